/*
 * Keeps the empty view's root RelativeLayout visibility in step with
 * InvoiceViewModel.mShowEmptyView. Setting the view model, or a change to that observable Integer,
 * sets a bit in mDirtyFlags and schedules executeBindings. That pass takes and clears the bits,
 * re-registers the field, and passes its value to setVisibility. In this program the invoice list
 * binding sets the view model, forwards the lifecycle owner and runs this binding via
 * executeBindingsOn.
 */
package com.landalin.invoice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landalin.invoice.BR;
import com.landalin.invoice.R;

public class EmptyViewInvoiceListBindingImpl extends EmptyViewInvoiceListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No includes here; the three child views get slots 1 to 3 only so their fields can be
        // filled, and none has a binding expression.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_no_invoice, 1);
        sViewsWithIds.put(R.id.tv_no_invoice, 2);
        sViewsWithIds.put(R.id.tv_no_invoice_hint, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public EmptyViewInvoiceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EmptyViewInvoiceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field, mShowEmptyView, registered with id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in the 0x7 mask, so a full invalidation re-reads the field and
                // reapplies visibility.
                mDirtyFlags = 0x4L;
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
            // Bit 0x2 also falls in the 0x7 mask, so a new view model triggers a full re-read.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMShowEmptyView((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMShowEmptyView(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMShowEmptyView, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1 and asks for a rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets changes made during the pass schedule a fresh one.
            mDirtyFlags = 0;
        }
        com.landalin.invoice.ui.list.InvoiceViewModel ViewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelMShowEmptyView = null;
        int viewModelMShowEmptyViewGet = 0;
        if ((dirtyFlags & 0x7L) != 0) {


            if (ViewModel != null) {
                // read ViewModel.mShowEmptyView
                viewModelMShowEmptyView = ViewModel.getMShowEmptyView();
            }
            // Moves the listener to the current field object; null removes it, so the old view
            // model's field stops triggering rebinds.
            updateRegistration(0, viewModelMShowEmptyView);


            // A missing view model or field leaves 0, which equals View.VISIBLE, so the empty view
            // shows by default.
            if (viewModelMShowEmptyView != null) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.mShowEmptyView.get())
                viewModelMShowEmptyViewGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMShowEmptyView.get());
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The Integer goes straight to setVisibility, so the field must hold View.VISIBLE,
            // INVISIBLE or GONE.
            this.mboundView0.setVisibility(viewModelMShowEmptyViewGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.mShowEmptyView
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
