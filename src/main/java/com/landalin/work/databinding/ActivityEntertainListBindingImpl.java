/*
 * Binds the entertain list screen to an EntertainListViewModel. The view model's refresh and
 * load-more state reaches a TwinklingRefreshLayout through a bit set of dirty flags. Setting the
 * view model, or a change in any of its three observed LiveData fields, sets a flag and schedules
 * a rebind. executeBindings then reads only the values whose flags are set and pushes them into
 * the refresh layout through ViewAdapter. The refresh and loadMore callbacks are handed to the
 * layout as reusable Function0 adapters that call back into the view model.
 */
package com.landalin.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landalin.work.BR;
import com.landalin.work.R;

public class ActivityEntertainListBindingImpl extends ActivityEntertainListBinding  {

    /**
     * No included layouts are used, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the RecyclerView's id to slot 2 of the bindings array, so mapBindings places it
        // where the private constructor reads bindings[2].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rcvEntertainHis, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // variables
    private Function0Impl mViewModelRefreshKotlinJvmFunctionsFunction0;
    private Function0Impl1 mViewModelLoadMoreKotlinJvmFunctionsFunction0;

    public ActivityEntertainListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the size of the bindings array: slot 0 is the root LinearLayout, slot 1 the
        // refresh layout and slot 2 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityEntertainListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[1]
            );
        // Clearing the tags on the root and the refresh layout removes the markers that
        // mapBindings used to find them, and setRootTag then ties the root view to this binding.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rflEntertain.setTag(null);
        setRootTag(root);
        // Runs a first full bind, so the layout receives the view model's values as soon as one is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 4 (0x10) is part of every mask that executeBindings tests, so this one bit
                // forces every section to be re-evaluated.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending work, including the flags that change callbacks set
        // between frames.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false so the caller knows this
        // layout has no such variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.landalin.work.ui.entertain.viewmodel.EntertainListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.landalin.work.ui.entertain.viewmodel.EntertainListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 3 (0x8) marks the view model itself as replaced, which falls under all three
            // masks in executeBindings, so both callbacks and all three LiveData values are
            // re-read.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids 0 to 2 match the registration ids passed to
        // updateLiveDataRegistration in executeBindings, and the constructor's field count of 3
        // covers them.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFinishLoadMoreData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEnableLoadMoreData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelFinishRefreshData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFinishLoadMoreData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFinishLoadMoreData, int fieldId) {
        // Only a whole-object change (BR._all) is acted on; returning true tells the base class
        // the change needs a rebind, while false ignores it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableLoadMoreData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEnableLoadMoreData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFinishRefreshData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFinishRefreshData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while binding
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landalin.work.ui.entertain.viewmodel.EntertainListViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelFinishLoadMoreData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEnableLoadMoreData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelFinishRefreshData = null;
        java.lang.Boolean viewModelFinishLoadMoreDataGetValue = null;
        Function0Impl viewModelRefreshKotlinJvmFunctionsFunction0 = null;
        Function0Impl1 viewModelLoadMoreKotlinJvmFunctionsFunction0 = null;
        java.lang.Boolean viewModelEnableLoadMoreDataGetValue = null;
        java.lang.Boolean viewModelFinishRefreshDataGetValue = null;

        // 0x1f covers all five flags. For example, if only enableLoadMoreData changed (0x2), the
        // 0x18 and 0x1d tests fail and only the 0x1a branch runs, so setEnableLoanMore alone is
        // called.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The callbacks depend only on the view model's identity (0x8) or a full invalidate
            // (0x10). When the view model is null the locals stay null, so the layout receives
            // null callbacks.
            if (((dirtyFlags & 0x18L) != 0) && (viewModel != null)) {
                // read viewModel::refresh
                if (mViewModelRefreshKotlinJvmFunctionsFunction0 == null) {
                    mViewModelRefreshKotlinJvmFunctionsFunction0 = new Function0Impl();
                }
                // The adapter instance is reused across rebinds and only its target view model is
                // swapped.
                viewModelRefreshKotlinJvmFunctionsFunction0 = mViewModelRefreshKotlinJvmFunctionsFunction0.setValue(viewModel);
                // read viewModel::loadMore
                if (mViewModelLoadMoreKotlinJvmFunctionsFunction0 == null) {
                    mViewModelLoadMoreKotlinJvmFunctionsFunction0 = new Function0Impl1();
                }
                viewModelLoadMoreKotlinJvmFunctionsFunction0 = mViewModelLoadMoreKotlinJvmFunctionsFunction0.setValue(viewModel);
            }
            // 0x1d combines finishLoadMoreData (0x1), finishRefreshData (0x4), the view model
            // (0x8) and invalidate-all (0x10); both values are read together because they feed a
            // single adapter call.
            if ((dirtyFlags & 0x1dL) != 0) {

                    if (viewModel != null) {
                        viewModelFinishLoadMoreData = viewModel.getFinishLoadMoreData();
                        viewModelFinishRefreshData = viewModel.getFinishRefreshData();
                    }
                    // Re-registering with the current LiveData, or with null when there is no view
                    // model, moves the observation so that later changes reach onFieldChange with
                    // the matching local field id.
                    updateLiveDataRegistration(0, viewModelFinishLoadMoreData);
                    updateLiveDataRegistration(2, viewModelFinishRefreshData);

                    if (viewModelFinishLoadMoreData != null) {
                        // read viewModel.finishLoadMoreData.getValue()
                        viewModelFinishLoadMoreDataGetValue = viewModelFinishLoadMoreData.getValue();
                    }
                    if (viewModelFinishRefreshData != null) {
                        // read viewModel.finishRefreshData.getValue()
                        viewModelFinishRefreshDataGetValue = viewModelFinishRefreshData.getValue();
                    }
            }
            // 0x1a combines enableLoadMoreData (0x2), the view model (0x8) and invalidate-all
            // (0x10).
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        viewModelEnableLoadMoreData = viewModel.getEnableLoadMoreData();
                    }
                    updateLiveDataRegistration(1, viewModelEnableLoadMoreData);

                    if (viewModelEnableLoadMoreData != null) {
                        // read viewModel.enableLoadMoreData.getValue()
                        viewModelEnableLoadMoreDataGetValue = viewModelEnableLoadMoreData.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null view model or a null LiveData value is passed on as a null Boolean.
            com.landalin.basecode.binding.refreshlayout.ViewAdapter.setEnableLoanMore(this.rflEntertain, viewModelEnableLoadMoreDataGetValue);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            com.landalin.basecode.binding.refreshlayout.ViewAdapter.finishRefreshAndLoadMoreFinish(this.rflEntertain, viewModelFinishRefreshDataGetValue, viewModelFinishLoadMoreDataGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.landalin.basecode.binding.refreshlayout.ViewAdapter.onRefreshAndLoadMore(this.rflEntertain, viewModelRefreshKotlinJvmFunctionsFunction0, viewModelLoadMoreKotlinJvmFunctionsFunction0);
        }
    }
    /**
     * Reusable adapter that turns the view model's refresh method into a Kotlin Function0;
     * setValue returns null for a null view model, so no callback is handed out then.
     */
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private com.landalin.work.ui.entertain.viewmodel.EntertainListViewModel value;
        public Function0Impl setValue(com.landalin.work.ui.entertain.viewmodel.EntertainListViewModel value) {
            this.value = value;
            return ((value == null) ? null : this);
        }
        @Override
        public kotlin.Unit invoke() {
            this.value.refresh();
            return null;
        }
    }
    /**
     * Same pattern as Function0Impl, but invoke calls loadMore instead of refresh.
     */
    public static class Function0Impl1 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private com.landalin.work.ui.entertain.viewmodel.EntertainListViewModel value;
        public Function0Impl1 setValue(com.landalin.work.ui.entertain.viewmodel.EntertainListViewModel value) {
            this.value = value;
            return ((value == null) ? null : this);
        }
        @Override
        public kotlin.Unit invoke() {
            this.value.loadMore();
            return null;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.finishLoadMoreData
        flag 1 (0x2L): viewModel.enableLoadMoreData
        flag 2 (0x4L): viewModel.finishRefreshData
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
