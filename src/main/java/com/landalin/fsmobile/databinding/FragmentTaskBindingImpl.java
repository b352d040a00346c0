/*
 * Binds a TaskViewModel to the task fragment's batch and filter buttons. The batch button shows a
 * title and a visibility value, the filter button shows a start drawable and a text color, and
 * both forward clicks to the view model. Four observable fields are registered as local slots 0 to
 * 3, and a change to each sets flag 0x1, 0x2, 0x4 or 0x8; replacing the view model sets 0x10 and
 * invalidateAll sets 0x20. executeBindings takes and clears the mask under the lock, then re-reads
 * and applies only the values whose masks match.
 */
package com.landalin.fsmobile.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.landalin.fsmobile.R;
import com.landalin.fsmobile.generated.callback.OnClickListener;
import com.landalin.fsmobile.ui.main.taskfragment.TaskViewModel;

public class FragmentTaskBindingImpl extends FragmentTaskBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // titleBar, tabLayout and viewPager go to slots 3, 4 and 5; the constructor takes slots 1 and
    // 2 as btnBatchOpt and btnFilterOpt and slot 0 as the root container.
    sViewsWithIds.put(R.id.titleBar, 3);
    sViewsWithIds.put(R.id.tabLayout, 4);
    sViewsWithIds.put(R.id.viewPager, 5);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Filter button listener, built with source id 2.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback41;

  /**
   * Batch button listener, built with source id 1.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback40;

  public FragmentTaskBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentTaskBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 4 observed local fields, matching onFieldChange's cases 0 to 3 and the updateRegistration
    // slots in executeBindings.
    super(bindingComponent, root, 4
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (com.google.android.material.tabs.TabLayout) bindings[4]
        , (android.view.View) bindings[3]
        , (androidx.viewpager2.widget.ViewPager2) bindings[5]
        );
    this.btnBatchOpt.setTag(null);
    this.btnFilterOpt.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback41 = new OnClickListener(this, 2);
    // Both listeners exist before invalidateAll, so the first full pass has them to attach.
    mCallback40 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Flag 5 (0x20) lies in every mask executeBindings tests (0x3f, 0x31, 0x32, 0x34, 0x38 and
      // 0x20), so one pass reads all four fields and also attaches the click listeners.
      mDirtyFlags = 0x20L;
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
    // Only variable id 129, the one setViewModel notifies with, is accepted; other ids return
    // false.
    if (129 == variableId) {
      setViewModel((TaskViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable TaskViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Flag 4 (0x10) lies in masks 0x31, 0x32, 0x34 and 0x38, so all four fields are re-read and
      // re-registered on the new view model. The listeners are not reattached, since they read
      // mViewModel on each click.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(129);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the updateRegistration slot: 0 for batch display, 1 for filter picture, 2
    // for batch title and 3 for filter text color.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelMBatchDisplay((ObservableField<Integer>) object, fieldId);
      case 1 :
        return onChangeViewModelMFilterPicture((ObservableField<Drawable>) object, fieldId);
      case 2 :
        return onChangeViewModelMBatchTitle((ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeViewModelMFilterTextColor((ObservableField<Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelMBatchDisplay(ObservableField<Integer> ViewModelMBatchDisplay,
      int fieldId) {
    // Only fieldId 0, a change of the whole value, sets this field's bit; the other three handlers
    // follow the same rule with 0x2, 0x4 and 0x8.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelMFilterPicture(
      ObservableField<Drawable> ViewModelMFilterPicture, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelMBatchTitle(ObservableField<java.lang.String> ViewModelMBatchTitle,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelMFilterTextColor(
      ObservableField<Integer> ViewModelMFilterTextColor, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the mask together under the lock means a change that lands during this
      // pass sets new bits for a later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer viewModelMBatchDisplayGet = null;
    java.lang.Integer viewModelMFilterTextColorGet = null;
    java.lang.String viewModelMBatchTitleGet = null;
    androidx.databinding.ObservableField<java.lang.Integer> viewModelMBatchDisplay = null;
    androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelMFilterPicture = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelMBatchTitle = null;
    androidx.databinding.ObservableField<java.lang.Integer> viewModelMFilterTextColor = null;
    TaskViewModel viewModel = mViewModel;
    int viewModelMFilterTextColorUnboxViewModelMFilterTextColorGet = 0;
    int viewModelMBatchDisplayUnboxViewModelMBatchDisplayGet = 0;
    android.graphics.drawable.Drawable viewModelMFilterPictureGet = null;

    if ((dirtyFlags & 0x3fL) != 0) {



        // 0x31 covers a full bind, a new view model or a batch display change.
        if ((dirtyFlags & 0x31L) != 0) {

            if (viewModel != null) {
              // read viewModel.mBatchDisplay
              viewModelMBatchDisplay = viewModel.getMBatchDisplay();
            }
            // Slot 0 now observes the current mBatchDisplay field, so its later sets reach
            // onChangeViewModelMBatchDisplay.
            updateRegistration(0, viewModelMBatchDisplay);


            // If the view model or the field is null, the Integer stays null and safeUnbox yields
            // 0, which setVisibility treats as View.VISIBLE.
            if (viewModelMBatchDisplay != null) {
              // read viewModel.mBatchDisplay.get()
              viewModelMBatchDisplayGet = viewModelMBatchDisplay.get();
            }
            // read safeUnbox(viewModel.mBatchDisplay.get())
            viewModelMBatchDisplayUnboxViewModelMBatchDisplayGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMBatchDisplayGet);
        }
        // 0x32 covers the filter drawable; with no view model or field, null is handed to the
        // drawable adapter.
        if ((dirtyFlags & 0x32L) != 0) {

            if (viewModel != null) {
              // read viewModel.mFilterPicture
              viewModelMFilterPicture = viewModel.getMFilterPicture();
            }
            updateRegistration(1, viewModelMFilterPicture);


            if (viewModelMFilterPicture != null) {
              // read viewModel.mFilterPicture.get()
              viewModelMFilterPictureGet = viewModelMFilterPicture.get();
            }
        }
        // 0x34 covers the batch title.
        if ((dirtyFlags & 0x34L) != 0) {

            if (viewModel != null) {
              // read viewModel.mBatchTitle
              viewModelMBatchTitle = viewModel.getMBatchTitle();
            }
            updateRegistration(2, viewModelMBatchTitle);


            if (viewModelMBatchTitle != null) {
              // read viewModel.mBatchTitle.get()
              viewModelMBatchTitleGet = viewModelMBatchTitle.get();
            }
        }
        // 0x38 covers the filter text color; a null value unboxes to 0, a fully transparent color,
        // before setTextColor.
        if ((dirtyFlags & 0x38L) != 0) {

            if (viewModel != null) {
              // read viewModel.mFilterTextColor
              viewModelMFilterTextColor = viewModel.getMFilterTextColor();
            }
            updateRegistration(3, viewModelMFilterTextColor);


            if (viewModelMFilterTextColor != null) {
              // read viewModel.mFilterTextColor.get()
              viewModelMFilterTextColorGet = viewModelMFilterTextColor.get();
            }
            // read safeUnbox(viewModel.mFilterTextColor.get())
            viewModelMFilterTextColorUnboxViewModelMFilterTextColorGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMFilterTextColorGet);
        }
    }
    // batch finished
    if ((dirtyFlags & 0x20L) != 0) {

      // The listeners depend on no view model value, so they are attached only on the full bind
      // (0x20).
      this.btnBatchOpt.setOnClickListener(mCallback40);
      this.btnFilterOpt.setOnClickListener(mCallback41);
    }
    if ((dirtyFlags & 0x34L) != 0) {

      // Example: setting mBatchTitle marks 0x4. Since 0x4 & 0x34 is non-zero only the title is
      // written, while 0x4 & 0x31, 0x32 and 0x38 are zero, so the other three properties keep
      // their values.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnBatchOpt, viewModelMBatchTitleGet);
    }
    if ((dirtyFlags & 0x31L) != 0) {

      // The unboxed int is used directly as a visibility constant.
      this.btnBatchOpt.setVisibility(viewModelMBatchDisplayUnboxViewModelMBatchDisplayGet);
    }
    if ((dirtyFlags & 0x32L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.btnFilterOpt, viewModelMFilterPictureGet);
    }
    if ((dirtyFlags & 0x38L) != 0) {

      this.btnFilterOpt.setTextColor(viewModelMFilterTextColorUnboxViewModelMFilterTextColorGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.mBatchDisplay
      flag 1 (0x2L): viewModel.mFilterPicture
      flag 2 (0x4L): viewModel.mBatchTitle
      flag 3 (0x8L): viewModel.mFilterTextColor
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): null
  flag mapping end*/
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // sourceId is the id each OnClickListener was built with: 1 for the batch button and 2 for the
    // filter button; any other id does nothing.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        TaskViewModel viewModel = mViewModel;



        // mViewModel is read when the click happens, so the click goes to whichever view model is
        // set at that moment and is ignored when none is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.onBatchOptClick();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        TaskViewModel viewModel = mViewModel;



        // Same check before forwarding the filter click.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.onFilterOptClick();
        }
        break;
      }
    }
  }
}
