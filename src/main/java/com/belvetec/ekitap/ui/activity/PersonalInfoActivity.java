/*
 * Shows and edits the user's profile. onCreate requests the profile at once, and the dataUserInfo
 * observer binds it into the layout so the fields are filled in. Save validates name, last name,
 * email and phone, then asks the view model to store them. dataSaveUserInfoStatus picks a success
 * or failure popup, dataError shows server messages, and dataLoading drives the progress dialog.
 */
package com.belvetec.ekitap.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.belvetec.ekitap.BaseActivity;
import com.belvetec.ekitap.R;
import com.belvetec.ekitap.databinding.ActivityPersonalInfoBinding;
import com.belvetec.ekitap.utils.MembershipWarningPopupDialog;
import com.belvetec.ekitap.utils.Utils;
import com.belvetec.ekitap.viewmodel.PersonalInfoViewModel;

public class PersonalInfoActivity extends BaseActivity<ActivityPersonalInfoBinding> {

    private PersonalInfoViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(PersonalInfoViewModel.class);
        // The request is made before the observers are attached, but LiveData delivers its latest
        // value once observeLiveData subscribes, so an early result is not lost.
        viewModel.getProfileFromApi();
        binding.btnBack.setOnClickListener(view -> {
            finish();
        });


        binding.btnSave.setOnClickListener(view -> {
            if (binding.editName.getText().toString().length() > 0) {
                if (binding.editLastName.getText().toString().length() > 0) {
                    if (Utils.isValidEmail(binding.editEmail.getText().toString())) {
                        // The value Utils.pure returns for the phone must be exactly 10
                        // characters, matching the 10-digit pattern in the toast, yet the phone is
                        // sent as typed, not in reduced form.
                        if (!TextUtils.isEmpty(binding.editPhone.getText().toString()) && Utils.pure(binding.editPhone.getText().toString()).length() == 10) {
                            viewModel.saveProfileFromApi(
                                    binding.editName.getText().toString(),
                                    binding.editLastName.getText().toString(),
                                    binding.editEmail.getText().toString(),
                                    binding.editPhone.getText().toString()
                            );
                        } else
                            Toast.makeText(this, "Lütfen cep numaranızı giriniz. (5xx)xxx-xxxx", Toast.LENGTH_SHORT).show();
                    } else
                        Toast.makeText(this, "Lütfen geçerli email adresinizi giriniz.", Toast.LENGTH_SHORT).show();
                } else
                    Toast.makeText(this, "Lütfen soyadınızı giriniz.", Toast.LENGTH_SHORT).show();
            } else
                Toast.makeText(this, "Lütfen adınızı giriniz.", Toast.LENGTH_SHORT).show();
        });

        observeLiveData();
    }

    private void observeLiveData() {

        viewModel.dataUserInfo.observe(this, userProfileModel -> {
            // Data binding fills the form from the loaded profile, so edits start from the values
            // the server returned.
            binding.setUserInfo(userProfileModel);
        });

        viewModel.dataSaveUserInfoStatus.observe(this, status -> {
            if (status) {
                // The email field becomes the stored username, so storage follows a changed email.
                secureSharedHelper.setStringValue("username", binding.editEmail.getText().toString());

                MembershipWarningPopupDialog.showBottomSuccess(
                        PersonalInfoActivity.this,
                        new MembershipWarningPopupDialog.PickerSuccess() {
                            @Override
                            public void onButtonClick() {
                                // Opens the main screen first, then closes this one.
                                getMainActivity(PersonalInfoActivity.this);
                                finish();
                            }
                        }
                );

            } else {
                // The failure popup gets an empty message and a button that does nothing, so the
                // form stays as it was.
                MembershipWarningPopupDialog.showBottomFail(
                        PersonalInfoActivity.this,
                        new MembershipWarningPopupDialog.PickerFail() {
                            @Override
                            public void onButtonClick() {

                            }
                        },
                        ""

                );
            }
        });

        viewModel.dataError.observe(this, result -> {
            if (result != null) {
                // Only failed results show a toast; a successful save is reported through
                // dataSaveUserInfoStatus instead.
                if (!result.getSuccess())
                    Toast.makeText(getApplicationContext(), result.getMessage(), Toast.LENGTH_LONG).show();
            }
        });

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
        return R.layout.activity_personal_info;
    }
}
