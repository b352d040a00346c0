/*
 * Gives typed access to the dialog_layout_bottom_select layout, whose only exposed view is the
 * RecyclerView selectRcv. Callers get an instance in one of two ways: inflate the layout through
 * one of the static inflate overloads, or wrap a view that is already inflated with bind. The
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads that take one. Those overloads hand the layout id to ViewDataBinding, which
 * creates the concrete subclass for that layout.
 */
package com.landalin.commonviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landalin.commonviews.R;

public abstract class DialogLayoutBottomSelectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView selectRcv;

  /**
   * Subclasses find the RecyclerView in the inflated tree first and pass it in. _localFieldCount
   * is the number of observable fields the base class watches.
   */
  protected DialogLayoutBottomSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView selectRcv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectRcv = selectRcv;
  }

  @NonNull
  public static DialogLayoutBottomSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing getDefaultComponent here keeps a non-deprecated entry point while reusing the
    // component-taking overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLayoutBottomSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the new root is added to parent. With false, parent only supplies
    // layout parameters, and the caller must add the root itself.
    return ViewDataBinding.<DialogLayoutBottomSelectBinding>inflateInternal(inflater, R.layout.dialog_layout_bottom_select, parent, attachToParent, component);
  }

  @NonNull
  public static DialogLayoutBottomSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLayoutBottomSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the root is created without layout parameters
    // from any container.
    return ViewDataBinding.<DialogLayoutBottomSelectBinding>inflateInternal(inflater, R.layout.dialog_layout_bottom_select, null, false, component);
  }

  public static DialogLayoutBottomSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLayoutBottomSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_layout_bottom_select, because the base
    // bind picks the binding class by that layout id.
    return (DialogLayoutBottomSelectBinding)bind(component, view, R.layout.dialog_layout_bottom_select);
  }
}
