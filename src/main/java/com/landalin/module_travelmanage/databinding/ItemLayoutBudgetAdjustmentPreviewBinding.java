/*
 * Declares the binding type for the item_layout_budget_adjustment_preview layout, exposing its one
 * MediumBoldTextView and a bindable TestBean variable. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id, taking DataBindingUtil's default
 * component when none is given, and a concrete subclass implements setTest.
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

import com.landalin.commonviews.widget.MediumBoldTextView;
import com.landalin.module_travelmanage.R;
import com.landalin.module_travelmanage.dialog.BudgetAdjustmentPreviewDialog;

public abstract class ItemLayoutBudgetAdjustmentPreviewBinding extends ViewDataBinding {
  @NonNull
  public final MediumBoldTextView tvApportionmentTag;

  /**
   * Written by the subclass's setTest; getTest returns it as is, so it is null until a bean is
   * set.
   */
  @Bindable
  protected BudgetAdjustmentPreviewDialog.TestBean mTest;

  protected ItemLayoutBudgetAdjustmentPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MediumBoldTextView tvApportionmentTag) {
    // _localFieldCount is passed through to ViewDataBinding for any observable fields the subclass
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvApportionmentTag = tvApportionmentTag;
  }

  public abstract void setTest(@Nullable BudgetAdjustmentPreviewDialog.TestBean test);

  @Nullable
  public BudgetAdjustmentPreviewDialog.TestBean getTest() {
    return mTest;
  }

  @NonNull
  public static ItemLayoutBudgetAdjustmentPreviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutBudgetAdjustmentPreviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters and the view is not added
    // to it.
    return ViewDataBinding.<ItemLayoutBudgetAdjustmentPreviewBinding>inflateInternal(inflater, R.layout.item_layout_budget_adjustment_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutBudgetAdjustmentPreviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutBudgetAdjustmentPreviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the root gets no parent layout parameters until the caller adds
    // it somewhere.
    return ViewDataBinding.<ItemLayoutBudgetAdjustmentPreviewBinding>inflateInternal(inflater, R.layout.item_layout_budget_adjustment_preview, null, false, component);
  }

  public static ItemLayoutBudgetAdjustmentPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutBudgetAdjustmentPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the result is cast to this type.
    return (ItemLayoutBudgetAdjustmentPreviewBinding)bind(component, view, R.layout.item_layout_budget_adjustment_preview);
  }
}
