/*
 * Shows the date of an ApproveLogDate in a text view placed alongside a RecyclerView.
 * setApproveLogDate stores the object, sets flag 0x1 and requests a rebind, while invalidateAll
 * sets 0x2. executeBindings takes and clears the flags under a lock and writes the date text when
 * either flag is set. The RecyclerView has no binding expression and is found by its id, while the
 * root and the date view are found by tags and kept as private fields.
 */
package com.landalin.fsmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landalin.fsmobile.BR;

public class ItemLayoutApproveLogDayBindingImpl extends ItemLayoutApproveLogDayBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // rcv_approve_log goes into slot 2, which the constructor hands to the superclass as the
        // RecyclerView.
        sViewsWithIds.put(com.landalin.fsmobile.R.id.rcv_approve_log, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Holds the date text view; it is not exposed as a public field, and executeBindings writes
     * its text.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemLayoutApproveLogDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout is at 0, the date text view at 1 and the RecyclerView
        // at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLayoutApproveLogDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Only the tagged views have their tags cleared; the RecyclerView, found by id, is not
        // touched.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The refresh flag 0x2 falls inside the 0x3 mask, so the first pass sets the date
                // text even if no ApproveLogDate was ever set.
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
        // Unknown ids return false, and a value that is not an ApproveLogDate fails at the cast.
        if (BR.approveLogDate == variableId) {
            setApproveLogDate((com.landalin.fsmobile.ui.approve.model.data.ApproveLogDate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setApproveLogDate(@Nullable com.landalin.fsmobile.ui.approve.model.data.ApproveLogDate ApproveLogDate) {
        this.mApproveLogDate = ApproveLogDate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.approveLogDate);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observable fields are registered, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and zeroed in one locked step, so a later setter starts a new
            // pass.
            mDirtyFlags = 0;
        }
        com.landalin.fsmobile.ui.approve.model.data.ApproveLogDate approveLogDate = mApproveLogDate;
        java.lang.String approveLogDateDate = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null ApproveLogDate leaves the text null, and one whose getDate returns
                // "Monday" shows "Monday". The RecyclerView's contents are not touched here.
                if (approveLogDate != null) {
                    // read approveLogDate.date
                    approveLogDateDate = approveLogDate.getDate();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, approveLogDateDate);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): approveLogDate
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
