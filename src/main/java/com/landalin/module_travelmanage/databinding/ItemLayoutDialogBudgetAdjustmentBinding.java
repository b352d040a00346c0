/*
 * Holds typed references to the views of the item_layout_dialog_budget_adjustment layout, plus
 * four bindable variables: a ShareMoneyDetailedBean, the row's RecyclerView.ViewHolder, a
 * BudgetAdjustmentDialog.ListItemOptCallback and a Boolean. Callers get an instance from the
 * static inflate or bind factories, which pass the layout id to ViewDataBinding. Each setter is
 * abstract and left to a subclass. The getters only return the protected m-fields, so they show
 * whatever a subclass setter stored there, and they return null before any setter runs. The
 * constructor only stores the views it receives, and nothing in this class reads them afterwards.
 */
package com.landalin.module_travelmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landalin.commonviews.widget.SmartHintEditText;
import com.landalin.module_travelmanage.R;
import com.landalin.module_travelmanage.bean.ShareMoneyDetailedBean;
import com.landalin.module_travelmanage.dialog.BudgetAdjustmentDialog;

/**
 * The class is abstract because the four setters are left open, so code should hold this type and
 * create it through inflate or bind rather than through the protected constructor.
 */
public abstract class ItemLayoutDialogBudgetAdjustmentBinding extends ViewDataBinding {
  @NonNull
  public final View bottomDivider;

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
  public final SmartHintEditText editInputMoney;

  /**
   * This is a ConstraintLayout Group, so setting its visibility changes every view it references
   * at the same time.
   */
  @NonNull
  public final Group groupYsjpz;

  @NonNull
  public final ImageView ivAddNewItineraryPlan;

  @NonNull
  public final ImageView ivBudgetGo;

  @NonNull
  public final ImageView ivDepartmentGo;

  @NonNull
  public final ImageView ivFymxGo;

  @NonNull
  public final ImageView ivPersonGo;

  @NonNull
  public final ImageView ivYsbmGo;

  @NonNull
  public final ImageView ivYsjgGo;

  @NonNull
  public final ImageView ivYslbGo;

  @NonNull
  public final LinearLayout llAddNewApportionment;

  @NonNull
  public final TextView tvAddNewItineraryPlan;

  @NonNull
  public final TextView tvAllocationAmountLab;

  @NonNull
  public final TextView tvBudgetLab;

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
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalMoneySign;

  @NonNull
  public final TextView tvYslbLab;

  @Bindable
  protected ShareMoneyDetailedBean mDetailedBean;

  /**
   * This holds the row's holder, so that a subclass can read the row's position when an event
   * happens instead of storing a fixed index.
   */
  @Bindable
  protected RecyclerView.ViewHolder mViewHolder;

  @Bindable
  protected BudgetAdjustmentDialog.ListItemOptCallback mItemOptCallback;

  /**
   * This is a boxed Boolean, so null is a third state apart from true and false; a caller that
   * unboxes the getter's result must handle null first.
   */
  @Bindable
  protected Boolean mIsOpenYsxx;

  /**
   * The view arguments are matched to the fields by position, in the order the fields are
   * declared, so a swap of two same-typed arguments would still compile but would wire the wrong
   * views; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ItemLayoutDialogBudgetAdjustmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomDivider, View contentDivider, View contentDivider0,
      View contentDivider1, View contentDivider2, View contentDivider3, View contentDivider4,
      View contentDivider5, View contentDivider6, SmartHintEditText editInputMoney,
      Group groupYsjpz, ImageView ivAddNewItineraryPlan, ImageView ivBudgetGo,
      ImageView ivDepartmentGo, ImageView ivFymxGo, ImageView ivPersonGo, ImageView ivYsbmGo,
      ImageView ivYsjgGo, ImageView ivYslbGo, LinearLayout llAddNewApportionment,
      TextView tvAddNewItineraryPlan, TextView tvAllocationAmountLab, TextView tvBudgetLab,
      TextView tvDepartmentLab, TextView tvExpenseDetailsLab, TextView tvExpenseYsbmLab,
      TextView tvExpenseYsjgLab, TextView tvPersonLab, TextView tvSelectBudget,
      TextView tvSelectDepartment, TextView tvSelectFymx, TextView tvSelectPerson,
      TextView tvSelectYsbm, TextView tvSelectYsjg, TextView tvSelectYslb, TextView tvTitle,
      TextView tvTotalMoneySign, TextView tvYslbLab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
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
    this.ivAddNewItineraryPlan = ivAddNewItineraryPlan;
    this.ivBudgetGo = ivBudgetGo;
    this.ivDepartmentGo = ivDepartmentGo;
    this.ivFymxGo = ivFymxGo;
    this.ivPersonGo = ivPersonGo;
    this.ivYsbmGo = ivYsbmGo;
    this.ivYsjgGo = ivYsjgGo;
    this.ivYslbGo = ivYslbGo;
    this.llAddNewApportionment = llAddNewApportionment;
    this.tvAddNewItineraryPlan = tvAddNewItineraryPlan;
    this.tvAllocationAmountLab = tvAllocationAmountLab;
    this.tvBudgetLab = tvBudgetLab;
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
    this.tvTitle = tvTitle;
    this.tvTotalMoneySign = tvTotalMoneySign;
    this.tvYslbLab = tvYslbLab;
  }

  /**
   * The subclass decides which views are refreshed when a new bean is set.
   */
  public abstract void setDetailedBean(@Nullable ShareMoneyDetailedBean detailedBean);

  @Nullable
  public ShareMoneyDetailedBean getDetailedBean() {
    return mDetailedBean;
  }

  public abstract void setViewHolder(@Nullable RecyclerView.ViewHolder viewHolder);

  @Nullable
  public RecyclerView.ViewHolder getViewHolder() {
    return mViewHolder;
  }

  public abstract void setItemOptCallback(@Nullable BudgetAdjustmentDialog.ListItemOptCallback itemOptCallback);

  @Nullable
  public BudgetAdjustmentDialog.ListItemOptCallback getItemOptCallback() {
    return mItemOptCallback;
  }

  public abstract void setIsOpenYsxx(@Nullable Boolean isOpenYsxx);

  @Nullable
  public Boolean getIsOpenYsxx() {
    return mIsOpenYsxx;
  }

  /**
   * This uses the default binding component from DataBindingUtil; with attachToRoot true the
   * inflated view is added to root, and with false root only supplies the layout parameters.
   */
  @NonNull
  public static ItemLayoutDialogBudgetAdjustmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutDialogBudgetAdjustmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument on inflateInternal makes the returned binding typed as this class
    // for item_layout_dialog_budget_adjustment.
    return ViewDataBinding.<ItemLayoutDialogBudgetAdjustmentBinding>inflateInternal(inflater, R.layout.item_layout_dialog_budget_adjustment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutDialogBudgetAdjustmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates without a parent, because the overload it calls passes a null root and
    // attachToRoot false, so no parent layout parameters are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutDialogBudgetAdjustmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutDialogBudgetAdjustmentBinding>inflateInternal(inflater, R.layout.item_layout_dialog_budget_adjustment, null, false, component);
  }

  /**
   * This attaches to a view that already exists, using the default component.
   */
  public static ItemLayoutDialogBudgetAdjustmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutDialogBudgetAdjustmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the view was inflated from item_layout_dialog_budget_adjustment.
    return (ItemLayoutDialogBudgetAdjustmentBinding)bind(component, view, R.layout.item_layout_dialog_budget_adjustment);
  }
}
