/*
 * Declares the binding type for the item_check_status_empty layout. It has no view fields and no
 * variables. Its static inflate and bind overloads pass layout item_check_status_empty, with a
 * given or default component, to ViewDataBinding's inflateInternal or bind. It is also held as the
 * included binding of the check-status row.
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

public abstract class ItemCheckStatusEmptyBinding extends ViewDataBinding {
  /**
   * Only the local field count goes to the parent, because this layout exposes no views.
   */
  protected ItemCheckStatusEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCheckStatusEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckStatusEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ItemCheckStatusEmptyBinding>inflateInternal(inflater, R.layout.item_check_status_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCheckStatusEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckStatusEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the view stays detached.
    return ViewDataBinding.<ItemCheckStatusEmptyBinding>inflateInternal(inflater, R.layout.item_check_status_empty, null, false, component);
  }

  public static ItemCheckStatusEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCheckStatusEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view comes from item_check_status_empty.
    return (ItemCheckStatusEmptyBinding)bind(component, view, R.layout.item_check_status_empty);
  }
}
