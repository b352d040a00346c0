/*
 * Gives typed access to the invoice image upload toolbar: a back icon, a title and an upload text
 * action, plus an InvoiceImageUploadViewModel slot. The factories inflate or wrap
 * R.layout.include_toolbar_invoice_upload_image through ViewDataBinding, which yields
 * IncludeToolbarInvoiceUploadImageBindingImpl. That class wires the back and upload clicks to
 * commands it reads from the view model.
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
 * Binding base for include_toolbar_invoice_upload_image: back, title and the upload action.
 */
public abstract class IncludeToolbarInvoiceUploadImageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvUpload;

  /**
   * Stored by the concrete setter and read when bindings execute; while it is null, no click
   * commands are attached.
   */
  @Bindable
  protected com.landalin.work.ui.imageupload.InvoiceImageUploadViewModel mViewModel;

  /**
   * Receives views already found in the inflated tree, and their order must match the concrete
   * constructor's casts of bindings slots 1, 2 and 3.
   */
  protected IncludeToolbarInvoiceUploadImageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBack, android.widget.TextView tvTitle, android.widget.TextView tvUpload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.tvUpload = tvUpload;
  }

  /**
   * Abstract so the concrete class can set its dirty flag and schedule a rebind as well as store
   * the value.
   */
  public abstract void setViewModel(@Nullable com.landalin.work.ui.imageupload.InvoiceImageUploadViewModel viewModel);

  @Nullable
  public com.landalin.work.ui.imageupload.InvoiceImageUploadViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IncludeToolbarInvoiceUploadImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeToolbarInvoiceUploadImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeToolbarInvoiceUploadImageBinding>inflateInternal(inflater, R.layout.include_toolbar_invoice_upload_image, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeToolbarInvoiceUploadImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeToolbarInvoiceUploadImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so no container layout parameters are applied and the caller must
    // add the view itself.
    return ViewDataBinding.<IncludeToolbarInvoiceUploadImageBinding>inflateInternal(inflater, R.layout.include_toolbar_invoice_upload_image, null, false, component);
  }

  public static IncludeToolbarInvoiceUploadImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeToolbarInvoiceUploadImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by layout id, so view must be this layout's root for the cast to hold.
    return (IncludeToolbarInvoiceUploadImageBinding)bind(component, view, R.layout.include_toolbar_invoice_upload_image);
  }
}
