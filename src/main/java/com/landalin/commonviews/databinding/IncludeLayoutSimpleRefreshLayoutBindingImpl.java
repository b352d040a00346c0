/*
 * Concrete binding for the refresh layout. Its root is the TwinklingRefreshLayout, and that root
 * is stored in the inherited refreshLayout field rather than a separate root field. mapBindings
 * finds the RecyclerView through sViewsWithIds and places the root in slot 0. The constructor then
 * clears the root tag, links the root to this binding, and marks the single dirty flag.
 */
package com.landalin.commonviews.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.landalin.commonviews.R;

public class IncludeLayoutSimpleRefreshLayoutBindingImpl extends IncludeLayoutSimpleRefreshLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only recycler_view needs an entry. The root fills slot 0 without being listed.
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    public IncludeLayoutSimpleRefreshLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 2 covers the root slot and the recycler_view slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private IncludeLayoutSimpleRefreshLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] (RecyclerView) is passed before bindings[0] (the root) to match the
        // superclass parameter order.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (TwinklingRefreshLayout) bindings[0]
            );
        // The root is reached through the public refreshLayout field, because no separate root
        // field exists in this class.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses. Setting it makes hasPendingBindings true
                // until executeBindings runs.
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
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, the pass just clears the flag.
            mDirtyFlags = 0;
        }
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
