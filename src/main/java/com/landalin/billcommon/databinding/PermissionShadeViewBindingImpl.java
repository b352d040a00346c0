/*
 * Concrete data binding for a layout with two views, a LinearLayout and a plain View, and no
 * bindable variables. The constructor finds both views among the roots, clears their tags, tags
 * the roots and schedules a first pass. A dirty-flag long, read and written while synchronized on
 * the instance, records whether a pass is pending. executeBindings only resets it, because nothing
 * is bound.
 */
package com.landalin.billcommon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PermissionShadeViewBindingImpl extends PermissionShadeViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public PermissionShadeViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings collects 2 views into an array; with no include or id table, views are found
        // only through their binding tags.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private PermissionShadeViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Index 0 becomes the LinearLayout and index 1 the View; 0 observed local fields.
        super(bindingComponent, roots[0]
            , 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[1]
            );
        this.llPromptMessage.setTag(null);
        this.viewMaskFragment.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 marks the single pending pass; requestRebind schedules executeBindings,
                // which clears it.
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
        boolean variableSet = true;
            // No variables exist, yet true is returned for every id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
