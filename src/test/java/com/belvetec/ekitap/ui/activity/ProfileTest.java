/*
 * Tests the profile tab's buttons and the screens they open, against the test service. The
 * personal info and password screens are checked for the order of their field checks, all of which
 * stop before any request. They are then checked for a save the service accepts or refuses. Tests
 * that change a member's details register and activate a member of their own through signInNew.
 * restart() clears what this process holds in memory, so a new SplashActivity must rebuild the
 * session from stored values alone.
 */
package com.belvetec.ekitap.ui.activity;

import static com.belvetec.ekitap.ui.activity.SignInTest.called;
import static com.belvetec.ekitap.ui.activity.SignInTest.confirm;
import static com.belvetec.ekitap.ui.activity.SignInTest.tapWith;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.belvetec.ekitap.AppTest;
import com.belvetec.ekitap.R;
import com.belvetec.ekitap.client.ApiClient;
import com.belvetec.ekitap.client.Credential;
import com.belvetec.ekitap.client.api.UserApi;
import com.belvetec.ekitap.client.model.request.UserActivation;
import com.belvetec.ekitap.repository.BookRepository;
import com.belvetec.ekitap.ui.fragment.ProfileFragment;
import com.belvetec.ekitap.utils.Constants;
import com.belvetec.ekitap.utils.SecureSharedHelper;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

import restservice.RestService;

/** The profile tab and the screens it opens: personal info, change password, sign out. */
public class ProfileTest extends AppTest {

    @After
    public void dropStickyEvents() {
        // Sticky events stay on the default EventBus between tests, so they are removed after each
        // one.
        EventBus.getDefault().removeAllStickyEvents();
    }

    /** Registers and activates a member of this test's own, and signs it in. */
    private void signInNew(String email, String password) throws IOException {
        SignInTest.register(email, password);
        // The activation code for this email is read from the test service and sent through the
        // user API before signing in.
        new ApiClient(false).createService(UserApi.class).userActivation(new UserActivation().email(email)
                .activationKey(RestService.activationCode(email))).execute();
        signIn(email, password);
    }

    private ProfileFragment profileTab(MainActivity main) {
        main.binding.bottomNavigation.setSelectedItemId(R.id.item_profile);
        await(() -> main.profileFragment.isVisible());
        return (ProfileFragment) main.profileFragment;
    }

    /** The app started again: a new process reads only what was stored. */
    private MainActivity restart() {
        // The in-memory flag, login response and access token are cleared, so that only stored
        // values can carry into the new start.
        Constants.getInstance().isAuthenticated = false;
        Constants.getInstance().userLoginResponse = null;
        Credential.getInstance().setAccessToken(null);
        // next() follows the splash screen on to MainActivity, so a restart ends on the main
        // screen.
        return next(Robolectric.buildActivity(SplashActivity.class).setup().get(), MainActivity.class);
    }

    /** Waits for the bottom sheet that holds the button. */
    private static Dialog sheet(int button) {
        // The latest dialog must be showing and must hold the given button id. This tells a
        // success sheet, which has btnClose, from a failure sheet, which has btnTryAgain.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(button) != null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void profileButtonsOpenTheirScreens() throws IOException {
        signIn(MEMBER, PASSWORD);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ProfileFragment profile = profileTab(main);

        profile.binding.btnPersonalInfo.performClick();
        // Personal info and password are checked only by the class of the started intent. The
        // contract pages are built so their TYPE extra can be read.
        assertEquals(PersonalInfoActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        profile.binding.btnPassword.performClick();
        assertEquals(PasswordActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        profile.binding.btnProtect.performClick();
        assertEquals("USER_AGREEMENT", next(main, ContractActivity.class).getIntent().getStringExtra("TYPE"));
        profile.binding.btnPrivacyPolicy.performClick();
        assertEquals("KVKK", next(main, ContractActivity.class).getIntent().getStringExtra("TYPE"));
    }

    @Test
    public void personalInfoSavesAtTheServiceAndKeepsTheUsername() throws IOException {
        // Uses a member of this test's own, because the test changes its email.
        signInNew("bilgi@ornek.test", "Bilgi.2024");
        PersonalInfoActivity info = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        await(() -> info.binding.editEmail.getText().toString().equals("bilgi@ornek.test"));
        assertEquals("5321112233", info.binding.editPhone.getText().toString());

        info.binding.editName.setText("Deniz");
        info.binding.editEmail.setText("bilgi.yeni@ornek.test");
        info.binding.btnSave.performClick();
        // Closing the success sheet must start MainActivity from the info screen.
        sheet(R.id.btnClose).findViewById(R.id.btnClose).performClick();
        next(info, MainActivity.class);

        // The stored username must follow the new email, and a freshly built info screen must show
        // both changes.
        assertEquals("bilgi.yeni@ornek.test", new SecureSharedHelper(context).getStringValue("username"));
        PersonalInfoActivity reloaded = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        await(() -> reloaded.binding.editEmail.getText().toString().equals("bilgi.yeni@ornek.test"));
        assertEquals("Deniz", reloaded.binding.editName.getText().toString());
    }

    @Test
    public void personalInfoChecksEachFieldBeforeAnyCall() throws IOException {
        signIn(MEMBER, PASSWORD);
        PersonalInfoActivity info = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        await(() -> info.binding.editEmail.getText().toString().equals(MEMBER));
        // Requests are counted first. Each tap is expected to stop at a field check, so no
        // Member/Profile request may follow.
        int before = RestService.seen().size();

        // Fields are broken from the last one checked to the first one checked. Phone is broken
        // first and its message shows. Once email is also broken, the email message wins, so email
        // is checked before phone. Then last name is checked before email, and name before last
        // name.
        info.binding.editPhone.setText("532 111");
        tapWith(info.binding.btnSave, "Lütfen cep numaranızı giriniz. (5xx)xxx-xxxx");
        info.binding.editEmail.setText("ayse");
        tapWith(info.binding.btnSave, "Lütfen geçerli email adresinizi giriniz.");
        info.binding.editLastName.setText("");
        tapWith(info.binding.btnSave, "Lütfen soyadınızı giriniz.");
        info.binding.editName.setText("");
        tapWith(info.binding.btnSave, "Lütfen adınızı giriniz.");
        assertFalse(called(before, "Member/Profile"));
    }

    @Test
    public void aChangedPasswordIsUsedAtTheNextStart() throws IOException {
        signInNew("sifre@ornek.test", "Sifre.2024");
        PasswordActivity password = Robolectric.buildActivity(PasswordActivity.class).setup().get();
        password.binding.editPassword.setText("Sifre.2024");
        password.binding.editNewPassword.setText("Sifre.2025");
        password.binding.editNewAgainPassword.setText("Sifre.2025");
        password.binding.btnSave.performClick();
        sheet(R.id.btnClose).findViewById(R.id.btnClose).performClick();
        assertTrue(password.isFinishing());
        // reduce((a, b) -> b) picks the last ChangePassword request seen. That request must have
        // no query.
        assertNull(RestService.seen().stream().filter(seen -> seen.path.equals("Auth/ChangePassword")).reduce((a, b) -> b).get().query);

        // restart() keeps only stored state, yet the member must come back authenticated with its
        // own email.
        restart();
        assertTrue(Constants.getInstance().isAuthenticated);
        assertEquals("sifre@ornek.test", Constants.getInstance().userLoginResponse.getEmail());
    }

    @Test
    public void changePasswordChecksInOrderAndShowsARefusal() throws IOException {
        signIn(MEMBER, PASSWORD);
        PasswordActivity password = Robolectric.buildActivity(PasswordActivity.class).setup().get();
        int before = RestService.seen().size();
        // Each tap fills in one more field. The empty old, new and repeated passwords are refused
        // in that order. Then a wrong old password is refused, and then a repeat that differs from
        // the new password. All of this happens before any ChangePassword request.
        tapWith(password.binding.btnSave, "Lütfen eski şifrenizi giriniz.");
        password.binding.editPassword.setText("Okuma.2023");
        tapWith(password.binding.btnSave, "Lütfen yeni şifrenizi giriniz.");
        password.binding.editNewPassword.setText("Okuma.2025");
        tapWith(password.binding.btnSave, "Lütfen yeni şifre tekrarını giriniz.");
        password.binding.editNewAgainPassword.setText("Okuma.2026");
        tapWith(password.binding.btnSave, "Lütfen eski şifrenizi doğru giriniz.");
        password.binding.editPassword.setText(PASSWORD);
        tapWith(password.binding.btnSave, "Lütfen yeni şifrenizi ve yeni şifrenizin tekrarını doğru giriniz.");
        assertFalse(called(before, "Auth/ChangePassword"));

        // Blank but matching new passwords get past these checks. The refusal then appears on the
        // try-again sheet, and the screen stays open.
        password.binding.editNewPassword.setText("   ");
        password.binding.editNewAgainPassword.setText("   ");
        password.binding.btnSave.performClick();
        Dialog fail = sheet(R.id.btnTryAgain);
        assertEquals("Yeni şifre boş olamaz.", ((TextView) fail.findViewById(R.id.message)).getText().toString());
        assertFalse(password.isFinishing());
    }

    @Test
    public void signingOutClearsTheMemberAndTheNextStartIsAGuest() throws IOException {
        signIn(MEMBER, PASSWORD);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ProfileFragment profile = profileTab(main);

        profile.binding.btnExit.performClick();
        // The sign-out is confirmed. After it, the home tab must be visible and selected.
        confirm(null);
        await(() -> main.homeFragment.isVisible() && main.profileFragment.isHidden());

        assertEquals(R.id.item_home, main.binding.bottomNavigation.getSelectedItemId());
        assertNull(new BookRepository(context).getUser());
        SecureSharedHelper settings = new SecureSharedHelper(context);
        assertFalse(settings.getBooleanValue("isAuthenticated"));
        // Joining the two values checks in one step that both are empty.
        assertEquals("", settings.getStringValue("username") + settings.getStringValue("password"));
        assertEquals("", Credential.getInstance().getAccessToken() + Credential.getInstance().getPassword());
        assertFalse(Constants.getInstance().isAuthenticated);

        // A new start after signing out must not request Auth/Login and must stay a guest.
        int before = RestService.seen().size();
        restart();
        assertFalse(called(before, "Auth/Login"));
        assertFalse(Constants.getInstance().isAuthenticated);
    }
}
