/*
 * Binds the image-add layout to an ImageAddViewModel; the only bound expression shows tvAddImage
 * when viewModel.editable is true and hides it otherwise. Changes arrive as bits in mDirtyFlags,
 * set by setViewModel, invalidateAll or a LiveData change through onFieldChange. requestRebind
 * schedules executeBindings, which takes and clears the bits under the lock before touching views.
 * The other views are only looked up by id and handed to the base class.
 */
package com.landalin.baselibs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landalin.baselibs.BR;
import com.landalin.baselibs.R;

public class FragmentImageAddBindingImpl extends FragmentImageAddBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to slots in the bindings array; slots 0 and 1, the root and tvAddImage, are
    // found through their binding tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.loan_apply_cl_add_image, 2);
    sViewsWithIds.put(R.id.loan_rcv_image, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentImageAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root, tvAddImage, the add-image ConstraintLayout and the RecyclerView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentImageAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 is the number of observed fields, the editable LiveData, which is local field 0 below.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the binding tags once the views have been found.
    this.mboundView0.setTag(null);
    this.tvAddImage.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning bit 2 alone is enough, since executeBindings rebinds on any of bits 0–2.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // A new binding reports pending work until its first executeBindings, because the
      // constructor ends with invalidateAll.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // An unknown variable id returns false, telling the caller that this layout does not declare
    // it.
    if (BR.viewModel == variableId) {
      setViewModel((com.landalin.baselibs.view.image.ImageAddViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setViewModel(@Nullable com.landalin.baselibs.view.image.ImageAddViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 1 marks a new view model; observation moves to its LiveData at the next
        // executeBindings.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelEditable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelEditable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEditable, int fieldId) {
    // A LiveData change is reported with BR._all, the only id that sets bit 0; other ids are
    // ignored.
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
      // Snapshot and clear under the lock, so changes arriving while views update set bits for the
      // next pass.
      mDirtyFlags = 0;
    }
    int androidxDatabindingViewDataBindingSafeUnboxViewModelEditableGetValueViewVISIBLEViewGONE = 0;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEditable = null;
    java.lang.Boolean viewModelEditableGetValue = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEditableGetValue = false;
    com.landalin.baselibs.view.image.ImageAddViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x7L) != 0) {



        if (viewModel != null) {
          // read viewModel.editable
          viewModelEditable = viewModel.getEditable();
        }
        // Re-registers local field 0 on every pass, moving observation to the current view model's
        // LiveData, or dropping it when that is null.
        updateLiveDataRegistration(0, viewModelEditable);


        // A null view model or LiveData leaves the value null, which safeUnbox turns into false,
        // so tvAddImage becomes GONE.
        if (viewModelEditable != null) {
          // read viewModel.editable.getValue()
          viewModelEditableGetValue = viewModelEditable.getValue();
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.editable.getValue())
        androidxDatabindingViewDataBindingSafeUnboxViewModelEditableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEditableGetValue);
      if((dirtyFlags & 0x7L) != 0) {
        if(androidxDatabindingViewDataBindingSafeUnboxViewModelEditableGetValue) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }


        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.editable.getValue()) ? View.VISIBLE : View.GONE
        androidxDatabindingViewDataBindingSafeUnboxViewModelEditableGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelEditableGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // batch finished
    if ((dirtyFlags & 0x7L) != 0) {
      // api target 1

      this.tvAddImage.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelEditableGetValueViewVISIBLEViewGONE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.editable
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
      flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.editable.getValue()) ? View.VISIBLE : View.GONE
      flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.editable.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
