/*
 * Builds Retrofit service proxies that share one OkHttp builder carrying header-adding
 * interceptors. Each constructor picks a base URL, creates the Gson-backed Retrofit builder and
 * the OkHttp builder through createDefaultAdapter, then registers interceptors by name.
 * createService builds a new OkHttpClient from the current builder on each call, so interceptors
 * must be added before a service is created. The one-argument constructor adds the access-token
 * interceptor on top of the site-token one that both constructors register.
 */
package com.belvetec.ekitap.client;

import com.belvetec.ekitap.client.auth.AccessTokenAuth;
import com.belvetec.ekitap.client.auth.SiteAuth;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class ApiClient {

    // The system property "ekitap.api.url" points the client at another service (the stand-in).
    private static String LIVE_BASE_URL = System.getProperty("ekitap.api.url", "https://ekitabimapi.ktb.gov.tr/");
    /**
     * Used when the client is built in test mode; unlike the live address, it does not read the
     * system property.
     */
    private static String TEST_BASE_URL = "https://ekitabimapi.ktb.gov.tr/";

    private Retrofit.Builder adapterBuilder;
    /**
     * createDefaultAdapter replaces this with a new builder that holds no interceptors, so it must
     * run before addAuthorization.
     */
    private OkHttpClient.Builder okBuilder;
    private Boolean mIsTestUrl = false;
    /**
     * When this is null or empty, createDefaultAdapter falls back to getBaseUrl; otherwise the
     * value is used as given, without the trailing-slash check.
     */
    private String mBaseUrl = "";

    /*
    *
    * KULLANICIYA/AUTH'A BAĞLI ÇALIŞAN SERVİSLER İÇİN KULLANILACAK OLAN TEMEL CONSTRUCTOR
    *
     */
    public ApiClient(Boolean isTestUrl) {
        // Passing an empty base URL makes createDefaultAdapter choose the address from the test
        // flag.
        this(isTestUrl, "");
        // Registered after the site interceptor added by the delegated constructor, so OkHttp runs
        // the site-token interceptor first and this one second.
        addAuthorization(AccessTokenAuth.AUTH_NAME, new AccessTokenAuth(isTestUrl));
    }

    /*
     *
     * ANONİM ÇALIŞACAK SERVİSLER İÇİN KULLANILACAK OLAN TEMEL CONSTRUCTOR
     *
     */
    public ApiClient(Boolean isTestUrl, String baseUrl) {
        this.mIsTestUrl = isTestUrl;
        this.mBaseUrl = baseUrl;
        // Must exist before addAuthorization runs, because that method checks it for duplicate
        // names; insertion order lets addAuthsToOkBuilder replay interceptors in registration
        // order.
        apiAuthorizations = new LinkedHashMap<String, Interceptor>();
        createDefaultAdapter();
        addAuthorization(SiteAuth.AUTH_NAME, new SiteAuth(mIsTestUrl)); //x-static-token'ı header'a eklemek için
    }

    /**
     * The yyyy-MM-dd format applies to java.util.Date values, while Joda types go through their
     * own adapters; the returned builder is also stored for createService.
     */
    public Retrofit.Builder createDefaultAdapter() {
        //Gson objesi oluşturuluyor. Return tipleri için gerekli.
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd")
                .registerTypeAdapter(DateTime.class, new DateTimeTypeAdapter())
                .registerTypeAdapter(LocalDate.class, new LocalDateTypeAdapter())
                .create();

        //OK HTTP Client objesi oluşturuluyor. Response'un alınması sürecini modifiye etmek için
        okBuilder = new okhttp3.OkHttpClient.Builder();
        // Only the connect timeout is set; read and write timeouts keep OkHttp's defaults.
        okBuilder.connectTimeout(60,TimeUnit.SECONDS);

        //Response alma sürecinde retrofit ile kullanılacak olan builder nesnesi oluşturuluyor.
        String baseUrl = "";
        if (mBaseUrl == null || mBaseUrl.equals("")) {
            baseUrl = getBaseUrl();
            // Retrofit rejects a base URL whose path lacks a trailing slash, so a base ending in
            // "api" becomes "api/".
            if (!baseUrl.endsWith("/"))
                baseUrl = baseUrl + "/";
        }
        else baseUrl = mBaseUrl;
        // Retrofit tries converters in order, so String and primitive bodies go through the
        // scalars converter and every other type falls through to Gson.
        adapterBuilder = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonCustomConverterFactory.create(gson));

        return adapterBuilder;
    }

    public <S> S createService(Class<S> serviceClass) {
        return adapterBuilder.client(okBuilder.build()).build().create(serviceClass);
    }

    /**
     * Adds the interceptor unless one is already registered under the same name
     * @param authName authorization name
     * @param authorization interceptor to add
     */
    public void addAuthorization(String authName, Interceptor authorization) {
        // With a duplicate name, the first interceptor stays and the new one is silently ignored.
        if(apiAuthorizations.containsKey(authName)) {
            return;
        }
        apiAuthorizations.put(authName, authorization);

        // Add new authorization
        okBuilder.addInterceptor(authorization);
    }

    private Map<String, Interceptor> apiAuthorizations;

    public Map<String, Interceptor> getApiAuthorizations() {
        return apiAuthorizations;
    }

    public void setApiAuthorizations(Map<String, Interceptor> apiAuthorizations) {
        // Only the map is replaced; interceptors already on okBuilder stay, and later
        // addAuthorization calls check names against the new map.
        this.apiAuthorizations = apiAuthorizations;
    }

    public Retrofit.Builder getAdapterBuilder() {
        return adapterBuilder;
    }

    public void setAdapterBuilder(Retrofit.Builder adapterBuilder) {
        this.adapterBuilder = adapterBuilder;
    }

    public OkHttpClient.Builder getOkBuilder() {
        return okBuilder;
    }

    public void addAuthsToOkBuilder(OkHttpClient.Builder okBuilder) {
        for(Interceptor apiAuthorization : getApiAuthorizations().values()) {
            okBuilder.addInterceptor(apiAuthorization);
        }
    }

    public void configureFromOkclient(OkHttpClient okClient) {
        // newBuilder carries over the given client's settings and interceptors, then every stored
        // authorization is appended after them.
        this.okBuilder = okClient.newBuilder();
        addAuthsToOkBuilder(this.okBuilder);
    }

    public String getBaseUrl() {
        String baseUrl;
        // Unboxes the flag: true returns the test address, and false returns the live one, which
        // may come from the system property.
        if (mIsTestUrl)
            baseUrl = TEST_BASE_URL;
        else
            baseUrl = LIVE_BASE_URL;

        return baseUrl;
    }
}
