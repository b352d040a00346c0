/*
 * Gives typed access to the registration layout: two EditText password boxes and a send-code
 * TextView, plus a nullable RegisterViewModel slot. The static inflate and bind methods target
 * R.layout.activity_register, and the short overloads add DataBindingUtil's default component
 * before delegating to the longer ones. How the view model is stored and observed is left to
 * subclasses through setViewModel; getViewModel just returns mViewModel.
 */
package com.landalin.fsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.fsmobile.R;
import com.landalin.fsmobile.ui.register.RegisterViewModel;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final EditText etRegisterPwd;

  @NonNull
  public final EditText etRegisterPwdAgain;

  @NonNull
  public final TextView tvRegisterSendCode;

  @Bindable
  protected RegisterViewModel mViewModel;

  /**
   * The three views are stored exactly as passed; _localFieldCount tells the base class how many
   * observable fields the subclass will register.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etRegisterPwd, EditText etRegisterPwdAgain, TextView tvRegisterSendCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRegisterPwd = etRegisterPwd;
    this.etRegisterPwdAgain = etRegisterPwdAgain;
    this.tvRegisterSendCode = tvRegisterSendCode;
  }

  public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

  @Nullable
  public RegisterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root or only takes its layout
    // params.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is unattached and has no container layout params.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_register; that layout id is passed to pick
    // the binding, and the cast relies on it.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
