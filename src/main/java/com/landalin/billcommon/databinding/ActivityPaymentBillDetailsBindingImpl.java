/*
 * Binds the payment bill details screen. It fills seventeen text views from the PaymentBill held
 * in the view model's LiveData, and it puts a first-click listener on tvConfirmMultilingual that
 * calls the view model's getPaymentFlow. Changes reach the screen through mDirtyFlags.
 * setViewModel, invalidateAll and the LiveData observer registered as local field 0 each set a bit
 * and request a rebind. executeBindings later takes and clears those bits under the object's lock
 * and rewrites the views. The constructor maps the layout into a 26-slot array, keeps the views it
 * needs, and then calls invalidateAll so the first pass sets every text and the click handler.
 */
package com.landalin.billcommon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landalin.basecode.binding.view.ViewAdapter;
import com.landalin.billcommon.BR;
import com.landalin.billcommon.R;
import com.landalin.billcommon.generated.callback.OnFirstClickListener;

/**
 * Implements OnFirstClickListener.Listener so that mCallback1, built with this as its target, can
 * route clicks back into _internalCallbackOnFirstClick.
 */
public class ActivityPaymentBillDetailsBindingImpl extends ActivityPaymentBillDetailsBinding implements OnFirstClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by id get fixed slots 19 to 25 in the bindings array. Slots 0 to 18 hold
        // the root and the views that mapBindings finds by their binding tags.
        sViewsWithIds = new SparseIntArray();
        // Each index here must match the slot the private constructor casts. For example,
        // bindings[19] is passed on as tbPaymentBill and bindings[25] as tvPaymentAgree.
        sViewsWithIds.put(R.id.tbPaymentBill, 19);
        sViewsWithIds.put(R.id.iv_back, 20);
        sViewsWithIds.put(R.id.tabTreasury, 21);
        sViewsWithIds.put(R.id.vpTreasury, 22);
        sViewsWithIds.put(R.id.cl_edit_audit, 23);
        sViewsWithIds.put(R.id.tvPaymentBack, 24);
        sViewsWithIds.put(R.id.tvPaymentAgree, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN field holds bindings[N] from the tagged slots 0 to 18. It receives the text
     * that executeBindings assigns to it.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final com.landalin.basecode.binding.OnFirstClickListener mCallback1;

    /**
     * mapBindings walks the root and fills an array of 26 entries. That size must stay above the
     * highest slot in use, which is 25 from the id map.
     */
    public ActivityPaymentBillDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentBillDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one slot for the LiveData observed in executeBindings.
        // tvConfirmMultilingual comes from tagged slot 1, and the other view arguments come from
        // the id map.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ImageView) bindings[20]
            , (com.google.android.material.tabs.TabLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (androidx.viewpager2.widget.ViewPager2) bindings[22]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the binding marker that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvConfirmMultilingual.setTag(null);
        // Records this binding on the root view, so a later lookup on the same root finds this
        // instance.
        setRootTag(root);
        // listeners
        mCallback1 = new OnFirstClickListener(this, 1);
        // Must run after mCallback1 exists. It sets bit 0x8, the only bit that installs the click
        // handler, and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any pending bits. That is enough because
                // 0x8 alone passes every mask test in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the initial all-ones value left before the
            // constructor's invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids other than paymentBill and viewModel, so the caller learns the
        // variable is not declared here. A value of the wrong type fails at the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.paymentBill == variableId) {
            setPaymentBill((com.landalin.billcommon.ui.treasurer.model.data.PaymentBill) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.landalin.billcommon.ui.treasurer.viewmodel.PaymentBillDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPaymentBill(@Nullable com.landalin.billcommon.ui.treasurer.model.data.PaymentBill PaymentBill) {
        // Only stores the value. No bit is set and no rebind is requested, and executeBindings
        // takes the bill it displays from the view model's LiveData rather than from this field.
        this.mPaymentBill = PaymentBill;
    }
    public void setViewModel(@Nullable com.landalin.billcommon.ui.treasurer.viewmodel.PaymentBillDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is inside the 0xd mask, so the next pass re-reads viewModel.getPaymentBill()
            // and re-registers the observer on whatever LiveData it returns.
            mDirtyFlags |= 0x4L;
        }
        // Listeners on this binding hear that viewModel changed before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the LiveData registered by updateLiveDataRegistration(0, ...) in
        // executeBindings. No other id is ever registered, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPaymentBill((androidx.lifecycle.MutableLiveData<com.landalin.billcommon.ui.treasurer.model.data.PaymentBill>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPaymentBill(androidx.lifecycle.MutableLiveData<com.landalin.billcommon.ui.treasurer.model.data.PaymentBill> ViewModelPaymentBill, int fieldId) {
        // Reacts only to BR._all. That case marks bit 0x1 and returns true, which lets the base
        // class schedule a rebind. Any other fieldId is ignored.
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
        // Copying and clearing under the lock means a change arriving during this pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or false. A null anywhere along the chain from viewModel to
        // LiveData to value therefore leaves the dependent strings null, and setText then shows
        // those views empty.
        java.lang.String viewModelPaymentBillTDRQ = null;
        java.lang.String paymentBillSKKHMC = null;
        java.lang.String paymentBillTDR = null;
        java.lang.String paymentBillFKDWMC = null;
        java.lang.String paymentBillFKYWBH = null;
        java.lang.String viewModelPaymentBillFKRQYY = null;
        com.landalin.billcommon.ui.treasurer.model.data.PaymentBill viewModelPaymentBillGetValue = null;
        java.lang.String viewModelPaymentBillYWBMMC = null;
        java.lang.String paymentBillSKDWBH = null;
        java.lang.String viewModelPaymentBillFKSY = null;
        java.lang.String viewModelPaymentBillLX = null;
        java.lang.String viewModelPaymentBillJE = null;
        java.lang.String viewModelPaymentBillSKZH = null;
        java.lang.String viewModelPaymentBillSKYHMC = null;
        java.lang.String viewModelPaymentBillNOTE = null;
        java.lang.String viewModelPaymentBillFKDH = null;
        java.lang.String viewModelPaymentBillSKDWMC = null;
        com.landalin.billcommon.ui.treasurer.viewmodel.PaymentBillDetailsViewModel viewModel = mViewModel;
        java.lang.String viewModelPaymentBillSSDWMC = null;
        androidx.lifecycle.MutableLiveData<com.landalin.billcommon.ui.treasurer.model.data.PaymentBill> viewModelPaymentBill = null;
        java.lang.String viewModelPaymentBillFKRQ = null;
        java.lang.String viewModelPaymentBillTDRQFormatted = null;
        boolean paymentBillTDREmpty = false;

        // The mask 0xd covers bit 0x1 (LiveData value changed), bit 0x4 (new view model) and bit
        // 0x8 (full invalidate). Any of these re-reads the whole chain.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.paymentBill
                    viewModelPaymentBill = viewModel.getPaymentBill();
                }
                // Runs even when viewModelPaymentBill is null, which drops the observer from any
                // LiveData watched before. A different LiveData replaces the old one in slot 0.
                updateLiveDataRegistration(0, viewModelPaymentBill);

                if (viewModelPaymentBill != null) {
                    // read viewModel.paymentBill.getValue()
                    viewModelPaymentBillGetValue = viewModelPaymentBill.getValue();
                }

                // All seventeen getters are read only when a bill is present. Without one, each
                // string stays null.
                if (viewModelPaymentBillGetValue != null) {
                    // read viewModel.paymentBill.getValue().getC_SK_KHMC()
                    paymentBillSKKHMC = viewModelPaymentBillGetValue.getC_SK_KHMC();
                    // read viewModel.paymentBill.getValue().getC_FK_DWMC()
                    paymentBillFKDWMC = viewModelPaymentBillGetValue.getC_FK_DWMC();
                    // read viewModel.paymentBill.getValue().getC_FKYWBH()
                    paymentBillFKYWBH = viewModelPaymentBillGetValue.getC_FKYWBH();
                    // read viewModel.paymentBill.getValue().getC_TDRQ()
                    viewModelPaymentBillTDRQ = viewModelPaymentBillGetValue.getC_TDRQ();
                    // read viewModel.paymentBill.getValue().getC_FKRQYY()
                    viewModelPaymentBillFKRQYY = viewModelPaymentBillGetValue.getC_FKRQYY();
                    // read viewModel.paymentBill.getValue().getC_YWBMMC()
                    viewModelPaymentBillYWBMMC = viewModelPaymentBillGetValue.getC_YWBMMC();
                    // read viewModel.paymentBill.getValue().getC_SK_DWBH()
                    paymentBillSKDWBH = viewModelPaymentBillGetValue.getC_SK_DWBH();
                    // read viewModel.paymentBill.getValue().getC_FKSY()
                    viewModelPaymentBillFKSY = viewModelPaymentBillGetValue.getC_FKSY();
                    // read viewModel.paymentBill.getValue().getC_LX()
                    viewModelPaymentBillLX = viewModelPaymentBillGetValue.getC_LX();
                    // read viewModel.paymentBill.getValue().getC_JE()
                    viewModelPaymentBillJE = viewModelPaymentBillGetValue.getC_JE();
                    // read viewModel.paymentBill.getValue().getC_SK_ZH()
                    viewModelPaymentBillSKZH = viewModelPaymentBillGetValue.getC_SK_ZH();
                    // read viewModel.paymentBill.getValue().getC_SK_YHMC()
                    viewModelPaymentBillSKYHMC = viewModelPaymentBillGetValue.getC_SK_YHMC();
                    // read viewModel.paymentBill.getValue().getC_NOTE()
                    viewModelPaymentBillNOTE = viewModelPaymentBillGetValue.getC_NOTE();
                    // read viewModel.paymentBill.getValue().getC_FKDH()
                    viewModelPaymentBillFKDH = viewModelPaymentBillGetValue.getC_FKDH();
                    // read viewModel.paymentBill.getValue().getC_SSDWMC()
                    viewModelPaymentBillSSDWMC = viewModelPaymentBillGetValue.getC_SSDWMC();
                    // read viewModel.paymentBill.getValue().getC_SK_DWMC()
                    viewModelPaymentBillSKDWMC = viewModelPaymentBillGetValue.getC_SK_DWMC();
                    // read viewModel.paymentBill.getValue().getC_TDR()
                    paymentBillTDR = viewModelPaymentBillGetValue.getC_TDR();
                }

                // read TimeUtils.formatTime(viewModel.paymentBill.getValue().getC_TDRQ(), "yyyyMMddHHmmss", "yyyy-MM-dd HH:mm:ss")
                viewModelPaymentBillTDRQFormatted = com.landalin.basecode.utils.TimeUtils.formatTime(viewModelPaymentBillTDRQ, "yyyyMMddHHmmss", "yyyy-MM-dd HH:mm:ss");
                // read TimeUtils.formatTime(viewModel.paymentBill.getValue().getC_FKRQYY(), "yyyyMMdd", "yyyy-MM-dd")
                viewModelPaymentBillFKRQ = com.landalin.basecode.utils.TimeUtils.formatTime(viewModelPaymentBillFKRQYY, "yyyyMMdd", "yyyy-MM-dd");

            // read TextUtils.isEmpty(viewModel.paymentBill.getValue().c_TDR)
            paymentBillTDREmpty = android.text.TextUtils.isEmpty(paymentBillTDR);
            // Records which way the emptiness check on C_TDR went: bit 0x20 when empty, 0x10
            // otherwise. The record is kept in the local copy only, and mDirtyFlags is not
            // changed.
            if((dirtyFlags & 0xdL) != 0) {
                if(paymentBillTDREmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Bit 0x8 comes only from invalidateAll. The click command is therefore attached on the
        // first pass and after each full invalidate, not on data changes.
        if ((dirtyFlags & 0x8L) != 0) {
            // Hands mCallback1 to ViewAdapter.onClickCommand for tvConfirmMultilingual, so that
            // view's clicks reach _internalCallbackOnFirstClick.
            ViewAdapter.onClickCommand(this.tvConfirmMultilingual, mCallback1);
        }
        // Uses the same mask as the read block, so views are written exactly when their values
        // were recomputed.
        if ((dirtyFlags & 0xdL) != 0) {

            java.lang.String mboundView2Text = null;
            // A null or empty C_TDR becomes "" as the format argument, while a value such as "abc"
            // passes through unchanged. Either way the result is placed into
            // R.string.text_request_form_by.
            if(paymentBillTDREmpty) {
                    mboundView2Text = "";
            }
            else {
                    mboundView2Text = paymentBillTDR;
            }
                // read mboundView2.getResources().getString(R.string.text_request_form_by, TextUtils.isEmpty(c_TDR) ? "" : c_TDR)
                mboundView2Text = mboundView2.getResources().getString(R.string.text_request_form_by, mboundView2Text);

            // mboundView10 shows C_TDRQ reformatted from the yyyyMMddHHmmss pattern to yyyy-MM-dd
            // HH:mm:ss, for example a 14-digit stamp split into a dashed date and a
            // colon-separated time.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelPaymentBillTDRQFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelPaymentBillSSDWMC);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelPaymentBillYWBMMC);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, paymentBillFKDWMC);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelPaymentBillSKDWMC);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, paymentBillSKDWBH);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, paymentBillSKKHMC);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewModelPaymentBillSKZH);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, viewModelPaymentBillSKYHMC);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelPaymentBillFKDH);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelPaymentBillJE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelPaymentBillFKSY);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelPaymentBillLX);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, paymentBillFKYWBH);
            // mboundView8 shows C_FKRQYY turned from the 8-digit yyyyMMdd pattern into yyyy-MM-dd.
            // The surrounding views show raw getter values.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelPaymentBillFKRQ);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelPaymentBillNOTE);
        }
    }
    /**
     * Reached through mCallback1, whose source id is always 1 because it is the only callback
     * created. Neither sourceId nor the clicked view is consulted.
     */
    public final void _internalCallbackOnFirstClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        com.landalin.billcommon.ui.treasurer.viewmodel.PaymentBillDetailsViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // mViewModel is copied to a local first, so a concurrent setViewModel(null) between the
        // check and the call cannot cause a NullPointerException.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // With no view model set, the click does nothing.
            viewModel.getPaymentFlow();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.paymentBill
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): TextUtils.isEmpty(viewModel.paymentBill.getValue().c_TDR) ? "" : c_TDR
        flag 5 (0x20L): TextUtils.isEmpty(viewModel.paymentBill.getValue().c_TDR) ? "" : c_TDR
    flag mapping end*/
}
