/*
 * Wires the activity_nonform_business layout to a view module, and the only binding it performs is
 * on the bottom flow view. The constructor maps the inflated tree into a 27-slot array and hands
 * the views to the parent constructor. It then calls invalidateAll so that a first executeBindings
 * pass runs. setViewModule and invalidateAll set bits in mDirtyFlags under the instance lock and
 * request a rebind. executeBindings later takes and clears those bits and, if either is set,
 * passes the current view module to OptBillFlowBindAdapter.bindOptBottomFlow.
 */
package com.landalin.module_travelmanage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landalin.module_travelmanage.BR;
import com.landalin.module_travelmanage.R;

public class ActivityNonformBusinessBindingImpl extends ActivityNonformBusinessBinding {

    /**
     * No included layouts, so mapBindings creates no child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slots 0 (the root) and 1
        // (flowOperate) have no entry and are located during mapping by their binding tags
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nest_scrollview, 2);
        sViewsWithIds.put(R.id.cl_content_parent, 3);
        sViewsWithIds.put(R.id.tv_base_tab, 4);
        sViewsWithIds.put(R.id.ed_zzjg, 5);
        sViewsWithIds.put(R.id.divider_2, 6);
        sViewsWithIds.put(R.id.ed_bm, 7);
        sViewsWithIds.put(R.id.divider_1, 8);
        sViewsWithIds.put(R.id.ed_ywlx, 9);
        sViewsWithIds.put(R.id.divider1, 10);
        sViewsWithIds.put(R.id.ed_je, 11);
        sViewsWithIds.put(R.id.divider2, 12);
        sViewsWithIds.put(R.id.ed_sqsy, 13);
        sViewsWithIds.put(R.id.divider3, 14);
        sViewsWithIds.put(R.id.ed_bz, 15);
        sViewsWithIds.put(R.id.image_divider, 16);
        sViewsWithIds.put(R.id.ed_yx, 17);
        sViewsWithIds.put(R.id.ll_add_image_parent, 18);
        sViewsWithIds.put(R.id.iv_add_image, 19);
        sViewsWithIds.put(R.id.tv_add_image, 20);
        sViewsWithIds.put(R.id.divider_image, 21);
        sViewsWithIds.put(R.id.rv_image, 22);
        sViewsWithIds.put(R.id.ll_bottom_opt_parent, 23);
        sViewsWithIds.put(R.id.btn_save, 24);
        sViewsWithIds.put(R.id.btn_submit, 25);
        sViewsWithIds.put(R.id.permission_shade_view, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 27 is the slot count: ids fill slots 2 to 26, and the two tagged views take 0 and 1.
     */
    public ActivityNonformBusinessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityNonformBusinessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are watched, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[21]
            , (com.landalin.commonviews.widget.EventDataLayout) bindings[7]
            , (com.landalin.commonviews.widget.EventDataLayout) bindings[15]
            , (com.landalin.commonviews.widget.EventDataLayout) bindings[11]
            , (com.landalin.commonviews.widget.EventDataLayout) bindings[13]
            , (com.landalin.commonviews.widget.EventDataLayout) bindings[9]
            , (com.landalin.commonviews.widget.EventDataLayout) bindings[17]
            , (com.landalin.commonviews.widget.EventDataLayout) bindings[5]
            , (com.landalin.billcommon.widget.FlowOperateView) bindings[1]
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.landalin.billcommon.widget.PermissionShadeView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to find these two views.
        this.flowOperate.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates this binding with the root view.
        setRootTag(root);
        // Forces a first bind even if no view module is ever set; in that case bindOptBottomFlow
        // receives null.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x2, the bit with no variable behind it, which the 0x3 mask
     * in executeBindings accepts just like a view-module change.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * There are no child bindings, so pending work means any non-zero dirty bit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than BR.viewModule, so generic callers can tell the variable
     * was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModule == variableId) {
            setViewModule((com.landalin.module_travelmanage.ui.nonform_business.NonformBusinessViewModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written first, then bit 0x1 is set under the lock, then BR.viewModule listeners
     * are notified and a rebind is scheduled.
     */
    public void setViewModule(@Nullable com.landalin.module_travelmanage.ui.nonform_business.NonformBusinessViewModule ViewModule) {
        this.mViewModule = ViewModule;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModule);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots and zeroes the bits under the lock, so a setter running during this pass sets
     * fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landalin.module_travelmanage.ui.nonform_business.NonformBusinessViewModule viewModule = mViewModule;

        // Example: after only setViewModule, dirtyFlags is 0x1, and 0x1 & 0x3 is non-zero, so the
        // adapter runs with the current module, which may be null; with no bits set it is skipped.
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
