/*
 * Abstract binding for the flow-operate layout, a set of ten AppCompatTextView action views
 * exposed as final fields. It carries two @Bindable variables, a FlowOperateView and a
 * FlowOperateParams. Both are stored through abstract setters left to the generated subclass and
 * read back through plain getters. The static factories mirror the other bindings: short overloads
 * pass DataBindingUtil's default component to deprecated ones that call ViewDataBinding with
 * R.layout.layout_flow_operate.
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
import com.landalin.billcommon.widget.FlowOperateView;

public abstract class LayoutFlowOperateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvMore;

  @NonNull
  public final AppCompatTextView tvOnCoTrial;

  @NonNull
  public final AppCompatTextView tvOnDelete;

  @NonNull
  public final AppCompatTextView tvOnInvalid;

  @NonNull
  public final AppCompatTextView tvOnPass;

  @NonNull
  public final AppCompatTextView tvOnRetrieve;

  @NonNull
  public final AppCompatTextView tvOnReturn;

  @NonNull
  public final AppCompatTextView tvOnSignature;

  @NonNull
  public final AppCompatTextView tvOnSynergy;

  @NonNull
  public final AppCompatTextView tvSubmit;

  /**
   * Holds the value given to setOnClickOpt, and is null until that setter runs.
   */
  @Bindable
  protected FlowOperateView mOnClickOpt;

  /**
   * Holds the value given to setParams, and is null until that setter runs.
   */
  @Bindable
  protected FlowOperateParams mParams;

  /**
   * The ten views arrive in this fixed order from the subclass, and each is assigned to its field
   * once, so the references never change afterwards.
   */
  protected LayoutFlowOperateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvMore, AppCompatTextView tvOnCoTrial, AppCompatTextView tvOnDelete,
      AppCompatTextView tvOnInvalid, AppCompatTextView tvOnPass, AppCompatTextView tvOnRetrieve,
      AppCompatTextView tvOnReturn, AppCompatTextView tvOnSignature, AppCompatTextView tvOnSynergy,
      AppCompatTextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMore = tvMore;
    this.tvOnCoTrial = tvOnCoTrial;
    this.tvOnDelete = tvOnDelete;
    this.tvOnInvalid = tvOnInvalid;
    this.tvOnPass = tvOnPass;
    this.tvOnRetrieve = tvOnRetrieve;
    this.tvOnReturn = tvOnReturn;
    this.tvOnSignature = tvOnSignature;
    this.tvOnSynergy = tvOnSynergy;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Left to the subclass; getOnClickOpt only reflects what that implementation stores in
   * mOnClickOpt.
   */
  public abstract void setOnClickOpt(@Nullable FlowOperateView onClickOpt);

  @Nullable
  public FlowOperateView getOnClickOpt() {
    return mOnClickOpt;
  }

  /**
   * Left to the subclass; getParams only reflects what that implementation stores in mParams.
   */
  public abstract void setParams(@Nullable FlowOperateParams params);

  @Nullable
  public FlowOperateParams getParams() {
    return mParams;
  }

  @NonNull
  public static LayoutFlowOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFlowOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or root only provides layout
    // params.
    return ViewDataBinding.<LayoutFlowOperateBinding>inflateInternal(inflater, R.layout.layout_flow_operate, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFlowOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFlowOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller is responsible for adding the returned root view.
    return ViewDataBinding.<LayoutFlowOperateBinding>inflateInternal(inflater, R.layout.layout_flow_operate, null, false, component);
  }

  public static LayoutFlowOperateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFlowOperateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_flow_operate, since the base bind
    // resolves the binding by that layout id.
    return (LayoutFlowOperateBinding)bind(component, view, R.layout.layout_flow_operate);
  }
}
