/*
 * Declares the typed binding for the payment-bill fragment layout, exposing a total row, its text
 * view and a SmartTableView. It holds a bindable PaymentBillViewModel, which the concrete subclass
 * sets and uses to drive the total row's visibility and text. The static helpers inflate or attach
 * the layout through the default data binding component.
 */
package com.landalin.billcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.landalin.billcommon.R;

public abstract class FragmentPaymentBillBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llTotal;

  @NonNull
  public final com.landalin.form.widget.SmartTableView tablePayment;

  @NonNull
  public final android.widget.TextView tvTotal;

  /**
   * Holds the view model last passed to setViewModel, or null; it is read when bindings run.
   */
  @Bindable
  protected com.landalin.billcommon.ui.treasurer.viewmodel.PaymentBillViewModel mViewModel;

  /**
   * Views arrive already resolved by the subclass; _localFieldCount tells the runtime how many
   * observable fields to track.
   */
  protected FragmentPaymentBillBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llTotal, com.landalin.form.widget.SmartTableView tablePayment, android.widget.TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTotal = llTotal;
    this.tablePayment = tablePayment;
    this.tvTotal = tvTotal;
  }

  /**
   * Implementations must store the value in mViewModel and schedule a rebind, since getViewModel
   * only returns that field.
   */
  public abstract void setViewModel(@Nullable com.landalin.billcommon.ui.treasurer.viewmodel.PaymentBillViewModel viewModel);

  @Nullable
  public com.landalin.billcommon.ui.treasurer.viewmodel.PaymentBillViewModel getViewModel() {
    // Returns null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentPaymentBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the fragment layout and returns its binding; with attachToRoot false the view is
    // not added to root.
    return ViewDataBinding.<FragmentPaymentBillBinding>inflateInternal(inflater, R.layout.fragment_payment_bill, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPaymentBillBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentPaymentBillBinding>inflateInternal(inflater, R.layout.fragment_payment_bill, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPaymentBillBinding bind(@NonNull View view) {
    return (FragmentPaymentBillBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_payment_bill);
  }
}
