/*
 * Binds an invoice-title form layout to an InvoiceTitleViewModel in both directions, using the
 * Android Data Binding library. One dirty-flag word records why a rebind is needed: bit 0x1 when
 * the view model's observable InvoiceTitle gets a new value, 0x2 when a new view model is set, and
 * 0x4 after invalidateAll. executeBindings reads the current InvoiceTitle through the view model
 * and pushes six of its string properties into six EditTexts. On a full invalidation it also
 * attaches text listeners that copy user edits back into that same InvoiceTitle, and it wires the
 * button to the view model's save method. Every listener reads mViewModel at the moment it fires,
 * so replacing the view model needs no re-wiring.
 */
package com.landalin.fsmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.landalin.fsmobile.R;

/**
 * Implements the click Listener interface so that the single button callback can be sent back to
 * this object through _internalCallbackOnClick.
 */
public class ItemLayoutAddInvoiceTitleBindingImpl extends ItemLayoutAddInvoiceTitleBinding implements com.landalin.fsmobile.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings has nothing extra to expand.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array slots 8 to 13 for the six label TextViews, which are found by
     * id. Slots 0 to 7 hold the root, the EditTexts and the button, which are located by their
     * binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_invoice_title_company_label, 8);
        sViewsWithIds.put(R.id.tv_invoice_title_company_shuihao_label, 9);
        sViewsWithIds.put(R.id.tv_invoice_title_company_address, 10);
        sViewsWithIds.put(R.id.tv_invoice_title_phone_label, 11);
        sViewsWithIds.put(R.id.tv_invoice_title_bank_label, 12);
        sViewsWithIds.put(R.id.tv_invoice_title_bank_card_label, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 to mboundView6 receive company name, tax number, address, telephone, bank name
     * and bank number, in that order, as executeBindings assigns them.
     */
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
     * Clicks on this button call saveInvoiceTitle on the current view model.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView7;
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the value to 0x4. Every read and write of this field happens inside
     * synchronized(this).
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    private final View.OnClickListener mCallback10;

    /**
     * mapBindings walks the root view and fills a 14-slot array, indices 0 to 13. Tagged views go
     * in by their tag index and the labels by sViewsWithIds, and the array is then handed to the
     * private constructor.
     */
    public ItemLayoutAddInvoiceTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemLayoutAddInvoiceTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, index 0, which is used for the
        // view model's InvoiceTitle field. The label TextViews are passed in the order the
        // superclass constructor takes them, so the slot numbers appear out of sequence.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tagged view has its tag cleared once it has been located, so the lookup tags do not
        // remain on the views.
        this.mboundView0.setTag(null);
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
        this.mboundView7 = (androidx.appcompat.widget.AppCompatButton) bindings[7];
        this.mboundView7.setTag(null);
        // setRootTag stores this binding on the root view, so the binding can later be retrieved
        // from that view.
        setRootTag(root);
        // listeners
        mCallback10 = new com.landalin.fsmobile.generated.callback.OnClickListener(this, 1);
        // The click callback built just above uses this object as its listener with source id 1.
        // invalidateAll then replaces the all-ones initial flags with 0x4, so the first pass both
        // fills the texts and attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whatever its source.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 129 and casts the value to InvoiceTitleViewModel, so an object of
     * another type throws ClassCastException. Any other id returns false, which tells the caller
     * that this layout has no such variable; nothing changes in that case.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (129 == variableId) {
            setViewModel((com.landalin.fsmobile.ui.invoiceassistant.InvoiceTitleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, sets bit 0x2, notifies observers of this binding under id 129 and
     * schedules a rebind. Null is accepted, and the next pass then empties all six fields.
     */
    public void setViewModel(@Nullable com.landalin.fsmobile.ui.invoiceassistant.InvoiceTitleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The library calls this when a registered observable changes. Slot 0 is the only slot in
        // use, so any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMInvoiceTitle((androidx.databinding.ObservableField<com.landalin.dbmodule.tables.bean.InvoiceTitle>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMInvoiceTitle(androidx.databinding.ObservableField<com.landalin.dbmodule.tables.bean.InvoiceTitle> ViewModelMInvoiceTitle, int fieldId) {
        // A fieldId of 0 is the whole-value notification that ObservableField sends from set. A
        // new InvoiceTitle therefore sets bit 0x1 and returns true to request a rebind; other
        // field ids are ignored.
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
        // Copies and clears the flags under the lock. A change that arrives while this pass runs
        // sets fresh bits and schedules another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMInvoiceTitleCompanyAddress = null;
        java.lang.String viewModelMInvoiceTitleCompanyTaxNumber = null;
        com.landalin.fsmobile.ui.invoiceassistant.InvoiceTitleViewModel viewModel = mViewModel;
        java.lang.String viewModelMInvoiceTitleCompanyName = null;
        java.lang.String viewModelMInvoiceTitleCompanyTelephone = null;
        java.lang.String viewModelMInvoiceTitleCompanyBankNumber = null;
        java.lang.String viewModelMInvoiceTitleCompanyBankName = null;
        com.landalin.dbmodule.tables.bean.InvoiceTitle viewModelMInvoiceTitleGetValue = null;
        androidx.databinding.ObservableField<com.landalin.dbmodule.tables.bean.InvoiceTitle> viewModelMInvoiceTitle = null;

        // Mask 0x7 covers all three causes, so any of them re-reads the data. Example: after the
        // first pass clears 0x4, a setViewModel call leaves flags at 0x2. 0x2 & 0x7 is nonzero, so
        // the texts refresh, but 0x2 & 0x4 is zero, so the listeners are not attached again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.mInvoiceTitle
                    viewModelMInvoiceTitle = viewModel.getMInvoiceTitle();
                }
                // This runs even when the field is null. Registering null drops the previous
                // subscription, so the old view model's InvoiceTitle stops causing rebinds, and a
                // new non-null field is watched in slot 0.
                updateRegistration(0, viewModelMInvoiceTitle);


                if (viewModelMInvoiceTitle != null) {
                    // read viewModel.mInvoiceTitle.get()
                    viewModelMInvoiceTitleGetValue = viewModelMInvoiceTitle.get();
                }


                // If the view model, its field or the field's value is null, all six strings stay
                // null and the block below empties every EditText.
                if (viewModelMInvoiceTitleGetValue != null) {
                    // read viewModel.mInvoiceTitle.get().companyAddress
                    viewModelMInvoiceTitleCompanyAddress = viewModelMInvoiceTitleGetValue.getCompanyAddress();
                    // read viewModel.mInvoiceTitle.get().companyTaxNumber
                    viewModelMInvoiceTitleCompanyTaxNumber = viewModelMInvoiceTitleGetValue.getCompanyTaxNumber();
                    // read viewModel.mInvoiceTitle.get().companyName
                    viewModelMInvoiceTitleCompanyName = viewModelMInvoiceTitleGetValue.getCompanyName();
                    // read viewModel.mInvoiceTitle.get().companyTelephone
                    viewModelMInvoiceTitleCompanyTelephone = viewModelMInvoiceTitleGetValue.getCompanyTelephone();
                    // read viewModel.mInvoiceTitle.get().companyBankNumber
                    viewModelMInvoiceTitleCompanyBankNumber = viewModelMInvoiceTitleGetValue.getCompanyBankNumber();
                    // read viewModel.mInvoiceTitle.get().companyBankName
                    viewModelMInvoiceTitleCompanyBankName = viewModelMInvoiceTitleGetValue.getCompanyBankName();
                }
        }
        // The adapter's setText leaves a view alone when its text already matches. When an edit
        // has just been copied into the bean and a rebind follows, the user's cursor therefore
        // stays where it is.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMInvoiceTitleCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMInvoiceTitleCompanyTaxNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMInvoiceTitleCompanyAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelMInvoiceTitleCompanyTelephone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelMInvoiceTitleCompanyBankName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelMInvoiceTitleCompanyBankNumber);
        }
        // Watchers and the click listener are attached only on a full invalidation (bit 0x4). Each
        // one reads mViewModel when it fires, so it follows later setViewModel calls without being
        // replaced.
        if ((dirtyFlags & 0x4L) != 0) {

            // The three plain text callbacks are null, and only the InverseBindingListener is
            // supplied. The adapter invokes that listener whenever the EditText's text changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            // The button's clicks go through mCallback10, which calls back into
            // _internalCallbackOnClick.
            this.mboundView7.setOnClickListener(mCallback10);
        }
    }
    /**
     * sourceId is not checked because this binding creates only one callback. mViewModel is copied
     * into a local once, so a concurrent setViewModel cannot make it null between the check and
     * the call. With no view model the click does nothing. The argument 0 is passed to
     * saveInvoiceTitle unchanged.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.landalin.fsmobile.ui.invoiceassistant.InvoiceTitleViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.saveInvoiceTitle(0);
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Reads the EditText's current text and then walks the view model, its InvoiceTitle field
        // and that field's value, stopping silently at the first null. Text typed before any data
        // exists is therefore stored nowhere. The value is written through the bean's setter
        // rather than ObservableField.set, so this path does not raise bit 0x1 through the field.
        @Override
        public void onChange() {
            // Inverse of viewModel.mInvoiceTitle.get().companyName
            //         is viewModel.mInvoiceTitle.get().setCompanyName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mInvoiceTitle != null
            boolean viewModelMInvoiceTitleJavaLangObjectNull = false;
            // viewModel
            com.landalin.fsmobile.ui.invoiceassistant.InvoiceTitleViewModel viewModel = mViewModel;
            // viewModel.mInvoiceTitle.get() != null
            boolean viewModelMInvoiceTitleGetJavaLangObjectNull = false;
            // viewModel.mInvoiceTitle
            androidx.databinding.ObservableField<com.landalin.dbmodule.tables.bean.InvoiceTitle> viewModelMInvoiceTitle = null;
            // viewModel.mInvoiceTitle.get()
            com.landalin.dbmodule.tables.bean.InvoiceTitle viewModelMInvoiceTitleGet = null;



            // Each link is checked before it is used, and each is read fresh, so an edit always
            // lands in whatever InvoiceTitle the current view model holds at that moment.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMInvoiceTitle = viewModel.getMInvoiceTitle();

                viewModelMInvoiceTitleJavaLangObjectNull = (viewModelMInvoiceTitle) != (null);
                if (viewModelMInvoiceTitleJavaLangObjectNull) {




                    viewModelMInvoiceTitleGet = viewModelMInvoiceTitle.get();

                    viewModelMInvoiceTitleGetJavaLangObjectNull = (viewModelMInvoiceTitleGet) != (null);
                    if (viewModelMInvoiceTitleGetJavaLangObjectNull) {




                        // Only companyName is changed; the other five properties of the bean keep
                        // the values their own listeners last wrote.
                        viewModelMInvoiceTitleGet.setCompanyName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Works like the company-name listener, but copies mboundView2's text into companyTaxNumber.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mInvoiceTitle.get().companyTaxNumber
            //         is viewModel.mInvoiceTitle.get().setCompanyTaxNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mInvoiceTitle != null
            boolean viewModelMInvoiceTitleJavaLangObjectNull = false;
            // viewModel
            com.landalin.fsmobile.ui.invoiceassistant.InvoiceTitleViewModel viewModel = mViewModel;
            // viewModel.mInvoiceTitle.get() != null
            boolean viewModelMInvoiceTitleGetJavaLangObjectNull = false;
            // viewModel.mInvoiceTitle
            androidx.databinding.ObservableField<com.landalin.dbmodule.tables.bean.InvoiceTitle> viewModelMInvoiceTitle = null;
            // viewModel.mInvoiceTitle.get()
            com.landalin.dbmodule.tables.bean.InvoiceTitle viewModelMInvoiceTitleGet = null;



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
    /**
     * Works like the company-name listener, but copies mboundView3's text into companyAddress.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mInvoiceTitle.get().companyAddress
            //         is viewModel.mInvoiceTitle.get().setCompanyAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mInvoiceTitle != null
            boolean viewModelMInvoiceTitleJavaLangObjectNull = false;
            // viewModel
            com.landalin.fsmobile.ui.invoiceassistant.InvoiceTitleViewModel viewModel = mViewModel;
            // viewModel.mInvoiceTitle.get() != null
            boolean viewModelMInvoiceTitleGetJavaLangObjectNull = false;
            // viewModel.mInvoiceTitle
            androidx.databinding.ObservableField<com.landalin.dbmodule.tables.bean.InvoiceTitle> viewModelMInvoiceTitle = null;
            // viewModel.mInvoiceTitle.get()
            com.landalin.dbmodule.tables.bean.InvoiceTitle viewModelMInvoiceTitleGet = null;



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
    /**
     * Works like the company-name listener, but copies mboundView4's text into companyTelephone.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mInvoiceTitle.get().companyTelephone
            //         is viewModel.mInvoiceTitle.get().setCompanyTelephone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mInvoiceTitle != null
            boolean viewModelMInvoiceTitleJavaLangObjectNull = false;
            // viewModel
            com.landalin.fsmobile.ui.invoiceassistant.InvoiceTitleViewModel viewModel = mViewModel;
            // viewModel.mInvoiceTitle.get() != null
            boolean viewModelMInvoiceTitleGetJavaLangObjectNull = false;
            // viewModel.mInvoiceTitle
            androidx.databinding.ObservableField<com.landalin.dbmodule.tables.bean.InvoiceTitle> viewModelMInvoiceTitle = null;
            // viewModel.mInvoiceTitle.get()
            com.landalin.dbmodule.tables.bean.InvoiceTitle viewModelMInvoiceTitleGet = null;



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
    /**
     * Works like the company-name listener, but copies mboundView5's text into companyBankName.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mInvoiceTitle.get().companyBankName
            //         is viewModel.mInvoiceTitle.get().setCompanyBankName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mInvoiceTitle != null
            boolean viewModelMInvoiceTitleJavaLangObjectNull = false;
            // viewModel
            com.landalin.fsmobile.ui.invoiceassistant.InvoiceTitleViewModel viewModel = mViewModel;
            // viewModel.mInvoiceTitle.get() != null
            boolean viewModelMInvoiceTitleGetJavaLangObjectNull = false;
            // viewModel.mInvoiceTitle
            androidx.databinding.ObservableField<com.landalin.dbmodule.tables.bean.InvoiceTitle> viewModelMInvoiceTitle = null;
            // viewModel.mInvoiceTitle.get()
            com.landalin.dbmodule.tables.bean.InvoiceTitle viewModelMInvoiceTitleGet = null;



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
    /**
     * Works like the company-name listener, but copies mboundView6's text into companyBankNumber.
     */
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mInvoiceTitle.get().companyBankNumber
            //         is viewModel.mInvoiceTitle.get().setCompanyBankNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mInvoiceTitle != null
            boolean viewModelMInvoiceTitleJavaLangObjectNull = false;
            // viewModel
            com.landalin.fsmobile.ui.invoiceassistant.InvoiceTitleViewModel viewModel = mViewModel;
            // viewModel.mInvoiceTitle.get() != null
            boolean viewModelMInvoiceTitleGetJavaLangObjectNull = false;
            // viewModel.mInvoiceTitle
            androidx.databinding.ObservableField<com.landalin.dbmodule.tables.bean.InvoiceTitle> viewModelMInvoiceTitle = null;
            // viewModel.mInvoiceTitle.get()
            com.landalin.dbmodule.tables.bean.InvoiceTitle viewModelMInvoiceTitleGet = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMInvoiceTitle = viewModel.getMInvoiceTitle();

                viewModelMInvoiceTitleJavaLangObjectNull = (viewModelMInvoiceTitle) != (null);
                if (viewModelMInvoiceTitleJavaLangObjectNull) {




                    viewModelMInvoiceTitleGet = viewModelMInvoiceTitle.get();

                    viewModelMInvoiceTitleGetJavaLangObjectNull = (viewModelMInvoiceTitleGet) != (null);
                    if (viewModelMInvoiceTitleGetJavaLangObjectNull) {




                        // If the view model or its value is missing, the edit stays only in the
                        // EditText and disappears on the next pass that sets the texts.
                        viewModelMInvoiceTitleGet.setCompanyBankNumber(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

}
