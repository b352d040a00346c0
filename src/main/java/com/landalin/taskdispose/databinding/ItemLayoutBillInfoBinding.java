/*
 * Abstract binding for the bill info item layout. It exposes the title, subtitle, divider, pager,
 * indicator and info views, and holds a BillInfoBean that the concrete class reads to fill them.
 * The view fields are final and set once in the constructor. The static inflate and bind methods
 * create the binding for R.layout.item_layout_bill_info, using DataBindingUtil's default component
 * when none is given.
 */
package com.landalin.taskdispose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.landalin.taskdispose.R;
import com.landalin.taskdispose.bean.BillInfoBean;

import me.relex.circleindicator.CircleIndicator3;

public abstract class ItemLayoutBillInfoBinding extends ViewDataBinding {
  @NonNull
  public final View baseDivider;

  @NonNull
  public final CircleIndicator3 circleIndicator;

  /**
   * A ConstraintLayout Group, so its visibility applies to every view it references. The concrete
   * binding hides it when the bean's money is empty.
   */
  @NonNull
  public final Group groupSubtitle;

  /**
   * Receives the bean's page list through BillInfoBindingAdapter, together with the indicator
   * views and tvShowInfo.
   */
  @NonNull
  public final ViewPager2 recyclerViewPager;

  @NonNull
  public final HorizontalScrollView slIndicator;

  @NonNull
  public final TextView tvShowInfo;

  @NonNull
  public final TextView tvSubtitleMoney;

  @NonNull
  public final TextView tvSubtitleName;

  @NonNull
  public final TextView tvSubtitleSign;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setItemDataBean runs, which stores the bean here and schedules a rebind.
   */
  @Bindable
  protected BillInfoBean mItemDataBean;

  /**
   * The view arguments arrive already cast from the mapped bindings array, in exactly this
   * parameter order.
   */
  protected ItemLayoutBillInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View baseDivider, CircleIndicator3 circleIndicator, Group groupSubtitle,
      ViewPager2 recyclerViewPager, HorizontalScrollView slIndicator, TextView tvShowInfo,
      TextView tvSubtitleMoney, TextView tvSubtitleName, TextView tvSubtitleSign,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseDivider = baseDivider;
    this.circleIndicator = circleIndicator;
    this.groupSubtitle = groupSubtitle;
    this.recyclerViewPager = recyclerViewPager;
    this.slIndicator = slIndicator;
    this.tvShowInfo = tvShowInfo;
    this.tvSubtitleMoney = tvSubtitleMoney;
    this.tvSubtitleName = tvSubtitleName;
    this.tvSubtitleSign = tvSubtitleSign;
    this.tvTitle = tvTitle;
  }

  public abstract void setItemDataBean(@Nullable BillInfoBean itemDataBean);

  @Nullable
  public BillInfoBean getItemDataBean() {
    return mItemDataBean;
  }

  @NonNull
  public static ItemLayoutBillInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutBillInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutBillInfoBinding>inflateInternal(inflater, R.layout.item_layout_bill_info, parent, attachToParent, component);
  }

  @NonNull
  public static ItemLayoutBillInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutBillInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated without layout params and must be attached by the
    // caller.
    return ViewDataBinding.<ItemLayoutBillInfoBinding>inflateInternal(inflater, R.layout.item_layout_bill_info, null, false, component);
  }

  @NonNull
  public static ItemLayoutBillInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutBillInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from R.layout.item_layout_bill_info.
    return (ItemLayoutBillInfoBinding)bind(component, view, R.layout.item_layout_bill_info);
  }
}
