/*
 * Holds the views of a trip-plan list item and three bindable variables: a string, a RecyclerView
 * view holder and a callback type nested in ExpenseApplyInfoActivity. It also offers static
 * factories that either inflate item_layout_expense_apply_info_trip_plan or wrap a view already
 * inflated from it. The view fields are fixed once in the constructor. The variables are written
 * only through abstract setters, which a concrete subclass must supply, and the getters just
 * return the protected fields. Each factory overload without a component fills in
 * DataBindingUtil's default component and forwards to the overload that takes one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.landalin.billcommon.widget.FlexboxLayout;
import com.landalin.commonviews.widget.MediumBoldTextView;
import com.landalin.module_travelmanage.R;
import com.landalin.module_travelmanage.ui.expense_apply.version3.ExpenseApplyInfoActivity;

/**
 * The constructor is protected, so code outside the package or hierarchy gets instances through
 * inflate or bind.
 */
public abstract class ItemLayoutExpenseApplyInfoTripPlanBinding extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout flPerson;

  @NonNull
  public final RecyclerView rvTravel;

  @NonNull
  public final TextView tvBudgetAdjustmentName;

  @NonNull
  public final TextView tvShowAllPerson;

  @NonNull
  public final TextView tvTransportNum;

  @NonNull
  public final MediumBoldTextView tvTravelName;

  /**
   * Backing field for getTest; this class declares only an abstract setter, so storing a value and
   * triggering a rebind happen in the implementing class.
   */
  @Bindable
  protected String mTest;

  /**
   * Exposes the row's RecyclerView.ViewHolder to the layout as a bindable variable; it stays null
   * until a setter assigns it.
   */
  @Bindable
  protected RecyclerView.ViewHolder mViewHolder;

  /**
   * Callback exposed to the layout's expressions; getOptCallback returns null until a setter
   * stores one.
   */
  @Bindable
  protected ExpenseApplyInfoActivity.TipPlanOptCallback mOptCallback;

  protected ItemLayoutExpenseApplyInfoTripPlanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlexboxLayout flPerson, RecyclerView rvTravel,
      TextView tvBudgetAdjustmentName, TextView tvShowAllPerson, TextView tvTransportNum,
      MediumBoldTextView tvTravelName) {
    super(_bindingComponent, _root, _localFieldCount);
    // The view references are final and set only here, so they stay tied to this one inflated root
    // for the binding's lifetime.
    this.flPerson = flPerson;
    this.rvTravel = rvTravel;
    this.tvBudgetAdjustmentName = tvBudgetAdjustmentName;
    this.tvShowAllPerson = tvShowAllPerson;
    this.tvTransportNum = tvTransportNum;
    this.tvTravelName = tvTravelName;
  }

  public abstract void setTest(@Nullable String test);

  @Nullable
  public String getTest() {
    return mTest;
  }

  public abstract void setViewHolder(@Nullable RecyclerView.ViewHolder viewHolder);

  @Nullable
  public RecyclerView.ViewHolder getViewHolder() {
    return mViewHolder;
  }

  public abstract void setOptCallback(@Nullable ExpenseApplyInfoActivity.TipPlanOptCallback optCallback);

  @Nullable
  public ExpenseApplyInfoActivity.TipPlanOptCallback getOptCallback() {
    return mOptCallback;
  }

  @NonNull
  public static ItemLayoutExpenseApplyInfoTripPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns null unless a component was registered with
    // setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_layout_expense_apply_info_trip_plan, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemLayoutExpenseApplyInfoTripPlanBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root supplies layout params for the inflated view, and when attachToRoot is true the view is
    // also added to root.
    return ViewDataBinding.<ItemLayoutExpenseApplyInfoTripPlanBinding>inflateInternal(inflater, R.layout.item_layout_expense_apply_info_trip_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutExpenseApplyInfoTripPlanBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The returned root has no parent, so the caller must add it to a view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_layout_expense_apply_info_trip_plan, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemLayoutExpenseApplyInfoTripPlanBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root, the layout params in the XML are not resolved against any parent.
    return ViewDataBinding.<ItemLayoutExpenseApplyInfoTripPlanBinding>inflateInternal(inflater, R.layout.item_layout_expense_apply_info_trip_plan, null, false, component);
  }

  public static ItemLayoutExpenseApplyInfoTripPlanBinding bind(@NonNull View view) {
    // Wraps a view that already exists, using the default component, instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemLayoutExpenseApplyInfoTripPlanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the binding mapper choose the class for this view; the cast assumes that
    // class is this type.
    return (ItemLayoutExpenseApplyInfoTripPlanBinding)bind(component, view, R.layout.item_layout_expense_apply_info_trip_plan);
  }
}
