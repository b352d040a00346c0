/*
 * Wires the DefaultShowViewModel's sure and cancel commands to clicks on tvGestureSure and
 * tvGestureCancel. setViewModel and invalidateAll mark work in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those flags under the object lock, reads both commands when a
 * view model is set, and passes each one to ViewAdapter.onClickCommand. The views come from a
 * five-slot array that mapBindings fills from tags and from the id table in the static block.
 */
package com.landalin.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landalin.me.BR;
import com.landalin.me.R;

public class ActivityDefaultShowBindingImpl extends ActivityDefaultShowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Id-based slots 3 and 4 hold the two LinearLayouts. Slots 0 to 2, the root and both
        // TextViews, are found by tag, which matches the three setTag(null) calls in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_defaultshow_root, 3);
        sViewsWithIds.put(R.id.ll_defaultshow_bottom, 4);
    }
    /**
     * The parent type has no public field for the root ConstraintLayout in slot 0, so it is kept
     * here only so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDefaultShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityDefaultShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, so slot 4 becomes llDefaultshowBottom
        // and slot 3 becomes llDefaultshowRoot.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGestureCancel.setTag(null);
        this.tvGestureSure.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, which discards the all-ones initial value, so the first pass
                // binds both click handlers even with no view model.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.landalin.me.ui.defaultshow.DefaultShowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.landalin.me.ui.defaultshow.DefaultShowViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bits accumulate until executeBindings runs. For example, invalidateAll followed by
            // setViewModel gives 0x2 | 0x1 = 0x3, and one pass handles both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because with a local field count of 0 no observable is registered that
        // could report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a setViewModel that arrives during
            // binding sets new bits for a later pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landalin.me.ui.defaultshow.DefaultShowViewModel viewModel = mViewModel;
        com.landalin.basecode.binding.BindingCommand<View.OnClickListener> viewModelOnClickCancelCommandAndroidxDatabindingViewsViewAdapterOnClickCommandBindingCommandVoid = null;
        com.landalin.basecode.binding.BindingCommand<View.OnClickListener> viewModelOnClickSureCommandAndroidxDatabindingViewsViewAdapterOnClickCommandBindingCommandVoid = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // Both commands are read in the same block, so a null view model gives null to
                // both TextViews, while a set one supplies both commands.
                if (viewModel != null) {
                    // read viewModel.onClickSureCommand
                    viewModelOnClickSureCommandAndroidxDatabindingViewsViewAdapterOnClickCommandBindingCommandVoid = viewModel.getOnClickSureCommand();
                    // read viewModel.onClickCancelCommand
                    viewModelOnClickCancelCommandAndroidxDatabindingViewsViewAdapterOnClickCommandBindingCommandVoid = viewModel.getOnClickCancelCommand();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.landalin.basecode.binding.view.ViewAdapter.onClickCommand(this.tvGestureCancel, viewModelOnClickCancelCommandAndroidxDatabindingViewsViewAdapterOnClickCommandBindingCommandVoid, false);
            com.landalin.basecode.binding.view.ViewAdapter.onClickCommand(this.tvGestureSure, viewModelOnClickSureCommandAndroidxDatabindingViewsViewAdapterOnClickCommandBindingCommandVoid, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
