/*
 * Declares the publisher detail screen's view fields, the bindable mPublisherDetail model and the
 * static ways to get a binding for R.layout.activity_publisher_detail. The fields cover the parts
 * of the favourite button, the back button, the book list and a ReadMoreTextView. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent() on to deprecated overloads, which
 * call ViewDataBinding.inflateInternal or ViewDataBinding.bind. The model reaches the views only
 * through the abstract setPublisherDetail.
 */
package com.belvetec.ekitap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvetec.ekitap.R;
import com.belvetec.ekitap.client.model.PublisherDetailResultModel;
import com.borjabravo.readmoretextview.ReadMoreTextView;

/**
 * Binding for the publisher detail layout; the publisher detail variable fills the logo and the
 * name, the screen fills the rest.
 */
public abstract class ActivityPublisherDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addFavoriteImageView;

  @NonNull
  public final LinearLayout addFavoriteLayout;

  @NonNull
  public final TextView addFavoriteTextView;

  @NonNull
  public final RelativeLayout btnBack;

  /**
   * The list is exposed without an adapter or layout manager, so whoever owns the binding must set
   * both before any items appear.
   */
  @NonNull
  public final RecyclerView recAllBooks;

  @NonNull
  public final ReadMoreTextView tvReadMore;

  /**
   * Null until setPublisherDetail runs. Only the logo and name views read from it; none of the
   * views declared here are filled from it.
   */
  @Bindable
  protected PublisherDetailResultModel mPublisherDetail;

  protected ActivityPublisherDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView addFavoriteImageView, LinearLayout addFavoriteLayout,
      TextView addFavoriteTextView, RelativeLayout btnBack, RecyclerView recAllBooks,
      ReadMoreTextView tvReadMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFavoriteImageView = addFavoriteImageView;
    this.addFavoriteLayout = addFavoriteLayout;
    this.addFavoriteTextView = addFavoriteTextView;
    this.btnBack = btnBack;
    this.recAllBooks = recAllBooks;
    this.tvReadMore = tvReadMore;
  }

  /**
   * Implementations store the value in mPublisherDetail and schedule the rebind that reads it.
   */
  public abstract void setPublisherDetail(@Nullable PublisherDetailResultModel publisherDetail);

  @Nullable
  public PublisherDetailResultModel getPublisherDetail() {
    // Returns the stored model, which may be null; it is not refreshed from the views.
    return mPublisherDetail;
  }

  @NonNull
  public static ActivityPublisherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublisherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPublisherDetailBinding>inflateInternal(inflater, R.layout.activity_publisher_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPublisherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublisherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the caller must add the returned root to a view hierarchy.
    return ViewDataBinding.<ActivityPublisherDetailBinding>inflateInternal(inflater, R.layout.activity_publisher_detail, null, false, component);
  }

  public static ActivityPublisherDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublisherDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPublisherDetailBinding)bind(component, view, R.layout.activity_publisher_detail);
  }
}
