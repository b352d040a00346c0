/*
 * Binds the activity_payment layout to a PaymentViewModel. The bank list gets the view model's
 * adapter, an amount TextView shows its reimburse amount, and clicks on the submit text go to
 * onCreateReimburseBill. Three dirty bits drive the work: 0x1 when the observed amount field
 * changes, 0x2 when the view model is replaced, and 0x4 for a full invalidate, each set under the
 * instance lock. executeBindings snapshots and clears them, re-reads only what the set bits
 * require, and moves the observer to the current amount field, so later set calls on that field
 * start a new pass.
 */
package com.landalin.module_travelmanage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landalin.module_travelmanage.BR;
import com.landalin.module_travelmanage.R;

public class ActivityPaymentBindingImpl extends ActivityPaymentBinding implements com.landalin.module_travelmanage.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids fill slots 4 to 7; slots 0 to 3 (root, amount text, bank list, submit text) are found by
     * their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtAmountTitle, 4);
        sViewsWithIds.put(R.id.paymentTips, 5);
        sViewsWithIds.put(R.id.txtAmountUnit, 6);
        sViewsWithIds.put(R.id.dottedLine, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRootLayout;
    @NonNull
    private final android.widget.TextView boundAmountText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback39;

    /**
     * 8 slots: four tagged views plus four views with ids.
     */
    public ActivityPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observer slot 0 for the viewModel.mReimburseAmount field.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the mapping tags on the four tagged views.
        this.bankRecyclerView.setTag(null);
        this.boundRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundRootLayout.setTag(null);
        this.boundAmountText = (android.widget.TextView) bindings[1];
        this.boundAmountText.setTag(null);
        this.txtSubmit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new com.landalin.module_travelmanage.generated.callback.OnClickListener(this, 1);
        // The click callback built just above has source id 1 and takes this object as its
        // Listener, whose entry point here is _internalCallbackOnClick; the first pass attaches it
        // because invalidateAll sets bit 0x4.
        invalidateAll();
    }

    /**
     * 0x4 falls inside every mask in executeBindings, so a full invalidate re-reads the adapter
     * and amount, re-registers the observer and re-attaches the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * No child bindings, so any non-zero bit means work is pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel and returns false for other ids.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.landalin.module_travelmanage.ui.payment.PaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, which refreshes the adapter and the amount but not the click listener; the
     * click handler reads mViewModel at click time, so it still uses the new view model.
     */
    public void setViewModel(@Nullable com.landalin.module_travelmanage.ui.payment.PaymentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Local field 0 is the amount field registered in executeBindings; returning true tells the
     * base class that a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMReimburseAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only the whole-object change id BR._all sets bit 0x1, and ObservableField.set reports that
     * id, so any set on the amount field leads to a text refresh.
     */
    private boolean onChangeViewModelMReimburseAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelMReimburseAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are copied and zeroed under the lock, so changes that arrive mid-bind set bits for the
     * next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMReimburseAmountGet = null;
        com.landalin.module_travelmanage.ui.payment.PaymentViewModel viewModel = mViewModel;
        com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter viewModelMBankAdapter = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMReimburseAmount = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // The adapter is read only for bits 0x2 or 0x4; an amount-only change (0x1) skips it
            // here and below, since 0x1 & 0x6 is 0.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mBankAdapter
                    viewModelMBankAdapter = viewModel.getMBankAdapter();
                }
            }


                // The amount field is fetched again on every pass with any bit set, so a new view
                // model's field replaces the old one.
                if (viewModel != null) {
                    // read viewModel.mReimburseAmount
                    viewModelMReimburseAmount = viewModel.getMReimburseAmount();
                }
                // Moves observer slot 0 to the current field, or drops it when the view model or
                // field is null, so a field from a replaced view model no longer marks this
                // binding dirty.
                updateRegistration(0, viewModelMReimburseAmount);


                // A null view model or field leaves the text value null.
                if (viewModelMReimburseAmount != null) {
                    // read viewModel.mReimburseAmount.get()
                    viewModelMReimburseAmountGet = viewModelMReimburseAmount.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            com.landalin.basecode.binding.recyclerview.ViewAdapter.recyclerAdapter(this.bankRecyclerView, viewModelMBankAdapter);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: setting a new amount gives dirtyFlags 0x1; 0x1 & 0x7 is non-zero so the
            // text is set, while 0x1 & 0x6 and 0x1 & 0x4 are 0, so the adapter and listener are
            // left alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundAmountText, viewModelMReimburseAmountGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached on a full invalidate only; the listener object itself never changes.
            this.txtSubmit.setOnClickListener(mCallback39);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.landalin.module_travelmanage.ui.payment.PaymentViewModel viewModel = mViewModel;



        // Reads mViewModel at click time, so a click before any view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onCreateReimburseBill();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mReimburseAmount
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
