/*
 * Data Binding class for the dialog_layout_bottom_select layout, exposing its RecyclerView as
 * selectRcv. Every inflate and bind overload ends in a ViewDataBinding helper given that layout
 * id, and the shorter overloads only add DataBindingUtil's default component.
 * DialogLayoutBottomSelectBindingImpl does the actual view lookup.
 */
package com.landalin.basecode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landalin.basecode.R;

public abstract class DialogLayoutBottomSelectBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned.
   */
  @NonNull
  public final RecyclerView selectRcv;

  protected DialogLayoutBottomSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView selectRcv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectRcv = selectRcv;
  }

  @NonNull
  public static DialogLayoutBottomSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is also added to root; with false root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static DialogLayoutBottomSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLayoutBottomSelectBinding>inflateInternal(inflater, R.layout.dialog_layout_bottom_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLayoutBottomSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static DialogLayoutBottomSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<DialogLayoutBottomSelectBinding>inflateInternal(inflater, R.layout.dialog_layout_bottom_select, null, false, component);
  }

  public static DialogLayoutBottomSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static DialogLayoutBottomSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a dialog_layout_bottom_select layout, because the layout id
    // passed here selects the binding class.
    return (DialogLayoutBottomSelectBinding)bind(component, view, R.layout.dialog_layout_bottom_select);
  }
}
