/*
 * Declares the binding for the layout_menu_dynamic layout. It exposes a title TextView and a
 * RecyclerView but no bindable variables, so callers fill both views directly. Static factories
 * inflate the layout or bind a view already inflated from it.
 */
package com.landalin.fsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landalin.fsmobile.R;

public abstract class LayoutMenuDynamicBinding extends ViewDataBinding {
  /**
   * Nothing in this binding sets this list's adapter or layout manager, so the caller must set
   * both.
   */
  @NonNull
  public final RecyclerView recyclerMineItem;

  /**
   * Title text view; its text is not bound and must be set by the caller.
   */
  @NonNull
  public final TextView tvMineItemTitle;

  protected LayoutMenuDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerMineItem, TextView tvMineItemTitle) {
    // _localFieldCount is the number of observable fields tracked; the implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerMineItem = recyclerMineItem;
    this.tvMineItemTitle = tvMineItemTitle;
  }

  @NonNull
  public static LayoutMenuDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent and delegates to the overload that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMenuDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_menu_dynamic and returns its binding. attachToRoot decides
    // whether the view is added to root.
    return ViewDataBinding.<LayoutMenuDynamicBinding>inflateInternal(inflater, R.layout.layout_menu_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMenuDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMenuDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is not attached anywhere.
    return ViewDataBinding.<LayoutMenuDynamicBinding>inflateInternal(inflater, R.layout.layout_menu_dynamic, null, false, component);
  }

  public static LayoutMenuDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMenuDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from layout_menu_dynamic; the result is cast to this binding type.
    return (LayoutMenuDynamicBinding)bind(component, view, R.layout.layout_menu_dynamic);
  }
}
