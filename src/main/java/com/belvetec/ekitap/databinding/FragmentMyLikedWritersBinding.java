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
 * Binding for fragment_my_liked_writers with the favourite author list and its empty-state area.
 */
public abstract class FragmentMyLikedWritersBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyArea;

  @NonNull
  public final RecyclerView recMyFavAuthors;

  /**
   * Views come in resolved, so construction only stores them.
   */
  protected FragmentMyLikedWritersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyArea, RecyclerView recMyFavAuthors) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyArea = emptyArea;
    this.recMyFavAuthors = recMyFavAuthors;
  }

  /**
   * Default binding component is used; attachToRoot true also adds the layout to root.
   */
  @NonNull
  public static FragmentMyLikedWritersBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentMyLikedWritersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches this call, so the layout id chooses the binding built.
    return ViewDataBinding.<FragmentMyLikedWritersBinding>inflateInternal(inflater, R.layout.fragment_my_liked_writers, root, attachToRoot, component);
  }

  /**
   * No parent is given, so root layout params wait until the view is attached.
   */
  @NonNull
  public static FragmentMyLikedWritersBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FragmentMyLikedWritersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyLikedWritersBinding>inflateInternal(inflater, R.layout.fragment_my_liked_writers, null, false, component);
  }

  /**
   * Only a view inflated from fragment_my_liked_writers can be bound here.
   */
  public static FragmentMyLikedWritersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another cause. DataBindingComponent interface type is
   * used at runtime to make sure it's code-gen'd.
   */
  @Deprecated
  public static FragmentMyLikedWritersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid while this layout id maps to this binding class.
    return (FragmentMyLikedWritersBinding)bind(component, view, R.layout.fragment_my_liked_writers);
  }
}
