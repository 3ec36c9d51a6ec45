/*
 * Declares the binding for the row_category layout: it holds the card and its category text view,
 * keeps the bound tag in mBookTag, and offers static inflate and bind entry points. Each entry
 * point without a component argument forwards to its deprecated twin using DataBindingUtil's
 * default component, and that twin delegates to ViewDataBinding to inflate or bind
 * R.layout.row_category. The concrete subclass supplies setBookTag and decides how the tag reaches
 * the views.
 */
package com.belvetec.ekitap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvetec.ekitap.R;
import com.belvetec.ekitap.client.model.BookTagModel;

public abstract class RowCategoryBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView categoryTextView;
    @Bindable
    protected BookTagModel mBookTag;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the views arrive
     * already located by the subclass.
     */
    protected RowCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cardView, TextView categoryTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.categoryTextView = categoryTextView;
    }
    public abstract void setBookTag(@Nullable BookTagModel bookTag);

    @Nullable
    public BookTagModel getBookTag() {
        return mBookTag;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller adds the row
     * itself.
     */
    @NonNull
    public static RowCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_category, root, attachToRoot, component)
   */
    @NonNull
    @Deprecated
    public static RowCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowCategoryBinding>inflateInternal(inflater, R.layout.row_category, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the row is never attached here.
     */
    @NonNull
    public static RowCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_category, null, false, component)
   */
    @NonNull
    @Deprecated
    public static RowCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<RowCategoryBinding>inflateInternal(inflater, R.layout.row_category, null, false, component);
    }

    /**
     * Wraps an already inflated row_category view instead of inflating a new one.
     */
    public static RowCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
    @Deprecated
    public static RowCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from row_category.
        return (RowCategoryBinding)bind(component, view, R.layout.row_category);
    }
}
