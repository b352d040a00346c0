/*
 * Fills the check-status row from a HistoryTaskData and drives the included empty layout's binding
 * alongside its own. setItemBean sets bit 0x2, a change reported by the include sets 0x1, and a
 * full invalidation sets 0x4. executeBindings reads an icon resource and five strings from the
 * bean and pushes them into the views. It then runs the include's pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner pass through to the include as well.
 */
package com.landalin.work.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.landalin.billcommon.http.response.HistoryTaskData;
import com.landalin.work.BR;
import com.landalin.work.R;

public class ItemCheckStatusBindingImpl extends ItemCheckStatusBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The root in slot 0 includes item_check_status_empty, whose binding goes in slot 7 of the 10
    // mapped slots.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0, 
        new String[] {"item_check_status_empty"},
        new int[] {7},
        new int[] {R.layout.item_check_status_empty});
    sViewsWithIds = new SparseIntArray();
    // The two views found by id take slots 8 and 9. The tagged views use slots 0 to 6.
    sViewsWithIds.put(R.id.cl_history_task, 8);
    sViewsWithIds.put(R.id.view, 9);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView6;

  private long mDirtyFlags = -1L;

  public ItemCheckStatusBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ItemCheckStatusBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field is observed: the include, as field 0. The slot mapping is: 1 icon, 2 time, 3
    // formatted name, 4 OP_PROC_NAME text, 5 note, 6 node tag, 7 include.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (com.landalin.work.databinding.ItemCheckStatusEmptyBinding) bindings[7]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[9]
        );
    // Registering the include as a contained binding ties it to this binding, so its changes come
    // back through onFieldChange.
    setContainedBinding(this.includeEmpty);
    this.ivStatus.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.tvCheckStatusAgreement.setTag(null);
    this.tvCheckStatusCircleName.setTag(null);
    this.tvCheckStatusName.setTag(null);
    this.tvCheckStatusTime.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    // The include is invalidated too, so a full refresh also redraws the nested layout.
    includeEmpty.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The result is true while either this binding or the include still has work pending.
    if (includeEmpty.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.itemBean == variableId) {
      setItemBean((com.landalin.billcommon.http.response.HistoryTaskData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItemBean(@Nullable HistoryTaskData ItemBean) {
    this.mItemBean = ItemBean;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.itemBean);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The include gets the same lifecycle owner as this binding.
    includeEmpty.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeEmpty((com.landalin.work.databinding.ItemCheckStatusEmptyBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeEmpty(ItemCheckStatusEmptyBinding IncludeEmpty, int fieldId) {
    // Only the BR._all change id marks the include bit. Bit 0x1 is outside the 0x6 mask, so it
    // leads only to executeBindingsOn(includeEmpty) rather than redrawing this row's views.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemBeanFormatName = null;
    com.landalin.billcommon.http.response.HistoryTaskData itemBean = mItemBean;
    java.lang.String itemBeanOP_PROC_NAME = null;
    java.lang.String itemBeanFormatTime = null;
    int itemBeanGetApprovalTagIcon = 0;
    java.lang.String itemBeanOP_PROC_NOTE = null;
    android.graphics.drawable.Drawable approvalTagDrawable = null;
    java.lang.String itemBeanNODE_TAG_NAME = null;

    // The mask 0x6 covers the bean bit and the full-refresh bit. When itemBean is null, all five
    // strings are left null for the views.
    if ((dirtyFlags & 0x6L) != 0) {



      if (itemBean != null) {
        // read itemBean.formatName
        itemBeanFormatName = itemBean.formatName();
        // read itemBean.ApprovalTagIcon
        itemBeanGetApprovalTagIcon = itemBean.getApprovalTagIcon();
        // read itemBean.NODE_TAG_NAME
        itemBeanNODE_TAG_NAME = itemBean.getNODE_TAG_NAME();
        // read itemBean.OP_PROC_NAME
        itemBeanOP_PROC_NAME = itemBean.getOP_PROC_NAME();
        // read itemBean.formatTime
        itemBeanFormatTime = itemBean.formatTime();
        // read itemBean.OP_PROC_NOTE
        itemBeanOP_PROC_NOTE = itemBean.getOP_PROC_NOTE();
      }


      // read ContextCompat.getDrawable(getRoot().getContext(), itemBean.ApprovalTagIcon)
      approvalTagDrawable = ContextCompat.getDrawable(getRoot().getContext(), itemBeanGetApprovalTagIcon);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivStatus, approvalTagDrawable);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemBeanNODE_TAG_NAME);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCheckStatusAgreement, itemBeanOP_PROC_NOTE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCheckStatusCircleName, itemBeanFormatName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCheckStatusName, itemBeanOP_PROC_NAME);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCheckStatusTime, itemBeanFormatTime);
    }
    // This runs on every pass whatever the flags are, so pending work in the include is flushed
    // together with the parent.
    executeBindingsOn(includeEmpty);
  }
  /* flag mapping
        flag 0 (0x1L): includeEmpty
        flag 1 (0x2L): itemBean
        flag 2 (0x4L): null
    flag mapping end*/
}
