/*
 * Gives typed access to the views of the invoice-title editing layout and to its bindable
 * InvoiceTitleViewModel. It keeps final references to the save button, two ConstraintLayout
 * containers, the root LinearLayout and six label TextViews, and leaves setViewModel to a concrete
 * subclass. Every static inflate and bind factory resolves to ViewDataBinding.inflateInternal or
 * bind against R.layout.activity_edit_invoice_title. The factories that take no component pass
 * DataBindingUtil.getDefaultComponent(). Callers get an instance from a factory and then hand it a
 * view model through setViewModel.
 */
package com.landalin.fsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.fsmobile.R;
import com.landalin.fsmobile.ui.invoiceassistant.InvoiceTitleViewModel;

/**
 * Extends ViewDataBinding, so dirty tracking, rebinding and observable registration come from the
 * base class; this type only adds view fields and factories.
 */
public abstract class ActivityEditInvoiceTitleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnInvoiceTitleSave;

  @NonNull
  public final ConstraintLayout clBtnUpdateOrDelete;

  @NonNull
  public final ConstraintLayout clEditAudit;

  @NonNull
  public final LinearLayout llRoot;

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

  @Bindable
  protected InvoiceTitleViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed fields and must match what the
   * subclass registers; the views are stored in the order the subclass passes them from its
   * bindings array.
   */
  protected ActivityEditInvoiceTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnInvoiceTitleSave, ConstraintLayout clBtnUpdateOrDelete,
      ConstraintLayout clEditAudit, LinearLayout llRoot, TextView tvInvoiceTitleBankCardLabel,
      TextView tvInvoiceTitleBankLabel, TextView tvInvoiceTitleCompanyAddress,
      TextView tvInvoiceTitleCompanyLabel, TextView tvInvoiceTitleCompanyShuihaoLabel,
      TextView tvInvoiceTitlePhoneLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInvoiceTitleSave = btnInvoiceTitleSave;
    this.clBtnUpdateOrDelete = clBtnUpdateOrDelete;
    this.clEditAudit = clEditAudit;
    this.llRoot = llRoot;
    this.tvInvoiceTitleBankCardLabel = tvInvoiceTitleBankCardLabel;
    this.tvInvoiceTitleBankLabel = tvInvoiceTitleBankLabel;
    this.tvInvoiceTitleCompanyAddress = tvInvoiceTitleCompanyAddress;
    this.tvInvoiceTitleCompanyLabel = tvInvoiceTitleCompanyLabel;
    this.tvInvoiceTitleCompanyShuihaoLabel = tvInvoiceTitleCompanyShuihaoLabel;
    this.tvInvoiceTitlePhoneLabel = tvInvoiceTitlePhoneLabel;
  }

  /**
   * Abstract so that the subclass can mark its own dirty bit and request a rebind whenever the
   * model is replaced.
   */
  public abstract void setViewModel(@Nullable InvoiceTitleViewModel viewModel);

  @Nullable
  public InvoiceTitleViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null if it was never called.
    return mViewModel;
  }

  @NonNull
  public static ActivityEditInvoiceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_edit_invoice_title, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityEditInvoiceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: root supplies layout params and,
    // when attachToRoot is true, also becomes the parent.
    return ViewDataBinding.<ActivityEditInvoiceTitleBinding>inflateInternal(inflater, R.layout.activity_edit_invoice_title, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditInvoiceTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_edit_invoice_title, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityEditInvoiceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditInvoiceTitleBinding>inflateInternal(inflater, R.layout.activity_edit_invoice_title, null, false, component);
  }

  public static ActivityEditInvoiceTitleBinding bind(@NonNull View view) {
    // view must be the root of an inflated activity_edit_invoice_title layout for the binding to
    // be created or found.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityEditInvoiceTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id fixes which binding class the base bind returns.
    return (ActivityEditInvoiceTitleBinding)bind(component, view, R.layout.activity_edit_invoice_title);
  }
}
