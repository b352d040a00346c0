/*
 * Binds one loan bill row. The bill's DJBH, DATE, BXSY and JE go into four text views, and the
 * submit, invalid and delete buttons show only when DJZT equals "0". Each setter stores its value,
 * sets a dirty bit and requests a rebind. executeBindings then takes and clears the bits and
 * writes only what they cover. Four click callbacks with ids 1 to 4 come back into
 * _internalCallbackOnClick, which passes the click and the current bill to LoanBillViewModel.
 * mDirtyFlags is shared by every path and is read and written under the object lock.
 */
package com.landalin.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landalin.work.BR;
import com.landalin.work.R;

public class ItemMyLoanBillBindingImpl extends ItemMyLoanBillBinding implements com.landalin.work.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemMyLoanBillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No included layouts and no id-only views are mapped here. mapBindings fills a 9-slot
        // array, with the root LinearLayout at slot 0 and slots 1 to 8 handed to the super
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemMyLoanBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag of each bound view once it has been mapped, then setRootTag associates
        // this binding with root.
        this.mboundView0.setTag(null);
        this.linearBill.setTag(null);
        this.tvLoanBillTitle.setTag(null);
        this.tvLoanBillDate.setTag(null);
        this.tvLoanBillCause.setTag(null);
        this.tvLoanBillBudget.setTag(null);
        this.tvSubmit.setTag(null);
        this.tvOnInvalid.setTag(null);
        this.tvOnDelete.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.landalin.work.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.landalin.work.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.landalin.work.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.landalin.work.generated.callback.OnClickListener(this, 4);
        // Runs last so that the first rebind finds every view and callback already in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 0x4 instead of ORing it. Both masks in executeBindings cover it (0x4
                // & 0x7 = 0x4 and 0x4 & 0x4 = 0x4), so texts, visibility and click listeners are
                // all rewritten.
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
        if (BR.itemBean == variableId) {
            setItemBean((com.landalin.work.ui.loan.model.data.response.LoanBill) variable);
        }
        else if (BR.itemClickListener == variableId) {
            setItemClickListener((com.landalin.work.ui.loan.viewModel.LoanBillViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the bill before setting bit 0x1, so the next executeBindings reads the new value.
     * Null is accepted: the views get null texts and the buttons are gone.
     */
    public void setItemBean(@Nullable com.landalin.work.ui.loan.model.data.response.LoanBill ItemBean) {
        this.mItemBean = ItemBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemBean);
        super.requestRebind();
    }

    /**
     * Bit 0x2 falls inside mask 0x7, so a new listener also rewrites texts and visibility, even
     * though only the click handlers read it.
     */
    public void setItemClickListener(@Nullable com.landalin.work.ui.loan.viewModel.LoanBillViewModel ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A setter racing with this pass sets its
        // bit afterwards and schedules another rebind, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landalin.work.ui.loan.model.data.response.LoanBill itemBean = mItemBean;
        com.landalin.work.ui.loan.viewModel.LoanBillViewModel itemClickListener = mItemClickListener;
        int itemBeanDJZT0Visibility = 0;
        // For example, setItemBean alone leaves 0x1: 0x1 & 0x7 runs this block, but 0x1 & 0x4 = 0
        // skips reattaching listeners. A DJZT of "0" gives VISIBLE; any other value, a null DJZT
        // or a null bean gives GONE.
        if ((dirtyFlags & 0x7L) != 0) {
            // read "0".equals(itemBean.DJZT) ? android.view.View.VISIBLE : android.view.View.GONE
            itemBeanDJZT0Visibility = ("0").equals(itemBean != null ? itemBean.getDJZT() : null) ? android.view.View.VISIBLE : android.view.View.GONE;
            // api target 1

            // read itemBean.DJBH, DATE, BXSY, JE
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoanBillTitle, itemBean != null ? itemBean.getDJBH() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoanBillDate, itemBean != null ? itemBean.getDATE() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoanBillCause, itemBean != null ? itemBean.getBXSY() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoanBillBudget, itemBean != null ? itemBean.getJE() : null);
            this.tvSubmit.setVisibility(itemBeanDJZT0Visibility);
            this.tvOnInvalid.setVisibility(itemBeanDJZT0Visibility);
            this.tvOnDelete.setVisibility(itemBeanDJZT0Visibility);
        }
        // The listeners are fixed objects, so they are attached only on invalidateAll's bit and
        // are never replaced by later setters.
        if ((dirtyFlags & 0x4L) != 0) {
            this.linearBill.setOnClickListener(mCallback1);
            this.tvSubmit.setOnClickListener(mCallback2);
            this.tvOnInvalid.setOnClickListener(mCallback3);
            this.tvOnDelete.setOnClickListener(mCallback4);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // With no listener set, the click is dropped. The bill is passed on even when it is null.
        // Ids 2 to 4 all call optHandle and differ only in the action string.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.landalin.work.ui.loan.model.data.response.LoanBill itemBean = mItemBean;
                com.landalin.work.ui.loan.viewModel.LoanBillViewModel itemClickListener = mItemClickListener;
                if (itemClickListener != null) {
                    itemClickListener.gotoLoanDetails(itemBean);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.landalin.work.ui.loan.model.data.response.LoanBill itemBean = mItemBean;
                com.landalin.work.ui.loan.viewModel.LoanBillViewModel itemClickListener = mItemClickListener;
                if (itemClickListener != null) {
                    itemClickListener.optHandle("submitTask", itemBean);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.landalin.work.ui.loan.model.data.response.LoanBill itemBean = mItemBean;
                com.landalin.work.ui.loan.viewModel.LoanBillViewModel itemClickListener = mItemClickListener;
                if (itemClickListener != null) {
                    itemClickListener.optHandle("invalideTask", itemBean);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.landalin.work.ui.loan.model.data.response.LoanBill itemBean = mItemBean;
                com.landalin.work.ui.loan.viewModel.LoanBillViewModel itemClickListener = mItemClickListener;
                if (itemClickListener != null) {
                    itemClickListener.optHandle("removeTask", itemBean);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemBean
        flag 1 (0x2L): itemClickListener
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
