/*
 * Declares the binding for a payment bank-info row, exposing its two images, two text views and
 * one editable amount field as final fields, plus two bindable variables: an item bean and a view
 * holder. Instances come from the inflate overloads, which inflate the item_payment_bank_info
 * layout, or from bind, which wraps a view that is already inflated. The setters are abstract and
 * are implemented by a subclass that stores the values in the protected fields, and the getters
 * return those stored values.
 */
package com.landalin.module_travelmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.landalin.module_travelmanage.bean.PaymentDetailBean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.module_travelmanage.R;

/**
 * Only the concrete binding created for the layout can be instantiated; this class fixes the view
 * fields and the public API.
 */
public abstract class ItemPaymentBankInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBankBg;

  @NonNull
  public final ImageView ivBankIcon;

  @NonNull
  public final TextView tvBankName;

  /**
   * Declared as an EditText, so the amount shown here can be edited by the user, unlike the other
   * text fields.
   */
  @NonNull
  public final EditText tvPaymentAmount;

  @NonNull
  public final TextView tvUserInfo;

  /**
   * Written by the subclass setter; getItemBean returns whatever was last stored, null before any
   * set.
   */
  @Bindable
  protected PaymentDetailBean mItemBean;

  /**
   * Holds the row's view holder, stored the same way as the item bean and returned by getHolder.
   */
  @Bindable
  protected RecyclerView.ViewHolder mHolder;

  /**
   * Assigns the five views once; they are final and must belong to the layout passed in as _root.
   */
  protected ItemPaymentBankInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBankBg, ImageView ivBankIcon, TextView tvBankName, EditText tvPaymentAmount, TextView tvUserInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBankBg = ivBankBg;
    this.ivBankIcon = ivBankIcon;
    this.tvBankName = tvBankName;
    this.tvPaymentAmount = tvPaymentAmount;
    this.tvUserInfo = tvUserInfo;
  }

  /**
   * Implementations store the bean and schedule a rebind rather than updating views at once.
   */
  public abstract void setItemBean(@Nullable PaymentDetailBean itemBean);

  @Nullable
  public PaymentDetailBean getItemBean() {
    return mItemBean;
  }

  public abstract void setHolder(@Nullable RecyclerView.ViewHolder holder);

  @Nullable
  public RecyclerView.ViewHolder getHolder() {
    return mHolder;
  }

  @NonNull
  public static ItemPaymentBankInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentBankInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot works as in LayoutInflater: when true the inflated row is added to root.
    return ViewDataBinding.<ItemPaymentBankInfoBinding>inflateInternal(inflater, R.layout.item_payment_bank_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaymentBankInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentBankInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container.
    return ViewDataBinding.<ItemPaymentBankInfoBinding>inflateInternal(inflater, R.layout.item_payment_bank_info, null, false, component);
  }

  public static ItemPaymentBankInfoBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_payment_bank_info instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaymentBankInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library can match the view with this layout before the result is
    // cast.
    return (ItemPaymentBankInfoBinding)bind(component, view, R.layout.item_payment_bank_info);
  }
}
