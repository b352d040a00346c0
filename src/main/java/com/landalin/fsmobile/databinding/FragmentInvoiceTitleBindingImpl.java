/*
 * Concrete binding for fragment_invoice_title that connects the view model's add-title command to
 * btnAddInvoiceTitle. setViewModel stores the model, sets dirty bit 0x1 and requests a rebind,
 * while invalidateAll sets bit 0x2. executeBindings takes the mask under the lock. If either bit
 * is set, it reads getOnAddInvoiceTitleCommand from the model and hands it to
 * ViewAdapter.onClickCommand for the button.
 */
package com.landalin.fsmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landalin.fsmobile.BR;

public class FragmentInvoiceTitleBindingImpl extends FragmentInvoiceTitleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the RecyclerView is listed by id. The button is not listed here, yet it occupies
        // slot 2 of the array, and its tag is cleared in the constructor.
        sViewsWithIds.put(com.landalin.fsmobile.R.id.recycler_invoice_title, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentInvoiceTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root (0), recycler_invoice_title (1) and btnAddInvoiceTitle (2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentInvoiceTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The button's tag is cleared like the root's, since it is the one view this binding
        // writes to.
        this.btnAddInvoiceTitle.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind. The 0x3 test in executeBindings includes it, so the
                // click command is read again.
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
        // Only BR.viewModel is accepted. A value that is not an InvoiceTitleViewModel throws
        // ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.landalin.fsmobile.ui.invoiceassistant.InvoiceTitleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.landalin.fsmobile.ui.invoiceassistant.InvoiceTitleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The OR keeps an earlier 0x2 bit, and either bit later triggers the same click
            // wiring.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observable fields are tracked. Changes inside the view model do not cause a rebind
        // here; only setViewModel or invalidateAll does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so the whole pass uses one model even if setViewModel runs
        // meanwhile.
        com.landalin.fsmobile.ui.invoiceassistant.InvoiceTitleViewModel viewModel = mViewModel;
        com.landalin.basecode.binding.BindingCommand click0 = null;

        // 0x3 covers bit 0 (viewModel) and bit 1 (full rebind). After setViewModel alone the mask
        // is 0x1, and 0x1 & 0x3 = 0x1, so the command is read. With a null model, click0 stays
        // null and null goes to the adapter.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getOnAddInvoiceTitleCommand()
                    click0 = viewModel.getOnAddInvoiceTitleCommand();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.landalin.basecode.binding.view.ViewAdapter.onClickCommand(this.btnAddInvoiceTitle, click0, false);
        }
    }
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
