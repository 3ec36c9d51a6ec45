/*
 * Declares the typed binding for the search-suggestion row. It exposes the root LinearLayout and
 * the bound SearchTopInfoModel, and leaves setSearchTopInfo and the view updates to a subclass.
 * Every static inflate and bind helper ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.row_search_top_info, and passes DataBindingUtil's default
 * component when the caller gives none.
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
import com.belvetec.ekitap.model.SearchTopInfoModel;

/**
 * Row binding for a search suggestion: the searched text and where to search it.
 */
public abstract class RowSearchTopInfoBinding extends ViewDataBinding {
  /**
   * Root view of the row, handed in by the subclass constructor, which takes it from index 0 of
   * its mapped views.
   */
  @NonNull
  public final LinearLayout mainLayout;

  /**
   * The getter returns this field as it is, so it stays null until setSearchTopInfo runs.
   */
  @Bindable
  protected SearchTopInfoModel mSearchTopInfo;

  protected RowSearchTopInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
  }

  /**
   * RowSearchTopInfoBindingImpl stores the model, raises its dirty bit and requests a rebind;
   * passing null empties both texts on the next pass.
   */
  public abstract void setSearchTopInfo(@Nullable SearchTopInfoModel searchTopInfo);

  @Nullable
  public SearchTopInfoModel getSearchTopInfo() {
    return mSearchTopInfo;
  }

  /**
   * attachToRoot has LayoutInflater's meaning.
   */
  @NonNull
  public static RowSearchTopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSearchTopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowSearchTopInfoBinding>inflateInternal(inflater, R.layout.row_search_top_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add the returned root to a
   * hierarchy itself.
   */
  @NonNull
  public static RowSearchTopInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSearchTopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowSearchTopInfoBinding>inflateInternal(inflater, R.layout.row_search_top_info, null, false, component);
  }

  /**
   * The view must come from row_search_top_info, because bind looks up the binding by that layout
   * id.
   */
  public static RowSearchTopInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSearchTopInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowSearchTopInfoBinding)bind(component, view, R.layout.row_search_top_info);
  }
}
