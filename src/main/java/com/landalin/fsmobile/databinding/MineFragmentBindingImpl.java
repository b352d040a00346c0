/*
 * Concrete binding for mine_fragment that collects the inflated views into an array, pushes the
 * view model's title name into the included title layout and keeps that included binding in step.
 * Changes are tracked as bits in mDirtyFlags: setViewModel and invalidateAll set bits and request
 * a rebind, onFieldChange sets a bit when the included binding reports a change, and
 * executeBindings reads and clears the bits under the lock before applying them. The lifecycle
 * owner and invalidation are forwarded to the included binding, and hasPendingBindings consults it
 * as well.
 */
package com.landalin.fsmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landalin.fsmobile.R;

public class MineFragmentBindingImpl extends MineFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: 0 is the root, 1 the toolbar that hosts include_main_title_normal in
        // slot 2, and 3 and 4 the app bar and linear layout found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"include_main_title_normal"},
            new int[] {2},
            new int[] { com.landalin.fsmobile.R.layout.include_main_title_normal});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(petrochina.cw.cwgx.R.id.ll_mine_root, 4);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;

    public MineFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MineFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the included title binding is observed as local field 0, which
        // onFieldChange depends on.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.landalin.fsmobile.databinding.IncludeMainTitleNormalBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        setContainedBinding(this.includeTitle);
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with the 0x4 invalidate-all flag, which executeBindings
                // handles like a view model change.
                mDirtyFlags = 0x4L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, even when it will not change a view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (98 == variableId) {
            setViewModel((com.landalin.fsmobile.ui.main.minefragment.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.landalin.fsmobile.ui.main.minefragment.MineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks the view model dirty; notifyPropertyChanged tells observers of id 98, and
            // requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title binding gets the same owner so its observers follow the same
        // lifecycle.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.landalin.fsmobile.databinding.IncludeMainTitleNormalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.landalin.fsmobile.databinding.IncludeMainTitleNormalBinding IncludeTitle, int fieldId) {
        // Only field id 0 from the included binding sets 0x1; returning true tells the base class
        // a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a change made during binding sets
        // fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleName = null;
        com.landalin.fsmobile.ui.main.minefragment.MineViewModel viewModel = mViewModel;

        // Mask 0x6 covers the view model (0x2) and invalidate-all (0x4) bits. After setViewModel,
        // 0x2 & 0x6 = 0x2, so the name is read again; an include-only change (0x1) gives 0 and
        // skips it. A null view model pushes a null name.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.titleName
                    viewModelTitleName = viewModel.getTitleName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.includeTitle.setName(viewModelTitleName);
        }
        // The included binding is executed in the same pass so its own pending changes are applied
        // as well.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
