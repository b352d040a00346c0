/*
 * Base binding type for the permission_shade_view layout. It exposes a prompt message LinearLayout
 * and a mask View, which the concrete subclass resolves. The static inflate and bind methods
 * create or attach the binding and pass DataBindingUtil's default component when none is given.
 * There are no bindable variables, so only the views are available to callers.
 */
package com.landalin.billcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.billcommon.R;

public abstract class PermissionShadeViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llPromptMessage;

  @NonNull
  public final View viewMaskFragment;

  /**
   * The two views arrive already resolved from the subclass, in this parameter order.
   */
  protected PermissionShadeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llPromptMessage, View viewMaskFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPromptMessage = llPromptMessage;
    this.viewMaskFragment = viewMaskFragment;
  }

  /**
   * attachToRoot follows LayoutInflater: true adds the tree to root, and false uses root only for
   * layout parameters.
   */
  @NonNull
  public static PermissionShadeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PermissionShadeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PermissionShadeViewBinding>inflateInternal(inflater, R.layout.permission_shade_view, root, attachToRoot, component);
  }

  @NonNull
  public static PermissionShadeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PermissionShadeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the tree is not attached and no parent layout parameters are applied.
    return ViewDataBinding.<PermissionShadeViewBinding>inflateInternal(inflater, R.layout.permission_shade_view, null, false, component);
  }

  public static PermissionShadeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PermissionShadeViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a permission_shade_view tree, or the cast fails.
    return (PermissionShadeViewBinding)bind(component, view, R.layout.permission_shade_view);
  }
}
