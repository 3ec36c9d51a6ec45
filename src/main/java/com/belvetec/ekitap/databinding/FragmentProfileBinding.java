/*
 * Exposes the profile screen's seven views as public final fields and provides factories that
 * inflate R.layout.fragment_profile or bind a view already inflated from it. Overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads, which hold the
 * layout id and make the inflateInternal or bind call.
 */
package com.belvetec.ekitap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvetec.ekitap.R;

/**
 * Binding for the profile tab: the avatar and name of the user and the entries that open the
 * other profile screens.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnExit;

  @NonNull
  public final TextView btnPassword;

  @NonNull
  public final TextView btnPersonalInfo;

  @NonNull
  public final TextView btnPrivacyPolicy;

  @NonNull
  public final TextView btnProtect;

  @NonNull
  public final ImageView profileImageView;

  @NonNull
  public final TextView profileNameTextView;

  /**
   * Five TextView parameters come in a row, so passing them out of order still compiles and puts
   * views in the wrong fields. The order is btnExit, btnPassword, btnPersonalInfo,
   * btnPrivacyPolicy and btnProtect, then the image view and the name view.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnExit, TextView btnPassword, TextView btnPersonalInfo, TextView btnPrivacyPolicy,
      TextView btnProtect, ImageView profileImageView, TextView profileNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExit = btnExit;
    this.btnPassword = btnPassword;
    this.btnPersonalInfo = btnPersonalInfo;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnProtect = btnProtect;
    this.profileImageView = profileImageView;
    this.profileNameTextView = profileNameTextView;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent, not attached, so the caller must place the returned root itself.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  public static FragmentProfileBinding bind(@NonNull View view) {
    // Uses the default component, as the parameterless inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts to this type; the view must be the root of a fragment_profile layout.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
