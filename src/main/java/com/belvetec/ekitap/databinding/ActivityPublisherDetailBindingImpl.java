/*
 * Shows a publisher's logo and name from the PublisherDetailResultModel in mPublisherDetail; the
 * other views are only looked up by id. Construction maps nine slots, keeps slots 0 to 2 in
 * private fields, passes slots 3 to 8 to the superclass and calls invalidateAll.
 * setPublisherDetail stores the model and sets bit 0x1. executeBindings clears the flags and, when
 * 0x1 or 0x2 is set, reads the image and name and hands them to BindingUtils.loadImage and
 * TextViewBindingAdapter.setText.
 */
package com.belvetec.ekitap.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvetec.ekitap.R;

/**
 * Copies the image and name of PublisherDetailResultModel into the logo and the name text; bit
 * 0x1 marks publisherDetail, 0x2 a full rebind.
 */
public class ActivityPublisherDetailBindingImpl extends ActivityPublisherDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids cover slots 3 to 8. The logo and name views take slots 1 and 2 without an id
        // entry, and the root takes slot 0.
        sViewsWithIds.put(R.id.btnBack, 3);
        sViewsWithIds.put(R.id.addFavoriteLayout, 4);
        sViewsWithIds.put(R.id.addFavoriteImageView, 5);
        sViewsWithIds.put(R.id.addFavoriteTextView, 6);
        sViewsWithIds.put(R.id.tvReadMore, 7);
        sViewsWithIds.put(R.id.recAllBooks, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views written by executeBindings that the superclass does not expose as public fields.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityPublisherDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 to 2 for the root, logo and name, and 3 to 8 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPublisherDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes follow sViewsWithIds, not the argument order. For example, addFavoriteImageView,
        // the first argument, reads bindings[5].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.borjabravo.readmoretextview.ReadMoreTextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them. 0x2 alone still passes the 0x3 test
                // in executeBindings, so both views are rewritten.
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
        // 11 is publisherDetail.
        if (11 == variableId) {
            setPublisherDetail((com.belvetec.ekitap.client.model.PublisherDetailResultModel) variable);
        }
        else {
            // Ids other than the one handled above are reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPublisherDetail(@Nullable com.belvetec.ekitap.client.model.PublisherDetailResultModel PublisherDetail) {
        this.mPublisherDetail = PublisherDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        // Each call schedules a rebind, even when the same model is set again.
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
            // Taking and clearing the flags together under the lock means a setter called during
            // this pass leaves a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belvetec.ekitap.client.model.PublisherDetailResultModel publisherDetail = mPublisherDetail;
        java.lang.String publisherDetailImage = null;
        java.lang.String publisherDetailName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves both strings null, and null is what loadImage and setText
                // receive.
                if (publisherDetail != null) {
                    // read publisherDetail.image
                    publisherDetailImage = publisherDetail.getImage();
                    // read publisherDetail.name
                    publisherDetailName = publisherDetail.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.belvetec.ekitap.utils.BindingUtils.loadImage(this.mboundView1, publisherDetailImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, publisherDetailName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): publisherDetail
        flag 1 (0x2L): null
    flag mapping end*/
}
