/*
 * Binds the month-plan bill details screen to a MonthPlanBillDetailsViewModel. The view model's
 * monthPlanBill LiveData supplies seven text views, one of them a reformatted timestamp, and the
 * confirm text forwards its click to the view model. LiveData changes and view model swaps set
 * bits in mDirtyFlags, and executeBindings rereads the bill and rewrites all seven texts on any
 * set bit. The confirm listener is built once in the constructor and attached only by the full
 * rebind that invalidateAll requests.
 */
package com.landalin.billcommon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landalin.billcommon.BR;
import com.landalin.billcommon.R;

/**
 * Implements the OnFirstClickListener.Listener callback so mCallback17 can route clicks to
 * _internalCallbackOnFirstClick.
 */
public class ActivityMonthPlanBillDetailsBindingImpl extends ActivityMonthPlanBillDetailsBinding implements com.landalin.billcommon.generated.callback.OnFirstClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by resource id in slots 9 to 16; the constructor clears tags only
        // on the tag-located slots 0 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tbMonthPlan, 9);
        sViewsWithIds.put(R.id.iv_back, 10);
        sViewsWithIds.put(R.id.tableMonthPlan, 11);
        sViewsWithIds.put(R.id.hsFirstColumn, 12);
        sViewsWithIds.put(R.id.svFirstColumn, 13);
        sViewsWithIds.put(R.id.fcvFirstColumn, 14);
        sViewsWithIds.put(R.id.cl_edit_audit, 15);
        sViewsWithIds.put(R.id.tvMonthPlanAgree, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView2 to mboundView8 show, in order, the bill's getC_DWMC, getC_DATE, getC_LX,
     * getC_BZMC, getC_BZR, the formatted getC_SBSJ and getC_BZYJ values.
     */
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
    // listeners
    private final com.landalin.basecode.binding.OnFirstClickListener mCallback17;

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.monthPlanBill
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/

    public ActivityMonthPlanBillDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots cover indices 0 to 16, the highest slot used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityMonthPlanBillDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 means only monthPlanBill is observed, in registration slot 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[15]
            , (com.landalin.billcommon.ui.treasurer.view.FirstColumnView) bindings[14]
            , (android.widget.HorizontalScrollView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (com.landalin.form.widget.SmartTableView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        this.tvConfirmMultilingual.setTag(null);
        // Stores this binding on the root view so a lookup of the binding from that view returns
        // this instance.
        setRootTag(root);
        // listeners
        mCallback17 = new com.landalin.billcommon.generated.callback.OnFirstClickListener(this, 1);
        // Runs after mCallback17 exists, because the full rebind it requests attaches that
        // listener; it replaces the all-ones starting value of mDirtyFlags with just 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask, so a full rebind both rewrites the texts and
                // attaches the click listener.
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
            setViewModel((com.landalin.billcommon.ui.treasurer.viewmodel.MonthPlanBillDetailsViewModel) variable);
        }
        else {
            // Any id other than BR.viewModel returns false so callers setting variables by id can
            // detect an undeclared variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.landalin.billcommon.ui.treasurer.viewmodel.MonthPlanBillDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 passes the 0x7 test but not the 0x4 one, so a new view model rewrites the
            // texts without reattaching the listener, which reads mViewModel at click time anyway.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered; any other id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMonthPlanBill((androidx.lifecycle.MutableLiveData<com.landalin.billcommon.ui.treasurer.model.data.MonthPlanBill>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMonthPlanBill(androidx.lifecycle.MutableLiveData<com.landalin.billcommon.ui.treasurer.model.data.MonthPlanBill> ViewModelMonthPlanBill, int fieldId) {
        // Only BR._all marks the bill dirty; any other id returns false and causes no rebind.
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
        // Copies and clears the flags under the lock, so a change during the view updates sets a
        // fresh bit and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.landalin.billcommon.ui.treasurer.viewmodel.MonthPlanBillDetailsViewModel viewModel = mViewModel;
        // viewModel.monthPlanBill
        androidx.lifecycle.MutableLiveData<com.landalin.billcommon.ui.treasurer.model.data.MonthPlanBill> viewModelMonthPlanBill = null;
        // viewModel.monthPlanBill.getValue()
        com.landalin.billcommon.ui.treasurer.model.data.MonthPlanBill viewModelMonthPlanBillGetValue = null;
        // viewModelMonthPlanBill.getC_BZR()
        java.lang.String viewModelMonthPlanBillC_BZR = null;
        // viewModelMonthPlanBill.getC_DWMC()
        java.lang.String viewModelMonthPlanBillC_DWMC = null;
        // viewModelMonthPlanBill.getC_BZMC()
        java.lang.String viewModelMonthPlanBillC_BZMC = null;
        // viewModelMonthPlanBill.getC_BZYJ()
        java.lang.String viewModelMonthPlanBillC_BZYJ = null;
        // viewModelMonthPlanBill.getC_DATE()
        java.lang.String viewModelMonthPlanBillC_DATE = null;
        // viewModelMonthPlanBill.getC_SBSJ()
        java.lang.String viewModelMonthPlanBillC_SBSJ = null;
        // viewModelMonthPlanBill.getC_LX()
        java.lang.String viewModelMonthPlanBillC_LX = null;
        // com.landalin.basecode.utils.TimeUtils.formatTime(viewModelMonthPlanBill.getC_SBSJ(), "yyyyMMddHHmmss", "yyyy-MM-dd HH:mm:ss")
        java.lang.String viewModelMonthPlanBillC_SBSJFormatTimeYyyyyMMddHHmmss = null;

        // 0x7 is 0x1 | 0x2 | 0x4, so a new bill value, a new view model or a full rebind all
        // recompute every text together.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.monthPlanBill
                    viewModelMonthPlanBill = viewModel.getMonthPlanBill();
                }
                // Moves the slot-0 LiveData observer to the current model's monthPlanBill, or
                // removes it when there is none. LiveData is observed only while a lifecycle owner
                // is set on the binding, so without one, later setValue calls do not reach
                // onFieldChange.
                updateLiveDataRegistration(0, viewModelMonthPlanBill);

                if (viewModelMonthPlanBill != null) {
                    // read viewModel.monthPlanBill.getValue()
                    viewModelMonthPlanBillGetValue = viewModelMonthPlanBill.getValue();
                }

                // When the view model, the LiveData or its value is missing, all seven strings
                // stay null and are written to the views as null.
                if (viewModelMonthPlanBillGetValue != null) {
                    // read viewModelMonthPlanBill.getC_BZR()
                    viewModelMonthPlanBillC_BZR = viewModelMonthPlanBillGetValue.getC_BZR();
                    // read viewModelMonthPlanBill.getC_DWMC()
                    viewModelMonthPlanBillC_DWMC = viewModelMonthPlanBillGetValue.getC_DWMC();
                    // read viewModelMonthPlanBill.getC_BZMC()
                    viewModelMonthPlanBillC_BZMC = viewModelMonthPlanBillGetValue.getC_BZMC();
                    // read viewModelMonthPlanBill.getC_BZYJ()
                    viewModelMonthPlanBillC_BZYJ = viewModelMonthPlanBillGetValue.getC_BZYJ();
                    // read viewModelMonthPlanBill.getC_DATE()
                    viewModelMonthPlanBillC_DATE = viewModelMonthPlanBillGetValue.getC_DATE();
                    // read viewModelMonthPlanBill.getC_SBSJ()
                    viewModelMonthPlanBillC_SBSJ = viewModelMonthPlanBillGetValue.getC_SBSJ();
                    // read viewModelMonthPlanBill.getC_LX()
                    viewModelMonthPlanBillC_LX = viewModelMonthPlanBillGetValue.getC_LX();
                }

                // read com.landalin.basecode.utils.TimeUtils.formatTime(viewModelMonthPlanBill.getC_SBSJ(), "yyyyMMddHHmmss", "yyyy-MM-dd HH:mm:ss")
                viewModelMonthPlanBillC_SBSJFormatTimeYyyyyMMddHHmmss = com.landalin.basecode.utils.TimeUtils.formatTime(viewModelMonthPlanBillC_SBSJ, "yyyyMMddHHmmss", "yyyy-MM-dd HH:mm:ss");
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMonthPlanBillC_DWMC);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMonthPlanBillC_DATE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelMonthPlanBillC_LX);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelMonthPlanBillC_BZMC);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelMonthPlanBillC_BZR);
            // The submission time was passed through formatTime even when no bill was present, so
            // formatTime may receive null. The patterns turn a compact
            // year-month-day-hour-minute-second string into a dashed date and a colon-separated
            // time.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelMonthPlanBillC_SBSJFormatTimeYyyyyMMddHHmmss);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelMonthPlanBillC_BZYJ);
        }
        // Only the full rebind sets 0x4, so mCallback17 is attached once and stays in place across
        // view model swaps.
        if ((dirtyFlags & 0x4L) != 0) {

            com.landalin.basecode.binding.view.ViewAdapter.onClickCommand(this.tvConfirmMultilingual, mCallback17);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnFirstClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.landalin.billcommon.ui.treasurer.viewmodel.MonthPlanBillDetailsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // The view model is read when the click arrives, so a model set later receives it; with no
        // model the click does nothing.
        if (viewModelJavaLangObjectNull) {

            // viewModel.getMonthPlanFlow()
            viewModel.getMonthPlanFlow();
        }
    }
}
