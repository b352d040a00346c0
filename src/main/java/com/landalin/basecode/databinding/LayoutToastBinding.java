/*
 * Gives typed access to the views of layout_toast: the icon ImageView, the LinearLayout that holds
 * them, and the TextView. The fields are public and final, and LayoutToastBindingImpl sets them
 * through the protected constructor. All inflate overloads reach ViewDataBinding.inflateInternal
 * with R.layout.layout_toast, and bind wraps a view that is already inflated. DataBindingUtil's
 * default component is used when none is given.
 */
package com.landalin.basecode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.basecode.R;

public abstract class LayoutToastBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivToastIcon;

  @NonNull
  public final LinearLayout llToast;

  @NonNull
  public final TextView tvToastText;

  /**
   * A _localFieldCount of 0 from the Impl means no observable fields are watched.
   */
  protected LayoutToastBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivToastIcon, LinearLayout llToast, TextView tvToastText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivToastIcon = ivToastIcon;
    this.llToast = llToast;
    this.tvToastText = tvToastText;
  }

  @NonNull
  public static LayoutToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the toast views to root at once; false only borrows root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutToastBinding>inflateInternal(inflater, R.layout.layout_toast, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the returned root carries no container layout parameters until the caller adds
    // it somewhere.
    return ViewDataBinding.<LayoutToastBinding>inflateInternal(inflater, R.layout.layout_toast, null, false, component);
  }

  public static LayoutToastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutToastBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of an inflated layout_toast for the cast to hold.
    return (LayoutToastBinding)bind(component, view, R.layout.layout_toast);
  }
}
