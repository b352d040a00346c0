/*
 * Fills one ID-information form from a QueryUserInfoResponse. F_NAME goes to tvUserName, five
 * other strings go to EventDataLayout inputs through setInputText, and the whole response goes to
 * a custom adapter on the root LinearLayout. Setting userInfoItem or calling invalidateAll records
 * a dirty bit and requests a rebind. executeBindings takes and clears the flags under the lock,
 * and when either bit is present it rewrites every bound view. edLayoutCardType and the divider
 * views are located but not written here.
 */
package com.landalin.module_travelmanage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landalin.module_travelmanage.BR;
import com.landalin.module_travelmanage.R;

public class ItemLayoutIdInfoCompleteBindingImpl extends ItemLayoutIdInfoCompleteBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7–13 are views without binding expressions, located by id; slots 0–6 hold the
        // bound views.
        sViewsWithIds.put(R.id.hrbh_divider, 7);
        sViewsWithIds.put(R.id.email_divider, 8);
        sViewsWithIds.put(R.id.ed_layout_card_type, 9);
        sViewsWithIds.put(R.id.card_type_divider, 10);
        sViewsWithIds.put(R.id.id_divider, 11);
        sViewsWithIds.put(R.id.bgdh_divider, 12);
        sViewsWithIds.put(R.id.yddh_divider, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Stays -1 until the constructor's invalidateAll sets 0x2. Bit 0x1 means userInfoItem changed.
     */
    private long mDirtyFlags = -1L;

    public ItemLayoutIdInfoCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size, covering indices 0 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemLayoutIdInfoCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must follow the parent's parameter order; for example, slot 12 becomes
        // bgdhDivider, slot 5 edLayoutBgdh and slot 1 tvUserName.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[10]
            , (com.landalin.commonviews.widget.EventDataLayout) bindings[5]
            , (com.landalin.commonviews.widget.EventDataLayout) bindings[9]
            , (com.landalin.commonviews.widget.EventDataLayout) bindings[3]
            , (com.landalin.commonviews.widget.EventDataLayout) bindings[2]
            , (com.landalin.commonviews.widget.EventDataLayout) bindings[4]
            , (com.landalin.commonviews.widget.EventDataLayout) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[13]
            );
        this.edLayoutBgdh.setTag(null);
        this.edLayoutEmail.setTag(null);
        this.edLayoutHrbh.setTag(null);
        this.edLayoutId.setTag(null);
        this.edLayoutYddh.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so a full invalidation rewrites every bound view.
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
        // userInfoItem is the only variable; any other id returns false.
        if (BR.userInfoItem == variableId) {
            setUserInfoItem((com.landalin.module_travelmanage.http.response.QueryUserInfoResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfoItem(@Nullable com.landalin.module_travelmanage.http.response.QueryUserInfoResponse UserInfoItem) {
        this.mUserInfoItem = UserInfoItem;
        synchronized(this) {
            // Bit 0x1 marks a new response. Views change only when the scheduled pass runs
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userInfoItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changing values inside the response object does not refresh
        // the views until setUserInfoItem or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a concurrent setter schedules a new pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userInfoItemFBGDH = null;
        java.lang.String userInfoItemFEmail = null;
        java.lang.String userInfoItemFHRBH = null;
        java.lang.String userInfoItemFID = null;
        java.lang.String userInfoItemFNAME = null;
        java.lang.String userInfoItemFTel = null;
        // Reads the field once, so every getter in this pass uses the same response.
        com.landalin.module_travelmanage.http.response.QueryUserInfoResponse userInfoItem = mUserInfoItem;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null response all six strings stay null, so each input and tvUserName is
                // set to null and the adapter receives null.
                if (userInfoItem != null) {
                    // read userInfoItem.F_BGDH
                    userInfoItemFBGDH = userInfoItem.getF_BGDH();
                    // read userInfoItem.F_EMAIL
                    userInfoItemFEmail = userInfoItem.getF_EMAIL();
                    // read userInfoItem.F_HRBH
                    userInfoItemFHRBH = userInfoItem.getF_HRBH();
                    // read userInfoItem.F_ID
                    userInfoItemFID = userInfoItem.getF_ID();
                    // read userInfoItem.F_NAME
                    userInfoItemFNAME = userInfoItem.getF_NAME();
                    // read userInfoItem.F_TEL
                    userInfoItemFTel = userInfoItem.getF_TEL();
                }
        }
        // Uses the same mask as the read block, so values are read and written in the same pass.
        if ((dirtyFlags & 0x3L) != 0) {

            this.edLayoutBgdh.setInputText(userInfoItemFBGDH);
            this.edLayoutEmail.setInputText(userInfoItemFEmail);
            this.edLayoutHrbh.setInputText(userInfoItemFHRBH);
            this.edLayoutId.setInputText(userInfoItemFID);
            // The F_TEL value feeds edLayoutYddh; the other inputs take the field matching their
            // suffix.
            this.edLayoutYddh.setInputText(userInfoItemFTel);
            // The adapter receives the whole response, possibly null, after the five inputs have
            // been set.
            com.landalin.module_travelmanage.ui.idinfo_complete.AdapterViewBind.bindIDInfoItem(this.mboundView0, userInfoItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, userInfoItemFNAME);
        }
    }
}
