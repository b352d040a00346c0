/*
 * Declares the views and bindable variables of one invoice list row. It also provides the static
 * entry points that inflate or bind R.layout.item_invoice_list. A row carries a DisplayInvoiceList
 * bean, an InvoiceViewModel for taps, its InvoiceViewHolder and a nullable Boolean editable flag.
 * The setters are abstract, so storing a value and scheduling a refresh are left to the subclass.
 * Each getter returns the last value set, or null until then.
 */
package com.landalin.invoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.invoice.R;
import com.landalin.invoice.bean.DisplayInvoiceList;
import com.landalin.invoice.ui.list.InvoiceViewModel;
import com.landalin.invoice.ui.list.adapter.InvoiceViewHolder;

public abstract class ItemInvoiceListBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView ivInvoice;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvInvoiceNote;

  @NonNull
  public final TextView tvInvoiceType;

  @NonNull
  public final TextView tvTakeTime;

  /**
   * The flag is a boxed Boolean, so it is null until set. Code that reads it must handle null
   * before unboxing.
   */
  @Bindable
  protected Boolean mEditable;

  @Bindable
  protected InvoiceViewHolder mItemHolder;

  @Bindable
  protected InvoiceViewModel mItemClickOpt;

  @Bindable
  protected DisplayInvoiceList mItemBean;

  /**
   * The six views are taken in constructor order and stored once in final fields.
   */
  protected ItemInvoiceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, ImageView ivInvoice, TextView tvAmount, TextView tvInvoiceNote,
      TextView tvInvoiceType, TextView tvTakeTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.ivInvoice = ivInvoice;
    this.tvAmount = tvAmount;
    this.tvInvoiceNote = tvInvoiceNote;
    this.tvInvoiceType = tvInvoiceType;
    this.tvTakeTime = tvTakeTime;
  }

  public abstract void setEditable(@Nullable Boolean editable);

  @Nullable
  public Boolean getEditable() {
    return mEditable;
  }

  public abstract void setItemHolder(@Nullable InvoiceViewHolder itemHolder);

  @Nullable
  public InvoiceViewHolder getItemHolder() {
    return mItemHolder;
  }

  public abstract void setItemClickOpt(@Nullable InvoiceViewModel itemClickOpt);

  @Nullable
  public InvoiceViewModel getItemClickOpt() {
    return mItemClickOpt;
  }

  public abstract void setItemBean(@Nullable DisplayInvoiceList itemBean);

  @Nullable
  public DisplayInvoiceList getItemBean() {
    return mItemBean;
  }

  @NonNull
  public static ItemInvoiceListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates using the DataBindingComponent that DataBindingUtil currently holds as its
    // default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInvoiceListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<ItemInvoiceListBinding>inflateInternal(inflater, R.layout.item_invoice_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemInvoiceListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInvoiceListBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // With no parent, the row is inflated unattached, and its root layout attributes are not
    // applied against any container.
    return ViewDataBinding.<ItemInvoiceListBinding>inflateInternal(inflater, R.layout.item_invoice_list, null, false, bindingComponent);
  }

  public static ItemInvoiceListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInvoiceListBinding bind(View view, Object bindingComponent) {
    // Expects a view inflated from R.layout.item_invoice_list; the result is cast to this binding
    // type.
    return (ItemInvoiceListBinding)bind(bindingComponent, view, R.layout.item_invoice_list);
  }
}
