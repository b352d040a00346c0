/*
 * Gives typed access to the views of the itinerary plan item layout: dividers and spacers, plus
 * the start and end address, time, vehicle and numbering texts. It also carries three bindable
 * values: an option callback, the trip item bean and the RecyclerView.ViewHolder. Instances come
 * from the inflate and bind factories, which pass R.layout.item_layout_itinerary_plan to
 * ViewDataBinding. The setters are abstract, so a subclass decides how each value reaches the
 * views, while each getter simply returns its stored field.
 */
package com.landalin.module_travelmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.landalin.commonviews.widget.MediumBoldTextView;
import com.landalin.module_travelmanage.R;
import com.landalin.module_travelmanage.bean.ItineraryPlanItemBean;
import com.landalin.module_travelmanage.ui.expense_apply.version3.ItineraryPlanListItemOptCallback;

public abstract class ItemLayoutItineraryPlanBinding extends ViewDataBinding {
  @NonNull
  public final View endAddressDivider;

  @NonNull
  public final Space goneItineraryBottomSpace;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so changing this
   * one view shows or hides all of them together.
   */
  @NonNull
  public final Group groupAddNewItinerary;

  @NonNull
  public final ImageView ivCityChange;

  @NonNull
  public final LinearLayout llAddNewItineraryParent;

  /**
   * A RadioGroup keeps at most one child RadioButton checked at a time.
   */
  @NonNull
  public final RadioGroup rdogroupChangeRoundTrip;

  @NonNull
  public final View startAddressDivider;

  @NonNull
  public final View timeDivider;

  @NonNull
  public final Space tipsBottomSpace;

  @NonNull
  public final View top;

  @NonNull
  public final TextView tvAddNewItinerary;

  @NonNull
  public final MediumBoldTextView tvEndAddress;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final MediumBoldTextView tvStartAddress;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTravelModeTipsEnd;

  @NonNull
  public final TextView tvTravelModeTipsStart;

  @NonNull
  public final TextView tvVehicle;

  @NonNull
  public final View vehicleDivider;

  /**
   * Null until setItemOptCallback is called; the getter returns whatever reference was last
   * stored.
   */
  @Bindable
  protected ItineraryPlanListItemOptCallback mItemOptCallback;

  @Bindable
  protected ItineraryPlanItemBean.TripItemBean mTripItemBean;

  /**
   * Nothing here clears this field, so it keeps the last holder passed in until setViewHolder is
   * called again.
   */
  @Bindable
  protected RecyclerView.ViewHolder mViewHolder;

  protected ItemLayoutItineraryPlanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View endAddressDivider, Space goneItineraryBottomSpace,
      Group groupAddNewItinerary, ImageView ivCityChange, LinearLayout llAddNewItineraryParent,
      RadioGroup rdogroupChangeRoundTrip, View startAddressDivider, View timeDivider,
      Space tipsBottomSpace, View top, TextView tvAddNewItinerary, MediumBoldTextView tvEndAddress,
      TextView tvEndTime, TextView tvNum, MediumBoldTextView tvStartAddress, TextView tvStartTime,
      TextView tvTravelModeTipsEnd, TextView tvTravelModeTipsStart, TextView tvVehicle,
      View vehicleDivider) {
    // Each view reference below is assigned once and, being final, stays fixed for the binding's
    // lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.endAddressDivider = endAddressDivider;
    this.goneItineraryBottomSpace = goneItineraryBottomSpace;
    this.groupAddNewItinerary = groupAddNewItinerary;
    this.ivCityChange = ivCityChange;
    this.llAddNewItineraryParent = llAddNewItineraryParent;
    this.rdogroupChangeRoundTrip = rdogroupChangeRoundTrip;
    this.startAddressDivider = startAddressDivider;
    this.timeDivider = timeDivider;
    this.tipsBottomSpace = tipsBottomSpace;
    this.top = top;
    this.tvAddNewItinerary = tvAddNewItinerary;
    this.tvEndAddress = tvEndAddress;
    this.tvEndTime = tvEndTime;
    this.tvNum = tvNum;
    this.tvStartAddress = tvStartAddress;
    this.tvStartTime = tvStartTime;
    this.tvTravelModeTipsEnd = tvTravelModeTipsEnd;
    this.tvTravelModeTipsStart = tvTravelModeTipsStart;
    this.tvVehicle = tvVehicle;
    this.vehicleDivider = vehicleDivider;
  }

  public abstract void setItemOptCallback(@Nullable ItineraryPlanListItemOptCallback ItemOptCallback);

  @Nullable
  public ItineraryPlanListItemOptCallback getItemOptCallback() {
    return mItemOptCallback;
  }

  public abstract void setTripItemBean(@Nullable ItineraryPlanItemBean.TripItemBean TripItemBean);

  @Nullable
  public ItineraryPlanItemBean.TripItemBean getTripItemBean() {
    return mTripItemBean;
  }

  public abstract void setViewHolder(@Nullable RecyclerView.ViewHolder ViewHolder);

  @Nullable
  public RecyclerView.ViewHolder getViewHolder() {
    return mViewHolder;
  }

  @NonNull
  public static ItemLayoutItineraryPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLayoutItineraryPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate; adapters creating rows usually
    // pass the parent with false.
    return ViewDataBinding.<ItemLayoutItineraryPlanBinding>inflateInternal(inflater, R.layout.item_layout_itinerary_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutItineraryPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLayoutItineraryPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container supplies layout params and the view is not
    // attached.
    return ViewDataBinding.<ItemLayoutItineraryPlanBinding>inflateInternal(inflater, R.layout.item_layout_itinerary_plan, null, false, component);
  }

  public static ItemLayoutItineraryPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutItineraryPlanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the cast holds only if the view came from
    // item_layout_itinerary_plan.
    return (ItemLayoutItineraryPlanBinding)bind(component, view, R.layout.item_layout_itinerary_plan);
  }
}
