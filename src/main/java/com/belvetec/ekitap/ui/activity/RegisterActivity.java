/*
 * Collects sign-up details, validates them in a fixed order when the register button is tapped,
 * and sends only a fully valid form to the view model. Each failed check shows one toast and
 * stops, so the user sees only the first problem. The view model's outcome arrives on dataError as
 * a dialog. Confirming that dialog after a success or an "unactivated" key stores the entered
 * email and password and opens ActivateActivity. The login link opens LoginActivity or, when this
 * screen was started from login, just closes to return there.
 */
package com.belvetec.ekitap.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.belvetec.ekitap.BaseActivity;
import com.belvetec.ekitap.R;
import com.belvetec.ekitap.client.Credential;
import com.belvetec.ekitap.databinding.ActivityRegisterBinding;
import com.belvetec.ekitap.utils.Utils;
import com.belvetec.ekitap.viewmodel.RegisterViewModel;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegisterActivity extends BaseActivity<ActivityRegisterBinding> {
    private RegisterViewModel viewModel;

    /**
     * True when the launching intent says this screen was opened from the login screen; it stays
     * false when no extras arrive.
     */
    private boolean isFromLoginView = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = new ViewModelProvider(this).get(RegisterViewModel.class);

        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            isFromLoginView = extras.getBoolean("isFromLoginView", false);
        }

        binding.back.setOnClickListener(view -> {
            // Reports RESULT_CANCELED to a caller that started this screen for a result.
            setResult(Activity.RESULT_CANCELED);
            finish();
        });

        binding.btnRegister.setOnClickListener(view -> {
            // Checks run as name, surname, email, phone, password strength, confirmation present,
            // confirmation matching, then the membership switch; only the first failure is
            // reported.
            if (binding.editName.getText().toString().length() <= 0) {
                Toast.makeText(this, "Lütfen adınızı giriniz.", Toast.LENGTH_SHORT).show();
            } else if (binding.editLastName.getText().toString().length() <= 0) {
                Toast.makeText(this, "Lütfen soyadınızı giriniz.", Toast.LENGTH_SHORT).show();
            } else if (!Utils.isValidEmail(binding.editEmail.getText().toString())) {
                Toast.makeText(this, "Lütfen geçerli email adresinizi giriniz.", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(binding.editPhone.getText().toString()) || Utils.pure(binding.editPhone.getText().toString()).length() != 10) {
                Toast.makeText(this, "Lütfen cep numaranızı giriniz. (5xx)xxx-xxxx", Toast.LENGTH_SHORT).show();
            } else if (!isValidPassword(binding.editPassword.getText().toString())) {
                Toast.makeText(this, "Şifreniz en az 8 karakterli ve 1 büyük 1 küçük 1 sembol ve 1 sayı içermlidir", Toast.LENGTH_LONG).show();
            } else if (binding.editComfirmPassword.getText().toString().length() <= 0) {
                Toast.makeText(this, "Lütfen şifre tekrarını giriniz.", Toast.LENGTH_SHORT).show();
            } else if (!binding.editPassword.getText().toString().equals(binding.editComfirmPassword.getText().toString())) {
                Toast.makeText(this, "Lütfen şifrenizi ve şifrenizin tekrarını doğru giriniz.", Toast.LENGTH_SHORT).show();
            } else if (!binding.switchMembership.isChecked()) {
                Toast.makeText(this, "Üyelik sözleşmesini kabul etmelisniz.", Toast.LENGTH_SHORT).show();
            } else {
                final String name = binding.editName.getText().toString();
                final String surname = binding.editLastName.getText().toString();
                final String email = binding.editEmail.getText().toString();
                // The phone is sent as typed, not in the Utils.pure form that the length check
                // used.
                final String phone = binding.editPhone.getText().toString();
                final String password = binding.editPassword.getText().toString();

                viewModel.getUserRegisterFromApi(name, surname, email, phone, password);
            }
        });

        binding.lyLogin.setOnClickListener(e ->
        {
            // When this screen came from login, finishing alone returns to that login screen, so
            // no second one is stacked.
            if (!isFromLoginView) {
                Intent intentLogin = new Intent(this, LoginActivity.class);
                startActivity(intentLogin);
            }
            finish();
        });

        // Opens ContractActivity with a "TYPE" extra of "KVKK" to pick which contract text is
        // shown.
        binding.tvKvkk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intentContract = new Intent(getApplicationContext(), ContractActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("TYPE", "KVKK");
                intentContract.putExtras(bundle);
                startActivity(intentContract);
            }
        });

        observeLiveData();
    }

    /**
     * Compiles the pattern on every call and requires at least one digit, one lowercase letter,
     * one uppercase letter and one listed symbol, no whitespace, and at least 8 characters. For
     * example, "Abcdef1!" passes with 8 characters, digit 1, uppercase A and symbol !, while
     * "Abcdefg1" fails because it has no symbol.
     */
    public boolean isValidPassword(final String password) {

        Pattern pattern;
        Matcher matcher;

        // The (?=\\S+$) lookahead rejects whitespace anywhere, and the letter classes cover only
        // ASCII a-z and A-Z.
        final String PASSWORD_PATTERN = "^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[@.!,#+%&/()=?*_;^<>:])(?=\\S+$).{8,}$";

        pattern = Pattern.compile(PASSWORD_PATTERN);
        matcher = pattern.matcher(password);

        return matcher.matches();

    }

    private void observeLiveData() {
        // Every non-null result opens a dialog, on success as well as on failure, showing the view
        // model's message.
        viewModel.dataError.observe(this, viewResult -> {
            if (viewResult != null) {
                new AlertDialog.Builder(this)
                        .setTitle("Uyarı").setMessage(viewResult.getMessage())
                        .setPositiveButton("Tamam", (dialog, which) -> {
                            // The email and password are read from the fields again when the
                            // dialog is confirmed, then stored in the Credential singleton and in
                            // secure preferences.
                            if (viewResult.getSuccess() || viewResult.getKey().equals("unactivated")) {
                                Credential c = Credential.getInstance();
                                c.setUsername(binding.editEmail.getText().toString());
                                c.setPassword(binding.editPassword.getText().toString());
                                secureSharedHelper.setStringValue("username", binding.editEmail.getText().toString());
                                secureSharedHelper.setStringValue("password", binding.editPassword.getText().toString());
                                startActivity(new Intent(this, ActivateActivity.class).putExtra("email", binding.editEmail.getText().toString()));
                            }
                        })
                        .show();
            }
        });

        viewModel.dataLoading.observe(
                this,
                aBoolean -> {
                    // A true value shows the progress dialog and false hides it with the argument
                    // 0.
                    if (aBoolean) {
                        showProgressDialog();
                    } else {
                        hideProgressDialog(0);
                    }
                });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_register;
    }

}
