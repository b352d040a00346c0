/*
 * Binds the loan-application screen's views to a LoanApplyBill and a LoanApplyViewModel in both
 * directions. Setters and observer callbacks OR bits into mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits and updates only the views whose inputs
 * changed. Bit 0x1 marks the bill, 0x2 the view model's billUIState LiveData, 0x4 the view model
 * and 0x8 a full refresh; higher bits are set during a pass to choose which amount strings to
 * compute. Two inverse listeners copy text typed into the two EditTexts back into the bill.
 */
package com.landalin.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.landalin.basecode.binding.BindingCommand;
import com.landalin.basecode.binding.view.ViewAdapter;
import com.landalin.work.BR;
import com.landalin.work.R;

/**
 * Concrete binding whose constructor fills the base class's public view fields from the array
 * built by mapBindings and keeps the remaining bound views in private fields.
 */
public class ActivityLoanApplyBindingImpl extends ActivityLoanApplyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions are located by id and put at fixed
        // indices 16 to 24 of the bindings array; indices 0 to 15 are the views located through
        // their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loanApplyTvInfo, 16);
        sViewsWithIds.put(R.id.ll_sqsy, 17);
        sViewsWithIds.put(R.id.tvStandardCoinName, 18);
        sViewsWithIds.put(R.id.fmLoanApplyImage, 19);
        sViewsWithIds.put(R.id.loanApplyTvPayroll, 20);
        sViewsWithIds.put(R.id.rcvLoanApplyAccount, 21);
        sViewsWithIds.put(R.id.llLoinApplyMask, 22);
        sViewsWithIds.put(R.id.ll_select_date, 23);
        sViewsWithIds.put(R.id.llLoanApplyMenu, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views that carry binding expressions but are not passed to the base constructor, so only
     * this class can reach them.
     */
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change of mboundView1 once executeBindings has attached the watcher,
        // copying the current text into the bill so the field is two-way; with no bill set, the
        // typed text is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of loanBill.SAJKDJ_F_SQSY
            //         is loanBill.setSAJKDJ_F_SQSY((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // loanBill != null
            boolean loanBillJavaLangObjectNull = false;
            // loanBill
            com.landalin.work.ui.loan.model.data.request.LoanApplyBill loanBill = mLoanBill;



            loanBillJavaLangObjectNull = (loanBill) != (null);
            if (loanBillJavaLangObjectNull) {




                loanBill.setSAJKDJ_F_SQSY(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener mboundView10androidTextAttrChanged = new InverseBindingListener() {
        // Same two-way path as the listener above, for mboundView10 and the bill's note field.
        @Override
        public void onChange() {
            // Inverse of loanBill.F_NOTE
            //         is loanBill.setF_NOTE((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView10);
            // localize variables for thread safety
            // loanBill != null
            boolean loanBillJavaLangObjectNull = false;
            // loanBill
            com.landalin.work.ui.loan.model.data.request.LoanApplyBill loanBill = mLoanBill;



            loanBillJavaLangObjectNull = (loanBill) != (null);
            if (loanBillJavaLangObjectNull) {




                loanBill.setF_NOTE(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * mapBindings walks the inflated tree once and returns a 25-slot array, with slots 0 to 15
     * filled from binding tags and 16 to 24 from sViewsWithIds, which the private constructor then
     * unpacks.
     */
    public ActivityLoanApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityLoanApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding uses: slot 0 for the bill and slot
        // 1 for the billUIState LiveData, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[15]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            );
        // Clearing the tags removes the binding markers the layout used to locate these views, so
        // they are not left on the views after binding.
        this.btLoanApplyEdit.setTag(null);
        this.btLoanApplySave.setTag(null);
        this.btLoanApplySubmit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.EditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvLoanApplyCoin.setTag(null);
        this.tvLoanApplyCoinType.setTag(null);
        this.tvLoanApplyDate.setTag(null);
        this.viewSelectDate.setTag(null);
        this.viewSelectZKBZ.setTag(null);
        // setRootTag links the root view to this binding so it can be looked up from the view;
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs: 0x8 alone is enough because every mask tested in executeBindings
     * (0x9, 0xc, 0xe) includes it, and it also replaces the all-ones starting value of
     * mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is between a setter or observer callback and the next
     * executeBindings.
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
     * Generic setter for callers that only know BR ids; it returns false for any id other than
     * loanBill and viewModel, so the caller can tell the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.loanBill == variableId) {
            setLoanBill((com.landalin.work.ui.loan.model.data.request.LoanApplyBill) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.landalin.work.ui.loan.viewModel.LoanApplyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(0, ...) stops observing the previous bill and observes this one in slot
     * 0, so its notifications reach onFieldChange case 0; the field is stored before the dirty bit
     * is set so the next pass reads the new bill.
     */
    @Override
    public void setLoanBill(@Nullable com.landalin.work.ui.loan.model.data.request.LoanApplyBill LoanBill) {
        updateRegistration(0, LoanBill);
        this.mLoanBill = LoanBill;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loanBill);
        super.requestRebind();
    }
    /**
     * The view model itself is not observed; only its billUIState LiveData is, and that
     * registration is redone inside executeBindings when bit 0x4 causes the chain to be re-read.
     */
    @Override
    public void setViewModel(@Nullable com.landalin.work.ui.loan.viewModel.LoanApplyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Dispatches observer callbacks by slot number; returning true tells the base class a rebind
     * is needed, and false means the change is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoanBill((com.landalin.work.ui.loan.model.data.request.LoanApplyBill) object, fieldId);
            case 1 :
                return onChangeViewModelUiChangeBillUIState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) marks the bill dirty; a notification for a single
     * property returns false and refreshes no view.
     */
    private boolean onChangeLoanBill(com.landalin.work.ui.loan.model.data.request.LoanApplyBill LoanBill, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A BR._all notification from the observed LiveData sets bit 0x2, which reruns the view-model
     * block and the clickable update without re-reading the click commands.
     */
    private boolean onChangeViewModelUiChangeBillUIState(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelUiChangeBillUIState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, then works only on the local copy, so a
        // change that arrives mid-pass sets fresh bits and schedules another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sajkdjFJKBZMC = null;
        java.lang.String loanBillSAJKDJFFKRQ = null;
        boolean loanBillSAJKDJFISDBZEquals1 = false;
        double loanBillSAJKDJFWBJKJE = 0.0;
        java.math.BigDecimal bigDecimalSAJKDJFWBJKJE = null;
        com.landalin.work.ui.loan.model.data.request.LoanApplyBill loanBill = mLoanBill;
        java.lang.String loanBillSAJKDJFISDBZ = null;
        java.lang.String loanBillSAJKDJFSQSY = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelUiChangeBillUIStateGetValue = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelUiChangeBillUIStateGetValueViewModelUiChangeBillUIStateGetValueState = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelUiChangeBillUIState = null;
        java.lang.Integer viewModelUiChangeBillUIStateGetValue = null;
        com.landalin.work.ui.loan.viewModel.LoanApplyViewModel viewModel = mViewModel;
        com.landalin.work.ui.loan.viewModel.LoanApplyViewModel.UIChangeObservable viewModelUiChange = null;
        BindingCommand<View.OnClickListener> viewModelOnEditLoanApplyCommand = null;
        double loanBillSAJKDJFJKJE = 0.0;
        java.math.BigDecimal bigDecimalSAJKDJFJKJE = null;
        BindingCommand<View.OnClickListener> viewModelOnSubmitLoanApplyCommand = null;
        java.lang.String fNOTE = null;
        BindingCommand<View.OnClickListener> viewModelOnSaveLoanApplyCommand = null;
        java.lang.String sAJKDJFJKJE = null;
        int mboundView2AndroidViewVISIBLEMboundView4AndroidViewVISIBLEViewGONE = 0;
        java.lang.String sAJKDJFWBJKJE = null;
        java.lang.String zHBEBJE = null;
        java.lang.String fKRQ = null;
        java.lang.String loanApplyCoinText = null;
        java.lang.String mboundView9Text = null;

        // Bill block, run for 0x1 or 0x8. With a null bill the read fields stay null and the flag
        // test is false, so the four rows below are hidden.
        if ((dirtyFlags & 0x9L) != 0) {



                if (loanBill != null) {
                    // read loanBill.SAJKDJ_F_JKBZ_MC
                    sajkdjFJKBZMC = loanBill.getSAJKDJ_F_JKBZ_MC();
                    // read loanBill.F_NOTE
                    fNOTE = loanBill.getF_NOTE();
                    // read loanBill.SAJKDJ_F_FKRQ
                    loanBillSAJKDJFFKRQ = loanBill.getSAJKDJ_F_FKRQ();
                    // read loanBill.SAJKDJ_F_SQSY
                    loanBillSAJKDJFSQSY = loanBill.getSAJKDJ_F_SQSY();
                    // read loanBill.SAJKDJ_F_ISDBZ
                    loanBillSAJKDJFISDBZ = loanBill.getSAJKDJ_F_ISDBZ();
                }


                // read TimeUtils.formatTime(loanBill.SAJKDJ_F_FKRQ,"yyyyMMdd", "yyyy年MM月dd日")
                fKRQ = com.landalin.basecode.utils.TimeUtils.formatTime(loanBillSAJKDJFFKRQ,"yyyyMMdd", "yyyy年MM月dd日");


                // read ("1").equals(loanBill.SAJKDJ_F_ISDBZ)
                loanBillSAJKDJFISDBZEquals1 = ("1").equals(loanBillSAJKDJFISDBZ);
            // Records the branch as extra local bits: 0x20 and 0x800 when the flag is "1", 0x10
            // and 0x400 otherwise. The blocks tested with 0x20, 0x410 and 0x800 below use them, so
            // only the amounts the chosen branch shows are computed. Calling equals on the literal
            // makes a null flag count as not "1".
            if((dirtyFlags & 0x9L) != 0) {
                if(loanBillSAJKDJFISDBZEquals1) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
            }


                // read ("1").equals(loanBill.SAJKDJ_F_ISDBZ) ? View.VISIBLE : View.GONE
                mboundView2AndroidViewVISIBLEMboundView4AndroidViewVISIBLEViewGONE = ((loanBillSAJKDJFISDBZEquals1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // View-model block, run for 0x2, 0x4 or 0x8. The commands are read only for 0x4 or 0x8,
        // since a new billUIState value leaves them unchanged. The chain from viewModel through
        // uiChange to billUIState is walked every time, and a null link leaves every later value
        // null.
        if ((dirtyFlags & 0xeL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.onSaveLoanApplyCommand
                    viewModelOnSaveLoanApplyCommand = viewModel.getOnSaveLoanApplyCommand();
                    // read viewModel.onEditLoanApplyCommand
                    viewModelOnEditLoanApplyCommand = viewModel.getOnEditLoanApplyCommand();
                    // read viewModel.onSubmitLoanApplyCommand
                    viewModelOnSubmitLoanApplyCommand = viewModel.getOnSubmitLoanApplyCommand();
                }
            }

            if (viewModel != null) {
                // read viewModel.uiChange
                viewModelUiChange = viewModel.getUiChange();
            }


            if (viewModelUiChange != null) {
                // read viewModel.uiChange.billUIState
                viewModelUiChangeBillUIState = viewModelUiChange.getBillUIState();
            }
            // Re-registers slot 1 on each pass, so the binding observes the LiveData of the
            // current view model; a null LiveData leaves the slot unobserved.
            updateLiveDataRegistration(1, viewModelUiChangeBillUIState);


            if (viewModelUiChangeBillUIState != null) {
                // read viewModel.uiChange.billUIState.getValue()
                viewModelUiChangeBillUIStateGetValue = viewModelUiChangeBillUIState.getValue();
            }


            // read ViewDataBinding.safeUnbox(viewModel.uiChange.billUIState.getValue())
            androidxDatabindingViewDataBindingSafeUnboxViewModelUiChangeBillUIStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUiChangeBillUIStateGetValue);


            // the bill is editable when its UI state is 4
            androidxDatabindingViewDataBindingSafeUnboxViewModelUiChangeBillUIStateGetValueViewModelUiChangeBillUIStateGetValueState = androidxDatabindingViewDataBindingSafeUnboxViewModelUiChangeBillUIStateGetValue == 4;
            // safeUnbox turns a null value into 0, so an unset state counts as not 4 and leaves
            // the two selector views unclickable; bits 0x200 and 0x100 record the outcome in the
            // same way as the amount bits above.
            if((dirtyFlags & 0xeL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelUiChangeBillUIStateGetValueViewModelUiChangeBillUIStateGetValueState) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // Foreign amount, only on the "1" branch. BigDecimal.valueOf goes through Double.toString
        // and toPlainString drops exponent notation: 1.0E7 becomes "10000000", while 1500.0 stays
        // "1500.0". The text is then passed to MoneyUtils.formatMoney. A null bill leaves 0.0, so
        // "0.0" is formatted.
        if ((dirtyFlags & 0x20L) != 0) {

                if (loanBill != null) {
                    // read loanBill.SAJKDJ_F_WB_JKJE
                    loanBillSAJKDJFWBJKJE = loanBill.getSAJKDJ_F_WB_JKJE();
                }


                // read BigDecimal.valueOf(loanBill.SAJKDJ_F_WB_JKJE)
                bigDecimalSAJKDJFWBJKJE = java.math.BigDecimal.valueOf(loanBillSAJKDJFWBJKJE);


            if (bigDecimalSAJKDJFWBJKJE != null) {
                // read BigDecimal.valueOf(loanBill.SAJKDJ_F_WB_JKJE).toPlainString()
                sAJKDJFWBJKJE = bigDecimalSAJKDJFWBJKJE.toPlainString();
            }


            // read MoneyUtils.formatMoney(BigDecimal.valueOf(loanBill.SAJKDJ_F_WB_JKJE).toPlainString())
            sAJKDJFWBJKJE = com.landalin.basecode.utils.MoneyUtils.formatMoney(sAJKDJFWBJKJE);
        }
        // Plain loan amount, computed when the flag is not "1" (bits 0x10 or 0x400), by the same
        // double to plain string to formatMoney route as the foreign amount.
        if ((dirtyFlags & 0x410L) != 0) {

                if (loanBill != null) {
                    // read loanBill.SAJKDJ_F_JKJE
                    loanBillSAJKDJFJKJE = loanBill.getSAJKDJ_F_JKJE();
                }


                // read BigDecimal.valueOf(loanBill.SAJKDJ_F_JKJE)
                bigDecimalSAJKDJFJKJE = java.math.BigDecimal.valueOf(loanBillSAJKDJFJKJE);


            if (bigDecimalSAJKDJFJKJE != null) {
                // read BigDecimal.valueOf(loanBill.SAJKDJ_F_JKJE).toPlainString()
                sAJKDJFJKJE = bigDecimalSAJKDJFJKJE.toPlainString();
            }


            // read MoneyUtils.formatMoney(BigDecimal.valueOf(loanBill.SAJKDJ_F_JKJE).toPlainString())
            sAJKDJFJKJE = com.landalin.basecode.utils.MoneyUtils.formatMoney(sAJKDJFJKJE);
        }
        // Converted total, read only on the "1" branch; F_ZHBEBJE is already a string, so it goes
        // straight to MoneyUtils.formatMoney.
        if ((dirtyFlags & 0x800L) != 0) {

                if (loanBill != null) {
                    // read loanBill.F_ZHBEBJE
                    zHBEBJE = loanBill.getF_ZHBEBJE();
                }


                // read MoneyUtils.formatMoney(loanBill.F_ZHBEBJE)
                zHBEBJE = com.landalin.basecode.utils.MoneyUtils.formatMoney(zHBEBJE);
        }
        // Each branch uses only strings computed in this pass, because the bits set earlier made
        // exactly the matching amount blocks run.
        if ((dirtyFlags & 0x9L) != 0) {
            // foreign-currency bills show the foreign amount and the converted total, others the loan amount
            loanApplyCoinText = loanBillSAJKDJFISDBZEquals1 ? sAJKDJFWBJKJE : sAJKDJFJKJE;
            mboundView9Text = loanBillSAJKDJFISDBZEquals1 ? zHBEBJE : sAJKDJFJKJE;
        }

        // Click commands are rebound only when the view model is replaced or everything is
        // invalidated; with a null view model, null commands are passed for all three buttons.
        if ((dirtyFlags & 0xcL) != 0) {
            ViewAdapter.onClickCommand(this.btLoanApplyEdit, viewModelOnEditLoanApplyCommand, false);
            ViewAdapter.onClickCommand(this.btLoanApplySave, viewModelOnSaveLoanApplyCommand, false);
            ViewAdapter.onClickCommand(this.btLoanApplySubmit, viewModelOnSubmitLoanApplyCommand, false);
        }
        // TextViewBindingAdapter.setText leaves a view alone when its text already matches, so
        // pushing the bill's unchanged values does not make the inverse listeners write them back
        // again.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, loanBillSAJKDJFSQSY);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, fNOTE);
            // The four rows share one visibility value, so they appear and disappear together with
            // the flag.
            this.mboundView2.setVisibility(mboundView2AndroidViewVISIBLEMboundView4AndroidViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(mboundView2AndroidViewVISIBLEMboundView4AndroidViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(mboundView2AndroidViewVISIBLEMboundView4AndroidViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(mboundView2AndroidViewVISIBLEMboundView4AndroidViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, mboundView9Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoanApplyCoin, loanApplyCoinText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoanApplyCoinType, sajkdjFJKBZMC);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoanApplyDate, fKRQ);
        }
        // Text watchers are attached only on a full refresh (0x8), that is the first bind after
        // construction or a later invalidateAll; a bill or view-model change alone does not
        // reattach them.
        if ((dirtyFlags & 0x8L) != 0) {
                    androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
                    androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView10, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView10androidTextAttrChanged);
        }
        // viewSelectDate and viewSelectZKBZ follow the state check together, and any value other
        // than 4, including null, turns their clicks off.
        if ((dirtyFlags & 0xeL) != 0) {
            this.viewSelectDate.setClickable(androidxDatabindingViewDataBindingSafeUnboxViewModelUiChangeBillUIStateGetValueViewModelUiChangeBillUIStateGetValueState);
            this.viewSelectZKBZ.setClickable(androidxDatabindingViewDataBindingSafeUnboxViewModelUiChangeBillUIStateGetValueViewModelUiChangeBillUIStateGetValueState);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
