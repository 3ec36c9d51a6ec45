/*
 * Fragment counterpart of the activity base: the binding is inflated in onCreateView and its root
 * is returned as the fragment's view. The same owner-counted progress HUD and 90-second timeout
 * are kept here, but the HUD is built from the hosting activity and is torn down in onDestroyView
 * rather than when the fragment itself is destroyed.
 */
package com.belvetec.ekitap;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.belvetec.ekitap.utils.SecureSharedHelper;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;

/**
 * Base Fragment class for every Fragment in this application.
 *
 */
public abstract class BaseFragment<DB extends ViewDataBinding> extends Fragment {

    public static final String TAG = "EBOOK:";

    /**
     * Replaced on each onCreateView, so it follows the current view, not the fragment.
     */
    public DB binding;

    private KProgressHUD progressDialog;
    protected SecureSharedHelper secureSharedHelper;

    private CountDownTimer countDownTimer;

    private ArrayList<String> progressOwnerElementList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container.
        binding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false);
        // Built from the hosting activity, so it needs the fragment to be attached.
        secureSharedHelper = new SecureSharedHelper(getActivity());
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // The timeout and the dialog end with the fragment's view.
        stopTimerElement();
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
        super.onDestroyView();
    }

    /**
     * @return The layout resource for this fragment
     */
    @LayoutRes
    public abstract int getLayoutRes();

    /**
     * Show progress dialog
     */
    public void showProgressDialog()
    {
        // The HUD is tied to the activity present at first use and is reused afterwards.
        if (progressDialog == null) {
            progressDialog = KProgressHUD
                    .create(getActivity());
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
        if (progressDialog == null) {
            progressDialog = KProgressHUD
                    .create(getActivity());
        }
        // Runs after delayTime ms and skips the dismiss if the HUD was already hidden by then.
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
        // Owners accumulate even while the HUD is showing, and the timeout is not restarted.
        progressOwnerElementList.add(ownerElementName);
        if (progressDialog == null) {
            progressDialog = KProgressHUD
                    .create(getActivity());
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
        progressOwnerElementList.remove(ownerElementName);

        if (progressDialog == null) {
            progressDialog = KProgressHUD
                    .create(getActivity());
        }

        // The HUD closes only once the last recorded owner is removed.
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
        // After 90 seconds the owners are cleared and the HUD is hidden with no delay, whatever
        // owners remain.
        countDownTimer = new CountDownTimer(90*1000, 15* 1000) {
            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
            progressOwnerElementList = new ArrayList<String>();
            hideProgressDialog(0L);
            }
        };
        countDownTimer.start();
    }
}
