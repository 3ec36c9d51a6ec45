/*
 * Screen where a user enters the activation code for the email address passed in the "email"
 * extra. The button sends the email and code through ActivateViewModel. The view model's dataError
 * LiveData then decides the outcome, and dataLoading toggles the progress dialog. On success the
 * authenticated flag is set in Constants and stored before the main activity opens.
 */
package com.belvetec.ekitap.ui.activity;

import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.belvetec.ekitap.BaseActivity;
import com.belvetec.ekitap.R;
import com.belvetec.ekitap.databinding.ActivityActivateBinding;
import com.belvetec.ekitap.utils.Constants;
import com.belvetec.ekitap.viewmodel.ActivateViewModel;

public class ActivateActivity extends BaseActivity<ActivityActivateBinding> {

    private ActivateViewModel viewModel;
    private String email;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = new ViewModelProvider(this).get(ActivateViewModel.class);

        Bundle b = getIntent().getExtras();
        if (b != null) {
            email = b.getString("email");
        } else {
            // With no extras there is no email to activate, so the screen is closed.
            finish();
        }

        binding.btnActivation.setOnClickListener(v -> {
            // An empty code is rejected here with a toast and is not sent to the API.
            if (binding.editActivation.getText().toString().length() > 0) {

                //API'ye istek atılıyor
                viewModel.getUserActivationFromApi(email, binding.editActivation.getText().toString(), this);
            } else {
                Toast.makeText(ActivateActivity.this, "Lütfen aktivasyon kodunu giriniz.", Toast.LENGTH_SHORT).show();
            }
        });

        binding.btnBack.setOnClickListener(v -> onBackPressed());

        observeLiveData();
    }

    private void observeLiveData() {
        viewModel.dataError.observe(this, result -> {
            if (result != null) {
                if (result.getSuccess()) {
                    Constants.getInstance().isAuthenticated = true;
                    secureSharedHelper.setBooleanValue("isAuthenticated", Constants.getInstance().isAuthenticated);
                    getMainActivity(this);
                } else {
                    // A failure keyed "unactivated" gets no toast; every other failure shows the
                    // server message.
                    if (!result.getKey().equals("unactivated")) {
                        Toast.makeText(getApplicationContext(), result.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
            }
        });

        // A true value shows the progress dialog; false hides it with a zero argument.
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
        return R.layout.activity_activate;
    }
}
