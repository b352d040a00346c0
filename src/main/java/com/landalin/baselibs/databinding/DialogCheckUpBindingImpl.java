/*
 * Concrete binding for dialog_check_up. It finds the root and five id-bearing views in one pass
 * and hands them to the base class. This layout declares no variables or expressions, so the
 * dirty-flag methods only track whether a rebind was requested, and executeBindings just clears
 * that flag.
 */
package com.landalin.baselibs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landalin.baselibs.R;

public class DialogCheckUpBindingImpl extends DialogCheckUpBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Value = slot in the bindings array; slot 0 is reserved for the root, so the ids take 1–5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_top, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.iv_check_up, 3);
    sViewsWithIds.put(R.id.tv_check_up_content, 4);
    sViewsWithIds.put(R.id.iv_cancel, 5);
  }

  public DialogCheckUpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of 6 is the root plus the five ids above; it must grow if an id is added.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private DialogCheckUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the base constructor's parameter order, not slot order; for example,
    // ivCancel is slot 5 and ivCheckUp is slot 3.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    // The layout tag is removed from the root after it has served its purpose; setRootTag then
    // attaches this binding to the root.
    this.clParent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag; setting it marks the binding dirty before requestRebind
        // schedules the work.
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
    // No variable is stored for any id.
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
      // Clearing the flags makes hasPendingBindings return false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
