/*
 * Declares the data binding for the activity_invoice_image_upload layout. It exposes four of the
 * layout's views and one bindable InvoiceImageUploadViewModel variable. Its static inflate and
 * bind methods look up the layout id and return a typed binding. A subclass supplies setViewModel
 * and so decides how the view model reaches the views.
 */
package com.landalin.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landalin.work.R;
import com.landalin.work.ui.imageupload.InvoiceImageUploadViewModel;

public abstract class ActivityInvoiceImageUploadBinding extends ViewDataBinding {

  /**
   * Holds the bound view model; it is written by the subclass's setViewModel and read back by
   * getViewModel, and it stays null until one is set.
   */
  @Bindable
  protected InvoiceImageUploadViewModel mViewModel;

  @NonNull
  public final View layoutUploadImageEmpty;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView recyclerUpload;

  @NonNull
  public final RecyclerView vpImageUpload;

  /**
   * The local field count is passed through to ViewDataBinding, while the view references are
   * supplied by the subclass once it has located them in the inflated layout.
   */
  protected ActivityInvoiceImageUploadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View layoutUploadImageEmpty, LinearLayout llBottom,
      RecyclerView recyclerUpload, RecyclerView vpImageUpload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutUploadImageEmpty = layoutUploadImageEmpty;
    this.llBottom = llBottom;
    this.recyclerUpload = recyclerUpload;
    this.vpImageUpload = vpImageUpload;
  }

  public abstract void setViewModel(@Nullable InvoiceImageUploadViewModel viewModel);

  @Nullable
  public InvoiceImageUploadViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityInvoiceImageUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceImageUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInvoiceImageUploadBinding>inflateInternal(inflater, R.layout.activity_invoice_image_upload, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInvoiceImageUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceImageUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is not added to any container.
    return ViewDataBinding.<ActivityInvoiceImageUploadBinding>inflateInternal(inflater, R.layout.activity_invoice_image_upload, null, false, component);
  }

  public static ActivityInvoiceImageUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvoiceImageUploadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from activity_invoice_image_upload instead of inflating a new
    // one.
    return (ActivityInvoiceImageUploadBinding)bind(component, view, R.layout.activity_invoice_image_upload);
  }
}
