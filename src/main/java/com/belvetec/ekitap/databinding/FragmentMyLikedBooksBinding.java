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
 * Binding for fragment_my_liked_books with the liked book list and the area shown when it is
 * empty.
 */
public abstract class FragmentMyLikedBooksBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyArea;

  @NonNull
  public final RecyclerView recMyBooks;

  /**
   * Views arrive resolved, so construction simply stores them.
   */
  protected FragmentMyLikedBooksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyArea, RecyclerView recMyBooks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyArea = emptyArea;
    this.recMyBooks = recMyBooks;
  }

  /**
   * Default binding component is used; attachToRoot true also attaches the layout to root.
   */
  @NonNull
  public static FragmentMyLikedBooksBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentMyLikedBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload lands here, so the layout id picks the concrete binding.
    return ViewDataBinding.<FragmentMyLikedBooksBinding>inflateInternal(inflater, R.layout.fragment_my_liked_books, root, attachToRoot, component);
  }

  /**
   * No parent means root layout params stay unresolved until the view is attached.
   */
  @NonNull
  public static FragmentMyLikedBooksBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FragmentMyLikedBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyLikedBooksBinding>inflateInternal(inflater, R.layout.fragment_my_liked_books, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_my_liked_books.
   */
  public static FragmentMyLikedBooksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another cause. DataBindingComponent interface type is
   * used at runtime to make sure it's code-gen'd.
   */
  @Deprecated
  public static FragmentMyLikedBooksBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id matching this binding class.
    return (FragmentMyLikedBooksBinding)bind(component, view, R.layout.fragment_my_liked_books);
  }
}
