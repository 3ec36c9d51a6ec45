package com.belvetec.ekitap.event;

/**
 * Bu action indirilen kitaptan kitabı kaldırma işlemi ile alakalı durumlarda yayına alınmaktadır.
 * */
public class AuthDownloadedBookContentReLoadActionEvent {

    /**
     * Carries no data; its arrival tells subscribers to reload downloaded-book content.
     */
    public AuthDownloadedBookContentReLoadActionEvent() {
        //DO NOTHING!
    }
}
