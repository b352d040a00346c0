/*
 * Concrete binding for the approve-authorize layout that connects the layout's Button to the view
 * model's add command. setViewModel and invalidateAll set bits in a two-bit dirty mask and request
 * a rebind. executeBindings then takes and clears that mask under the lock, reads the command when
 * a view model is present, and hands it to ViewAdapter.onClickCommand. The constructor maps views
 * into slots, clears their tags and invalidates everything, so the first pass binds even with no
 * view model set.
 */
package com.landalin.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landalin.me.BR;
import com.landalin.me.R;

public class ActivityApproveAuthorizeBindingImpl extends ActivityApproveAuthorizeBinding {

  /**
   * No included sub-layouts, so mapBindings has nothing to resolve for includes.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Views with ids take slots 2 to 4; slots 0 and 1, the root LinearLayout and the Button, are
    // not listed here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llEmpty, 2);
    sViewsWithIds.put(R.id.rflApproveAuthorize, 3);
    sViewsWithIds.put(R.id.rcvApproveAuthorize, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.Button mboundView1;

  public ActivityApproveAuthorizeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 5 is the highest slot index, 4, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityApproveAuthorizeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means nothing observable is watched; arguments follow the base
    // constructor's order, so slots go 2, 4, 3 rather than ascending.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clearing the tags used during mapping frees each view's tag for other use.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.Button) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment replaces any pending bits with 0x2; since executeBindings tests the
        // mask 0x3, this still forces a full rebind.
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
    // Returns false for any variable id other than BR.viewModel, so callers can tell that the
    // variable does not belong to this layout.
    if (BR.viewModel == variableId) {
      setViewModel((com.landalin.me.ui.authorize.approve.ApproveAuthorizeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.landalin.me.ui.authorize.approve.ApproveAuthorizeViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // ORing keeps a pending invalidateAll bit; for example 0x2 becomes 0x3 instead of being
      // overwritten.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshotting and zeroing under the lock means a set that happens after this point raises a
      // new bit and gets its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.landalin.me.ui.authorize.approve.ApproveAuthorizeViewModel viewModel = mViewModel;
    com.landalin.basecode.binding.BindingCommand viewModelAddApproveAuthorizeCommand = null;

    // After only setViewModel, 0x1 & 0x3 is 1, so the command is re-read; after only
    // invalidateAll, 0x2 & 0x3 is 2, with the same result.
    if ((dirtyFlags & 0x3L) != 0) {



        // With no view model the command stays null and is still passed on, replacing any earlier
        // click command.
        if (viewModel != null) {
          // read viewModel.addApproveAuthorizeCommand
          viewModelAddApproveAuthorizeCommand = viewModel.getAddApproveAuthorizeCommand();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      com.landalin.basecode.binding.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelAddApproveAuthorizeCommand, false);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
