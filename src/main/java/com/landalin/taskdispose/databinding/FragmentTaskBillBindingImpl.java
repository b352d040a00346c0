/*
 * Concrete binding for fragment_task_bill that ties the view model to the screen. It shows the
 * batch panel from an observable Boolean and the batch count from an observable String, gives the
 * refresh layout the model's refresh and load-more commands, and sends the pass and return clicks
 * to batchOperate with different action keys. Pending work is tracked as bits in mDirtyFlags, set
 * under the object's lock by setViewModel, invalidateAll and the two field callbacks.
 * executeBindings then takes and clears them in one locked step and updates only the outputs whose
 * masks match.
 */
package com.landalin.taskdispose.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landalin.taskdispose.BR;
import com.landalin.taskdispose.R;
import com.landalin.taskdispose.generated.callback.OnClickListener;

public class FragmentTaskBillBindingImpl extends FragmentTaskBillBinding implements com.landalin.taskdispose.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the divider and list are found by id, into slots 6 and 7; the other six views carry
        // binding tags, which the constructor clears.
        sViewsWithIds.put(R.id.view_divider, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private OnClickListener mCallback9;
    private OnClickListener mCallback8;

    public FragmentTaskBillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are mapped, indexes 0 to 7; the pass button is slot 5 and the return button
        // slot 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentTaskBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable fields are watched: the batch display flag and the batch count text.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[1]
            , (android.view.View) bindings[6]
            );
        this.batchView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This count label is reachable only inside this class.
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvOnPass.setTag(null);
        this.tvOnReturn.setTag(null);
        this.twinkRefresh.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new OnClickListener(this, 2);
        mCallback8 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside every mask used (0xd, 0xc, 0xe), so the next pass rebuilds all
                // outputs and reattaches the listeners.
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
        // Any id other than BR.viewModel returns false, meaning the variable does not belong to
        // this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.landalin.taskdispose.ui.basebill.TaskBillViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.landalin.taskdispose.ui.basebill.TaskBillViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x4 lies in 0xd, 0xc and 0xe, so a new model refreshes visibility, both commands and
            // the count text, but not the click listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for the display flag, 1 for the
        // count text.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMDisplayBatchOpt((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelMBatchOptCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMDisplayBatchOpt(androidx.databinding.ObservableField<java.lang.Boolean> MDisplayBatchOpt, int fieldId) {
        // Only a whole-object change (BR._all), as ObservableField.set reports, marks the flag
        // dirty and asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMBatchOptCount(androidx.databinding.ObservableField<java.lang.String> MBatchOptCount, int fieldId) {
        // Same rule as the display flag, but marks the count bit.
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
        // Snapshot and clear under the lock so changes made during this pass set new bits and
        // trigger another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxViewModelMDisplayBatchOptGetBatchViewANDViewGONEInt0 = 0;
        java.lang.Boolean viewModelMDisplayBatchOptGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMDisplayBatchOptGet = false;
        com.landalin.basecode.binding.BindingCommand<android.view.View> viewModelOnRefreshCommand = null;
        com.landalin.taskdispose.ui.basebill.TaskBillViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelMDisplayBatchOpt = null;
        com.landalin.basecode.binding.BindingCommand<android.view.View> viewModelOnLoadMoreCommand = null;
        java.lang.String viewModelMBatchOptCountGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMBatchOptCount = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is display flag, model or first-run bits.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mDisplayBatchOpt
                        viewModelMDisplayBatchOpt = viewModel.getMDisplayBatchOpt();
                    }
                    // Re-registering slot 0 moves the listener onto the current field, or drops it
                    // when the model or field is null.
                    updateRegistration(0, viewModelMDisplayBatchOpt);


                    if (viewModelMDisplayBatchOpt != null) {
                        // read viewModel.mDisplayBatchOpt.get()
                        viewModelMDisplayBatchOptGet = viewModelMDisplayBatchOpt.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mDisplayBatchOpt.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelMDisplayBatchOptGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMDisplayBatchOptGet);
                if((dirtyFlags & 0xdL) != 0) {
                    // A null Boolean unboxes to false, so a missing model or field leaves
                    // batchView GONE.
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelMDisplayBatchOptGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mDisplayBatchOpt.get()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelMDisplayBatchOptGetBatchViewANDViewGONEInt0 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelMDisplayBatchOptGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xc is model or first run only; the commands are read through plain getters with no
            // registration, so replacing them on a live model takes effect only after setViewModel
            // or invalidateAll.
            if ((dirtyFlags & 0xcL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.onRefreshCommand
                        viewModelOnRefreshCommand = viewModel.getOnRefreshCommand();
                        // read viewModel.onLoadMoreCommand
                        viewModelOnLoadMoreCommand = viewModel.getOnLoadMoreCommand();
                    }
            }
            // 0xe is count text, model or first-run bits.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mBatchOptCount
                        viewModelMBatchOptCount = viewModel.getMBatchOptCount();
                    }
                    updateRegistration(1, viewModelMBatchOptCount);


                    if (viewModelMBatchOptCount != null) {
                        // read viewModel.mBatchOptCount.get()
                        viewModelMBatchOptCountGet = viewModelMBatchOptCount.get();
                    }
            }
        }
        // Setting the flag field to true sets 0x1; 0x1 & 0xd is nonzero, so batchView becomes
        // VISIBLE while the 0xe and 0xc blocks are skipped.
        if ((dirtyFlags & 0xdL) != 0) {

            this.batchView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelMDisplayBatchOptGetBatchViewANDViewGONEInt0);
        }
        // Runs only in a pass carrying 0x8, that is the first pass or after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            com.landalin.taskdispose.affiximage.ChildRecyclerView.bindLifecycle(this.mboundView0, true);
            this.tvOnPass.setOnClickListener(mCallback9);
            this.tvOnReturn.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // When the model or field is missing, a null text is passed to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMBatchOptCountGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Both commands are given together, so both are null when no model is set.
            com.landalin.basecode.binding.refreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.twinkRefresh, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.landalin.taskdispose.ui.basebill.TaskBillViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // 1 is the return button and 2 the pass button; any other id does nothing, and a missing
        // model makes either click do nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // The return button passes the "batch_return" key to batchOperate.
                    viewModel.batchOperate("batch_return");
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // The pass button passes the "batch_submitTask" key to batchOperate.
                    viewModel.batchOperate("batch_submitTask");
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mDisplayBatchOpt
        flag 1 (0x2L): viewModel.mBatchOptCount
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mDisplayBatchOpt.get()) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mDisplayBatchOpt.get()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
