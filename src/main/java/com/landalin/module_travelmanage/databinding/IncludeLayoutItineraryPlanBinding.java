/*
 * Declares the public binding type for an itinerary-plan block, exposing its person Flexbox, its
 * add-plan controls, a RecyclerView for the itinerary, the ysxm and zsfcb rows and a yes/no
 * RadioGroup. It also holds two bindable variables, a plan item bean and an option-click callback.
 * Subclasses implement the setters that store them and schedule rebinds. Static inflate and bind
 * factories always use the default DataBindingUtil component.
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

import com.landalin.module_travelmanage.R;

/**
 * Callers work with this abstract type. The concrete subclass decides how the two variables reach
 * the views.
 */
public abstract class IncludeLayoutItineraryPlanBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clContentParent;

  @NonNull
  public final com.landalin.billcommon.widget.FlexboxLayout flPerson;

  @NonNull
  public final androidx.constraintlayout.widget.Group groupAddNewItineraryPlan;

  @NonNull
  public final android.widget.ImageView ivAddNewItineraryPerson;

  @NonNull
  public final android.widget.ImageView ivAddNewItineraryPlan;

  @NonNull
  public final android.widget.ImageView ivYsxmGo;

  @NonNull
  public final android.widget.LinearLayout llAddNewItineraryPlanParent;

  @NonNull
  public final android.widget.LinearLayout llItineraryTopInfo;

  @NonNull
  public final android.widget.LinearLayout llYsxmParent;

  @NonNull
  public final android.view.View personDivider;

  @NonNull
  public final android.widget.RadioButton rdobtnZsfcbNo;

  @NonNull
  public final android.widget.RadioButton rdobtnZsfcbYes;

  @NonNull
  public final android.widget.RadioGroup rdogroupZsfcb;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvItineraryParent;

  @NonNull
  public final android.widget.TextView tvAddNewItineraryPlan;

  @NonNull
  public final android.widget.TextView tvPersonMust;

  @NonNull
  public final android.widget.TextView tvPersonTag;

  @NonNull
  public final android.widget.TextView tvYsxmMust;

  @NonNull
  public final android.widget.TextView tvYsxmTag;

  @NonNull
  public final android.widget.TextView tvYsxmValue;

  @NonNull
  public final android.widget.TextView tvZsfcbTag;

  @NonNull
  public final android.view.View ysxmDivider;

  /**
   * This field is only changed through the abstract setter. The getter below returns it as stored,
   * and it may be null.
   */
  @Bindable
  protected com.landalin.module_travelmanage.bean.ItineraryPlanItemBean mPlanItemBean;

  /**
   * This callback is read back through getOptCallback. It is also set through the subclass setter,
   * which can wire it into click handling.
   */
  @Bindable
  protected com.landalin.module_travelmanage.widget.ItineraryPlanManage.OnClickOptCallback mOptCallback;

  /**
   * Every view is passed in already resolved, in a fixed order. Adding or reordering a view
   * changes this signature and the subclass's super call with it.
   */
  protected IncludeLayoutItineraryPlanBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clContentParent, com.landalin.billcommon.widget.FlexboxLayout flPerson, androidx.constraintlayout.widget.Group groupAddNewItineraryPlan, android.widget.ImageView ivAddNewItineraryPerson, android.widget.ImageView ivAddNewItineraryPlan, android.widget.ImageView ivYsxmGo, android.widget.LinearLayout llAddNewItineraryPlanParent, android.widget.LinearLayout llItineraryTopInfo, android.widget.LinearLayout llYsxmParent, android.view.View personDivider, android.widget.RadioButton rdobtnZsfcbNo, android.widget.RadioButton rdobtnZsfcbYes, android.widget.RadioGroup rdogroupZsfcb, androidx.recyclerview.widget.RecyclerView rvItineraryParent, android.widget.TextView tvAddNewItineraryPlan, android.widget.TextView tvPersonMust, android.widget.TextView tvPersonTag, android.widget.TextView tvYsxmMust, android.widget.TextView tvYsxmTag, android.widget.TextView tvYsxmValue, android.widget.TextView tvZsfcbTag, android.view.View ysxmDivider) {
    // The local field count tells the base class how many observable fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.clContentParent = clContentParent;
    this.flPerson = flPerson;
    this.groupAddNewItineraryPlan = groupAddNewItineraryPlan;
    this.ivAddNewItineraryPerson = ivAddNewItineraryPerson;
    this.ivAddNewItineraryPlan = ivAddNewItineraryPlan;
    this.ivYsxmGo = ivYsxmGo;
    this.llAddNewItineraryPlanParent = llAddNewItineraryPlanParent;
    this.llItineraryTopInfo = llItineraryTopInfo;
    this.llYsxmParent = llYsxmParent;
    this.personDivider = personDivider;
    this.rdobtnZsfcbNo = rdobtnZsfcbNo;
    this.rdobtnZsfcbYes = rdobtnZsfcbYes;
    this.rdogroupZsfcb = rdogroupZsfcb;
    this.rvItineraryParent = rvItineraryParent;
    this.tvAddNewItineraryPlan = tvAddNewItineraryPlan;
    this.tvPersonMust = tvPersonMust;
    this.tvPersonTag = tvPersonTag;
    this.tvYsxmMust = tvYsxmMust;
    this.tvYsxmTag = tvYsxmTag;
    this.tvYsxmValue = tvYsxmValue;
    this.tvZsfcbTag = tvZsfcbTag;
    this.ysxmDivider = ysxmDivider;
  }

  /**
   * The subclass must store the bean and mark the binding dirty. Reading it back only goes through
   * getPlanItemBean.
   */
  public abstract void setPlanItemBean(@Nullable com.landalin.module_travelmanage.bean.ItineraryPlanItemBean planItemBean);

  @Nullable
  public com.landalin.module_travelmanage.bean.ItineraryPlanItemBean getPlanItemBean() {
    // This returns null until a bean has been set.
    return mPlanItemBean;
  }

  /**
   * As with the bean setter, the subclass stores the callback and schedules a rebind.
   */
  public abstract void setOptCallback(@Nullable com.landalin.module_travelmanage.widget.ItineraryPlanManage.OnClickOptCallback optCallback);

  @Nullable
  public com.landalin.module_travelmanage.widget.ItineraryPlanManage.OnClickOptCallback getOptCallback() {
    return mOptCallback;
  }

  @NonNull
  public static IncludeLayoutItineraryPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the other bindings shown, no overload takes a component, so the default component is
    // always used.
    return ViewDataBinding.<IncludeLayoutItineraryPlanBinding>inflateInternal(inflater, R.layout.include_layout_itinerary_plan, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeLayoutItineraryPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates without a parent, so the root view is not attached anywhere.
    return ViewDataBinding.<IncludeLayoutItineraryPlanBinding>inflateInternal(inflater, R.layout.include_layout_itinerary_plan, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeLayoutItineraryPlanBinding bind(@NonNull View view) {
    // The base bind checks the view's layout against include_layout_itinerary_plan before the
    // cast.
    return (IncludeLayoutItineraryPlanBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.include_layout_itinerary_plan);
  }
}
