/*
 * Binds the workflow tracking layout, with a LinearLayout root in slot 0 and seven child views
 * found by id in slots 1 to 7, which are handed to the base class: three text views, three plain
 * views and a FlowChartView. No observable fields are tracked, and a rebind only takes and clears
 * the pending bits, so the view model's setter just marks bit 0 and requests a pass.
 */
package com.landalin.billcommon.databinding;

import com.landalin.billcommon.R;
import com.landalin.billcommon.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class ActivityWorkflowTrackingBindingImpl extends ActivityWorkflowTrackingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets the slot number its view is read from in the constructor.
        sViewsWithIds.put(R.id.already_handle_tag, 1);
        sViewsWithIds.put(R.id.tv_already_handle, 2);
        sViewsWithIds.put(R.id.current_status_tag, 3);
        sViewsWithIds.put(R.id.tv_current_status, 4);
        sViewsWithIds.put(R.id.wait_handle_tag, 5);
        sViewsWithIds.put(R.id.tv_wait_handle, 6);
        sViewsWithIds.put(R.id.flowchart_view, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityWorkflowTrackingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 equals the root plus the seven listed ids, so a new id needs both a slot here and a
        // matching argument below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityWorkflowTrackingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's parameter order, not slot order. For example, slot 7
        // (flowchart_view) is passed third and slot 5 (wait_handle_tag) last. The local field
        // count is 0.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[3]
            , (com.landalin.billcommon.widget.flow_chart.FlowChartView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared, because the children were found by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the starting all-ones mask with bit 1 only.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.landalin.billcommon.ui.workflow_tracking.WorkflowTrackingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any id other than the view model, which is then not stored.
            return variableSet;
    }

    public void setViewModel(@Nullable com.landalin.billcommon.ui.workflow_tracking.WorkflowTrackingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landalin.billcommon.ui.workflow_tracking.WorkflowTrackingViewModel viewModel = mViewModel;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
