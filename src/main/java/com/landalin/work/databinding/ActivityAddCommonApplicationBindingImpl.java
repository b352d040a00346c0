/*
 * Concrete binding for activity_add_common_application that pushes CommonApplicationViewModel data
 * into the views. Setters and the include's change callback set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock, then applies the model
 * to the flow view, toolbar include, RecyclerView adapter and save button. Bit 0x1 marks a toolbar
 * change, 0x2 a new view model and 0x4 a full invalidation.
 */
package com.landalin.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landalin.basecode.binding.BindingCommand;
import com.landalin.work.BR;
import com.landalin.work.R;
import com.landalin.work.response.common.CommonApplicationData;
import com.landalin.work.ui.adapter.CommonAddAdapter;

public class ActivityAddCommonApplicationBindingImpl extends ActivityAddCommonApplicationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots. Slot 4 is the include_toolbar_commonapplication include inside the
        // root view at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar_commonapplication"},
            new int[] {4},
            new int[] {R.layout.include_toolbar_commonapplication});
        // Views with ids but no bound expressions get fixed slots 5 to 7, so that mapBindings can
        // place them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_bottom, 5);
        sViewsWithIds.put(R.id.tv_commit, 6);
        sViewsWithIds.put(R.id.permissionShadowView, 7);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityAddCommonApplicationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAddCommonApplicationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the root ConstraintLayout, slots 1 to 3 are bound views, 4 is the include and
        // 5 to 7 are the id-only views. The 1 is the local field count, with field 0 being
        // includeTitleBar.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.landalin.billcommon.widget.FlowOperateView) bindings[3]
            , (com.landalin.work.databinding.IncludeToolbarCommonapplicationBinding) bindings[4]
            , (com.landalin.billcommon.widget.PermissionShadeView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.clParent.setTag(null);
        this.flowOperate.setTag(null);
        setContainedBinding(this.includeTitleBar);
        this.rcCommon.setTag(null);
        this.tvSave.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which drops other pending bits. Since 0x4 lies inside
                // the 0x6 mask, the next executeBindings reapplies everything.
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
        // Pending work in the include also counts, because executeBindingsOn runs it from this
        // binding.
        if (includeTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false and the value is ignored.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.landalin.work.ui.common.CommonApplicationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.landalin.work.ui.common.CommonApplicationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
    /**
     * Only a whole-object change (BR._all) marks 0x1; other field ids return false. No branch in
     * executeBindings tests 0x1 alone, and the include is still rebound through executeBindingsOn.
     */
    private boolean onChangeIncludeTitleBar(com.landalin.work.databinding.IncludeToolbarCommonapplicationBinding IncludeTitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside the lock, so a setter that runs during binding
        // sets new bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landalin.work.ui.common.CommonApplicationViewModel viewModel = mViewModel;
        CommonAddAdapter<CommonApplicationData> viewModelMAddAdapter = null;
        BindingCommand<View.OnClickListener> viewModelSaveCommand = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model both locals stay null, so the adapter and the save
                // command are bound as null.
                if (viewModel != null) {
                    // read viewModel.getMAddAdapter()
                    viewModelMAddAdapter = viewModel.getMAddAdapter();
                    // read viewModel.getSaveCommand()
                    viewModelSaveCommand = viewModel.getSaveCommand();
                }
        }
        // Runs on 0x2 or 0x4. For example, after setViewModel the flags are 0x2, and 0x2 & 0x6 =
        // 0x2, so all four targets are rebound.
        if ((dirtyFlags & 0x6L) != 0) {

            com.landalin.billcommon.binding.OptBillFlowBindAdapter.bindOptBottomFlow(this.flowOperate, viewModel);
            this.includeTitleBar.setViewModel(viewModel);
            com.landalin.basecode.binding.recyclerview.ViewAdapter.recyclerAdapter(this.rcCommon, viewModelMAddAdapter);
            com.landalin.basecode.binding.view.ViewAdapter.onClickCommand(this.tvSave, viewModelSaveCommand, false);
        }
        // Runs the include's pending bindings on every pass, whatever the flags.
        executeBindingsOn(includeTitleBar);
    }
    /* flag mapping
        flag 0 (0x1L): includeTitleBar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
