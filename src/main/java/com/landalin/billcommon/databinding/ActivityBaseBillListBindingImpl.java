/*
 * Keeps the bill list layout in step with its view model. Setting the model or changing either
 * finish flag marks bits in a dirty mask and requests a rebind, and executeBindings later reads
 * the mask once and pushes only what changed. The root refresh layout gets the refresh and
 * load-more commands and their finish states, and the list gets the model's adapter. Bits 0 and 1
 * stand for the two observed finish fields, bit 2 for the model and bit 3 for a full refresh.
 */
package com.landalin.billcommon.databinding;

import com.landalin.billcommon.R;
import com.landalin.billcommon.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class ActivityBaseBillListBindingImpl extends ActivityBaseBillListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityBaseBillListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The root and the list are the two views to find, so their slots are 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityBaseBillListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Tags used to find the bound views are cleared once the views are stored.
        this.recyclerView.setTag(null);
        this.mboundView0 = (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 3 still counts as everything dirty, because both masks tested
                // in executeBindings include it.
                mDirtyFlags = 0x8L;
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
        // Any other variable id leaves the binding unchanged and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.landalin.billcommon.ui.bill_list.BaseBillListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.landalin.billcommon.ui.bill_list.BaseBillListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slots 0 and 1 match the updateRegistration calls in executeBindings.
                return onChangeViewModelMOnRefreshFinish((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelMOnLoadMoreFinish((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMOnRefreshFinish(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelMOnRefreshFinish, int fieldId) {
        // Only a whole-value change of the field (BR._all) marks it dirty; any other field id is
        // ignored and false is returned.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMOnLoadMoreFinish(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelMOnLoadMoreFinish, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is taken and cleared under the lock, so a change arriving during this pass
            // marks bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landalin.billcommon.ui.bill_list.BaseBillListViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelMOnRefreshFinish = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelMOnLoadMoreFinish = null;
        com.landalin.basecode.binding.BindingCommand<android.view.View> viewModelMOnRefresh = null;
        com.landalin.basecode.binding.BindingCommand<android.view.View> viewModelMOnLoadMore = null;
        com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter<com.landalin.billcommon.http.response.BillData, com.landalin.billcommon.databinding.ItemBaseBillBinding> viewModelMAdapter = null;
        if ((dirtyFlags & 0xfL) != 0) {
            if (viewModel != null) {
                // read viewModel.mOnRefreshFinish, viewModel.mOnLoadMoreFinish
                viewModelMOnRefreshFinish = viewModel.getMOnRefreshFinish();
                viewModelMOnLoadMoreFinish = viewModel.getMOnLoadMoreFinish();
            }
            // Registration runs even with a null model. This drops observers on fields of a
            // previous model and watches the new ones.
            updateRegistration(0, viewModelMOnRefreshFinish);
            updateRegistration(1, viewModelMOnLoadMoreFinish);
            // Commands and adapter are reread only for bit 2 or 3. For example, a change to
            // mOnRefreshFinish alone sets 0x1, so only the finish states below are reapplied.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                // read viewModel.mOnRefresh, viewModel.mOnLoadMore, viewModel.mAdapter
                viewModelMOnRefresh = viewModel.getMOnRefresh();
                viewModelMOnLoadMore = viewModel.getMOnLoadMore();
                viewModelMAdapter = viewModel.mAdapter;
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            com.landalin.basecode.binding.refreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.mboundView0, viewModelMOnRefresh, viewModelMOnLoadMore);
            // A null adapter leaves whatever adapter the list already has.
            if (viewModelMAdapter != null) {
                com.landalin.basecode.binding.recyclerview.ViewAdapter.recyclerAdapter(this.recyclerView, viewModelMAdapter);
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Runs for any dirty bit, passing null fields when there is no model.
            com.landalin.basecode.binding.refreshlayout.ViewAdapter.onRefreshAndLoadMoreFinish(this.mboundView0, viewModelMOnRefreshFinish, viewModelMOnLoadMoreFinish);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
