/*
 * Implements the search-suggestion row. setSearchTopInfo stores the model, raises a dirty bit and
 * requests a rebind. executeBindings later copies the model's search value into the first TextView
 * and the two joined category strings into the second. Dirty bits are read and cleared under a
 * lock on this object, so a change made while bindings run sets a bit for the next pass and is not
 * lost. The constructor maps the three views, clears their tags and calls invalidateAll, so the
 * first pass always writes both texts.
 */
package com.belvetec.ekitap.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Shows the searched value and the category text, such as "Kitaplar" + "da ara"; bit 0x1 marks
 * searchTopInfo, 0x2 a full rebind.
 */
public class RowSearchTopInfoBindingImpl extends RowSearchTopInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public RowSearchTopInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the count of mapped views: the root LinearLayout at index 0 and the two TextViews
        // at 1 and 2; sIncludes and sViewsWithIds are null because the layout includes nothing and
        // needs no id lookup.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowSearchTopInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields is why onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        // The tags were needed only so mapBindings could find the views, and they are cleared once
        // the views are held.
        this.mainLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root, so the bind helpers can find it again from the view.
        setRootTag(root);
        // Makes the first executeBindings write both texts even if no model has been set; in that
        // case both get null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits rather than adding to them; 0x2 alone is enough
                // because executeBindings tests against 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit still waits for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Other ids return false, so generic callers can tell that the variable is not part of
        // this layout.
        boolean variableSet = true;
        // 13 is searchTopInfo.
        if (13 == variableId) {
            // A value that is not a SearchTopInfoModel throws ClassCastException here.
            setSearchTopInfo((com.belvetec.ekitap.model.SearchTopInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchTopInfo(@Nullable com.belvetec.ekitap.model.SearchTopInfoModel SearchTopInfo) {
        // The field is written before the lock is taken, and executeBindings reads it after
        // clearing the bits, so a pass always uses the newest model.
        this.mSearchTopInfo = SearchTopInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers of this binding that the @Bindable field changed.
        notifyPropertyChanged(13);
        // Schedules executeBindings instead of running it now, so several sets in a row lead to a
        // single pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step, so bits raised while the texts are
            // written wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belvetec.ekitap.model.SearchTopInfoModel searchTopInfo = mSearchTopInfo;
        java.lang.String searchTopInfoSearchValue = null;
        java.lang.String searchTopInfoCategoryText = null;

        // Either the model bit or the full-rebind bit leads to the same work; for example, after
        // invalidateAll the flags are 0x2, and 0x2 & 0x3 is 2, so both strings are read.
        if ((dirtyFlags & 0x3L) != 0) {
                // With no model both strings stay null and are passed on as null; with a model,
                // Java string joining writes the word null in place of a null category part.
                if (searchTopInfo != null) {
                    // read searchTopInfo.searchValue
                    searchTopInfoSearchValue = searchTopInfo.getSearchValue();
                    // read searchTopInfo.categoryFirstString + searchTopInfo.categorySecondString
                    searchTopInfoCategoryText = searchTopInfo.getCategoryFirstString() + searchTopInfo.getCategorySecondString();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, searchTopInfoSearchValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, searchTopInfoCategoryText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchTopInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
