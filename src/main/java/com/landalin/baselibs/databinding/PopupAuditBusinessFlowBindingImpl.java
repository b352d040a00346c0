/*
 * Fills the audit business flow popup binding by collecting eight views into an array and handing
 * them to the parent constructor. With no variables, the single dirty bit only records that a pass
 * is due. executeBindings clears that bit without touching any view.
 */
package com.landalin.baselibs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landalin.baselibs.R;

public class PopupAuditBusinessFlowBindingImpl extends PopupAuditBusinessFlowBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.iv_cancel, 2);
    sViewsWithIds.put(R.id.cl_edit, 3);
    sViewsWithIds.put(R.id.iv_search, 4);
    sViewsWithIds.put(R.id.et_audit_business_flow, 5);
    sViewsWithIds.put(R.id.refresh_layout, 6);
    // Each id gets its own slot; slot 0 is the root, which the constructor passes on as llRoot.
    sViewsWithIds.put(R.id.business_flow_recycler, 7);
  }
  // views

  public PopupAuditBusinessFlowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the slot count: the seven mapped ids plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private PopupAuditBusinessFlowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.EditText) bindings[5]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[0]
        , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[6]
        , (android.widget.TextView) bindings[1]
        );
    // llRoot is bindings[0], the root itself, so no separate root field is kept.
    this.llRoot.setTag(null);
    setRootTag(root);
    // Sets bit 0x1 so a first pass is scheduled; hasPendingBindings stays true until that pass
    // runs.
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
    // Only clears the flags, under the lock that invalidateAll also takes.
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
