/*
 * Finds the writer profile views once and keeps the author photo and name in step with the
 * authorDetail variable. Setting the variable, directly or through setVariable, stores it, sets a
 * dirty bit and schedules a pass. executeBindings then takes and clears the bits under a lock. If
 * either the variable bit or the full-rebind bit is set, it reads the image and the full name and
 * writes them to the two bound views. The other views are only exposed to the screen and receive
 * no data here.
 */
package com.belvetec.ekitap.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvetec.ekitap.R;

/**
 * Copies the image and full name of AuthorDetailResultModel into the photo and the name text;
 * bit 0x1 marks authorDetail, 0x2 a full rebind.
 */
public class ActivityWriterProfileBindingImpl extends ActivityWriterProfileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 3 because slots 1 and 2 go to the photo and the name views. Those views
        // have no entry in this table and are matched through their binding tags.
        sViewsWithIds.put(R.id.btnBack, 3);
        sViewsWithIds.put(R.id.btnShare, 4);
        sViewsWithIds.put(R.id.addFavoriteLayout, 5);
        sViewsWithIds.put(R.id.addFavoriteImageView, 6);
        sViewsWithIds.put(R.id.addFavoriteTextView, 7);
        sViewsWithIds.put(R.id.tvReadMore, 8);
        sViewsWithIds.put(R.id.recWriterAllBooks, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.github.siyamed.shapeimageview.CircularImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityWriterProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0, the photo at 1, the name at 2, and the ids above at 3 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityWriterProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.borjabravo.readmoretextview.ReadMoreTextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The author image is loaded into this circular image view on each pass that sees a dirty
        // bit.
        this.mboundView1 = (com.github.siyamed.shapeimageview.CircularImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Receives the author's full name on each bind pass.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The start value holds only 0x2, the full-rebind bit. The first pass therefore
                // writes to the author views even if no author has been set, and both values are
                // null then.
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
        // 2 is authorDetail.
        if (2 == variableId) {
            // A variable of another type throws ClassCastException at this cast.
            setAuthorDetail((com.belvetec.ekitap.client.model.AuthorDetailResultModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAuthorDetail(@Nullable com.belvetec.ekitap.client.model.AuthorDetailResultModel AuthorDetail) {
        this.mAuthorDetail = AuthorDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners on this binding that property 2 changed, then schedules the
        // pass.
        notifyPropertyChanged(2);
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
            // Takes a snapshot of the flags and clears them under the lock. A set that arrives
            // after this point marks fresh bits and schedules another pass, so it is not wiped by
            // this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so both getters use the same object even if
        // setAuthorDetail runs during the pass.
        com.belvetec.ekitap.client.model.AuthorDetailResultModel authorDetail = mAuthorDetail;
        java.lang.String authorDetailImage = null;
        java.lang.String authorDetailFullName = null;

        // 0x3 covers both bits. For example, after construction (0x2) and a call to
        // setAuthorDetail (0x1), dirtyFlags is 0x3, 0x3 & 0x3 is non-zero, and the author fields
        // are read. With dirtyFlags 0, nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null author, image and name stay null, and null is passed to both views
                // below.
                if (authorDetail != null) {
                    // read authorDetail.image
                    authorDetailImage = authorDetail.getImage();
                    // read authorDetail.fullName
                    authorDetailFullName = authorDetail.getFullName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.belvetec.ekitap.utils.BindingUtils.loadImage(this.mboundView1, authorDetailImage);
            // The library adapter leaves the view untouched when the new text equals the current
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, authorDetailFullName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): authorDetail
        flag 1 (0x2L): null
    flag mapping end*/
}
