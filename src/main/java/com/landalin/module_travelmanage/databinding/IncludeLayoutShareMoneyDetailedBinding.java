/*
 * Declares the abstract binding for the share-money detail include layout. It holds non-null
 * references to the layout's divider views, money EditText, Group, image views and text views,
 * plus a bindable ShareMoneyDetailedBean. The static inflate and bind methods resolve
 * include_layout_share_money_detailed and return this type. Each non-deprecated overload passes
 * DataBindingUtil's default component to a deprecated overload, which does the work. Callers hand
 * in the bean through setDetailedBean, which is left to a concrete subclass, and read it back
 * through getDetailedBean.
 */
package com.landalin.module_travelmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.module_travelmanage.R;
import com.landalin.module_travelmanage.bean.ShareMoneyDetailedBean;

public abstract class IncludeLayoutShareMoneyDetailedBinding extends ViewDataBinding {
  @NonNull
  public final View contentDivider;

  @NonNull
  public final View contentDivider0;

  @NonNull
  public final View contentDivider1;

  @NonNull
  public final View contentDivider2;

  @NonNull
  public final View contentDivider3;

  @NonNull
  public final View contentDivider4;

  @NonNull
  public final View contentDivider5;

  @NonNull
  public final View contentDivider6;

  @NonNull
  public final EditText editInputMoney;

  @NonNull
  public final Group groupYsjpz;

  @NonNull
  public final ImageView ivPersonGo;

  @NonNull
  public final ImageView ivYsbmGo;

  @NonNull
  public final ImageView ivYsjgGo;

  @NonNull
  public final TextView tvAllocationAmountLab;

  @NonNull
  public final TextView tvBudgetLab;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvDepartmentLab;

  @NonNull
  public final TextView tvExpenseDetailsLab;

  @NonNull
  public final TextView tvExpenseYsbmLab;

  @NonNull
  public final TextView tvExpenseYsjgLab;

  @NonNull
  public final TextView tvPersonLab;

  @NonNull
  public final TextView tvSelectBudget;

  @NonNull
  public final TextView tvSelectDepartment;

  @NonNull
  public final TextView tvSelectFymx;

  @NonNull
  public final TextView tvSelectPerson;

  @NonNull
  public final TextView tvSelectYsbm;

  @NonNull
  public final TextView tvSelectYsjg;

  @NonNull
  public final TextView tvSelectYslb;

  @NonNull
  public final TextView tvShareTitle;

  @NonNull
  public final TextView tvYslbLab;

  /**
   * This field is nullable and getDetailedBean returns it unchanged, so it reads as null until
   * something assigns it.
   */
  @Bindable
  protected ShareMoneyDetailedBean mDetailedBean;

  protected IncludeLayoutShareMoneyDetailedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View contentDivider, View contentDivider0, View contentDivider1,
      View contentDivider2, View contentDivider3, View contentDivider4, View contentDivider5,
      View contentDivider6, EditText editInputMoney, Group groupYsjpz, ImageView ivPersonGo,
      ImageView ivYsbmGo, ImageView ivYsjgGo, TextView tvAllocationAmountLab, TextView tvBudgetLab,
      TextView tvDel, TextView tvDepartmentLab, TextView tvExpenseDetailsLab,
      TextView tvExpenseYsbmLab, TextView tvExpenseYsjgLab, TextView tvPersonLab,
      TextView tvSelectBudget, TextView tvSelectDepartment, TextView tvSelectFymx,
      TextView tvSelectPerson, TextView tvSelectYsbm, TextView tvSelectYsjg, TextView tvSelectYslb,
      TextView tvShareTitle, TextView tvYslbLab) {
    // The base class takes the component, root and local field count. The view arguments follow in
    // alphabetical order by field name, and each is stored in the field of the same name, so
    // callers must pass them in exactly that order.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentDivider = contentDivider;
    this.contentDivider0 = contentDivider0;
    this.contentDivider1 = contentDivider1;
    this.contentDivider2 = contentDivider2;
    this.contentDivider3 = contentDivider3;
    this.contentDivider4 = contentDivider4;
    this.contentDivider5 = contentDivider5;
    this.contentDivider6 = contentDivider6;
    this.editInputMoney = editInputMoney;
    this.groupYsjpz = groupYsjpz;
    this.ivPersonGo = ivPersonGo;
    this.ivYsbmGo = ivYsbmGo;
    this.ivYsjgGo = ivYsjgGo;
    this.tvAllocationAmountLab = tvAllocationAmountLab;
    this.tvBudgetLab = tvBudgetLab;
    this.tvDel = tvDel;
    this.tvDepartmentLab = tvDepartmentLab;
    this.tvExpenseDetailsLab = tvExpenseDetailsLab;
    this.tvExpenseYsbmLab = tvExpenseYsbmLab;
    this.tvExpenseYsjgLab = tvExpenseYsjgLab;
    this.tvPersonLab = tvPersonLab;
    this.tvSelectBudget = tvSelectBudget;
    this.tvSelectDepartment = tvSelectDepartment;
    this.tvSelectFymx = tvSelectFymx;
    this.tvSelectPerson = tvSelectPerson;
    this.tvSelectYsbm = tvSelectYsbm;
    this.tvSelectYsjg = tvSelectYsjg;
    this.tvSelectYslb = tvSelectYslb;
    this.tvShareTitle = tvShareTitle;
    this.tvYslbLab = tvYslbLab;
  }

  /**
   * Left to the concrete subclass; this class supplies only the field and its getter.
   */
  public abstract void setDetailedBean(@Nullable ShareMoneyDetailedBean detailedBean);

  @Nullable
  public ShareMoneyDetailedBean getDetailedBean() {
    return mDetailedBean;
  }

  @NonNull
  public static IncludeLayoutShareMoneyDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the global default component, so the result equals calling the four-argument
    // overload with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeLayoutShareMoneyDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the share-money layout under root, attaches it only when
    // attachToRoot is true, and returns the binding typed as this class.
    return ViewDataBinding.<IncludeLayoutShareMoneyDetailedBinding>inflateInternal(inflater, R.layout.include_layout_share_money_detailed, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeLayoutShareMoneyDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeLayoutShareMoneyDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false inflates the view detached, with no layout params taken from
    // any parent.
    return ViewDataBinding.<IncludeLayoutShareMoneyDetailedBinding>inflateInternal(inflater, R.layout.include_layout_share_money_detailed, null, false, component);
  }

  public static IncludeLayoutShareMoneyDetailedBinding bind(@NonNull View view) {
    // Uses the default component, like the short inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeLayoutShareMoneyDetailedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated against this layout id. The cast holds only if the
    // view was inflated from include_layout_share_money_detailed.
    return (IncludeLayoutShareMoneyDetailedBinding)bind(component, view, R.layout.include_layout_share_money_detailed);
  }
}
