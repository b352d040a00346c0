/*
 * Gives typed access to the views of the layout_global_loading layout: a ConstraintLayout, an
 * ImageView and a LinearLayout, kept in public final fields. LayoutGlobalLoadingBindingImpl fills
 * these fields through the protected constructor. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.layout_global_loading, while bind wraps a view
 * tree that is already inflated. The overloads that take no component pass DataBindingUtil's
 * default component.
 */
package com.landalin.basecode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.basecode.R;

public abstract class LayoutGlobalLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLoadError;

  @NonNull
  public final ImageView globalLoading;

  @NonNull
  public final LinearLayout llLoading;

  /**
   * _localFieldCount is how many observable fields the subclass watches; the Impl passes 0,
   * because this layout binds no variables.
   */
  protected LayoutGlobalLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clLoadError, ImageView globalLoading, LinearLayout llLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLoadError = clLoadError;
    this.globalLoading = globalLoading;
    this.llLoading = llLoading;
  }

  @NonNull
  public static LayoutGlobalLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater: with attachToRoot true the new views are added to root, and with
    // false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGlobalLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutGlobalLoadingBinding>inflateInternal(inflater, R.layout.layout_global_loading, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGlobalLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGlobalLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root gets no layout parameters from a container, so the caller must add
    // it to one.
    return ViewDataBinding.<LayoutGlobalLoadingBinding>inflateInternal(inflater, R.layout.layout_global_loading, null, false, component);
  }

  public static LayoutGlobalLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGlobalLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated layout_global_loading, since the layout id is what
    // selects this binding type for the cast.
    return (LayoutGlobalLoadingBinding)bind(component, view, R.layout.layout_global_loading);
  }
}
