/*
 * Pushes the stored person name into tvPersonName through a dirty-flag protocol. setPersonName
 * saves the value, sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under the object lock, then writes the text. The
 * synchronized blocks guard mDirtyFlags because setters and the binding pass may run on different
 * threads.
 */
package com.landalin.module_travelmanage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.landalin.module_travelmanage.BR;

public class ItemLayoutItineraryPersonBindingImpl extends ItemLayoutItineraryPersonBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /* flag mapping
      flag 0 (0x1L): personName
      flag 1 (0x2L): null
    flag mapping end*/
  private long mDirtyFlags = -1L;

  public ItemLayoutItineraryPersonBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two bindings are mapped: index 0 is the root ConstraintLayout and index 1 the TextView,
    // matching the casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemLayoutItineraryPersonBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[1]
        );
    this.clParent.setTag(null);
    this.tvPersonName.setTag(null);
    setRootTag(root);
    // Forces a first pass, so tvPersonName receives the current name, null if none was set, even
    // when setPersonName is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (BR.personName == variableId) {
      setPersonName((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPersonName(@Nullable String PersonName) {
    this.mPersonName = PersonName;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.personName);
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

      // Cleared before the text is written, so a setPersonName arriving during the pass marks a
      // fresh flag and schedules another pass instead of being lost.
      mDirtyFlags = 0;
    }
    String PersonName = this.mPersonName;

    // Example: after setPersonName the flags are 0x1, and 0x1 & 0x3 = 1, so the text is set; after
    // invalidateAll, 0x2 & 0x3 = 2 also passes; with flags 0 nothing is written.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.tvPersonName, PersonName);
    }
  }
}
