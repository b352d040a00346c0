/*
 * Holds typed references to the views of the expense apply layout, the binding of its included
 * bill-flow layout, and a bindable ExpenseApplyViewModule, and offers static factories that return
 * them. Each inflate overload ends in inflateInternal with the expense apply layout id. Each bind
 * overload ends in the base class bind with that id. Overloads with no component argument use
 * DataBindingUtil.getDefaultComponent(). The view module is read through getViewModule and written
 * only through the abstract setViewModule, which a concrete subclass implements.
 */
package com.landalin.travelmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.billcommon.databinding.IncludeLayoutOptBillFlowBinding;
import com.landalin.billcommon.widget.CopyBillTipsView;
import com.landalin.billcommon.widget.PermissionShadeView;
import com.landalin.commonviews.widget.EventDataLayout;
import com.landalin.travelmanage.R;
import com.landalin.travelmanage.ui.viewmodule.ExpenseApplyViewModule;

public abstract class ActivityExpenseApplyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLoanApply;

  @NonNull
  public final CopyBillTipsView copyBillParent;

  @NonNull
  public final EventDataLayout edLayoutBz;

  @NonNull
  public final EventDataLayout edLayoutMudi;

  @NonNull
  public final EventDataLayout edLayoutShiyou;

  @Nullable
  public final IncludeLayoutOptBillFlowBinding includeOptBill;

  @NonNull
  public final LinearLayout llAddItinerary;

  @NonNull
  public final LinearLayout llBottomOptParent;

  @NonNull
  public final LinearLayout llContentParent;

  @NonNull
  public final LinearLayout llParentGroup;

  @NonNull
  public final View mudiDivider;

  @Nullable
  public final PermissionShadeView permission;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View shiyouDivider;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected ExpenseApplyViewModule mViewModule;

  /**
   * The sixteen views and the included binding arrive in alphabetical order of field name; each is
   * stored once in a final field and never reassigned.
   */
  protected ActivityExpenseApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLoanApply, CopyBillTipsView copyBillParent, EventDataLayout edLayoutBz,
      EventDataLayout edLayoutMudi, EventDataLayout edLayoutShiyou,
      IncludeLayoutOptBillFlowBinding includeOptBill, LinearLayout llAddItinerary,
      LinearLayout llBottomOptParent, LinearLayout llContentParent, LinearLayout llParentGroup,
      View mudiDivider, PermissionShadeView permission, NestedScrollView scrollView,
      View shiyouDivider, TextView tvSave, TextView tvSubmit, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLoanApply = btnLoanApply;
    this.copyBillParent = copyBillParent;
    this.edLayoutBz = edLayoutBz;
    this.edLayoutMudi = edLayoutMudi;
    this.edLayoutShiyou = edLayoutShiyou;
    this.includeOptBill = includeOptBill;
    this.llAddItinerary = llAddItinerary;
    this.llBottomOptParent = llBottomOptParent;
    this.llContentParent = llContentParent;
    this.llParentGroup = llParentGroup;
    this.mudiDivider = mudiDivider;
    this.permission = permission;
    this.scrollView = scrollView;
    this.shiyouDivider = shiyouDivider;
    this.tvSave = tvSave;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns null until setViewModule has been called with a value.
   */
  @Nullable
  public ExpenseApplyViewModule getViewModule() {
    return mViewModule;
  }

  /**
   * An implementation is expected to store the value in mViewModule so that getViewModule returns
   * it.
   */
  public abstract void setViewModule(@Nullable ExpenseApplyViewModule viewModule);

  @NonNull
  public static ActivityExpenseApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root may be null and attachToRoot is passed through unchanged; this overload only adds
    // the default component and delegates to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_expense_apply, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityExpenseApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExpenseApplyBinding>inflateInternal(inflater, R.layout.activity_expense_apply, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExpenseApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_expense_apply, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityExpenseApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExpenseApplyBinding>inflateInternal(inflater, R.layout.activity_expense_apply, null, false, component);
  }

  public static ActivityExpenseApplyBinding bind(@NonNull View view) {
    // The view is expected to come from the expense apply layout; the layout id passed along
    // selects the binding to build, and the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityExpenseApplyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityExpenseApplyBinding)bind(component, view, R.layout.activity_expense_apply);
  }
}
