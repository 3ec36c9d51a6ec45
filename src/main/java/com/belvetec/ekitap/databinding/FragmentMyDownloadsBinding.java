package com.belvetec.ekitap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvetec.ekitap.R;

/**
 * Binding for fragment_my_downloads holding the download list, its header text and the empty-state
 * area.
 */
public abstract class FragmentMyDownloadsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyArea;

  @NonNull
  public final RecyclerView recMyDownloads;

  @NonNull
  public final TextView tvHeader;

  /**
   * Resolved views are passed in, so this constructor only keeps references.
   */
  protected FragmentMyDownloadsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyArea, RecyclerView recMyDownloads, TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyArea = emptyArea;
    this.recMyDownloads = recMyDownloads;
    this.tvHeader = tvHeader;
  }

  /**
   * Uses the default binding component; with attachToRoot true the layout is also added to root.
   */
  @NonNull
  public static FragmentMyDownloadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another cause. DataBindingComponent interface type is
   * used at runtime to make sure it's code-gen'd.
   */
  @NonNull
  @Deprecated
  public static FragmentMyDownloadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here, and this layout id determines the binding returned.
    return ViewDataBinding.<FragmentMyDownloadsBinding>inflateInternal(inflater, R.layout.fragment_my_downloads, root, attachToRoot, component);
  }

  /**
   * Inflating without a parent leaves root layout params unapplied until attachment.
   */
  @NonNull
  public static FragmentMyDownloadsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another cause. DataBindingComponent interface type is
   * used at runtime to make sure it's code-gen'd.
   */
  @NonNull
  @Deprecated
  public static FragmentMyDownloadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyDownloadsBinding>inflateInternal(inflater, R.layout.fragment_my_downloads, null, false, component);
  }

  /**
   * The view passed in must come from fragment_my_downloads or binding cannot proceed.
   */
  public static FragmentMyDownloadsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another cause. DataBindingComponent interface type is
   * used at runtime to make sure it's code-gen'd.
   */
  @Deprecated
  public static FragmentMyDownloadsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is correct only while this layout id maps to this binding class.
    return (FragmentMyDownloadsBinding)bind(component, view, R.layout.fragment_my_downloads);
  }
}
