/*
 * Holds the writer profile screen's views and one bindable author detail value. The inflate
 * overloads build R.layout.activity_writer_profile, and bind attaches to an existing view. Both
 * pass through ViewDataBinding, which creates the concrete subclass and fills the final view
 * fields in the constructor. The author detail can be written only through the abstract setter,
 * which the subclass uses to mark the value dirty and schedule a pass. The getter returns the last
 * value set, or null before any call.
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
import com.belvetec.ekitap.client.model.AuthorDetailResultModel;
import com.borjabravo.readmoretextview.ReadMoreTextView;

/**
 * Binding for the writer profile layout; the author detail variable fills the photo and the
 * name, the screen fills the rest.
 */
public abstract class ActivityWriterProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addFavoriteImageView;

  @NonNull
  public final LinearLayout addFavoriteLayout;

  @NonNull
  public final TextView addFavoriteTextView;

  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final RelativeLayout btnShare;

  @NonNull
  public final RecyclerView recWriterAllBooks;

  @NonNull
  public final ReadMoreTextView tvReadMore;

  @Bindable
  protected AuthorDetailResultModel mAuthorDetail;

  /**
   * The views arrive in alphabetical field order. btnBack and btnShare are both RelativeLayout, so
   * swapping them in a subclass would compile and still mis-wire the two buttons.
   */
  protected ActivityWriterProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addFavoriteImageView, LinearLayout addFavoriteLayout, TextView addFavoriteTextView,
      RelativeLayout btnBack, RelativeLayout btnShare, RecyclerView recWriterAllBooks,
      ReadMoreTextView tvReadMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFavoriteImageView = addFavoriteImageView;
    this.addFavoriteLayout = addFavoriteLayout;
    this.addFavoriteTextView = addFavoriteTextView;
    this.btnBack = btnBack;
    this.btnShare = btnShare;
    this.recWriterAllBooks = recWriterAllBooks;
    this.tvReadMore = tvReadMore;
  }

  /**
   * Abstract so the subclass can flag the new value and request a rebind; null is accepted.
   */
  public abstract void setAuthorDetail(@Nullable AuthorDetailResultModel authorDetail);

  @Nullable
  public AuthorDetailResultModel getAuthorDetail() {
    return mAuthorDetail;
  }

  @NonNull
  public static ActivityWriterProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWriterProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWriterProfileBinding>inflateInternal(inflater, R.layout.activity_writer_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWriterProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWriterProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and no attach; the caller adds the returned root itself.
    return ViewDataBinding.<ActivityWriterProfileBinding>inflateInternal(inflater, R.layout.activity_writer_profile, null, false, component);
  }

  public static ActivityWriterProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWriterProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_writer_profile.
    return (ActivityWriterProfileBinding)bind(component, view, R.layout.activity_writer_profile);
  }
}
