/*
 * Holds the home screen's views as public final fields so callers reach them without id lookups,
 * and offers static factories that inflate R.layout.fragment_home or attach to a view already
 * inflated from it. Each factory without a component argument fetches DataBindingUtil's default
 * component and forwards to the deprecated overload that takes one, and that overload is the one
 * that passes the layout id to ViewDataBinding. The protected constructor only stores the views it
 * is given, one per field.
 */
package com.belvetec.ekitap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvetec.ekitap.R;

/**
 * Binding for the home layout: the totals line, the banner list with its dots and one titled
 * section per book or author list.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mDots;

  @NonNull
  public final RecyclerView newsBook;

  @NonNull
  public final RecyclerView recBanner;

  @NonNull
  public final RecyclerView recEditorChoices;

  @NonNull
  public final RecyclerView recFavoriteBooks;

  @NonNull
  public final RecyclerView recPopularBooks;

  @NonNull
  public final RecyclerView recPopularWriters;

  /**
   * The region, showAll and tv fields come in one set per section: EditorChoices, FavoriteBooks,
   * MostReadedBook, PopularBooks and PopularWriters. MostReadedBook is the only one of these with
   * no matching rec list field among those declared.
   */
  @NonNull
  public final LinearLayout regionEditorChoices;

  @NonNull
  public final LinearLayout regionFavoriteBooks;

  @NonNull
  public final LinearLayout regionMostReadedBook;

  @NonNull
  public final LinearLayout regionPopularBooks;

  @NonNull
  public final LinearLayout regionPopularWriters;

  @NonNull
  public final LinearLayout showAllEditorChoices;

  @NonNull
  public final LinearLayout showAllFavoriteBooks;

  @NonNull
  public final LinearLayout showAllMostReadedBook;

  @NonNull
  public final LinearLayout showAllPopularBooks;

  @NonNull
  public final LinearLayout showAllPopularWriters;

  @NonNull
  public final TextView tvEditorChoices;

  @NonNull
  public final TextView tvFavoriteBooks;

  @NonNull
  public final TextView tvMostReadedBook;

  @NonNull
  public final TextView tvPopularBooks;

  @NonNull
  public final TextView tvPopularWriters;

  @NonNull
  public final TextView tvTotalCount;

  /**
   * Takes the component, root and local field count for ViewDataBinding, then one view per field.
   * Several arguments share a type, so two RecyclerViews or two LinearLayouts passed in swapped
   * order would still compile and would land in the wrong fields.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mDots, RecyclerView newsBook, RecyclerView recBanner,
      RecyclerView recEditorChoices, RecyclerView recFavoriteBooks, RecyclerView recPopularBooks,
      RecyclerView recPopularWriters, LinearLayout regionEditorChoices,
      LinearLayout regionFavoriteBooks, LinearLayout regionMostReadedBook,
      LinearLayout regionPopularBooks, LinearLayout regionPopularWriters,
      LinearLayout showAllEditorChoices, LinearLayout showAllFavoriteBooks,
      LinearLayout showAllMostReadedBook, LinearLayout showAllPopularBooks,
      LinearLayout showAllPopularWriters, TextView tvEditorChoices, TextView tvFavoriteBooks,
      TextView tvMostReadedBook, TextView tvPopularBooks, TextView tvPopularWriters,
      TextView tvTotalCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mDots = mDots;
    this.newsBook = newsBook;
    this.recBanner = recBanner;
    this.recEditorChoices = recEditorChoices;
    this.recFavoriteBooks = recFavoriteBooks;
    this.recPopularBooks = recPopularBooks;
    this.recPopularWriters = recPopularWriters;
    this.regionEditorChoices = regionEditorChoices;
    this.regionFavoriteBooks = regionFavoriteBooks;
    this.regionMostReadedBook = regionMostReadedBook;
    this.regionPopularBooks = regionPopularBooks;
    this.regionPopularWriters = regionPopularWriters;
    this.showAllEditorChoices = showAllEditorChoices;
    this.showAllFavoriteBooks = showAllFavoriteBooks;
    this.showAllMostReadedBook = showAllMostReadedBook;
    this.showAllPopularBooks = showAllPopularBooks;
    this.showAllPopularWriters = showAllPopularWriters;
    this.tvEditorChoices = tvEditorChoices;
    this.tvFavoriteBooks = tvFavoriteBooks;
    this.tvMostReadedBook = tvMostReadedBook;
    this.tvPopularBooks = tvPopularBooks;
    this.tvPopularWriters = tvPopularWriters;
    this.tvTotalCount = tvTotalCount;
  }

  /**
   * With attachToRoot true the inflated layout is also added to root; with false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every other inflate overload ends here or in the parentless overload below, and both name
    // R.layout.fragment_home.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no container layout parameters are applied and nothing is
   * attached.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false, so the caller must add the returned root to a view
    // hierarchy itself.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // Uses the default component, just as the parameterless inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result to this type; the view passed in must be the root of a fragment_home
    // layout.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
