/*
 * Concrete binding for activity_bill_info. mapBindings fills three slots: slot 0 is the root
 * ConstraintLayout, slot 1 is flowOperate and slot 2 is the recycler view found by id. A long of
 * dirty bits tracks pending work: 0x1 means the view model changed and 0x2 means everything was
 * invalidated. executeBindings copies and clears the bits under the object lock, then calls
 * OptBillFlowBindAdapter.bindOptBottomFlow on flowOperate whenever either bit was set.
 */
package com.landalin.taskdispose.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landalin.taskdispose.BR;
import com.landalin.taskdispose.R;

public class ActivityBillInfoBindingImpl extends ActivityBillInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only recycler_view is located by id. The other views are mapped through their binding
        // tags, and those tags are cleared below.
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityBillInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 matches the three slots read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityBillInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.landalin.billcommon.widget.FlowOperateView) bindings[1]
            , (com.landalin.basecode.widget.RecyclerViewAtViewPager2) bindings[2]
            );
        // The tag was only needed to locate the view during mapping, so it is cleared here.
        this.flowOperate.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x2 instead of OR-ing it in. The 0x3 mask in executeBindings still
                // triggers the rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts with all bits set, so a binding reports pending work until its
            // first executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, which tells the caller this binding does not hold
        // that variable.
        if (BR.viewModule == variableId) {
            setViewModule((com.landalin.taskdispose.ui.billinfo.BillInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModule(@Nullable com.landalin.taskdispose.ui.billinfo.BillInfoViewModel ViewModule) {
        this.mViewModule = ViewModule;
        synchronized(this) {
            // Sets bit 0x1 under the lock before requesting a rebind, so the next executeBindings
            // sees the change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModule);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here (the local field count is 0), so no field
        // change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the bits are copied and cleared together under the lock, a change that
            // arrives during execution sets new bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landalin.taskdispose.ui.billinfo.BillInfoViewModel viewModule = mViewModule;
        // For example, after setViewModule the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // call runs. The same happens after invalidateAll with 0x2. viewModule can be null here
        // and is passed through unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            com.landalin.billcommon.binding.OptBillFlowBindAdapter.bindOptBottomFlow(this.flowOperate, viewModule);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModule
        flag 1 (0x2L): null
    flag mapping end*/
}
