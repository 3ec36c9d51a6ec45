/*
 * Drives LoginActivity, RegisterActivity, ActivateActivity, ForgotPasswordActivity and
 * PasswordResetActivity by filling their bound fields and clicking buttons. It then checks toasts,
 * alert dialogs, started activities, stored sign-in state and the requests RestService recorded.
 * The static helpers are shared by the tests: register creates a member through UserApi, called
 * searches the RestService log from a remembered index, confirm answers the newest alert dialog,
 * and tapWith clicks and checks a toast. The index from RestService.seen().size() must be read
 * before the action it covers, since only later entries are searched. Sticky EventBus events are
 * cleared after each test so that a reload event from one test is not seen by the next.
 */
package com.belvetec.ekitap.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.belvetec.ekitap.AppTest;
import com.belvetec.ekitap.R;
import com.belvetec.ekitap.client.ApiClient;
import com.belvetec.ekitap.client.Credential;
import com.belvetec.ekitap.client.api.UserApi;
import com.belvetec.ekitap.client.model.AuthorModel;
import com.belvetec.ekitap.client.model.request.UserRegister;
import com.belvetec.ekitap.event.AuthContentReLoadActionEvent;
import com.belvetec.ekitap.repository.BookRepository;
import com.belvetec.ekitap.utils.Constants;
import com.belvetec.ekitap.utils.SecureSharedHelper;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import restservice.RestService;

/** Sign in, register, activate, forgot and reset password, through their screens against the service's stand-in. */
public class SignInTest extends AppTest {

    /**
     * Runs after every test, because the sign-in path leaves a sticky AuthContentReLoadActionEvent
     * on the default EventBus, which outlives a single test.
     */
    @After
    public void dropStickyEvents() {
        EventBus.getDefault().removeAllStickyEvents();
    }

    /** Registers a member at the service, not yet activated. */
    static void register(String email, String password) throws IOException {
        // Calls the register endpoint directly with a fixed name and phone, without going through
        // RegisterActivity. execute() is synchronous, so the request has completed when this
        // returns and the account is still unactivated.
        new ApiClient(false).createService(UserApi.class).userRegisterPost(new UserRegister().name("Can").lastName("Er")
                .email(email).phoneNumber("5321112233").phoneCountryId(1).password(password)).execute();
    }

    /**
     * True when any entry from index since to the end of the log has exactly this path. For
     * example, with since 5 and 8 entries, only entries 5, 6 and 7 are checked. The comparison
     * uses equals, so a longer path starting with the same text does not match.
     */
    static boolean called(int since, String path) {
        return RestService.seen().subList(since, RestService.seen().size()).stream().anyMatch(seen -> seen.path.equals(path));
    }

    /** Waits for an AlertDialog other than the last one, and answers it with OK. */
    static String confirm(AlertDialog before) {
        // The comparison with before keeps an older dialog, still reported by the shadow, from
        // being taken as the new one. Passing null accepts the first dialog that is showing.
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != before && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The message is captured before the click so that callers can assert the text after the
        // screen has acted on the answer.
        String message = shadowOf(dialog).getMessage().toString();
        // Runs the handler the screen attached to the dialog, for example opening ActivateActivity
        // after a registration.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return message;
    }

    /** Robolectric installs no provider of the manifest; Picasso.get() finds its context through this one. */
    static void tapWith(TextView button, String toast) {
        // The toast is checked right after the click with no wait, so the validation message must
        // be shown within performClick itself.
        button.performClick();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signInFromTheMembershipWarningReloadsTheOpener() {
        // A guest opens a writer's page; the favourite tap brings up the membership dialog, whose
        // login button starts LoginActivity for a result.
        WriterProfileActivity writer = Robolectric.buildActivity(WriterProfileActivity.class, new Intent(context, WriterProfileActivity.class)
                .putExtra("authorModel", new AuthorModel().id(1))).setup().get();
        // The favourite layout is clicked only after the author detail has arrived in the binding.
        await(() -> writer.binding.getAuthorDetail() != null);
        writer.binding.addFavoriteLayout.performClick();
        // ShadowDialog returns the newest dialog, which here is the membership warning raised by
        // the favourite click.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnLogin).performClick();
        // Kept as IntentForResult so that the same intent can be handed back to receiveResult,
        // matching the request the writer made.
        ShadowActivity.IntentForResult opened = shadowOf(writer).getNextStartedActivityForResult();
        // LoginActivity is built from the very intent the writer started.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, opened.intent).setup().get();

        login.binding.editEmail.setText(MEMBER);
        login.binding.editPassword.setText(PASSWORD);
        login.binding.btnLogin.performClick();
        // LoginActivity finishes itself on success, so waiting for isFinishing gives the
        // asynchronous sign-in time to store its state before the checks run.
        await(login::isFinishing);

        // The sign-in is checked in each place it is kept: the Constants flag, the user in
        // BookRepository, the Credential singleton and the SecureSharedHelper settings.
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertTrue(Constants.getInstance().isAuthenticated);
        assertEquals(MEMBER, new BookRepository(context).getUser().getEmail());
        assertEquals(PASSWORD, Credential.getInstance().getPassword());
        SecureSharedHelper settings = new SecureSharedHelper(context);
        assertTrue(settings.getBooleanValue("isAuthenticated"));
        assertEquals(PASSWORD, settings.getStringValue("password"));
        // A sticky event remains for screens that register with the bus after the login has
        // finished.
        assertNotNull(EventBus.getDefault().getStickyEvent(AuthContentReLoadActionEvent.class));

        // The log index is taken before the result is delivered, so only requests caused by the
        // result are counted.
        int before = RestService.seen().size();
        // Delivers RESULT_OK to the writer with null data, as the system would after the login
        // closes.
        shadowOf(writer).receiveResult(opened.intent, shadowOf(login).getResultCode(), null);
        // The writer must fetch its detail again, and that request must carry the new access token
        // in Authorization, showing that the reload uses the fresh sign-in.
        await(() -> RestService.seen().subList(before, RestService.seen().size()).stream().anyMatch(seen ->
                seen.path.equals("Member/AuthorDetail/1") && Credential.getInstance().getAccessToken().equals(seen.headers.getFirst("Authorization"))));
    }

    @Test
    public void signInRefusesBadInputAndShowsTheServiceAnswers() throws IOException {
        // Local checks run first: a malformed email, then an empty password, each rejected with a
        // toast. Neither case may send a request to Auth/Login.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        int before = RestService.seen().size();
        login.binding.editEmail.setText("ayse@");
        tapWith(login.binding.btnLogin, "Lütfen geçerli email adresinizi giriniz.");
        login.binding.editEmail.setText(MEMBER);
        login.binding.editPassword.setText("");
        tapWith(login.binding.btnLogin, "Lütfen geçerli bir şifre giriniz.");
        assertFalse(called(before, "Auth/Login"));

        // A wrong password reaches the service, and its refusal is shown in an alert dialog. The
        // screen stays open and starts nothing.
        login.binding.editPassword.setText("Yanlis.2024");
        login.binding.btnLogin.performClick();
        assertEquals("E-posta adresi veya şifre hatalı.", confirm(null));
        assertFalse(login.isFinishing() || shadowOf(login).getNextStartedActivity() != null);

        // A member who is registered but not activated signs in. Answering the resulting dialog
        // moves the screen on to ActivateActivity, carrying the email.
        register("bekleyen@ornek.test", "Bekle.2024");
        login.binding.editEmail.setText("bekleyen@ornek.test");
        login.binding.editPassword.setText("Bekle.2024");
        // The dialog from the refused password is remembered so that confirm waits for a newer one
        // instead of reading it again.
        AlertDialog refused = ShadowAlertDialog.getLatestAlertDialog();
        login.binding.btnLogin.performClick();
        confirm(refused);
        assertEquals("bekleyen@ornek.test", next(login, ActivateActivity.class).getIntent().getStringExtra("email"));
    }

    @Test
    public void registerChecksEachFieldInOrderBeforeAnyCall() {
        // Each tap fixes one field and expects the toast of the next check. The checks therefore
        // run in this order: name, last name, email, phone, password strength, confirmation
        // present, confirmation equal, then the agreement switch.
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        int before = RestService.seen().size();
        tapWith(register.binding.btnRegister, "Lütfen adınızı giriniz.");
        register.binding.editName.setText("Can");
        tapWith(register.binding.btnRegister, "Lütfen soyadınızı giriniz.");
        register.binding.editLastName.setText("Er");
        register.binding.editEmail.setText("can@ornek");
        tapWith(register.binding.btnRegister, "Lütfen geçerli email adresinizi giriniz.");
        register.binding.editEmail.setText("can@ornek.test");
        // '532 111 223' has nine digits, one short of the (5xx)xxx-xxxx form. '(532) 111 2233'
        // passes in the next step, so spaces and parentheses are accepted.
        register.binding.editPhone.setText("532 111 223");
        tapWith(register.binding.btnRegister, "Lütfen cep numaranızı giriniz. (5xx)xxx-xxxx");
        register.binding.editPhone.setText("(532) 111 2233");
        // 'kayit.2024' lacks an uppercase letter, which is its only difference from 'Kayit.2024',
        // the value that passes next.
        register.binding.editPassword.setText("kayit.2024");
        tapWith(register.binding.btnRegister, "Şifreniz en az 8 karakterli ve 1 büyük 1 küçük 1 sembol ve 1 sayı içermlidir");
        register.binding.editPassword.setText("Kayit.2024");
        tapWith(register.binding.btnRegister, "Lütfen şifre tekrarını giriniz.");
        register.binding.editComfirmPassword.setText("Kayit.2025");
        tapWith(register.binding.btnRegister, "Lütfen şifrenizi ve şifrenizin tekrarını doğru giriniz.");
        register.binding.editComfirmPassword.setText("Kayit.2024");
        tapWith(register.binding.btnRegister, "Üyelik sözleşmesini kabul etmelisniz.");

        // Because called compares whole paths, this only checks for a request whose path is
        // exactly 'Member'.
        assertFalse(called(before, "Member"));
    }

    @Test
    public void aValidFormRegistersAndOpensActivationWithTheEmail() {
        // Fills every field with values that pass all the checks of the previous test, including
        // the agreement switch.
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        register.binding.editName.setText("Ece");
        register.binding.editLastName.setText("Kara");
        register.binding.editEmail.setText("ece.kara@ornek.test");
        register.binding.editPhone.setText("(532) 111 2233");
        register.binding.editPassword.setText("Kayit.2024");
        register.binding.editComfirmPassword.setText("Kayit.2024");
        register.binding.switchMembership.setChecked(true);
        register.binding.btnRegister.performClick();

        // Waits for the success dialog; answering it opens ActivateActivity.
        assertEquals("Üyeliğiniz oluşturuldu. Aktivasyon kodu e-posta adresinize gönderildi.", confirm(null));
        ActivateActivity activate = next(register, ActivateActivity.class);
        assertEquals("ece.kara@ornek.test", activate.getIntent().getStringExtra("email"));
        // RestService keeps the activation code it issued for this email, which shows the
        // registration reached it.
        assertNotNull(RestService.activationCode("ece.kara@ornek.test"));
    }

    @Test
    public void theAgreementLinkShowsTheServiceText() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // The KVKK link opens ContractActivity with TYPE 'KVKK'. That screen then loads the
        // agreement text and title.
        register.binding.tvKvkk.performClick();
        ContractActivity contract = next(register, ContractActivity.class);
        assertEquals("KVKK", contract.getIntent().getStringExtra("TYPE"));

        TextView text = contract.findViewById(R.id.tv_desc);
        // The body text arrives asynchronously, so the test waits until a known fragment of it
        // appears.
        await(() -> text.getText().toString().contains("Adınız, soyadınız, e-posta adresiniz"));
        assertEquals("Kişisel Verilerin Korunma Kanunu", ((TextView) contract.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void theIssuedCodeActivatesAndOpensMainAlone() throws IOException {
        register("aktif@ornek.test", "Aktif.2024");
        ActivateActivity activate = Robolectric.buildActivity(ActivateActivity.class, new Intent(context, ActivateActivity.class)
                .putExtra("email", "aktif@ornek.test")).setup().get();
        // An empty code is refused locally. A wrong code reaches the service, and its refusal
        // comes back as a toast, hence the await.
        tapWith(activate.binding.btnActivation, "Lütfen aktivasyon kodunu giriniz.");
        activate.binding.editActivation.setText("kod");
        activate.binding.btnActivation.performClick();
        await(() -> "Aktivasyon kodu hatalı.".equals(ShadowToast.getTextOfLatestToast()));

        // The code RestService issued at registration activates the member and opens MainActivity.
        activate.binding.editActivation.setText(RestService.activationCode("aktif@ornek.test"));
        activate.binding.btnActivation.performClick();
        MainActivity main = next(activate, MainActivity.class);

        // Masking with both flags ignores any other flags on the intent. Both must be set, so the
        // new MainActivity replaces the whole task.
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(flags, main.getIntent().getFlags() & flags);
        assertTrue(activate.isFinishing());
        assertTrue(Constants.getInstance().isAuthenticated);
        assertTrue(new SecureSharedHelper(context).getBooleanValue("isAuthenticated"));
        assertEquals("aktif@ornek.test", new BookRepository(context).getUser().getEmail());
    }

    @Test
    public void aResetCodeSetsANewPasswordThatSignsIn() throws IOException {
        register("unutan@ornek.test", "Unuttum.2024");
        ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        int before = RestService.seen().size();
        // 'unutan' has no @ and is refused locally, so Auth/PasswordForgot is never called.
        forgot.binding.editEmail.setText("unutan");
        tapWith(forgot.binding.btnForgotPassword, "Lütfen geçerli email adresinizi giriniz.");
        assertFalse(called(before, "Auth/PasswordForgot"));

        forgot.binding.editEmail.setText("unutan@ornek.test");
        forgot.binding.btnForgotPassword.performClick();
        assertEquals("Şifre sıfırlama kodu e-posta adresinize gönderildi.", confirm(null));
        PasswordResetActivity reset = next(forgot, PasswordResetActivity.class);
        // The reset code is read from RestService for this email, and the same new password goes
        // into both fields.
        reset.binding.editActivationCode.setText(RestService.resetCode("unutan@ornek.test"));
        reset.binding.editNewPassword.setText("Yeni.2025");
        reset.binding.editNewAgainPassword.setText("Yeni.2025");
        reset.binding.btnChangePassword.performClick();
        // A successful reset signs the member in and opens MainActivity.
        next(reset, MainActivity.class);

        assertTrue(Constants.getInstance().isAuthenticated);
        assertEquals("Yeni.2025", new SecureSharedHelper(context).getStringValue("password"));
        // A fresh sign-in with the new password returns this member, so the password changed at
        // the service and not only in local storage.
        assertEquals("unutan@ornek.test", signIn("unutan@ornek.test", "Yeni.2025").getEmail());
    }
}
