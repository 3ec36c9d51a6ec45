/*
 * Base for the screen tests. It starts RestService once per class, registers Picasso's content
 * provider and signs everyone out before each test. It also offers helpers that subclasses chain
 * together. signIn reproduces the state a successful login leaves behind, await drives the paused
 * main looper while background work finishes, and next catches the activity a screen starts and
 * brings it up, so a test can walk from one screen to the next.
 */
package com.belvetec.ekitap;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.belvetec.ekitap.client.ApiClient;
import com.belvetec.ekitap.client.Credential;
import com.belvetec.ekitap.client.api.UserApi;
import com.belvetec.ekitap.client.model.AccessTokenData;
import com.belvetec.ekitap.client.model.request.UserLogin;
import com.belvetec.ekitap.repository.BookRepository;
import com.belvetec.ekitap.utils.Constants;
import com.belvetec.ekitap.utils.SecureSharedHelper;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import restservice.RestService;

/**
 * Runs the app against the REST service's stand-in, each test from a fresh install with no member
 * signed in.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    public static final String MEMBER = "ayse@ornek.test";
    public static final String PASSWORD = "Okuma.2024";

    protected final Context context = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startService() {
        RestService.start();
    }

    /** Android starts the manifest's content providers with the app; Robolectric leaves that to the host. */
    @Before
    public void startProviders() {
        // Registered under the package-prefixed authority; screens that load images through
        // Picasso need this provider running.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.belvetec.ekitap.com.squareup.picasso");
    }

    @Before
    public void signedOut() {
        // Constants, Credential and the users table would keep what an earlier test signed in, so
        // all are cleared before every test and the app starts as a guest.
        Constants.getInstance().isAuthenticated = false;
        Constants.getInstance().userLoginResponse = null;
        Credential.getInstance().setAccessToken(null);
        Credential.getInstance().setUsername(null);
        Credential.getInstance().setPassword(null);
        new BookRepository(context).deleteAllUsers();
    }

    /** Signs the member in as LoginActivity leaves the app. */
    protected AccessTokenData signIn(String email, String password) throws IOException {
        // Calls the login endpoint synchronously and reads the result straight from the body, so
        // the email and password must belong to an activated member.
        AccessTokenData member = new ApiClient(false).createService(UserApi.class)
                .userLoginPost(new UserLogin().email(email).password(password)).execute().body().getResult();
        Constants.getInstance().userLoginResponse = member;
        Constants.getInstance().isAuthenticated = true;
        Credential.getInstance().setAccessToken(member.getAuthToken());
        Credential.getInstance().setUsername(email);
        Credential.getInstance().setPassword(password);
        new BookRepository(context).insertUser(member);
        // Stores the username and password encrypted and the flag in plain form, under the keys
        // username, password and isAuthenticated.
        SecureSharedHelper settings = new SecureSharedHelper(context);
        settings.setStringValue("username", email);
        settings.setStringValue("password", password);
        settings.setBooleanValue("isAuthenticated", true);
        return member;
    }

    /** Runs the main looper, with its clock, until the condition holds. */
    public static void await(BooleanSupplier condition) {
        // The deadline is wall-clock time, 15 seconds; fail throws an AssertionError, which ends
        // the loop.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            // Each round moves the main looper's clock 50 ms and runs what falls due, then sleeps
            // 10 ms so network and database threads can post back. A callback posted with a
            // one-second delay therefore runs after 20 rounds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Runs anything that the step which made the condition true posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the activity to start another one, and starts it. */
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        // A one-slot array lets the lambda, which may only capture effectively final variables,
        // hand out the intent it polled. getNextStartedActivity removes the intent it returns, so
        // each started activity is seen once.
        Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertNotNull(started[0]);
        if (!expected.getName().equals(started[0].getComponent().getClassName())) {
            fail("started " + started[0].getComponent().getClassName());
        }
        // setup takes the new activity through create, start and resume, with the caught intent as
        // its own.
        return Robolectric.buildActivity(expected, started[0]).setup().get();
    }
}
