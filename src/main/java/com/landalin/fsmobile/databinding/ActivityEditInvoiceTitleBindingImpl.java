/*
 * Binds the invoice-title editing layout to an InvoiceTitleViewModel. It maps the inflated views
 * into an 18-slot array and keeps six EditTexts in two-way sync with the InvoiceTitle held in the
 * view model's mInvoiceTitle ObservableField. It also wires the save button and two text views to
 * view-model actions. setViewModel, onFieldChange and invalidateAll record changes as bits in
 * mDirtyFlags under a lock, and each then requests a rebind. executeBindings later snapshots and
 * clears those bits and touches only the views each bit covers. Typed text flows back through one
 * InverseBindingListener per field into the current InvoiceTitle bean, and save-button taps arrive
 * in _internalCallbackOnClick.
 */
package com.landalin.fsmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.landalin.fsmobile.R;
import com.landalin.fsmobile.generated.callback.OnClickListener;

/**
 * Implements the Listener interface so that the shared OnClickListener stub can route clicks back
 * into _internalCallbackOnClick with a source id.
 */
public class ActivityEditInvoiceTitleBindingImpl extends ActivityEditInvoiceTitleBinding implements OnClickListener.Listener {

    /**
     * Stays null because the layout has no included sub-layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists the views that carry an id but no binding expression, with their fixed slots 10 to
        // 17 in the bindings array; slots 0 to 9 hold the root and the expression-bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_invoice_title_company_label, 10);
        sViewsWithIds.put(R.id.tv_invoice_title_company_shuihao_label, 11);
        sViewsWithIds.put(R.id.tv_invoice_title_company_address, 12);
        sViewsWithIds.put(R.id.tv_invoice_title_phone_label, 13);
        sViewsWithIds.put(R.id.tv_invoice_title_bank_label, 14);
        sViewsWithIds.put(R.id.tv_invoice_title_bank_card_label, 15);
        sViewsWithIds.put(R.id.cl_btn_update_or_delete, 16);
        sViewsWithIds.put(R.id.cl_edit_audit, 17);
    }
    // views
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.EditText mboundView5;
    @NonNull
    private final android.widget.EditText mboundView6;
    /**
     * mboundView8 and mboundView9 get the delete and update commands from the view model rather
     * than text.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mInvoiceTitle.get().companyName
            //         is viewModel.mInvoiceTitle.get().setCompanyName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel
            com.landalin.fsmobile.ui.invoiceassistant.InvoiceTitleViewModel viewModel = mViewModel;
            // viewModel.mInvoiceTitle
            androidx.databinding.ObservableField<com.landalin.dbmodule.tables.bean.InvoiceTitle> viewModelMInvoiceTitle = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mInvoiceTitle != null
            boolean viewModelMInvoiceTitleJavaLangObjectNull = false;
            // viewModel.mInvoiceTitle.get()
            com.landalin.dbmodule.tables.bean.InvoiceTitle viewModelMInvoiceTitleGet = null;
            // viewModel.mInvoiceTitle.get() != null
            boolean viewModelMInvoiceTitleGetJavaLangObjectNull = false;



            // The edit is written only if the view model, its mInvoiceTitle field and the held
            // InvoiceTitle are all non-null; if any link is missing, the typed name is silently
            // dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMInvoiceTitle = viewModel.getMInvoiceTitle();

                viewModelMInvoiceTitleJavaLangObjectNull = (viewModelMInvoiceTitle) != (null);
                if (viewModelMInvoiceTitleJavaLangObjectNull) {




                    viewModelMInvoiceTitleGet = viewModelMInvoiceTitle.get();

                    viewModelMInvoiceTitleGetJavaLangObjectNull = (viewModelMInvoiceTitleGet) != (null);
                    if (viewModelMInvoiceTitleGetJavaLangObjectNull) {


                        viewModelMInvoiceTitleGet.setCompanyName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mInvoiceTitle.get().companyTaxNumber
            //         is viewModel.mInvoiceTitle.get().setCompanyTaxNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel.mInvoiceTitle.get()
            com.landalin.dbmodule.tables.bean.InvoiceTitle viewModelMInvoiceTitleGet = null;
            // viewModel
            com.landalin.fsmobile.ui.invoiceassistant.InvoiceTitleViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mInvoiceTitle != null
            boolean viewModelMInvoiceTitleJavaLangObjectNull = false;
            // viewModel.mInvoiceTitle.get() != null
            boolean viewModelMInvoiceTitleGetJavaLangObjectNull = false;
            // viewModel.mInvoiceTitle
            androidx.databinding.ObservableField<com.landalin.dbmodule.tables.bean.InvoiceTitle> viewModelMInvoiceTitle = null;



            // Same null-guarded walk as the name listener, storing the tax number field's text.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMInvoiceTitle = viewModel.getMInvoiceTitle();

                viewModelMInvoiceTitleJavaLangObjectNull = (viewModelMInvoiceTitle) != (null);
                if (viewModelMInvoiceTitleJavaLangObjectNull) {




                    viewModelMInvoiceTitleGet = viewModelMInvoiceTitle.get();

                    viewModelMInvoiceTitleGetJavaLangObjectNull = (viewModelMInvoiceTitleGet) != (null);
                    if (viewModelMInvoiceTitleGetJavaLangObjectNull) {


                        viewModelMInvoiceTitleGet.setCompanyTaxNumber(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mInvoiceTitle.get().companyAddress
            //         is viewModel.mInvoiceTitle.get().setCompanyAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel.mInvoiceTitle != null
            boolean viewModelMInvoiceTitleJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mInvoiceTitle.get()
            com.landalin.dbmodule.tables.bean.InvoiceTitle viewModelMInvoiceTitleGet = null;
            // viewModel
            com.landalin.fsmobile.ui.invoiceassistant.InvoiceTitleViewModel viewModel = mViewModel;
            // viewModel.mInvoiceTitle.get() != null
            boolean viewModelMInvoiceTitleGetJavaLangObjectNull = false;
            // viewModel.mInvoiceTitle
            androidx.databinding.ObservableField<com.landalin.dbmodule.tables.bean.InvoiceTitle> viewModelMInvoiceTitle = null;



            // Same guarded walk; the address EditText is slot 3.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMInvoiceTitle = viewModel.getMInvoiceTitle();

                viewModelMInvoiceTitleJavaLangObjectNull = (viewModelMInvoiceTitle) != (null);
                if (viewModelMInvoiceTitleJavaLangObjectNull) {




                    viewModelMInvoiceTitleGet = viewModelMInvoiceTitle.get();

                    viewModelMInvoiceTitleGetJavaLangObjectNull = (viewModelMInvoiceTitleGet) != (null);
                    if (viewModelMInvoiceTitleGetJavaLangObjectNull) {


                        viewModelMInvoiceTitleGet.setCompanyAddress(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mInvoiceTitle.get().companyTelephone
            //         is viewModel.mInvoiceTitle.get().setCompanyTelephone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel.mInvoiceTitle != null
            boolean viewModelMInvoiceTitleJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.landalin.fsmobile.ui.invoiceassistant.InvoiceTitleViewModel viewModel = mViewModel;
            // viewModel.mInvoiceTitle.get() != null
            boolean viewModelMInvoiceTitleGetJavaLangObjectNull = false;
            // viewModel.mInvoiceTitle.get()
            com.landalin.dbmodule.tables.bean.InvoiceTitle viewModelMInvoiceTitleGet = null;
            // viewModel.mInvoiceTitle
            androidx.databinding.ObservableField<com.landalin.dbmodule.tables.bean.InvoiceTitle> viewModelMInvoiceTitle = null;



            // Same guarded walk; slot 4 holds the telephone, which comes before the bank name in
            // slot 5.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMInvoiceTitle = viewModel.getMInvoiceTitle();

                viewModelMInvoiceTitleJavaLangObjectNull = (viewModelMInvoiceTitle) != (null);
                if (viewModelMInvoiceTitleJavaLangObjectNull) {




                    viewModelMInvoiceTitleGet = viewModelMInvoiceTitle.get();

                    viewModelMInvoiceTitleGetJavaLangObjectNull = (viewModelMInvoiceTitleGet) != (null);
                    if (viewModelMInvoiceTitleGetJavaLangObjectNull) {


                        viewModelMInvoiceTitleGet.setCompanyTelephone(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mInvoiceTitle.get().companyBankName
            //         is viewModel.mInvoiceTitle.get().setCompanyBankName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // viewModel
            com.landalin.fsmobile.ui.invoiceassistant.InvoiceTitleViewModel viewModel = mViewModel;
            // viewModel.mInvoiceTitle.get() != null
            boolean viewModelMInvoiceTitleGetJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mInvoiceTitle != null
            boolean viewModelMInvoiceTitleJavaLangObjectNull = false;
            // viewModel.mInvoiceTitle.get()
            com.landalin.dbmodule.tables.bean.InvoiceTitle viewModelMInvoiceTitleGet = null;
            // viewModel.mInvoiceTitle
            androidx.databinding.ObservableField<com.landalin.dbmodule.tables.bean.InvoiceTitle> viewModelMInvoiceTitle = null;


            // Same guarded walk, writing the bank name.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMInvoiceTitle = viewModel.getMInvoiceTitle();

                viewModelMInvoiceTitleJavaLangObjectNull = (viewModelMInvoiceTitle) != (null);
                if (viewModelMInvoiceTitleJavaLangObjectNull) {




                    viewModelMInvoiceTitleGet = viewModelMInvoiceTitle.get();

                    viewModelMInvoiceTitleGetJavaLangObjectNull = (viewModelMInvoiceTitleGet) != (null);
                    if (viewModelMInvoiceTitleGetJavaLangObjectNull) {


                        viewModelMInvoiceTitleGet.setCompanyBankName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mInvoiceTitle.get().companyBankNumber
            //         is viewModel.mInvoiceTitle.get().setCompanyBankNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // viewModel.mInvoiceTitle != null
            boolean viewModelMInvoiceTitleJavaLangObjectNull = false;
            // viewModel.mInvoiceTitle.get()
            com.landalin.dbmodule.tables.bean.InvoiceTitle viewModelMInvoiceTitleGet = null;
            // viewModel.mInvoiceTitle
            androidx.databinding.ObservableField<com.landalin.dbmodule.tables.bean.InvoiceTitle> viewModelMInvoiceTitle = null;
            // viewModel
            com.landalin.fsmobile.ui.invoiceassistant.InvoiceTitleViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mInvoiceTitle.get() != null
            boolean viewModelMInvoiceTitleGetJavaLangObjectNull = false;



            // Same guarded walk, writing the bank account number from slot 6.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMInvoiceTitle = viewModel.getMInvoiceTitle();

                viewModelMInvoiceTitleJavaLangObjectNull = (viewModelMInvoiceTitle) != (null);
                if (viewModelMInvoiceTitleJavaLangObjectNull) {




                    viewModelMInvoiceTitleGet = viewModelMInvoiceTitle.get();

                    viewModelMInvoiceTitleGetJavaLangObjectNull = (viewModelMInvoiceTitleGet) != (null);
                    if (viewModelMInvoiceTitleGetJavaLangObjectNull) {


                        viewModelMInvoiceTitleGet.setCompanyBankNumber(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    /**
     * Public entry used when the layout is bound; it maps the views first and then delegates to
     * the private constructor.
     */
    public ActivityEditInvoiceTitleBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 18 is the bindings array length: the highest slot in use is 17, the cl_edit_audit
        // container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityEditInvoiceTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed fields: only viewModel.mInvoiceTitle, registered as local
        // field 0. Slot 7 is the save button, slot 0 the root LinearLayout, and slots 10 to 17
        // come from sViewsWithIds.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the marker tags that mapBindings used to find expression-bound views, leaving the
        // tag slot free for other use.
        this.btnInvoiceTitleSave.setTag(null);
        this.llRoot.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so that a later bind on the same root finds it
        // instead of building a new one.
        setRootTag(root);
        // listeners
        mCallback26 = new com.landalin.fsmobile.generated.callback.OnClickListener(this, 1);
        // Forces a full first pass; the click callback above must exist by now because that pass
        // installs it on the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the first-pass bit 0x4. It still triggers every section
                // of executeBindings, because 0x4 & 0x7, 0x4 & 0x6 and 0x4 & 0x4 are all non-zero.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations in a row
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit means a pass has been requested but has not yet consumed the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 129: viewModel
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
        // The field is stored before the bit is set, so a pass that sees the bit also sees the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 alone refreshes the six texts (0x2 & 0x7 is non-zero) and both commands (0x2
            // & 0x6 is non-zero). The text watchers are not reattached, since 0x2 & 0x4 is 0.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding's own viewModel property that it changed; the id matches
        // the one setVariable accepts.
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the slot that executeBindings registers with updateRegistration(0, ...);
        // any other id is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMInvoiceTitle((androidx.databinding.ObservableField<com.landalin.dbmodule.tables.bean.InvoiceTitle>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMInvoiceTitle(androidx.databinding.ObservableField<com.landalin.dbmodule.tables.bean.InvoiceTitle> ViewModelMInvoiceTitle, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Notifications for a specific property id are ignored; only the whole-object change
        // signal marks the texts dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the same lock the setters use, so a change arriving
        // during this pass sets fresh bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.mInvoiceTitle
        androidx.databinding.ObservableField<com.landalin.dbmodule.tables.bean.InvoiceTitle> viewModelMInvoiceTitle = null;
        // viewModel.mInvoiceTitle.get().companyTaxNumber
        java.lang.String viewModelMInvoiceTitleGetCompanyTaxNumber = null;
        // viewModel.mInvoiceTitle.get()
        com.landalin.dbmodule.tables.bean.InvoiceTitle viewModelMInvoiceTitleGet = null;
        // viewModel.mInvoiceTitle.get().companyName
        java.lang.String viewModelMInvoiceTitleGetCompanyName = null;
        // viewModel.mInvoiceTitle.get().companyAddress
        java.lang.String viewModelMInvoiceTitleGetCompanyAddress = null;
        // viewModel.mInvoiceTitle.get().companyBankName
        java.lang.String viewModelMInvoiceTitleGetCompanyBankName = null;
        // viewModel.mInvoiceTitle.get().companyTelephone
        java.lang.String viewModelMInvoiceTitleGetCompanyTelephone = null;
        com.landalin.basecode.binding.BindingCommand<android.view.View.OnClickListener> viewModelGetDeleteInvoiceTitleCommand = null;
        // The view model is read once into a local, so the whole pass works on one consistent
        // instance.
        com.landalin.fsmobile.ui.invoiceassistant.InvoiceTitleViewModel viewModel = mViewModel;
        com.landalin.basecode.binding.BindingCommand<android.view.View.OnClickListener> viewModelGetUpdateInvoiceTitleCommand = null;
        // viewModel.mInvoiceTitle.get().companyBankNumber
        java.lang.String viewModelMInvoiceTitleGetCompanyBankNumber = null;

        // Any of the three bits makes the pass reread the InvoiceTitle strings.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.mInvoiceTitle
                    viewModelMInvoiceTitle = viewModel.getMInvoiceTitle();
                }
            // Runs even when the field is null, so the observer moves from the previous
            // ObservableField to the current one, or is dropped when there is none.
            updateRegistration(0, viewModelMInvoiceTitle);


            if (viewModelMInvoiceTitle != null) {
                // read viewModel.mInvoiceTitle.get()
                viewModelMInvoiceTitleGet = viewModelMInvoiceTitle.get();
            }


            // If no InvoiceTitle is held, all six strings stay null and the EditTexts are given
            // null text below.
            if (viewModelMInvoiceTitleGet != null) {
                // read viewModel.mInvoiceTitle.get().companyTaxNumber
                viewModelMInvoiceTitleGetCompanyTaxNumber = viewModelMInvoiceTitleGet.getCompanyTaxNumber();
                // read viewModel.mInvoiceTitle.get().companyName
                viewModelMInvoiceTitleGetCompanyName = viewModelMInvoiceTitleGet.getCompanyName();
                // read viewModel.mInvoiceTitle.get().companyAddress
                viewModelMInvoiceTitleGetCompanyAddress = viewModelMInvoiceTitleGet.getCompanyAddress();
                // read viewModel.mInvoiceTitle.get().companyBankName
                viewModelMInvoiceTitleGetCompanyBankName = viewModelMInvoiceTitleGet.getCompanyBankName();
                // read viewModel.mInvoiceTitle.get().companyTelephone
                viewModelMInvoiceTitleGetCompanyTelephone = viewModelMInvoiceTitleGet.getCompanyTelephone();




                // read viewModel.mInvoiceTitle.get().companyBankNumber
                viewModelMInvoiceTitleGetCompanyBankNumber = viewModelMInvoiceTitleGet.getCompanyBankNumber();
            }
        }
        // Commands are reread only when the view model itself changes or on the first pass, not
        // when mInvoiceTitle fires.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.deleteInvoiceTitleCommand
                    viewModelGetDeleteInvoiceTitleCommand = viewModel.getDeleteInvoiceTitleCommand();
                    // read viewModel.updateInvoiceTitleCommand
                    viewModelGetUpdateInvoiceTitleCommand = viewModel.getUpdateInvoiceTitleCommand();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on the first pass, so the button listener and the six text watchers are
            // attached once per binding.
            this.btnInvoiceTitleSave.setOnClickListener(mCallback26);
            // Only the inverse listener is passed, so each text change calls that field's onChange
            // and writes back into the bean; the before, on and after callbacks stay unset.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the content is unchanged, so a
            // rebind does not reset the cursor of a field being typed in.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMInvoiceTitleGetCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMInvoiceTitleGetCompanyTaxNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMInvoiceTitleGetCompanyAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelMInvoiceTitleGetCompanyTelephone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelMInvoiceTitleGetCompanyBankName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelMInvoiceTitleGetCompanyBankNumber);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null view model passes null commands here, the same path the update command on
            // mboundView9 takes.
            com.landalin.basecode.binding.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelGetDeleteInvoiceTitleCommand, false);
            com.landalin.basecode.binding.view.ViewAdapter.onClickCommand(this.mboundView9, viewModelGetUpdateInvoiceTitleCommand, false);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.landalin.fsmobile.ui.invoiceassistant.InvoiceTitleViewModel viewModel = mViewModel;


        // sourceId is not checked because the save button's callback, id 1, is the only one
        // created; a tap with no view model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // The argument passed is fixed; what it selects is decided inside the view model.
            viewModel.saveInvoiceTitle(0);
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
