/*
 * Exposes six views of the dialog_layout_message layout: an ImageView, a FrameLayout, and four
 * TextViews. Each is held as a final field set in the constructor. Instances are obtained by
 * inflating the layout or by binding an existing view. The component-less overloads fill in
 * DataBindingUtil's default component, and ViewDataBinding resolves the concrete subclass from the
 * layout id.
 */
package com.landalin.commonviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.commonviews.R;

public abstract class DialogLayoutMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final FrameLayout llContent;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView negativeButton;

  @NonNull
  public final TextView positiveButton;

  @NonNull
  public final TextView title;

  /**
   * The views are passed in alphabetical order of field name. The four TextViews (message,
   * negativeButton, positiveButton, title) share a type, so a swapped argument compiles silently
   * and binds the wrong view.
   */
  protected DialogLayoutMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, FrameLayout llContent, TextView message, TextView negativeButton,
      TextView positiveButton, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.llContent = llContent;
    this.message = message;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.title = title;
  }

  @NonNull
  public static DialogLayoutMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component and otherwise matches the four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLayoutMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated root joins parent. When it is false, parent only
    // provides layout parameters.
    return ViewDataBinding.<DialogLayoutMessageBinding>inflateInternal(inflater, R.layout.dialog_layout_message, parent, attachToParent, component);
  }

  @NonNull
  public static DialogLayoutMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLayoutMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attachment leaves the root detached and without container layout
    // parameters.
    return ViewDataBinding.<DialogLayoutMessageBinding>inflateInternal(inflater, R.layout.dialog_layout_message, null, false, component);
  }

  public static DialogLayoutMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLayoutMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for views inflated from dialog_layout_message, since the layout id
    // picks the binding class.
    return (DialogLayoutMessageBinding)bind(component, view, R.layout.dialog_layout_message);
  }
}
