/*
 * Binds a subsidy info section to its data: it exposes a title text, a LinearLayout, four hint
 * TextViews and five included child bindings for amount, days, city, person and purpose. It also
 * declares three bindable values: a title string, a SubsidyInfoBean and a
 * SubsidyAdapter.OptClickEvent. Their setters are abstract, so a concrete subclass stores each
 * value and schedules a refresh, while the getters return the stored fields. The static inflate
 * overloads build R.layout.view_travel_subsidy_info, and bind wraps a view that is already
 * inflated; overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.landalin.module_travelmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.module_travelmanage.R;
import com.landalin.module_travelmanage.bean.SubsidyInfoBean;
import com.landalin.module_travelmanage.ui.subsidy_confirm.adapter.SubsidyAdapter;

public abstract class ViewTravelSubsidyInfoBinding extends ViewDataBinding {
  @NonNull
  public final IncludeSubsidyInfoChildBinding subsidyAmount;

  @NonNull
  public final IncludeSubsidyInfoChildBinding subsidyDays;

  @NonNull
  public final TextView subsidyDaysHint;

  /**
   * Held as a plain LinearLayout, with no binding of its own.
   */
  @NonNull
  public final LinearLayout subsidyStander;

  @NonNull
  public final IncludeSubsidyInfoChildBinding travelCity;

  @NonNull
  public final TextView travelCityHint;

  @NonNull
  public final IncludeSubsidyInfoChildBinding travelPerson;

  @NonNull
  public final TextView travelPersonHint;

  @NonNull
  public final IncludeSubsidyInfoChildBinding travelPurpose;

  @NonNull
  public final TextView travelPurposeHint;

  @NonNull
  public final TextView txtTitle;

  /**
   * Stays null until setTitle is called by a subclass implementation that writes this field.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected SubsidyInfoBean mSubsidyBean;

  /**
   * Holds a click handler object that the subclass may wire to views; this class only stores it
   * and returns it.
   */
  @Bindable
  protected SubsidyAdapter.OptClickEvent mOptClick;

  protected ViewTravelSubsidyInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull IncludeSubsidyInfoChildBinding subsidyAmount,
      @NonNull IncludeSubsidyInfoChildBinding subsidyDays, @NonNull TextView subsidyDaysHint,
      @NonNull LinearLayout subsidyStander, @NonNull IncludeSubsidyInfoChildBinding travelCity,
      @NonNull TextView travelCityHint, @NonNull IncludeSubsidyInfoChildBinding travelPerson,
      @NonNull TextView travelPersonHint, @NonNull IncludeSubsidyInfoChildBinding travelPurpose,
      @NonNull TextView travelPurposeHint, @NonNull TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subsidyAmount = subsidyAmount;
    this.subsidyDays = subsidyDays;
    this.subsidyDaysHint = subsidyDaysHint;
    this.subsidyStander = subsidyStander;
    this.travelCity = travelCity;
    this.travelCityHint = travelCityHint;
    this.travelPerson = travelPerson;
    this.travelPersonHint = travelPersonHint;
    this.travelPurpose = travelPurpose;
    this.travelPurposeHint = travelPurposeHint;
    this.txtTitle = txtTitle;
  }

  /**
   * Implementations must write the protected field, because getTitle only reads mTitle.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Passing null is allowed and clears the bound bean.
   */
  public abstract void setSubsidyBean(@Nullable SubsidyInfoBean subsidyBean);

  @Nullable
  public SubsidyInfoBean getSubsidyBean() {
    return mSubsidyBean;
  }

  public abstract void setOptClick(@Nullable SubsidyAdapter.OptClickEvent optClick);

  @Nullable
  public SubsidyAdapter.OptClickEvent getOptClick() {
    return mOptClick;
  }

  @NonNull
  public static ViewTravelSubsidyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so adapters registered globally apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTravelSubsidyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only provides layout parameters, and the caller adds the
    // view itself.
    return ViewDataBinding.<ViewTravelSubsidyInfoBinding>inflateInternal(inflater, R.layout.view_travel_subsidy_info, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTravelSubsidyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTravelSubsidyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root, the view is built detached and has no parent layout parameters.
    return ViewDataBinding.<ViewTravelSubsidyInfoBinding>inflateInternal(inflater, R.layout.view_travel_subsidy_info, null, false, component);
  }

  public static ViewTravelSubsidyInfoBinding bind(@NonNull View view) {
    // Forwards with the default component to the deprecated overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTravelSubsidyInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from view_travel_subsidy_info.
    return (ViewTravelSubsidyInfoBinding)bind(component, view, R.layout.view_travel_subsidy_info);
  }
}
