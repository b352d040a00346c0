/*
 * Binds the share money detail layout to a ShareMoneyDetailedBean and exposes its fourteen views
 * as final fields. A caller obtains an instance through inflate or bind, then hands over the bean
 * with setDetailedBean, whose body lives in a concrete subclass. getDetailedBean returns whatever
 * that subclass stored in mDetailedBean. The view fields are fixed at construction, while the bean
 * is the one piece of state that can change afterwards.
 */
package com.landalin.travelmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.travelmanage.R;
import com.landalin.travelmanage.bean.ShareMoneyDetailedBean;

public abstract class IncludeLayoutShareMoneyDetailedBinding extends ViewDataBinding {
  /**
   * The four divider fields are typed as plain View, so whatever view class the layout uses for
   * them fits.
   */
  @NonNull
  public final View contentDivider;

  @NonNull
  public final View contentDivider2;

  @NonNull
  public final View contentDivider3;

  @NonNull
  public final View contentDivider4;

  @NonNull
  public final EditText editInputMoney;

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
  public final TextView tvSelectBudget;

  @NonNull
  public final TextView tvSelectDepartment;

  @NonNull
  public final TextView tvSelectFymx;

  @NonNull
  public final TextView tvShareTitle;

  @Bindable
  protected ShareMoneyDetailedBean mDetailedBean;

  /**
   * Nine parameters are TextViews and any TextView also fits a View parameter, so misordered
   * arguments would mostly compile and put views in the wrong fields; keep the alphabetical order
   * of the fields.
   */
  protected IncludeLayoutShareMoneyDetailedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View contentDivider, View contentDivider2, View contentDivider3,
      View contentDivider4, EditText editInputMoney, TextView tvAllocationAmountLab,
      TextView tvBudgetLab, TextView tvDel, TextView tvDepartmentLab, TextView tvExpenseDetailsLab,
      TextView tvSelectBudget, TextView tvSelectDepartment, TextView tvSelectFymx,
      TextView tvShareTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentDivider = contentDivider;
    this.contentDivider2 = contentDivider2;
    this.contentDivider3 = contentDivider3;
    this.contentDivider4 = contentDivider4;
    this.editInputMoney = editInputMoney;
    this.tvAllocationAmountLab = tvAllocationAmountLab;
    this.tvBudgetLab = tvBudgetLab;
    this.tvDel = tvDel;
    this.tvDepartmentLab = tvDepartmentLab;
    this.tvExpenseDetailsLab = tvExpenseDetailsLab;
    this.tvSelectBudget = tvSelectBudget;
    this.tvSelectDepartment = tvSelectDepartment;
    this.tvSelectFymx = tvSelectFymx;
    this.tvShareTitle = tvShareTitle;
  }

  public abstract void setDetailedBean(@Nullable ShareMoneyDetailedBean detailedBean);

  @Nullable
  public ShareMoneyDetailedBean getDetailedBean() {
    // Returns the last bean the subclass stored, or null if none was ever set.
    return mDetailedBean;
  }

  @NonNull
  public static IncludeLayoutShareMoneyDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeLayoutShareMoneyDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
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
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return ViewDataBinding.<IncludeLayoutShareMoneyDetailedBinding>inflateInternal(inflater, R.layout.include_layout_share_money_detailed, null, false, component);
  }

  public static IncludeLayoutShareMoneyDetailedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeLayoutShareMoneyDetailedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IncludeLayoutShareMoneyDetailedBinding)bind(component, view, R.layout.include_layout_share_money_detailed);
  }
}
