/*
 * Shows a HeadlitsBean as a key/value row, with formatCaption() going into tvKeyName and
 * getValue() into tvKeyValue. setItemBean ORs in 0x1 and invalidateAll sets 0x2, and each one
 * requests a rebind. executeBindings takes and clears the flags and rewrites both texts when
 * either bit is present. The row has no click listener and watches no observable fields.
 */
package com.landalin.billcommon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landalin.billcommon.BR;

public class ItemTaskBillChildrenListBindingImpl extends ItemTaskBillChildrenListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemTaskBillChildrenListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 covers the root at index 0 and the two TextViews at indices 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTaskBillChildrenListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 1 must be tvKeyName and index 2 must be tvKeyValue, matching the layout's view
        // numbering.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvKeyName.setTag(null);
        this.tvKeyValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 discards a pending 0x1, but 0x2 is inside the same 0x3 mask, so
                // the item is still read.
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
        // Returns false for any id other than itemBean.
        if (BR.itemBean == variableId) {
            setItemBean((com.landalin.billcommon.http.response.HeadlitsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemBean(@Nullable com.landalin.billcommon.http.response.HeadlitsBean ItemBean) {
        this.mItemBean = ItemBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        synchronized(this) {
            // Reading and zeroing the flags under one lock keeps a concurrent setItemBean bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemBeanValue = null;
        java.lang.String itemBeanFormatCaption = null;
        com.landalin.billcommon.http.response.HeadlitsBean itemBean = mItemBean;

        // 0x3 matches an item change (0x1) or a full invalidation (0x2). With flags of 0x1, 0x1 &
        // 0x3 = 1, so both texts refresh.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both strings null, which clears both TextViews.
                if (itemBean != null) {
                    // read itemBean.Value
                    itemBeanValue = itemBean.getValue();
                    // read itemBean.formatCaption()
                    itemBeanFormatCaption = itemBean.formatCaption();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvKeyName, itemBeanFormatCaption);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvKeyValue, itemBeanValue);
        }
    }
}
