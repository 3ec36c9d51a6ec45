package com.belvetec.ekitap.event;

/**
 * Bu action kütüphaneden kitabı kaldırma işlemi ile alakalı durumlarda yayına alınmaktadır.
 * */
public class AuthLibraryBookContentReLoadActionEvent {

    /**
     * Carries no data; its arrival tells subscribers to reload library-book content.
     */
    public AuthLibraryBookContentReLoadActionEvent() {
        //DO NOTHING!
    }
}
