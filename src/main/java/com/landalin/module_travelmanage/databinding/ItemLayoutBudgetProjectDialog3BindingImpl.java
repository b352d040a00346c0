/*
 * Binds a YsxmItemBean onto a ConstraintLayout root holding one TextView. setItemBean stores the
 * bean, sets bit 0x1 and requests a rebind. executeBindings takes and clears the bits under the
 * lock, reads getF_MC and getSearchKey, and hands both with a constant int to
 * ViewAdapterKt.textSearchShow on that TextView. invalidateAll sets bit 0x2 so the first pass runs
 * even with a null bean.
 */
package com.landalin.module_travelmanage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landalin.module_travelmanage.BR;

public class ItemLayoutBudgetProjectDialog3BindingImpl extends ItemLayoutBudgetProjectDialog3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view in this layout has an id without an expression, so no extra slots are mapped.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemLayoutBudgetProjectDialog3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the array size: slot 0 is the root and slot 1 the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemLayoutBudgetProjectDialog3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; the mask 0x3 in executeBindings includes it, so the
                // first pass writes the TextView.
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
        // Any other id returns false; a value that is not a YsxmItemBean fails at the cast.
        if (BR.itemBean == variableId) {
            setItemBean((com.landalin.billcommon.http.response.YsxmItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemBean(@Nullable com.landalin.billcommon.http.response.YsxmItemBean ItemBean) {
        // The bean is stored before the bit is set, and the same bean set twice still triggers a
        // rebind.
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
            // Zeroing under the lock keeps a concurrent setter's bit for the next pass instead of
            // losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landalin.billcommon.http.response.YsxmItemBean itemBean = mItemBean;
        java.lang.String itemBeanF_MC = null;
        java.lang.String itemBeanSearchKey = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // read (itemBean != null) ? (itemBean.getSearchKey()) : (null)
            itemBeanSearchKey = ((itemBean != null) ? (itemBean.getSearchKey()) : (null));
            // read (itemBean != null) ? (itemBean.getF_MC()) : (null)
            itemBeanF_MC = ((itemBean != null) ? (itemBean.getF_MC()) : (null));
        }
        // Uses the same mask as the reads, so the TextView is rewritten exactly when the bean
        // changed or everything was invalidated.
        if ((dirtyFlags & 0x3L) != 0) {
            com.landalin.basecode.binding.textview.ViewAdapterKt.textSearchShow(this.mboundView1, itemBeanF_MC, itemBeanSearchKey, 0xff0071fe);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemBean
        flag 1 (0x2L): null
    flag mapping end*/
}
