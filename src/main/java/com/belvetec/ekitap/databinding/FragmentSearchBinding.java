/*
 * Holds typed references to the views of the fragment_search layout and creates them, either by
 * inflating that layout or by wrapping a view already inflated from it. Every inflate and bind
 * overload ends in ViewDataBinding's inflateInternal or bind with R.layout.fragment_search. The
 * concrete binding these return fills the final fields through the protected constructor.
 * Overloads without a component argument pass DataBindingUtil's default component.
 */
package com.belvetec.ekitap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvetec.ekitap.R;

/**
 * Binding for the search tab: the search field with its spinner and cancel link, the tag filters
 * and the result lists.
 */
public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText editSearch;

  @NonNull
  public final LinearLayout emptyArea;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recCategory;

  @NonNull
  public final RecyclerView recSearch;

  @NonNull
  public final RecyclerView recSearch2;

  @NonNull
  public final RecyclerView recSearch3;

  @NonNull
  public final LinearLayout recSearchLayout;

  @NonNull
  public final RecyclerView rvCategoryFilters;

  @NonNull
  public final LinearLayout searchArea;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives views the subclass has already located; _localFieldCount goes straight to
   * ViewDataBinding, and FragmentSearchBindingImpl passes 0, matching an onFieldChange that never
   * reports a change.
   */
  protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editSearch, LinearLayout emptyArea, ProgressBar progressBar,
      RecyclerView recCategory, RecyclerView recSearch, RecyclerView recSearch2,
      RecyclerView recSearch3, LinearLayout recSearchLayout, RecyclerView rvCategoryFilters,
      LinearLayout searchArea, TextView tvCancel, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.emptyArea = emptyArea;
    this.progressBar = progressBar;
    this.recCategory = recCategory;
    this.recSearch = recSearch;
    this.recSearch2 = recSearch2;
    this.recSearch3 = recSearch3;
    this.recSearchLayout = recSearchLayout;
    this.rvCategoryFilters = rvCategoryFilters;
    this.searchArea = searchArea;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  /**
   * root supplies the layout parameters; the new hierarchy is added to root only when attachToRoot
   * is true, as with LayoutInflater.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_search instead of inflating a new one, and casts
   * the result to this type.
   */
  public static FragmentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
  }
}
