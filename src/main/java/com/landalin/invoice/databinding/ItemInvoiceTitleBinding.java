/*
 * Declares the invoice title row layout's text view and bean variable, and leaves setItemBean and
 * the view updates to a concrete subclass. Static factories inflate R.layout.item_invoice_title or
 * bind an existing view, returning this type. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package com.landalin.invoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.invoice.R;
import com.landalin.invoice.bean.DisplayInvoiceTitle;

@SuppressWarnings("deprecation")
public abstract class ItemInvoiceTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtTitleTips;

  /**
   * Holds the bean last passed to setItemBean; getItemBean returns it unchanged, and it is null
   * until a bean is set.
   */
  @Bindable
  protected DisplayInvoiceTitle mItemBean;

  protected ItemInvoiceTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtTitleTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtTitleTips = txtTitleTips;
  }

  public abstract void setItemBean(@Nullable DisplayInvoiceTitle itemBean);

  @Nullable
  public DisplayInvoiceTitle getItemBean() {
    return mItemBean;
  }

  @NonNull
  public static ItemInvoiceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInvoiceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root. With false, root only supplies
    // layout params and the caller adds the view.
    return ViewDataBinding.<ItemInvoiceTitleBinding>inflateInternal(inflater, R.layout.item_invoice_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInvoiceTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInvoiceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is attached nowhere and gets no parent layout params; the
    // caller must place it.
    return ViewDataBinding.<ItemInvoiceTitleBinding>inflateInternal(inflater, R.layout.item_invoice_title, null, false, component);
  }

  public static ItemInvoiceTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInvoiceTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind looks up the binding for this view against R.layout.item_invoice_title,
    // and the result is cast to this type.
    return (ItemInvoiceTitleBinding)bind(component, view, R.layout.item_invoice_title);
  }
}
