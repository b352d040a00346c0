/*
 * Holds typed references to the loan bill screen's pull-to-refresh container and its RecyclerView,
 * plus a LoanBillViewModel slot. The inflate overloads inflate R.layout.fragment_loan_bill, and
 * bind wraps a view that is already inflated. Both route through ViewDataBinding, which returns
 * the concrete binding class for that layout, such as FragmentLoanBillBindingImpl. Setting the
 * view model is abstract, so the concrete class can mark itself dirty and schedule a rebind.
 */
package com.landalin.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.work.R;

/**
 * Binding base for fragment_loan_bill: the refreshable list of the user's loan bills.
 */
public abstract class FragmentLoanBillBinding extends ViewDataBinding {
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout loanBillSrf;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView loanRcvBill;

  /**
   * Written only through setViewModel in the concrete class, and null until a caller sets it.
   */
  @Bindable
  protected com.landalin.work.ui.loan.viewModel.LoanBillViewModel mViewModel;

  /**
   * The concrete class locates these views in the inflated tree before passing them in, so the
   * fields are final and non-null from then on.
   */
  protected FragmentLoanBillBinding(Object _bindingComponent, View _root, int _localFieldCount, com.scwang.smartrefresh.layout.SmartRefreshLayout loanBillSrf, androidx.recyclerview.widget.RecyclerView loanRcvBill) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loanBillSrf = loanBillSrf;
    this.loanRcvBill = loanRcvBill;
  }

  public abstract void setViewModel(@Nullable com.landalin.work.ui.loan.viewModel.LoanBillViewModel viewModel);

  @Nullable
  public com.landalin.work.ui.loan.viewModel.LoanBillViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLoanBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoanBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoanBillBinding>inflateInternal(inflater, R.layout.fragment_loan_bill, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoanBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoanBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<FragmentLoanBillBinding>inflateInternal(inflater, R.layout.fragment_loan_bill, null, false, component);
  }

  public static FragmentLoanBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoanBillBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the binding up by layout id, so view must be the root of a
    // fragment_loan_bill layout for this cast to hold.
    return (FragmentLoanBillBinding)bind(component, view, R.layout.fragment_loan_bill);
  }
}
