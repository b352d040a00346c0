/*
 * Exposes the views of the itinerary receipt via item: arrow, city-change and delete icons, an
 * address container, start and end address texts, and a number, time and vehicle tag. It also
 * carries three bindable values: an ItineraryListItemBean, the RecyclerView.ViewHolder and a
 * TravelListOptCallback. Factories tie instances to R.layout.item_layout_itinerary_receipt_via.
 * Each setter is abstract, so a subclass decides how the value reaches the views, and each getter
 * returns its stored field.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landalin.module_travelmanage.R;
import com.landalin.module_travelmanage.bean.ItineraryListItemBean;
import com.landalin.module_travelmanage.ui.expense_apply.TravelListOptCallback;

public abstract class ItemLayoutItineraryReceiptViaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCityChange;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvStartAddress;

  /**
   * Typed as AppCompatTextView rather than plain TextView, so AppCompat methods on it are
   * available without a cast.
   */
  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final TextView tvVehicleTag;

  /**
   * Null until setTravelListItem runs; the bean reference is stored as passed.
   */
  @Bindable
  protected ItineraryListItemBean mTravelListItem;

  /**
   * Holds the last holder passed to setViewHolder; nothing here clears it.
   */
  @Bindable
  protected RecyclerView.ViewHolder mViewHolder;

  /**
   * Stored as given, and null until setTravelListOpt is called.
   */
  @Bindable
  protected TravelListOptCallback mTravelListOpt;

  /**
   * Views are assigned by position, so same-typed arguments such as tvEndAddress and tvNum could
   * be swapped without a compile error. A subclass must pass them in exactly this order.
   */
  protected ItemLayoutItineraryReceiptViaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivArrow, ImageView ivCityChange, ImageView ivDelete,
      LinearLayout llAddress, TextView tvEndAddress, TextView tvNum, TextView tvStartAddress,
      AppCompatTextView tvTime, TextView tvVehicleTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivCityChange = ivCityChange;
    this.ivDelete = ivDelete;
    this.llAddress = llAddress;
    this.tvEndAddress = tvEndAddress;
    this.tvNum = tvNum;
    this.tvStartAddress = tvStartAddress;
    this.tvTime = tvTime;
    this.tvVehicleTag = tvVehicleTag;
  }

  public abstract void setTravelListItem(@Nullable ItineraryListItemBean TravelListItem);

  @Nullable
  public ItineraryListItemBean getTravelListItem() {
    return mTravelListItem;
  }

  public abstract void setViewHolder(@Nullable RecyclerView.ViewHolder ViewHolder);

  @Nullable
  public RecyclerView.ViewHolder getViewHolder() {
    return mViewHolder;
  }

  public abstract void setTravelListOpt(@Nullable TravelListOptCallback TravelListOpt);

  @Nullable
  public TravelListOptCallback getTravelListOpt() {
    return mTravelListOpt;
  }

  @NonNull
  public static ItemLayoutItineraryReceiptViaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLayoutItineraryReceiptViaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot work as in LayoutInflater; false leaves attaching to the caller, as
    // RecyclerView rows require.
    return ViewDataBinding.<ItemLayoutItineraryReceiptViaBinding>inflateInternal(inflater, R.layout.item_layout_itinerary_receipt_via, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutItineraryReceiptViaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLayoutItineraryReceiptViaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation; no parent supplies layout params.
    return ViewDataBinding.<ItemLayoutItineraryReceiptViaBinding>inflateInternal(inflater, R.layout.item_layout_itinerary_receipt_via, null, false, component);
  }

  public static ItemLayoutItineraryReceiptViaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutItineraryReceiptViaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for a view inflated from item_layout_itinerary_receipt_via, since the result is
    // cast to this type.
    return (ItemLayoutItineraryReceiptViaBinding)bind(component, view, R.layout.item_layout_itinerary_receipt_via);
  }
}
