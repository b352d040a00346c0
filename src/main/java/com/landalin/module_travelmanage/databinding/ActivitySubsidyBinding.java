/*
 * Holds typed references to the views of the activity_subsidy layout and a bindable
 * SubsidyViewModel, with static factories that inflate or bind that layout through
 * ViewDataBinding. The view-model setter is abstract, so storing the value and refreshing bound
 * views belong to the concrete subclass that ViewDataBinding picks. getViewModel just reads
 * mViewModel, which stays null until it is set.
 */
package com.landalin.module_travelmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.landalin.module_travelmanage.R;
import com.landalin.module_travelmanage.ui.subsidy_confirm.SubsidyViewModel;

public abstract class ActivitySubsidyBinding extends ViewDataBinding {
  /**
   * View fields are final and assigned once in the constructor, in the order of its parameters;
   * the subclass passes the views it found in the inflated tree.
   */
  @NonNull
  public final EditText editFocus;

  /**
   * ViewPager2 views; nothing in this class sets their adapters or links them to the indicator
   * layouts.
   */
  @NonNull
  public final ViewPager2 foodAllowance;

  @NonNull
  public final LinearLayout foodAllowanceIndicator;

  @NonNull
  public final TextView foodAllowanceNum;

  @NonNull
  public final LinearLayout linearNoSubsidy;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final LinearLayout trafficIndicator;

  @NonNull
  public final TextView trafficNum;

  @NonNull
  public final ViewPager2 trafficSubsidy;

  @NonNull
  public final TextView txtNextStep;

  /**
   * Protected so the subclass setter can write it; callers read it through getViewModel.
   */
  @Bindable
  protected SubsidyViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass watches.
   */
  protected ActivitySubsidyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editFocus, ViewPager2 foodAllowance, LinearLayout foodAllowanceIndicator,
      TextView foodAllowanceNum, LinearLayout linearNoSubsidy, NestedScrollView nestedScroll,
      LinearLayout trafficIndicator, TextView trafficNum, ViewPager2 trafficSubsidy,
      TextView txtNextStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editFocus = editFocus;
    this.foodAllowance = foodAllowance;
    this.foodAllowanceIndicator = foodAllowanceIndicator;
    this.foodAllowanceNum = foodAllowanceNum;
    this.linearNoSubsidy = linearNoSubsidy;
    this.nestedScroll = nestedScroll;
    this.trafficIndicator = trafficIndicator;
    this.trafficNum = trafficNum;
    this.trafficSubsidy = trafficSubsidy;
    this.txtNextStep = txtNextStep;
  }

  /**
   * Implemented by the subclass, which decides which views refresh.
   */
  public abstract void setViewModel(@Nullable SubsidyViewModel viewModel);

  @Nullable
  public SubsidyViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; with attachToParent false the parent only supplies layout params.
   */
  @NonNull
  public static ActivitySubsidyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubsidyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivitySubsidyBinding>inflateInternal(inflater, R.layout.activity_subsidy, viewGroup, attachToParent, component);
  }

  /**
   * Inflates with no parent and does not attach the root.
   */
  @NonNull
  public static ActivitySubsidyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubsidyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySubsidyBinding>inflateInternal(inflater, R.layout.activity_subsidy, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_subsidy; the layout id passed along is always that
   * layout.
   */
  public static ActivitySubsidyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubsidyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySubsidyBinding)bind(component, view, R.layout.activity_subsidy);
  }
}
