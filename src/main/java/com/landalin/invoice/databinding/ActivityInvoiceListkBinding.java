/*
 * Binds the invoice list layout: it exposes the checkbox, the bottom and operate bars, the
 * TwinklingRefreshLayout, the SwipeRecyclerView and two text views, plus the InvoiceViewModel and
 * lifecycleOwner variables, while the implementing subclass supplies setViewModel and the
 * rebinding.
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

public abstract class ActivityInvoiceListkBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox checkBox;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintBottom;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintOperate;

  @NonNull
  public final com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout refreshLayout;

  @NonNull
  public final com.yanzhenjie.recyclerview.SwipeRecyclerView swipeRecyclerView;

  @NonNull
  public final android.widget.TextView txtReadFromWx;

  @NonNull
  public final android.widget.TextView txtUpload;

  /**
   * Both variables are read through their getters and stay null until set.
   */
  @Bindable
  protected com.landalin.invoice.ui.list.InvoiceViewModel mViewModel;

  /**
   * getLifecycleOwner returns this field, the layout variable; no setter for it is declared here.
   */
  @Bindable
  protected androidx.lifecycle.LifecycleOwner mLifecycleOwner;

  /**
   * Each view is passed in already looked up from the layout, in the order the parameters list
   * them; _localFieldCount goes to the base class as the number of observable fields watched.
   */
  protected ActivityInvoiceListkBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox checkBox, androidx.constraintlayout.widget.ConstraintLayout constraintBottom, androidx.constraintlayout.widget.ConstraintLayout constraintOperate, com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout refreshLayout, com.yanzhenjie.recyclerview.SwipeRecyclerView swipeRecyclerView, android.widget.TextView txtReadFromWx, android.widget.TextView txtUpload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.constraintBottom = constraintBottom;
    this.constraintOperate = constraintOperate;
    this.refreshLayout = refreshLayout;
    this.swipeRecyclerView = swipeRecyclerView;
    this.txtReadFromWx = txtReadFromWx;
    this.txtUpload = txtUpload;
  }

  public abstract void setViewModel(@Nullable com.landalin.invoice.ui.list.InvoiceViewModel viewModel);

  @Nullable
  public com.landalin.invoice.ui.list.InvoiceViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public androidx.lifecycle.LifecycleOwner getLifecycleOwner() {
    return mLifecycleOwner;
  }

  @NonNull
  public static ActivityInvoiceListkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates activity_invoice_listk with the default binding component; the view joins root only
    // when attachToRoot is true.
    return ViewDataBinding.<ActivityInvoiceListkBinding>inflateInternal(inflater, R.layout.activity_invoice_listk, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInvoiceListkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree is not attached and gets no layout params from a parent.
    return ViewDataBinding.<ActivityInvoiceListkBinding>inflateInternal(inflater, R.layout.activity_invoice_listk, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInvoiceListkBinding bind(@NonNull View view) {
    // Takes a view already inflated from this layout rather than inflating again.
    return (ActivityInvoiceListkBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_invoice_listk);
  }
}
