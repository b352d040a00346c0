/*
 * Binds the GotoReimbursement layout to a GotoReimbursementViewModel. mapBindings fills 13 slots
 * from the id table, and the private constructor hands slots 1 to 12 to the superclass. Dirty
 * flags 0 to 3 follow the four observables, flag 4 follows the view model reference and flag 5 is
 * raised only by invalidateAll. executeBindings snapshots the flags, reads only what the set flags
 * need, and moves the observable registrations to the current fields. It then applies texts,
 * visibility, adapters and click listeners, each under its own mask.
 */
package com.landalin.module_travelmanage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landalin.module_travelmanage.BR;
import com.landalin.module_travelmanage.R;

/**
 * Watches viewModel.mBillAmount, mBillNote, mBillTarget and mPictureVisible as local fields 0-3, binds the three
 * lists' adapters, and forwards the next-step and add-invoice clicks to the view model.
 */
public class ActivityGotoReimbursementBindingImpl extends ActivityGotoReimbursementBinding implements com.landalin.module_travelmanage.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot order must match the casts in the private constructor; slot 1 is the button that
        // gets mCallback1 and slot 2 is the card that gets mCallback2.
        sViewsWithIds.put(R.id.btnGoBX, 1);
        sViewsWithIds.put(R.id.cv_go_expense, 2);
        sViewsWithIds.put(R.id.horizon_recycler, 3);
        sViewsWithIds.put(R.id.linearAmount, 4);
        sViewsWithIds.put(R.id.linearYXPicture, 5);
        sViewsWithIds.put(R.id.ll_divider, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.recyclerViewSL, 8);
        sViewsWithIds.put(R.id.txtAmount, 9);
        sViewsWithIds.put(R.id.txtName, 10);
        sViewsWithIds.put(R.id.txtSY, 11);
        sViewsWithIds.put(R.id.txt_target, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers

    public ActivityGotoReimbursementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus the 12 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityGotoReimbursementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 given to the superclass is the number of local observable fields, matching cases 0
        // to 3 in onFieldChange and the four updateRegistration calls.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.landalin.module_travelmanage.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.landalin.module_travelmanage.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 5 (0x20L) is the only flag that attaches the click listeners, and every
                // other mask below includes it, so invalidateAll refreshes every binding on the
                // next rebind.
                mDirtyFlags = 0x20L;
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
            setViewModel((com.landalin.module_travelmanage.ui.reimbursement.GotoReimbursementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.landalin.module_travelmanage.ui.reimbursement.GotoReimbursementViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 4 (0x10L) is in the masks 0x30L, 0x31L, 0x32L, 0x34L and 0x38L but not in
            // 0x20L. A new view model therefore refreshes the adapters, texts and visibility but
            // does not reattach the listeners, which read mViewModel at click time anyway.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
            case 1 :
            case 2 :
            case 3 :
                // Each observable reports under its own local id, so a change to mBillNote (local
                // field 1) ends up setting bit 0x2L.
                return onChangeViewModelField(localFieldId, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelField(int localFieldId, int fieldId) {
        // Only a BR._all notification marks the field dirty; any other field id returns false and
        // leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Example: localFieldId 3 gives 1L << 3 = 0x8L, the mPictureVisible flag.
                    mDirtyFlags |= 1L << localFieldId;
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
        com.landalin.module_travelmanage.ui.reimbursement.GotoReimbursementViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelMBillAmount = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMBillNote = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMBillTarget = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelMPictureVisible = null;
        java.lang.String viewModelMBillAmountGet = null;
        java.lang.String viewModelMBillNoteGet = null;
        java.lang.String viewModelMBillTargetGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelMPictureVisibleGet = 0;
        com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter viewModelMPictureAdapter = null;
        com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter viewModelMNormalInvoiceAdapter = null;
        androidx.recyclerview.widget.RecyclerView.Adapter viewModelMBusinessTravelAdapter = null;

        // 0x3fL covers all six flags, so any pending change enters the read phase.
        if ((dirtyFlags & 0x3fL) != 0) {

            // The adapters depend only on flags 4 and 5, so a change to one of the four
            // observables skips re-reading them.
            if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mPictureAdapter
                    viewModelMPictureAdapter = viewModel.mPictureAdapter;
                    // read viewModel.mNormalInvoiceAdapter
                    viewModelMNormalInvoiceAdapter = viewModel.mNormalInvoiceAdapter;
                    // read viewModel.mBusinessTravelAdapter
                    viewModelMBusinessTravelAdapter = viewModel.getMBusinessTravelAdapter();
                }
            }

                // The observables are re-read whenever any flag is set, because a new view model
                // may hold different ObservableField instances; with a null view model all four
                // stay null.
                if (viewModel != null) {
                    // read viewModel.mBillAmount
                    viewModelMBillAmount = viewModel.getMBillAmount();
                    // read viewModel.mBillNote
                    viewModelMBillNote = viewModel.getMBillNote();
                    // read viewModel.mBillTarget
                    viewModelMBillTarget = viewModel.getMBillTarget();
                    // read viewModel.mPictureVisible
                    viewModelMPictureVisible = viewModel.getMPictureVisible();
                }
                // updateRegistration moves this binding's listener for each local id onto the
                // current observable and drops the old one; a null observable just unregisters
                // that id.
                updateRegistration(0, viewModelMBillAmount);
                updateRegistration(1, viewModelMBillNote);
                updateRegistration(2, viewModelMBillTarget);
                updateRegistration(3, viewModelMPictureVisible);

                if (viewModelMBillAmount != null) {
                    // read viewModel.mBillAmount.get()
                    viewModelMBillAmountGet = viewModelMBillAmount.get();
                }
                if (viewModelMBillNote != null) {
                    // read viewModel.mBillNote.get()
                    viewModelMBillNoteGet = viewModelMBillNote.get();
                }
                if (viewModelMBillTarget != null) {
                    // read viewModel.mBillTarget.get()
                    viewModelMBillTargetGet = viewModelMBillTarget.get();
                }
                // Both a missing field and a null value leave 0, which setVisibility takes as
                // View.VISIBLE.
                if (viewModelMPictureVisible != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mPictureVisible.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelMPictureVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMPictureVisible.get());
                }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // mCallback1 leads to startReimburse and mCallback2 to addInvoiceInfo, both through
            // _internalCallbackOnClick.
            this.btnGoBX.setOnClickListener(mCallback1);
            this.cvGoExpense.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // When viewModel is null, all three adapters stay null and null is what gets passed to
            // ViewAdapter.recyclerAdapter.
            com.landalin.basecode.binding.recyclerview.ViewAdapter.recyclerAdapter(this.horizonRecycler, viewModelMPictureAdapter);
            com.landalin.basecode.binding.recyclerview.ViewAdapter.recyclerAdapter(this.recyclerView, viewModelMNormalInvoiceAdapter);
            com.landalin.basecode.binding.recyclerview.ViewAdapter.recyclerAdapter(this.recyclerViewSL, viewModelMBusinessTravelAdapter);
        }
        // Example: a change to mBillAmount alone sets 0x1L, so only this block runs, since 0x1L
        // shares no bit with 0x30L, 0x32L, 0x34L or 0x38L.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAmount, viewModelMBillAmountGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSY, viewModelMBillNoteGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTarget, viewModelMBillTargetGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.linearYXPicture.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelMPictureVisibleGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read at click time, so a click does nothing while it is null and
        // otherwise goes to the view model set most recently.
        com.landalin.module_travelmanage.ui.reimbursement.GotoReimbursementViewModel viewModel = mViewModel;
        if ((viewModel) != (null)) {
            // A sourceId other than 1 or 2 matches no case and is ignored.
            switch(sourceId) {
                case 1:
                    viewModel.startReimburse();
                    break;
                case 2:
                    viewModel.addInvoiceInfo();
                    break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mBillAmount
        flag 1 (0x2L): viewModel.mBillNote
        flag 2 (0x4L): viewModel.mBillTarget
        flag 3 (0x8L): viewModel.mPictureVisible
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
