/*
 * Holds typed references to five views of the dialog_layout_add_temp_person layout and offers
 * static inflate and bind entry points for it. Every overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The overloads that
 * take no component pass DataBindingUtil.getDefaultComponent() to the deprecated forms.
 */
package com.landalin.module_travelmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.landalin.commonviews.widget.EventDataLayout3;
import com.landalin.module_travelmanage.R;

public abstract class DialogLayoutAddTempPersonBinding extends ViewDataBinding {
  @NonNull
  public final EventDataLayout3 edLayoutSjh;

  @NonNull
  public final EventDataLayout3 edLayoutXm;

  @NonNull
  public final LinearLayout llContent1Parent;

  @NonNull
  public final LinearLayout llHeadTop;

  @NonNull
  public final ShadowLayout slSubmit;

  /**
   * Takes views a subclass has already located. Each field is final and set once here, so the
   * references stay fixed for the binding's life.
   */
  protected DialogLayoutAddTempPersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EventDataLayout3 edLayoutSjh, EventDataLayout3 edLayoutXm, LinearLayout llContent1Parent,
      LinearLayout llHeadTop, ShadowLayout slSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edLayoutSjh = edLayoutSjh;
    this.edLayoutXm = edLayoutXm;
    this.llContent1Parent = llContent1Parent;
    this.llHeadTop = llHeadTop;
    this.slSubmit = slSubmit;
  }

  /**
   * With attachToRoot true the inflated view is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static DialogLayoutAddTempPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLayoutAddTempPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLayoutAddTempPersonBinding>inflateInternal(inflater, R.layout.dialog_layout_add_temp_person, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attaching, so the caller must place the returned root view,
   * for example as dialog content.
   */
  @NonNull
  public static DialogLayoutAddTempPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLayoutAddTempPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLayoutAddTempPersonBinding>inflateInternal(inflater, R.layout.dialog_layout_add_temp_person, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. It should be the root of dialog_layout_add_temp_person,
   * because that layout id picks the binding type that is cast here.
   */
  public static DialogLayoutAddTempPersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that lets a caller supply its own binding component instead of the default
   * one.
   */
  @Deprecated
  public static DialogLayoutAddTempPersonBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogLayoutAddTempPersonBinding)bind(component, view, R.layout.dialog_layout_add_temp_person);
  }
}
