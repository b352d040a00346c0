/*
 * Concrete binding for the ywlx item. It writes the item's getF_MC value into two text views,
 * tvName and the private mboundView2. Dirty bits are 0x1 for the item and 0x2 for a full
 * invalidate; either one makes executeBindings rewrite both texts. The item is never registered
 * for observation, since there are zero local fields and no updateRegistration call. Changes
 * inside the same YwlxResponse therefore appear only after setItemBean or invalidateAll.
 */
package com.landalin.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landalin.work.BR;
import com.landalin.work.R;

public class ItemCommonApplicationYwlxBindingImpl extends ItemCommonApplicationYwlxBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ll_root has an id but no expression, so it gets slot 3, after the root and the two bound
        // text views.
        sViewsWithIds.put(R.id.ll_root, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    private long mDirtyFlags = -1L;

    public ItemCommonApplicationYwlxBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: 0 is the ConstraintLayout root, 1 is tvName, 2 is mboundView2 and 3 is llRoot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCommonApplicationYwlxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The root here is a ConstraintLayout kept private; llRoot is a separate LinearLayout
        // inside it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit, and it is covered by the 0x3 mask in
                // executeBindings.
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
        // Any other id returns false, signalling the variable was not taken.
        if (BR.itemBean == variableId) {
            setItemBean((com.landalin.work.response.common.YwlxResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemBean(@Nullable com.landalin.work.response.common.YwlxResponse ItemBean) {
        // Unlike the application item's setter, this one calls no updateRegistration, so the bean
        // is stored but not watched.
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
        // Reading and resetting under one lock keeps any flag set during the bind for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemBeanF_MC = null;
        com.landalin.work.response.common.YwlxResponse itemBean = mItemBean;

        // 0x3 covers both bits. setItemBean leaves 0x1, and 0x1 & 0x3 = 1; the constructor leaves
        // 0x2, and 0x2 & 0x3 = 2. Both cases rebind.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the name stays null, which clears both views on a reused row.
                if (itemBean != null) {
                    // read itemBean.F_MC
                    itemBeanF_MC = itemBean.getF_MC();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same string goes to both views, so they always show identical text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemBeanF_MC);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemBeanF_MC);
        }
    }
}
