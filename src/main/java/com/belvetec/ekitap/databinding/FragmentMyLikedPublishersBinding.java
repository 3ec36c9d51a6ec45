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
 * Binding for fragment_my_liked_publishers with the liked publisher list and its empty-state area.
 */
public abstract class FragmentMyLikedPublishersBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyArea;

  @NonNull
  public final RecyclerView recMyLikedPublisher;

  /**
   * Views are passed in already resolved, so nothing is looked up here.
   */
  protected FragmentMyLikedPublishersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout emptyArea, RecyclerView recMyLikedPublisher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyArea = emptyArea;
    this.recMyLikedPublisher = recMyLikedPublisher;
  }

  /**
   * Inflates with the default component; attachToRoot true also adds the result to root.
   */
  @NonNull
  public static FragmentMyLikedPublishersBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentMyLikedPublishersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads funnel here, so this layout id decides the binding type produced.
    return ViewDataBinding.<FragmentMyLikedPublishersBinding>inflateInternal(inflater, R.layout.fragment_my_liked_publishers, root, attachToRoot, component);
  }

  /**
   * Without a parent, layout params of the root element are not applied until attachment.
   */
  @NonNull
  public static FragmentMyLikedPublishersBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FragmentMyLikedPublishersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyLikedPublishersBinding>inflateInternal(inflater, R.layout.fragment_my_liked_publishers, null, false, component);
  }

  /**
   * The view must be the root of fragment_my_liked_publishers content.
   */
  public static FragmentMyLikedPublishersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another cause. DataBindingComponent interface type is
   * used at runtime to make sure it's code-gen'd.
   */
  @Deprecated
  public static FragmentMyLikedPublishersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only while the layout id stays tied to this binding class.
    return (FragmentMyLikedPublishersBinding)bind(component, view, R.layout.fragment_my_liked_publishers);
  }
}
