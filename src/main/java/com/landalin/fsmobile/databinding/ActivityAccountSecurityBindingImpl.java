/*
 * Concrete binding for activity_account_security that only maps views: every bound view comes from
 * the id table, and no view model value is written to any view. The dirty-flag cycle still runs,
 * with invalidateAll setting bit 0x2 and executeBindings clearing the flags, but only
 * hasPendingBindings reads them.
 */
package com.landalin.fsmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.landalin.fsmobile.R;

public class ActivityAccountSecurityBindingImpl extends ActivityAccountSecurityBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root FrameLayout and slots 1 to 7 are these id-bearing views, which is why the
    // array size is 8.
    sViewsWithIds.put(R.id.srlSecurity, 1);
    sViewsWithIds.put(R.id.fl_head_parent, 2);
    sViewsWithIds.put(R.id.pbAccountSecurity, 3);
    sViewsWithIds.put(R.id.tvAccountInfo, 4);
    sViewsWithIds.put(R.id.rcvAccountLoginDevice, 5);
    sViewsWithIds.put(R.id.tbAccount, 6);
    sViewsWithIds.put(R.id.imAccountBack, 7);
  }

  // views
  private final android.widget.FrameLayout mboundView0;

  // runtime flags
  private long mDirtyFlags = -1L;

  public ActivityAccountSecurityBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityAccountSecurityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.ImageView) bindings[7]
        , (com.landalin.basecode.widget.CircleProgressBar) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
        , (androidx.appcompat.widget.Toolbar) bindings[6]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Id 129 is accepted and routed to setViewModel; any other id returns false.
    if (129 == variableId) {
      setViewModel((com.landalin.fsmobile.ui.security.AccountSecurityViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(com.landalin.fsmobile.ui.security.AccountSecurityViewModel ViewModel) {
    // Only stores the model. No dirty bit is set, no rebind is requested, and executeBindings does
    // not read the model.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears pending state, so hasPendingBindings reports false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
