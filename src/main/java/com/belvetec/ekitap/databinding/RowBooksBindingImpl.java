/*
 * Keeps one book row's views in step with its bound values. Setters store a value, set its bit in
 * mDirtyFlags and request a rebind; executeBindings later reads and clears the bits and pushes
 * only the affected values into the views. The book's image and name go to ivImage and
 * mboundView2, while the first-element flag chooses the start padding of the root layout. All
 * reads and writes of mDirtyFlags happen inside synchronized(this), so setters and the binding
 * pass may run on different threads.
 */
package com.belvetec.ekitap.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvetec.ekitap.R;
import com.belvetec.ekitap.utils.BindingUtils;

public class RowBooksBindingImpl extends RowBooksBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps the card's view ID to slot 3 of the bindings array, so mapBindings places the CardView
     * there; slots 0 to 2 hold the tagged root, image and text views.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card, 3);
    }
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView2;

    public RowBooksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 4 views, which the private constructor then
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowBooksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the tags these views carried for lookup now that they are held in fields.
        this.ivImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means all, and each mask in executeBindings includes it, so every branch
                // runs; bits 0x1 and 0x2 belong to books and isFirstElement.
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

    /**
     * Returns false for any id not listed, leaving the binding unchanged; a value of the wrong
     * type fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setBooks((com.belvetec.ekitap.client.model.BookModel) variable);
        }
        else if (9 == variableId) {
            setIsFirstElement((java.lang.Boolean) variable);
        }
        else if (15 == variableId) {
            setViewModel((com.belvetec.ekitap.viewmodel.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBooks(@Nullable com.belvetec.ekitap.client.model.BookModel Books) {
        this.mBooks = Books;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setIsFirstElement(@Nullable java.lang.Boolean IsFirstElement) {
        this.mIsFirstElement = IsFirstElement;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.belvetec.ekitap.viewmodel.HomeViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed up is 0), so there is
        // nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits in one locked step means a setter that runs during this
            // pass sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.belvetec.ekitap.client.model.BookModel books = mBooks;
        boolean isFirstElement = false;
        java.lang.String booksName = null;
        float a15dp = 0;
        java.lang.String booksImage = null;
        java.lang.Boolean isFirstElement1 = mIsFirstElement;

        // Example: after setBooks alone the bits are 0x1; 0x1 & 0x9 is nonzero, so name and image
        // are read, while 0x1 & 0xa is 0, so the padding is left alone.
        if ((dirtyFlags & 0x9L) != 0) {
                // A null book leaves both strings null, so the text is cleared and loadImage
                // receives null.
                if (books != null) {
                    // read books.name
                    booksName = books.getName();
                    // read books.image
                    booksImage = books.getImage();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

                    // read ViewDataBinding.safeUnbox(isFirstElement)
                    isFirstElement = androidx.databinding.ViewDataBinding.safeUnbox(isFirstElement1);
                if((dirtyFlags & 0xaL) != 0) {
                    if(isFirstElement) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read ViewDataBinding.safeUnbox(isFirstElement) ? @dimen/dimen25 : @dimen/dimen0
                    a15dp = isFirstElement ? mboundView0.getResources().getDimension(R.dimen.dimen25) : mboundView0.getResources().getDimension(R.dimen.dimen0);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            BindingUtils.loadImage(this.ivImage, booksImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, booksName);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.mboundView0, a15dp);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
