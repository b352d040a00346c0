/*
 * Holds the views of an expense-order list item and three bindable variables: a
 * TravelApplyListViewModule, an ExpenseOrderBean and a nullable page-status Integer. The same
 * static inflate and bind factories wrap item_layout_expense. ItemLayoutExpenseBindingImpl
 * implements the setters and, on each rebind, fills the card and the text views from these
 * variables. The views that no binding expression touches are kept here only so callers can reach
 * them by field.
 */
package com.landalin.module_travelmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.billcommon.bean.ExpenseOrderBean;
import com.landalin.billcommon.widget.HistoryFlowView;
import com.landalin.module_travelmanage.R;
import com.landalin.module_travelmanage.ui.travel_apply_list.TravelApplyListViewModule;

/**
 * Abstract because the setters are implemented by ItemLayoutExpenseBindingImpl, which records
 * which variable changed and schedules a rebind.
 */
public abstract class ItemLayoutExpenseBinding extends ViewDataBinding {
  @NonNull
  public final View bottomDivider;

  /**
   * Root card of the item; ItemLayoutExpenseBindingImpl passes it to
   * TravelApplyListAdapters.bindBillType whenever any variable or a full invalidate is pending.
   */
  @NonNull
  public final CardView cvParent;

  /**
   * Gets the order id through HistoryFlowViewKt.bindHistoryFlowGuid, always paired with a null
   * TasklistBean.
   */
  @NonNull
  public final HistoryFlowView historyFlow;

  @NonNull
  public final LinearLayout llBottomLayout;

  @NonNull
  public final View topDivider;

  @NonNull
  public final AppCompatTextView tvAuthorize;

  @NonNull
  public final AppCompatTextView tvGoChange;

  @NonNull
  public final AppCompatTextView tvGoExpense;

  @NonNull
  public final AppCompatTextView tvGoReserve;

  /**
   * Filled with MoneyUtils.formatMoney of the order money; the binding itself writes nothing to
   * tvMoneySign.
   */
  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneySign;

  @NonNull
  public final TextView tvOrderSn;

  /**
   * Like tvTabName, the dividers and the bottom buttons, this view is found by id only, and
   * executeBindings writes nothing to it.
   */
  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final AppCompatTextView tvSubmit;

  @NonNull
  public final TextView tvTabName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Passed straight to bindBillType; changing only this variable re-runs that adapter but none of
   * the text setters.
   */
  @Bindable
  protected TravelApplyListViewModule mViewModule;

  /**
   * Source of money, time, id, sn and title text; when it is null, each of those is bound as null.
   */
  @Bindable
  protected ExpenseOrderBean mOrderBean;

  /**
   * Boxed so that it can be null; the implementation converts it with safeUnbox, which maps null
   * to 0 before bindBillType sees it.
   */
  @Bindable
  protected Integer mPageStatus;

  /**
   * The parameter order must match the casts in ItemLayoutExpenseBindingImpl, which passes views
   * by binding slot rather than in field order.
   */
  protected ItemLayoutExpenseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomDivider, CardView cvParent, HistoryFlowView historyFlow,
      LinearLayout llBottomLayout, View topDivider, AppCompatTextView tvAuthorize,
      AppCompatTextView tvGoChange, AppCompatTextView tvGoExpense, AppCompatTextView tvGoReserve,
      TextView tvMoney, TextView tvMoneySign, TextView tvOrderSn, TextView tvOrderStatus,
      AppCompatTextView tvSubmit, TextView tvTabName, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.cvParent = cvParent;
    this.historyFlow = historyFlow;
    this.llBottomLayout = llBottomLayout;
    this.topDivider = topDivider;
    this.tvAuthorize = tvAuthorize;
    this.tvGoChange = tvGoChange;
    this.tvGoExpense = tvGoExpense;
    this.tvGoReserve = tvGoReserve;
    this.tvMoney = tvMoney;
    this.tvMoneySign = tvMoneySign;
    this.tvOrderSn = tvOrderSn;
    this.tvOrderStatus = tvOrderStatus;
    this.tvSubmit = tvSubmit;
    this.tvTabName = tvTabName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModule(@Nullable TravelApplyListViewModule viewModule);

  @Nullable
  public TravelApplyListViewModule getViewModule() {
    return mViewModule;
  }

  public abstract void setOrderBean(@Nullable ExpenseOrderBean orderBean);

  @Nullable
  public ExpenseOrderBean getOrderBean() {
    return mOrderBean;
  }

  public abstract void setPageStatus(@Nullable Integer pageStatus);

  @Nullable
  public Integer getPageStatus() {
    return mPageStatus;
  }

  @NonNull
  public static ItemLayoutExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_layout_expense, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemLayoutExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_layout_expense and lets ViewDataBinding create the matching binding for it.
    return ViewDataBinding.<ItemLayoutExpenseBinding>inflateInternal(inflater, R.layout.item_layout_expense, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutExpenseBinding inflate(@NonNull LayoutInflater inflater) {
    // The resulting root is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_layout_expense, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemLayoutExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and the false attach flag mean no parent layout params are applied.
    return ViewDataBinding.<ItemLayoutExpenseBinding>inflateInternal(inflater, R.layout.item_layout_expense, null, false, component);
  }

  public static ItemLayoutExpenseBinding bind(@NonNull View view) {
    // Binds a view already inflated from item_layout_expense, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemLayoutExpenseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id mapping to this binding type.
    return (ItemLayoutExpenseBinding)bind(component, view, R.layout.item_layout_expense);
  }
}
