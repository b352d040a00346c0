/*
 * Concrete binding for activity_about that maps the layout's views into an array, keeps the
 * TextViews that have no id for itself, and on each binding pass pushes the AboutViewModel's
 * version text and three click commands onto them. mDirtyFlags records what changed: setViewModel
 * sets bit 0x1, invalidateAll sets bit 0x2, and executeBindings clears the flags under the lock
 * before reading the model. Because of that order, a change made during a pass schedules another
 * pass instead of being lost.
 */
package com.landalin.fsmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.landalin.fsmobile.R;

public class ActivityAboutBindingImpl extends ActivityAboutBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each id-bearing view to its slot in the bindings array. Slots 0 to 4 hold the root and
   * the four TextViews that have no entry here.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_about_share, 5);
    sViewsWithIds.put(R.id.iv_back, 6);
    sViewsWithIds.put(R.id.tv_title, 7);
    sViewsWithIds.put(R.id.iv_share, 8);
    sViewsWithIds.put(R.id.ll_root, 9);
    sViewsWithIds.put(R.id.iv_qrcode, 10);
  }

  // views
  private final android.widget.LinearLayout mboundView0;

  private final android.widget.TextView mboundView1;

  private final android.widget.TextView mboundView2;

  private final android.widget.TextView mboundView3;

  private final android.widget.TextView mboundView4;

  // runtime flags
  private long mDirtyFlags = -1L;

  public ActivityAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    // 11 is the array size, covering slots 0 through 10 as filled by the table above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.TextView) bindings[7]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    // This schedules the first pass, so the views are filled even before any view model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment replaces any pending bits rather than adding to them. 0x2 alone still passes
        // the 0x3 test in executeBindings, so every view is rebound.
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
    // 129 is the only variable id this binding accepts; any other id returns false and changes
    // nothing.
    if (129 == variableId) {
      setViewModel((com.landalin.fsmobile.ui.main.navigationfragment.about.AboutViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(com.landalin.fsmobile.ui.main.navigationfragment.about.AboutViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Marks the model as changed before notifying observers and requesting a rebind.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(129);
    super.requestRebind();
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are read and zeroed under the lock, so a setViewModel that lands during the rest
      // of this pass sets fresh bits and triggers another pass.
      mDirtyFlags = 0;
    }
    java.lang.String viewModelObtainCurrentVersion = null;
    com.landalin.fsmobile.ui.main.navigationfragment.about.AboutViewModel viewModel = mViewModel;
    com.landalin.basecode.binding.BindingCommand viewModelUpdateVersionCommand = null;
    com.landalin.basecode.binding.BindingCommand viewModelGotoGuide = null;
    com.landalin.basecode.binding.BindingCommand viewModelGotoPrivacyPolicy = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null model leaves all four values null, so the version text is cleared and null is
        // passed for each click command.
        if (viewModel != null) {
          // read viewModel.updateVersionCommand
          viewModelUpdateVersionCommand = viewModel.getUpdateVersionCommand();
          // read viewModel.gotoGuide
          viewModelGotoGuide = viewModel.getGotoGuide();
          // read viewModel.obtainCurrentVersion()
          viewModelObtainCurrentVersion = viewModel.obtainCurrentVersion();
          // read viewModel.gotoPrivacyPolicy
          viewModelGotoPrivacyPolicy = viewModel.getGotoPrivacyPolicy();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelObtainCurrentVersion);
      com.landalin.basecode.binding.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelGotoGuide, false);
      com.landalin.basecode.binding.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelGotoPrivacyPolicy, false);
      com.landalin.basecode.binding.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelUpdateVersionCommand, false);
    }
  }
}
