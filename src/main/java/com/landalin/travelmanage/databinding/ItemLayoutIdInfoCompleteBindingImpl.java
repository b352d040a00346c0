/*
 * Concrete binding that maps twelve view slots, keeps a dirty-flag bitmask, and writes the current
 * QueryUserInfoResponse into the views. setUserInfoItem and invalidateAll set bits and call
 * requestRebind. executeBindings then clears the mask under the lock and applies the values. It
 * copies six string getters into five EventDataLayout inputs and the name TextView, and passes the
 * whole response with the root LinearLayout to AdapterViewBind.bindIDInfoItem. Flag 0x1 marks a
 * new item and flag 0x2 marks a full invalidation; either one makes every view refresh.
 */
package com.landalin.travelmanage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landalin.travelmanage.BR;
import com.landalin.travelmanage.R;

public class ItemLayoutIdInfoCompleteBindingImpl extends ItemLayoutIdInfoCompleteBinding {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the five divider ids to slots 7 to 11. The views in slots 0 to 6 are found by
     * mapBindings in another way.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hrbh_divider, 7);
        sViewsWithIds.put(R.id.email_divider, 8);
        sViewsWithIds.put(R.id.id_divider, 9);
        sViewsWithIds.put(R.id.bgdh_divider, 10);
        sViewsWithIds.put(R.id.yddh_divider, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemLayoutIdInfoCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an Object array of 12 slots, indexed 0 to 11. The private
        // constructor then reads views from it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemLayoutIdInfoCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match sViewsWithIds. For example, bindings[10] is bgdhDivider, which
        // is registered under R.id.bgdh_divider with slot 10.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (com.landalin.commonviews.widget.EventDataLayout) bindings[5]
            , (com.landalin.commonviews.widget.EventDataLayout) bindings[3]
            , (com.landalin.commonviews.widget.EventDataLayout) bindings[2]
            , (com.landalin.commonviews.widget.EventDataLayout) bindings[4]
            , (com.landalin.commonviews.widget.EventDataLayout) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[11]
            );
        // Clears the tags that mapBindings used to find these views. The dividers were found by id
        // and are left as they are.
        this.edLayoutBgdh.setTag(null);
        this.edLayoutEmail.setTag(null);
        this.edLayoutHrbh.setTag(null);
        this.edLayoutId.setTag(null);
        this.edLayoutYddh.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvUserName.setTag(null);
        // Links the root view to this binding so a later bind on that view can find it.
        setRootTag(root);
        // Sets flag 0x2 so the first executeBindings fills every view even if no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. This is harmless because executeBindings treats any bit
                // in 0x3 as a full refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed. The field starts at all ones, but the
            // constructor's invalidateAll replaces that with 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // userInfoItem is the only variable id handled. Any other id returns false so the caller
        // knows it was not applied.
        if (BR.userInfoItem == variableId) {
            setUserInfoItem((com.landalin.travelmanage.http.response.QueryUserInfoResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfoItem(@Nullable com.landalin.travelmanage.http.response.QueryUserInfoResponse UserInfoItem) {
        // Stored before the flag is raised, so the rebind that follows reads the new item.
        this.mUserInfoItem = UserInfoItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of BR.userInfoItem that the item changed. This happens before the rebind
        // is scheduled.
        notifyPropertyChanged(BR.userInfoItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields are tracked.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask under the lock. A setter that runs during this pass
            // raises a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userInfoItemFEMAIL = null;
        java.lang.String userInfoItemFBGDH = null;
        java.lang.String userInfoItemFNAME = null;
        java.lang.String userInfoItemFTEL = null;
        com.landalin.travelmanage.http.response.QueryUserInfoResponse userInfoItem = mUserInfoItem;
        java.lang.String userInfoItemFID = null;
        java.lang.String userInfoItemFHRBH = null;

        // 0x3 covers both flags. For example, after setUserInfoItem the mask is 0x1, and 0x1 & 0x3
        // = 1, which is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, every local stays null, so all inputs and the name receive
                // null.
                if (userInfoItem != null) {
                    // read userInfoItem.F_EMAIL
                    userInfoItemFEMAIL = userInfoItem.getF_EMAIL();
                    // read userInfoItem.F_BGDH
                    userInfoItemFBGDH = userInfoItem.getF_BGDH();
                    // read userInfoItem.F_NAME
                    userInfoItemFNAME = userInfoItem.getF_NAME();
                    // read userInfoItem.F_TEL
                    userInfoItemFTEL = userInfoItem.getF_TEL();
                    // read userInfoItem.F_ID
                    userInfoItemFID = userInfoItem.getF_ID();
                    // read userInfoItem.F_HRBH
                    userInfoItemFHRBH = userInfoItem.getF_HRBH();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.edLayoutBgdh.setInputText(userInfoItemFBGDH);
            this.edLayoutEmail.setInputText(userInfoItemFEMAIL);
            this.edLayoutHrbh.setInputText(userInfoItemFHRBH);
            this.edLayoutId.setInputText(userInfoItemFID);
            // edLayoutYddh is filled from getF_TEL.
            this.edLayoutYddh.setInputText(userInfoItemFTEL);
            // Receives the whole item, including when it is null.
            com.landalin.travelmanage.ui.idinfo_complete.AdapterViewBind.bindIDInfoItem(this.mboundView0, userInfoItem);
            // TextViewBindingAdapter.setText leaves the view untouched when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, userInfoItemFNAME);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfoItem
        flag 1 (0x2L): null
    flag mapping end*/
}
