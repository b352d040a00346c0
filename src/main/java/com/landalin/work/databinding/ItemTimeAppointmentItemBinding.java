/*
 * Exposes the one TextView of item_time_appointment_item as the public field tv. All the static
 * inflate and bind methods end in ViewDataBinding calls with R.layout.item_time_appointment_item.
 * Those without a component argument pass DataBindingUtil's default one. No bindable variable is
 * declared, so only the TextView is reachable through this type.
 */
package com.landalin.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.work.R;

/**
 * Binding base for item_time_appointment_item: one hour of the chosen day.
 */
public abstract class ItemTimeAppointmentItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tv;

  /**
   * The subclass supplies tv from binding slot 1.
   */
  protected ItemTimeAppointmentItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
  }

  /**
   * Uses root for layout params; attachToRoot decides whether the view is also added to root.
   */
  @NonNull
  public static ItemTimeAppointmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimeAppointmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTimeAppointmentItemBinding>inflateInternal(inflater, R.layout.item_time_appointment_item, root, attachToRoot, component);
  }

  /**
   * No parent: the view is inflated detached, without parent layout params.
   */
  @NonNull
  public static ItemTimeAppointmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimeAppointmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTimeAppointmentItemBinding>inflateInternal(inflater, R.layout.item_time_appointment_item, null, false, component);
  }

  /**
   * For a view already inflated from item_time_appointment_item; the result is cast to this type.
   */
  public static ItemTimeAppointmentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTimeAppointmentItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTimeAppointmentItemBinding)bind(component, view, R.layout.item_time_appointment_item);
  }
}
