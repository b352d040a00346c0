/*
 * Binds one HistoryTaskData item to an approval opinion row: one ImageView shows the approval tag
 * icon and six TextViews show the note, opinion, node name, time, formatted name and processor
 * name. setItemBean stores the bean, sets dirty bit 0x1 and requests a rebind. executeBindings
 * later takes a snapshot of mDirtyFlags, clears it and pushes all seven values in one pass.
 * invalidateAll sets bit 0x2, so the pass that the constructor requests binds every view even
 * before a bean is set. mDirtyFlags is shared between the setters and the binding pass, so it is
 * read and written only inside synchronized(this).
 */
package com.landalin.taskdispose.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landalin.taskdispose.BR;

public class ItemTaskApprovalOpinionBindingImpl extends ItemTaskApprovalOpinionBinding  {

    /**
     * Both lookup tables stay null, so mapBindings gets no included layouts and no id-only views
     * to collect.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mAppointorNote;

    public ItemTaskApprovalOpinionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array: slot 0 is the root ConstraintLayout, slot 6 the
        // private note view, and the other six slots hold the views that are passed to the
        // superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemTaskApprovalOpinionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false. The array slots 1, 5, 7, 2, 3, 4 must stay in the
        // superclass parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Each mapped view has its lookup tag cleared once its reference is stored.
        this.ivApprovalIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mAppointorNote = (android.widget.TextView) bindings[6];
        this.mAppointorNote.setTag(null);
        this.tvApprovalOpinion.setTag(null);
        this.tvNodeName.setTag(null);
        this.tvTime.setTag(null);
        this.tvUserIcon.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind is scheduled only after every view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with bit 1, which the 0x3
                // mask in executeBindings still accepts.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the itemBean id is handled. Any other id leaves the state unchanged and returns
        // false.
        if (BR.itemBean == variableId) {
            // A variable of another type makes this cast throw ClassCastException.
            setItemBean((com.landalin.billcommon.http.response.HistoryTaskData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemBean(@Nullable com.landalin.billcommon.http.response.HistoryTaskData ItemBean) {
        this.mItemBean = ItemBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified before the rebind is queued.
        notifyPropertyChanged(BR.itemBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setItemBean call that arrives during
        // binding sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemBeanFormatName = null;
        java.lang.String itemBeanAPPOINTORTAKETASKNOTE = null;
        int itemBeanApprovalTagIcon = 0;
        android.graphics.drawable.Drawable itemBeanApprovalTagIconTvTimeAndroidDrawableGetDrawableTvTimeGetContextItemBeanApprovalTagIcon = null;
        java.lang.String itemBeanFormatTime = null;
        java.lang.String itemBeanOPPROCNOTE = null;
        java.lang.String itemBeanNODETAGNAME = null;
        com.landalin.billcommon.http.response.HistoryTaskData itemBean = mItemBean;
        java.lang.String itemBeanOPPROCNAME = null;

        // Mask 0x3 covers both bits. For example, after invalidateAll the flags are 0x2, and 0x2 &
        // 0x3 = 2 is nonzero, so the views are refreshed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every text value stays null, so each TextView is cleared.
                if (itemBean != null) {
                    // read itemBean.formatName()
                    itemBeanFormatName = itemBean.formatName();
                    // read itemBean.APPOINTOR_TAKE_TASK_NOTE
                    itemBeanAPPOINTORTAKETASKNOTE = itemBean.getAPPOINTOR_TAKE_TASK_NOTE();
                    // read itemBean.approvalTagIcon
                    itemBeanApprovalTagIcon = itemBean.getApprovalTagIcon();
                    // read itemBean.formatTime()
                    itemBeanFormatTime = itemBean.formatTime();
                    // read itemBean.OP_PROC_NOTE
                    itemBeanOPPROCNOTE = itemBean.getOP_PROC_NOTE();
                    // read itemBean.NODE_TAG_NAME
                    itemBeanNODETAGNAME = itemBean.getNODE_TAG_NAME();
                    // read itemBean.OP_PROC_NAME
                    itemBeanOPPROCNAME = itemBean.getOP_PROC_NAME();
                }


                // resolve the drawable for itemBean.approvalTagIcon
                itemBeanApprovalTagIconTvTimeAndroidDrawableGetDrawableTvTimeGetContextItemBeanApprovalTagIcon = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), itemBeanApprovalTagIcon);
        }
        // Uses the same mask as the read block, so the views are only written when their values
        // were just computed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivApprovalIcon, itemBeanApprovalTagIconTvTimeAndroidDrawableGetDrawableTvTimeGetContextItemBeanApprovalTagIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mAppointorNote, itemBeanAPPOINTORTAKETASKNOTE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvApprovalOpinion, itemBeanOPPROCNOTE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNodeName, itemBeanNODETAGNAME);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, itemBeanFormatTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserIcon, itemBeanFormatName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, itemBeanOPPROCNAME);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemBean
        flag 1 (0x2L): null
    flag mapping end*/
}
