/*
 * Concrete binding for activity_expense_claim_info. It locates the root, flowOperate and
 * recyclerView, tracks pending work in a two-bit dirty mask, and on each rebind hands the current
 * view module to OptBillFlowBindAdapter.bindOptBottomFlow.
 */
package com.landalin.module_travelmanage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landalin.module_travelmanage.BR;
import com.landalin.module_travelmanage.R;

public class ActivityExpenseClaimInfoBindingImpl extends ActivityExpenseClaimInfoBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // recyclerView is found by id and stored at index 2; mapBindings fills the other two of its
    // three slots with the root and flowOperate.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.recycler_view, 2);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  // flag 0x1L: viewModule, flag 0x2L: invalidate all
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityExpenseClaimInfoBindingImpl(
      @NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityExpenseClaimInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.landalin.billcommon.widget.FlowOperateView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    // Clears the tags that mapBindings used for lookup.
    this.flowOperate.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty, so the first executeBindings runs the adapter even if no view
    // module is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs, since 0x2 alone already forces every binding to run.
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
    // Returns true only for the viewModule id, even when variable is null; any other id is ignored
    // and returns false.
    if (BR.viewModule == variableId) {
      setViewModule((com.landalin.module_travelmanage.ui.expense_claim_info.ExpenseClaimInfoViewModule) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setViewModule(@Nullable com.landalin.module_travelmanage.ui.expense_claim_info.ExpenseClaimInfoViewModule ViewModule) {
    this.mViewModule = ViewModule;
    synchronized(this) {
        // Sets bit 0x1. Combined with a pending 0x2 the mask becomes 0x3, and either bit triggers
        // the adapter.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModule);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a field change never dirties this binding.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshots and clears the mask under the lock, so a set that arrives during the adapter
      // call schedules a fresh pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.landalin.module_travelmanage.ui.expense_claim_info.ExpenseClaimInfoViewModule viewModule = mViewModule;
    // Example: after setViewModule alone, dirtyFlags is 0x1, and 0x1 & 0x3 is non-zero, so the
    // adapter runs. With 0, nothing is rebound.
    if ((dirtyFlags & 0x3L) != 0) {
      com.landalin.billcommon.binding.OptBillFlowBindAdapter.bindOptBottomFlow(this.flowOperate, viewModule);
    }
  }
}
