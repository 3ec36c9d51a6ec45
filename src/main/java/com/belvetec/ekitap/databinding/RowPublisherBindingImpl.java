/*
 * Fills a publisher row from three variables. The PublisherModel's image and name go to the logo
 * and the text view; isFirstElement chooses the root layout's top padding between dimen25 and
 * dimen0, and isLastElement hides or shows the separator view. Setters store the value, OR in
 * their own bit (0x1, 0x2 or 0x4), notify listeners and request a rebind. executeBindings takes
 * and clears the bits under the lock and reapplies only the groups whose bit, or the full-rebind
 * bit 0x8, is set.
 */
package com.belvetec.ekitap.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvetec.ekitap.R;

/**
 * Binds a publisher row: logo and name from the model, top padding from isFirstElement, and the
 * separator, hidden below the last row, from isLastElement.
 */
public class RowPublisherBindingImpl extends RowPublisherBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only lyPublisher has an id; the root, logo, name and separator are located through
        // binding tags at slots 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lyPublisher, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.view.View mboundView3;

    public RowPublisherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the four tagged views at 0 to 3 and lyPublisher at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowPublisherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lookup tags are cleared from the root and from each tagged child; lyPublisher, found by
        // id, is not touched here.
        this.ivImage.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The first pass runs with all variables still null: logo and name get null values, the
        // padding is dimen0 and the separator is visible.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 & 0x9, 0x8 & 0xa and 0x8 & 0xc are all nonzero, so this single bit forces
                // every group to be reapplied.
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
        // 12 is publisherModel, 9 is isFirstElement, 10 is isLastElement.
        if (12 == variableId) {
            setPublisherModel((com.belvetec.ekitap.client.model.PublisherModel) variable);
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
    public void setPublisherModel(@Nullable com.belvetec.ekitap.client.model.PublisherModel PublisherModel) {
        this.mPublisherModel = PublisherModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for id 12 hear of the change at once; the views follow only when the scheduled
        // rebind runs.
        notifyPropertyChanged(12);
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
        // Reading and zeroing the flags in one synchronized step means a setter running during
        // this pass leaves its bit set for the next pass, instead of having it lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belvetec.ekitap.client.model.PublisherModel publisherModel = mPublisherModel;
        java.lang.String publisherModelImage = null;
        java.lang.String publisherModelName = null;
        java.lang.Boolean isFirstElement = mIsFirstElement;
        float isFirstElementPaddingTop = 0f;
        java.lang.Boolean isLastElement = mIsLastElement;
        int isLastElementVisibility = 0;

        // Example: flags of 0x2 from setIsFirstElement(true) give 0x2 & 0x9 = 0, so the logo and
        // name are skipped, and 0x2 & 0xa = 2, so only the padding is recomputed and applied.
        if ((dirtyFlags & 0x9L) != 0) {
                if (publisherModel != null) {
                    // read publisherModel.image
                    publisherModelImage = publisherModel.getImage();
                    // read publisherModel.name
                    publisherModelName = publisherModel.getName();
                }
        }

        // safeUnbox turns null into false, so a row that was never given the flag gets dimen0
        // padding.
        if ((dirtyFlags & 0xaL) != 0) {
                // read isFirstElement ? @dimen/dimen25 : @dimen/dimen0, null counts as false
                isFirstElementPaddingTop = ViewDataBinding.safeUnbox(isFirstElement) ? mboundView0.getResources().getDimension(R.dimen.dimen25) : mboundView0.getResources().getDimension(R.dimen.dimen0);
        }

        if ((dirtyFlags & 0xcL) != 0) {
                // read isLastElement ? View.GONE : View.VISIBLE, null counts as false
                isLastElementVisibility = ViewDataBinding.safeUnbox(isLastElement) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // A null model still reaches here on a full rebind, passing null to loadImage and to
        // setText.
        if ((dirtyFlags & 0x9L) != 0) {

            com.belvetec.ekitap.utils.BindingUtils.loadImage(this.ivImage, publisherModelImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, publisherModelName);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.mboundView0, isFirstElementPaddingTop);
        }
        // The separator becomes GONE rather than INVISIBLE, so when hidden it also gives up its
        // space.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView3.setVisibility(isLastElementVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): publisherModel
        flag 1 (0x2L): isFirstElement
        flag 2 (0x4L): isLastElement
        flag 3 (0x8L): null
    flag mapping end*/
}
