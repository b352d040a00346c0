/*
 * Declares the abstract binding type for fragment_invoice_check_up; it has no view fields, only a
 * bindable InvoiceCheckUpViewModel. All static inflate and bind methods end in
 * ViewDataBinding.inflateInternal or bind with this layout id, and the non-deprecated ones supply
 * the default binding component. A concrete subclass implements setViewModel and wires the click
 * handlers.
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
 * Binding base for fragment_invoice_check_up: the scan and manual-entry actions of the invoice check.
 */
public abstract class FragmentInvoiceCheckUpBinding extends ViewDataBinding {
  /**
   * Read by the subclass's click callbacks at click time rather than at bind time.
   */
  @Bindable
  protected com.landalin.work.invoiceAssistant.InvoiceCheckUpViewModel mViewModel;

  /**
   * Only the count of observed fields is passed on, since no view is exposed as a field.
   */
  protected FragmentInvoiceCheckUpBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable com.landalin.work.invoiceAssistant.InvoiceCheckUpViewModel viewModel);

  @Nullable
  public com.landalin.work.invoiceAssistant.InvoiceCheckUpViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInvoiceCheckUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvoiceCheckUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding cast to this type.
    return ViewDataBinding.<FragmentInvoiceCheckUpBinding>inflateInternal(inflater, R.layout.fragment_invoice_check_up, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInvoiceCheckUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvoiceCheckUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root is not attached and gets no container layout params.
    return ViewDataBinding.<FragmentInvoiceCheckUpBinding>inflateInternal(inflater, R.layout.fragment_invoice_check_up, null, false, component);
  }

  public static FragmentInvoiceCheckUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInvoiceCheckUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of fragment_invoice_check_up.
    return (FragmentInvoiceCheckUpBinding)bind(component, view, R.layout.fragment_invoice_check_up);
  }
}
