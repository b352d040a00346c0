/*
 * Fills an approval-log item from an ApproveLog. The title view gets getF_YWLXMC(), and the view
 * held as tvApproveLogDate gets the text_task_amount_flag string followed by formatJE(). Dirty bit
 * 0x1 means a new ApproveLog was set, and 0x2 means invalidateAll was called; either one makes
 * executeBindings re-read both texts. The icon, pay-state and subtitle views are only located
 * here, never filled. No observable fields are watched, so a change inside an ApproveLog shows
 * only after setApproveLog or invalidateAll is called again.
 */
package com.landalin.fsmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landalin.fsmobile.R;

public class ItemLayoutApproveLogBindingImpl extends ItemLayoutApproveLogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 5 are found by id. Slots 0 to 2, which are the root, the amount text and the
        // title, carry binding tags.
        sViewsWithIds.put(R.id.iv_approve_log_icon, 3);
        sViewsWithIds.put(R.id.tv_approve_log_subtitle, 4);
        sViewsWithIds.put(R.id.ivApproveLogPayState, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Every bit is set until the constructor's invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemLayoutApproveLogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemLayoutApproveLogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the two text views that receive data had binding tags to clear.
        this.tvApproveLogDate.setTag(null);
        this.tvApproveLogTitle.setTag(null);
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
        // Variable id 13 is the only id accepted. Any other id returns false and leaves the
        // binding unchanged.
        if (13 == variableId) {
            setApproveLog((com.landalin.fsmobile.ui.approve.model.data.ApproveLog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, notifies observers of this binding under id 13 and schedules a rebind rather
     * than binding immediately.
     */
    public void setApproveLog(@Nullable com.landalin.fsmobile.ui.approve.model.data.ApproveLog ApproveLog) {
        this.mApproveLog = ApproveLog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setApproveLog call during this pass
        // sets a new bit and queues another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String approveLogFormatJE = null;
        java.lang.String android_string_text_task_amount_flag_Int0_approveLogFormatJE = null;
        com.landalin.fsmobile.ui.approve.model.data.ApproveLog approveLog = mApproveLog;
        java.lang.String approveLogF_YWLXMC = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (approveLog != null) {
                    // read approveLog.formatJE()
                    approveLogFormatJE = approveLog.formatJE();
                    // read approveLog.f_YWLXMC
                    approveLogF_YWLXMC = approveLog.getF_YWLXMC();
                }


                // read @string/text_task_amount_flag
                android_string_text_task_amount_flag_Int0_approveLogFormatJE = tvApproveLogDate.getResources().getString(R.string.text_task_amount_flag);


                // read (@string/text_task_amount_flag) + (approveLog.formatJE())
                android_string_text_task_amount_flag_Int0_approveLogFormatJE = (android_string_text_task_amount_flag_Int0_approveLogFormatJE) + (approveLogFormatJE);
        }
        // Mask 0x3 matches either cause, so both texts are always written together.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvApproveLogDate, android_string_text_task_amount_flag_Int0_approveLogFormatJE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvApproveLogTitle, approveLogF_YWLXMC);
        }
    }

}
