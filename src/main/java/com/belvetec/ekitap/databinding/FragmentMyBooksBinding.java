package com.belvetec.ekitap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvetec.ekitap.R;

/**
 * Binding for fragment_my_books with the list, an image and the area shown when the list is empty.
 */
public abstract class FragmentMyBooksBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyArea;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RecyclerView recMyBooks;

  /**
   * Views are already looked up, so construction performs no tree search.
   */
  protected FragmentMyBooksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyArea, ImageView ivImage, RecyclerView recMyBooks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyArea = emptyArea;
    this.ivImage = ivImage;
    this.recMyBooks = recMyBooks;
  }

  /**
   * Default binding component is used; attachToRoot true adds the inflated tree to root.
   */
  @NonNull
  public static FragmentMyBooksBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentMyBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, so the layout id fixes which binding subclass is built.
    return ViewDataBinding.<FragmentMyBooksBinding>inflateInternal(inflater, R.layout.fragment_my_books, root, attachToRoot, component);
  }

  /**
   * No parent is supplied, so layout params from the root element wait until the view is attached.
   */
  @NonNull
  public static FragmentMyBooksBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FragmentMyBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyBooksBinding>inflateInternal(inflater, R.layout.fragment_my_books, null, false, component);
  }

  /**
   * Only a view inflated from fragment_my_books can be bound here.
   */
  public static FragmentMyBooksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another cause. DataBindingComponent interface type is
   * used at runtime to make sure it's code-gen'd.
   */
  @Deprecated
  public static FragmentMyBooksBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds as long as the layout id stays paired with this binding class.
    return (FragmentMyBooksBinding)bind(component, view, R.layout.fragment_my_books);
  }
}
