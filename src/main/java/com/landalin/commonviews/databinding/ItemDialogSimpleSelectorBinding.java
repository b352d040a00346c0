/*
 * Gives typed access to item_dialog_simple_selector, whose only exposed view is the TextView
 * tvSelectItemText. Instances are created by inflating the layout, optionally under a parent, or
 * by wrapping an inflated view with bind. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated ones. ViewDataBinding then builds the concrete subclass for
 * this layout id.
 */
package com.landalin.commonviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.commonviews.R;

public abstract class ItemDialogSimpleSelectorBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSelectItemText;

  /**
   * Subclasses locate tvSelectItemText in the inflated tree and pass it here, where it is fixed
   * for the binding's lifetime.
   */
  protected ItemDialogSimpleSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvSelectItemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSelectItemText = tvSelectItemText;
  }

  @NonNull
  public static ItemDialogSimpleSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Equivalent to the four-argument form with the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogSimpleSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent true inserts the root into parent immediately. False uses parent only for
    // layout parameters.
    return ViewDataBinding.<ItemDialogSimpleSelectorBinding>inflateInternal(inflater, R.layout.item_dialog_simple_selector, parent, attachToParent, component);
  }

  @NonNull
  public static ItemDialogSimpleSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogSimpleSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the item root starts without container layout parameters.
    return ViewDataBinding.<ItemDialogSimpleSelectorBinding>inflateInternal(inflater, R.layout.item_dialog_simple_selector, null, false, component);
  }

  public static ItemDialogSimpleSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogSimpleSelectorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for views inflated from item_dialog_simple_selector.
    return (ItemDialogSimpleSelectorBinding)bind(component, view, R.layout.item_dialog_simple_selector);
  }
}
