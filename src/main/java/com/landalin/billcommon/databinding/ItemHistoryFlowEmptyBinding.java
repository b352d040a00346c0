/*
 * Binding type for the empty-state layout item_history_flow_empty, which declares no variables and
 * no named views, so it has only a constructor plus static inflate and bind factories. The
 * overloads without a component argument forward to the ones taking
 * DataBindingUtil.getDefaultComponent(), and each path ends in inflateInternal or bind with
 * R.layout.item_history_flow_empty.
 */
package com.landalin.billcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.billcommon.R;

public abstract class ItemHistoryFlowEmptyBinding extends ViewDataBinding {
  /**
   * Passes its arguments straight to ViewDataBinding; there are no view fields to store.
   */
  protected ItemHistoryFlowEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemHistoryFlowEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemHistoryFlowEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemHistoryFlowEmptyBinding>inflateInternal(inflater, R.layout.item_history_flow_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHistoryFlowEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemHistoryFlowEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, leaving the caller to attach the view.
    return ViewDataBinding.<ItemHistoryFlowEmptyBinding>inflateInternal(inflater, R.layout.item_history_flow_empty, null, false, component);
  }

  @NonNull
  public static ItemHistoryFlowEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemHistoryFlowEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from item_history_flow_empty.
    return (ItemHistoryFlowEmptyBinding)bind(component, view, R.layout.item_history_flow_empty);
  }
}
