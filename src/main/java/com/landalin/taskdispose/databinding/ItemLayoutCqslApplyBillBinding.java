/*
 * Declares the view handles and the three bindable variables for the item_layout_cqsl_apply_bill
 * layout: a BillData record, the row's RecyclerView.ViewHolder and a CQSLApplyBillViewModule that
 * receives the row's actions. Subclasses store each variable through the abstract setters and turn
 * the variables into text and click handling; the getters only return the stored field. The static
 * inflate and bind methods create or attach an instance for that layout. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.landalin.taskdispose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landalin.taskdispose.R;
import com.landalin.taskdispose.http.response.BillData;
import com.landalin.taskdispose.ui.cqsl.CQSLApplyBillViewModule;

public abstract class ItemLayoutCqslApplyBillBinding extends ViewDataBinding {
  public final CardView cvParent;

  public final LinearLayout llBottomLayout;

  public final LinearLayout llDivider;

  public final TextView tvGoReserve;

  public final TextView tvMoney;

  public final TextView tvMoneySign;

  public final TextView tvOrderSn;

  public final TextView tvTime;

  public final TextView tvTitle;

  /**
   * Row data whose fields supply the title, order number, time and amount texts in
   * ItemLayoutCqslApplyBillBindingImpl.
   */
  @Bindable
  protected BillData mBillDataBean;

  /**
   * Held so that a click can report which row was tapped, by its layout position.
   */
  @Bindable
  protected RecyclerView.ViewHolder mViewHolder;

  /**
   * Receives the go-to-book action; a click does nothing while this or the view holder is null.
   */
  @Bindable
  protected CQSLApplyBillViewModule mItemOptCallBack;

  /**
   * Takes the views already located by the subclass and keeps them as public final fields;
   * _localFieldCount is the number of observable fields the base class tracks.
   */
  protected ItemLayoutCqslApplyBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvParent, LinearLayout llBottomLayout, LinearLayout llDivider,
      TextView tvGoReserve, TextView tvMoney, TextView tvMoneySign, TextView tvOrderSn,
      TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvParent = cvParent;
    this.llBottomLayout = llBottomLayout;
    this.llDivider = llDivider;
    this.tvGoReserve = tvGoReserve;
    this.tvMoney = tvMoney;
    this.tvMoneySign = tvMoneySign;
    this.tvOrderSn = tvOrderSn;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  public abstract void setBillDataBean(@Nullable BillData billDataBean);

  @Nullable
  public BillData getBillDataBean() {
    return mBillDataBean;
  }

  public abstract void setViewHolder(@Nullable RecyclerView.ViewHolder viewHolder);

  @Nullable
  public RecyclerView.ViewHolder getViewHolder() {
    return mViewHolder;
  }

  public abstract void setItemOptCallBack(@Nullable CQSLApplyBillViewModule itemOptCallBack);

  @Nullable
  public CQSLApplyBillViewModule getItemOptCallBack() {
    return mItemOptCallBack;
  }

  @NonNull
  public static ItemLayoutCqslApplyBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutCqslApplyBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view is added to root only when attachToRoot is true; otherwise root may still
    // supply layout parameters.
    return ViewDataBinding.<ItemLayoutCqslApplyBillBinding>inflateInternal(inflater, R.layout.item_layout_cqsl_apply_bill, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutCqslApplyBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutCqslApplyBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned view to a
    // container.
    return ViewDataBinding.<ItemLayoutCqslApplyBillBinding>inflateInternal(inflater, R.layout.item_layout_cqsl_apply_bill, null, false, component);
  }

  public static ItemLayoutCqslApplyBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutCqslApplyBillBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must already have been inflated from item_layout_cqsl_apply_bill; the result is
    // cast to this type.
    return (ItemLayoutCqslApplyBillBinding)bind(component, view, R.layout.item_layout_cqsl_apply_bill);
  }
}
