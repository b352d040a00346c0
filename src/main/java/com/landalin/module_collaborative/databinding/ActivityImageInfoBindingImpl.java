/*
 * Concrete binding for the image info layout. It maps the inflated tree into a five-slot array and
 * passes slots 1 to 4 to the base class, keeping slot 0 as the root ConstraintLayout. The
 * viewModel variable arrives through setViewModel or setVariable and is only stored.
 * executeBindings reads no fields and just clears the dirty flags.
 */
package com.landalin.module_collaborative.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landalin.module_collaborative.BR;
import com.landalin.module_collaborative.R;

public class ActivityImageInfoBindingImpl extends ActivityImageInfoBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Slot numbers follow view order, not the base constructor's argument order: ivGoNext is slot
    // 3 and ivGoPrevious is slot 1, which the casts below follow.
    sViewsWithIds.put(R.id.iv_go_previous, 1);
    sViewsWithIds.put(R.id.tv_image_count, 2);
    sViewsWithIds.put(R.id.iv_go_next, 3);
    sViewsWithIds.put(R.id.vp_image_info, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityImageInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 5 is the root plus the four views with ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityImageInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[3]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.TextView) bindings[2]
      , (androidx.viewpager2.widget.ViewPager2) bindings[4]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the whole-layout flag in the mapping below, and bit 0x1 is reserved for
        // viewModel.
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
    // Returns true only for BR.viewModel and false for any other id. A value of another type fails
    // at the cast with ClassCastException.
    if (BR.viewModel == variableId) {
      setViewModel((com.landalin.module_collaborative.ui.image_processing.ImageProcessingViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.landalin.module_collaborative.ui.image_processing.ImageProcessingViewModel ViewModel) {
    // Only stores the reference and requests no rebind; executeBindings reads nothing from it.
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
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
