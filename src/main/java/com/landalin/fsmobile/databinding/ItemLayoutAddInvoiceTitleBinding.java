/*
 * Declares the binding for the add-invoice-title item layout: six label TextViews fixed at
 * construction, plus a bindable InvoiceTitleViewModel whose setter a subclass supplies. Every
 * static inflate and bind variant resolves to the item_layout_add_invoice_title layout. The
 * variants without a component pass DataBindingUtil's default component to the deprecated forms
 * that take one.
 */
package com.landalin.fsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.fsmobile.R;
import com.landalin.fsmobile.ui.invoiceassistant.InvoiceTitleViewModel;

public abstract class ItemLayoutAddInvoiceTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvInvoiceTitleBankCardLabel;

  @NonNull
  public final TextView tvInvoiceTitleBankLabel;

  @NonNull
  public final TextView tvInvoiceTitleCompanyAddress;

  @NonNull
  public final TextView tvInvoiceTitleCompanyLabel;

  @NonNull
  public final TextView tvInvoiceTitleCompanyShuihaoLabel;

  @NonNull
  public final TextView tvInvoiceTitlePhoneLabel;

  /**
   * Written by the subclass's setViewModel; getViewModel returns null until one has been set.
   */
  @Bindable
  protected InvoiceTitleViewModel mViewModel;

  protected ItemLayoutAddInvoiceTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvInvoiceTitleBankCardLabel, TextView tvInvoiceTitleBankLabel,
      TextView tvInvoiceTitleCompanyAddress, TextView tvInvoiceTitleCompanyLabel,
      TextView tvInvoiceTitleCompanyShuihaoLabel, TextView tvInvoiceTitlePhoneLabel) {
    // _localFieldCount tells the base binding how many observable local fields the subclass
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvInvoiceTitleBankCardLabel = tvInvoiceTitleBankCardLabel;
    this.tvInvoiceTitleBankLabel = tvInvoiceTitleBankLabel;
    this.tvInvoiceTitleCompanyAddress = tvInvoiceTitleCompanyAddress;
    this.tvInvoiceTitleCompanyLabel = tvInvoiceTitleCompanyLabel;
    this.tvInvoiceTitleCompanyShuihaoLabel = tvInvoiceTitleCompanyShuihaoLabel;
    this.tvInvoiceTitlePhoneLabel = tvInvoiceTitlePhoneLabel;
  }

  public abstract void setViewModel(@Nullable InvoiceTitleViewModel viewModel);

  @Nullable
  public InvoiceTitleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemLayoutAddInvoiceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutAddInvoiceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutAddInvoiceTitleBinding>inflateInternal(inflater, R.layout.item_layout_add_invoice_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutAddInvoiceTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutAddInvoiceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root view has no parent
    // layout parameters.
    return ViewDataBinding.<ItemLayoutAddInvoiceTitleBinding>inflateInternal(inflater, R.layout.item_layout_add_invoice_title, null, false, component);
  }

  @NonNull
  public static ItemLayoutAddInvoiceTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutAddInvoiceTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_layout_add_invoice_title, since the result is cast to this
    // binding type.
    return (ItemLayoutAddInvoiceTitleBinding)bind(component, view, R.layout.item_layout_add_invoice_title);
  }
}
