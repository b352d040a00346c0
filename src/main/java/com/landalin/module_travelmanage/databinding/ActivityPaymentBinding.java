/*
 * Holds typed references to the views of the activity_payment layout and a bindable
 * PaymentViewModel, and provides static factories to inflate or bind that layout. Every factory
 * overload ends in ViewDataBinding, which creates the concrete subclass. That subclass implements
 * setViewModel and drives the bound views, while getViewModel reads mViewModel directly.
 */
package com.landalin.module_travelmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landalin.module_travelmanage.R;
import com.landalin.module_travelmanage.ui.payment.PaymentViewModel;

public abstract class ActivityPaymentBinding extends ViewDataBinding {
  /**
   * View fields are final and set once in the constructor; bankRecyclerView and txtSubmit are also
   * bound by the subclass, while the rest are plain references.
   */
  @NonNull
  public final RecyclerView bankRecyclerView;

  @NonNull
  public final View dottedLine;

  @NonNull
  public final TextView paymentTips;

  @NonNull
  public final TextView txtAmountTitle;

  @NonNull
  public final TextView txtAmountUnit;

  @NonNull
  public final TextView txtSubmit;

  /**
   * Written by the subclass setter; null until a view model is set.
   */
  @Bindable
  protected PaymentViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; it passes 1.
   */
  protected ActivityPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bankRecyclerView, View dottedLine, TextView paymentTips, TextView txtAmountTitle,
      TextView txtAmountUnit, TextView txtSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankRecyclerView = bankRecyclerView;
    this.dottedLine = dottedLine;
    this.paymentTips = paymentTips;
    this.txtAmountTitle = txtAmountTitle;
    this.txtAmountUnit = txtAmountUnit;
    this.txtSubmit = txtSubmit;
  }

  public abstract void setViewModel(@Nullable PaymentViewModel viewModel);

  @Nullable
  public PaymentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The parent supplies layout params, and the root is attached only when attachToParent is true.
   */
  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentBinding>inflateInternal(inflater, R.layout.activity_payment, viewGroup, attachToParent, component);
  }

  /**
   * No parent: the root comes back unattached.
   */
  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentBinding>inflateInternal(inflater, R.layout.activity_payment, null, false, component);
  }

  /**
   * For a view already inflated from activity_payment; the layout id passed along is fixed.
   */
  public static ActivityPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPaymentBinding)bind(component, view, R.layout.activity_payment);
  }
}
