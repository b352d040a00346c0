/*
 * Concrete binding for activity_cqsl_apply_bill. mapBindings fills two slots: the root
 * SwipeRefreshLayout in slot 0 and the recycler view found by id in slot 1. setViewModule only
 * stores the field, and executeBindings only clears the dirty bits. As a result, no binding
 * expression in this class reads the view model or writes to a view.
 */
package com.landalin.taskdispose.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landalin.taskdispose.BR;
import com.landalin.taskdispose.R;

public class ActivityCqslApplyBillBindingImpl extends ActivityCqslApplyBillBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only recycler_view is looked up by id. The root is mapped through its tag.
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    public ActivityCqslApplyBillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 2 covers the root and the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityCqslApplyBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // The root's tag is cleared once mapping has found it.
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks all bindings dirty and requests a rebind. This leaves hasPendingBindings
                // true until executeBindings clears the bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModule is accepted. Any other id returns false.
        if (BR.viewModule == variableId) {
            setViewModule((com.landalin.taskdispose.ui.cqsl.CQSLApplyBillViewModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModule(@Nullable com.landalin.taskdispose.ui.cqsl.CQSLApplyBillViewModule ViewModule) {
        // No dirty bit is set and no rebind is requested, because no view depends on this value.
        this.mViewModule = ViewModule;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This clears the pending bits, so hasPendingBindings returns false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModule
        flag 1 (0x2L): null
    flag mapping end*/
}
