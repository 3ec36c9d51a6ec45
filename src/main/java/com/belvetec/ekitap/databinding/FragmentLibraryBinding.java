package com.belvetec.ekitap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.belvetec.ekitap.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for the fragment_library layout, giving direct access to the tab strip and the pager it
 * drives.
 */
public abstract class FragmentLibraryBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayoutMyLib;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Views come in resolved, so the constructor only stores them.
   */
  protected FragmentLibraryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayoutMyLib, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayoutMyLib = tabLayoutMyLib;
    this.viewPager = viewPager;
  }

  /**
   * Inflates with the default binding component; attachToRoot true also adds the result to root.
   */
  @NonNull
  public static FragmentLibraryBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads reach this point, so this layout id selects the concrete binding
    // returned.
    return ViewDataBinding.<FragmentLibraryBinding>inflateInternal(inflater, R.layout.fragment_library, root, attachToRoot, component);
  }

  /**
   * Inflated without a parent, so root layout params are not applied yet.
   */
  @NonNull
  public static FragmentLibraryBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FragmentLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLibraryBinding>inflateInternal(inflater, R.layout.fragment_library, null, false, component);
  }

  /**
   * The view must be the root of fragment_library content for the binding to be created.
   */
  public static FragmentLibraryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another cause. DataBindingComponent interface type is
   * used at runtime to make sure it's code-gen'd.
   */
  @Deprecated
  public static FragmentLibraryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id producing this binding type.
    return (FragmentLibraryBinding)bind(component, view, R.layout.fragment_library);
  }
}
