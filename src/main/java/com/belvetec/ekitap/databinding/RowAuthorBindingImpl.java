/*
 * Binds one author row. It keeps the first-element flag and the author model, marks each change as
 * a bit in mDirtyFlags, and requests a rebind; executeBindings later pushes the values into the
 * views. That pass copies and clears the bits under the object lock, then uses masks to update
 * only what changed. The flag sets the start padding of btnWriter from one of two dimension
 * resources. The author fills the CircularImageView through BindingUtils.loadImage and sets the
 * name TextView. The constructor ends with invalidateAll, so the first pass binds every view.
 */
package com.belvetec.ekitap.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvetec.ekitap.R;

public class RowAuthorBindingImpl extends RowAuthorBinding {

    /**
     * Both are null because this layout has no included layouts and no views found by id, so every
     * view reached below comes from a tagged slot.
     */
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
    private final android.widget.TextView mboundView2;

    public RowAuthorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the array that mapBindings fills; slots 0, 1 and 2 must match the
        // casts in the private constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowAuthorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.github.siyamed.shapeimageview.CircularImageView) bindings[1]
            );
        // The tags on the bound views are cleared once they are mapped, and setRootTag stores this
        // binding on the root view.
        this.btnWriter.setTag(null);
        this.ivImage.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // invalidateAll runs after every view field is assigned, because the rebind it requests
        // writes into those views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x8 rather than ORing it in, and 0x8 belongs to both masks: 0x8 &
                // 0x9 and 0x8 & 0xa are both nonzero, so the next executeBindings runs the padding
                // block and the author block together.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value; only
            // executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id this layout does not declare returns false and leaves the variable unset; a value
        // of the wrong type for a known id fails in the cast.
        if (9 == variableId) {
            setIsFirstElement((Boolean) variable);
        }
        else if (1 == variableId) {
            setAuthor((com.belvetec.ekitap.client.model.AuthorModel) variable);
        }
        else if (15 == variableId) {
            setViewModel((com.belvetec.ekitap.viewmodel.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsFirstElement(@Nullable Boolean IsFirstElement) {
        this.mIsFirstElement = IsFirstElement;
        synchronized(this) {
            // Bit 0x1 falls in mask 0x9 only, so a flag change redoes the padding and leaves the
            // image and name untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setAuthor(@Nullable com.belvetec.ekitap.client.model.AuthorModel Author) {
        this.mAuthor = Author;
        synchronized(this) {
            // Bit 0x2 falls in mask 0xa only, so a new author reloads the image and name but not
            // the padding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.belvetec.ekitap.viewmodel.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and field callbacks
        // never mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and zeroed in one locked step, so a setter that runs during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float viewModelStartPadding = 0f;
        java.lang.String authorFullName = null;
        java.lang.Boolean isFirstElement = mIsFirstElement;
        com.belvetec.ekitap.client.model.AuthorModel author = mAuthor;
        java.lang.String authorImage = null;

        // For example, after setIsFirstElement(true) the bits are 0x1. Then 0x1 & 0x9 is nonzero
        // and 0x1 & 0xa is zero, so only the padding is recomputed. A null flag unboxes to false
        // and picks dimen0.
        if ((dirtyFlags & 0x9L) != 0) {



                    // read isFirstElement, null counts as false
                    boolean isFirstElement_1 = ViewDataBinding.safeUnbox(isFirstElement);


                    if((dirtyFlags & 0x9L) != 0) {
                        if(isFirstElement_1) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read isFirstElement ? @dimen/dimen25 : @dimen/dimen0
                    viewModelStartPadding = isFirstElement_1 ? btnWriter.getResources().getDimension(R.dimen.dimen25) : btnWriter.getResources().getDimension(R.dimen.dimen0);
        }
        if ((dirtyFlags & 0xaL) != 0) {



                // A null author leaves both strings null, and those nulls are what reach loadImage
                // and setText.
                if (author != null) {
                    // read author.fullName
                    authorFullName = author.getFullName();
                    // read author.image
                    authorImage = author.getImage();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // getDimension gives the value already converted to pixels, and setPaddingStart
            // applies it to btnWriter.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.btnWriter, viewModelStartPadding);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.belvetec.ekitap.utils.BindingUtils.loadImage(this.ivImage, authorImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, authorFullName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isFirstElement
        flag 1 (0x2L): author
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): isFirstElement false branch
        flag 5 (0x20L): isFirstElement true branch
    flag mapping end*/
}
