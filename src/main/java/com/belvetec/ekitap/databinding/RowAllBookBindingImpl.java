/*
 * Pushes one AllBookModel into a book row: imageUrl goes to the cover through
 * BindingUtils.loadImage, and name and publisherName go to the two text views. setBookDetailModel
 * stores the model, sets bit 0x1 and requests a rebind. executeBindings later snapshots and clears
 * the flags under the lock, then reapplies all three views whenever the model bit or the
 * full-rebind bit is set.
 */
package com.belvetec.ekitap.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Copies the cover, name and publisher of AllBookModel into the row; bit 0x1 marks
 * bookDetailModel, 0x2 a full rebind.
 */
public class RowAllBookBindingImpl extends RowAllBookBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view ids are registered, so mapBindings finds all four views only through the binding
        // tags the layout places on them.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public RowAllBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root button layout at 0, the cover at 1, and the name and publisher text
        // views at 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowAllBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        // Once the array is filled, the lookup tags are cleared from the root and from each bound
        // child.
        this.btnMyLibrary.setTag(null);
        this.ivImage.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Requests the first rebind, so the views are written even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit and drops a pending model bit. That is harmless,
                // because 0x2 alone already satisfies the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is bookDetailModel.
        if (4 == variableId) {
            setBookDetailModel((com.belvetec.ekitap.client.model.AllBookModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBookDetailModel(@Nullable com.belvetec.ekitap.client.model.AllBookModel BookDetailModel) {
        this.mBookDetailModel = BookDetailModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered for id 4 are told at once; the views change only when the scheduled
        // rebind runs.
        notifyPropertyChanged(4);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belvetec.ekitap.client.model.AllBookModel bookDetailModel = mBookDetailModel;
        java.lang.String bookDetailModelImageUrl = null;
        java.lang.String bookDetailModelName = null;
        java.lang.String bookDetailModelPublisherName = null;

        // 0x3 covers both the model bit and the full-rebind bit. For example, after
        // setBookDetailModel the flags are 0x1, and 0x1 & 0x3 = 1, so the block runs. With a null
        // model the three strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (bookDetailModel != null) {
                    // read bookDetailModel.imageUrl
                    bookDetailModelImageUrl = bookDetailModel.imageUrl;
                    // read bookDetailModel.name
                    bookDetailModelName = bookDetailModel.name;
                    // read bookDetailModel.publisherName
                    bookDetailModelPublisherName = bookDetailModel.publisherName;
                }
        }
        // Same mask, so the views are written only when their values were recomputed, null
        // included; a pass with neither bit set leaves them as they are.
        if ((dirtyFlags & 0x3L) != 0) {

            com.belvetec.ekitap.utils.BindingUtils.loadImage(this.ivImage, bookDetailModelImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bookDetailModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, bookDetailModelPublisherName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bookDetailModel
        flag 1 (0x2L): null
    flag mapping end*/
}
