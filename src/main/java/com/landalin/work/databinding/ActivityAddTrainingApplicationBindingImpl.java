/*
 * Connects the add-training-application layout to a TrainingApplicationViewModel and keeps an
 * included toolbar binding in step with it. The constructor maps nine view slots, registers the
 * toolbar include as a child binding and starts a full rebind. State lives in mDirtyFlags: bit 0x1
 * means the toolbar changed, 0x2 means the view model changed and 0x4 means a full rebind.
 * setViewModel and invalidateAll set bits and request a rebind. executeBindings consumes the bits,
 * rebinds when 0x2 or 0x4 is set and then always runs the toolbar's own pass.
 */
package com.landalin.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landalin.work.BR;
import com.landalin.work.R;

public class ActivityAddTrainingApplicationBindingImpl extends ActivityAddTrainingApplicationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots in total; the toolbar include sits in slot 4 under the root in slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar_commonapplication"},
            new int[] {4},
            new int[] {R.layout.include_toolbar_commonapplication});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 8 are views that are found by id because no expression binds them.
        sViewsWithIds.put(R.id.cl_bottom, 5);
        sViewsWithIds.put(R.id.tv_commit, 6);
        sViewsWithIds.put(R.id.permissionShadowView, 7);
        sViewsWithIds.put(R.id.copyBillTipsView, 8);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityAddTrainingApplicationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a nine-entry array whose indices match the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAddTrainingApplicationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is the included toolbar binding, watched as field 0 in
        // onFieldChange; each cast must match the slot mapped for that view or construction fails
        // with a ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.landalin.billcommon.widget.CopyBillTipsView) bindings[8]
            , (com.landalin.billcommon.widget.FlowOperateView) bindings[3]
            , (com.landalin.work.databinding.IncludeToolbarCommonapplicationBinding) bindings[4]
            , (com.landalin.billcommon.widget.PermissionShadeView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Binding tags are only needed while mapping, so they are cleared afterwards.
        this.clTrain.setTag(null);
        this.rcTrain.setTag(null);
        this.tvSave.setTag(null);
        this.flowOperate.setTag(null);
        // Registering the include as a child lets its changes reach onFieldChange and ties its
        // lifecycle to this binding.
        setContainedBinding(this.includeTitleBar);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by the full-rebind
                // bit, which the 0x6 mask in executeBindings always picks up.
                mDirtyFlags = 0x4L;
        }
        includeTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the toolbar counts as pending here even when this binding's own flags
        // are clear.
        if (includeTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; other ids return false and change nothing, and a
        // value of the wrong type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.landalin.work.ui.training.TrainingApplicationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.landalin.work.ui.training.TrainingApplicationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so the next pass rebinds every expression that
            // reads the view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the toolbar so that both bindings observe with one lifecycle.
        includeTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitleBar((com.landalin.work.databinding.IncludeToolbarCommonapplicationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitleBar(com.landalin.work.databinding.IncludeToolbarCommonapplicationBinding IncludeTitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 is outside the 0x6 mask, so a toolbar change alone does not rebind
                    // this layout's views; the toolbar is refreshed through executeBindingsOn
                    // instead.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landalin.work.ui.training.TrainingApplicationViewModel viewModel = mViewModel;
        // Example: after setViewModel the flags are 0x2, and 0x2 & 0x6 is 2, so the block runs;
        // after only a toolbar change the flags are 0x1, and 0x1 & 0x6 is 0, so it is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            com.landalin.billcommon.binding.OptBillFlowBindAdapter.bindOptBottomFlow(this.flowOperate, viewModel);
            this.includeTitleBar.setViewModel(viewModel);
            // The flow view and the toolbar receive the view model even when it is null, but the
            // adapter and the save command are only bound for a non-null one, so clearing it
            // leaves the earlier adapter and click handler in place.
            if (viewModel != null) {
                // read viewModel.mAddAdapter, viewModel.saveCommand
                com.landalin.basecode.binding.recyclerview.ViewAdapter.recyclerAdapter(this.rcTrain, viewModel.getMAddAdapter());
                com.landalin.basecode.binding.view.ViewAdapter.onClickCommand(this.tvSave, viewModel.getSaveCommand(), false);
            }
        }
        // The toolbar's pending expressions run after this binding's own, on every pass.
        executeBindingsOn(includeTitleBar);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitleBar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
