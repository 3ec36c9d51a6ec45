/*
 * Lets a signed-in user change their password. The save button checks the three fields locally,
 * including that the old password equals the one kept in secure storage, and only then asks the
 * view model to save the new one. The view model reports back through dataError and dataLoading.
 * observeLiveData turns the result into a success or failure bottom popup, updates the stored
 * password and shows or hides the progress dialog.
 */
package com.belvetec.ekitap.ui.activity;

import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.belvetec.ekitap.BaseActivity;
import com.belvetec.ekitap.R;
import com.belvetec.ekitap.databinding.ActivityPasswordBinding;
import com.belvetec.ekitap.utils.MembershipWarningPopupDialog;
import com.belvetec.ekitap.viewmodel.PersonalPasswordViewModel;

public class PasswordActivity extends BaseActivity<ActivityPasswordBinding> {

    private PersonalPasswordViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(PersonalPasswordViewModel.class);

        binding.btnBack.setOnClickListener(view -> {
            finish();
        });

        binding.btnSave.setOnClickListener(view -> {

            // Checks run in order and stop at the first failure, each with its own toast: old
            // password present, new present, repeat present, old matches the stored one, new
            // equals repeat.
            if (binding.editPassword.getText().toString().length() > 0) {
                if (binding.editNewPassword.getText().toString().length() > 0) {
                    if (binding.editNewAgainPassword.getText().toString().length() > 0) {
                        // secureSharedHelper comes from the superclass; the old password as
                        // entered must equal its stored "password" value.
                        if (binding.editPassword.getText().toString().equals(secureSharedHelper.getStringValue("password"))) {
                            if (binding.editNewPassword.getText().toString().equals(binding.editNewAgainPassword.getText().toString())) {
                                viewModel.savePasswordFromApi(binding.editNewPassword.getText().toString());
                            } else
                                Toast.makeText(this, "Lütfen yeni şifrenizi ve yeni şifrenizin tekrarını doğru giriniz.", Toast.LENGTH_SHORT).show();
                        } else
                            Toast.makeText(this, "Lütfen eski şifrenizi doğru giriniz.", Toast.LENGTH_SHORT).show();
                    } else
                        Toast.makeText(this, "Lütfen yeni şifre tekrarını giriniz.", Toast.LENGTH_SHORT).show();
                } else
                    Toast.makeText(this, "Lütfen yeni şifrenizi giriniz.", Toast.LENGTH_SHORT).show();
            } else
                Toast.makeText(this, "Lütfen eski şifrenizi giriniz.", Toast.LENGTH_SHORT).show();

        });

        observeLiveData();
    }

    private void observeLiveData() {

        // A null result is ignored; getSuccess picks between the failure popup and the success
        // path.
        viewModel.dataError.observe(this, result -> {
            if (result != null) {

                if (!result.getSuccess()) {
                    // On failure the stored value is set to the old password as typed, and the
                    // popup's empty button handler leaves the form open.
                    secureSharedHelper.setStringValue("password", binding.editPassword.getText().toString());
                    MembershipWarningPopupDialog.showBottomFail(
                            PasswordActivity.this,
                            new MembershipWarningPopupDialog.PickerFail() {
                                @Override
                                public void onButtonClick() {

                                }
                            },
                            result.getMessage()

                    );
                } else {
                    // The new password is stored, so the next start signs in with it.
                    secureSharedHelper.setStringValue("password", binding.editNewPassword.getText().toString());
                    MembershipWarningPopupDialog.showBottomSuccess(
                            PasswordActivity.this,
                            new MembershipWarningPopupDialog.PickerSuccess() {
                                @Override
                                public void onButtonClick() {
                                    // The screen closes only from the popup's button, so the user
                                    // stays here until they confirm.
                                    finish();
                                }
                            }
                    );
                }
            }
        });

        // The progress dialog follows the loading flag; hiding passes 1000L, as
        // PersonalInfoActivity does.
        viewModel.dataLoading.observe(this, isLoading -> {
            if (isLoading) {
                showProgressDialog();
            } else {
                hideProgressDialog(1000L);
            }
        });

    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_password;
    }
}
