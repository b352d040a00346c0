/*
 * Builds the item-level budget adjustment binding from a root view. mapBindings gathers the root
 * and two text views into a three-slot array, and the private constructor assigns them. The empty
 * binding cycle only moves mDirtyFlags between requested and cleared.
 */
package com.landalin.travelmanage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landalin.travelmanage.R;

public class IncludeLayoutBudgetAdjustmentCardItemDetailedBindingImpl extends IncludeLayoutBudgetAdjustmentCardItemDetailedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Name is slot 1 and money is slot 2, with slot 0 being the root, so mapBindings needs 3
        // slots.
        sViewsWithIds.put(R.id.tv_budget_adjustment_name, 1);
        sViewsWithIds.put(R.id.tv_budget_adjustment_money, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public IncludeLayoutBudgetAdjustmentCardItemDetailedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludeLayoutBudgetAdjustmentCardItemDetailedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Slot 2, the money view, is passed first because the superclass takes money before name.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single pending bit. The lock pairs with the read in hasPendingBindings
                // and the reset in executeBindings.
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
        // No observable fields are tracked, so a change in any object never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending bit without touching any view, since no expression reads from
            // data.
            mDirtyFlags = 0;
        }
    }

}
