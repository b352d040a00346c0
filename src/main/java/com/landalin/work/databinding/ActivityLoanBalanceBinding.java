/*
 * Declares the binding type for the activity_loan_balance layout. It holds public references to
 * six views with ids, three bindable variables with getters, and static factories that inflate or
 * bind that layout. The setters are abstract, and the factories cast what inflateInternal or bind
 * return to this type. The overloads without a binding component pass
 * DataBindingUtil.getDefaultComponent(), and the component-taking overloads are deprecated.
 */
package com.landalin.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landalin.work.R;
import com.landalin.work.ui.loan.model.data.response.CoinInfo;
import com.landalin.work.ui.loan.model.data.response.LoanInfo;
import com.landalin.work.ui.loan.viewModel.LoanBalanceViewModel;

public abstract class ActivityLoanBalanceBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView RcvLoanBalanceList;

    @NonNull
    public final LinearLayout llLoanDesc;

    @NonNull
    public final ConstraintLayout loanClUnpaid;

    @NonNull
    public final TextView loanIvDot;

    @NonNull
    public final LinearLayout loanLlBill;

    @NonNull
    public final TextView loanTvUnpaid;

    /**
     * Backing fields for the getters below; the implementation's setters store into them, so each
     * getter returns the last value set, or null before any set.
     */
    @Bindable
    protected LoanInfo mLoanInfo;

    @Bindable
    protected CoinInfo mCoinInfo;

    @Bindable
    protected LoanBalanceViewModel mViewModel;

    /**
     * Called by the implementation with the views already located; _localFieldCount is how many
     * observable slots that implementation uses.
     */
    protected ActivityLoanBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView RcvLoanBalanceList, LinearLayout llLoanDesc, ConstraintLayout loanClUnpaid,
        TextView loanIvDot, LinearLayout loanLlBill, TextView loanTvUnpaid) {
        super(_bindingComponent, _root, _localFieldCount);
        this.RcvLoanBalanceList = RcvLoanBalanceList;
        this.llLoanDesc = llLoanDesc;
        this.loanClUnpaid = loanClUnpaid;
        this.loanIvDot = loanIvDot;
        this.loanLlBill = loanLlBill;
        this.loanTvUnpaid = loanTvUnpaid;
    }

    public abstract void setLoanInfo(@Nullable LoanInfo loanInfo);

    @Nullable
    public LoanInfo getLoanInfo() {
        return mLoanInfo;
    }

    public abstract void setCoinInfo(@Nullable CoinInfo coinInfo);

    @Nullable
    public CoinInfo getCoinInfo() {
        return mCoinInfo;
    }

    public abstract void setViewModel(@Nullable LoanBalanceViewModel viewModel);

    @Nullable
    public LoanBalanceViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates with no parent and without attaching, so the caller adds the returned root view
     * itself.
     */
    @NonNull
    public static ActivityLoanBalanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoanBalanceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ActivityLoanBalanceBinding)inflateInternal(inflater, R.layout.activity_loan_balance, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityLoanBalanceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoanBalanceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityLoanBalanceBinding)inflateInternal(inflater, R.layout.activity_loan_balance, root, attachToRoot, bindingComponent);
    }

    /**
     * Attaches a binding to an existing view by passing it, together with the
     * activity_loan_balance layout id, to the base bind.
     */
    @NonNull
    public static ActivityLoanBalanceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoanBalanceBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ActivityLoanBalanceBinding)bind(bindingComponent, view, R.layout.activity_loan_balance);
    }
}
