/*
 * Connects the tvNextStep view of activity_invoice_confirm to
 * InvoiceConfirmViewModel.onNextStepClick. The constructor maps four slots, builds one
 * OnClickListener whose id 1 routes back to _internalCallbackOnClick, and calls invalidateAll.
 * executeBindings installs that listener only when the 0x2 bit from invalidateAll is present.
 * setViewModel sets only 0x1, which changes no view. The click handler reads mViewModel at click
 * time, so a model set later takes effect without reinstalling the listener.
 */
package com.landalin.module_travelmanage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landalin.module_travelmanage.BR;
import com.landalin.module_travelmanage.R;

public class ActivityInvoiceConfirmBindingImpl extends ActivityInvoiceConfirmBinding implements com.landalin.module_travelmanage.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is not listed because tvNextStep is located by its binding tag, which the
        // constructor later clears. The two LinearLayouts therefore take slots 2 and 3.
        sViewsWithIds.put(R.id.business_travel_view, 2);
        sViewsWithIds.put(R.id.normal_invoice_view, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityInvoiceConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root, tvNextStep, and the two id-mapped LinearLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityInvoiceConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag that mapBindings used to place tvNextStep in slot 1.
        this.tvNextStep.setTag(null);
        setRootTag(root);
        // listeners
        mCallback53 = new com.landalin.module_travelmanage.generated.callback.OnClickListener(this, 1);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this bit makes executeBindings set the click listener on tvNextStep.
                mDirtyFlags = 0x2L;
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
        // Any id other than BR.viewModel is ignored and reported as false. A value of the wrong
        // type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.landalin.module_travelmanage.ui.invoice_confirm.InvoiceConfirmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.landalin.module_travelmanage.ui.invoice_confirm.InvoiceConfirmViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings never tests 0x1, so the pass requested below writes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so only invalidateAll and setViewModel lead to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock keeps a flag set during this pass for the next
            // pass.
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.tvNextStep.setOnClickListener(mCallback53);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.landalin.module_travelmanage.ui.invoice_confirm.InvoiceConfirmViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click before any model is set, or after setting null, does nothing. sourceId is not
        // checked because 1 is the only listener id.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onNextStepClick();
        }
    }
    /**
     * Built once in the constructor with id 1 and reused on every rebind, so repeated
     * invalidateAll calls install the same listener object.
     */
    private final View.OnClickListener mCallback53;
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
