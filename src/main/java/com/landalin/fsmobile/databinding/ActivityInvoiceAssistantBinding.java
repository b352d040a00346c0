/*
 * Base type for the invoice assistant binding. It exposes the TabLayout and the ViewPager2 as
 * final fields, keeps the current InvoiceAssistantViewModel, and offers inflate and bind factories
 * for R.layout.activity_invoice_assistant. Every factory uses DataBindingUtil's default component
 * directly, and no overload takes a component.
 */
package com.landalin.fsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.fsmobile.R;

public abstract class ActivityInvoiceAssistantBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.tabs.TabLayout tlInvoiceAssistant;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vpInvoiceAssistant;

  /**
   * Set through the subclass's setViewModel; getViewModel returns null until the first call.
   */
  @Bindable
  protected com.landalin.fsmobile.ui.invoiceassistant.InvoiceAssistantViewModel mViewModel;

  protected ActivityInvoiceAssistantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.tabs.TabLayout tlInvoiceAssistant,
      androidx.viewpager2.widget.ViewPager2 vpInvoiceAssistant) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tlInvoiceAssistant = tlInvoiceAssistant;
    this.vpInvoiceAssistant = vpInvoiceAssistant;
  }

  public abstract void setViewModel(@Nullable com.landalin.fsmobile.ui.invoiceassistant.InvoiceAssistantViewModel viewModel);

  @Nullable
  public com.landalin.fsmobile.ui.invoiceassistant.InvoiceAssistantViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout params, as in LayoutInflater.
   */
  @NonNull
  public static ActivityInvoiceAssistantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityInvoiceAssistantBinding>inflateInternal(inflater, R.layout.activity_invoice_assistant, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInvoiceAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityInvoiceAssistantBinding>inflateInternal(inflater, R.layout.activity_invoice_assistant, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from activity_invoice_assistant.
   */
  public static ActivityInvoiceAssistantBinding bind(@NonNull View view) {
    return (ActivityInvoiceAssistantBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_invoice_assistant);
  }
}
