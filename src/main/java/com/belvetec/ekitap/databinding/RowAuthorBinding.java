/*
 * Exposes the row_author row's clickable layout and circular image, and holds three bindable
 * values: the author, whether the row is first in its list, and the HomeViewModel. Each setter is
 * abstract, so storing the value, marking it dirty and scheduling the rebind happen in a subclass.
 * Each getter returns the last value set, null until then. Instances come from inflating
 * row_author or from wrapping a view inflated from it.
 */
package com.belvetec.ekitap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvetec.ekitap.R;
import com.belvetec.ekitap.client.model.AuthorModel;
import com.belvetec.ekitap.viewmodel.HomeViewModel;
import com.github.siyamed.shapeimageview.CircularImageView;

/**
 * Row binding for an author of the home screen; the author is bindable alongside the first-row
 * flag and the view model.
 */
public abstract class RowAuthorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnWriter;

  @NonNull
  public final CircularImageView ivImage;

  @Bindable
  protected AuthorModel mAuthor;

  /**
   * A boxed Boolean, so it can hold null as well as true or false.
   */
  @Bindable
  protected Boolean mIsFirstElement;

  @Bindable
  protected HomeViewModel mViewModel;

  protected RowAuthorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnWriter, CircularImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWriter = btnWriter;
    this.ivImage = ivImage;
  }

  public abstract void setAuthor(@Nullable AuthorModel author);

  @Nullable
  public AuthorModel getAuthor() {
    return mAuthor;
  }

  /**
   * Takes a nullable Boolean, so a caller may pass null instead of false.
   */
  public abstract void setIsFirstElement(@Nullable Boolean isFirstElement);

  @Nullable
  public Boolean getIsFirstElement() {
    return mIsFirstElement;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Attaches to root only when attachToRoot is true; otherwise root just supplies layout
   * parameters.
   */
  @NonNull
  public static RowAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowAuthorBinding>inflateInternal(inflater, R.layout.row_author, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static RowAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowAuthorBinding>inflateInternal(inflater, R.layout.row_author, null, false, component);
  }

  /**
   * Reuses a view already inflated from row_author rather than inflating a new one.
   */
  public static RowAuthorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowAuthorBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowAuthorBinding)bind(component, view, R.layout.row_author);
  }
}
