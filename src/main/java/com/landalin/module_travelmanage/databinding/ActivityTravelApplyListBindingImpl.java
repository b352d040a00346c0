/*
 * Connects the travel apply list layout to a TravelApplyListViewModule, with a single bound view.
 * The constructor maps 24 slots, and executeBindings attaches one click listener to
 * tvApplyExpense2. That callback calls onClickHistoryBill on whatever view module is set at tap
 * time. No observable fields are watched: the local field count is 0 and onFieldChange returns
 * false. The two-bit dirty mask therefore records only a view-module assignment and full
 * invalidation.
 */
package com.landalin.module_travelmanage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landalin.module_travelmanage.BR;
import com.landalin.module_travelmanage.R;

/**
 * The Listener interface is the entry point the OnClickListener wrapper with source id 1 calls on
 * each tap.
 */
public class ActivityTravelApplyListBindingImpl extends ActivityTravelApplyListBinding implements com.landalin.module_travelmanage.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 23 come from view ids. Slot 0 is the root and slot 1 is tvApplyExpense2, the
        // two views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 2);
        sViewsWithIds.put(R.id.ctl_parent, 3);
        sViewsWithIds.put(R.id.fl_head_parent, 4);
        sViewsWithIds.put(R.id.cl_total_approve, 5);
        sViewsWithIds.put(R.id.tv_total_approve_name_tag, 6);
        sViewsWithIds.put(R.id.tv_approve_money, 7);
        sViewsWithIds.put(R.id.tv_yzf, 8);
        sViewsWithIds.put(R.id.tv_dzf, 9);
        sViewsWithIds.put(R.id.toolbar2, 10);
        sViewsWithIds.put(R.id.rl_toolbar2_content, 11);
        sViewsWithIds.put(R.id.iv_title_back2, 12);
        sViewsWithIds.put(R.id.tv_title2, 13);
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.iv_title_back, 15);
        sViewsWithIds.put(R.id.tv_title, 16);
        sViewsWithIds.put(R.id.tv_apply_expense, 17);
        sViewsWithIds.put(R.id.refresh_layout, 18);
        sViewsWithIds.put(R.id.recycler_view, 19);
        sViewsWithIds.put(R.id.fl_empty_view, 20);
        sViewsWithIds.put(R.id.ll_empty_view_center, 21);
        sViewsWithIds.put(R.id.iv_empty_view, 22);
        sViewsWithIds.put(R.id.tv_empty_view, 23);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityTravelApplyListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 24 covers slots 0 to 23, matching the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityTravelApplyListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable registration slots exist, which is consistent with
        // onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[21]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[19]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvApplyExpense2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback42 = new com.landalin.module_travelmanage.generated.callback.OnClickListener(this, 1);
        // The all-ones start mask is replaced by 0x2, so the first pass attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit executeBindings tests, so this always leads to the
                // listener being attached on the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModule is accepted, and other ids return false. A non-null value of another
        // type fails the cast.
        if (BR.viewModule == variableId) {
            setViewModule((com.landalin.module_travelmanage.ui.travel_apply_list.TravelApplyListViewModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModule(@Nullable com.landalin.module_travelmanage.ui.travel_apply_list.TravelApplyListViewModule ViewModule) {
        this.mViewModule = ViewModule;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings. Setting a view module schedules a pass
            // that changes nothing on screen, and the callback picks up the new value at tap time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModule);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so no change is reported and no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock so that a concurrent change sets fresh
        // bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landalin.module_travelmanage.ui.travel_apply_list.TravelApplyListViewModule viewModule = mViewModule;

        // This runs only after invalidateAll, at construction or on a later explicit call.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvApplyExpense2.setOnClickListener(mCallback42);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModule != null
        boolean viewModuleJavaLangObjectNull = false;
        // viewModule
        com.landalin.module_travelmanage.ui.travel_apply_list.TravelApplyListViewModule viewModule = mViewModule;



        // A tap before any view module is set, or after it is set to null, does nothing.
        viewModuleJavaLangObjectNull = (viewModule) != (null);
        if (viewModuleJavaLangObjectNull) {




            viewModule.onClickHistoryBill();
        }
    }
    /**
     * This is created in the constructor with source id 1, and the click callback does not check
     * the id.
     */
    private final View.OnClickListener mCallback42;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModule
        flag 1 (0x2L): null
    flag mapping end*/
}
