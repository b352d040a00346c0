/*
 * Exposes the remove icon, info container and name text of the itinerary plan person item, plus
 * one bindable string, the person name. The inflate and bind factories tie instances to
 * R.layout.item_layout_itinerary_plan_person. setPersonName is left to a subclass, and
 * getPersonName returns mPersonName, which is null until a value is set.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.module_travelmanage.R;

public abstract class ItemLayoutItineraryPlanPersonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPersonRemove;

  @NonNull
  public final LinearLayout llPersonInfo;

  @NonNull
  public final TextView tvPersonName;

  /**
   * Stores the value passed to setPersonName; reading it does not look at tvPersonName's displayed
   * text.
   */
  @Bindable
  protected String mPersonName;

  /**
   * The three view references are assigned once here and, being final, are never reassigned.
   */
  protected ItemLayoutItineraryPlanPersonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPersonRemove, LinearLayout llPersonInfo,
      TextView tvPersonName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPersonRemove = ivPersonRemove;
    this.llPersonInfo = llPersonInfo;
    this.tvPersonName = tvPersonName;
  }

  public abstract void setPersonName(@Nullable String personName);

  @Nullable
  public String getPersonName() {
    return mPersonName;
  }

  @NonNull
  public static ItemLayoutItineraryPlanPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil.getDefaultComponent(), so callers need not supply a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLayoutItineraryPlanPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ItemLayoutItineraryPlanPersonBinding>inflateInternal(inflater, R.layout.item_layout_itinerary_plan_person, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutItineraryPlanPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLayoutItineraryPlanPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent supplying layout params.
    return ViewDataBinding.<ItemLayoutItineraryPlanPersonBinding>inflateInternal(inflater, R.layout.item_layout_itinerary_plan_person, null, false, component);
  }

  public static ItemLayoutItineraryPlanPersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutItineraryPlanPersonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from item_layout_itinerary_plan_person.
    return (ItemLayoutItineraryPlanPersonBinding)bind(component, view, R.layout.item_layout_itinerary_plan_person);
  }
}
