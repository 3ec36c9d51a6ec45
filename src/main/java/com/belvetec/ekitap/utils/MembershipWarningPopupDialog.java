/*
 * Builds three BottomSheetDialogs from data-binding layouts: a membership alert with login and
 * register buttons, a failure sheet with a retry button, and a success sheet with a close button.
 * Each method inflates its layout with no parent, wires the buttons, sets the root as the dialog's
 * content and shows it at once. The caller learns of a choice only through the picker interface it
 * passed in, and every back button just dismisses without calling anything.
 */
package com.belvetec.ekitap.utils;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.belvetec.ekitap.R;
import com.belvetec.ekitap.databinding.BottomSheetAlertBinding;
import com.belvetec.ekitap.databinding.BottomSheetFailBinding;
import com.belvetec.ekitap.databinding.BottomSheetSuccessBinding;
import com.belvetec.ekitap.model.MembershipWarningRootPageProcessType;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Bottom sheets for the membership warning shown to guests and for the result of a profile or
 * password change. Each sheet closes before it calls its picker back.
 */
public class MembershipWarningPopupDialog {

    /**
     * onLogin or onRegister runs after the matching button is tapped; the back button calls
     * neither.
     */
    public interface PickerAlert {
        void onLogin();

        void onRegister();
    }

    /**
     * PickerFail and PickerSuccess have the same shape but are separate types, so a retry callback
     * cannot be passed where a close callback is expected.
     */
    public interface PickerFail {
        void onButtonClick();
    }

    public interface PickerSuccess {
        void onButtonClick();
    }

    /**
     * Tells a guest that the step named by processType needs a member and offers login and
     * register.
     */
    public static void showBottomAlert(Activity activity, PickerAlert picker, MembershipWarningRootPageProcessType processType) {
        // No reference to the dialog is kept, so each call builds and shows a new sheet.
        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        // Inflated with a null parent; setContentView below attaches the root to the dialog.
        BottomSheetAlertBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.bottom_sheet_alert, null, false);
        // processType must not be null, because getAlertMessage switches on it and a switch on a
        // null enum throws NullPointerException.
        binding.message.setText(getAlertMessage(processType));
        binding.btnBack.setOnClickListener(v -> dialog.dismiss());
        binding.btnLogin.setOnClickListener(v -> {
            dialog.dismiss();
            picker.onLogin();
        });
        binding.btnRegister.setOnClickListener(v -> {
            dialog.dismiss();
            picker.onRegister();
        });
        dialog.setContentView(binding.getRoot());
        dialog.show();
    }

    /**
     * Shows message, or the layout's general failure text when message is empty.
     */
    public static void showBottomFail(Activity activity, PickerFail picker, String message) {
        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        BottomSheetFailBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.bottom_sheet_fail, null, false);
        if (!TextUtils.isEmpty(message))
            binding.message.setText(message);
        binding.btnBack.setOnClickListener(v -> dialog.dismiss());
        // Retry dismisses first and then hands control to the caller, which decides what to run
        // again.
        binding.btnTryAgain.setOnClickListener(v -> {
            dialog.dismiss();
            picker.onButtonClick();
        });
        dialog.setContentView(binding.getRoot());
        dialog.show();
    }

    /**
     * Takes no message, so all of the sheet's text comes from bottom_sheet_success.
     */
    public static void showBottomSuccess(Activity activity, PickerSuccess picker) {
        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        BottomSheetSuccessBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.bottom_sheet_success, null, false);
        binding.btnBack.setOnClickListener(v -> dialog.dismiss());
        binding.btnClose.setOnClickListener(v -> {
            dialog.dismiss();
            picker.onButtonClick();
        });
        dialog.setContentView(binding.getRoot());
        dialog.show();
    }

    /**
     * Maps each listed enum case to its own fixed sentence for the alert.
     */
    private static String getAlertMessage(MembershipWarningRootPageProcessType processType) {
        switch (processType) {
            case AddFlag:
                return "Kitabı okuma listenize eklemek için üye girişi yapmalısınız.";
            case AddFavorite:
                return "Beğenmek için üye girişi yapmalısınız.";
            case DownloadBook:
                return "Kitabı indirmek için üye girişi yapmalısınız.";
            case ReadBook:
                return "Kitabı okumak için üye girişi yapmalısınız.";
            case ProfilePage:
                return "Profilinizi görmek için üye girişi yapmalısınız.";
            // Any enum value without its own case gets this general sentence.
            default:
                return "Bu işlem için üye girişi yapmalısınız.";
        }
    }
}
