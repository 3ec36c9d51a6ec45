package com.belvetec.ekitap.event;

/**
 * Bu action favori yazarlardan kitabı çıkartma işlemi ile alakalı durumlarda yayına alınmaktadır.
 * */
public class AuthFavoriteAuthorContentReLoadActionEvent {

    /**
     * Carries no data; its arrival tells subscribers to reload favorite-author content.
     */
    public AuthFavoriteAuthorContentReLoadActionEvent() {
        //DO NOTHING!
    }

}
