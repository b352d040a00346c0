/*
 * Declares the binding type for the empty_view_invoice_list layout, exposing its image view, two
 * text views and an InvoiceViewModel variable. The static inflate and bind methods create or
 * attach an instance through ViewDataBinding. Overloads without a component argument pass
 * DataBindingUtil's default component, and a subclass supplies setViewModel.
 */
package com.landalin.invoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.invoice.R;
import com.landalin.invoice.ui.list.InvoiceViewModel;

public abstract class EmptyViewInvoiceListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNoInvoice;

  @NonNull
  public final TextView tvNoInvoice;

  @NonNull
  public final TextView tvNoInvoiceHint;

  /**
   * Set by the subclass's setViewModel; getViewModel returns null until a view model is set.
   */
  @Bindable
  protected InvoiceViewModel mViewModel;

  protected EmptyViewInvoiceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNoInvoice, TextView tvNoInvoice, TextView tvNoInvoiceHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoInvoice = ivNoInvoice;
    this.tvNoInvoice = tvNoInvoice;
    this.tvNoInvoiceHint = tvNoInvoiceHint;
  }

  public abstract void setViewModel(@Nullable InvoiceViewModel viewModel);

  @Nullable
  public InvoiceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EmptyViewInvoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyViewInvoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates empty_view_invoice_list and returns its binding; root and attachToRoot have their
    // usual LayoutInflater meaning.
    return ViewDataBinding.<EmptyViewInvoiceListBinding>inflateInternal(inflater, R.layout.empty_view_invoice_list, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyViewInvoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyViewInvoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<EmptyViewInvoiceListBinding>inflateInternal(inflater, R.layout.empty_view_invoice_list, null, false, component);
  }

  @NonNull
  public static EmptyViewInvoiceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyViewInvoiceListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from empty_view_invoice_list.
    return (EmptyViewInvoiceListBinding)bind(component, view, R.layout.empty_view_invoice_list);
  }
}
