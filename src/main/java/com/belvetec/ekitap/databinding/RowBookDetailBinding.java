/*
 * Base binding for the row_book_detail layout. It exposes eight views as final fields set once by
 * the constructor, and it holds three bindable values: the book detail model and the first-element
 * and last-element flags. It also supplies static inflate and bind factories for
 * R.layout.row_book_detail. The getters return the protected fields, while the setters are
 * abstract, so the concrete binding decides which values trigger view updates.
 */
package com.belvetec.ekitap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvetec.ekitap.R;
import com.belvetec.ekitap.client.model.BookLongModel;

public abstract class RowBookDetailBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btnMyLibrary;

  @NonNull
  public final ImageView icBookmark;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RecyclerView recCategory;

  @NonNull
  public final RelativeLayout rlRebate;

  @NonNull
  public final TextView tvRebateInfo;

  /**
   * These fields are protected so the subclass setters can write them directly; the getters return
   * them unchanged, and each is null until its setter runs.
   */
  @Bindable
  protected BookLongModel mBookDetailModel;

  @Bindable
  protected Boolean mIsLastElement;

  @Bindable
  protected Boolean mIsFirstElement;

  /**
   * The views arrive in field order, not in the layout's slot order; the subclass does that
   * reordering.
   */
  protected RowBookDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btnMyLibrary, ImageView icBookmark, CardView imageCard, ImageView ivDelete,
      ImageView ivImage, RecyclerView recCategory, RelativeLayout rlRebate, TextView tvRebateInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMyLibrary = btnMyLibrary;
    this.icBookmark = icBookmark;
    this.imageCard = imageCard;
    this.ivDelete = ivDelete;
    this.ivImage = ivImage;
    this.recCategory = recCategory;
    this.rlRebate = rlRebate;
    this.tvRebateInfo = tvRebateInfo;
  }

  /**
   * This setter is abstract, so the subclass chooses whether a new value marks views dirty.
   */
  public abstract void setBookDetailModel(@Nullable BookLongModel bookDetailModel);

  @Nullable
  public BookLongModel getBookDetailModel() {
    return mBookDetailModel;
  }

  public abstract void setIsLastElement(@Nullable Boolean isLastElement);

  @Nullable
  public Boolean getIsLastElement() {
    return mIsLastElement;
  }

  public abstract void setIsFirstElement(@Nullable Boolean isFirstElement);

  @Nullable
  public Boolean getIsFirstElement() {
    return mIsFirstElement;
  }

  @NonNull
  public static RowBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default component, which is null unless one was installed on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowBookDetailBinding>inflateInternal(inflater, R.layout.row_book_detail, root, attachToRoot, component);
  }

  @NonNull
  public static RowBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent and without attaching, so the caller must add the returned root
    // to a container.
    return ViewDataBinding.<RowBookDetailBinding>inflateInternal(inflater, R.layout.row_book_detail, null, false, component);
  }

  @NonNull
  public static RowBookDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowBookDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // This casts whatever binding the library returns for the view, so the view must come from
    // row_book_detail.
    return (RowBookDetailBinding)bind(component, view, R.layout.row_book_detail);
  }
}
