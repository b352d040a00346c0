/*
 * Concrete binding for the classroom video row: it pulls the row's views out of the inflated
 * hierarchy, tracks pending changes in the mDirtyFlags bit mask and writes the record's download
 * count, file name and explanation into three TextViews. setVideoRecord and invalidateAll set bits
 * and request a rebind. executeBindings later takes and clears the mask under the object lock,
 * then writes text when bit 0 or bit 1 is set. The player view is only handed to the base class
 * and never written here.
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

public class ItemLayoutClassroomVideoBindingImpl extends ItemLayoutClassroomVideoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Only playerVideo is looked up by id; it lands in slot 4 of the bindings array, which the
    // constructor casts to StatusMonitorPlayer.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.playerVideo, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;

  public ItemLayoutClassroomVideoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots, indexes 0 to 4, matching the casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemLayoutClassroomVideoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.landalin.home.ui.classroom.widget.StatusMonitorPlayer) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Forces a first full pass, so the three text views are written even if no record is ever set;
    // they then get null text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: flag 1 (0x2) means rebind everything and already satisfies the
        // 0x3 test in executeBindings.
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
    if (BR.videoRecord == variableId) {
      setVideoRecord((com.landalin.home.ui.classroom.model.data.Record) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVideoRecord(@Nullable com.landalin.home.ui.classroom.model.data.Record VideoRecord) {
    this.mVideoRecord = VideoRecord;
    synchronized(this) {
      // The OR keeps bits already pending, so an earlier full refresh is not lost to this narrower
      // one.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.videoRecord);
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
      // Copying and then zeroing under the same lock the setters use means a set arriving during
      // binding leaves a fresh bit for the next pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String videoRecordDownloadcount = null;
    java.lang.String videoRecordFilename = null;
    java.lang.String videoRecordFileexplain = null;
    com.landalin.home.ui.classroom.model.data.Record videoRecord = mVideoRecord;

    // 0x3 is the record bit plus the full-refresh bit. After only setVideoRecord the mask is 0x1,
    // and 0x1 & 0x3 = 1, so the fields are read. A null record leaves all three strings null and
    // clears the text views.
    if ((dirtyFlags & 0x3L) != 0) {



        if (videoRecord != null) {
          // read videoRecord.downloadcount
          videoRecordDownloadcount = videoRecord.getDownloadcount();
          // read videoRecord.filename
          videoRecordFilename = videoRecord.getFilename();
          // read videoRecord.fileexplain
          videoRecordFileexplain = videoRecord.getFileexplain();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, videoRecordDownloadcount);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, videoRecordFilename);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, videoRecordFileexplain);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): videoRecord
      flag 1 (0x2L): null
    flag mapping end*/
}
