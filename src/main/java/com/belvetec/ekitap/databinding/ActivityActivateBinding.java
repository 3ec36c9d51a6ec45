/*
 * Binds the activation screen's views: a button, a back container, an edit field and a title text,
 * each held in a final field. The static inflate and bind methods create an instance or attach one
 * to an existing view. The overloads without a component argument fetch DataBindingUtil's default
 * component and forward to the deprecated overloads, which pass it to ViewDataBinding's own
 * inflate or bind logic.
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

public abstract class ActivityActivateBinding extends ViewDataBinding {
  @NonNull
  public final Button btnActivation;

  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final EditText editActivation;

  @NonNull
  public final TextView tvTitle;

  /**
   * Keeps the views that the concrete subclass has already looked up. The local field count goes
   * to the base class, which uses it to track observable fields.
   */
  protected ActivityActivateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnActivation, RelativeLayout btnBack, EditText editActivation, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActivation = btnActivation;
    this.btnBack = btnBack;
    this.editActivation = editActivation;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless the app has set one through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityActivateBinding>inflateInternal(inflater, R.layout.activity_activate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false leaves the inflated root detached, so the caller must
    // add getRoot() to a view tree itself.
    return ViewDataBinding.<ActivityActivateBinding>inflateInternal(inflater, R.layout.activity_activate, null, false, component);
  }

  public static ActivityActivateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActivateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the given view is the root of an activity_activate layout.
    return (ActivityActivateBinding)bind(component, view, R.layout.activity_activate);
  }
}
