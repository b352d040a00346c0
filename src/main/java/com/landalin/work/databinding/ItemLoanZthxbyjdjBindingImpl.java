/*
 * Writes five fields of a ZTHXBYJDJ item into five TextViews of one list row: F_DJBH, F_JKRQ,
 * F_JKSY, F_YWLXMC and F_JE. setItemBean stores the bean, sets dirty bit 0x1 under the instance
 * lock and requests a rebind. executeBindings then takes a snapshot of the bits, clears them and
 * rewrites all five texts. The bean is not registered as observable, so changes inside a bean that
 * is already set appear only after setItemBean or invalidateAll runs again.
 */
package com.landalin.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landalin.work.BR;
import com.landalin.work.R;

public class ItemLoanZthxbyjdjBindingImpl extends ItemLoanZthxbyjdjBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * No include table or id map is needed because all six views carry binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemLoanZthxbyjdjBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: slot 0 is the root LinearLayout and slots 1 to 5 are the TextViews handed to
        // the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemLoanZthxbyjdjBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLoanBillTitle.setTag(null);
        this.tvLoanBillDate.setTag(null);
        this.tvLoanBillCause.setTag(null);
        this.tvLoanBillBusinessType.setTag(null);
        this.tvLoanBillBudget.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. It falls within the 0x3 mask, so all five texts are
                // written on the next pass.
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
        // Only BR.itemBean is accepted; any other id returns false and changes nothing.
        if (BR.itemBean == variableId) {
            setItemBean((com.landalin.work.ui.loan.model.data.response.ZTHXBYJDJ) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemBean(@Nullable com.landalin.work.ui.loan.model.data.response.ZTHXBYJDJ ItemBean) {
        this.mItemBean = ItemBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever registered, so no field change can trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landalin.work.ui.loan.model.data.response.ZTHXBYJDJ itemBean = mItemBean;
        // Either bit, the bean or a full refresh, triggers a rewrite of all five texts.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            // read itemBean.F_DJBH, F_JKRQ, F_JKSY, F_YWLXMC, F_JE
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoanBillTitle, itemBean != null ? itemBean.getF_DJBH() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoanBillDate, itemBean != null ? itemBean.getF_JKRQ() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoanBillCause, itemBean != null ? itemBean.getF_JKSY() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoanBillBusinessType, itemBean != null ? itemBean.getF_YWLXMC() : null);
            // F_JE goes through String.valueOf only when the bean exists. Otherwise null is
            // passed, which clears the text instead of showing the word null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoanBillBudget, itemBean != null ? String.valueOf(itemBean.getF_JE()) : null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemBean
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
