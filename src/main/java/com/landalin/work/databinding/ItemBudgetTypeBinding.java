/*
 * Declares the binding type for the item_budget_type layout: one TextView field and a bindable
 * BudgetType held for a subclass to apply. The static inflate and bind overloads all end in
 * ViewDataBinding's inflateInternal or bind, with layout item_budget_type and either a given
 * component or the default one.
 */
package com.landalin.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.work.R;
import com.landalin.work.response.common.BudgetType;

public abstract class ItemBudgetTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBudgetType;

  /**
   * This field is written only by a subclass's setItemBean and read back through getItemBean.
   */
  @Bindable
  protected BudgetType mItemBean;

  protected ItemBudgetTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBudgetType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBudgetType = tvBudgetType;
  }

  public abstract void setItemBean(@Nullable BudgetType itemBean);

  @Nullable
  public BudgetType getItemBean() {
    return mItemBean;
  }

  @NonNull
  public static ItemBudgetTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root supplies only layout parameters and the new view stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBudgetTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBudgetTypeBinding>inflateInternal(inflater, R.layout.item_budget_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBudgetTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBudgetTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the view is inflated detached and without parent layout parameters.
    return ViewDataBinding.<ItemBudgetTypeBinding>inflateInternal(inflater, R.layout.item_budget_type, null, false, component);
  }

  public static ItemBudgetTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBudgetTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_budget_type. A view from another layout
    // does not produce this type.
    return (ItemBudgetTypeBinding)bind(component, view, R.layout.item_budget_type);
  }
}
