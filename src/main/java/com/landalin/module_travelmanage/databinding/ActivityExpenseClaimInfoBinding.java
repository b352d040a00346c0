/*
 * Holds the two views of the activity_expense_claim_info layout and a bindable
 * ExpenseClaimInfoViewModule. Its inflate and bind factories each reach ViewDataBinding keyed to
 * R.layout.activity_expense_claim_info. ActivityExpenseClaimInfoBindingImpl supplies setViewModule
 * and pushes the view module into flowOperate.
 */
package com.landalin.module_travelmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landalin.billcommon.widget.FlowOperateView;
import com.landalin.module_travelmanage.R;
import com.landalin.module_travelmanage.ui.expense_claim_info.ExpenseClaimInfoViewModule;

/**
 * Abstract: setViewModule is left to the subclass, and instances come only from the factories
 * below.
 */
public abstract class ActivityExpenseClaimInfoBinding extends ViewDataBinding {
  @NonNull
  public final FlowOperateView flowOperate;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written only through setViewModule. getViewModule returns it unchanged, and it is null until
   * the first set.
   */
  @Bindable
  protected ExpenseClaimInfoViewModule mViewModule;

  /**
   * The subclass passes 0 observable local fields and locates flowOperate and recyclerView before
   * calling this.
   */
  protected ActivityExpenseClaimInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlowOperateView flowOperate, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowOperate = flowOperate;
    this.recyclerView = recyclerView;
  }

  /**
   * Implemented in the subclass, which also marks the binding dirty and schedules a rebind.
   */
  public abstract void setViewModule(@Nullable ExpenseClaimInfoViewModule viewModule);

  @Nullable
  public ExpenseClaimInfoViewModule getViewModule() {
    return mViewModule;
  }

  @NonNull
  public static ActivityExpenseClaimInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityExpenseClaimInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation with a parent ends here; root and attachToRoot follow LayoutInflater's rules.
    return ViewDataBinding.<ActivityExpenseClaimInfoBinding>inflateInternal(inflater, R.layout.activity_expense_claim_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExpenseClaimInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityExpenseClaimInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the inflated tree stays detached until the caller adds it.
    return ViewDataBinding.<ActivityExpenseClaimInfoBinding>inflateInternal(inflater, R.layout.activity_expense_claim_info, null, false, component);
  }

  public static ActivityExpenseClaimInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityExpenseClaimInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding made for this layout id, so view should be the root of
    // activity_expense_claim_info.
    return (ActivityExpenseClaimInfoBinding)bind(component, view, R.layout.activity_expense_claim_info);
  }
}
