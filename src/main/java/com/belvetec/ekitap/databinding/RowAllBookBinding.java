/*
 * Exposes the row_all_book row's button layout and cover image, keeps the bindable book model, and
 * builds the binding by inflating row_all_book or by wrapping a view inflated from it. The model
 * setter is abstract: RowAllBookBindingImpl stores mBookDetailModel, marks it dirty and schedules
 * a rebind. getBookDetailModel returns the last value set, which may be null.
 */
package com.belvetec.ekitap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvetec.ekitap.R;
import com.belvetec.ekitap.client.model.AllBookModel;

/**
 * Row binding for a book of the full book list; the book variable fills the cover, the name and
 * the publisher.
 */
public abstract class RowAllBookBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnMyLibrary;

  @NonNull
  public final ImageView ivImage;

  /**
   * Written only through setBookDetailModel and read by executeBindings on the next rebind, so a
   * second set before that pass replaces the first.
   */
  @Bindable
  protected AllBookModel mBookDetailModel;

  protected RowAllBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnMyLibrary, ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMyLibrary = btnMyLibrary;
    this.ivImage = ivImage;
  }

  public abstract void setBookDetailModel(@Nullable AllBookModel bookDetailModel);

  @Nullable
  public AllBookModel getBookDetailModel() {
    return mBookDetailModel;
  }

  /**
   * root supplies layout parameters; the row is added to it only when attachToRoot is true.
   */
  @NonNull
  public static RowAllBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAllBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowAllBookBinding>inflateInternal(inflater, R.layout.row_all_book, root, attachToRoot, component);
  }

  /**
   * Parentless inflate: the row is neither attached nor given layout parameters from a container.
   */
  @NonNull
  public static RowAllBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAllBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowAllBookBinding>inflateInternal(inflater, R.layout.row_all_book, null, false, component);
  }

  /**
   * Wraps an existing row view; nothing is inflated.
   */
  public static RowAllBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowAllBookBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowAllBookBinding)bind(component, view, R.layout.row_all_book);
  }
}
