/*
 * Runs at startup: it forces light mode, fetches member settings, then tries a silent login with
 * saved credentials before opening MainActivity. The settings result triggers getLogin whether it
 * succeeded or not, so a settings failure only shows a toast. getLogin either calls the login API,
 * whose result on dataError leads to startMainView, or waits 1500 ms and then calls startMainView.
 */
package com.belvetec.ekitap.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.ViewModelProvider;

import com.belvetec.ekitap.BaseActivity;
import com.belvetec.ekitap.R;
import com.belvetec.ekitap.databinding.ActivitySplashBinding;
import com.belvetec.ekitap.utils.Constants;
import com.belvetec.ekitap.viewmodel.LoginViewModel;

public class SplashActivity extends BaseActivity<ActivitySplashBinding> {
    private LoginViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Sets light mode as the default night mode for the whole app before any other screen
        // opens.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        viewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        viewModel.init(this);

        // Observers are registered before the settings request, so its result is observed.
        observeLiveData();
        viewModel.getMemberSettings();
    }

    private void observeLiveData() {
        viewModel.dataErrorSettings.observe(this, viewResult -> {
            if (viewResult != null) {
                if (!viewResult.getSuccess()) {
                    Toast.makeText(this.getApplicationContext(), viewResult.getMessage(), Toast.LENGTH_LONG).show();
                }
                getLogin();
            }
        });

        viewModel.dataError.observe(this, viewResult -> {
            if (viewResult != null) {
                if (!viewResult.getSuccess()) {
                    Toast.makeText(this.getApplicationContext(), viewResult.getMessage(), Toast.LENGTH_LONG).show();
                } else {
                    // Success sets the in-memory flag and persists it; a failure leaves the stored
                    // flag as it was.
                    Constants.getInstance().isAuthenticated = true;
                    secureSharedHelper.setBooleanValue("isAuthenticated", Constants.getInstance().isAuthenticated);
                }

                startMainView();
            }
        });

        viewModel.dataLoading.observe(
                this,
                aBoolean -> {

                });
    }

    private void getLogin() {
        final boolean isAuth = secureSharedHelper.getBooleanValue("isAuthenticated");
        final String username = secureSharedHelper.getStringValue("username");
        final String password = secureSharedHelper.getStringValue("password");

        // Login is tried only when the stored flag is true and both stored strings are non-empty;
        // any other case takes the delayed path.
        if (isAuth && (!username.equals("") && !password.equals(""))) {
            viewModel.getLoginFromApi(username, password);
        } else {
            // The no-argument Handler posts to the current thread's looper, here the main thread.
            new Handler().postDelayed(() -> startMainView(), 1500);
        }
    }

    private void startMainView() {
        startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
        // Finishing removes the splash screen from the back stack, so back from MainActivity does
        // not return to it.
        finish();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_splash;
    }

}
