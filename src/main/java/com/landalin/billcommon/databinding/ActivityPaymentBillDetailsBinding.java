/*
 * Holds typed references to the views of the activity_payment_bill_details layout, plus two
 * bindable variables: a PaymentBillDetailsViewModel and a PaymentBill. Callers get an instance
 * through the static inflate or bind methods, and every one of them ends in ViewDataBinding with
 * R.layout.activity_payment_bill_details. The concrete subclass passes the looked-up views into
 * the protected constructor and implements the two setters. The getters return whatever those
 * setters last stored, or null before any call.
 */
package com.landalin.billcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.landalin.billcommon.R;
import com.landalin.billcommon.ui.treasurer.model.data.PaymentBill;
import com.landalin.billcommon.ui.treasurer.viewmodel.PaymentBillDetailsViewModel;

public abstract class ActivityPaymentBillDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clEditAudit;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TabLayout tabTreasury;

  @NonNull
  public final ConstraintLayout tbPaymentBill;

  @NonNull
  public final TextView tvConfirmMultilingual;

  @NonNull
  public final TextView tvPaymentAgree;

  @NonNull
  public final TextView tvPaymentBack;

  @NonNull
  public final ViewPager2 vpTreasury;

  /**
   * Written only by the subclass's setViewModel. The subclass reads it both when filling text and
   * when handling the confirm click.
   */
  @Bindable
  protected PaymentBillDetailsViewModel mViewModel;

  /**
   * Stored by setPaymentBill and returned unchanged by getPaymentBill.
   */
  @Bindable
  protected PaymentBill mPaymentBill;

  /**
   * _localFieldCount sizes the base class's table of observed sources. The view arguments arrive
   * already cast from the subclass's mapped bindings array. Their order must match the subclass
   * call, because two views of the same type passed in the wrong order would be swapped silently.
   */
  protected ActivityPaymentBillDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout clEditAudit, ImageView ivBack, TabLayout tabTreasury,
      ConstraintLayout tbPaymentBill, TextView tvConfirmMultilingual, TextView tvPaymentAgree,
      TextView tvPaymentBack, ViewPager2 vpTreasury) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEditAudit = clEditAudit;
    this.ivBack = ivBack;
    this.tabTreasury = tabTreasury;
    this.tbPaymentBill = tbPaymentBill;
    this.tvConfirmMultilingual = tvConfirmMultilingual;
    this.tvPaymentAgree = tvPaymentAgree;
    this.tvPaymentBack = tvPaymentBack;
    this.vpTreasury = vpTreasury;
  }

  public abstract void setViewModel(@Nullable PaymentBillDetailsViewModel viewModel);

  @Nullable
  public PaymentBillDetailsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPaymentBill(@Nullable PaymentBill paymentBill);

  @Nullable
  public PaymentBill getPaymentBill() {
    return mPaymentBill;
  }

  @NonNull
  public static ActivityPaymentBillDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component. This is the overload to use when no custom component
    // is needed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentBillDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot keeps its usual LayoutInflater meaning: when true, the inflated tree is added
    // to root.
    return ViewDataBinding.<ActivityPaymentBillDetailsBinding>inflateInternal(inflater, R.layout.activity_payment_bill_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentBillDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentBillDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, through the component given.
    return ViewDataBinding.<ActivityPaymentBillDetailsBinding>inflateInternal(inflater, R.layout.activity_payment_bill_details, null, false, component);
  }

  @NonNull
  public static ActivityPaymentBillDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentBillDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects view to be the root of a tree inflated from activity_payment_bill_details, since the
    // layout id picks the binding class that is returned and cast.
    return (ActivityPaymentBillDetailsBinding)bind(component, view, R.layout.activity_payment_bill_details);
  }
}
