/*
 * Ties the new-password layout to a NewPwdSettingViewModel. The static inflate and bind methods
 * create or attach a binding for R.layout.activity_new_pwd_setting, and the returned object
 * exposes five views as public final fields. The view model lives in mViewModel: subclasses decide
 * how setViewModel stores and observes it, and getViewModel returns whatever was last stored. The
 * shorter inflate and bind overloads add DataBindingUtil's default component and delegate to the
 * longer ones, so each path ends in inflateInternal or bind with the same layout id.
 */
package com.landalin.fsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.basecode.widget.PasswordEditText;
import com.landalin.fsmobile.R;
import com.landalin.fsmobile.ui.forgetpassword.newpasswordsetting.NewPwdSettingViewModel;

public abstract class ActivityNewPwdSettingBinding extends ViewDataBinding {
  @NonNull
  public final PasswordEditText inputConfirmNewPwd;

  @NonNull
  public final PasswordEditText inputNewPwd;

  @NonNull
  public final LinearLayout linearTop;

  @NonNull
  public final TextView nextStep;

  @NonNull
  public final View viewLine;

  @Bindable
  protected NewPwdSettingViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register;
   * the views are stored exactly as passed, and the annotations require each one to be non-null.
   */
  protected ActivityNewPwdSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PasswordEditText inputConfirmNewPwd, PasswordEditText inputNewPwd,
      LinearLayout linearTop, TextView nextStep, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputConfirmNewPwd = inputConfirmNewPwd;
    this.inputNewPwd = inputNewPwd;
    this.linearTop = linearTop;
    this.nextStep = nextStep;
    this.viewLine = viewLine;
  }

  public abstract void setViewModel(@Nullable NewPwdSettingViewModel viewModel);

  @Nullable
  public NewPwdSettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityNewPwdSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewPwdSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewPwdSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated layout is not
    // added to it; with true, it is added to root.
    return ViewDataBinding.<ActivityNewPwdSettingBinding>inflateInternal(inflater, R.layout.activity_new_pwd_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityNewPwdSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated layout gets no container layout params and is not
    // attached anywhere.
    return ViewDataBinding.<ActivityNewPwdSettingBinding>inflateInternal(inflater, R.layout.activity_new_pwd_setting, null, false, component);
  }

  public static ActivityNewPwdSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewPwdSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_new_pwd_setting; the layout id passed here selects the
    // matching binding class, and the cast relies on that.
    return (ActivityNewPwdSettingBinding)bind(component, view, R.layout.activity_new_pwd_setting);
  }
}
