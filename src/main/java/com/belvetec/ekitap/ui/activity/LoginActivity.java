/*
 * Sign-in screen that sets RESULT_OK after a successful login and RESULT_CANCELED when its back
 * button is used. The username and password stored in secureSharedHelper fill the fields in
 * advance. The login button checks the input locally, then calls LoginViewModel, whose dataError
 * LiveData reports the outcome. On success the credentials and the authenticated flag are stored
 * and a sticky AuthContentReLoadActionEvent is posted before the screen finishes. On failure a
 * dialog shows the message and, for an unactivated account, leads to ActivateActivity.
 */
package com.belvetec.ekitap.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.belvetec.ekitap.BaseActivity;
import com.belvetec.ekitap.R;
import com.belvetec.ekitap.databinding.ActivityLoginBinding;
import com.belvetec.ekitap.event.AuthContentReLoadActionEvent;
import com.belvetec.ekitap.utils.Constants;
import com.belvetec.ekitap.utils.Utils;
import com.belvetec.ekitap.viewmodel.LoginViewModel;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends BaseActivity<ActivityLoginBinding> {

    private LoginViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //ViewModel hazırlanıyor
        viewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        viewModel.init(this);

        binding.btnBack.setOnClickListener(view -> {
            setResult(Activity.RESULT_CANCELED);
            finish();
        });

        // The fields are filled from the values this screen stores after a successful login.
        binding.editEmail.setText(secureSharedHelper.getStringValue("username"));
        binding.editPassword.setText(secureSharedHelper.getStringValue("password"));

        binding.btnForgotPassword.setOnClickListener(v -> {
            Intent intent = new Intent(LoginActivity.this, ForgotPasswordActivity.class);
            startActivity(intent);
        });

        binding.tvRegister.setOnClickListener(v -> {
            Intent intent = new Intent(LoginActivity.this, RegisterActivity.class);
            intent.putExtra("isFromLoginView", true);
            startActivity(intent);
        });

        binding.btnLogin.setOnClickListener(view -> {
            // The checks run in order, so an invalid email is reported before any password
            // problem. An empty password, of length 0, is rejected, and no request is made unless
            // both checks pass.
            if (!Utils.isValidEmail(binding.editEmail.getText().toString())) {
                Toast.makeText(LoginActivity.this, "Lütfen geçerli email adresinizi giriniz.", Toast.LENGTH_SHORT).show();
            } else if (binding.editPassword.getText().toString().length() <= 0) {
                Toast.makeText(LoginActivity.this, "Lütfen geçerli bir şifre giriniz.", Toast.LENGTH_SHORT).show();
            } else {
                String email = binding.editEmail.getText().toString();
                String password = binding.editPassword.getText().toString();

                //API'ye istek atılıyor
                viewModel.getLoginFromApi(email, password);
            }
        });

        //Verilerde değişim olup olmadığı dinleniyor
        observeLiveData();
    }

    private void observeLiveData() {
        viewModel.dataError.observe(this, result -> {
            if (result != null) {
                if (!result.getSuccess()) {
                    new AlertDialog.Builder(this)
                            .setTitle("Uyarı")
                            .setMessage(result.getMessage())
                            .setPositiveButton("Tamam", (dialog, which) -> {
                                // Only the "unactivated" key leads anywhere after OK; other
                                // failures just close the dialog. The email field's current text
                                // becomes the activation screen's "email" extra.
                                if (result.getKey().equals("unactivated")) {
                                    startActivity(new Intent(LoginActivity.this, ActivateActivity.class).putExtra("email", binding.editEmail.getText().toString()));
                                }
                            })
                            .show();
                } else {
                    secureSharedHelper.setStringValue("username", binding.editEmail.getText().toString());
                    secureSharedHelper.setStringValue("password", binding.editPassword.getText().toString());
                    Constants.getInstance().isAuthenticated = true;
                    secureSharedHelper.setBooleanValue("isAuthenticated", Constants.getInstance().isAuthenticated);

                    // The event is posted sticky, so subscribers that register after this screen
                    // finishes still receive the latest reload event.
                    EventBus.getDefault().postSticky(new AuthContentReLoadActionEvent());

                    // The result is set before finish so that the caller receives RESULT_OK.
                    setResult(Activity.RESULT_OK);
                    finish();
                }
            }
        });

        // Shows or hides the shared progress dialog while the login request runs.
        viewModel.dataLoading.observe(this, loading -> {
            if (loading) {
                showProgressDialog();
            } else {
                hideProgressDialog(0);
            }
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_login;
    }
}
