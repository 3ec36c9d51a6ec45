package com.belvetec.ekitap.event;

/**
 * Bu action favori yayınevlerinden kitabı çıkartma işlemi ile alakalı durumlarda yayına alınmaktadır.
 * */
public class AuthFavoritePublisherContentReLoadActionEvent {

    /**
     * Carries no data; its arrival tells subscribers to reload favorite-publisher content.
     */
    public AuthFavoritePublisherContentReLoadActionEvent() {
        //DO NOTHING!
    }
}
