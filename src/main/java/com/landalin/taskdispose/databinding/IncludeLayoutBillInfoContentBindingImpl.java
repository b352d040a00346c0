/*
 * Binds one caption and value row to a BillInfoContentBean: the caption and value go to two text
 * views, and a spacer is shown or hidden. Setting the bean or calling invalidateAll sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock, reads the bean once, and pushes the results to the views. Bit 0x1 means a new bean and 0x2
 * a full refresh, so any pending change passes the 0x3 mask and redraws all three views.
 */
package com.landalin.taskdispose.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landalin.taskdispose.BR;
import com.landalin.taskdispose.R;

public class IncludeLayoutBillInfoContentBindingImpl extends IncludeLayoutBillInfoContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds views that have no expression but are still kept by id. The divider lands in slot 4 of
     * the five-slot bindings array, after the root in slot 0 and the bound views in slots 1 to 3.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.divider, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IncludeLayoutBillInfoContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must follow the superclass constructor's parameter order: slot 2 is the spacer, 4
     * the divider, 1 the name text and 3 the value text. The local field count is 0 because no
     * observable fields are watched.
     */
    private IncludeLayoutBillInfoContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Space) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.billSpace.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBillName.setTag(null);
        this.tvBillValue.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the full-refresh bit, so the first
        // pass fills every view even before a bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending 0x1 bit, and 0x2 alone still triggers the
                // full redraw under the 0x3 mask.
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
        // Any other variable id returns false, telling the caller this layout has no such
        // variable. A non-bean object passed with this id throws ClassCastException at the cast.
        if (BR.billInfoContentBean == variableId) {
            setBillInfoContentBean((com.landalin.taskdispose.bean.BillInfoContentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBillInfoContentBean(@Nullable com.landalin.taskdispose.bean.BillInfoContentBean BillInfoContentBean) {
        this.mBillInfoContentBean = BillInfoContentBean;
        synchronized(this) {
            // Bit 0x1 marks a new bean; the views change only later, on the rebind requested
            // below.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.billInfoContentBean);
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
            // Copying and zeroing under the lock means a setter running during this pass sets
            // fresh bits that trigger another rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // billInfoContentBean
        com.landalin.taskdispose.bean.BillInfoContentBean billInfoContentBean = mBillInfoContentBean;
        // billInfoContentBean.isNeedSpace()
        boolean billInfoContentBeanIsNeedSpace = false;
        // billInfoContentBean.caption
        java.lang.String billInfoContentBeanCaption = null;
        // billInfoContentBean.isNeedSpace() ? View.VISIBLE : View.GONE
        int billInfoContentBeanIsNeedSpaceViewVISIBLEViewGONE = 0;
        // billInfoContentBean.value
        java.lang.String billInfoContentBeanValue = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the defaults stand: the spacer becomes GONE and both texts are
                // set to null. Example: a bean whose isNeedSpace is true makes the spacer VISIBLE.
                if (billInfoContentBean != null) {
                    // read billInfoContentBean.isNeedSpace()
                    billInfoContentBeanIsNeedSpace = billInfoContentBean.isNeedSpace();
                    // read billInfoContentBean.caption
                    billInfoContentBeanCaption = billInfoContentBean.getCaption();
                    // read billInfoContentBean.value
                    billInfoContentBeanValue = billInfoContentBean.getValue();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(billInfoContentBeanIsNeedSpace) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read billInfoContentBean.isNeedSpace() ? View.VISIBLE : View.GONE
                billInfoContentBeanIsNeedSpaceViewVISIBLEViewGONE = ((billInfoContentBeanIsNeedSpace) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Uses the same 0x3 test as the read block, so the views only receive values that were
        // just read.
        if ((dirtyFlags & 0x3L) != 0) {

            this.billSpace.setVisibility(billInfoContentBeanIsNeedSpaceViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBillName, billInfoContentBeanCaption);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBillValue, billInfoContentBeanValue);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
