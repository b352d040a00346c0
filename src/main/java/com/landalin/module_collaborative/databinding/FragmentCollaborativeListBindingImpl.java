/*
 * Concrete binding for fragment_collaborative_list. mapBindings finds the root
 * TwinklingRefreshLayout in slot 0 and the RecyclerView by id in slot 1. setViewModel stores the
 * model for getViewModel without refreshing any view. A bind pass only clears the dirty flag,
 * because no view reads the model or any observed field.
 */
package com.landalin.module_collaborative.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.landalin.module_collaborative.BR;
import com.landalin.module_collaborative.R;

public class FragmentCollaborativeListBindingImpl extends FragmentCollaborativeListBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView is looked up by id; the root refresh layout is found through its
        // tag.
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    public FragmentCollaborativeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root refresh layout and 1 is the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentCollaborativeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the RecyclerView first, so slot 1 comes before slot 0 here.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[0]
            );
        this.twinkRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the initial-bind bit 0x2; no other bit is set anywhere in this class.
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
        // Returns false for any id other than viewModel, so the caller learns this layout has no
        // such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.landalin.module_collaborative.ui.fragment.list.CollaborativeListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.landalin.module_collaborative.ui.fragment.list.CollaborativeListViewModel ViewModel) {
        // Stores the reference only. There is no notifyPropertyChanged and no rebind, so observers
        // of this binding are not told it changed.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view depends on a variable, so clearing the flag is the whole bind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
