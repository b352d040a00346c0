/*
 * Typed access to the views of the popup_tooltips layout: a divider and five TextViews, fixed once
 * at construction. The static inflate overloads create that layout, and the bind overloads wrap a
 * view that is already inflated. Overloads without a component pass DataBindingUtil's default
 * component to the deprecated Object-typed overloads, which hand the work to ViewDataBinding. A
 * subclass finds the views and supplies them to the constructor.
 */
package com.landalin.billcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.billcommon.R;

public abstract class PopupTooltipsBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView failMessageTitle;

  @NonNull
  public final TextView failTooltips;

  @NonNull
  public final TextView popBtn;

  @NonNull
  public final TextView requestCallMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * The caller passes views already located in the inflated layout; _localFieldCount is the number
   * of observed fields forwarded to ViewDataBinding.
   */
  protected PopupTooltipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView failMessageTitle, TextView failTooltips, TextView popBtn,
      TextView requestCallMessage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.failMessageTitle = failMessageTitle;
    this.failTooltips = failTooltips;
    this.popBtn = popBtn;
    this.requestCallMessage = requestCallMessage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PopupTooltipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new view is added to root; with false, root only supplies layout
    // params. root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PopupTooltipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.popup_tooltips and returns the binding created for the new
    // view, typed to this class.
    return ViewDataBinding.<PopupTooltipsBinding>inflateInternal(inflater, R.layout.popup_tooltips, root, attachToRoot, component);
  }

  @NonNull
  public static PopupTooltipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PopupTooltipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false give a detached view with no parent layout params.
    return ViewDataBinding.<PopupTooltipsBinding>inflateInternal(inflater, R.layout.popup_tooltips, null, false, component);
  }

  public static PopupTooltipsBinding bind(@NonNull View view) {
    // Use this for a view that was already inflated from popup_tooltips without data binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static PopupTooltipsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this view under the popup_tooltips id; the
    // cast expects the view to come from that layout.
    return (PopupTooltipsBinding)bind(component, view, R.layout.popup_tooltips);
  }
}
