/*
 * Exposes the views of the itinerary receipt path item: arrow and vehicle icons, three line views,
 * and address and date texts. It carries one bindable ItineraryPathItemBean. Instances come from
 * inflate or bind using R.layout.item_layout_itinerary_receipt_path. setPathItemBean is
 * implemented by a subclass, and getPathItemBean returns the stored bean reference.
 */
package com.landalin.module_travelmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.module_travelmanage.R;
import com.landalin.module_travelmanage.bean.ItineraryPathItemBean;

public abstract class ItemLayoutItineraryReceiptPathBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivVehicle;

  @NonNull
  public final View leftLines;

  @NonNull
  public final View rightLines;

  @NonNull
  public final View topLines;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDate;

  /**
   * Null until setPathItemBean is called; the reference is kept as passed, so changes made to that
   * bean object afterwards show through getPathItemBean.
   */
  @Bindable
  protected ItineraryPathItemBean mPathItemBean;

  /**
   * Views arrive already resolved from the layout and are stored in final fields, fixing them for
   * the binding's lifetime.
   */
  protected ItemLayoutItineraryReceiptPathBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivArrow, ImageView ivVehicle, View leftLines, View rightLines,
      View topLines, TextView tvAddress, TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivVehicle = ivVehicle;
    this.leftLines = leftLines;
    this.rightLines = rightLines;
    this.topLines = topLines;
    this.tvAddress = tvAddress;
    this.tvDate = tvDate;
  }

  public abstract void setPathItemBean(@Nullable ItineraryPathItemBean PathItemBean);

  @Nullable
  public ItineraryPathItemBean getPathItemBean() {
    return mPathItemBean;
  }

  @NonNull
  public static ItemLayoutItineraryReceiptPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Short form that supplies the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLayoutItineraryReceiptPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: true attaches the view, while false uses
    // root only for layout params.
    return ViewDataBinding.<ItemLayoutItineraryReceiptPathBinding>inflateInternal(inflater, R.layout.item_layout_itinerary_receipt_path, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutItineraryReceiptPathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLayoutItineraryReceiptPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation, with no parent for layout params.
    return ViewDataBinding.<ItemLayoutItineraryReceiptPathBinding>inflateInternal(inflater, R.layout.item_layout_itinerary_receipt_path, null, false, component);
  }

  public static ItemLayoutItineraryReceiptPathBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutItineraryReceiptPathBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from item_layout_itinerary_receipt_path.
    return (ItemLayoutItineraryReceiptPathBinding)bind(component, view, R.layout.item_layout_itinerary_receipt_path);
  }
}
