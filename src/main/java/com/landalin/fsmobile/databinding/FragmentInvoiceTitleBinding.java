/*
 * Abstract binding for fragment_invoice_title. It exposes an add Button and a RecyclerView and
 * holds an InvoiceTitleViewModel for the subclass to bind. Callers inflate
 * R.layout.fragment_invoice_title or bind an existing root, then call setViewModel. The subclass
 * reads a command from the model and wires it to the button's click.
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

public abstract class FragmentInvoiceTitleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnAddInvoiceTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerInvoiceTitle;

  /**
   * Only the subclass's setViewModel writes this field. It may be null, in which case the subclass
   * passes a null click command for the button.
   */
  @Bindable
  protected com.landalin.fsmobile.ui.invoiceassistant.InvoiceTitleViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. Both views are final and set only here.
   */
  protected FragmentInvoiceTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnAddInvoiceTitle,
      androidx.recyclerview.widget.RecyclerView recyclerInvoiceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddInvoiceTitle = btnAddInvoiceTitle;
    this.recyclerInvoiceTitle = recyclerInvoiceTitle;
  }

  public abstract void setViewModel(@Nullable com.landalin.fsmobile.ui.invoiceassistant.InvoiceTitleViewModel viewModel);

  @Nullable
  public com.landalin.fsmobile.ui.invoiceassistant.InvoiceTitleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInvoiceTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the new root is added to root. When it is false, root only
    // supplies layout parameters and may be null.
    return ViewDataBinding.<FragmentInvoiceTitleBinding>inflateInternal(inflater, R.layout.fragment_invoice_title, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInvoiceTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentInvoiceTitleBinding>inflateInternal(inflater, R.layout.fragment_invoice_title, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentInvoiceTitleBinding bind(@NonNull View view) {
    // The cast assumes view is the root of a fragment_invoice_title layout.
    return (FragmentInvoiceTitleBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_invoice_title);
  }
}
