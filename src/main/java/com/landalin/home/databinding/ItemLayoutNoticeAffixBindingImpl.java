/*
 * Concrete binding for the notice attachment row: it shows the attachment's file name in a
 * TextView and passes the same name to ViewAdapter.fileTypeBackground for the type icon. A click
 * on the root layout goes to the handler's openFile. Setters mark bits in mDirtyFlags and request
 * a rebind; executeBindings snapshots and clears the mask under lock and updates only the views
 * whose bits are set. Clicks go through the OnClickListener helper to _internalCallbackOnClick,
 * which reads the current affix and handler at click time.
 */
package com.landalin.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landalin.home.BR;

public class ItemLayoutNoticeAffixBindingImpl extends ItemLayoutNoticeAffixBinding implements com.landalin.home.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No view is looked up by id, so mapBindings fills all three slots (root, icon and text)
    // without an id table.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView2;
  // listeners
  @NonNull
  private final android.view.View.OnClickListener mCallback6;

  public ItemLayoutNoticeAffixBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemLayoutNoticeAffixBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.noticeAffixIvType.setTag(null);
    setRootTag(root);
    // listeners
    mCallback6 = new com.landalin.home.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 3 (0x8) is the full-refresh bit; it satisfies both the 0x8 listener test and the
        // 0x9 text test.
        mDirtyFlags = 0x8L;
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
    // Unknown ids return false, so the caller can tell the variable does not belong to this
    // layout; a value of the wrong type fails at the cast.
    if (BR.affix == variableId) {
      setAffix((com.landalin.home.notice.model.data.NoticeAffixBean) variable);
    }
    else if (BR.noticeAffixItemClick == variableId) {
      setNoticeAffixItemClick((com.landalin.home.notice.view.NoticeDetailActivity.NoticeAffixItemClick) variable);
    }
    else if (BR.noticeAffixItemHolder == variableId) {
      setNoticeAffixItemHolder((androidx.recyclerview.widget.RecyclerView.ViewHolder) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAffix(@Nullable com.landalin.home.notice.model.data.NoticeAffixBean Affix) {
    this.mAffix = Affix;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.affix);
    super.requestRebind();
  }
  @Override
  public void setNoticeAffixItemClick(
      @Nullable com.landalin.home.notice.view.NoticeDetailActivity.NoticeAffixItemClick NoticeAffixItemClick) {
    this.mNoticeAffixItemClick = NoticeAffixItemClick;
    synchronized(this) {
      // Marks flag 1 and rebinds, but no mask tested in executeBindings contains 0x2, so this pass
      // changes no view; the handler is read on click.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.noticeAffixItemClick);
    super.requestRebind();
  }
  @Override
  public void setNoticeAffixItemHolder(
      @Nullable androidx.recyclerview.widget.RecyclerView.ViewHolder NoticeAffixItemHolder) {
    // Stores the holder with no dirty bit, no change notice and no rebind request.
    this.mNoticeAffixItemHolder = NoticeAffixItemHolder;

  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.landalin.home.notice.model.data.NoticeAffixBean affix = mAffix;
    com.landalin.home.notice.view.NoticeDetailActivity.NoticeAffixItemClick noticeAffixItemClick = mNoticeAffixItemClick;
    java.lang.String affixFileName = null;

    // 0x9 combines the affix bit and the full bit. A null affix leaves the name null, which clears
    // the text and is handed to fileTypeBackground as null.
    if ((dirtyFlags & 0x9L) != 0) {



        if (affix != null) {
          // read affix.fileName
          affixFileName = affix.getFileName();
        }
    }
    if ((dirtyFlags & 0x8L) != 0) {

      // The listener is attached only on a full pass, here the first one after construction or
      // invalidateAll; affix or handler changes do not reattach it.
      this.mboundView0.setOnClickListener(mCallback6);
    }
    if ((dirtyFlags & 0x9L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, affixFileName);
      com.landalin.basecode.binding.view.ViewAdapter.fileTypeBackground(this.noticeAffixIvType, affixFileName);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // affix
    com.landalin.home.notice.model.data.NoticeAffixBean affix = mAffix;
    // noticeAffixItemClick
    com.landalin.home.notice.view.NoticeDetailActivity.NoticeAffixItemClick noticeAffixItemClick = mNoticeAffixItemClick;
    // noticeAffixItemClick != null
    boolean noticeAffixItemClickJavaLangObjectNull = false;



    // Only a non-null handler gets the call; the affix is passed as read at click time and may be
    // null.
    noticeAffixItemClickJavaLangObjectNull = (noticeAffixItemClick) != (null);
    if (noticeAffixItemClickJavaLangObjectNull) {


      noticeAffixItemClick.openFile(affix);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): affix
      flag 1 (0x2L): noticeAffixItemClick
      flag 2 (0x4L): noticeAffixItemHolder
      flag 3 (0x8L): null
    flag mapping end*/
}
