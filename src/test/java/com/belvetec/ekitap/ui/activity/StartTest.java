/*
 * Checks the start-up path from SplashActivity into MainActivity, and tab switching in
 * MainActivity's bottom navigation. The start helper seeds SecureSharedHelper the way a previous
 * session would have left it, then follows SplashActivity to the MainActivity it opens. As a
 * result, the start tests differ only in the stored credentials. The tab tests select navigation
 * items and wait for the matching fragment fields to become visible or hidden. They count the
 * app's own fragments by package prefix to show that tabs are added once and restored once.
 */
package com.belvetec.ekitap.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import androidx.fragment.app.Fragment;

import com.belvetec.ekitap.AppTest;
import com.belvetec.ekitap.R;
import com.belvetec.ekitap.ui.fragment.ProfileFragment;
import com.belvetec.ekitap.utils.Constants;
import com.belvetec.ekitap.utils.SecureSharedHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.stream.Stream;

import restservice.RestService;

/** The app's start (SplashActivity) and MainActivity's bottom navigation. */
public class StartTest extends AppTest {

    /**
     * A null username stores a guest: isAuthenticated is false and no credentials are written.
     * Otherwise the pair is stored for SplashActivity to sign in with.
     */
    private MainActivity start(String username, String password) {
        SecureSharedHelper settings = new SecureSharedHelper(context);
        settings.setBooleanValue("isAuthenticated", username != null);
        if (username != null) {
            settings.setStringValue("username", username);
            settings.setStringValue("password", password);
        }
        // next yields the MainActivity started by the splash screen, which must happen for guests
        // and members alike.
        return next(Robolectric.buildActivity(SplashActivity.class).setup().get(), MainActivity.class);
    }

    @Test
    public void aGuestGoesOnToMainWithTheSettingsRead() {
        int before = RestService.seen().size();

        start(null, null);

        // After start, the web-site address equals RestService's URL plus 'site', showing that the
        // splash loaded its settings from the service.
        assertEquals(RestService.baseUrl() + "site", Constants.getInstance().getBaseWebSiteUrl());
        // A guest must cause no Auth/Login request.
        assertTrue(RestService.seen().subList(before, RestService.seen().size()).stream().noneMatch(seen -> seen.path.equals("Auth/Login")));
        assertFalse(Constants.getInstance().isAuthenticated);
    }

    @Test
    public void aMemberWhoHadSignedInIsSignedInAgain() {
        // The stored pair is used to sign the member in again at start.
        start(MEMBER, PASSWORD);

        assertTrue(Constants.getInstance().isAuthenticated);
        assertEquals(MEMBER, Constants.getInstance().userLoginResponse.getEmail());
    }

    @Test
    public void aRefusedSignInShowsTheServiceMessageAndStillOpensMain() {
        // A stale stored password: the service's refusal is toasted and the app stays signed out,
        // yet start still reaches MainActivity.
        start(MEMBER, "Eski.2023");

        assertEquals("E-posta adresi veya şifre hatalı.", ShadowToast.getTextOfLatestToast());
        assertFalse(Constants.getInstance().isAuthenticated);
    }

    @Test
    public void eachTabShowsItsFragmentCreatedOnce() {
        // Built directly, without the splash, so the tabs start in their default state.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        main.binding.bottomNavigation.setSelectedItemId(R.id.item_search);
        await(() -> main.searchFragment.isVisible() && main.homeFragment.isHidden());
        main.binding.bottomNavigation.setSelectedItemId(R.id.item_library);
        await(() -> main.myLibraryFragment.isVisible() && main.searchFragment.isHidden());
        main.binding.bottomNavigation.setSelectedItemId(R.id.item_home);
        await(() -> main.homeFragment.isVisible() && main.myLibraryFragment.isHidden());

        // A count of 3 shows that home, search and library were each added once. Revisiting home
        // showed the existing fragment instead of creating another.
        assertEquals(3, main.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment.getClass().getName().startsWith("com.belvetec")).count());
    }

    @Test
    public void aRecreatedMainShowsOnlyTheTabItWasOn() {
        // recreate() rebuilds the activity as after a configuration change, with the search tab
        // selected beforehand.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().binding.bottomNavigation.setSelectedItemId(R.id.item_search);
        await(() -> controller.get().searchFragment.isVisible());

        MainActivity main = controller.recreate().get();
        await(() -> main.searchFragment.isVisible());
        // Only the tab that was on screen may be visible after recreation, not a fresh home tab as
        // well.
        assertEquals(1, tabs(main).filter(Fragment::isVisible).count());
        main.binding.bottomNavigation.setSelectedItemId(R.id.item_home);
        await(() -> main.homeFragment.isVisible() && main.searchFragment.isHidden());
        assertEquals(1, tabs(main).filter(Fragment::isVisible).count());
        // Two app fragments after going home: the restored search tab plus home, with nothing
        // duplicated by the recreation.
        assertEquals(2, tabs(main).count());
    }

    /**
     * Keeps only fragments whose class lies in the app's package, leaving out any added by
     * libraries.
     */
    private static Stream<Fragment> tabs(MainActivity main) {
        return main.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment.getClass().getName().startsWith("com.belvetec"));
    }

    @Test
    public void profileAsksAGuestToSignInOrRegister() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        // The profile tab is selected again for each button, because clicking the sheet leaves it.
        // For a guest the tab shows a sheet instead of the profile, and its buttons start Login or
        // Register for a result.
        for (int button : new int[]{R.id.btnLogin, R.id.btnRegister}) {
            main.binding.bottomNavigation.setSelectedItemId(R.id.item_profile);
            await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            Dialog sheet = ShadowDialog.getLatestDialog();
            sheet.findViewById(button).performClick();
            String opened = shadowOf(main).getNextStartedActivityForResult().intent.getComponent().getClassName();
            assertEquals(button == R.id.btnLogin ? LoginActivity.class.getName() : RegisterActivity.class.getName(), opened);
            // The profile fragment is never added while the user is a guest.
            assertFalse(main.profileFragment.isAdded());
        }
    }

    @Test
    public void profileShowsTheSignedInMember() throws Exception {
        // The member is signed in before MainActivity is built, so the profile tab shows
        // ProfileFragment with the member's name.
        signIn(MEMBER, PASSWORD);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        main.binding.bottomNavigation.setSelectedItemId(R.id.item_profile);
        await(() -> main.profileFragment.isVisible());

        assertTrue(main.profileFragment instanceof ProfileFragment);
        assertEquals("Ayşe Yıldırım", ((ProfileFragment) main.profileFragment).binding.profileNameTextView.getText().toString());
    }
}
