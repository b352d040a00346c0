/*
 * Binds the invoice detail layout: it holds the layout's ViewPager2 and the InvoiceDetailViewModel
 * variable and offers inflate and bind entry points, while the implementing subclass supplies
 * setViewModel and the rebinding.
 */
package com.landalin.invoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.landalin.invoice.R;

public abstract class ActivityInvoiceDetailBinding extends ViewDataBinding {
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  /**
   * getViewModel returns this field, which is null until setViewModel runs.
   */
  @Bindable
  protected com.landalin.invoice.ui.detail.InvoiceDetailViewModel mViewModel;

  /**
   * The views arrive already looked up from the layout; _localFieldCount is how many observable
   * fields the implementation watches.
   */
  protected ActivityInvoiceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable com.landalin.invoice.ui.detail.InvoiceDetailViewModel viewModel);

  @Nullable
  public com.landalin.invoice.ui.detail.InvoiceDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With root null or attachToRoot false, the inflated tree is not added to root; the default
    // binding component is used throughout.
    return ViewDataBinding.<ActivityInvoiceDetailBinding>inflateInternal(inflater, R.layout.activity_invoice_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityInvoiceDetailBinding>inflateInternal(inflater, R.layout.activity_invoice_detail, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInvoiceDetailBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_invoice_detail instead of inflating a new one.
    return (ActivityInvoiceDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_invoice_detail);
  }
}
