package com.belvetec.ekitap.utils;

import com.belvetec.ekitap.client.model.AccessTokenData;

/**
 * The app's shared state and settings: whether a member is signed in and who, the website that the
 * service names at start, the site tokens that SiteAuth sends and the phone country of new members.
 */
public class Constants {

    /**
     * Created eagerly at class load, so getInstance always returns the same object.
     */
    private static final Constants instance = new Constants();

    private static final String SITE_STATIC_TOKEN_LIVE = "ekitap-android-live";
    private static final String SITE_STATIC_TOKEN_TEST = "ekitap-android-test";

    /**
     * Both library fragments read this on each reload to choose between the list and the empty
     * area.
     */
    public boolean isAuthenticated = false;

    public AccessTokenData userLoginResponse;

    public Integer defaultPhoneCountryId = 1;

    private String baseWebSiteUrl = "";

    private Constants() {
    }

    public static Constants getInstance() {
        return instance;
    }

    public String getBaseWebSiteUrl() {
        return baseWebSiteUrl;
    }

    public void setBaseWebSiteUrl(String baseWebSiteUrl) {
        this.baseWebSiteUrl = baseWebSiteUrl;
    }

    /**
     * Returned unchanged; which token applies is decided by the caller.
     */
    public String getSite_StaticToken_Live() {
        return SITE_STATIC_TOKEN_LIVE;
    }

    public String getSite_StaticToken_Test() {
        return SITE_STATIC_TOKEN_TEST;
    }
}
