/*
 * Gives typed access to the ten views of the activity_subsidy_info layout and provides the static
 * ways to get an instance. Each inflate overload inflates the layout through
 * ViewDataBinding.inflateInternal, while bind wraps a view that already exists. The overloads
 * without a component argument forward to their deprecated twins with
 * DataBindingUtil.getDefaultComponent(). The fields are final and a subclass sets each one once in
 * the constructor, so a binding points at the same views for its whole life.
 */
package com.landalin.travelmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.landalin.travelmanage.R;

public abstract class ActivitySubsidyInfoBinding extends ViewDataBinding {
  @NonNull
  public final EditText editFocus;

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
   * Views arrive in alphabetical order of field name, not in layout order. A subclass must pass
   * them in exactly this order. For example, trafficIndicator and foodAllowanceIndicator are both
   * LinearLayouts, so swapping them here would compile and silently put each in the other's field.
   */
  protected ActivitySubsidyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  @NonNull
  public static ActivitySubsidyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubsidyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root; the
    // binding is returned either way.
    return ViewDataBinding.<ActivitySubsidyInfoBinding>inflateInternal(inflater, R.layout.activity_subsidy_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubsidyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubsidyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout's root is inflated without parent layout params and is not
    // attached, so the caller must add it to a view hierarchy.
    return ViewDataBinding.<ActivitySubsidyInfoBinding>inflateInternal(inflater, R.layout.activity_subsidy_info, null, false, component);
  }

  public static ActivitySubsidyInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubsidyInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySubsidyInfoBinding)bind(component, view, R.layout.activity_subsidy_info);
  }
}
