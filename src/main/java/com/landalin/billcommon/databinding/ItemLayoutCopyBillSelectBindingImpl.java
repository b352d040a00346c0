/*
 * Binds one copy-bill row. setItemData stores the bean, sets dirty bit 0x1 under the object's lock
 * and asks for a rebind. executeBindings then copies and clears the flags and writes the bean's
 * getDjbh, getSqsy and getBillDate values into three text views. Because the constructor sets the
 * full-rebind bit through invalidateAll, the first pass runs even before any data is set.
 */
package com.landalin.billcommon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landalin.billcommon.BR;
import com.landalin.billcommon.R;

public class ItemLayoutCopyBillSelectBindingImpl extends ItemLayoutCopyBillSelectBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only tv_sy_label is found by id, at slot 4 of the five-slot array; no data is bound to
        // it, so executeBindings never writes it.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_sy_label, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // dirty flag: 0x1 itemData, 0x2 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemLayoutCopyBillSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps five views out of root, then hands the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemLayoutCopyBillSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map in superclass parameter order: 1 becomes tvSn, 3 tvSy, 4 tvSyLabel and 2
        // tvTime.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Tags are cleared on the views found by tag; tvSyLabel was found by id, so its tag is
        // left alone.
        this.mboundView0.setTag(null);
        this.tvSn.setTag(null);
        this.tvSy.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the all-ones start value with 0x2 leaves only the full-rebind bit,
                // which the 0x3 mask in executeBindings accepts.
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
        // Any other id returns false, which tells the caller this layout has no such variable.
        if (BR.itemData == variableId) {
            setItemData((com.landalin.billcommon.bean.ItemCopyBillData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemData(@Nullable com.landalin.billcommon.bean.ItemCopyBillData ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // 0x1 lies inside the 0x3 mask, so a new item always rewrites the three text views on
            // the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false and never triggers a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a setItemData call during the pass
            // marks the binding again instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landalin.billcommon.bean.ItemCopyBillData itemData = mItemData;
        java.lang.String itemDataBillDate = null;
        java.lang.String itemDataDjbh = null;
        java.lang.String itemDataSqsy = null;

        // 0x3 is item data (0x1) or full rebind (0x2), so any change recorded by the setter or by
        // invalidateAll reaches the views.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves all three strings null, and the text views receive null
                // instead of keeping their old values.
                if (itemData != null) {
                    // read itemData.getBillDate()
                    itemDataBillDate = itemData.getBillDate();
                    // read itemData.getDjbh()
                    itemDataDjbh = itemData.getDjbh();
                    // read itemData.getSqsy()
                    itemDataSqsy = itemData.getSqsy();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSn, itemDataDjbh);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSy, itemDataSqsy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, itemDataBillDate);
        }
    }
}
