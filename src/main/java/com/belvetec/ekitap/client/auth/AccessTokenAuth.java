/*
 * OkHttp interceptor that attaches the stored access token to requests and, on a 401, logs in
 * again with the stored username and password, saves the new token and replays the request. The
 * per-instance triedToAuthorize flag allows one re-login until a non-401 response clears it. The
 * replay goes back through intercept, so the new token is read from Credential.
 */
package com.belvetec.ekitap.client.auth;

import android.text.TextUtils;

import com.belvetec.ekitap.client.ApiClient;
import com.belvetec.ekitap.client.Credential;
import com.belvetec.ekitap.client.api.UserApi;
import com.belvetec.ekitap.client.model.AccessTokenData;
import com.belvetec.ekitap.client.model.request.UserLogin;
import com.belvetec.ekitap.client.model.response.UserLoginResponse;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AccessTokenAuth implements Interceptor {

    private static final String ACCESS_TOKEN_HEADER_KEY = "Authorization";

    /**
     * Registration key used by ApiClient.addAuthorization; it matches the header name.
     */
    public static final String AUTH_NAME = "Authorization";
    private boolean triedToAuthorize = false;
    private Boolean mIsTestUrl = false;

    public AccessTokenAuth(Boolean isTestUrl) {
        this.mIsTestUrl = isTestUrl;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Credential credential = Credential.getInstance();

        String accessToken = credential.getAccessToken();

        // A header already set by the caller is kept, and without a stored token the request goes
        // out with no Authorization header.
        if (request.header(ACCESS_TOKEN_HEADER_KEY) == null && accessToken != null) {
            // add to header
            request = request.newBuilder().addHeader(ACCESS_TOKEN_HEADER_KEY, accessToken).build();
        }

        Response res = chain.proceed(request);

        if (res.code() == 401) {
            // Unauthorized. Append with authentication
            if (triedToAuthorize) {
                // A second 401 after a re-login attempt is passed through without logging in
                // again.
                return res;
            } else {
                // we need to re-login
                Credential cre = Credential.getInstance();
                String username = cre.getUsername();
                String pass = cre.getPassword();

                // Re-login needs a username, a password and an existing token; if any is missing,
                // the 401 is returned as is and the flag stays unchanged.
                if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(pass) && !TextUtils.isEmpty(accessToken)) {
                    // try to re-login
                    UserApi api = new ApiClient(mIsTestUrl).createService(UserApi.class);
                    UserLogin body = new UserLogin().email(username).password(pass);

                    retrofit2.Response<UserLoginResponse> response = api.userLoginPost(body).execute();
                    // Set before the result is checked, so a failed login also blocks further
                    // attempts until a non-401 response.
                    triedToAuthorize = true;
                    if (response.isSuccessful() == false) {
                        return res; // couldn't re-login, return the response
                    } else {
                        UserLoginResponse model = response.body();
                        AccessTokenData data = model.getResult();

                        if (data != null) {
                            String newToken = data.getAuthToken();
                            if (newToken != null) {
                                cre.setAccessToken(newToken);
                                // The refused answer is closed before the call is sent again.
                                res.close();
                                // chain.request() still holds the original request without the old
                                // header, so the new token is attached on the replay.
                                return intercept(chain);
                            }
                        }

                        //failed
                        return res;
                    }
                }
            }
        } else {
            // Any non-401 response re-enables re-login for a later 401.
            triedToAuthorize = false;
        }
        return res;
    }
}
