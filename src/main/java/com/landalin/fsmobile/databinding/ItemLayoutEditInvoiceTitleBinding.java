/*
 * Declares the typed handle for the item_layout_edit_invoice_title layout: two ConstraintLayout
 * containers and seven TextViews exposed as final fields, and one bindable InvoiceTitleViewModel
 * with a getter and an abstract setter. The factories inflate that layout or wrap a view already
 * inflated from it using the default binding component, and the runtime selects the concrete
 * subclass from the layout id. Callers reach the views through the fields and hand the view model
 * over with setViewModel, after which the subclass decides what the layout shows.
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

public abstract class ItemLayoutEditInvoiceTitleBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clEditAudit;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clUpdateOrDelete;

  @NonNull
  public final android.widget.TextView tvBankAccountLabel;

  @NonNull
  public final android.widget.TextView tvBankAccountPartOne;

  @NonNull
  public final android.widget.TextView tvCompanyAddress;

  @NonNull
  public final android.widget.TextView tvDepositeBank;

  @NonNull
  public final android.widget.TextView tvTaxNumberLabel;

  @NonNull
  public final android.widget.TextView tvTaxNumberPartOne;

  @NonNull
  public final android.widget.TextView tvTelephoneLabel;

  @Bindable
  protected com.landalin.fsmobile.ui.invoiceassistant.InvoiceTitleViewModel mViewModel;

  /**
   * The subclass passes every view it located while mapping the layout, in this parameter order;
   * several parameters share a type, so a swapped argument would compile and attach the wrong view
   * to a field.
   */
  protected ItemLayoutEditInvoiceTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clEditAudit, androidx.constraintlayout.widget.ConstraintLayout clUpdateOrDelete, android.widget.TextView tvBankAccountLabel, android.widget.TextView tvBankAccountPartOne, android.widget.TextView tvCompanyAddress, android.widget.TextView tvDepositeBank, android.widget.TextView tvTaxNumberLabel, android.widget.TextView tvTaxNumberPartOne, android.widget.TextView tvTelephoneLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEditAudit = clEditAudit;
    this.clUpdateOrDelete = clUpdateOrDelete;
    this.tvBankAccountLabel = tvBankAccountLabel;
    this.tvBankAccountPartOne = tvBankAccountPartOne;
    this.tvCompanyAddress = tvCompanyAddress;
    this.tvDepositeBank = tvDepositeBank;
    this.tvTaxNumberLabel = tvTaxNumberLabel;
    this.tvTaxNumberPartOne = tvTaxNumberPartOne;
    this.tvTelephoneLabel = tvTelephoneLabel;
  }

  /**
   * Implemented by the subclass; the getter below only returns the stored value and reads nothing
   * from the views.
   */
  public abstract void setViewModel(@Nullable com.landalin.fsmobile.ui.invoiceassistant.InvoiceTitleViewModel viewModel);

  @Nullable
  public com.landalin.fsmobile.ui.invoiceassistant.InvoiceTitleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemLayoutEditInvoiceTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned view to its parent.
    return ViewDataBinding.<ItemLayoutEditInvoiceTitleBinding>inflateInternal(inflater, R.layout.item_layout_edit_invoice_title, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLayoutEditInvoiceTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ItemLayoutEditInvoiceTitleBinding>inflateInternal(inflater, R.layout.item_layout_edit_invoice_title, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLayoutEditInvoiceTitleBinding bind(@NonNull View view) {
    // The cast holds only for a view that is the root of this layout, because the layout id picks
    // the subclass.
    return (ItemLayoutEditInvoiceTitleBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_layout_edit_invoice_title);
  }
}
