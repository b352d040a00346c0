/*
 * Binds a copy-bill selection row: the bill date, number and sqsy text come from an
 * ItemCopyBillData variable, and one sy tag view is held but not written. Setting the variable
 * marks flag 0 and requests a rebind. executeBindings then reads the three getters, null-guarded,
 * and pushes the values into the TextViews.
 */
package com.landalin.module_travelmanage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landalin.module_travelmanage.BR;
import com.landalin.module_travelmanage.R;

public class ItemLayoutCopyBillSelect3BindingImpl extends ItemLayoutCopyBillSelect3Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The views take slots 1 to 4: date, number, sy and sy tag. The sy tag is never given text
        // in executeBindings.
        sViewsWithIds.put(R.id.tv_bill_date, 1);
        sViewsWithIds.put(R.id.tv_bill_no, 2);
        sViewsWithIds.put(R.id.tv_bill_sy, 3);
        sViewsWithIds.put(R.id.tv_bill_sy_tag, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemLayoutCopyBillSelect3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root and four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemLayoutCopyBillSelect3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, separate from the variable's 0x1. The mask 0x3
                // below catches either bit.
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
        // Only BR.itemCopyBillData is accepted. Any other id returns false and is left unset.
        if (BR.itemCopyBillData == variableId) {
            setItemCopyBillData((com.landalin.billcommon.bean.ItemCopyBillData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemCopyBillData(@Nullable com.landalin.billcommon.bean.ItemCopyBillData ItemCopyBillData) {
        this.mItemCopyBillData = ItemCopyBillData;
        synchronized(this) {
            // OR keeps any invalidate-all bit still pending, so both reasons for refreshing
            // survive until the next execute.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear about the new value before the rebind is scheduled.
        notifyPropertyChanged(BR.itemCopyBillData);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is copied into a local once, so every read in this pass sees the same object.
        com.landalin.billcommon.bean.ItemCopyBillData itemCopyBillData = mItemCopyBillData;
        java.lang.String itemCopyBillDataBillDate = null;
        java.lang.String itemCopyBillDataDjbh = null;
        java.lang.String itemCopyBillDataSqsy = null;

        // The mask is 0x3, flag 0 or flag 1. Setting the data gives 0x1 & 0x3 = 1, invalidateAll
        // gives 0x2 & 0x3 = 2, and either way the block runs.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean skips the getters, so all three TextViews receive null in the batch
                // below.
                if (itemCopyBillData != null) {
                    // read itemCopyBillData.billDate
                    itemCopyBillDataBillDate = itemCopyBillData.getBillDate();
                    // read itemCopyBillData.djbh
                    itemCopyBillDataDjbh = itemCopyBillData.getDjbh();
                    // read itemCopyBillData.sqsy
                    itemCopyBillDataSqsy = itemCopyBillData.getSqsy();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBillDate, itemCopyBillDataBillDate);
            // djbh goes to the bill-number view and sqsy to the sy view, matching the locals
            // filled above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBillNo, itemCopyBillDataDjbh);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBillSy, itemCopyBillDataSqsy);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemCopyBillData
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
