/*
 * Declares the typed handle for the activity_invoice_confirm layout: two LinearLayouts,
 * businessTravelView and normalInvoiceView, the tvNextStep TextView, and a slot for an
 * InvoiceConfirmViewModel. The static inflate overloads resolve through
 * ViewDataBinding.inflateInternal with that layout id, and bind wraps an existing view.
 * ActivityInvoiceConfirmBindingImpl supplies the views through the protected constructor and
 * implements setViewModel.
 */
package com.landalin.module_travelmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.landalin.module_travelmanage.ui.invoice_confirm.InvoiceConfirmViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.module_travelmanage.R;

public abstract class ActivityInvoiceConfirmBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout businessTravelView;

  @NonNull
  public final LinearLayout normalInvoiceView;

  @NonNull
  public final TextView tvNextStep;

  @Bindable
  protected InvoiceConfirmViewModel mViewModel;

  protected ActivityInvoiceConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout businessTravelView, LinearLayout normalInvoiceView, TextView tvNextStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.businessTravelView = businessTravelView;
    this.normalInvoiceView = normalInvoiceView;
    this.tvNextStep = tvNextStep;
  }

  /**
   * In the implementation, setting the model does not touch any view. Clicks on tvNextStep read
   * whichever model is current at the moment of the click.
   */
  public abstract void setViewModel(@Nullable InvoiceConfirmViewModel viewModel);

  @Nullable
  public InvoiceConfirmViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityInvoiceConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, which is null unless one was registered
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root lends only its layout params, and the caller adds getRoot()
    // to a parent.
    return ViewDataBinding.<ActivityInvoiceConfirmBinding>inflateInternal(inflater, R.layout.activity_invoice_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInvoiceConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root carries no parent layout params until it is added
    // somewhere.
    return ViewDataBinding.<ActivityInvoiceConfirmBinding>inflateInternal(inflater, R.layout.activity_invoice_confirm, null, false, component);
  }

  public static ActivityInvoiceConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvoiceConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root of an activity_invoice_confirm layout, since the base bind looks the
    // binding up by that layout id before this cast.
    return (ActivityInvoiceConfirmBinding)bind(component, view, R.layout.activity_invoice_confirm);
  }
}
