/*
 * Binds the invoice list screen's views to an InvoiceViewModel through the AndroidX Data Binding
 * framework. Setting the view model, or a change in any of its four observable Boolean fields,
 * sets bits in mDirtyFlags and schedules executeBindings. That pass takes and clears the bits
 * under the instance lock, re-reads only the values those bits cover, and pushes them to the
 * views. Four clickable views report through OnClickListener objects to _internalCallbackOnClick
 * with ids 1 to 4. The select-all check box writes its state back into mCheckedAllInvoice, and the
 * included empty-view binding gets the same view model and lifecycle owner and is executed at the
 * end of each pass.
 */
package com.landalin.invoice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.landalin.invoice.BR;
import com.landalin.invoice.R;
import com.landalin.invoice.ui.list.InvoiceViewModel;

public class ActivityInvoiceListkBindingImpl extends ActivityInvoiceListkBinding implements com.landalin.invoice.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 11 slots of the bindings array; the include registered at slot 1 (the
        // refresh layout) puts the empty view layout's binding into slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"empty_view_invoice_list"},
            new int[] {9},
            new int[] {R.layout.empty_view_invoice_list});
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler view has no binding expression but is given slot 10 so the constructor can
        // expose it as a field.
        sViewsWithIds.put(R.id.swipeRecyclerView, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.landalin.invoice.databinding.EmptyViewInvoiceListBinding mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;
    // click callbacks
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Inverse binding for the check box's checked state: a user toggle is written into
     * viewModel.mCheckedAllInvoice, and the write is skipped if the view model or the field is
     * null. The write notifies onFieldChange, which sets bit 0x4, so executeBindings runs
     * setChecked again with the same value.
     */
    private InverseBindingListener checkBoxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mCheckedAllInvoice.get()
            //         is viewModel.mCheckedAllInvoice.set((boolean) callbackArg_0)
            boolean callbackArg_0 = checkBox.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            InvoiceViewModel viewModel = mViewModel;
            // viewModel.mCheckedAllInvoice != null
            boolean viewModelMCheckedAllInvoiceJavaLangObjectNull = false;
            // viewModel.mCheckedAllInvoice
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelMCheckedAllInvoice = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMCheckedAllInvoice = viewModel.getMCheckedAllInvoice();

                viewModelMCheckedAllInvoiceJavaLangObjectNull = (viewModelMCheckedAllInvoice) != (null);
                if (viewModelMCheckedAllInvoiceJavaLangObjectNull) {




                    viewModelMCheckedAllInvoice.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    public ActivityInvoiceListkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and returns an 11-element array indexed by the
        // slot numbers from sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityInvoiceListkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable fields, matching registration ids 0 to 3 in
        // executeBindings. Each cast assumes the layout puts that view type at that slot.
        super(bindingComponent, root, 4
            , (android.widget.CheckBox) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[1]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        this.checkBox.setTag(null);
        this.constraintBottom.setTag(null);
        this.constraintOperate.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.landalin.invoice.databinding.EmptyViewInvoiceListBinding) bindings[9];
        // Makes the included binding a child of this one, so it follows this binding's rebinds.
        setContainedBinding(this.mboundView1);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.refreshLayout.setTag(null);
        this.txtReadFromWx.setTag(null);
        this.txtUpload.setTag(null);
        // The root gets a tag pointing back to this binding, while the tags on the other bound
        // views are cleared after mapping.
        setRootTag(root);
        // listeners
        mCallback6 = new com.landalin.invoice.generated.callback.OnClickListener(this, 4);
        mCallback4 = new com.landalin.invoice.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.landalin.invoice.generated.callback.OnClickListener(this, 3);
        mCallback3 = new com.landalin.invoice.generated.callback.OnClickListener(this, 1);
        // Forces a full first pass, which is also the only pass that attaches the click and
        // check-box listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces pending bits with 0x20 alone. 0x20 lies in every
                // mask executeBindings tests (0x30, 0x31, 0x34, 0x3a), so every value is re-read,
                // and 0x20 alone gates the listener setup.
                mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated too, so both are fully re-evaluated.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any dirty bit or the included binding reports pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.landalin.invoice.ui.list.InvoiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.landalin.invoice.ui.list.InvoiceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 falls inside every mask in executeBindings, so a new view model re-reads
            // all fields but does not reattach listeners, which need 0x20.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMEditable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelMRefreshFinished((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelMCheckedAllInvoice((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelMLoadMoreFinished((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all, which ObservableField.set reports) marks bit 0x1;
     * returning true asks the framework to rebind.
     */
    private boolean onChangeViewModelMEditable(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelMEditable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelMRefreshFinished(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelMRefreshFinished, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
                return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the setChecked call on the check box in executeBindings.
     */
    private boolean onChangeViewModelMCheckedAllInvoice(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelMCheckedAllInvoice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelMLoadMoreFinished(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelMLoadMoreFinished, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change arriving during this pass
        // sets fresh bits and schedules another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landalin.invoice.ui.list.InvoiceViewModel ViewModel = mViewModel;
        com.landalin.basecode.binding.BindingCommand<View> viewModelOnRefreshCommand = null;
        com.landalin.basecode.binding.BindingCommand<View> viewModelOnLoadMoreCommand = null;
        com.landalin.basecode.binding.BindingCommand<View.OnClickListener> viewModelOnClickTakePhoto = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelMEditable = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelMRefreshFinished = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelMLoadMoreFinished = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelMCheckedAllInvoice = null;
        boolean viewModelMEditableGet = false;
        boolean viewModelMCheckedAllInvoiceGet = false;
        int constraintBottomVisibility = 0;
        int constraintOperateVisibility = 0;
        // 0x3f covers bits 0 to 5, every bit that callers outside this method can set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // The three commands are not observable, so they are read only on a new view model or
            // a full invalidation (bits 0x10 and 0x20).
            if (((dirtyFlags & 0x30L) != 0)) {

                    if (ViewModel != null) {
                        // read ViewModel.getOnRefreshCommand()
                        viewModelOnRefreshCommand = ViewModel.getOnRefreshCommand();
                         // read ViewModel.getOnLoadMoreCommand()
                        viewModelOnLoadMoreCommand = ViewModel.getOnLoadMoreCommand();
                        // read ViewModel.getOnClickTakePhoto()
                        viewModelOnClickTakePhoto = ViewModel.getOnClickTakePhoto();
                    }
            }
            // Example: if only mEditable changed (dirtyFlags 0x1), this branch runs and the 0x30,
            // 0x3a and 0x34 branches are skipped.
            if (((dirtyFlags & 0x31L) != 0)) {

                    if (ViewModel != null) {
                        // read ViewModel.mEditable
                        viewModelMEditable = ViewModel.getMEditable();
                    }
                    // Moves the change listener for id 0 onto the current field object; passing
                    // null removes it.
                    updateRegistration(0, viewModelMEditable);

                    // With no view model or field the value stays false, which gives a visible
                    // bottom bar and a hidden operate bar.
                    if (viewModelMEditable != null) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mEditable.get())
                        viewModelMEditableGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMEditable.get());
                    }
                    if (viewModelMEditableGet) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    }
                    // Example: mEditable true gives constraintBottom GONE and constraintOperate
                    // VISIBLE; false or null gives the reverse.
                    constraintBottomVisibility = viewModelMEditableGet ? View.GONE : View.VISIBLE;
                    constraintOperateVisibility = viewModelMEditableGet ? View.VISIBLE : View.GONE;
            }
            // 0x3a is bits 1, 3, 4 and 5. Both fields are read together because one adapter call
            // below takes both.
            if (((dirtyFlags & 0x3aL) != 0)) {

                    if (ViewModel != null) {
                        // read ViewModel.mRefreshFinished
                        viewModelMRefreshFinished = ViewModel.getMRefreshFinished();
                        // read ViewModel.mLoadMoreFinished
                        viewModelMLoadMoreFinished = ViewModel.getMLoadMoreFinished();
                    }
                    // Registers ids 1 and 3 so later set() calls on either field land in
                    // onFieldChange.
                    updateRegistration(1, viewModelMRefreshFinished);
                    updateRegistration(3, viewModelMLoadMoreFinished);

                    // The value read here is discarded; the adapter call further down gets the
                    // ObservableField objects themselves.
                    if (((dirtyFlags & 0x32L) != 0) && viewModelMRefreshFinished != null) {
                        // read ViewModel.mRefreshFinished.get()
                        viewModelMRefreshFinished.get();
                    }
                    if (((dirtyFlags & 0x38L) != 0) && viewModelMLoadMoreFinished != null) {
                        // read ViewModel.mLoadMoreFinished.get()
                        viewModelMLoadMoreFinished.get();
                    }
            }
            if (((dirtyFlags & 0x34L) != 0)) {

                    if (ViewModel != null) {
                        // read ViewModel.mCheckedAllInvoice
                        viewModelMCheckedAllInvoice = ViewModel.getMCheckedAllInvoice();
                    }
                    updateRegistration(2, viewModelMCheckedAllInvoice);

                    // A null view model or field leaves the box unchecked.
                    if (viewModelMCheckedAllInvoice != null) {
                        // read ViewModel.mCheckedAllInvoice.get()
                        viewModelMCheckedAllInvoiceGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMCheckedAllInvoice.get());
                    }
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // CompoundButtonBindingAdapter.setChecked does nothing when the box already has that
            // state, which stops the inverse listener from looping.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelMCheckedAllInvoiceGet);
        }
        // Runs only when bit 0x20 is set, which happens in the constructor and in invalidateAll,
        // not on setViewModel.
        if ((dirtyFlags & 0x20L) != 0) {
            this.checkBox.setOnClickListener(mCallback4);
            // The inverse listener is installed here with no extra OnCheckedChangeListener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBoxandroidCheckedAttrChanged);
            this.mboundView7.setOnClickListener(mCallback5);
            this.txtReadFromWx.setOnClickListener(mCallback3);
            this.txtUpload.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.constraintBottom.setVisibility(constraintBottomVisibility);
            this.constraintOperate.setVisibility(constraintOperateVisibility);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Passes the same view model to the included empty view, binds the take-photo command
            // to mboundView4, and binds the refresh and load-more commands.
            this.mboundView1.setViewModel(ViewModel);
            com.landalin.basecode.binding.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelOnClickTakePhoto, false);
            com.landalin.basecode.binding.refreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
        }
        if ((dirtyFlags & 0x3aL) != 0) {
            // Hands both finish fields to the refresh layout adapter whenever either field, the
            // view model, or the full invalidation bit is dirty.
            com.landalin.basecode.binding.refreshlayout.ViewAdapter.onRefreshAndLoadMoreFinish(this.refreshLayout, viewModelMRefreshFinished, viewModelMLoadMoreFinished);
        }
        // Runs the included binding's pending work now, in the same pass, instead of on its own
        // schedule.
        executeBindingsOn(mboundView1);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        InvoiceViewModel viewModel = mViewModel;



        switch(sourceId) {
            case 4: {
                // viewModel.uploadInvoiceList()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.uploadInvoiceList();
                }
                break;
            }
            case 2: {
                // viewModel.onCheckedAllInvoice()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onCheckedAllInvoice();
                }
                break;
            }
            case 3: {
                // viewModel.deleteInvoiceList()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.deleteInvoiceList();
                }
                break;
            }
            case 1: {
                // viewModel.onPullWxPackage()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onPullWxPackage();
                }
                break;
            }
        }
        return;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mEditable
        flag 1 (0x2L): viewModel.mRefreshFinished
        flag 2 (0x4L): viewModel.mCheckedAllInvoice
        flag 3 (0x8L): viewModel.mLoadMoreFinished
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flags 6-9 (0x40L-0x200L): branches of safeUnbox(viewModel.mEditable.get())
    flag mapping end*/
}
