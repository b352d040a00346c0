/*
 * Binds the add-button item. On each pass where the callback changed, or a full refresh was
 * requested, it passes the callback and the button to LoanApplyViewAdapters.bindAddNewPersonClick.
 * setItemOptCallback marks bit 0x1 and invalidateAll marks bit 0x2; executeBindings consumes both
 * under the object lock.
 */
package com.landalin.module_travelmanage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landalin.module_travelmanage.BR;

public class ItemLayoutLoanApplyDialogAddBtnBindingImpl extends ItemLayoutLoanApplyDialogAddBtnBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The layout has no views that carry only an id, so no id table is needed.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * One slot is enough because the Button is itself the layout root, found at index 0.
     */
    public ItemLayoutLoanApplyDialogAddBtnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemLayoutLoanApplyDialogAddBtnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[0]
            );
        this.btnAdd.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with the full-refresh bit 0x2 and schedules the
        // first binding.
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

    /**
     * Only the itemOptCallback id is accepted. Any other id returns false and leaves state
     * unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.itemOptCallback == variableId) {
            setItemOptCallback((com.landalin.module_travelmanage.bind_adapters.LoanApplyViewAdapters.LoanApplyOptCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemOptCallback(@Nullable com.landalin.module_travelmanage.bind_adapters.LoanApplyViewAdapters.LoanApplyOptCallback ItemOptCallback) {
        this.mItemOptCallback = ItemOptCallback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemOptCallback);
        super.requestRebind();
    }

    /**
     * There are no observable fields, so this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears it under the lock, so a setter that races with binding sets
        // a bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landalin.module_travelmanage.bind_adapters.LoanApplyViewAdapters.LoanApplyOptCallback itemOptCallback = mItemOptCallback;

        // Mask 0x3 joins the callback bit and the full-refresh bit. A null callback is still
        // passed through to the adapter.
        if ((dirtyFlags & 0x3L) != 0) {

            com.landalin.module_travelmanage.bind_adapters.LoanApplyViewAdapters.bindAddNewPersonClick(this.btnAdd, itemOptCallback);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemOptCallback
        flag 1 (0x2L): null
    flag mapping end*/
}
