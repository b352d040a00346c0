/*
 * Fills the two TextViews of item_rcv_contacts from an Employee's getName and getZgbh results.
 * setEmployee and invalidateAll set bits in mDirtyFlags under the object lock and request a
 * rebind. executeBindings later copies and clears those bits in one locked step, and rewrites both
 * texts when either bit of mask 0x3 was set. The constructor maps three views, clears their tags,
 * and ends with invalidateAll, so the first binding pass always writes both TextViews.
 */
package com.landalin.fsmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landalin.fsmobile.BR;

public class ItemRcvContactsBindingImpl extends ItemRcvContactsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemRcvContactsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views from the root; slot 0 is the ConstraintLayout root and
        // slots 1 and 2 are the TextViews that the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRcvContactsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are watched, which matches the empty
        // onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on all three mapped views, so none of them keeps a tag value after
        // binding.
        this.mboundView0.setTag(null);
        this.tvContactsName.setTag(null);
        this.tvContactsZgbh.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending employee bit is replaced; 0x2 & 0x3 is
                // still nonzero, so both texts are rewritten on the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.employee is accepted; any other id returns false and changes nothing.
        if (BR.employee == variableId) {
            setEmployee((com.landalin.fsmobile.ui.contacts.model.data.Employee) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference before taking the lock, then ORs in 0x1 so a pending 0x2 is kept.
     * notifyPropertyChanged alerts observers of this binding, and requestRebind schedules
     * executeBindings. A null Employee is allowed and clears both texts on the next pass.
     */
    public void setEmployee(@Nullable com.landalin.fsmobile.ui.contacts.model.data.Employee Employee) {
        this.mEmployee = Employee;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.employee);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are tracked, so this never reports a change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under one lock means a setEmployee that runs during this pass
            // sets a fresh bit and causes another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landalin.fsmobile.ui.contacts.model.data.Employee employee = mEmployee;
        java.lang.String text0 = null;

        // Example: after only setEmployee, dirtyFlags is 0x1 and 0x1 & 0x3 is nonzero, so getName
        // is read; with a null employee, text0 stays null and the view is given null text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (employee != null) {
                    // read employee.getName()
                    text0 = employee.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContactsName, text0);
        }
        java.lang.String text1 = null;

        // Uses the same mask and null guard as the name, so both views always refresh together.
        if ((dirtyFlags & 0x3L) != 0) {
                if (employee != null) {
                    // read employee.getZgbh()
                    text1 = employee.getZgbh();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContactsZgbh, text1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): employee
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
