/*
 * Binds layout_trq_operate's two text buttons to a FlowOperateParams and a TrqOperateView. Setting
 * params marks a dirty bit, and on the next executeBindings one BillOperateBtnUtils check decides
 * whether both buttons are VISIBLE or GONE. Listeners are attached only on the full invalidation
 * the constructor triggers. Each listener's id is mapped in _internalCallbackOnClick to an
 * operation string sent to the current TrqOperateView.
 */
package com.landalin.billcommon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landalin.billcommon.BR;
import com.landalin.billcommon.widget.FlowOperateParams;
import com.landalin.billcommon.widget.TrqOperateView;

public class LayoutTrqOperateBindingImpl extends LayoutTrqOperateBinding implements com.landalin.billcommon.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  private final android.view.View.OnClickListener mCallback12;
  /**
   * mCallback12 carries id 1 and goes on tvOnReturn; mCallback13 carries id 2 and goes on
   * tvOnPass.
   */
  private final android.view.View.OnClickListener mCallback13;

  public LayoutTrqOperateBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: slot 0 is the root, and slots 1 and 2 are the two buttons, all found through
    // tags because sViewsWithIds is null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private LayoutTrqOperateBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The base constructor takes tvOnPass then tvOnReturn, so tvOnPass is slot 2 and tvOnReturn
    // slot 1.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvOnPass.setTag(null);
    this.tvOnReturn.setTag(null);
    setRootTag(root);
    // listeners
    mCallback12 = new com.landalin.billcommon.generated.callback.OnClickListener(this, 1);
    mCallback13 = new com.landalin.billcommon.generated.callback.OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigned, not ORed: 0x4 alone is enough, because 0x4 & 0x5 is non-zero, so both the
      // listener and visibility blocks run.
      mDirtyFlags = 0x4L;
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
    // Unknown ids return false; a value of the wrong type fails at the cast.
    if (BR.params == variableId) {
      setParams((com.landalin.billcommon.widget.FlowOperateParams) variable);
    }
    else if (BR.onClickOpt == variableId) {
      setOnClickOpt((com.landalin.billcommon.widget.TrqOperateView) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setParams(@Nullable FlowOperateParams Params) {
    this.mParams = Params;
    synchronized(this) {
      // Bit 0x1 makes the visibility block run on the next executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.params);
    super.requestRebind();
  }
  @Override
  public void setOnClickOpt(@Nullable TrqOperateView OnClickOpt) {
    this.mOnClickOpt = OnClickOpt;
    synchronized(this) {
      // Bit 0x2 has no block of its own, because clicks read mOnClickOpt at click time.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.onClickOpt);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing under the lock means a setter racing with this pass marks work for the
      // next pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.landalin.billcommon.widget.FlowOperateParams params = mParams;
    int tvOnPassVisibility = 0;
    boolean paramsDisplaySCRP = false;

    com.landalin.billcommon.widget.TrqOperateView onClickOpt = mOnClickOpt;

    // Runs for a params change (0x1) or a full invalidation (0x4). params may be null and is
    // passed to the helper as it is.
    if ((dirtyFlags & 0x5L) != 0) {



        // read params.displayOnSCRP()
        paramsDisplaySCRP = com.landalin.billcommon.utils.BillOperateBtnUtils.displayOnSCRP(params);
      if((dirtyFlags & 0x5L) != 0) {
        if(paramsDisplaySCRP) {
                dirtyFlags |= 0x10L;
        }
        else {
                dirtyFlags |= 0x8L;
        }
      }
        // read paramsDisplaySCRP ? View.VISIBLE : View.GONE
        tvOnPassVisibility = ((paramsDisplaySCRP) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Only the full invalidation attaches listeners, so a later setOnClickOpt needs no rebinding
    // of them.
    if ((dirtyFlags & 0x4L) != 0) {

      this.tvOnPass.setOnClickListener(mCallback13);
      this.tvOnReturn.setOnClickListener(mCallback12);
    }
    // The single SCRP result drives both buttons, so they are always shown or hidden together.
    if ((dirtyFlags & 0x5L) != 0) {

      this.tvOnPass.setVisibility(tvOnPassVisibility);
      this.tvOnReturn.setVisibility(tvOnPassVisibility);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Id 1 comes from tvOnReturn and sends "trq_breakTask"; id 2 comes from tvOnPass and sends
    // "trq_submitTask".
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        com.landalin.billcommon.widget.TrqOperateView onClickOpt = mOnClickOpt;
        // onClickOpt != null
        boolean onClickOptJavaLangObjectNull = false;



        // A click with no TrqOperateView set is dropped without any call.
        onClickOptJavaLangObjectNull = (onClickOpt) != (null);
        if (onClickOptJavaLangObjectNull) {


          onClickOpt.onClickOperateBtn("trq_breakTask");
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        com.landalin.billcommon.widget.TrqOperateView onClickOpt = mOnClickOpt;
        // onClickOpt != null
        boolean onClickOptJavaLangObjectNull = false;



        onClickOptJavaLangObjectNull = (onClickOpt) != (null);
        if (onClickOptJavaLangObjectNull) {


          onClickOpt.onClickOperateBtn("trq_submitTask");
        }
        break;
      }
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): params
      flag 1 (0x2L): onClickOpt
      flag mapping end*/
}
