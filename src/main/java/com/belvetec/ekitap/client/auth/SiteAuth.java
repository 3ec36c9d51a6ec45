/*
 * Interceptor that adds the static site token and a language header to each request that lacks
 * them, choosing the test or live token from the flag given at construction. ApiClient registers
 * it under AUTH_NAME for every client it builds.
 */
package com.belvetec.ekitap.client.auth;

import com.belvetec.ekitap.utils.Constants;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class SiteAuth implements Interceptor {

    /**
     * Both tokens are read from Constants once, when the class loads, and are shared by all
     * instances.
     */
    private static String SITE_TOKEN_TEST = Constants.getInstance().getSite_StaticToken_Test();
    private static String SITE_TOKEN_LIVE = Constants.getInstance().getSite_StaticToken_Live();

    private static final String SITE_HEADER_KEY = "x-static-token";
    private static final String LANG_HEADER_KEY = "x-language";
    private static final String LANG_TR = "tr-TR";

    public static final String AUTH_NAME = "x-static-token";

    private Boolean mIsTestUrl = false;

    public SiteAuth(Boolean isTestUrl) {
        this.mIsTestUrl = isTestUrl;
    }

    /**
     * A true flag selects the test token, and false selects the live one.
     */
    public String getSiteToken() {
        String token;
        if (mIsTestUrl)
            token = SITE_TOKEN_TEST;
        else
            token = SITE_TOKEN_LIVE;

        return token;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Headers are only added when missing, so a value the caller already set passes through
        // unchanged.
        Request request = chain.request();

        // add to header
        if (request.header(SITE_HEADER_KEY) == null)
            request = request.newBuilder().addHeader(SITE_HEADER_KEY, getSiteToken()).build();

        // add to header; the language is always sent as tr-TR
        if (request.header(LANG_HEADER_KEY) == null) {
            String localName = Locale.getDefault().getLanguage();
            String language = localName.toLowerCase().contains("tr") ? LANG_TR : LANG_TR;
            request = request.newBuilder().addHeader(LANG_HEADER_KEY, language).build();
        }

        return chain.proceed(request);
    }
}
