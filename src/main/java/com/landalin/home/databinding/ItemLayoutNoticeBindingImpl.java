/*
 * Concrete binding for the notice list row: it writes the notice title and a date label built from
 * a fixed prefix plus the notice time. Clicks on the root layout go to
 * NoticeListViewModel.onClickItem with the row's layout position. Setters OR bits into mDirtyFlags
 * and request a rebind. executeBindings snapshots and clears the mask under lock, updates the text
 * when the notice bit or the full bit is set, and sets the listener only on a full pass. The
 * holder and view model are read at click time, not during binding.
 */
package com.landalin.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landalin.home.BR;
import com.landalin.home.R;

public class ItemLayoutNoticeBindingImpl extends ItemLayoutNoticeBinding implements com.landalin.home.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only the arrow is looked up by id and goes to slot 3; slots 1 and 2 hold the title and date
    // views cast in the constructor.
    sViewsWithIds.put(R.id.noticeIvArrow, 3);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  @NonNull
  private final android.view.View.OnClickListener mCallback5;

  public ItemLayoutNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemLayoutNoticeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Order matters: the base constructor takes arrow, date and title, which are slots 3, 2 and 1.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.noticeTvLabelDate.setTag(null);
    this.noticeTvTitle.setTag(null);
    setRootTag(root);
    // listeners
    mCallback5 = new com.landalin.home.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 3 (0x8) is the full bit and satisfies both the 0x8 listener test and the 0xa text
        // test.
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
    if (BR.noticeItemHolder == variableId) {
      setNoticeItemHolder((androidx.recyclerview.widget.RecyclerView.ViewHolder) variable);
    }
    else if (BR.notice == variableId) {
      setNotice((com.landalin.home.notice.model.data.Notice) variable);
    }
    else if (BR.noticeItemClick == variableId) {
      setNoticeItemClick((com.landalin.home.notice.viewmodel.NoticeListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNoticeItemHolder(@Nullable androidx.recyclerview.widget.RecyclerView.ViewHolder NoticeItemHolder) {
    this.mNoticeItemHolder = NoticeItemHolder;
    synchronized(this) {
      // Sets flag 0 and rebinds, yet no mask in executeBindings includes 0x1, so no view changes;
      // the holder matters only on click.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.noticeItemHolder);
    super.requestRebind();
  }
  @Override
  public void setNotice(@Nullable com.landalin.home.notice.model.data.Notice Notice) {
    this.mNotice = Notice;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.notice);
    super.requestRebind();
  }
  @Override
  public void setNoticeItemClick(@Nullable com.landalin.home.notice.viewmodel.NoticeListViewModel NoticeItemClick) {
    this.mNoticeItemClick = NoticeItemClick;
    synchronized(this) {
      // Flag 2 (0x4) is likewise outside every binding mask; the new view model is used from the
      // next click on.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.noticeItemClick);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.recyclerview.widget.RecyclerView.ViewHolder noticeItemHolder = mNoticeItemHolder;
    com.landalin.home.notice.model.data.Notice notice = mNotice;
    com.landalin.home.notice.viewmodel.NoticeListViewModel noticeItemClick = mNoticeItemClick;
    java.lang.String noticeTimeJavaLangStringNoticeTvLabelDa = null;
    java.lang.String noticeNoticeTitle = null;
    java.lang.String noticeTime = null;

    // 0xa is the notice bit 0x2 plus the full bit 0x8. setNotice gives 0x2 & 0xa = 2, while
    // setNoticeItemClick alone gives 0x4 & 0xa = 0. With a null notice or time, string
    // concatenation yields the prefix followed by the text null for the date label.
    if ((dirtyFlags & 0xaL) != 0) {



        if (notice != null) {
          // read notice.noticeTitle
          noticeNoticeTitle = notice.getNoticeTitle();
          // read notice.noticeTime
          noticeTime = notice.getNoticeTime();
        }


        // read ("发布日期：") + (notice.noticeTime)
        noticeTimeJavaLangStringNoticeTvLabelDa = ("发布日期：") + (noticeTime);
    }
    if ((dirtyFlags & 0x8L) != 0) {

      // Attached only on a full pass, so changing the notice, holder or view model never
      // reattaches it.
      this.mboundView0.setOnClickListener(mCallback5);
    }
    if ((dirtyFlags & 0xaL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noticeTvLabelDate, noticeTimeJavaLangStringNoticeTvLabelDa);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noticeTvTitle, noticeNoticeTitle);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // noticeItemHolder
    androidx.recyclerview.widget.RecyclerView.ViewHolder noticeItemHolder = mNoticeItemHolder;
    // noticeItemClick
    com.landalin.home.notice.viewmodel.NoticeListViewModel noticeItemClick = mNoticeItemClick;
    // noticeItemClick != null
    boolean noticeItemClickJavaLangObjectNull = false;
    // noticeItemHolder != null
    boolean noticeItemHolderJavaLangObjectNull = false;



    // Both the view model and the holder must be non-null, otherwise the click is ignored.
    // getLayoutPosition gives the row position as of the latest layout pass.
    noticeItemClickJavaLangObjectNull = (noticeItemClick) != (null);
    if (noticeItemClickJavaLangObjectNull) {

      noticeItemHolderJavaLangObjectNull = (noticeItemHolder) != (null);
      if (noticeItemHolderJavaLangObjectNull) {

        noticeItemClick.onClickItem(noticeItemHolder.getLayoutPosition());
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): noticeItemHolder
      flag 1 (0x2L): notice
      flag 2 (0x4L): noticeItemClick
      flag 3 (0x8L): null
    flag mapping end*/
}
