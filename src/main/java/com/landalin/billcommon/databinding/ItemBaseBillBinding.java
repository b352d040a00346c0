/*
 * Abstract binding for the general bill list item layout item_base_bill: it exposes the layout's
 * views as final fields, holds the bound BillData and the BaseBillListViewModel that handles item
 * actions, and offers static inflate and bind factories. Its setters are abstract, so storing
 * values, rebinding and click dispatch are done by ItemBaseBillBindingImpl. Every factory overload
 * without a component argument forwards to the one taking DataBindingUtil.getDefaultComponent().
 */
package com.landalin.billcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.billcommon.R;
import com.landalin.billcommon.http.response.BillData;
import com.landalin.billcommon.ui.bill_list.BaseBillListViewModel;
import com.landalin.billcommon.widget.HistoryFlowView;

/**
 * 通用单据item
 */
public abstract class ItemBaseBillBinding extends ViewDataBinding {
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final HistoryFlowView historyFlow;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneySign;

  @NonNull
  public final TextView tvOrderSn;

  @NonNull
  public final TextView tvTabName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Bill shown in the row; ItemBaseBillBindingImpl reads it while binding and again at click time.
   */
  @Bindable
  protected BillData mOrderBean;

  /**
   * Receives onItemClick with the current mOrderBean when the row is tapped; a null value makes
   * clicks do nothing.
   */
  @Bindable
  protected BaseBillListViewModel mItemOptCallback;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks;
   * ItemBaseBillBindingImpl passes 0.
   */
  protected ItemBaseBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomDivider, HistoryFlowView historyFlow, TextView tvMoney, TextView tvMoneySign,
      TextView tvOrderSn, TextView tvTabName, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.historyFlow = historyFlow;
    this.tvMoney = tvMoney;
    this.tvMoneySign = tvMoneySign;
    this.tvOrderSn = tvOrderSn;
    this.tvTabName = tvTabName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  public abstract void setOrderBean(@Nullable BillData orderBean);

  @Nullable
  public BillData getOrderBean() {
    return mOrderBean;
  }

  public abstract void setItemOptCallback(@Nullable BaseBillListViewModel ItemOptCallback);

  @Nullable
  public BaseBillListViewModel getItemOptCallback() {
    return mItemOptCallback;
  }

  /**
   * With attachToRoot true the inflated row is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ItemBaseBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemBaseBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_base_bill and returns the binding created for that
    // layout, cast to this type.
    return ViewDataBinding.<ItemBaseBillBinding>inflateInternal(inflater, R.layout.item_base_bill, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBaseBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemBaseBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to add the row to a container.
    return ViewDataBinding.<ItemBaseBillBinding>inflateInternal(inflater, R.layout.item_base_bill, null, false, component);
  }

  @NonNull
  public static ItemBaseBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemBaseBillBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from item_base_bill instead of inflating a new one.
    return (ItemBaseBillBinding)bind(component, view, R.layout.item_base_bill);
  }
}
