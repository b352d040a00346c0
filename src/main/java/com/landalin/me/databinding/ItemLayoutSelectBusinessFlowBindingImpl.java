/*
 * Binds a single TextView row to an AuditBusinessFlowResponse: the text is the item's FLOW_MC
 * value, and a click passes the item to the SelectBusinessFlowPopup callback. Setting the item
 * also registers it in observed field slot 0, so a whole-object change notification refreshes the
 * text. Setters and notifications only record dirty bits. executeBindings then reads and clears
 * them and updates the view for the bits that are set.
 */
package com.landalin.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landalin.me.BR;

public class ItemLayoutSelectBusinessFlowBindingImpl extends ItemLayoutSelectBusinessFlowBinding implements com.landalin.me.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so the one root view is all
        // mapBindings collects.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback12;
    // state
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): ItemBean
        flag 1 (0x2L): ItemClickCallBack
        flag 2 (0x4L): null
    flag mapping end*/
    public ItemLayoutSelectBusinessFlowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 matches the single root TextView, read from index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemLayoutSelectBusinessFlowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used to observe the item.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.landalin.me.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-rebind bit, which both masks in
                // executeBindings include.
                mDirtyFlags = 0x4L;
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
        // Returns false for ids this layout does not declare; a value of the wrong type for a
        // known id fails in the cast.
        if (BR.itemClickCallBack == variableId) {
            setItemClickCallBack((com.landalin.me.ui.authorize.approve.dialog.SelectBusinessFlowPopup) variable);
        }
        else if (BR.itemBean == variableId) {
            setItemBean((com.landalin.billcommon.http.response.AuditBusinessFlowResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemClickCallBack(@Nullable com.landalin.me.ui.authorize.approve.dialog.SelectBusinessFlowPopup ItemClickCallBack) {
        // Bit 0x2 is in no mask of executeBindings, so setting the callback updates no view; the
        // callback is read when a click happens.
        this.mItemClickCallBack = ItemClickCallBack;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemClickCallBack);
        super.requestRebind();
    }
    @Override
    public void setItemBean(@Nullable com.landalin.billcommon.http.response.AuditBusinessFlowResponse ItemBean) {
        // Moves observation from the previous item to the new one before storing it; a null item
        // leaves slot 0 unobserved.
        updateRegistration(0, ItemBean);
        this.mItemBean = ItemBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemBean((com.landalin.billcommon.http.response.AuditBusinessFlowResponse) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemBean(com.landalin.billcommon.http.response.AuditBusinessFlowResponse ItemBean, int fieldId) {
        // Only BR._all marks the text dirty; a notification for one specific property id returns
        // false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps setter calls made during the update for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landalin.me.ui.authorize.approve.dialog.SelectBusinessFlowPopup itemClickCallBack = mItemClickCallBack;
        java.lang.String itemBeanFLOWMCItemBeanFLOWMC = null;
        com.landalin.billcommon.http.response.AuditBusinessFlowResponse itemBean = mItemBean;

        // Mask 0x5 is the item bit plus the full-rebind bit; with a null item the text is set to
        // null, which empties the view.
        if ((dirtyFlags & 0x5L) != 0) {



                if (itemBean != null) {
                    // read ItemBean.FLOW_MC
                    itemBeanFLOWMCItemBeanFLOWMC = itemBean.getFLOW_MC();
                }
        }
        // The click listener never changes, so it is set only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, itemBeanFLOWMCItemBeanFLOWMC);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ItemBean
        com.landalin.billcommon.http.response.AuditBusinessFlowResponse itemBean = mItemBean;
        // ItemClickCallBack != null
        boolean itemClickCallBackJavaLangObjectNull = false;
        // ItemClickCallBack
        com.landalin.me.ui.authorize.approve.dialog.SelectBusinessFlowPopup itemClickCallBack = mItemClickCallBack;



        // A click with no callback set does nothing; a null item is passed on as is.
        itemClickCallBackJavaLangObjectNull = (itemClickCallBack) != (null);
        if (itemClickCallBackJavaLangObjectNull) {



            itemClickCallBack.onItemClick(itemBean);
        }
    }
}
