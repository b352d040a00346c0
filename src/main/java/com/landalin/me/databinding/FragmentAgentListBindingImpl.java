/*
 * Concrete binding for fragment_agent_list. mapBindings collects the refresh layout root at index
 * 0 and the RecyclerView at index 1, and both go to the parent's final fields. The layout reads
 * nothing from AgentListSelectViewModel. So setViewModel only stores it, and executeBindings only
 * clears the pending-bindings flag.
 */
package com.landalin.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landalin.me.BR;
import com.landalin.me.R;

public class FragmentAgentListBindingImpl extends FragmentAgentListBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Only the RecyclerView is looked up by id; the root takes index 0 without an entry.
    sViewsWithIds.put(R.id.rcvAgentList, 1);
  }

  public FragmentAgentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FragmentAgentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.recyclerview.widget.RecyclerView) bindings[1]
      , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[0]
      );
    // Clears the plain view tag on the root. setRootTag then records this binding on the same view
    // so it can be found again from the root.
    this.rflAgentList.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only flag bit this binding uses, and it signals a full rebind request.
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
      setViewModel((com.landalin.me.ui.authorize.approve.select.AgentListSelectViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.landalin.me.ui.authorize.approve.select.AgentListSelectViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
