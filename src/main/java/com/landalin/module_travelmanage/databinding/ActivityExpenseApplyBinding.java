/*
 * Typed binding base for activity_expense_apply. It holds final references to twenty-two views
 * plus one bindable variable, an ExpenseApplyViewModule, that the layout's bindings read. A caller
 * inflates or binds through the static factories, then calls setViewModule so that
 * ActivityExpenseApplyBindingImpl can wire the click commands and the flow view. getViewModule
 * only returns the stored value. Each factory overload routes to ViewDataBinding's inflateInternal
 * or bind with R.layout.activity_expense_apply, substituting the default DataBindingComponent when
 * none is passed.
 */
package com.landalin.module_travelmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.billcommon.widget.CopyBillTipsView;
import com.landalin.billcommon.widget.FlowOperateView;
import com.landalin.billcommon.widget.PermissionShadeView;
import com.landalin.commonviews.widget.EventDataLayout;
import com.landalin.module_travelmanage.R;
import com.landalin.module_travelmanage.ui.expense_apply.ExpenseApplyViewModule;

public abstract class ActivityExpenseApplyBinding extends ViewDataBinding {

  public final Button btnLoanApply;

  /**
   * The dividers bzDivider, mudiDivider and shiyouDivider are held as bare View, so only View
   * methods such as visibility are available without a cast.
   */
  public final View bzDivider;

  public final CopyBillTipsView copyBillTips;

  public final EventDataLayout edLayoutBz;

  public final EventDataLayout edLayoutMudi;

  public final EventDataLayout edLayoutShiyou;

  public final EventDataLayout edLayoutYjtd;

  /**
   * On each binding pass the subclass hands the whole view module, null included, to this view.
   */
  public final FlowOperateView flowOperate;

  /**
   * llAddItinerary, tvSave and tvSubmit receive their click commands from the view module during
   * binding rather than from code here.
   */
  public final LinearLayout llAddItinerary;

  public final LinearLayout llBottomOptParent;

  public final LinearLayout llBottomProcessedOptParent;

  public final LinearLayout llContentParent;

  public final LinearLayout llParentGroup;

  public final View mudiDivider;

  public final PermissionShadeView permission;

  public final NestedScrollView scrollView;

  public final View shiyouDivider;

  public final AppCompatTextView tvRetake;

  public final TextView tvSave;

  public final TextView tvSubmit;

  public final TextView tvTitle;

  public final AppCompatTextView tvYjtd;

  /**
   * Written only through setViewModule; protected so the subclass can read it while applying
   * bindings.
   */
  @Bindable
  protected ExpenseApplyViewModule mViewModule;

  /**
   * Subclasses call this after resolving each view; several parameters share a type, so the order
   * must match the field order exactly.
   */
  protected ActivityExpenseApplyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnLoanApply, View bzDivider, CopyBillTipsView copyBillTips,
      EventDataLayout edLayoutBz, EventDataLayout edLayoutMudi, EventDataLayout edLayoutShiyou,
      EventDataLayout edLayoutYjtd, FlowOperateView flowOperate, LinearLayout llAddItinerary,
      LinearLayout llBottomOptParent, LinearLayout llBottomProcessedOptParent,
      LinearLayout llContentParent, LinearLayout llParentGroup, View mudiDivider,
      PermissionShadeView permission, NestedScrollView scrollView, View shiyouDivider,
      AppCompatTextView tvRetake, TextView tvSave, TextView tvSubmit, TextView tvTitle,
      AppCompatTextView tvYjtd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLoanApply = btnLoanApply;
    this.bzDivider = bzDivider;
    this.copyBillTips = copyBillTips;
    this.edLayoutBz = edLayoutBz;
    this.edLayoutMudi = edLayoutMudi;
    this.edLayoutShiyou = edLayoutShiyou;
    this.edLayoutYjtd = edLayoutYjtd;
    this.flowOperate = flowOperate;
    this.llAddItinerary = llAddItinerary;
    this.llBottomOptParent = llBottomOptParent;
    this.llBottomProcessedOptParent = llBottomProcessedOptParent;
    this.llContentParent = llContentParent;
    this.llParentGroup = llParentGroup;
    this.mudiDivider = mudiDivider;
    this.permission = permission;
    this.scrollView = scrollView;
    this.shiyouDivider = shiyouDivider;
    this.tvRetake = tvRetake;
    this.tvSave = tvSave;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.tvYjtd = tvYjtd;
  }

  /**
   * The subclass stores the value, raises its dirty flag and requests a rebind; null is accepted
   * and leaves every click command null on the next pass.
   */
  public abstract void setViewModule(@Nullable ExpenseApplyViewModule viewModule);

  @Nullable
  public ExpenseApplyViewModule getViewModule() {
    // Returns whatever was last set, or null before the first setViewModule call.
    return mViewModule;
  }

  @NonNull
  public static ActivityExpenseApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExpenseApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout params.
    return ViewDataBinding.<ActivityExpenseApplyBinding>inflateInternal(inflater, R.layout.activity_expense_apply, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExpenseApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the four-argument form with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExpenseApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false yield a detached root view.
    return ViewDataBinding.<ActivityExpenseApplyBinding>inflateInternal(inflater, R.layout.activity_expense_apply, null, false, component);
  }

  public static ActivityExpenseApplyBinding bind(@NonNull View view) {
    // Binds to an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExpenseApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_expense_apply.
    return (ActivityExpenseApplyBinding)bind(component, view, R.layout.activity_expense_apply);
  }
}
