/*
 * Declares the views and bindable variables of the reimbursement invoice row in
 * R.layout.item_reimburse_normal_invoice, plus static factories that inflate or attach it. The
 * seven view fields are final and set once by the constructor. The three variables are protected
 * so a subclass setter can store them and schedule a rebind; the getters here only return the last
 * value stored. The factory overloads without a component fall through to the deprecated ones,
 * passing DataBindingUtil.getDefaultComponent().
 */
package com.landalin.module_travelmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.landalin.invoice.bean.DisplayInvoiceList;
import com.landalin.module_travelmanage.ui.reimbursement.GotoReimbursementViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.module_travelmanage.R;

public abstract class ItemReimburseNormalInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconDelete;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtTime;

  /**
   * This is the row's click target and the source of its nested list adapter. It is null until
   * setItemOptCallback runs.
   */
  @Bindable
  protected GotoReimbursementViewModel mItemOptCallback;

  /**
   * This is the holder showing this row. The delete click reads its layout position.
   */
  @Bindable
  protected RecyclerView.ViewHolder mViewHolder;

  @Bindable
  protected DisplayInvoiceList mItemBean;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views arrive
   * already cast, in this parameter order.
   */
  protected ItemReimburseNormalInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconDelete, View line, LinearLayout llHead, RecyclerView recyclerView, TextView txtAmount, TextView txtName, TextView txtTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconDelete = iconDelete;
    this.line = line;
    this.llHead = llHead;
    this.recyclerView = recyclerView;
    this.txtAmount = txtAmount;
    this.txtName = txtName;
    this.txtTime = txtTime;
  }

  public abstract void setItemOptCallback(@Nullable GotoReimbursementViewModel itemOptCallback);

  @Nullable
  public GotoReimbursementViewModel getItemOptCallback() {
    return mItemOptCallback;
  }

  public abstract void setViewHolder(@Nullable RecyclerView.ViewHolder viewHolder);

  @Nullable
  public RecyclerView.ViewHolder getViewHolder() {
    return mViewHolder;
  }

  public abstract void setItemBean(@Nullable DisplayInvoiceList itemBean);

  @Nullable
  public DisplayInvoiceList getItemBean() {
    return mItemBean;
  }

  @NonNull
  public static ItemReimburseNormalInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout params; with attachToRoot true, the row is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReimburseNormalInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReimburseNormalInvoiceBinding>inflateInternal(inflater, R.layout.item_reimburse_normal_invoice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReimburseNormalInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReimburseNormalInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the row is not attached and its root layout_ attributes have no
    // parent to become LayoutParams.
    return ViewDataBinding.<ItemReimburseNormalInvoiceBinding>inflateInternal(inflater, R.layout.item_reimburse_normal_invoice, null, false, component);
  }

  public static ItemReimburseNormalInvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReimburseNormalInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // This is for a view already inflated from this layout. The result is cast to this type.
    return (ItemReimburseNormalInvoiceBinding)bind(component, view, R.layout.item_reimburse_normal_invoice);
  }
}
