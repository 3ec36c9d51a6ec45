/*
 * Base binding for the row_books layout. It exposes a CardView and an ImageView, holds three
 * bindable values (a book model, a HomeViewModel and a first-element flag), and offers static
 * inflate and bind factories for R.layout.row_books. The setters are abstract, so the concrete
 * binding decides which values schedule view updates, while the getters return whatever was last
 * stored.
 */
package com.belvetec.ekitap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvetec.ekitap.R;
import com.belvetec.ekitap.client.model.BookModel;
import com.belvetec.ekitap.viewmodel.HomeViewModel;

public abstract class RowBooksBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView ivImage;

  /**
   * The subclass setters write these fields and the getters read them back; each is null until its
   * setter runs.
   */
  @Bindable
  protected BookModel mBooks;

  @Bindable
  protected HomeViewModel mViewModel;

  @Bindable
  protected Boolean mIsFirstElement;

  /**
   * Only the two views are fixed here; the bindable values start out null.
   */
  protected RowBooksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.ivImage = ivImage;
  }

  /**
   * This setter is abstract, so a subclass decides whether storing a new value marks views dirty.
   */
  public abstract void setBooks(@Nullable BookModel books);

  @Nullable
  public BookModel getBooks() {
    return mBooks;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setIsFirstElement(@Nullable Boolean isFirstElement);

  @Nullable
  public Boolean getIsFirstElement() {
    return mIsFirstElement;
  }

  @NonNull
  public static RowBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates with the default component, which is null unless one was set on
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowBooksBinding>inflateInternal(inflater, R.layout.row_books, root, attachToRoot, component);
  }

  @NonNull
  public static RowBooksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view has no parent and is not attached, so the caller adds the returned root to a
    // container.
    return ViewDataBinding.<RowBooksBinding>inflateInternal(inflater, R.layout.row_books, null, false, component);
  }

  @NonNull
  public static RowBooksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowBooksBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding came from row_books.
    return (RowBooksBinding)bind(component, view, R.layout.row_books);
  }
}
