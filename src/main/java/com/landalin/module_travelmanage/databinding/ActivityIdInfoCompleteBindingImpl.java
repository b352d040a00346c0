/*
 * Binds the confirm command of IDInfoCompleteViewModel to tvConfirm. The constructor calls
 * mapBindings once to locate the views in a three-slot array: slot 0 holds the root LinearLayout
 * and slots 1 and 2 come from sViewsWithIds. Changes are recorded as bits in mDirtyFlags under the
 * instance lock. setViewModel sets 0x1, invalidateAll sets 0x2, and both then request a rebind.
 * executeBindings later takes and clears the bits. If either bit is set, it reads
 * getOnClickConfirm from the current model and passes the result to ViewAdapter.onClickCommand.
 */
package com.landalin.module_travelmanage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landalin.module_travelmanage.BR;
import com.landalin.module_travelmanage.R;

public class ActivityIdInfoCompleteBindingImpl extends ActivityIdInfoCompleteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its index in the bindings array. The private constructor casts exactly
        // these indices into recyclerView and tvConfirm, so the two places must change together.
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.tv_confirm, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityIdInfoCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count: the root plus the two ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityIdInfoCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read from the root LinearLayout. setRootTag then
        // attaches this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so a pending 0x1 is dropped. That loses
                // nothing, because executeBindings tests both bits through the same 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, because the field
            // starts as all ones and the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the only id accepted. Any other id changes nothing and returns false. A
        // value of the wrong type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.landalin.module_travelmanage.ui.idinfo_complete.IDInfoCompleteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.landalin.module_travelmanage.ui.idinfo_complete.IDInfoCompleteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The OR keeps any 0x2 already set by invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // The rebind is only scheduled here. The click command on tvConfirm changes only when
        // executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing inside the model is observed. Only setViewModel
        // or invalidateAll can schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock means a flag set while the rest of this method
            // runs schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.landalin.module_travelmanage.ui.idinfo_complete.IDInfoCompleteViewModel viewModel = mViewModel;
        com.landalin.basecode.binding.BindingCommand viewModelOnClickConfirm = null;

        // The mask 0x3 covers both bits. With a null model the command stays null and is still
        // handed to onClickCommand, so tvConfirm then receives a null command.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onClickConfirm
                    viewModelOnClickConfirm = viewModel.getOnClickConfirm();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            com.landalin.basecode.binding.view.ViewAdapter.onClickCommand(this.tvConfirm, viewModelOnClickConfirm, false);
        }
    }

    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
