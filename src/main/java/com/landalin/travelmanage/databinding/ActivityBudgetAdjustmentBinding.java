/*
 * Holds typed references to the seven views of the budget adjustment layout (a frame, two linear
 * layouts, a nested scroll view and three text views) and offers static factories that return
 * them. Each inflate overload ends in inflateInternal with the budget adjustment layout id. Each
 * bind overload ends in the base class bind with that same id. Overloads that take no component
 * fill it from DataBindingUtil.getDefaultComponent(). ActivityBudgetAdjustmentBindingImpl finds
 * the views and passes them to the protected constructor.
 */
package com.landalin.travelmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.travelmanage.R;

public abstract class ActivityBudgetAdjustmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAddNewShareDetailed;

  @NonNull
  public final LinearLayout llHeadParent;

  @NonNull
  public final LinearLayout llPageParent;

  @NonNull
  public final NestedScrollView slParent;

  @NonNull
  public final TextView tvAddNewShareDetailed;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTotalMoney;

  /**
   * Every view field is final and set only here, so the references stay fixed for the life of the
   * binding; _localFieldCount tells the base class how many observed local fields to reserve
   * listeners for.
   */
  protected ActivityBudgetAdjustmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAddNewShareDetailed, LinearLayout llHeadParent, LinearLayout llPageParent,
      NestedScrollView slParent, TextView tvAddNewShareDetailed, TextView tvConfirm,
      TextView tvTotalMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAddNewShareDetailed = flAddNewShareDetailed;
    this.llHeadParent = llHeadParent;
    this.llPageParent = llPageParent;
    this.slParent = slParent;
    this.tvAddNewShareDetailed = tvAddNewShareDetailed;
    this.tvConfirm = tvConfirm;
    this.tvTotalMoney = tvTotalMoney;
  }

  /**
   * The root may be null and attachToRoot is passed through unchanged; this overload only adds the
   * default component and delegates to the deprecated four-argument form.
   */
  @NonNull
  public static ActivityBudgetAdjustmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_budget_adjustment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBudgetAdjustmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBudgetAdjustmentBinding>inflateInternal(inflater, R.layout.activity_budget_adjustment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBudgetAdjustmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_budget_adjustment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBudgetAdjustmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBudgetAdjustmentBinding>inflateInternal(inflater, R.layout.activity_budget_adjustment, null, false, component);
  }

  /**
   * The view is expected to come from the budget adjustment layout; the layout id passed along
   * selects the binding to build, and the result is cast to this type.
   */
  public static ActivityBudgetAdjustmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityBudgetAdjustmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityBudgetAdjustmentBinding)bind(component, view, R.layout.activity_budget_adjustment);
  }
}
