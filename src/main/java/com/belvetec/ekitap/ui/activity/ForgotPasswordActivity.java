/*
 * Screen that asks for an email address and requests a password reset for it through
 * ForgotPasswordViewModel. Utils.isValidEmail checks the input before any request is made. The
 * view model's dataError LiveData reports the outcome. A failure shows the server message in a
 * toast. A success shows the message in a dialog whose OK button opens PasswordResetActivity with
 * the same email. dataLoading toggles the progress dialog.
 */
package com.belvetec.ekitap.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.belvetec.ekitap.BaseActivity;
import com.belvetec.ekitap.R;
import com.belvetec.ekitap.databinding.ActivityForgotPasswordBinding;
import com.belvetec.ekitap.utils.Utils;
import com.belvetec.ekitap.viewmodel.ForgotPasswordViewModel;

public class ForgotPasswordActivity extends BaseActivity<ActivityForgotPasswordBinding> {

    private ForgotPasswordViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = new ViewModelProvider(this).get(ForgotPasswordViewModel.class);

        binding.btnBack.setOnClickListener(v -> finish());

        binding.btnForgotPassword.setOnClickListener(view -> {
            if (!Utils.isValidEmail(binding.editEmail.getText().toString())) {
                Toast.makeText(ForgotPasswordActivity.this, "Lütfen geçerli email adresinizi giriniz.", Toast.LENGTH_SHORT).show();
            } else {
                // The email is read only after validation passes, so the view model only receives
                // text that Utils.isValidEmail accepted.
                String email = binding.editEmail.getText().toString();

                //API'ye istek atılıyor
                viewModel.getForgotPasswordFromApi(email);
            }
        });

        //Verilerde değişim olup olmadığı dinleniyor
        observeLiveData();
    }

    private void observeLiveData() {
        viewModel.dataError.observe(this, result -> {
            if (result != null) {
                if (!result.getSuccess()) {
                    Toast.makeText(this, result.getMessage(), Toast.LENGTH_LONG).show();
                } else {
                    new AlertDialog.Builder(this)
                            .setTitle("Uyarı")
                            .setMessage(result.getMessage())
                            .setPositiveButton("Tamam", (d, which) -> {
                                // This screen is not finished here, so going back from
                                // PasswordResetActivity returns to it.
                                startActivity(new Intent(this, PasswordResetActivity.class).putExtra("email", binding.editEmail.getText().toString()));
                            })
                            .show();
                }
            }
        });

        viewModel.dataLoading.observe(this, loading -> {
            if (loading) {
                // The progress dialog follows the view model's loading flag; hideProgressDialog is
                // given a zero argument.
                showProgressDialog();
            } else {
                hideProgressDialog(0);
            }
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_forgot_password;
    }
}
