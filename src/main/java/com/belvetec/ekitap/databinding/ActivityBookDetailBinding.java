/*
 * Declares the bound views and one bindable model for the book detail screen. The layout holds
 * cover images, three groups of layout, image and text fields, a start-read button, two
 * RecyclerViews and a ReadMoreTextView. A concrete subclass looks up the views and implements
 * setBookDetail, while this class keeps the model in mBookDetail and returns it from
 * getBookDetail. Callers create an instance with a static inflate or bind method, then set the
 * model so that the next binding pass can refresh the bound views.
 */
package com.belvetec.ekitap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.belvetec.ekitap.R;
import com.belvetec.ekitap.client.model.BookDetailResultModel;

public abstract class ActivityBookDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addDownloadImageView;

  @NonNull
  public final LinearLayout addDownloadLayout;

  @NonNull
  public final TextView addDownloadTextView;

  @NonNull
  public final ImageView addFavoriteImageView;

  @NonNull
  public final LinearLayout addFavoriteLayout;

  @NonNull
  public final TextView addFavoriteTextView;

  @NonNull
  public final ImageView addFlagImageView;

  @NonNull
  public final LinearLayout addFlagLayout;

  @NonNull
  public final TextView addFlagTextView;

  @NonNull
  public final ImageView bookBlurImageView;

  @NonNull
  public final CardView bookImageCardView;

  @NonNull
  public final ImageView bookImageView;

  @NonNull
  public final LinearLayout bottomBookInfoLayout;

  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final RelativeLayout btnShare;

  @NonNull
  public final Button btnStartRead;

  @NonNull
  public final RecyclerView recCategory;

  @NonNull
  public final RecyclerView recSimilarBooks;

  @NonNull
  public final ReadMoreTextView tvReadMore;

  /**
   * Written only through the subclass's setBookDetail. That setter also marks the binding dirty,
   * so writing the field directly would never schedule a refresh.
   */
  @Bindable
  protected BookDetailResultModel mBookDetail;

  /**
   * The subclass passes views by position. Any parameter that is added or reordered here must be
   * matched in its super call, or views land in the wrong fields or fail their casts.
   */
  protected ActivityBookDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addDownloadImageView, LinearLayout addDownloadLayout, TextView addDownloadTextView,
      ImageView addFavoriteImageView, LinearLayout addFavoriteLayout,
      TextView addFavoriteTextView, ImageView addFlagImageView, LinearLayout addFlagLayout,
      TextView addFlagTextView, ImageView bookBlurImageView, CardView bookImageCardView,
      ImageView bookImageView, LinearLayout bottomBookInfoLayout, RelativeLayout btnBack,
      RelativeLayout btnShare, Button btnStartRead, RecyclerView recCategory,
      RecyclerView recSimilarBooks, ReadMoreTextView tvReadMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addDownloadImageView = addDownloadImageView;
    this.addDownloadLayout = addDownloadLayout;
    this.addDownloadTextView = addDownloadTextView;
    this.addFavoriteImageView = addFavoriteImageView;
    this.addFavoriteLayout = addFavoriteLayout;
    this.addFavoriteTextView = addFavoriteTextView;
    this.addFlagImageView = addFlagImageView;
    this.addFlagLayout = addFlagLayout;
    this.addFlagTextView = addFlagTextView;
    this.bookBlurImageView = bookBlurImageView;
    this.bookImageCardView = bookImageCardView;
    this.bookImageView = bookImageView;
    this.bottomBookInfoLayout = bottomBookInfoLayout;
    this.btnBack = btnBack;
    this.btnShare = btnShare;
    this.btnStartRead = btnStartRead;
    this.recCategory = recCategory;
    this.recSimilarBooks = recSimilarBooks;
    this.tvReadMore = tvReadMore;
  }

  /**
   * The subclass stores the model, sets a dirty flag and requests a rebind, so views are not
   * updated within this call.
   */
  public abstract void setBookDetail(@Nullable BookDetailResultModel bookDetail);

  @Nullable
  public BookDetailResultModel getBookDetail() {
    return mBookDetail;
  }

  @NonNull
  public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_book_detail and returns its binding; when attachToRoot is true, the new
    // root is added to root.
    return ViewDataBinding.<ActivityBookDetailBinding>inflateInternal(inflater, R.layout.activity_book_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default component lookup, used for the overload that takes no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false returns a detached root, which the caller must place
    // with getRoot().
    return ViewDataBinding.<ActivityBookDetailBinding>inflateInternal(inflater, R.layout.activity_book_detail, null, false, component);
  }

  public static ActivityBookDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_book_detail layout.
    return (ActivityBookDetailBinding)bind(component, view, R.layout.activity_book_detail);
  }
}
