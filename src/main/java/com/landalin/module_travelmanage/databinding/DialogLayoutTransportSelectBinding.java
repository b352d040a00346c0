/*
 * Holds the two RecyclerViews of the transport-select dialog layout, rvLeft and rvRight, in final
 * fields set once by the protected constructor. Callers obtain an instance through static inflate
 * or bind methods. Every inflate overload ends in ViewDataBinding.inflateInternal and each bind
 * ends in ViewDataBinding's bind, all with R.layout.dialog_layout_transport_select. The overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.landalin.module_travelmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landalin.module_travelmanage.R;

public abstract class DialogLayoutTransportSelectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvLeft;

  @NonNull
  public final RecyclerView rvRight;

  /**
   * A subclass must pass the left list before the right list, because both arguments have the same
   * type.
   */
  protected DialogLayoutTransportSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvLeft, RecyclerView rvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLeft = rvLeft;
    this.rvRight = rvRight;
  }

  @NonNull
  public static DialogLayoutTransportSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLayoutTransportSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root.
    return ViewDataBinding.<DialogLayoutTransportSelectBinding>inflateInternal(inflater, R.layout.dialog_layout_transport_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLayoutTransportSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLayoutTransportSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the view.
    return ViewDataBinding.<DialogLayoutTransportSelectBinding>inflateInternal(inflater, R.layout.dialog_layout_transport_select, null, false, component);
  }

  public static DialogLayoutTransportSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLayoutTransportSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from the transport-select layout.
    return (DialogLayoutTransportSelectBinding)bind(component, view, R.layout.dialog_layout_transport_select);
  }
}
