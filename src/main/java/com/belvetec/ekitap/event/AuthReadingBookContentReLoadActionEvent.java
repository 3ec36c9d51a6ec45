package com.belvetec.ekitap.event;

/**
 * Bu action okunan kitaplardan kitabı kaldırma işlemi ile alakalı durumlarda yayına alınmaktadır.
 * */
public class AuthReadingBookContentReLoadActionEvent {

    /**
     * Carries no data; its arrival tells subscribers to reload reading-book content.
     */
    public AuthReadingBookContentReLoadActionEvent() {
        //DO NOTHING!
    }
}
