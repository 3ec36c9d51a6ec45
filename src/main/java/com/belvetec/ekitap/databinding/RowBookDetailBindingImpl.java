/*
 * Binds one book detail row. The first-element flag and the book model each set their own dirty
 * bit and request a rebind, and executeBindings applies only the groups those bits select. The
 * flag sets the top padding of the root LinearLayout from one of two dimension resources. The
 * model fills the cover image, the name and the publisher name. Views with no bound value are
 * found by resource id through sViewsWithIds and the rest through tags, and all of them land in
 * one slot array that the constructor unpacks.
 */
package com.belvetec.ekitap.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvetec.ekitap.R;

public class RowBookDetailBindingImpl extends RowBookDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids map to slots 4 to 10, past the tagged slots 0 to 3; both sets share the array of
        // 11 made below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnMyLibrary, 4);
        sViewsWithIds.put(R.id.imageCard, 5);
        sViewsWithIds.put(R.id.iv_delete, 6);
        sViewsWithIds.put(R.id.recCategory, 7);
        sViewsWithIds.put(R.id.icBookmark, 8);
        sViewsWithIds.put(R.id.rl_rebate, 9);
        sViewsWithIds.put(R.id.tv_rebate_info, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public RowBookDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 slots hold 0 the root, 1 the cover image, 2 the name, 3 the publisher, and 4 to
        // 10 the id-mapped views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RowBookDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the parent's field order, not slot order. btnMyLibrary is slot
        // 4, yet icBookmark, slot 8, comes second, so each cast must follow its slot number rather
        // than its position.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Only the four tagged views have their tags cleared; the id-mapped views are left as they
        // are.
        this.ivImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 belongs to both masks 0xa and 0xc, so a full invalidation redoes the padding
                // and the book fields in one pass.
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
        // Three ids are accepted and any other returns false; each cast throws if the value has
        // the wrong type.
        if (10 == variableId) {
            setIsLastElement((Boolean) variable);
        }
        else if (9 == variableId) {
            setIsFirstElement((Boolean) variable);
        }
        else if (4 == variableId) {
            setBookDetailModel((com.belvetec.ekitap.client.model.BookLongModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLastElement(@Nullable Boolean IsLastElement) {
        this.mIsLastElement = IsLastElement;
    }
    @Override
    public void setIsFirstElement(@Nullable Boolean IsFirstElement) {
        this.mIsFirstElement = IsFirstElement;
        synchronized(this) {
            // Bit 0x2 falls in mask 0xa only, so a flag change recomputes the top padding and
            // skips the book fields.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setBookDetailModel(@Nullable com.belvetec.ekitap.client.model.BookLongModel BookDetailModel) {
        this.mBookDetailModel = BookDetailModel;
        synchronized(this) {
            // Bit 0x4 falls in mask 0xc only, so a new model rewrites the image, name and
            // publisher but not the padding.
            mDirtyFlags |= 0x4L;
        }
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
            // The bits are copied and then zeroed under the lock, so setters running meanwhile set
            // new bits that drive a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float mboundView0Absoluteped = 0f;
        java.lang.String bookDetailModelPublisherName = null;
        java.lang.String bookDetailModelImage = null;
        java.lang.String bookDetailModelName = null;
        java.lang.Boolean isFirstElement = mIsFirstElement;
        com.belvetec.ekitap.client.model.BookLongModel bookDetailModel = mBookDetailModel;

        // For example, after both setters the bits are 0x6. Then 0x6 & 0xa = 0x2 and 0x6 & 0xc =
        // 0x4, so both blocks run. A null flag unboxes to false and selects dimen0.
        if ((dirtyFlags & 0xaL) != 0) {



                    // read isFirstElement, null counts as false
                    boolean isFirstElement_1 = ViewDataBinding.safeUnbox(isFirstElement);


                    if((dirtyFlags & 0xaL) != 0) {
                        if(isFirstElement_1) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read isFirstElement ? @dimen/dimen25 : @dimen/dimen0
                    mboundView0Absoluteped = isFirstElement_1 ? mboundView0.getResources().getDimension(R.dimen.dimen25) : mboundView0.getResources().getDimension(R.dimen.dimen0);
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null model all three strings stay null and are passed on as null.
                if (bookDetailModel != null) {
                    // read bookDetailModel.image
                    bookDetailModelImage = bookDetailModel.getImage();
                    // read bookDetailModel.name
                    bookDetailModelName = bookDetailModel.getName();
                    // read bookDetailModel.publisherName
                    bookDetailModelPublisherName = bookDetailModel.getPublisherName();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.belvetec.ekitap.utils.BindingUtils.loadImage(this.ivImage, bookDetailModelImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bookDetailModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, bookDetailModelPublisherName);
        }
        // The top padding of the root view uses the value computed in the first block, which ran
        // under this same mask.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.mboundView0, mboundView0Absoluteped);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLastElement
        flag 1 (0x2L): isFirstElement
        flag 2 (0x4L): bookDetailModel
        flag 3 (0x8L): null
        flag 4 (0x10L): isFirstElement false branch
        flag 5 (0x20L): isFirstElement true branch
    flag mapping end*/
}
