/*
 * Gives typed, non-null access to two SwitchCompat toggles, four TextViews and a LinearLayout in
 * the activity_login_type layout, together with one LoginTypeViewModel slot. Instances come from
 * the static inflate and bind factories. Each ends in ViewDataBinding with
 * R.layout.activity_login_type and either a supplied component or the default binding component.
 * The concrete subclass implements setViewModel and so decides how assigning a model refreshes the
 * views; getViewModel returns the stored slot, which may be null.
 */
package com.landalin.fsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.fsmobile.R;
import com.landalin.fsmobile.ui.logintype.LoginTypeViewModel;

/**
 * 登录方式设置
 */
public abstract class ActivityLoginTypeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clLogintypeGestureUpdate;

  @NonNull
  public final SwitchCompat switchFingerprint;

  @NonNull
  public final SwitchCompat switchGesture;

  @NonNull
  public final TextView tvLogintypeFingerprint;

  @NonNull
  public final TextView tvLogintypeFingerprintHint;

  @NonNull
  public final TextView tvLogintypeGesture;

  @NonNull
  public final TextView tvLogintypeGestureHint;

  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel; null until a
   * model is assigned.
   */
  @Bindable
  protected LoginTypeViewModel mViewModel;

  /**
   * Receives the views already located by the subclass; _localFieldCount is how many observable
   * fields the base class may track for this layout.
   */
  protected ActivityLoginTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clLogintypeGestureUpdate, SwitchCompat switchFingerprint, SwitchCompat switchGesture,
      TextView tvLogintypeFingerprint, TextView tvLogintypeFingerprintHint, TextView tvLogintypeGesture,
      TextView tvLogintypeGestureHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLogintypeGestureUpdate = clLogintypeGestureUpdate;
    this.switchFingerprint = switchFingerprint;
    this.switchGesture = switchGesture;
    this.tvLogintypeFingerprint = tvLogintypeFingerprint;
    this.tvLogintypeFingerprintHint = tvLogintypeFingerprintHint;
    this.tvLogintypeGesture = tvLogintypeGesture;
    this.tvLogintypeGestureHint = tvLogintypeGestureHint;
  }

  public abstract void setViewModel(@Nullable LoginTypeViewModel viewModel);

  @Nullable
  public LoginTypeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so binding adapters supplied through that
    // component apply to this layout as well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * 
   * @Deprecated Use DataBindingUtil.inflate(inflater,
   * R.layout.activity_login_type, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityLoginTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects activity_login_type; root and attachToRoot keep their LayoutInflater
    // meaning, so with attachToRoot false the parent only supplies layout params.
    return ViewDataBinding.<ActivityLoginTypeBinding>inflateInternal(inflater, R.layout.activity_login_type, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * 
   * @Deprecated Use DataBindingUtil.inflate(inflater,
   * R.layout.activity_login_type, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityLoginTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root view has no parent
    // layout params.
    return ViewDataBinding.<ActivityLoginTypeBinding>inflateInternal(inflater, R.layout.activity_login_type, null, false, component);
  }

  /**
   * Expects a view inflated from activity_login_type; it resolves the binding for that view
   * through the default component.
   */
  public static ActivityLoginTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * 
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityLoginTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only because the activity_login_type layout id selects this binding type.
    return (ActivityLoginTypeBinding) bind(component, view, R.layout.activity_login_type);
  }
}
