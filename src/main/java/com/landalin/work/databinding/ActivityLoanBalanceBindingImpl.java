/*
 * Drives the loan-balance screen, whose only bound output is an AnimatedPieView filled from the
 * loan and coin info held by a LoanBalanceViewModel. Setting the view model or invalidating sets a
 * dirty bit and requests a rebind. executeBindings then reads both values from the view model and
 * passes them, with the chart, to initAnimatedPieView. The loanInfo and coinInfo variables are
 * stored but take no part in binding, and nothing is observed, so onFieldChange never asks for a
 * rebind.
 */
package com.landalin.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landalin.work.BR;
import com.landalin.work.R;

public class ActivityLoanBalanceBindingImpl extends ActivityLoanBalanceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no expressions take indices 2 to 7; the root scroll view (0) and the
        // pie chart (1) are located through binding tags.
        sViewsWithIds.put(R.id.loanClUnpaid, 2);
        sViewsWithIds.put(R.id.loanTvUnpaid, 3);
        sViewsWithIds.put(R.id.llLoanDesc, 4);
        sViewsWithIds.put(R.id.loanLlBill, 5);
        sViewsWithIds.put(R.id.loanIvDot, 6);
        sViewsWithIds.put(R.id.RcvLoanBalanceList, 7);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final com.razerdp.widget.animatedpieview.AnimatedPieView mboundView1;

    public ActivityLoanBalanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLoanBalanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: no variable or property is observed, which is why onFieldChange
        // has no cases.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.razerdp.widget.animatedpieview.AnimatedPieView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x8 marks a full refresh and falls inside the 0xc mask tested in executeBindings, so the
     * first pass always initialises the chart.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (BR.loanInfo == variableId) {
            setLoanInfo((com.landalin.work.ui.loan.model.data.response.LoanInfo) variable);
        }
        else if (BR.coinInfo == variableId) {
            setCoinInfo((com.landalin.work.ui.loan.model.data.response.CoinInfo) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.landalin.work.ui.loan.viewModel.LoanBalanceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoanInfo(@Nullable com.landalin.work.ui.loan.model.data.response.LoanInfo LoanInfo) {
        // Only stores the value: no dirty bit is set and no rebind is requested, so this setter
        // alone changes nothing on screen.
        this.mLoanInfo = LoanInfo;
    }
    @Override
    public void setCoinInfo(@Nullable com.landalin.work.ui.loan.model.data.response.CoinInfo CoinInfo) {
        this.mCoinInfo = CoinInfo;
    }
    /**
     * Setting the view model (bit 0x4) is the only setter path that leads executeBindings to
     * redraw the chart.
     */
    @Override
    public void setViewModel(@Nullable com.landalin.work.ui.loan.viewModel.LoanBalanceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landalin.work.ui.loan.viewModel.LoanBalanceViewModel viewModel = mViewModel;
        com.landalin.work.ui.loan.model.data.response.LoanInfo viewModelLoanInfo = null;
        com.landalin.work.ui.loan.model.data.response.CoinInfo viewModelCoinInfo = null;

        // Runs for bit 0x4 or 0x8; a null view model leaves both values null, and those nulls are
        // passed to the adapter.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.loanInfo
                    viewModelLoanInfo = viewModel.getLoanInfo();
                    // read viewModel.coinInfo
                    viewModelCoinInfo = viewModel.getCoinInfo();
                }
        }
        // The chart is re-initialised only when the view model is replaced or everything is
        // invalidated, using the values read at that moment; later changes inside the view model
        // are not observed here.
        if ((dirtyFlags & 0xcL) != 0) {

                com.landalin.work.binding.animatedPieView.ViewAdapter.initAnimatedPieView(this.mboundView1, viewModelLoanInfo, viewModelCoinInfo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
