/*
 * Finishes a password reset for the email passed in the intent. The user types the emailed
 * activation code and the new password twice, and after local checks the view model is asked to
 * reset the password. On a successful result, the email and new password are saved to secure
 * storage and the user is marked signed in, both in the shared Constants flag and in storage; then
 * the main screen opens. A failed result shows the server message as a toast.
 */
package com.belvetec.ekitap.ui.activity;

import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.belvetec.ekitap.BaseActivity;
import com.belvetec.ekitap.R;
import com.belvetec.ekitap.databinding.ActivityPasswordresetBinding;
import com.belvetec.ekitap.utils.Constants;
import com.belvetec.ekitap.viewmodel.PasswordResetViewModel;

public class PasswordResetActivity extends BaseActivity<ActivityPasswordresetBinding> {

    private String email;
    private PasswordResetViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(PasswordResetViewModel.class);
        Bundle mExtras = getIntent().getExtras();
        if (mExtras != null) {
            // The email extra is kept for the reset call and, on success, is saved as the
            // username.
            email = mExtras.getString("email");
        } else {
            finish();
        }

        binding.btnBack.setOnClickListener(view -> {
            finish();
        });

        binding.btnChangePassword.setOnClickListener(view -> {
            // Each empty field gets its own toast, checked in the order code, new password,
            // repeat. The request goes out only when the new password and its repeat match
            // exactly.
            if (binding.editActivationCode.getText().toString().length() > 0) {
                if (binding.editNewPassword.getText().toString().length() > 0) {
                    if (binding.editNewAgainPassword.getText().toString().length() > 0) {
                        if (binding.editNewPassword.getText().toString().equals(binding.editNewAgainPassword.getText().toString())) {
                            viewModel.getPasswordResetFromApi(
                                    email,
                                    binding.editNewPassword.getText().toString(),
                                    binding.editActivationCode.getText().toString(),
                                    PasswordResetActivity.this
                            );

                        } else
                            Toast.makeText(this, "Lütfen yeni şifrenizi ve yeni şifrenizin tekrarını doğru giriniz.", Toast.LENGTH_SHORT).show();
                    } else
                        Toast.makeText(this, "Lütfen yeni şifre tekrarını giriniz.", Toast.LENGTH_SHORT).show();
                } else
                    Toast.makeText(this, "Lütfen yeni şifrenizi giriniz.", Toast.LENGTH_SHORT).show();
            } else
                Toast.makeText(this, "Lütfen e-mail adresinize gelen aktivasyon kodunu giriniz.", Toast.LENGTH_SHORT).show();

        });

        observeLiveData();
    }

    private void observeLiveData() {

        viewModel.dataError.observe(this, result -> {
            if (result != null) {

                if (!result.getSuccess()) {
                    Toast.makeText(getApplicationContext(), result.getMessage(), Toast.LENGTH_LONG).show();
                } else {
                    secureSharedHelper.setStringValue("username", email);
                    secureSharedHelper.setStringValue("password", binding.editNewPassword.getText().toString());
                    // The in-memory flag is set first and then copied to storage, so the two
                    // agree; MainActivity reads the in-memory flag to decide whether the profile
                    // tab may open.
                    Constants.getInstance().isAuthenticated = true;
                    secureSharedHelper.setBooleanValue("isAuthenticated", Constants.getInstance().isAuthenticated);
                    getMainActivity(PasswordResetActivity.this);
                }
            }
        });

        viewModel.dataLoading.observe(this, isLoading -> {
            if (isLoading) {
                showProgressDialog();
            } else {
                // Passes 0 to hideProgressDialog, where the other screens pass 1000L.
                hideProgressDialog(0);
            }
        });

    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_passwordreset;
    }
}
