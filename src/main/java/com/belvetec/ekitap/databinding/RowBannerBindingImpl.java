/*
 * Binds one banner row. Setting the dashboard activities model marks bit 0x1 and requests a
 * rebind, and executeBindings then loads the model's image into ivImage through
 * BindingUtils.loadImage. The constructor maps the two tagged views, the CardView root and the
 * ImageView, and calls invalidateAll so the first pass runs the image load even before a model is
 * set.
 */
package com.belvetec.ekitap.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RowBannerBindingImpl extends RowBannerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public RowBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two slots, 0 for the CardView root and 1 for the ImageView, and they match the
        // casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        this.card.setTag(null);
        this.ivImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidation flag. Mask 0x3 covers both it and the model bit 0x1, so
                // either one reloads the image.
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
        // Only id 8 is known here; any other id returns false and changes nothing.
        if (8 == variableId) {
            setDashboardActivities((com.belvetec.ekitap.client.model.DashboardActivitiesModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDashboardActivities(@Nullable com.belvetec.ekitap.client.model.DashboardActivitiesModel DashboardActivities) {
        this.mDashboardActivities = DashboardActivities;
        synchronized(this) {
            // The bit is set before the rebind request, so the pending pass sees the change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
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
            // The bits are taken and zeroed under the lock, so a change that arrives during
            // binding is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belvetec.ekitap.client.model.DashboardActivitiesModel dashboardActivities = mDashboardActivities;
        java.lang.String dashboardActivitiesImage = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no model the image path stays null, and null is handed to loadImage.
                if (dashboardActivities != null) {
                    // read dashboardActivities.image
                    dashboardActivitiesImage = dashboardActivities.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.belvetec.ekitap.utils.BindingUtils.loadImage(this.ivImage, dashboardActivitiesImage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dashboardActivities
        flag 1 (0x2L): null
    flag mapping end*/
}
