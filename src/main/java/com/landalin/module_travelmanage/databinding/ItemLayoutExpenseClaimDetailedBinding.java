/*
 * Holds the views of an expense-claim detail item and one bindable ExpenseClaimInfoBean, with
 * static inflate and bind factories for item_layout_expense_claim_detailed. The view fields are
 * set once in the protected constructor, and the bean is stored by the abstract setter that a
 * subclass implements. Each factory without a component passes DataBindingUtil's default component
 * to the overload that takes one, which calls ViewDataBinding's internal inflate or bind.
 */
package com.landalin.module_travelmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.module_travelmanage.R;
import com.landalin.module_travelmanage.bean.ExpenseClaimInfoBean;

/**
 * Abstract because setItemData has no body here; a concrete binding must supply it.
 */
public abstract class ItemLayoutExpenseClaimDetailedBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

  /**
   * Typed as a LinearLayout, so code that reads this field gets LinearLayout methods.
   */
  @NonNull
  public final LinearLayout flContent;

  @NonNull
  public final FrameLayout flRightAttachView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llDivider;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneySign;

  @NonNull
  public final TextView tvMoneyTools;

  @NonNull
  public final TextView tvOpt;

  @NonNull
  public final TextView tvTitle;

  /**
   * The only bindable variable in this layout; it stays null until a setter assigns it.
   */
  @Bindable
  protected ExpenseClaimInfoBean mItemData;

  protected ItemLayoutExpenseClaimDetailedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clParent, LinearLayout flContent,
      FrameLayout flRightAttachView, ImageView ivIcon, LinearLayout llDivider, TextView tvMoney,
      TextView tvMoneySign, TextView tvMoneyTools, TextView tvOpt, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.flContent = flContent;
    this.flRightAttachView = flRightAttachView;
    this.ivIcon = ivIcon;
    this.llDivider = llDivider;
    this.tvMoney = tvMoney;
    this.tvMoneySign = tvMoneySign;
    this.tvMoneyTools = tvMoneyTools;
    this.tvOpt = tvOpt;
    this.tvTitle = tvTitle;
  }

  /**
   * getItemData returns whatever the implementing setter stored in mItemData.
   */
  public abstract void setItemData(@Nullable ExpenseClaimInfoBean itemData);

  @Nullable
  public ExpenseClaimInfoBean getItemData() {
    return mItemData;
  }

  @NonNull
  public static ItemLayoutExpenseClaimDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_layout_expense_claim_detailed, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemLayoutExpenseClaimDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and attachToRoot decides whether the inflated view is also
    // added to root.
    return ViewDataBinding.<ItemLayoutExpenseClaimDetailedBinding>inflateInternal(inflater, R.layout.item_layout_expense_claim_detailed, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutExpenseClaimDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated root comes back without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_layout_expense_claim_detailed, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemLayoutExpenseClaimDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means no parent layout params are applied to the inflated view.
    return ViewDataBinding.<ItemLayoutExpenseClaimDetailedBinding>inflateInternal(inflater, R.layout.item_layout_expense_claim_detailed, null, false, component);
  }

  public static ItemLayoutExpenseClaimDetailedBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemLayoutExpenseClaimDetailedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the layout id maps to this binding type.
    return (ItemLayoutExpenseClaimDetailedBinding)bind(component, view, R.layout.item_layout_expense_claim_detailed);
  }
}
