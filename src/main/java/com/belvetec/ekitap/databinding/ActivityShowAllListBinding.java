/*
 * Exposes the show-all list screen's back control and title text as final fields that are set once
 * in the constructor. Instances come from the inflate overloads, which build
 * R.layout.activity_show_all_list, or from bind on an existing view. Both paths go through
 * ViewDataBinding, which creates the concrete subclass.
 */
package com.belvetec.ekitap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvetec.ekitap.R;

/**
 * Binding for the show-all list layout: the back button and the title.
 */
public abstract class ActivityShowAllListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * btnBack is a RelativeLayout, not a Button, so click listeners are set on the container itself.
   */
  protected ActivityShowAllListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btnBack, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityShowAllListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowAllListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShowAllListBinding>inflateInternal(inflater, R.layout.activity_show_all_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShowAllListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null root and no attach, so the caller must place the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowAllListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShowAllListBinding>inflateInternal(inflater, R.layout.activity_show_all_list, null, false, component);
  }

  public static ActivityShowAllListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShowAllListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only if the view was inflated from activity_show_all_list, since the
    // lookup is keyed on that layout id.
    return (ActivityShowAllListBinding)bind(component, view, R.layout.activity_show_all_list);
  }
}
