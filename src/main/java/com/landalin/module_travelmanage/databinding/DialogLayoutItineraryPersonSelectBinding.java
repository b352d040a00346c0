/*
 * Holds typed references to the views of the itinerary person-select dialog layout and offers
 * static factories to create them. The layout has a select-all checkbox and its frame, an included
 * refresh-layout binding, bottom and select-other bars, and three text views. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_layout_itinerary_person_select, and both bind overloads end in ViewDataBinding's
 * bind with that same id. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). A concrete subclass locates the views and hands them once
 * to the protected constructor, which stores them in final fields.
 */
package com.landalin.module_travelmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.commonviews.databinding.IncludeLayoutSimpleRefreshLayoutBinding;
import com.landalin.module_travelmanage.R;

public abstract class DialogLayoutItineraryPersonSelectBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbxSelectAll;

  @NonNull
  public final FrameLayout flSelectAllParent;

  /**
   * This field is a nested binding object for the included layout, not a View; reach the refresh
   * layout's own views through it.
   */
  @NonNull
  public final IncludeLayoutSimpleRefreshLayoutBinding includeRefreshLayout;

  @NonNull
  public final ImageView ivYsxmGo;

  @NonNull
  public final LinearLayout llBottomParent;

  @NonNull
  public final LinearLayout llSelectOtherParent;

  @NonNull
  public final TextView tvBbTag;

  @NonNull
  public final TextView tvSelectConfirm;

  @NonNull
  public final TextView tvTravelerSelected;

  /**
   * _localFieldCount is passed to ViewDataBinding, which uses it to size the table of observables
   * the subclass may watch; the view arguments must arrive in this exact order.
   */
  protected DialogLayoutItineraryPersonSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbxSelectAll, FrameLayout flSelectAllParent,
      IncludeLayoutSimpleRefreshLayoutBinding includeRefreshLayout, ImageView ivYsxmGo,
      LinearLayout llBottomParent, LinearLayout llSelectOtherParent, TextView tvBbTag,
      TextView tvSelectConfirm, TextView tvTravelerSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbxSelectAll = cbxSelectAll;
    this.flSelectAllParent = flSelectAllParent;
    this.includeRefreshLayout = includeRefreshLayout;
    this.ivYsxmGo = ivYsxmGo;
    this.llBottomParent = llBottomParent;
    this.llSelectOtherParent = llSelectOtherParent;
    this.tvBbTag = tvBbTag;
    this.tvSelectConfirm = tvSelectConfirm;
    this.tvTravelerSelected = tvTravelerSelected;
  }

  @NonNull
  public static DialogLayoutItineraryPersonSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which may be null when none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLayoutItineraryPersonSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root; root also
    // supplies layout params when it is non-null.
    return ViewDataBinding.<DialogLayoutItineraryPersonSelectBinding>inflateInternal(inflater, R.layout.dialog_layout_itinerary_person_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLayoutItineraryPersonSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLayoutItineraryPersonSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is detached and gets no parent layout params until it
    // is added somewhere.
    return ViewDataBinding.<DialogLayoutItineraryPersonSelectBinding>inflateInternal(inflater, R.layout.dialog_layout_itinerary_person_select, null, false, component);
  }

  public static DialogLayoutItineraryPersonSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLayoutItineraryPersonSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to an already inflated view; the cast holds only if the view came from the
    // person-select layout.
    return (DialogLayoutItineraryPersonSelectBinding)bind(component, view, R.layout.dialog_layout_itinerary_person_select);
  }
}
