/*
 * Finds the title and list views of layout_menu_dynamic through an id map and passes them to the
 * base class. No variables are bound, so a rebind only clears the pending flag.
 */
package com.landalin.fsmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landalin.fsmobile.R;

public class LayoutMenuDynamicBindingImpl extends LayoutMenuDynamicBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The id map gives each view its slot in the bindings array: the title goes to slot 1 and
        // the list to slot 2, and slot 0 is the root layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_mine_item_title, 1);
        sViewsWithIds.put(R.id.recyclerMineItem, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundLayout;

    // holds all changed variables as flag, new property is assigned a new flag number
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutMenuDynamicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots cover the root plus the two mapped ids. The private constructor reads slot 2
        // as the RecyclerView and slot 1 as the TextView, matching the base constructor's
        // parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutMenuDynamicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.boundLayout = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared; the two child views are found by id, not by tag.
        this.boundLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag. It keeps hasPendingBindings true until executeBindings runs.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so the pass only resets the flags under the lock, which ends
        // the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
