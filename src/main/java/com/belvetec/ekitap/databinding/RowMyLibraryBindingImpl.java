/*
 * Fills one library row from its bound values. setBookModel and setIsLastElement store a value,
 * set dirty bit 0x1 or 0x2 and request a rebind, and executeBindings applies only the parts whose
 * bits are set. The book's image goes through BindingUtils.loadImage into ivImage and its name
 * into mboundView2, while the last-element flag sets the visibility of mboundView3. Bit 0x4 stands
 * for a full refresh and is part of both masks, 0x5 and 0x6, and every access to mDirtyFlags is
 * locked on this binding.
 */
package com.belvetec.ekitap.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvetec.ekitap.R;
import com.belvetec.ekitap.utils.BindingUtils;

public class RowMyLibraryBindingImpl extends RowMyLibraryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // btnMyLibrary has only an ID, so it is placed at slot 4; slots 0 to 3 come from the
        // tagged views.
        sViewsWithIds.put(R.id.btnMyLibrary, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.view.View mboundView3;

    public RowMyLibraryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are filled; the private constructor reads them by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowMyLibraryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the lookup tags now that each view is kept in a field.
        this.ivImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Forces a first full pass so every view gets its bound content.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the all bit is set, and masks 0x5 and 0x6 both match it.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; a value of the wrong type fails at the cast.
        if (5 == variableId) {
            setBookModel((com.belvetec.ekitap.client.model.BookModel) variable);
        }
        else if (10 == variableId) {
            setIsLastElement((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBookModel(@Nullable com.belvetec.ekitap.client.model.BookModel BookModel) {
        this.mBookModel = BookModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        // Several setter calls before the pass runs are merged, since each only ORs its bit into
        // mDirtyFlags.
        super.requestRebind();
    }
    public void setIsLastElement(@Nullable java.lang.Boolean IsLastElement) {
        this.mIsLastElement = IsLastElement;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock keeps bits set by a concurrent setter for the
            // next pass.
            mDirtyFlags = 0;
        }
        com.belvetec.ekitap.client.model.BookModel bookModel = mBookModel;
        int isLastElementVisibility = 0;
        java.lang.String bookModelName = null;
        java.lang.String bookModelImage = null;
        java.lang.Boolean isLastElement = mIsLastElement;
        boolean isLastElementUnboxed = false;

        // Example: after setIsLastElement alone the bits are 0x2; 0x2 & 0x5 is 0, so image and
        // text are skipped, while 0x2 & 0x6 is nonzero, so visibility is recomputed.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null book leaves name and image null, so the text is cleared and loadImage
                // gets null.
                if (bookModel != null) {
                    // read bookModel.name
                    bookModelName = bookModel.getName();
                    // read bookModel.image
                    bookModelImage = bookModel.getImage();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                    // read ViewDataBinding.safeUnbox(isLastElement)
                    isLastElementUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isLastElement);
                if((dirtyFlags & 0x6L) != 0) {
                    if(isLastElementUnboxed) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    // mboundView3 is hidden for the last element
                    isLastElementVisibility = isLastElementUnboxed ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            BindingUtils.loadImage(this.ivImage, bookModelImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bookModelName);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView3.setVisibility(isLastElementVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
