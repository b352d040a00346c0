/*
 * Base binding type for the layout_trq_operate layout. It holds two text views, a TrqOperateView
 * click receiver and a FlowOperateParams as bindable fields. Subclasses implement the abstract
 * setters so that a change schedules a rebind, while the getters just return the stored fields.
 * The static inflate and bind methods pass DataBindingUtil's default component when none is given.
 */
package com.landalin.billcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.billcommon.R;
import com.landalin.billcommon.widget.FlowOperateParams;
import com.landalin.billcommon.widget.TrqOperateView;

public abstract class LayoutTrqOperateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvOnPass;

  @NonNull
  public final AppCompatTextView tvOnReturn;

  @Bindable
  protected TrqOperateView mOnClickOpt;

  @Bindable
  protected FlowOperateParams mParams;

  protected LayoutTrqOperateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvOnPass, AppCompatTextView tvOnReturn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOnPass = tvOnPass;
    this.tvOnReturn = tvOnReturn;
  }

  /**
   * Implementations must store the value and schedule a rebind; the getter below only reads the
   * stored field.
   */
  public abstract void setOnClickOpt(@Nullable TrqOperateView onClickOpt);

  @Nullable
  public TrqOperateView getOnClickOpt() {
    return mOnClickOpt;
  }

  /**
   * Like setOnClickOpt, implementations store the value and schedule a rebind so that visibilities
   * can follow the new params.
   */
  public abstract void setParams(@Nullable FlowOperateParams params);

  @Nullable
  public FlowOperateParams getParams() {
    return mParams;
  }

  /**
   * attachToRoot follows LayoutInflater: true adds the tree to root, and false uses root only for
   * layout parameters.
   */
  @NonNull
  public static LayoutTrqOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTrqOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTrqOperateBinding>inflateInternal(inflater, R.layout.layout_trq_operate, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTrqOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTrqOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTrqOperateBinding>inflateInternal(inflater, R.layout.layout_trq_operate, null, false, component);
  }

  /**
   * Attaches to a view already inflated from layout_trq_operate; the cast in the overload below
   * fails for any other layout.
   */
  public static LayoutTrqOperateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTrqOperateBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutTrqOperateBinding)bind(component, view, R.layout.layout_trq_operate);
  }
}
