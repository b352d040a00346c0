/*
 * Base binding type for the layout_tmis_operate layout. It exposes three text views as final
 * fields and offers static factories that inflate the layout or attach to an already inflated
 * view. The overloads without a component pass DataBindingUtil's default component. It declares no
 * binding variables, so callers only read the views.
 */
package com.landalin.billcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.billcommon.R;

public abstract class LayoutTmisOperateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvOnPass;

  @NonNull
  public final AppCompatTextView tvOnReturn;

  @NonNull
  public final AppCompatTextView tvSubmit;

  /**
   * The views arrive already resolved from the concrete subclass, which passes them in this
   * parameter order.
   */
  protected LayoutTmisOperateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvOnPass, AppCompatTextView tvOnReturn, AppCompatTextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOnPass = tvOnPass;
    this.tvOnReturn = tvOnReturn;
    this.tvSubmit = tvSubmit;
  }

  /**
   * attachToRoot works as in LayoutInflater: true adds the new tree to root, and false only uses
   * root for layout parameters.
   */
  @NonNull
  public static LayoutTmisOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTmisOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTmisOperateBinding>inflateInternal(inflater, R.layout.layout_tmis_operate, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTmisOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTmisOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated tree is not attached and no parent layout parameters are
    // applied.
    return ViewDataBinding.<LayoutTmisOperateBinding>inflateInternal(inflater, R.layout.layout_tmis_operate, null, false, component);
  }

  public static LayoutTmisOperateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTmisOperateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_tmis_operate tree, or the cast of the returned binding
    // fails.
    return (LayoutTmisOperateBinding)bind(component, view, R.layout.layout_tmis_operate);
  }
}
