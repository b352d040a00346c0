/*
 * Declares a binding for the activity_travel_reimburse layout that exposes no view fields, only a
 * bindable TravelReimburseViewModel whose setter the concrete binding supplies. The static inflate
 * and bind overloads all resolve to that layout, and the shorter ones fill in DataBindingUtil's
 * default component.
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
import com.landalin.module_travelmanage.ui.travel_reimburse_list.TravelReimburseViewModel;

public abstract class ActivityTravelReimburseBinding extends ViewDataBinding {
  /**
   * This holds null until the concrete setViewModel runs, and getViewModel returns it as stored.
   */
  @Bindable
  protected TravelReimburseViewModel mViewModel;

  protected ActivityTravelReimburseBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The count sizes the base class's table of observable registrations.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable TravelReimburseViewModel viewModel);

  @Nullable
  public TravelReimburseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTravelReimburseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is a DataBindingComponent passed as Object.
   */
  @Deprecated
  @NonNull
  public static ActivityTravelReimburseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout against root, attaching it only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityTravelReimburseBinding>inflateInternal(inflater, R.layout.activity_travel_reimburse, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTravelReimburseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is a DataBindingComponent passed as Object.
   */
  @Deprecated
  @NonNull
  public static ActivityTravelReimburseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and is not attached, so it receives no layout params
    // from a parent.
    return ViewDataBinding.<ActivityTravelReimburseBinding>inflateInternal(inflater, R.layout.activity_travel_reimburse, null, false, component);
  }

  @NonNull
  public static ActivityTravelReimburseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is a DataBindingComponent passed as Object.
   */
  @Deprecated
  @NonNull
  public static ActivityTravelReimburseBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is asked for this layout's binding, and the result is cast to this type.
    return (ActivityTravelReimburseBinding)bind(component, view, R.layout.activity_travel_reimburse);
  }
}
