/*
 * Shows a book tag's name in the category row. setBookTag stores the tag, sets dirty bit 0x1 and
 * requests a rebind, and executeBindings copies the tag's name into categoryTextView.
 * invalidateAll sets bit 0x2, and the single mask 0x3 covers both bits, so either path refreshes
 * the text.
 */
package com.belvetec.ekitap.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RowCategoryBindingImpl extends RowCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No views are located by ID alone; mapBindings finds both views through their tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public RowCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the card at 0 as the root and the text view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.cardView.setTag(null);
        this.categoryTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the all bit; the constructor sets it, replacing the all-ones initial value.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false without touching the binding.
        if (6 == variableId) {
            setBookTag((com.belvetec.ekitap.client.model.BookTagModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBookTag(@Nullable com.belvetec.ekitap.client.model.BookTagModel BookTag) {
        this.mBookTag = BookTag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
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
            // Bits are taken and cleared under the lock, so a setBookTag call during this pass
            // schedules another one.
            mDirtyFlags = 0;
        }
        java.lang.String bookTagName = null;
        com.belvetec.ekitap.client.model.BookTagModel bookTag = mBookTag;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null tag leaves bookTagName null, and the text view is then set to null,
                // clearing the old name.
                if (bookTag != null) {
                    // read bookTag.name
                    bookTagName = bookTag.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryTextView, bookTagName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
