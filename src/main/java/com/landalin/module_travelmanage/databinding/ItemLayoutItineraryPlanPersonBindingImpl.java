/*
 * Binds a person row by writing one name string into tvPersonName, while the remove icon and the
 * info container are only exposed through the superclass fields for outside code to use. The
 * constructor maps the root and three id-tagged views and calls invalidateAll, so the first pass
 * writes the name even if setPersonName was never called. setPersonName stores the value, sets bit
 * 0x1 and requests a rebind, and executeBindings clears the flags under the lock before applying
 * the text.
 */
package com.landalin.module_travelmanage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landalin.module_travelmanage.BR;
import com.landalin.module_travelmanage.R;

public class ItemLayoutItineraryPlanPersonBindingImpl extends ItemLayoutItineraryPlanPersonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 match the three casts in the private constructor.
        sViewsWithIds.put(R.id.iv_person_remove, 1);
        sViewsWithIds.put(R.id.ll_person_info, 2);
        sViewsWithIds.put(R.id.tv_person_name, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemLayoutItineraryPlanPersonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemLayoutItineraryPlanPersonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Init bit 0x2 is part of the 0x3 mask, so a full invalidate rewrites the name.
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
        // personName is the only variable; any other id returns false.
        if (BR.personName == variableId) {
            setPersonName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPersonName(@Nullable java.lang.String PersonName) {
        this.mPersonName = PersonName;
        synchronized(this) {
            // Setting the bit after storing the field ensures the next pass reads the new name.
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
            mDirtyFlags = 0;
        }
        // A local copy keeps the value stable for the rest of the pass.
        java.lang.String personName = mPersonName;

        // 0x3 covers a name change (0x1) or the init pass (0x2); when no name was ever set, null
        // is passed to the adapter.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPersonName, personName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): personName
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
