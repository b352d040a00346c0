/*
 * Binds the operation-flow include layout, a FrameLayout root wrapping a FlowOperateView, to a
 * BillOptViewModule. setViewModule stores the module, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then passes the flow view and current module to
 * OptBillFlowBindAdapter.bindOptBottomFlow. Bit 0x2 marks a full invalidation, and the constructor
 * sets it so the first pass always runs the adapter.
 */
package com.landalin.billcommon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landalin.billcommon.BR;

public class IncludeLayoutOptBillFlowBindingImpl extends IncludeLayoutOptBillFlowBinding {

  /**
   * No included layouts and no id-only views: both bound views are found by binding tags.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  // flag 0x1L: viewModule, flag 0x2L: invalidate all
  private long mDirtyFlags = 0xffffffffffffffffL;

  public IncludeLayoutOptBillFlowBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the FrameLayout root at index 0 and the FlowOperateView at index 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private IncludeLayoutOptBillFlowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing is observed, so only setViewModule triggers a rebind.
    super(bindingComponent, root, 0
        , (com.landalin.billcommon.widget.FlowOperateView) bindings[1]
        );
    this.flowOperate.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones start value with bit 0x2 alone, so mask 0x3 still matches.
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
    // Only the viewModule id is accepted; any other id returns false.
    if (BR.viewModule == variableId) {
      setViewModule((com.landalin.billcommon.BillOptViewModule) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setViewModule(@Nullable com.landalin.billcommon.BillOptViewModule ViewModule) {
    this.mViewModule = ViewModule;
    synchronized(this) {
        // Bit 0x1 falls in mask 0x3, so the next pass calls the adapter with the new module.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModule);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is never a field change to handle.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.landalin.billcommon.BillOptViewModule viewModule = mViewModule;
    // Mask 0x3 matches a new module or a full invalidation; a null module is still handed to the
    // adapter.
    if ((dirtyFlags & 0x3L) != 0) {
      com.landalin.billcommon.binding.OptBillFlowBindAdapter.bindOptBottomFlow(this.flowOperate, viewModule);
    }
  }
}
