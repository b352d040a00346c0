/*
 * Gives typed access to the item_my_loan_bill layout. It has eight named views (a LinearLayout,
 * four TextViews and three AppCompatTextViews) and two bindable variables: a LoanBill item, and a
 * LoanBillViewModel stored as itemClickListener. Instances come from inflate or bind, which pass
 * the layout id and binding component to ViewDataBinding. The concrete subclass supplies both
 * setters, and the getters return only what those setters stored.
 */
package com.landalin.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.work.R;
import com.landalin.work.ui.loan.model.data.response.LoanBill;
import com.landalin.work.ui.loan.viewModel.LoanBillViewModel;

public abstract class ItemMyLoanBillBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearBill;

  @NonNull
  public final TextView tvLoanBillBudget;

  @NonNull
  public final TextView tvLoanBillCause;

  @NonNull
  public final TextView tvLoanBillDate;

  @NonNull
  public final TextView tvLoanBillTitle;

  @NonNull
  public final AppCompatTextView tvOnDelete;

  @NonNull
  public final AppCompatTextView tvOnInvalid;

  @NonNull
  public final AppCompatTextView tvSubmit;

  /**
   * Null until setItemBean runs; getItemBean hands back this same reference.
   */
  @Bindable
  protected LoanBill mItemBean;

  /**
   * Holds a LoanBillViewModel despite its listener name; it is null until setItemClickListener
   * runs.
   */
  @Bindable
  protected LoanBillViewModel mItemClickListener;

  /**
   * The views arrive in this fixed order and are assigned once to final fields, so a binding
   * always refers to the views it was built with.
   */
  protected ItemMyLoanBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearBill, TextView tvLoanBillBudget, TextView tvLoanBillCause,
      TextView tvLoanBillDate, TextView tvLoanBillTitle, AppCompatTextView tvOnDelete,
      AppCompatTextView tvOnInvalid, AppCompatTextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearBill = linearBill;
    this.tvLoanBillBudget = tvLoanBillBudget;
    this.tvLoanBillCause = tvLoanBillCause;
    this.tvLoanBillDate = tvLoanBillDate;
    this.tvLoanBillTitle = tvLoanBillTitle;
    this.tvOnDelete = tvOnDelete;
    this.tvOnInvalid = tvOnInvalid;
    this.tvSubmit = tvSubmit;
  }

  public abstract void setItemBean(@Nullable LoanBill itemBean);

  @Nullable
  public LoanBill getItemBean() {
    return mItemBean;
  }

  /**
   * Abstract; the subclass must store the value in mItemClickListener, since getItemClickListener
   * reads only that field.
   */
  public abstract void setItemClickListener(@Nullable LoanBillViewModel itemClickListener);

  @Nullable
  public LoanBillViewModel getItemClickListener() {
    return mItemClickListener;
  }

  @NonNull
  public static ItemMyLoanBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil, which is the form to prefer over
    // the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyLoanBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyLoanBillBinding>inflateInternal(inflater, R.layout.item_my_loan_bill, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyLoanBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyLoanBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return the root detached and without parent-derived
    // layout parameters.
    return ViewDataBinding.<ItemMyLoanBillBinding>inflateInternal(inflater, R.layout.item_my_loan_bill, null, false, component);
  }

  @NonNull
  public static ItemMyLoanBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyLoanBillBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by the item_my_loan_bill layout id, and the cast relies on the view
    // having been inflated from that layout.
    return (ItemMyLoanBillBinding)bind(component, view, R.layout.item_my_loan_bill);
  }
}
