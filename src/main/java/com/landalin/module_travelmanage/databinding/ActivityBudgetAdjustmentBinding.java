/*
 * Typed binding base for the activity_budget_adjustment layout. It holds final references to seven
 * of the layout's views and offers static factories that either inflate the layout or attach to a
 * view that is already inflated. Every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with the same layout resource. When the caller gives no
 * DataBindingComponent, the overloads fill in the default one. ActivityBudgetAdjustmentBindingImpl
 * resolves the views and passes them to the protected constructor.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.module_travelmanage.R;

public abstract class ActivityBudgetAdjustmentBinding extends ViewDataBinding {

  public final FrameLayout flAddNewShareDetailed;

  public final LinearLayout llHeadParent;

  public final LinearLayout llPageParent;

  public final NestedScrollView slParent;

  public final TextView tvAddNewShareDetailed;

  public final TextView tvConfirm;

  public final TextView tvTotalMoney;

  /**
   * Only subclasses call this, after resolving each view from the inflated hierarchy;
   * _localFieldCount is forwarded to ViewDataBinding, which uses it to size its observable-field
   * tracking.
   */
  protected ActivityBudgetAdjustmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flAddNewShareDetailed, LinearLayout llHeadParent,
      LinearLayout llPageParent, NestedScrollView slParent, TextView tvAddNewShareDetailed,
      TextView tvConfirm, TextView tvTotalMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAddNewShareDetailed = flAddNewShareDetailed;
    this.llHeadParent = llHeadParent;
    this.llPageParent = llPageParent;
    this.slParent = slParent;
    this.tvAddNewShareDetailed = tvAddNewShareDetailed;
    this.tvConfirm = tvConfirm;
    this.tvTotalMoney = tvTotalMoney;
  }

  @NonNull
  public static ActivityBudgetAdjustmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, using the process-wide default component held by
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBudgetAdjustmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params for the new root view.
    return ViewDataBinding.<ActivityBudgetAdjustmentBinding>inflateInternal(inflater, R.layout.activity_budget_adjustment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBudgetAdjustmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBudgetAdjustmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and gets no layout params from a
    // parent.
    return ViewDataBinding.<ActivityBudgetAdjustmentBinding>inflateInternal(inflater, R.layout.activity_budget_adjustment, null, false, component);
  }

  public static ActivityBudgetAdjustmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBudgetAdjustmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from activity_budget_adjustment; the cast relies on the
    // view coming from this exact layout.
    return (ActivityBudgetAdjustmentBinding)bind(component, view, R.layout.activity_budget_adjustment);
  }
}
