/*
 * Declares the five text views and the single bindable ZTHXBYJDJ value of a loan list item, plus
 * static factories that either inflate item_loan_zthxbyjdj or bind an existing view of it.
 * setItemBean is abstract, so the subclass decides how the item fills the texts. getItemBean
 * returns what the subclass last stored.
 */
package com.landalin.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.work.R;
import com.landalin.work.ui.loan.model.data.response.ZTHXBYJDJ;

public abstract class ItemLoanZthxbyjdjBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLoanBillBudget;

  @NonNull
  public final TextView tvLoanBillBusinessType;

  @NonNull
  public final TextView tvLoanBillCause;

  @NonNull
  public final TextView tvLoanBillDate;

  @NonNull
  public final TextView tvLoanBillTitle;

  /**
   * Stays null until setItemBean runs, so getItemBean can return null.
   */
  @Bindable
  protected ZTHXBYJDJ mItemBean;

  /**
   * The parameter order matters here. All five views share the TextView type, so a swap would
   * compile and bind the wrong widgets.
   */
  protected ItemLoanZthxbyjdjBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLoanBillBudget, TextView tvLoanBillBusinessType, TextView tvLoanBillCause,
      TextView tvLoanBillDate, TextView tvLoanBillTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLoanBillBudget = tvLoanBillBudget;
    this.tvLoanBillBusinessType = tvLoanBillBusinessType;
    this.tvLoanBillCause = tvLoanBillCause;
    this.tvLoanBillDate = tvLoanBillDate;
    this.tvLoanBillTitle = tvLoanBillTitle;
  }

  public abstract void setItemBean(@Nullable ZTHXBYJDJ itemBean);

  @Nullable
  public ZTHXBYJDJ getItemBean() {
    return mItemBean;
  }

  @NonNull
  public static ItemLoanZthxbyjdjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoanZthxbyjdjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params for the inflated view.
    return ViewDataBinding.<ItemLoanZthxbyjdjBinding>inflateInternal(inflater, R.layout.item_loan_zthxbyjdj, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLoanZthxbyjdjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoanZthxbyjdjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated without a container's layout params and is left
    // unattached.
    return ViewDataBinding.<ItemLoanZthxbyjdjBinding>inflateInternal(inflater, R.layout.item_loan_zthxbyjdj, null, false, component);
  }

  public static ItemLoanZthxbyjdjBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLoanZthxbyjdjBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_loan_zthxbyjdj.
    return (ItemLoanZthxbyjdjBinding)bind(component, view, R.layout.item_loan_zthxbyjdj);
  }
}
