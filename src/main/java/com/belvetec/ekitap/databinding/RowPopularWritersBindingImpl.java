/*
 * Fills an author row from three variables. The AuthorModel's image goes to the circular photo and
 * its full name to the text view; isFirstElement chooses the root layout's top padding, and
 * isLastElement shows or hides the separator view at index 3. Each setter stores its value, ORs in
 * its own bit, notifies listeners and requests a rebind. executeBindings snapshots and clears the
 * bits under the lock, then recomputes and applies only the groups whose bit, or the full-rebind
 * bit 0x8, is set.
 */
package com.belvetec.ekitap.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvetec.ekitap.R;

/**
 * Binds an author row: photo and full name from the model, top padding from isFirstElement, and
 * the separator, hidden below the last row, from isLastElement.
 */
public class RowPopularWritersBindingImpl extends RowPopularWritersBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only lyAuthor and arrow have ids; the root, photo, name and separator are found through
        // the layout's binding tags at slots 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lyAuthor, 4);
        sViewsWithIds.put(R.id.arrow, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.view.View mboundView3;

    public RowPopularWritersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the four tagged views at 0 to 3 and the two id-mapped views at 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowPopularWritersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the arrow at 5, the circular photo at 1 and lyAuthor at 4; the
        // root, the name and the separator stay private to this class.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (com.github.siyamed.shapeimageview.CircularImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivImage.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The first pass applies padding and separator even if no variable is ever set: null flags
        // unbox to false, giving dimen0 padding and a visible separator.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside all three masks, 0x9, 0xa and 0xc, so this single bit refreshes
                // every view group.
                mDirtyFlags = 0x8L;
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
        // 1 is author, 9 is isFirstElement, 10 is isLastElement.
        if (1 == variableId) {
            setAuthor((com.belvetec.ekitap.client.model.AuthorModel) variable);
        }
        else if (9 == variableId) {
            setIsFirstElement((java.lang.Boolean) variable);
        }
        else if (10 == variableId) {
            setIsLastElement((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAuthor(@Nullable com.belvetec.ekitap.client.model.AuthorModel Author) {
        this.mAuthor = Author;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change immediately, while the views keep showing the old author
        // until the scheduled pass runs.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setIsFirstElement(@Nullable java.lang.Boolean IsFirstElement) {
        this.mIsFirstElement = IsFirstElement;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setIsLastElement(@Nullable java.lang.Boolean IsLastElement) {
        this.mIsLastElement = IsLastElement;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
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
        com.belvetec.ekitap.client.model.AuthorModel author = mAuthor;
        java.lang.String authorImage = null;
        java.lang.String authorFullName = null;
        java.lang.Boolean isFirstElement = mIsFirstElement;
        float isFirstElementPaddingTop = 0f;
        java.lang.Boolean isLastElement = mIsLastElement;
        int isLastElementVisibility = 0;

        // Example: after setAuthor alone the flags are 0x1. 0x1 & 0x9 is nonzero, so the photo and
        // name are read, while 0x1 & 0xa and 0x1 & 0xc are zero, so padding and separator keep
        // their current values.
        if ((dirtyFlags & 0x9L) != 0) {
                if (author != null) {
                    // read author.image
                    authorImage = author.getImage();
                    // read author.fullName
                    authorFullName = author.getFullName();
                }
        }

        // getDimension returns the chosen dimension in pixels, taken from the resources of the
        // root view, which is also the view being padded.
        if ((dirtyFlags & 0xaL) != 0) {
                // read isFirstElement ? @dimen/dimen25 : @dimen/dimen0, null counts as false
                isFirstElementPaddingTop = ViewDataBinding.safeUnbox(isFirstElement) ? mboundView0.getResources().getDimension(R.dimen.dimen25) : mboundView0.getResources().getDimension(R.dimen.dimen0);
        }

        // true makes the separator GONE, so it also gives up its space; false or null keeps it
        // VISIBLE.
        if ((dirtyFlags & 0xcL) != 0) {
                // read isLastElement ? View.GONE : View.VISIBLE, null counts as false
                isLastElementVisibility = ViewDataBinding.safeUnbox(isLastElement) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // A null author still reaches here, so null values are passed to loadImage and setText,
        // which replaces whatever name a reused row showed before.
        if ((dirtyFlags & 0x9L) != 0) {

            com.belvetec.ekitap.utils.BindingUtils.loadImage(this.ivImage, authorImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, authorFullName);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.mboundView0, isFirstElementPaddingTop);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView3.setVisibility(isLastElementVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): author
        flag 1 (0x2L): isFirstElement
        flag 2 (0x4L): isLastElement
        flag 3 (0x8L): null
    flag mapping end*/
}
