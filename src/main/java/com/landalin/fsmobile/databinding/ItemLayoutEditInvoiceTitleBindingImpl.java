/*
 * Keeps the edit-invoice-title item's views in step with an InvoiceTitleViewModel by means of a
 * bit set of dirty flags. setViewModel, invalidateAll and changes to the view model's observable
 * invoice title each set a flag and ask for a rebind. executeBindings later takes the flags,
 * clears them and uses them to decide which views to refresh. The texts come from the title held
 * in the observable field, and the delete and update commands are attached to two views as click
 * handlers. Every read and write of the flag field synchronizes on the binding, so a flag set
 * during a rebind is not lost.
 */
package com.landalin.fsmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landalin.basecode.binding.BindingCommand;
import com.landalin.fsmobile.R;

/**
 * Binds an InvoiceTitleViewModel to the edit-invoice-title item. Six text views show fields of
 * the view model's observed invoice title, and two views run the delete and update commands.
 */
public class ItemLayoutEditInvoiceTitleBindingImpl extends ItemLayoutEditInvoiceTitleBinding  {

    /**
     * No included layouts are used, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression get slots 9 to 13 here, after the bound
        // views in slots 0 to 8. That gives the 14 slots the constructor asks mapBindings for.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_tax_number_label, 9);
        sViewsWithIds.put(R.id.tv_telephone_label, 10);
        sViewsWithIds.put(R.id.tv_bank_account_label, 11);
        sViewsWithIds.put(R.id.cl_update_or_delete, 12);
        sViewsWithIds.put(R.id.cl_edit_audit, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ItemLayoutEditInvoiceTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the views under root into a 14-slot array, one slot per bound or id-carrying
        // view, before the private constructor picks them out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemLayoutEditInvoiceTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding can watch, and executeBindings
        // uses that single slot, 0, for the invoice title field. The views follow in the order of
        // the base class constructor's parameters.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find each bound view; setRootTag then lets the
        // binding be found again from its root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvBankAccountPartOne.setTag(null);
        this.tvCompanyAddress.setTag(null);
        this.tvDepositeBank.setTag(null);
        this.tvTaxNumberPartOne.setTag(null);
        setRootTag(root);
        // Starts with flag 0x4, so the first executeBindings refreshes every text and both click
        // commands.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them. 0x4 falls inside both masks used
                // in executeBindings (0x7 and 0x6), so it alone forces a full pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether it came from a setter, a field change or invalidateAll, means
            // the views are out of date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id that setViewModel also reports to notifyPropertyChanged is accepted. Any
        // other id returns false, telling the caller the variable does not belong to this layout.
        if (129 == variableId) {
            setViewModel((com.landalin.fsmobile.ui.invoiceassistant.InvoiceTitleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.landalin.fsmobile.ui.invoiceassistant.InvoiceTitleViewModel ViewModel) {
        // Stores the model before setting the flag, so the rebind that follows reads the new
        // model. Flag 0x2 matches both masks, so texts and commands are both refreshed. A null
        // model clears all six texts and passes null commands.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the invoice title ObservableField registered in executeBindings; no
        // other slot exists because the constructor declares one.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMInvoiceTitle((androidx.databinding.ObservableField<com.landalin.dbmodule.tables.bean.InvoiceTitle>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMInvoiceTitle(androidx.databinding.ObservableField<com.landalin.dbmodule.tables.bean.InvoiceTitle> ViewModelMInvoiceTitle, int fieldId) {
        // ObservableField.set reports field id 0 for a whole-value change. Only that id sets flag
        // 0x1, and returning true tells the base class to schedule a rebind; other ids are
        // ignored.
        if (fieldId == 0) {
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
            // Copying and clearing under the lock means a change that arrives while views are
            // being updated sets fresh flags and triggers another pass, instead of being wiped
            // out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landalin.dbmodule.tables.bean.InvoiceTitle viewModelMInvoiceTitleGet = null;
        java.lang.String viewModelMInvoiceTitleCompanyBankNumber = null;
        java.lang.String viewModelMInvoiceTitleCompanyTaxNumber = null;
        androidx.databinding.ObservableField<com.landalin.dbmodule.tables.bean.InvoiceTitle> viewModelMInvoiceTitle = null;
        com.landalin.fsmobile.ui.invoiceassistant.InvoiceTitleViewModel viewModel = mViewModel;
        BindingCommand<View.OnClickListener> viewModelDeleteInvoiceTitleCommand = null;
        java.lang.String viewModelMInvoiceTitleCompanyAddress = null;
        java.lang.String viewModelMInvoiceTitleCompanyName = null;
        BindingCommand<View.OnClickListener> viewModelUpdateInvoiceTitleCommand = null;
        java.lang.String viewModelMInvoiceTitleCompanyTelephone = null;
        java.lang.String viewModelMInvoiceTitleCompanyBankName = null;

        // Mask 0x7 covers a title change, a new model and a full refresh. Example: if only the
        // title changed, flags are 0x1. Then 0x1 & 0x7 is nonzero, so the texts are redone, while
        // 0x1 & 0x6 is 0, so the commands are neither read nor reattached.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // Commands are read only for a new model or a full refresh, matching the 0x6
                    // check that attaches them further down.
                    if ((dirtyFlags & 0x6L) != 0) {
                        // read viewModel.deleteInvoiceTitleCommand
                        viewModelDeleteInvoiceTitleCommand = viewModel.getDeleteInvoiceTitleCommand();
                        // read viewModel.updateInvoiceTitleCommand
                        viewModelUpdateInvoiceTitleCommand = viewModel.getUpdateInvoiceTitleCommand();
                    }
                    // read viewModel.mInvoiceTitle
                    viewModelMInvoiceTitle = viewModel.getMInvoiceTitle();
                }
                // Moves the watch in slot 0 onto the current model's field, or drops it when the
                // model or field is null, so later set calls on that field reach onFieldChange.
                updateRegistration(0, viewModelMInvoiceTitle);


                if (viewModelMInvoiceTitle != null) {
                    // read viewModel.mInvoiceTitle.get()
                    viewModelMInvoiceTitleGet = viewModelMInvoiceTitle.get();
                }


                // If the invoice title is null, all six strings stay null and the texts are
                // cleared.
                if (viewModelMInvoiceTitleGet != null) {
                    // read viewModel.mInvoiceTitle.get().companyBankNumber
                    viewModelMInvoiceTitleCompanyBankNumber = viewModelMInvoiceTitleGet.getCompanyBankNumber();
                    // read viewModel.mInvoiceTitle.get().companyTaxNumber
                    viewModelMInvoiceTitleCompanyTaxNumber = viewModelMInvoiceTitleGet.getCompanyTaxNumber();
                    // read viewModel.mInvoiceTitle.get().companyAddress
                    viewModelMInvoiceTitleCompanyAddress = viewModelMInvoiceTitleGet.getCompanyAddress();
                    // read viewModel.mInvoiceTitle.get().companyName
                    viewModelMInvoiceTitleCompanyName = viewModelMInvoiceTitleGet.getCompanyName();
                    // read viewModel.mInvoiceTitle.get().companyTelephone
                    viewModelMInvoiceTitleCompanyTelephone = viewModelMInvoiceTitleGet.getCompanyTelephone();
                    // read viewModel.mInvoiceTitle.get().companyBankName
                    viewModelMInvoiceTitleCompanyBankName = viewModelMInvoiceTitleGet.getCompanyBankName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // All six texts are written together even when only one value changed; a null string
            // empties its view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMInvoiceTitleCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelMInvoiceTitleCompanyTelephone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBankAccountPartOne, viewModelMInvoiceTitleCompanyBankNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyAddress, viewModelMInvoiceTitleCompanyAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDepositeBank, viewModelMInvoiceTitleCompanyBankName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaxNumberPartOne, viewModelMInvoiceTitleCompanyTaxNumber);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both views receive their command together with the same false argument; when the
            // model is null the commands passed are null.
            com.landalin.basecode.binding.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelDeleteInvoiceTitleCommand, false);
            com.landalin.basecode.binding.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelUpdateInvoiceTitleCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mInvoiceTitle
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
