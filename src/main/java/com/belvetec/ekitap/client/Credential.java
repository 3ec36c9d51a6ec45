package com.belvetec.ekitap.client;

/**
 * The signed-in member's token and credentials for this process. AccessTokenAuth adds the token to
 * every call and signs in again with the username and password when the service answers 401.
 */
public class Credential {

    /**
     * Built once when the class loads, so getInstance never returns null; every caller shares the
     * same three fields.
     */
    private static final Credential instance = new Credential();

    /**
     * All three stay null until sign-in sets them.
     */
    private String accessToken;
    private String username;
    private String password;

    private Credential() {
    }

    public static Credential getInstance() {
        return instance;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
