/*
 * Declares the password reset screen's view fields and the static ways to get a binding for
 * R.layout.activity_passwordreset. Each inflate overload ends in ViewDataBinding.inflateInternal,
 * and each bind overload ends in ViewDataBinding.bind. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(). The view fields are final and are filled once by the
 * constructor, from views that ActivityPasswordresetBindingImpl has already looked up.
 */
package com.belvetec.ekitap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvetec.ekitap.R;

/**
 * Binding for the password reset layout: the code sent by e-mail, the new password twice and the
 * button that sends them.
 */
public abstract class ActivityPasswordresetBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final Button btnChangePassword;

  @NonNull
  public final EditText editActivationCode;

  @NonNull
  public final EditText editNewAgainPassword;

  @NonNull
  public final EditText editNewPassword;

  /**
   * Callers pass in every view already found in the inflated layout, and the fields keep those
   * references for the life of the binding.
   */
  protected ActivityPasswordresetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btnBack, Button btnChangePassword, EditText editActivationCode,
      EditText editNewAgainPassword, EditText editNewPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnChangePassword = btnChangePassword;
    this.editActivationCode = editActivationCode;
    this.editNewAgainPassword = editNewAgainPassword;
    this.editNewPassword = editNewPassword;
  }

  @NonNull
  public static ActivityPasswordresetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the inflated layout to root only when attachToRoot is true. With false, a non-null root
    // still supplies layout parameters for the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPasswordresetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPasswordresetBinding>inflateInternal(inflater, R.layout.activity_passwordreset, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPasswordresetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPasswordresetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated unattached and its root's layout_ attributes
    // have no parent to apply them.
    return ViewDataBinding.<ActivityPasswordresetBinding>inflateInternal(inflater, R.layout.activity_passwordreset, null, false, component);
  }

  public static ActivityPasswordresetBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from activity_passwordreset, rather than inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPasswordresetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPasswordresetBinding)bind(component, view, R.layout.activity_passwordreset);
  }
}
