/*
 * Binds the home-fragment layout to the view fields its abstract parent declares. A static table
 * gives each view id a slot in the array that mapBindings fills from the inflated tree, and the
 * private constructor casts those slots into the parent's fields in the order its constructor
 * expects. The layout declares no variables or observed fields, so the remaining methods only set,
 * read and clear a dirty flag. Construction ends with invalidateAll, which marks the binding dirty
 * and requests a rebind.
 */
package com.belvetec.ekitap.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvetec.ekitap.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null means mapBindings looks for no included layouts.
        sIncludes = null;
        // Slots run from 1 to 23; slot 0 is left for the root view, which becomes mboundView0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_total_count, 1);
        sViewsWithIds.put(R.id.recBanner, 2);
        sViewsWithIds.put(R.id.mDots, 3);
        sViewsWithIds.put(R.id.regionMostReadedBook, 4);
        sViewsWithIds.put(R.id.tvMostReadedBook, 5);
        sViewsWithIds.put(R.id.showAllMostReadedBook, 6);
        sViewsWithIds.put(R.id.newsBook, 7);
        sViewsWithIds.put(R.id.regionFavoriteBooks, 8);
        sViewsWithIds.put(R.id.tvFavoriteBooks, 9);
        sViewsWithIds.put(R.id.showAllFavoriteBooks, 10);
        sViewsWithIds.put(R.id.recFavoriteBooks, 11);
        sViewsWithIds.put(R.id.regionPopularWriters, 12);
        sViewsWithIds.put(R.id.tvPopularWriters, 13);
        sViewsWithIds.put(R.id.showAllPopularWriters, 14);
        sViewsWithIds.put(R.id.recPopularWriters, 15);
        sViewsWithIds.put(R.id.regionPopularBooks, 16);
        sViewsWithIds.put(R.id.tvPopularBooks, 17);
        sViewsWithIds.put(R.id.showAllPopularBooks, 18);
        sViewsWithIds.put(R.id.recPopularBooks, 19);
        sViewsWithIds.put(R.id.regionEditorChoices, 20);
        sViewsWithIds.put(R.id.tvEditorChoices, 21);
        sViewsWithIds.put(R.id.showAllEditorChoices, 22);
        sViewsWithIds.put(R.id.recEditorChoices, 23);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array length: the root in slot 0 plus the 23 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, matching onFieldChange ignoring every field; each cast
        // reads the slot the table gave that id, e.g. R.id.mDots was put at 3, so bindings[3] is
        // the first view passed.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root LinearLayout's tag once mapBindings has used it to locate views.
        this.mboundView0.setTag(null);
        // Links this binding to the root so the binding can later be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because no variable has its own flag; any nonzero value means
                // a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as the writes in invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports success for any id without storing anything.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, since no expressions update views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
