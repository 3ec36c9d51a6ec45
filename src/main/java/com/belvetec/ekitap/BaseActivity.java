/*
 * Base for activities that use data binding: onCreate inflates the subclass's getLayoutRes into
 * binding and sets up secureSharedHelper, so both are usable only after super.onCreate. It shares
 * one lazily created progress HUD between a plain show/hide pair and an owner-counted pair, and a
 * 90-second timer force-hides the HUD if no hide arrives. openUnAuthorizeView opens login or
 * registration for a result, and a successful result calls the loadApiService hook.
 */
package com.belvetec.ekitap;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvetec.ekitap.model.MembershipWarningRootPageProcessType;
import com.belvetec.ekitap.ui.activity.LoginActivity;
import com.belvetec.ekitap.ui.activity.MainActivity;
import com.belvetec.ekitap.ui.activity.RegisterActivity;
import com.belvetec.ekitap.utils.Constants;
import com.belvetec.ekitap.utils.MembershipWarningPopupDialog;
import com.belvetec.ekitap.utils.SecureSharedHelper;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;

/**
 * Base Activity class for every Activity in this application.
 *
 */
public abstract class BaseActivity<DB extends ViewDataBinding> extends AppCompatActivity {

    /**
     * Null until onCreate runs; holds the binding for the layout from getLayoutRes.
     */
    public DB binding;
    /**
     * Created on the first show or hide call, then reused for the life of the activity.
     */
    private KProgressHUD progressDialog;
    protected SecureSharedHelper secureSharedHelper;

    private CountDownTimer countDownTimer;

    /**
     * Request codes that onActivityResult uses to tell login and register results apart.
     */
    private int LOGIN_ACTIVITY_REQUEST = 1;
    private int REGISTER_ACTIVITY_REQUEST = 2;

    /**
     * Names of callers still waiting on the HUD; a name added twice must be removed twice before
     * the HUD closes.
     */
    private ArrayList<String> progressOwnerElementList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutRes());
        secureSharedHelper = new SecureSharedHelper(getApplicationContext());
    }

    @Override
    protected void onDestroy() {
        // The timeout and the dialog end with the activity.
        stopTimerElement();
        // A HUD left showing after the activity is destroyed would outlive its window, so it is
        // dismissed here.
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
        super.onDestroy();
    }

    /**
     * @return The layout resource for this activity (Example: R.layout.activity_main)
     */
    @LayoutRes
    public abstract int getLayoutRes();

    /**
     * Show progress dialog
     */
    public void showProgressDialog()
    {
        // Only a show on a hidden HUD starts the timer, so repeated shows do not extend the
        // 90-second limit.
        if (progressDialog == null) {
            progressDialog = KProgressHUD
                    .create(this);
            progressDialog.setDimAmount(0.8f);
        }
        if (!progressDialog.isShowing()) {
            startTimerElement();
            progressDialog.show();
        }
    }

    /**
     * Hide progress dialog
     */
    public void hideProgressDialog(long delayTime)
    {
        // Ignores the owner list and closes the HUD even if owners remain.
        if (progressDialog == null) {
            progressDialog = KProgressHUD
                    .create(this);
        }
        // isShowing is checked when the delayed task runs, not at call time, so a HUD hidden in
        // between is left alone; new Handler() binds to the calling thread's looper.
        new Handler().postDelayed(() -> {
            if (progressDialog.isShowing()) {
                stopTimerElement();
                progressDialog.dismiss();
            }
        }, delayTime);
    }

    /**
     * Shows standard dialog
     */
    public void showProgressDialog(String ownerElementName)
    {
        // The owner is recorded even when the HUD is already showing, so later hides are counted
        // against it.
        progressOwnerElementList.add(ownerElementName);
        if (progressDialog == null) {
            progressDialog = KProgressHUD
                    .create(this);
            progressDialog.setDimAmount(0.8f);
        }
        if (!progressDialog.isShowing()) {
            startTimerElement();
            progressDialog.show();
        }
    }

    /**
     * Hides standard dialog
     */
    public void hideProgressDialog(String ownerElementName)
    {
        // Removing a name that is not in the list changes nothing.
        progressOwnerElementList.remove(ownerElementName);

        if (progressDialog == null) {
            progressDialog = KProgressHUD
                    .create(this);
        }

        // Example: show("a"), show("b"), hide("a") keeps the HUD open; hide("b") empties the list
        // and dismisses it.
        if (progressDialog.isShowing() && progressOwnerElementList.size() == 0) {
            stopTimerElement();
            progressDialog.dismiss();
        }
    }

    private void stopTimerElement() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private void startTimerElement() {
        stopTimerElement();
        // 90,000 ms total with 15,000 ms ticks; the ticks do nothing and only onFinish acts.
        countDownTimer = new CountDownTimer(90*1000, 15* 1000) {
            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                // Clears the owners first so that stale names cannot keep a later HUD open, then
                // hides at once.
                progressOwnerElementList = new ArrayList<String>();
                hideProgressDialog(0L);
            }
        };
        countDownTimer.start();
    }

    /**
     * Opens a bottom alert whose login and register choices start those screens for a result.
     */
    protected void openUnAuthorizeView(MembershipWarningRootPageProcessType membershipWarningRootPageProcessType) {
        MembershipWarningPopupDialog.showBottomAlert(BaseActivity.this, new MembershipWarningPopupDialog.PickerAlert() {
            @Override
            public void onLogin() {
                startActivityForResult(new Intent(BaseActivity.this, LoginActivity.class), LOGIN_ACTIVITY_REQUEST);
            }

            @Override
            public void onRegister() {
                startActivityForResult(new Intent(BaseActivity.this, RegisterActivity.class), REGISTER_ACTIVITY_REQUEST);
            }
        }, membershipWarningRootPageProcessType);
    }

    /**
     * Empty hook; subclasses override it to reload data after a successful login or registration.
     */
    public void loadApiService() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, and both request codes lead to the same reload.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == LOGIN_ACTIVITY_REQUEST) {
                loadApiService();
            } else if (requestCode == REGISTER_ACTIVITY_REQUEST) {
                loadApiService();
            }
        }
    }

    public String getSeoUrlFromBookId(Integer BookId){
        // Example: BookId 42 gives the base site URL followed by /kitap/detay/42; a null BookId
        // throws on toString.
        return Constants.getInstance().getBaseWebSiteUrl() + "/kitap/detay/" + BookId.toString();
    }

    public void getMainActivity(Context act){
        Intent intent = new Intent(act, MainActivity.class);
        // Clearing the task leaves MainActivity as the only activity; act is used only to build
        // the Intent, and this activity starts it and finishes.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
