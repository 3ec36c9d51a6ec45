/*
 * Exposes the reading list screen's two views as public final fields and supplies factories that
 * either inflate R.layout.fragment_my_read_list or attach to a view already inflated from it. The
 * overloads without a component fetch DataBindingUtil's default component and forward to the
 * deprecated ones, which make the actual inflateInternal or bind call.
 */
package com.belvetec.ekitap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvetec.ekitap.R;

/**
 * Binding for the reading list tab: the list and the area shown when it is empty.
 */
public abstract class FragmentMyReadListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyArea;

  @NonNull
  public final RecyclerView recMyBooks;

  /**
   * Stores the empty area and the list exactly as given; the local field count goes to
   * ViewDataBinding.
   */
  protected FragmentMyReadListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyArea, RecyclerView recMyBooks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyArea = emptyArea;
    this.recMyBooks = recMyBooks;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentMyReadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyReadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyReadListBinding>inflateInternal(inflater, R.layout.fragment_my_read_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyReadListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyReadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach, so the caller must add the returned root to a hierarchy itself.
    return ViewDataBinding.<FragmentMyReadListBinding>inflateInternal(inflater, R.layout.fragment_my_read_list, null, false, component);
  }

  public static FragmentMyReadListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyReadListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_my_read_list layout; the base result is cast to this
    // type.
    return (FragmentMyReadListBinding)bind(component, view, R.layout.fragment_my_read_list);
  }
}
