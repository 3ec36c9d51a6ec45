/*
 * Declares the binding for the row_popular_writers layout, holding an arrow image, a circular
 * author image and the author container, plus three bindable values: the author and flags for the
 * first and last row. Its static inflate and bind helpers forward to overloads taking a component
 * as Object, which hand R.layout.row_popular_writers to ViewDataBinding. The abstract setters
 * leave it to a subclass to store each value and schedule the views' refresh, while the getters
 * here just return the stored values.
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
import com.belvetec.ekitap.client.model.AuthorModel;
import com.github.siyamed.shapeimageview.CircularImageView;

public abstract class RowPopularWritersBinding extends ViewDataBinding {
    @NonNull
    public final ImageView arrow;
    /**
     * A CircularImageView from the shapeimageview library rather than a plain ImageView.
     */
    @NonNull
    public final CircularImageView ivImage;
    @NonNull
    public final LinearLayout lyAuthor;
    @Bindable
    protected AuthorModel mAuthor;
    /**
     * Both flags are Boolean, so they can stay null until set.
     */
    @Bindable
    protected Boolean mIsFirstElement;
    @Bindable
    protected Boolean mIsLastElement;

    /**
     * The subclass finds the three views in the inflated layout and passes them in;
     * _localFieldCount counts the observable fields it watches.
     */
    protected RowPopularWritersBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView arrow, CircularImageView ivImage, LinearLayout lyAuthor) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.ivImage = ivImage;
        this.lyAuthor = lyAuthor;
    }
    public abstract void setAuthor(@Nullable AuthorModel Author);

    @Nullable
    public AuthorModel getAuthor() {
        return mAuthor;
    }

    public abstract void setIsFirstElement(@Nullable Boolean IsFirstElement);

    @Nullable
    public Boolean getIsFirstElement() {
        return mIsFirstElement;
    }

    public abstract void setIsLastElement(@Nullable Boolean IsLastElement);

    @Nullable
    public Boolean getIsLastElement() {
        return mIsLastElement;
    }

    /**
     * With attachToRoot false, root only lends layout parameters and the caller attaches the row.
     */
    @NonNull
    public static RowPopularWritersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_popular_writers, root, attachToRoot, component)
   */
    @NonNull
    @Deprecated
    public static RowPopularWritersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowPopularWritersBinding>inflateInternal(inflater, R.layout.row_popular_writers, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and no attaching.
     */
    @NonNull
    public static RowPopularWritersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_popular_writers, null, false, component)
   */
    @NonNull
    @Deprecated
    public static RowPopularWritersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<RowPopularWritersBinding>inflateInternal(inflater, R.layout.row_popular_writers, null, false, component);
    }

    /**
     * Binds a view already inflated from row_popular_writers.
     */
    public static RowPopularWritersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
    @Deprecated
    public static RowPopularWritersBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view coming from row_popular_writers.
        return (RowPopularWritersBinding)bind(component, view, R.layout.row_popular_writers);
    }
}
