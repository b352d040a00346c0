/*
 * Declares the data-binding class for view_mask_home. It exposes six views, three ImageViews and
 * three LinearLayouts, as public final fields fixed at construction, and declares no variables.
 * Non-deprecated inflate and bind overloads pass DataBindingUtil.getDefaultComponent() to
 * deprecated twins. Those twins call inflateInternal with the view_mask_home id or cast the
 * inherited bind result.
 */
package com.landalin.fsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.fsmobile.R;

public abstract class ViewMaskHomeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivArrowHomeMask;

  @NonNull
  public final android.widget.ImageView ivArrowWaiterHomeMask;

  @NonNull
  public final android.widget.ImageView ivWaiterHomeMask;

  @NonNull
  public final android.widget.LinearLayout llMoreHomeMask;

  @NonNull
  public final android.widget.LinearLayout llTextMoreHomeMask;

  @NonNull
  public final android.widget.LinearLayout llTextWaiterHomeMask;

  /**
   * A subclass must pass the views in this parameter order. Swapping two arguments of the same
   * type would compile but attach the wrong view to a field.
   */
  protected ViewMaskHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivArrowHomeMask, android.widget.ImageView ivArrowWaiterHomeMask, android.widget.ImageView ivWaiterHomeMask, android.widget.LinearLayout llMoreHomeMask, android.widget.LinearLayout llTextMoreHomeMask, android.widget.LinearLayout llTextWaiterHomeMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrowHomeMask = ivArrowHomeMask;
    this.ivArrowWaiterHomeMask = ivArrowWaiterHomeMask;
    this.ivWaiterHomeMask = ivWaiterHomeMask;
    this.llMoreHomeMask = llMoreHomeMask;
    this.llTextMoreHomeMask = llTextMoreHomeMask;
    this.llTextWaiterHomeMask = llTextWaiterHomeMask;
  }

  @NonNull
  public static ViewMaskHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMaskHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated mask view is added to root.
    return ViewDataBinding.<ViewMaskHomeBinding>inflateInternal(inflater, R.layout.view_mask_home, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMaskHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMaskHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root.
    return ViewDataBinding.<ViewMaskHomeBinding>inflateInternal(inflater, R.layout.view_mask_home, null, false, component);
  }

  public static ViewMaskHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMaskHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the inherited bind result; the component may be null.
    return (ViewMaskHomeBinding) bind(component, view, R.layout.view_mask_home);
  }
}
