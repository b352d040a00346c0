/*
 * Declares the public binding type for the budget-adjustment item layout, exposing its name and
 * money TextViews. Static inflate and bind factories produce instances for the layout through
 * ViewDataBinding's internal inflation, using the default DataBindingUtil component when none is
 * given.
 */
package com.landalin.module_travelmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.module_travelmanage.R;

/**
 * Callers hold this abstract type. The concrete subclass supplies the view lookup and the rebind
 * logic.
 */
public abstract class IncludeLayoutBudgetAdjustmentCardItemDetailedBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBudgetAdjustmentMoney;

  @NonNull
  public final TextView tvBudgetAdjustmentName;

  /**
   * The view arguments arrive already resolved. The base constructor records the root, the binding
   * component and the local field count.
   */
  protected IncludeLayoutBudgetAdjustmentCardItemDetailedBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvBudgetAdjustmentMoney, TextView tvBudgetAdjustmentName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBudgetAdjustmentMoney = tvBudgetAdjustmentMoney;
    this.tvBudgetAdjustmentName = tvBudgetAdjustmentName;
  }

  @NonNull
  public static IncludeLayoutBudgetAdjustmentCardItemDetailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This overload passes on the app-wide default component. It is the non-deprecated route to
    // the four-argument version.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeLayoutBudgetAdjustmentCardItemDetailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated. With attachToRoot true, the inflated view is
    // added to root as well.
    return ViewDataBinding.<IncludeLayoutBudgetAdjustmentCardItemDetailedBinding>inflateInternal(inflater, R.layout.include_layout_budget_adjustment_card_item_detailed, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeLayoutBudgetAdjustmentCardItemDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeLayoutBudgetAdjustmentCardItemDetailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with no attach gives a standalone view whose layout params come from the XML
    // alone.
    return ViewDataBinding.<IncludeLayoutBudgetAdjustmentCardItemDetailedBinding>inflateInternal(inflater, R.layout.include_layout_budget_adjustment_card_item_detailed, null, false, component);
  }

  public static IncludeLayoutBudgetAdjustmentCardItemDetailedBinding bind(@NonNull View view) {
    // This overload binds an already-inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeLayoutBudgetAdjustmentCardItemDetailedBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind checks the view against this layout id, and the result is cast to this type.
    return (IncludeLayoutBudgetAdjustmentCardItemDetailedBinding)bind(component, view, R.layout.include_layout_budget_adjustment_card_item_detailed);
  }
}
