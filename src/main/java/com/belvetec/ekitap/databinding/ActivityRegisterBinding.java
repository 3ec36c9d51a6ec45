/*
 * Holds direct references to the register form's views so a screen can read the fields and attach
 * listeners without repeated lookups. A caller gets an instance in one of two ways: an inflate
 * overload builds R.layout.activity_register, or bind attaches to a view that is already inflated.
 * Both routes end in the ViewDataBinding base class, which creates the concrete subclass and hands
 * each view to the protected constructor. The fields are final and set only there, so they stay
 * fixed for the life of the binding.
 */
package com.belvetec.ekitap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvetec.ekitap.R;

/**
 * Binding for the register layout: the member form, the membership agreement switch and the
 * links to the KVKK text and the login screen.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final EditText editComfirmPassword;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final EditText editLastName;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final LinearLayout lyLogin;

  @NonNull
  public final Switch switchMembership;

  @NonNull
  public final TextView tvKvkk;

  /**
   * The views arrive in alphabetical field order, not layout order. A subclass must pass them in
   * exactly this sequence, because six arguments share the EditText type and a swap would still
   * compile but wire the wrong field.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout back, Button btnRegister, EditText editComfirmPassword, EditText editEmail,
      EditText editLastName, EditText editName, EditText editPassword, EditText editPhone,
      LinearLayout lyLogin, Switch switchMembership, TextView tvKvkk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnRegister = btnRegister;
    this.editComfirmPassword = editComfirmPassword;
    this.editEmail = editEmail;
    this.editLastName = editLastName;
    this.editName = editName;
    this.editPassword = editPassword;
    this.editPhone = editPhone;
    this.lyLogin = lyLogin;
    this.switchMembership = switchMembership;
    this.tvKvkk = tvKvkk;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component, so callers that never registered one pass
    // nothing extra.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and the caller adds the view later.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root,
    // for example with setContentView.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_register, because the base
    // lookup is keyed on that layout id.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
