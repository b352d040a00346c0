/*
 * Declares the binding type for item_layout_budget_project_dialog3, which exposes no view fields,
 * only a bindable YsxmItemBean. The inflate overloads and bind pass this layout id to
 * ViewDataBinding, using DataBindingUtil's default component when none is given, and the subclass
 * supplies setItemBean.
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

import com.landalin.billcommon.http.response.YsxmItemBean;
import com.landalin.module_travelmanage.R;

public abstract class ItemLayoutBudgetProjectDialog3Binding extends ViewDataBinding {
  /**
   * Holds whatever setItemBean last stored; it is null until then, and getItemBean returns it
   * unchanged.
   */
  @Bindable
  protected YsxmItemBean mItemBean;

  protected ItemLayoutBudgetProjectDialog3Binding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemBean(@Nullable YsxmItemBean itemBean);

  @Nullable
  public YsxmItemBean getItemBean() {
    return mItemBean;
  }

  @NonNull
  public static ItemLayoutBudgetProjectDialog3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form delegates with the default component, so both paths build the same
    // binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutBudgetProjectDialog3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutBudgetProjectDialog3Binding>inflateInternal(inflater, R.layout.item_layout_budget_project_dialog3, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutBudgetProjectDialog3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutBudgetProjectDialog3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the inflated root gets no parent layout parameters.
    return ViewDataBinding.<ItemLayoutBudgetProjectDialog3Binding>inflateInternal(inflater, R.layout.item_layout_budget_project_dialog3, null, false, component);
  }

  public static ItemLayoutBudgetProjectDialog3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutBudgetProjectDialog3Binding bind(@NonNull View view,
      @Nullable Object component) {
    // bind expects the root view of this layout and casts the result.
    return (ItemLayoutBudgetProjectDialog3Binding)bind(component, view, R.layout.item_layout_budget_project_dialog3);
  }
}
