/*
 * Base binding for the invoice choose layout. It exposes nine views, among them a select-all check
 * box, a back image, the list, a title container and several text views, and it holds the bound
 * InvoiceChooseViewModel. A subclass passes the found views to the constructor and implements
 * setViewModel, while the static methods inflate the layout or attach to an existing view of it.
 */
package com.landalin.billcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.billcommon.R;

public abstract class ActivityInvoiceChooseBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox checkAll;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout linearBottom;

  @NonNull
  public final android.widget.TextView onClickSelected;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.RelativeLayout relativeTitle;

  @NonNull
  public final android.widget.TextView tvAppTitleText;

  @NonNull
  public final android.widget.TextView txtHJName;

  @NonNull
  public final android.widget.TextView txtMoney;

  @Bindable
  protected com.landalin.billcommon.ui.invoice_choose.InvoiceChooseViewModel mViewModel;

  /**
   * Views must be passed in this parameter order. A mix-up between the same-typed text views would
   * still type-check and would only show as wrong views at run time.
   */
  protected ActivityInvoiceChooseBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox checkAll, android.widget.ImageView ivBack, androidx.constraintlayout.widget.ConstraintLayout linearBottom, android.widget.TextView onClickSelected, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.RelativeLayout relativeTitle, android.widget.TextView tvAppTitleText, android.widget.TextView txtHJName, android.widget.TextView txtMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkAll = checkAll;
    this.ivBack = ivBack;
    this.linearBottom = linearBottom;
    this.onClickSelected = onClickSelected;
    this.recyclerView = recyclerView;
    this.relativeTitle = relativeTitle;
    this.tvAppTitleText = tvAppTitleText;
    this.txtHJName = txtHJName;
    this.txtMoney = txtMoney;
  }

  /**
   * Abstract here; the subclass's version decides how the model reaches the views.
   */
  public abstract void setViewModel(@Nullable com.landalin.billcommon.ui.invoice_choose.InvoiceChooseViewModel viewModel);

  @Nullable
  public com.landalin.billcommon.ui.invoice_choose.InvoiceChooseViewModel getViewModel() {
    // Returns the model last set, or null before any.
    return mViewModel;
  }

  @NonNull
  public static ActivityInvoiceChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityInvoiceChooseBinding>inflateInternal(inflater, R.layout.activity_invoice_choose, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInvoiceChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityInvoiceChooseBinding>inflateInternal(inflater, R.layout.activity_invoice_choose, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInvoiceChooseBinding bind(@NonNull View view) {
    // Use only on a view inflated from activity_invoice_choose, so the binding found for it has
    // this type.
    return (ActivityInvoiceChooseBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_invoice_choose);
  }
}
