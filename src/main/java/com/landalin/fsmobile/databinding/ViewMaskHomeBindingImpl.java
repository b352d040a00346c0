/*
 * Binds the home mask overlay layout. The constructor finds the root FrameLayout and six child
 * views by id and hands them to ViewMaskHomeBinding. The layout has no variable and no observed
 * field, so a rebind only clears the dirty flag. invalidateAll schedules the first pass through
 * executeBindings.
 */
package com.landalin.fsmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landalin.fsmobile.R;

public class ViewMaskHomeBindingImpl extends ViewMaskHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array. Slot 0 is the root, and slots 1–6 are
        // these views in the order the superclass constructor takes them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivArrowHomeMask, 1);
        sViewsWithIds.put(R.id.ivArrowWaiterHomeMask, 2);
        sViewsWithIds.put(R.id.ivWaiterHomeMask, 3);
        sViewsWithIds.put(R.id.llMoreHomeMask, 4);
        sViewsWithIds.put(R.id.llTextMoreHomeMask, 5);
        sViewsWithIds.put(R.id.llTextWaiterHomeMask, 6);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * All bits stay set until invalidateAll narrows the value to the single flag. Any non-zero
     * value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;
    public ViewMaskHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewMaskHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * This layout declares no variable, so every id is refused and the method always returns
     * false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            variableSet = false;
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
