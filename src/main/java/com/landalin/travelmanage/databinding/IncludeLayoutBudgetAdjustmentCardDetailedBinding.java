/*
 * Exposes the three views of the include_layout_budget_adjustment_card_detailed layout as final
 * fields. Also supplies the static inflate and bind entry points that create a binding for the
 * layout or attach one to an existing view. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those do the actual work
 * through inflateInternal or the inherited bind lookup keyed by this layout's id.
 */
package com.landalin.travelmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.travelmanage.R;

public abstract class IncludeLayoutBudgetAdjustmentCardDetailedBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llYgfyDetail;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvTotalMoneyTab;

  /**
   * tvTotalMoney and tvTotalMoneyTab share a type, so swapping their arguments would compile and
   * put each view in the other's field; callers must keep this alphabetical order.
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
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeLayoutBudgetAdjustmentCardDetailedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root and attachToRoot go straight to the inflation, and a null root leaves the view
    // unattached whatever attachToRoot says.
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
    return ViewDataBinding.<IncludeLayoutBudgetAdjustmentCardDetailedBinding>inflateInternal(inflater, R.layout.include_layout_budget_adjustment_card_detailed, null, false, component);
  }

  public static IncludeLayoutBudgetAdjustmentCardDetailedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeLayoutBudgetAdjustmentCardDetailedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout for the cast to the binding type to hold.
    return (IncludeLayoutBudgetAdjustmentCardDetailedBinding)bind(component, view, R.layout.include_layout_budget_adjustment_card_detailed);
  }
}
