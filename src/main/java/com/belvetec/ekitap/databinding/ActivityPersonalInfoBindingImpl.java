/*
 * Keeps the personal info edit fields in step with the UserProfileModel held in mUserInfo.
 * setUserInfo stores the model, sets bit 0x1 and schedules a rebind, while invalidateAll sets 0x2
 * instead. executeBindings takes and clears mDirtyFlags under the lock. When either bit is set, it
 * reads the four strings from the model and writes them with TextViewBindingAdapter.setText. The
 * copy is one-way: nothing reads text the user types back into the model.
 */
package com.belvetec.ekitap.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvetec.ekitap.R;

/**
 * Copies the name, last name, e-mail and phone number of UserProfileModel into the edit fields;
 * bit 0x1 marks userInfo, 0x2 a full rebind.
 */
public class ActivityPersonalInfoBindingImpl extends ActivityPersonalInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the two buttons need an id entry. mapBindings places the four edit fields in slots
        // 1 to 4 and the root in slot 0, which makes seven slots in all.
        sViewsWithIds.put(R.id.btnBack, 5);
        sViewsWithIds.put(R.id.btnSave, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPersonalInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.editName.setTag(null);
        this.editLastName.setTag(null);
        this.editEmail.setTag(null);
        this.editPhone.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 14 is userInfo.
        if (14 == variableId) {
            setUserInfo((com.belvetec.ekitap.client.model.UserProfileModel) variable);
        }
        else {
            // An id this layout does not declare is rejected, so the caller can tell the value was
            // not used.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable com.belvetec.ekitap.client.model.UserProfileModel UserInfo) {
        // Setting the same model again still marks the flag and rebinds, so the fields are
        // rewritten from it.
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks registered on this binding that variable 14 changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(14);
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
            // The flags are copied and cleared together under the lock. A setUserInfo that arrives
            // during the pass then sets a fresh bit and causes another pass, rather than being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belvetec.ekitap.client.model.UserProfileModel userInfo = mUserInfo;
        java.lang.String userInfoName = null;
        java.lang.String userInfoLastName = null;
        java.lang.String userInfoEmail = null;
        java.lang.String userInfoPhoneNumber = null;

        // Mask 0x3 passes after either setUserInfo (0x1) or invalidateAll (0x2). For example,
        // flags of 0x1 give 0x1 & 0x3 = 1, so the model is read.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model the four strings stay null, and each edit field is given null
                // text.
                if (userInfo != null) {
                    // read userInfo.name
                    userInfoName = userInfo.getName();
                    // read userInfo.lastName
                    userInfoLastName = userInfo.getLastName();
                    // read userInfo.email
                    userInfoEmail = userInfo.getEmail();
                    // read userInfo.phoneNumber
                    userInfoPhoneNumber = userInfo.getPhoneNumber();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editName, userInfoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editLastName, userInfoLastName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editEmail, userInfoEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPhone, userInfoPhoneNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
