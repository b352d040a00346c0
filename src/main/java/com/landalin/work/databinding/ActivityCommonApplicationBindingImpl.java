/*
 * Implements the common application binding by passing the view model's refresh and load commands
 * to the refresh layout. The constructor maps three slots, keeps the root layout, clears the
 * binding tags and starts a full rebind. mDirtyFlags carries bit 0x1 for a view model change and
 * 0x2 for a full rebind, and it starts with every bit set. setViewModel and invalidateAll set bits
 * and request a rebind; executeBindings takes the bits, reads both commands and hands them to the
 * refresh layout adapter.
 */
package com.landalin.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landalin.work.BR;
import com.landalin.work.R;

public class ActivityCommonApplicationBindingImpl extends ActivityCommonApplicationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the recycler is registered by id, in slot 2. The root (slot 0) and the refresh
        // layout (slot 1) are found through their binding tags.
        sViewsWithIds.put(R.id.commonApplicationRecycler, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityCommonApplicationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout, the refresh layout and the recycler.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityCommonApplicationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[1]
            );
        // The root layout is kept as a private field because the base class has no field for it.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the binding tags once mapping is done, on both the root and the refresh layout.
        this.twinklingRefreshLayout.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Called last, after every field is assigned, so the first pass can read the commands.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the "null" flag. Setting it makes both commands be read on the next pass.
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
        // No included layouts exist, so only this binding's own flags decide the result.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.landalin.work.ui.common.CommonApplicationViewModel) variable);
        }
        else {
            // Unknown ids return false and leave state unchanged; a value of the wrong type for
            // viewModel fails at the cast.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.landalin.work.ui.common.CommonApplicationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets the view model bit so the next pass rereads both commands.
            // notifyPropertyChanged then informs observers of this binding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies the flags and clears them under the lock. Changes made during the pass set
            // fresh bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landalin.work.ui.common.CommonApplicationViewModel viewModel = mViewModel;
        com.landalin.basecode.binding.BindingCommand<android.view.View> viewModelOnRefreshCommand = null;
        com.landalin.basecode.binding.BindingCommand<android.view.View> viewModelOnLoadCommand = null;

        // 0x3 covers a view model change or a full rebind. Either one rereads the refresh and load
        // commands.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves both commands null, and the null commands are still
                // passed to the adapter below.
                if (viewModel != null) {
                    // read viewModel.onRefreshCommand
                    viewModelOnRefreshCommand = viewModel.getOnRefreshCommand();
                    // read viewModel.onLoadCommand
                    viewModelOnLoadCommand = viewModel.getOnLoadCommand();
                }
        }
        // The same 0x3 mask decides whether the commands are pushed, so the adapter is only called
        // on passes that reread them; for example, flags 0x1 give 0x1 & 0x3 = 1 and the adapter
        // runs.
        if ((dirtyFlags & 0x3L) != 0) {

            com.landalin.basecode.binding.refreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.twinklingRefreshLayout, viewModelOnRefreshCommand, viewModelOnLoadCommand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
