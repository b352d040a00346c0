/*
 * Declares the binding type for the fragment_invoice_detail layout. It exposes six views (two
 * images, a top container, an editable name field and two text views) and an
 * InvoiceDetailFMViewModel variable. The static inflate methods create an instance from the layout
 * and the bind methods attach one to an existing view. The overloads without a component argument
 * use DataBindingUtil's default component. A subclass implements setViewModel and the actual view
 * updates.
 */
package com.landalin.invoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.invoice.R;
import com.landalin.invoice.ui.detail.fragment.InvoiceDetailFMViewModel;

public abstract class FragmentInvoiceDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIsChecked;

  @NonNull
  public final ImageView invoiceImage;

  @NonNull
  public final ConstraintLayout topView;

  @NonNull
  public final EditText txtInputName;

  @NonNull
  public final TextView txtInputNum;

  @NonNull
  public final TextView txtInvoiceName;

  /**
   * Holds the view model a subclass assigns in setViewModel; getViewModel returns null until then.
   */
  @Bindable
  protected InvoiceDetailFMViewModel mViewModel;

  protected FragmentInvoiceDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgIsChecked, ImageView invoiceImage,
      ConstraintLayout topView, EditText txtInputName, TextView txtInputNum,
      TextView txtInvoiceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIsChecked = imgIsChecked;
    this.invoiceImage = invoiceImage;
    this.topView = topView;
    this.txtInputName = txtInputName;
    this.txtInputNum = txtInputNum;
    this.txtInvoiceName = txtInvoiceName;
  }

  public abstract void setViewModel(@Nullable InvoiceDetailFMViewModel viewModel);

  @Nullable
  public InvoiceDetailFMViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_invoice_detail and returns its binding; root and attachToRoot act as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<FragmentInvoiceDetailBinding>inflateInternal(inflater, R.layout.fragment_invoice_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching here; the caller places the returned root view.
    return ViewDataBinding.<FragmentInvoiceDetailBinding>inflateInternal(inflater, R.layout.fragment_invoice_detail, null, false, component);
  }

  @NonNull
  public static FragmentInvoiceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvoiceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_invoice_detail.
    return (FragmentInvoiceDetailBinding)bind(component, view, R.layout.fragment_invoice_detail);
  }
}
