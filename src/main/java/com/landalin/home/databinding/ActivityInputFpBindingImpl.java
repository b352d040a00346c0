/*
 * Binds the invoice-entry layout to a CheckUpViewModule in both directions. executeBindings copies
 * the fields of the Invoice held in the view model's mInvoice ObservableField into seven
 * EditTexts, and one InverseBindingListener per EditText writes typed text back into that same
 * Invoice. Two text views forward clicks, through OnClickListener callbacks numbered 1 and 2, to
 * commitCheckUp and commitVerifyTruth. mDirtyFlags, guarded by synchronizing on this, records why
 * a pass is due: 0x1 when the observed ObservableField changes, 0x2 when a view model is set, and
 * 0x4 after invalidateAll. Text watchers and click listeners are attached only on a pass carrying
 * 0x4.
 */
package com.landalin.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.landalin.home.BR;
import com.landalin.home.R;
import com.landalin.home.checkup.CheckUpViewModule;
import com.landalin.home.checkup.model.Invoice;
import com.landalin.home.generated.callback.OnClickListener;

public class ActivityInputFpBindingImpl extends ActivityInputFpBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 10 to 13 hold id-carrying views that no expression uses. The expression-bound
        // views sit in slots 1 to 9 and are located by mapBindings without this table, so the
        // bindings array has 14 entries.
        sViewsWithIds.put(R.id.iv_fp, 10);
        sViewsWithIds.put(R.id.divider, 11);
        sViewsWithIds.put(R.id.ll_checkup, 12);
        sViewsWithIds.put(R.id.ll_checkup_all, 13);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * mboundView1 and mboundView4 both show and edit fpdm, just as etFphm and mboundView5 both
     * show and edit fphm. mboundView3 and mboundView9 are only click targets.
     */
    @NonNull
    private final EditText mboundView1;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final EditText mboundView4;
    @NonNull
    private final EditText mboundView5;
    @NonNull
    private final EditText mboundView6;
    @NonNull
    private final EditText mboundView7;
    @NonNull
    private final EditText mboundView8;
    @NonNull
    private final TextView mboundView9;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback4;
    /**
     * mCallback3 and mCallback4 each wrap this binding with a source id, 1 and 2 respectively, and
     * _internalCallbackOnClick switches on that id.
     */
    @Nullable
    private final View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers
    private InverseBindingListener etFphmandroidTextAttrChanged = new InverseBindingListener() {

        // Reads etFphm's text as a String and follows viewModel, then mInvoice, then the Invoice
        // it holds. If any of these is null the edit is silently dropped; otherwise it is stored
        // with setFphm.
        @Override
        public void onChange() {
            // Inverse of viewModel.mInvoice.fphm
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etFphm);
            // localize variables for thread safety
            CheckUpViewModule viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<Invoice> viewModelMInvoice = viewModel.getMInvoice();
                if (viewModelMInvoice != null) {
                    Invoice invoice = viewModelMInvoice.get();
                    if (invoice != null) {
                        invoice.setFphm(callbackArg_0);
                    }
                }
            }
        }
    };
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {

        // Pushes mboundView1's text into the Invoice's fpdm through the same null-guarded chain.
        @Override
        public void onChange() {
            // Inverse of viewModel.mInvoice.fpdm
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            CheckUpViewModule viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<Invoice> viewModelMInvoice = viewModel.getMInvoice();
                if (viewModelMInvoice != null) {
                    Invoice invoice = viewModelMInvoice.get();
                    if (invoice != null) {
                        invoice.setFpdm(callbackArg_0);
                    }
                }
            }
        }
    };
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {

        // mboundView4 also writes fpdm, so when both views are edited, whichever changed last
        // decides the stored value.
        @Override
        public void onChange() {
            // Inverse of viewModel.mInvoice.fpdm
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            CheckUpViewModule viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<Invoice> viewModelMInvoice = viewModel.getMInvoice();
                if (viewModelMInvoice != null) {
                    Invoice invoice = viewModelMInvoice.get();
                    if (invoice != null) {
                        invoice.setFpdm(callbackArg_0);
                    }
                }
            }
        }
    };
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {

        // Writes mboundView5's text to fphm, the same field etFphm writes; the later edit wins.
        @Override
        public void onChange() {
            // Inverse of viewModel.mInvoice.fphm
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            CheckUpViewModule viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<Invoice> viewModelMInvoice = viewModel.getMInvoice();
                if (viewModelMInvoice != null) {
                    Invoice invoice = viewModelMInvoice.get();
                    if (invoice != null) {
                        invoice.setFphm(callbackArg_0);
                    }
                }
            }
        }
    };
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {

        // totalMoney is stored exactly as typed, as a String; nothing here parses or checks it.
        @Override
        public void onChange() {
            // Inverse of viewModel.mInvoice.totalMoney
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            CheckUpViewModule viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<Invoice> viewModelMInvoice = viewModel.getMInvoice();
                if (viewModelMInvoice != null) {
                    Invoice invoice = viewModelMInvoice.get();
                    if (invoice != null) {
                        invoice.setTotalMoney(callbackArg_0);
                    }
                }
            }
        }
    };
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {

        // Copies mboundView7's text into fp_date as an unparsed String.
        @Override
        public void onChange() {
            // Inverse of viewModel.mInvoice.fp_date
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            CheckUpViewModule viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<Invoice> viewModelMInvoice = viewModel.getMInvoice();
                if (viewModelMInvoice != null) {
                    Invoice invoice = viewModelMInvoice.get();
                    if (invoice != null) {
                        invoice.setFp_date(callbackArg_0);
                    }
                }
            }
        }
    };
    private InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {

        // Copies mboundView8's text into crc; with no view model or invoice present, the text
        // stays only in the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.mInvoice.crc
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            CheckUpViewModule viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<Invoice> viewModelMInvoice = viewModel.getMInvoice();
                if (viewModelMInvoice != null) {
                    Invoice invoice = viewModelMInvoice.get();
                    if (invoice != null) {
                        invoice.setCrc(callbackArg_0);
                    }
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityInputFpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 covers slots 0 to 13: the root, nine expression-bound views and four views mapped by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityInputFpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0. executeBindings registers mInvoice
        // there, and case 0 of onFieldChange matches it.
        super(bindingComponent, root, 1
            , (View) bindings[11]
            , (EditText) bindings[2]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[13]
            );
        // etFphm comes from slot 2, an expression-bound view, so its layout tag is cleared like
        // those of the other mboundView fields.
        this.etFphm.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (EditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 2);
        // The numbers 1 and 2 are the sourceId values that _internalCallbackOnClick receives for
        // mboundView3 and mboundView9.
        mCallback3 = new OnClickListener(this, 1);
        // This schedules the first pass with flag 0x4, the only path on which the text watchers
        // and click listeners are attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone also falls inside the 0x7 mask in executeBindings, so a full
                // invalidation re-reads every invoice field as well as reattaching listeners.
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
        // BR.viewModel is the only id accepted; any other id returns false. A value of the wrong
        // type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((CheckUpViewModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CheckUpViewModule viewModel) {
        // Example: setViewModel(vm) sets 0x2. The next pass sees 0x2 & 0x7 != 0, so it re-reads
        // vm's invoice, registers its ObservableField and refreshes the texts. Because 0x2 & 0x4
        // == 0, the watchers are not attached again.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The unchecked cast holds because slot 0 is only ever registered with the value
                // of viewModel.getMInvoice().
                return onChangeViewModelMInvoice((ObservableField<Invoice>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMInvoice(ObservableField<Invoice> viewModelMInvoice, int fieldId) {
        // ObservableField reports BR._all when set() is called. Any other field id is ignored and
        // returns false, so it triggers no pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class request a rebind, which then runs with flag 0x1.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock. Flags set by another thread after
            // this point stay in mDirtyFlags and cause a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        String viewModelMInvoiceFpdm = null;
        CheckUpViewModule viewModel = mViewModel;
        String viewModelMInvoiceCrc = null;
        String viewModelMInvoiceTotalMoney = null;
        String viewModelMInvoiceFpDate = null;
        ObservableField<Invoice> viewModelMInvoice = null;
        Invoice viewModelMInvoiceGet = null;
        String viewModelMInvoiceFphm = null;

        // Bits 0x1, 0x2 and 0x4 all require the same reads: the ObservableField itself, the
        // Invoice it holds and its five strings.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.mInvoice
                    viewModelMInvoice = viewModel.getMInvoice();
                }
                // This runs even when viewModelMInvoice is null, so the previously observed field
                // stops notifying this binding once the view model is cleared or its invoice field
                // is replaced.
                updateRegistration(0, viewModelMInvoice);

                if (viewModelMInvoice != null) {
                    viewModelMInvoiceGet = viewModelMInvoice.get();
                }
                // A null invoice leaves all five strings null, and the setText calls below then
                // write null text into every EditText.
                if (viewModelMInvoiceGet != null) {
                    // read viewModel.mInvoice.fphm
                    viewModelMInvoiceFphm = viewModelMInvoiceGet.getFphm();
                    // read viewModel.mInvoice.fpdm
                    viewModelMInvoiceFpdm = viewModelMInvoiceGet.getFpdm();
                    // read viewModel.mInvoice.totalMoney
                    viewModelMInvoiceTotalMoney = viewModelMInvoiceGet.getTotalMoney();
                    // read viewModel.mInvoice.fp_date
                    viewModelMInvoiceFpDate = viewModelMInvoiceGet.getFp_date();
                    // read viewModel.mInvoice.crc
                    viewModelMInvoiceCrc = viewModelMInvoiceGet.getCrc();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // TextViewBindingAdapter.setText leaves a view alone when its text already matches, so
            // writing back a value the user just typed does not fire that view's watcher again.
            // This binding observes only the mInvoice field and not the Invoice object, so an edit
            // in mboundView1 reaches mboundView4 only on a later pass.
            TextViewBindingAdapter.setText(this.etFphm, viewModelMInvoiceFphm);
            TextViewBindingAdapter.setText(this.mboundView1, viewModelMInvoiceFpdm);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelMInvoiceFpdm);
            TextViewBindingAdapter.setText(this.mboundView5, viewModelMInvoiceFphm);
            TextViewBindingAdapter.setText(this.mboundView6, viewModelMInvoiceTotalMoney);
            TextViewBindingAdapter.setText(this.mboundView7, viewModelMInvoiceFpDate);
            TextViewBindingAdapter.setText(this.mboundView8, viewModelMInvoiceCrc);
        }
        // Only a pass carrying 0x4, which comes from invalidateAll, attaches watchers and
        // listeners. Passes caused by 0x1 or 0x2 keep the ones already set.
        if ((dirtyFlags & 0x4L) != 0) {
            // The last argument is the inverse listener that copies etFphm's text into fphm; the
            // three null callbacks add no other text-change hooks.
            TextViewBindingAdapter.setTextWatcher(this.etFphm, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etFphmandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            // mCallback3, with source id 1, makes a click on mboundView3 run commitCheckUp.
            this.mboundView3.setOnClickListener(mCallback3);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView6, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView7, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView8, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
            // mCallback4, with source id 2, makes a click on mboundView9 run commitVerifyTruth.
            this.mboundView9.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the number given to OnClickListener in the constructor. The clicked view
        // argument is not used, and a null view model turns the click into a no-op.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                CheckUpViewModule viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.commitVerifyTruth();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                CheckUpViewModule viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.commitCheckUp();
                }
                break;
            }
        }
    }
}
