/*
 * Gives typed access to an included budget-adjustment card layout: a detail container and two text
 * views for the total money amount and its tab label. A subclass supplies the views through the
 * protected constructor, which stores them in final fields. Callers create an instance through
 * static inflate or bind methods. Each inflate ends in ViewDataBinding.inflateInternal and each
 * bind ends in ViewDataBinding's bind, both with
 * R.layout.include_layout_budget_adjustment_card_detailed. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.landalin.module_travelmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.module_travelmanage.R;

public abstract class IncludeLayoutBudgetAdjustmentCardDetailedBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llYgfyDetail;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvTotalMoneyTab;

  /**
   * The two TextViews share a type, so a subclass must pass the amount before its tab label to
   * keep the fields correct.
   */
  protected IncludeLayoutBudgetAdjustmentCardDetailedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llYgfyDetail, TextView tvTotalMoney,
      TextView tvTotalMoneyTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llYgfyDetail = llYgfyDetail;
    this.tvTotalMoney = tvTotalMoney;
    this.tvTotalMoneyTab = tvTotalMoneyTab;
  }

  @NonNull
  public static IncludeLayoutBudgetAdjustmentCardDetailedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeLayoutBudgetAdjustmentCardDetailedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the card is added to root; root also
    // provides layout params when it is non-null.
    return ViewDataBinding.<IncludeLayoutBudgetAdjustmentCardDetailedBinding>inflateInternal(inflater, R.layout.include_layout_budget_adjustment_card_detailed, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeLayoutBudgetAdjustmentCardDetailedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeLayoutBudgetAdjustmentCardDetailedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the card.
    return ViewDataBinding.<IncludeLayoutBudgetAdjustmentCardDetailedBinding>inflateInternal(inflater, R.layout.include_layout_budget_adjustment_card_detailed, null, false, component);
  }

  public static IncludeLayoutBudgetAdjustmentCardDetailedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeLayoutBudgetAdjustmentCardDetailedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to an existing card view; the cast holds only if the view was inflated from this card
    // layout.
    return (IncludeLayoutBudgetAdjustmentCardDetailedBinding)bind(component, view, R.layout.include_layout_budget_adjustment_card_detailed);
  }
}
