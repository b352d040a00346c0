/*
 * Gives typed access to seven views of dialog_layout_budget_adjustment_preview, among them a
 * FrameLayout, an ImageView, a RecyclerView and a TextView. Three of the views are declared only
 * as View. Static inflate and bind overloads pass that layout id to ViewDataBinding, and the forms
 * without a component supply DataBindingUtil.getDefaultComponent().
 */
package com.landalin.module_travelmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landalin.module_travelmanage.R;

public abstract class DialogLayoutBudgetAdjustmentPreviewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout cvTopHeaderParent;

  /**
   * Declared as plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View headerTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View topHeader1;

  @NonNull
  public final View topHeader2;

  @NonNull
  public final TextView tvTitle;

  /**
   * headerTitle, topHeader1 and topHeader2 are all typed View. The compiler cannot catch a mix-up
   * in their order, and a swap would bind a field to the wrong view.
   */
  protected DialogLayoutBudgetAdjustmentPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout cvTopHeaderParent, View headerTitle, ImageView ivClose,
      RecyclerView recyclerView, View topHeader1, View topHeader2, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvTopHeaderParent = cvTopHeaderParent;
    this.headerTitle = headerTitle;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.topHeader1 = topHeader1;
    this.topHeader2 = topHeader2;
    this.tvTitle = tvTitle;
  }

  /**
   * attachToRoot true adds the inflated view to root, while false only takes layout parameters
   * from it.
   */
  @NonNull
  public static DialogLayoutBudgetAdjustmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLayoutBudgetAdjustmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLayoutBudgetAdjustmentPreviewBinding>inflateInternal(inflater, R.layout.dialog_layout_budget_adjustment_preview, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attaching, so the root view must be placed by the caller.
   */
  @NonNull
  public static DialogLayoutBudgetAdjustmentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLayoutBudgetAdjustmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLayoutBudgetAdjustmentPreviewBinding>inflateInternal(inflater, R.layout.dialog_layout_budget_adjustment_preview, null, false, component);
  }

  /**
   * Wraps an existing view, which should be the root of dialog_layout_budget_adjustment_preview
   * for the cast to this type to hold.
   */
  public static DialogLayoutBudgetAdjustmentPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload for a caller-supplied binding component.
   */
  @Deprecated
  public static DialogLayoutBudgetAdjustmentPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogLayoutBudgetAdjustmentPreviewBinding)bind(component, view, R.layout.dialog_layout_budget_adjustment_preview);
  }
}
