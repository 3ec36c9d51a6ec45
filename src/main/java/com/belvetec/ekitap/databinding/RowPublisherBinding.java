/*
 * Exposes the row_publisher row's logo image and publisher layout, and holds the publisher model
 * plus the first-row and last-row flags as bindable values. The setters are abstract:
 * RowPublisherBindingImpl stores each value, sets its dirty bit and schedules a rebind. Each
 * getter returns the last value set, null until then. Every inflate and bind overload ends in
 * ViewDataBinding with R.layout.row_publisher.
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
import com.belvetec.ekitap.client.model.PublisherModel;

/**
 * Row binding for a publisher; besides the publisher it holds the first-row and last-row flags.
 */
public abstract class RowPublisherBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout lyPublisher;

  @Bindable
  protected PublisherModel mPublisherModel;

  /**
   * Boxed and nullable; RowPublisherBindingImpl unboxes null as false, which gives dimen0 padding.
   */
  @Bindable
  protected Boolean mIsFirstElement;

  /**
   * In RowPublisherBindingImpl, true hides the separator below the row, while false or null keeps
   * it shown.
   */
  @Bindable
  protected Boolean mIsLastElement;

  protected RowPublisherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, LinearLayout lyPublisher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.lyPublisher = lyPublisher;
  }

  /**
   * Setting only the model refreshes the logo and name on the next pass and leaves padding and
   * separator as they are.
   */
  public abstract void setPublisherModel(@Nullable PublisherModel publisherModel);

  @Nullable
  public PublisherModel getPublisherModel() {
    return mPublisherModel;
  }

  public abstract void setIsFirstElement(@Nullable Boolean isFirstElement);

  @Nullable
  public Boolean getIsFirstElement() {
    return mIsFirstElement;
  }

  public abstract void setIsLastElement(@Nullable Boolean isLastElement);

  @Nullable
  public Boolean getIsLastElement() {
    return mIsLastElement;
  }

  /**
   * root supplies layout parameters; the row is added to it only when attachToRoot is true.
   */
  @NonNull
  public static RowPublisherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPublisherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowPublisherBinding>inflateInternal(inflater, R.layout.row_publisher, root, attachToRoot, component);
  }

  /**
   * Inflates detached and without a parent.
   */
  @NonNull
  public static RowPublisherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPublisherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowPublisherBinding>inflateInternal(inflater, R.layout.row_publisher, null, false, component);
  }

  /**
   * Wraps a view already inflated from row_publisher.
   */
  public static RowPublisherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowPublisherBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowPublisherBinding)bind(component, view, R.layout.row_publisher);
  }
}
