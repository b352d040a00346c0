/*
 * Exposes the single TextView of item_time_appointment as the public field tv. Static inflate and
 * bind methods create the binding through ViewDataBinding with R.layout.item_time_appointment. The
 * forms without a component argument fall back to DataBindingUtil's default component. No bindable
 * variable is declared, so this type gives access only to that TextView.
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
 * Binding base for item_time_appointment: one day of the appointment dialog.
 */
public abstract class ItemTimeAppointmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tv;

  /**
   * The subclass calls this with the view taken from its slot 1.
   */
  protected ItemTimeAppointmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
  }

  @NonNull
  public static ItemTimeAppointmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id passed here is what ties this binding to item_time_appointment.
   */
  @NonNull
  @Deprecated
  public static ItemTimeAppointmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTimeAppointmentBinding>inflateInternal(inflater, R.layout.item_time_appointment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTimeAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the view itself.
   */
  @NonNull
  @Deprecated
  public static ItemTimeAppointmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTimeAppointmentBinding>inflateInternal(inflater, R.layout.item_time_appointment, null, false, component);
  }

  public static ItemTimeAppointmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding found for view, so pass only a view inflated from item_time_appointment.
   */
  @Deprecated
  public static ItemTimeAppointmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTimeAppointmentBinding)bind(component, view, R.layout.item_time_appointment);
  }
}
