/*
 * Exercises the generated REST client against RestService, which records each request it receives
 * so tests can read paths and headers back through seen(). Credential holds the token, username
 * and password the client uses, so it is cleared before each test. Tests then register, activate,
 * sign in or revoke tokens on the service and check what the client sent and what it parsed. The
 * shared member signs in successfully, while each test that registers uses an address of its own.
 */
package com.belvetec.ekitap.client;

import com.belvetec.ekitap.client.api.MemberApi;
import com.belvetec.ekitap.client.api.UserApi;
import com.belvetec.ekitap.client.model.request.UserActivation;
import com.belvetec.ekitap.client.model.request.UserLogin;
import com.belvetec.ekitap.client.model.request.UserRegister;
import com.belvetec.ekitap.client.model.response.UserActivationResponse;
import com.belvetec.ekitap.client.model.response.UserFavoriteBookListResponse;
import com.belvetec.ekitap.client.model.response.UserLoginResponse;
import com.belvetec.ekitap.client.model.response.UserProfileResponse;
import com.belvetec.ekitap.utils.Constants;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.List;

import restservice.RestService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The client (ApiClient, SiteAuth, AccessTokenAuth, UserApi, MemberApi) against the service's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    private static final String MEMBER = "ayse@ornek.test";
    private static final String PASSWORD = "Okuma.2024";

    @BeforeClass
    public static void startService() {
        RestService.start();
    }

    @Before
    public void signOut() {
        Credential.getInstance().setAccessToken(null);
        Credential.getInstance().setUsername(null);
        Credential.getInstance().setPassword(null);
    }

    private static UserApi userApi() {
        // Builds a new client and a new UserApi on every call.
        return new ApiClient(false).createService(UserApi.class);
    }

    private static String register(String email) throws IOException {
        // Registers with a fixed profile and password; the account stays unactivated, and the
        // response is not checked.
        userApi().userRegisterPost(new UserRegister().name("Deniz").lastName("Kaya").email(email)
                .phoneNumber("5550000000").phoneCountryId(1).password("Deniz.2024")).execute();
        return email;
    }

    @Test
    public void activationSignsInAndMemberCallsCarryTheToken() throws IOException {
        String email = register("deniz.kaya@ornek.test");
        // Without a token, the profile endpoint answers HTTP 401.
        assertEquals(401, userApi().userProfile().execute().code());

        UserActivationResponse activated = userApi().userActivation(new UserActivation().email(email)
                .activationKey(RestService.activationCode(email))).execute().body();
        String token = activated.getResult().getAuthToken();
        // Once the token is in Credential, the client sends it as the Authorization header exactly
        // as received, as the last recorded request shows.
        Credential.getInstance().setAccessToken(token);
        UserProfileResponse profile = userApi().userProfile().execute().body();

        assertTrue(profile.getSuccess());
        assertEquals(email, profile.getResult().getEmail());
        assertEquals("Kaya", profile.getResult().getLastName());
        List<RestService.Seen> seen = RestService.seen();
        assertEquals(token, seen.get(seen.size() - 1).headers.getFirst("Authorization"));
    }

    @Test
    public void refusedCallBringsMessageAndCode() throws IOException {
        String email = register("ece.tan@ornek.test");

        // The refusal arrives as a parsed body, not an HTTP error. Retrofit only fills body() for
        // successful status codes; here success is false and the reason sits in code and message.
        UserLoginResponse refused = userApi().userLoginPost(new UserLogin().email(email).password("Deniz.2024")).execute().body();

        assertFalse(refused.getSuccess());
        assertEquals("unactivated", refused.getCode());
        assertTrue(refused.getMessage().contains("aktifleştirilmemiş"));
        assertNull(refused.getResult());
    }

    @Test
    public void expiredTokenIsRenewedBySigningInAgain() throws IOException {
        UserLoginResponse login = userApi().userLoginPost(new UserLogin().email(MEMBER).password(PASSWORD)).execute().body();
        String oldToken = login.getResult().getAuthToken();
        Credential.getInstance().setAccessToken(oldToken);
        Credential.getInstance().setUsername(MEMBER);
        Credential.getInstance().setPassword(PASSWORD);
        // From here on the service rejects every token it has handed out, including the oldToken
        // still held in Credential.
        RestService.revokeTokens();

        // The favourites call is refused with the old token, so the client signs in again with the
        // stored username and password and repeats the call.
        UserFavoriteBookListResponse favourites = new ApiClient(false).createService(MemberApi.class)
                .userFavoriteBookList().execute().body();

        assertTrue(favourites.getSuccess());
        String newToken = Credential.getInstance().getAccessToken();
        assertNotEquals(oldToken, newToken);
        List<RestService.Seen> seen = RestService.seen();
        // The last three requests are, in order: the refused call with oldToken, the login, and
        // the repeat with newToken.
        int n = seen.size();
        assertEquals("Auth/Login", seen.get(n - 2).path);
        assertEquals(oldToken, seen.get(n - 3).headers.getFirst("Authorization"));
        assertEquals(newToken, seen.get(n - 1).headers.getFirst("Authorization"));
    }

    @Test
    public void siteHeadersGoOnEveryCall() throws IOException {
        // Counts the requests already recorded so that only these three calls are checked.
        int before = RestService.seen().size();

        // Three kinds of call: one from a client built with the two-argument constructor, a plain
        // member call, and a login the service refuses.
        new ApiClient(false, "").createService(MemberApi.class).dashboard().execute();
        new ApiClient(false).createService(MemberApi.class).bookDetail(1).execute();
        userApi().userLoginPost(new UserLogin().email(MEMBER).password("yanlış")).execute();

        List<RestService.Seen> seen = RestService.seen();
        // Exactly three new requests, so the refused login was not retried.
        assertEquals(before + 3, seen.size());
        for (RestService.Seen request : seen.subList(before, seen.size())) {
            // Every call, signed in or not, carries the live static token and the tr-TR language
            // header.
            assertEquals(Constants.getInstance().getSite_StaticToken_Live(), request.headers.getFirst("x-static-token"));
            assertEquals("tr-TR", request.headers.getFirst("x-language"));
        }
    }
}
