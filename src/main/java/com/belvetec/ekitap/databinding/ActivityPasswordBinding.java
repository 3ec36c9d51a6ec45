/*
 * Holds typed references to the password screen's views: a back container, a save button, three
 * password edit fields, a top area container and four text views. The constructor fills each final
 * field once from views that the concrete subclass supplies. The static inflate methods build
 * activity_password and return its binding, and bind wraps a view that is already inflated. The
 * overloads without a component fetch DataBindingUtil's default component and forward to the
 * deprecated overloads that accept one.
 */
package com.belvetec.ekitap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvetec.ekitap.R;

public abstract class ActivityPasswordBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText editNewAgainPassword;

  @NonNull
  public final EditText editNewPassword;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final RelativeLayout topArea;

  @NonNull
  public final TextView tvNewAgainSee;

  @NonNull
  public final TextView tvNewSee;

  @NonNull
  public final TextView tvSee;

  @NonNull
  public final TextView tvTitle;

  /**
   * Three EditTexts and three matching TextViews arrive by position. Swapping two parameters of
   * the same type would compile, but it would silently exchange the views behind those fields.
   */
  protected ActivityPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btnBack, Button btnSave, EditText editNewAgainPassword,
      EditText editNewPassword, EditText editPassword, RelativeLayout topArea,
      TextView tvNewAgainSee, TextView tvNewSee, TextView tvSee, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.editNewAgainPassword = editNewAgainPassword;
    this.editNewPassword = editNewPassword;
    this.editPassword = editPassword;
    this.topArea = topArea;
    this.tvNewAgainSee = tvNewAgainSee;
    this.tvNewSee = tvNewSee;
    this.tvSee = tvSee;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one has been registered through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_password; with attachToRoot true, the new root is added to root instead of
    // being returned detached.
    return ViewDataBinding.<ActivityPasswordBinding>inflateInternal(inflater, R.layout.activity_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent nothing is attached, so the caller must add getRoot() to a view tree.
    return ViewDataBinding.<ActivityPasswordBinding>inflateInternal(inflater, R.layout.activity_password, null, false, component);
  }

  public static ActivityPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_password layout.
    return (ActivityPasswordBinding)bind(component, view, R.layout.activity_password);
  }
}
