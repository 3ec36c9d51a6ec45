/*
 * Declares the binding for the row_my_library layout: it exposes the btnMyLibrary container and
 * the book image, keeps the bound book in mBookModel and the last-element flag in mIsLastElement,
 * and provides static inflate and bind helpers. The non-deprecated helpers pass DataBindingUtil's
 * default component to the deprecated overloads, which call ViewDataBinding with
 * R.layout.row_my_library. Setting either value is left to the concrete subclass, which marks the
 * views for refresh.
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
import com.belvetec.ekitap.client.model.BookModel;

public abstract class RowMyLibraryBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout btnMyLibrary;
    @NonNull
    public final ImageView ivImage;
    @Bindable
    protected BookModel mBookModel;
    /**
     * A Boolean rather than boolean, so it can stay null; RowMyLibraryBindingImpl unboxes null as
     * false.
     */
    @Bindable
    protected Boolean mIsLastElement;

    /**
     * The views come from the subclass, which finds them in the inflated layout; _localFieldCount
     * is how many observable fields it watches.
     */
    protected RowMyLibraryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout btnMyLibrary, ImageView ivImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMyLibrary = btnMyLibrary;
        this.ivImage = ivImage;
    }
    public abstract void setBookModel(@Nullable BookModel BookModel);

    @Nullable
    public BookModel getBookModel() {
        return mBookModel;
    }

    public abstract void setIsLastElement(@Nullable Boolean IsLastElement);

    @Nullable
    public Boolean getIsLastElement() {
        return mIsLastElement;
    }

    /**
     * root supplies layout parameters, and the row is added to it only when attachToRoot is true.
     */
    @NonNull
    public static RowMyLibraryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_my_library, root, attachToRoot, component)
   */
    @NonNull
    @Deprecated
    public static RowMyLibraryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowMyLibraryBinding>inflateInternal(inflater, R.layout.row_my_library, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the returned row is detached.
     */
    @NonNull
    public static RowMyLibraryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_my_library, null, false, component)
   */
    @NonNull
    @Deprecated
    public static RowMyLibraryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<RowMyLibraryBinding>inflateInternal(inflater, R.layout.row_my_library, null, false, component);
    }

    /**
     * Binds an existing row_my_library view rather than inflating one.
     */
    public static RowMyLibraryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
    @Deprecated
    public static RowMyLibraryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view from row_my_library.
        return (RowMyLibraryBinding)bind(component, view, R.layout.row_my_library);
    }
}
