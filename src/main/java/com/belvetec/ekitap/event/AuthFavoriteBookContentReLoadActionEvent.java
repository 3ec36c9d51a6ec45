package com.belvetec.ekitap.event;

/**
 * Bu action favori kitaplardan kitabı çıkartma işlemi ile alakalı durumlarda yayına alınmaktadır.
 * */
public class AuthFavoriteBookContentReLoadActionEvent {

    /**
     * Carries no data; its arrival tells subscribers to reload favorite-book content.
     */
    public AuthFavoriteBookContentReLoadActionEvent() {
        //DO NOTHING!
    }
}
