/*
 * Binds the image processing screen's layout, which has no bound expressions, so it only locates
 * views and hands them to the parent class as fields. The constructor maps the layout into a
 * five-slot array, passes the four views with ids to super, and tags the root with this binding.
 * After that, invalidateAll and executeBindings only set and clear a single flag, since there are
 * no variables to apply.
 */
package com.landalin.module_collaborative.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landalin.module_collaborative.R;

public class ActivityImageProcessingBindingImpl extends ActivityImageProcessingBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Each id maps to its index in the array that mapBindings fills, and these indexes must agree
    // with the casts in the private constructor; for example, index 2 is cast to
    // SwipeRecyclerView.
    sViewsWithIds.put(R.id.srl_image_processing, 1);
    sViewsWithIds.put(R.id.rv_image_processing, 2);
    sViewsWithIds.put(R.id.fl_bottom, 3);
    sViewsWithIds.put(R.id.fl_add_new_phont, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityImageProcessingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 5 covers the root at index 0 plus the four views with ids at indexes 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityImageProcessingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.FrameLayout) bindings[4]
      , (android.widget.FrameLayout) bindings[3]
      , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[2]
      , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    return variableSet;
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
      flag 0 (0x1L): null
    flag mapping end*/
}
