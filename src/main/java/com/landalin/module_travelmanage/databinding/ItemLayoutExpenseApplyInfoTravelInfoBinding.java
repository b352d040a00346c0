/*
 * Declares the single TextView handle and a bindable String variable named test for
 * R.layout.item_layout_expense_apply_info_travel_info, along with static inflate and bind helpers.
 * setTest is abstract; the implementing subclass records the value and requests a rebind, and
 * getTest returns the stored field.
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

public abstract class ItemLayoutExpenseApplyInfoTravelInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTravelInfo;

  /**
   * The field is written through setTest, which also marks it dirty. Assigning it directly would
   * not flag a change.
   */
  @Bindable
  protected String mTest;

  /**
   * The local field count goes to the base class, which sizes its tracking of observable fields
   * from it.
   */
  protected ItemLayoutExpenseApplyInfoTravelInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTravelInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTravelInfo = tvTravelInfo;
  }

  public abstract void setTest(@Nullable String test);

  @Nullable
  public String getTest() {
    return mTest;
  }

  @NonNull
  public static ItemLayoutExpenseApplyInfoTravelInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This overload fills in the default DataBindingComponent and delegates to the four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutExpenseApplyInfoTravelInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutExpenseApplyInfoTravelInfoBinding>inflateInternal(inflater, R.layout.item_layout_expense_apply_info_travel_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutExpenseApplyInfoTravelInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutExpenseApplyInfoTravelInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated view receives no container layout params and is left
    // unattached.
    return ViewDataBinding.<ItemLayoutExpenseApplyInfoTravelInfoBinding>inflateInternal(inflater, R.layout.item_layout_expense_apply_info_travel_info, null, false, component);
  }

  public static ItemLayoutExpenseApplyInfoTravelInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutExpenseApplyInfoTravelInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be inflated from this layout, because the cast assumes the matching binding
    // type.
    return (ItemLayoutExpenseApplyInfoTravelInfoBinding)bind(component, view, R.layout.item_layout_expense_apply_info_travel_info);
  }
}
