/*
 * Base binding for the row_banner layout. It exposes the CardView and the ImageView, holds the
 * dashboard activities model that the getter returns, and offers static inflate and bind factories
 * that all end in the library's inflateInternal or bind for R.layout.row_banner. The model setter
 * is abstract, so the concrete binding decides how setting it schedules view updates.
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
import com.belvetec.ekitap.client.model.DashboardActivitiesModel;

public abstract class RowBannerBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView ivImage;

  @Bindable
  protected DashboardActivitiesModel mDashboardActivities;

  protected RowBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.ivImage = ivImage;
  }

  public abstract void setDashboardActivities(@Nullable DashboardActivitiesModel dashboardActivities);

  @Nullable
  public DashboardActivitiesModel getDashboardActivities() {
    return mDashboardActivities;
  }

  @NonNull
  public static RowBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This passes the default component from DataBindingUtil, which is null when none was
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowBannerBinding>inflateInternal(inflater, R.layout.row_banner, root, attachToRoot, component);
  }

  @NonNull
  public static RowBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and attachToRoot false, so the caller has to add the
    // returned root to a container.
    return ViewDataBinding.<RowBannerBinding>inflateInternal(inflater, R.layout.row_banner, null, false, component);
  }

  @NonNull
  public static RowBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a row_banner layout, because the result is cast to this type.
    return (RowBannerBinding)bind(component, view, R.layout.row_banner);
  }
}
