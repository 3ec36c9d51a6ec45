package com.belvetec.ekitap.event;

/**
 * Bu action giriş işlemi ile alakalı durumlarda yayına alınmaktadır.
 * */
public class AuthContentReLoadActionEvent {

    /**
     * Carries no data; receiving it alone is the signal that auth-related content must be
     * reloaded.
     */
    public AuthContentReLoadActionEvent() {
        //DO NOTHING!
    }
}
