/*
 * Backs the dialog_hr_number_check binding with a fixed view lookup and no data. It declares no
 * variables or observable fields, so its binding pass only clears the dirty flag. The constructor
 * maps eleven slots, with the NestedScrollView root at index 0 and the ten views found by id at 1
 * to 10, then hands the children to the base class.
 */
package com.landalin.fsmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landalin.fsmobile.R;

public class DialogHrNumberCheckBindingImpl extends DialogHrNumberCheckBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each child has its own slot, and these indexes match the casts in the private
        // constructor; for example mTxtTitle is slot 1 and bindings[1] is passed fifth.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mTxtTitle, 1);
        sViewsWithIds.put(R.id.mTxtTips, 2);
        sViewsWithIds.put(R.id.changeCheckType, 3);
        sViewsWithIds.put(R.id.mTxtNextTips, 4);
        sViewsWithIds.put(R.id.txtMethod1, 5);
        sViewsWithIds.put(R.id.txtMethod1Content, 6);
        sViewsWithIds.put(R.id.txtMethod2, 7);
        sViewsWithIds.put(R.id.txtMethod3Content, 8);
        sViewsWithIds.put(R.id.txtCopythat, 9);
        sViewsWithIds.put(R.id.imgClose, 10);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    private long mDirtyFlags = -1L;

    public DialogHrNumberCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogHrNumberCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there is nothing to rebind; hasPendingBindings stays
                // true until the next executeBindings clears it.
                mDirtyFlags = 0x1L;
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
        // Reports any variable id as set, even though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No views are updated; clearing the flag is the only effect.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
