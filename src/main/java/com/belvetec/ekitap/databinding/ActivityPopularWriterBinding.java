/*
 * Declares the popular writer screen's single view field, btnBack, and the static ways to get a
 * binding for R.layout.activity_popular_writer. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.belvetec.ekitap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvetec.ekitap.R;

/**
 * Binding for the popular writer layout, which holds only the back button.
 */
public abstract class ActivityPopularWriterBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btnBack;

  protected ActivityPopularWriterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btnBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
  }

  @NonNull
  public static ActivityPopularWriterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root. root may be null, in
    // which case nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPopularWriterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the same fixed layout id, so they differ only in
    // parent, attaching and component.
    return ViewDataBinding.<ActivityPopularWriterBinding>inflateInternal(inflater, R.layout.activity_popular_writer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPopularWriterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPopularWriterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing a null parent and false to the four-argument overload.
    return ViewDataBinding.<ActivityPopularWriterBinding>inflateInternal(inflater, R.layout.activity_popular_writer, null, false, component);
  }

  public static ActivityPopularWriterBinding bind(@NonNull View view) {
    // Reuses a view already inflated from activity_popular_writer instead of inflating another.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPopularWriterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPopularWriterBinding)bind(component, view, R.layout.activity_popular_writer);
  }
}
