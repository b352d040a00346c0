/*
 * Declares the views and bindable variables of one invoice detail row. It also provides the static
 * entry points that inflate or bind R.layout.item_invoice_detail. A row carries a
 * DisplayInvoiceDetail bean, the InvoiceDetailFMViewModel that handles taps, and the
 * RecyclerView.ViewHolder that supplies the row's position. The setters are abstract and
 * implemented in ItemInvoiceDetailBindingImpl. The getters return whatever was last set, or null
 * until then.
 */
package com.landalin.invoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landalin.invoice.R;
import com.landalin.invoice.bean.DisplayInvoiceDetail;
import com.landalin.invoice.ui.detail.fragment.InvoiceDetailFMViewModel;

public abstract class ItemInvoiceDetailBinding extends ViewDataBinding {
  @NonNull
  public final View amountDivider;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final EditText txtValue;

  @Bindable
  protected DisplayInvoiceDetail mItemBean;

  @Bindable
  protected InvoiceDetailFMViewModel mItemClickOpt;

  @Bindable
  protected RecyclerView.ViewHolder mItemHolder;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * ItemInvoiceDetailBindingImpl passes 0. The three views are stored once and never reassigned.
   */
  protected ItemInvoiceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View amountDivider, TextView txtName, EditText txtValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountDivider = amountDivider;
    this.txtName = txtName;
    this.txtValue = txtValue;
  }

  public abstract void setItemBean(@Nullable DisplayInvoiceDetail itemBean);

  @Nullable
  public DisplayInvoiceDetail getItemBean() {
    return mItemBean;
  }

  public abstract void setItemClickOpt(@Nullable InvoiceDetailFMViewModel itemClickOpt);

  @Nullable
  public InvoiceDetailFMViewModel getItemClickOpt() {
    return mItemClickOpt;
  }

  public abstract void setItemHolder(@Nullable RecyclerView.ViewHolder itemHolder);

  @Nullable
  public RecyclerView.ViewHolder getItemHolder() {
    return mItemHolder;
  }

  /**
   * Delegates using the DataBindingComponent that DataBindingUtil currently holds as its default.
   */
  @NonNull
  public static ItemInvoiceDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInvoiceDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<ItemInvoiceDetailBinding>inflateInternal(inflater, R.layout.item_invoice_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemInvoiceDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInvoiceDetailBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // With no parent, the row is inflated unattached, and its root layout attributes are not
    // applied against any container.
    return ViewDataBinding.<ItemInvoiceDetailBinding>inflateInternal(inflater, R.layout.item_invoice_detail, null, false, bindingComponent);
  }

  public static ItemInvoiceDetailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInvoiceDetailBinding bind(View view, Object bindingComponent) {
    // Expects a view inflated from R.layout.item_invoice_detail; the result is cast to this
    // binding type.
    return (ItemInvoiceDetailBinding)bind(bindingComponent, view, R.layout.item_invoice_detail);
  }
}
