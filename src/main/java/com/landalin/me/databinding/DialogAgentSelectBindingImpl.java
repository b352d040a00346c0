/*
 * Concrete binding for dialog_agent_select, a layout with no variables or expressions. It only
 * maps seven id-carrying views plus the root into the fields declared by DialogAgentSelectBinding.
 * The dirty-flag methods meet the ViewDataBinding contract, and a binding pass just clears the
 * single full-refresh bit.
 */
package com.landalin.me.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.landalin.me.R;

@SuppressWarnings("unused")
public class DialogAgentSelectBindingImpl extends DialogAgentSelectBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id maps to its slot in the bindings array. Slot 0 is the root, so the array size passed
    // to mapBindings is 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_root, 1);
    sViewsWithIds.put(R.id.tvAgentSelectCancel, 2);
    sViewsWithIds.put(R.id.ivContentSearch, 3);
    sViewsWithIds.put(R.id.etAgentSearchText, 4);
    sViewsWithIds.put(R.id.tvAgentSelectConfirm, 5);
    sViewsWithIds.put(R.id.rflAgentSelect, 6);
    sViewsWithIds.put(R.id.rcvAgentList, 7);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;
  public DialogAgentSelectBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private DialogAgentSelectBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 0: nothing is observed, which is why onFieldChange always returns false.
    // The casts must match the slot numbers in sViewsWithIds.
    super(bindingComponent, root, 0
      , (EditText) bindings[4]
      , (ImageView) bindings[3]
      , (ConstraintLayout) bindings[1]
      , (RecyclerView) bindings[7]
      , (TwinklingRefreshLayout) bindings[6]
      , (TextView) bindings[2]
      , (TextView) bindings[5]
      );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag this binding defines. It replaces the all-ones value from the field
        // initializer during construction.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // With no expressions, a pass only clears the flags, so hasPendingBindings returns false
    // afterwards.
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
