/*
 * Abstract binding for the item_common_add_application layout, which exposes no views and no
 * variables. Each static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their counterparts, so both forms reach the same call.
 */
package com.landalin.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.work.R;

public abstract class ItemCommonAddApplicationBinding extends ViewDataBinding {
  @NonNull
  public static ItemCommonAddApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // The component is read from DataBindingUtil at call time, so a default set later applies to
    // later inflations only.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ItemCommonAddApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through unchanged; with true the inflated view is added to root, and
    // with false root only serves as the intended parent.
    return ViewDataBinding.<ItemCommonAddApplicationBinding>inflateInternal(inflater, R.layout.item_common_add_application, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommonAddApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ItemCommonAddApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is created detached; the caller must add it to a
    // container.
    return ViewDataBinding.<ItemCommonAddApplicationBinding>inflateInternal(inflater, R.layout.item_common_add_application, null, false, component);
  }

  @NonNull
  public static ItemCommonAddApplicationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ItemCommonAddApplicationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from item_common_add_application, so the
    // binding found for that layout id is of this type.
    return (ItemCommonAddApplicationBinding)bind(component, view, R.layout.item_common_add_application);
  }

  /**
   * Subclasses pass how many observable local fields they track; the parent uses it to size its
   * listener slots.
   */
  protected ItemCommonAddApplicationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
