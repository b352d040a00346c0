/*
 * Binds a BillPageBean to a single LinearLayout row. Setting the bean records a dirty bit and
 * requests a rebind. executeBindings later reads the bean's content list and passes it to
 * BillInfoBindingAdapter.bindBillContentList, which fills that layout. The bean is the only
 * variable: setVariable routes BR.billContentBean to its setter and returns false for any other
 * id. mDirtyFlags is shared between the setter and the bind pass, so every read and write of it
 * happens under the object's lock.
 */
package com.landalin.taskdispose.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landalin.taskdispose.BR;
import com.landalin.taskdispose.bean.BillPageBean;

public class ItemLayoutBillInfoContentBindingImpl extends ItemLayoutBillInfoContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemLayoutBillInfoContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings sizes the bindings array to 1 because the root LinearLayout is the only view
        // this layout exposes; there are no includes and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemLayoutBillInfoContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, so the view's tag is free again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializer set mDirtyFlags to all ones, and it replaces that
        // with just the 0x2 bit, so the first pass binds even if no bean is ever set.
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
        if (BR.billContentBean == variableId) {
            setBillContentBean((BillPageBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBillContentBean(@Nullable BillPageBean BillContentBean) {
        this.mBillContentBean = BillContentBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.billContentBean);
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
            // Takes and clears the flags in one locked step, so a setter that runs during this
            // pass marks a new bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.ArrayList<com.landalin.taskdispose.bean.BillInfoContentBean> billContentBeanContentList = null;
        com.landalin.taskdispose.bean.BillPageBean billContentBean = mBillContentBean;

        // Mask 0x3 covers both bits. After invalidateAll alone, 0x2 & 0x3 = 0x2, so the list is
        // read and bound; with a null bean the adapter receives a null list.
        if ((dirtyFlags & 0x3L) != 0) {



                if (billContentBean != null) {
                    // read billContentBean.contentList
                    billContentBeanContentList = billContentBean.getContentList();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.landalin.taskdispose.ui.billinfo.BillInfoBindingAdapter.bindBillContentList(this.mboundView0, billContentBeanContentList);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): billContentBean
        flag 1 (0x2L): null
    flag mapping end*/
}
