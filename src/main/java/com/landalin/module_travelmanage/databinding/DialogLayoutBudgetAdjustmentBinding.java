/*
 * Gives typed access to six views of dialog_layout_budget_adjustment: a FrameLayout, a
 * LinearLayout, a RecyclerView and three TextViews. Static inflate overloads create the layout
 * through ViewDataBinding.inflateInternal, and bind overloads wrap an inflated view through
 * ViewDataBinding.bind. The forms that lack a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.landalin.module_travelmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landalin.module_travelmanage.R;

public abstract class DialogLayoutBudgetAdjustmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBudgetMoneyParent;

  @NonNull
  public final LinearLayout llBottomParent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvTotalMoneySign;

  @NonNull
  public final TextView tvTotalMoneyTab;

  /**
   * tvTotalMoney, tvTotalMoneySign and tvTotalMoneyTab share one type. If they are passed out of
   * order the code compiles, but each field points at the wrong view.
   */
  protected DialogLayoutBudgetAdjustmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flBudgetMoneyParent, LinearLayout llBottomParent,
      RecyclerView recyclerView, TextView tvTotalMoney, TextView tvTotalMoneySign,
      TextView tvTotalMoneyTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBudgetMoneyParent = flBudgetMoneyParent;
    this.llBottomParent = llBottomParent;
    this.recyclerView = recyclerView;
    this.tvTotalMoney = tvTotalMoney;
    this.tvTotalMoneySign = tvTotalMoneySign;
    this.tvTotalMoneyTab = tvTotalMoneyTab;
  }

  /**
   * attachToRoot true adds the view to root, while false uses root only for layout parameters.
   */
  @NonNull
  public static DialogLayoutBudgetAdjustmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLayoutBudgetAdjustmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLayoutBudgetAdjustmentBinding>inflateInternal(inflater, R.layout.dialog_layout_budget_adjustment, root, attachToRoot, component);
  }

  /**
   * Null parent and no attaching, so the caller must add the returned root view itself.
   */
  @NonNull
  public static DialogLayoutBudgetAdjustmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLayoutBudgetAdjustmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLayoutBudgetAdjustmentBinding>inflateInternal(inflater, R.layout.dialog_layout_budget_adjustment, null, false, component);
  }

  /**
   * The view must be the root of dialog_layout_budget_adjustment, since that layout id decides the
   * binding type that is cast.
   */
  public static DialogLayoutBudgetAdjustmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form taking a caller's component in place of the default one.
   */
  @Deprecated
  public static DialogLayoutBudgetAdjustmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogLayoutBudgetAdjustmentBinding)bind(component, view, R.layout.dialog_layout_budget_adjustment);
  }
}
