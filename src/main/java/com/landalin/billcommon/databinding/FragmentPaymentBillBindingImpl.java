/*
 * Binds the payment-bill fragment layout to a PaymentBillViewModel, showing or hiding the total
 * row and filling the total text from two LiveData values. Setting the view model or a change in
 * either LiveData sets a bit in mDirtyFlags and requests a rebind. executeBindings then reads only
 * the parts those bits cover, re-registers observers on the current LiveData objects and pushes
 * the values into the views. Bits 0x1 and 0x2 track the two LiveData fields, 0x4 the view model
 * and 0x8 a full invalidation.
 */
package com.landalin.billcommon.databinding;

import com.landalin.billcommon.R;
import com.landalin.billcommon.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class FragmentPaymentBillBindingImpl extends FragmentPaymentBillBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The table has no binding expression, so it is found by id and placed in slot 3.
        sViewsWithIds.put(R.id.table_payment, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentPaymentBillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root at 0, the total row at 1, the total text at 2 and the table at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are the observed LiveData: slot 0 for totalShow and slot 1 for
        // totalValue.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[1]
            , (com.landalin.form.widget.SmartTableView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.llTotal.setTag(null);
        this.tvTotal.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 marks a full invalidation, so both output branches in executeBindings
                // run.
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
        // Only the viewModel id is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.landalin.billcommon.ui.treasurer.viewmodel.PaymentBillViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.landalin.billcommon.ui.treasurer.viewmodel.PaymentBillViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 covers both output masks 0xd and 0xe, so a new view model refreshes
            // visibility and text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The runtime calls back with the local field slot given to
                // updateLiveDataRegistration, so slot numbers here must match those calls.
                return onChangeViewModelTotalShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTotalValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTotalShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelTotalShow, int fieldId) {
        // Only a whole-value change counts for LiveData; it sets bit 0x1, which only the
        // visibility mask 0xd includes.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTotalValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is covered only by mask 0xe, so a totalValue change refreshes just
                    // the text.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied to a local so one pass uses a single view model even if it is replaced meanwhile.
        com.landalin.billcommon.ui.treasurer.viewmodel.PaymentBillViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelTotalShow = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTotalValue = null;
        int viewModelTotalShowViewVISIBLEViewGONE = 0;
        java.lang.String viewModelTotalValueGetValue = null;
        // Mask 0xf is any of the four bits; with none set nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xd is 0x1 | 0x4 | 0x8. For example, flags 0x1 from a totalShow change enter
            // here but skip the 0xe branch.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.totalShow
                    viewModelTotalShow = viewModel.getTotalShow();
                }
                // Registering null, when there is no view model, drops the observer from slot 0.
                updateLiveDataRegistration(0, viewModelTotalShow);
                // read viewModel.totalShow.getValue() ? View.VISIBLE : View.GONE
                viewModelTotalShowViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTotalShow != null ? viewModelTotalShow.getValue() : null) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // Mask 0xe is 0x2 | 0x4 | 0x8, so it runs for totalValue changes, a new view model or
            // a full invalidation.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.totalValue
                    viewModelTotalValue = viewModel.getTotalValue();
                }
                // Moves the slot 1 observer to the current totalValue LiveData, or clears it when
                // there is none.
                updateLiveDataRegistration(1, viewModelTotalValue);
                if (viewModelTotalValue != null) {
                    // read viewModel.totalValue.getValue()
                    viewModelTotalValueGetValue = viewModelTotalValue.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // Applied only when a visibility input changed, so a text-only change leaves the row
            // alone.
            this.llTotal.setVisibility(viewModelTotalShowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A null value, with no view model or no value yet, is passed straight to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotal, viewModelTotalValueGetValue);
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
