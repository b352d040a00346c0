/*
 * Exposes ten views of the dialog_layout_calendar layout as public final fields, all assigned once
 * in the constructor. Instances come from the same inflate and bind overloads as the other
 * bindings. Each overload without a component uses DataBindingUtil's default component and
 * delegates to the deprecated one that accepts a component. The base ViewDataBinding turns the
 * layout id into the concrete subclass.
 */
package com.landalin.commonviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landalin.commonviews.R;

public abstract class DialogLayoutCalendarBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView calendarRecyclerView;

  @NonNull
  public final ConstraintLayout clBottomSelectConfirmParent;

  @NonNull
  public final LinearLayout llEndParent;

  @NonNull
  public final LinearLayout llStartParent;

  @NonNull
  public final LinearLayout llWeekBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEndTimeTag;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStartTimeTag;

  /**
   * Parameters arrive in alphabetical order of field name. Several share a type (five TextViews
   * and three LinearLayouts), so passing two of them in swapped order still compiles but wires
   * each field to the wrong view.
   */
  protected DialogLayoutCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView calendarRecyclerView, ConstraintLayout clBottomSelectConfirmParent,
      LinearLayout llEndParent, LinearLayout llStartParent, LinearLayout llWeekBar,
      TextView tvConfirm, TextView tvEndTime, TextView tvEndTimeTag, TextView tvStartTime,
      TextView tvStartTimeTag) {
    // Chaining to super first registers the root and the watched field count before any view field
    // is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarRecyclerView = calendarRecyclerView;
    this.clBottomSelectConfirmParent = clBottomSelectConfirmParent;
    this.llEndParent = llEndParent;
    this.llStartParent = llStartParent;
    this.llWeekBar = llWeekBar;
    this.tvConfirm = tvConfirm;
    this.tvEndTime = tvEndTime;
    this.tvEndTimeTag = tvEndTimeTag;
    this.tvStartTime = tvStartTime;
    this.tvStartTimeTag = tvStartTimeTag;
  }

  @NonNull
  public static DialogLayoutCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the default component, this overload behaves exactly like the four-argument form below.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLayoutCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent true adds the root to parent. False only borrows parent's layout parameters.
    return ViewDataBinding.<DialogLayoutCalendarBinding>inflateInternal(inflater, R.layout.dialog_layout_calendar, parent, attachToParent, component);
  }

  @NonNull
  public static DialogLayoutCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLayoutCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the calendar root has no container layout parameters until the caller
    // adds it somewhere.
    return ViewDataBinding.<DialogLayoutCalendarBinding>inflateInternal(inflater, R.layout.dialog_layout_calendar, null, false, component);
  }

  public static DialogLayoutCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLayoutCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // bind requires a view inflated from dialog_layout_calendar; the layout id given here selects
    // the binding class that is returned.
    return (DialogLayoutCalendarBinding)bind(component, view, R.layout.dialog_layout_calendar);
  }
}
