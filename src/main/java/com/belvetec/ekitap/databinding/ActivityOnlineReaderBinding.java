/*
 * Exposes the online reader screen's views: a book-name text, a back container, a progress bar, a
 * top bar layout and an AdvancedWebView from the im.delight library. Each is held in a final field
 * filled once by the constructor. The inflate overloads create the views from
 * activity_online_reader, and the bind overloads wrap a root that has already been inflated.
 * Overloads without a component argument use DataBindingUtil's default component.
 */
package com.belvetec.ekitap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvetec.ekitap.R;

import im.delight.android.webview.AdvancedWebView;

public abstract class ActivityOnlineReaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView bookNameTextView;

  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout topBarLayout;

  @NonNull
  public final AdvancedWebView webView;

  /**
   * The subclass passes views in this parameter order; reordering parameters without matching its
   * super call would put views into the wrong fields.
   */
  protected ActivityOnlineReaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bookNameTextView, RelativeLayout btnBack,
      ProgressBar progressBar, LinearLayout topBarLayout, AdvancedWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookNameTextView = bookNameTextView;
    this.btnBack = btnBack;
    this.progressBar = progressBar;
    this.topBarLayout = topBarLayout;
    this.webView = webView;
  }

  @NonNull
  public static ActivityOnlineReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnlineReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityOnlineReaderBinding>inflateInternal(inflater, R.layout.activity_online_reader, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnlineReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnlineReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attach set to false give a detached root, so getRoot() must be added to a
    // view tree by the caller.
    return ViewDataBinding.<ActivityOnlineReaderBinding>inflateInternal(inflater, R.layout.activity_online_reader, null, false, component);
  }

  public static ActivityOnlineReaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnlineReaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_online_reader layout.
    return (ActivityOnlineReaderBinding)bind(component, view, R.layout.activity_online_reader);
  }
}
