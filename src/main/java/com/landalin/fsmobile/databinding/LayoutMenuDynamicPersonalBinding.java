/*
 * Declares the binding for the layout_menu_dynamic_personal layout, whose one exposed view is a
 * RecyclerView; it declares no bindable variables. Static factories inflate the layout or bind a
 * view already inflated from it. The overloads without a component pass the default
 * DataBindingComponent to those that take one.
 */
package com.landalin.fsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landalin.fsmobile.R;

public abstract class LayoutMenuDynamicPersonalBinding extends ViewDataBinding {
  /**
   * Nothing in this binding sets this list's adapter or layout manager, so the caller must set
   * both.
   */
  @NonNull
  public final RecyclerView recyclerMineItem;

  protected LayoutMenuDynamicPersonalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerMineItem) {
    // _localFieldCount is the number of observable fields a subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerMineItem = recyclerMineItem;
  }

  @NonNull
  public static LayoutMenuDynamicPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMenuDynamicPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_menu_dynamic_personal and returns its binding. attachToRoot
    // decides whether the view is added to root.
    return ViewDataBinding.<LayoutMenuDynamicPersonalBinding>inflateInternal(inflater, R.layout.layout_menu_dynamic_personal, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMenuDynamicPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMenuDynamicPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is not attached and no parent layout params apply.
    return ViewDataBinding.<LayoutMenuDynamicPersonalBinding>inflateInternal(inflater, R.layout.layout_menu_dynamic_personal, null, false, component);
  }

  public static LayoutMenuDynamicPersonalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMenuDynamicPersonalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from layout_menu_dynamic_personal; the result is cast to this binding
    // type.
    return (LayoutMenuDynamicPersonalBinding)bind(component, view, R.layout.layout_menu_dynamic_personal);
  }
}
