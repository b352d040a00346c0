/*
 * Exposes the views of the activity_login layout as final, non-null fields and holds one
 * LoginViewModel slot for the layout's expressions. Callers get an instance only through the
 * static inflate or bind factories. These route to ViewDataBinding with R.layout.activity_login
 * and either a supplied component or the default binding component. Setting the view model is left
 * abstract, so the concrete binding decides how a new model marks views for refresh; getViewModel
 * just returns the stored slot.
 */
package com.landalin.fsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.basecode.widget.PasswordEditText;
import com.landalin.fsmobile.R;
import com.landalin.fsmobile.ui.login.LoginViewModel;

/**
 * Abstract so the framework can return a concrete subclass that fills these fields from the layout
 * and keeps them in step with the model.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final PasswordEditText editPassword;

  @NonNull
  public final EditText editUserName;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgPassword;

  @NonNull
  public final ImageView imgUser;

  @NonNull
  public final LinearLayout linearPrivacy;

  @NonNull
  public final CheckBox privacyAgreement;

  @NonNull
  public final TextView txtForgetPwd;

  @NonNull
  public final TextView txtWelcome;

  /**
   * Written through the subclass's setViewModel and read back by getViewModel; it may be null
   * until a model is assigned.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * Receives each view already located by the subclass; _localFieldCount tells the base class how
   * many observable fields it may register change listeners for.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnLogin, PasswordEditText editPassword, EditText editUserName,
      ImageView imgClear, ImageView imgLogo, ImageView imgPassword, ImageView imgUser,
      LinearLayout linearPrivacy, CheckBox privacyAgreement, TextView txtForgetPwd,
      TextView txtWelcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.editPassword = editPassword;
    this.editUserName = editUserName;
    this.imgClear = imgClear;
    this.imgLogo = imgLogo;
    this.imgPassword = imgPassword;
    this.imgUser = imgUser;
    this.linearPrivacy = linearPrivacy;
    this.privacyAgreement = privacyAgreement;
    this.txtForgetPwd = txtForgetPwd;
    this.txtWelcome = txtWelcome;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, so binding adapters supplied
    // through that component take effect here too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * 
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_login,
   * root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated; root and attachToRoot keep the usual
    // LayoutInflater meaning, so with attachToRoot false the parent only supplies layout params.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * 
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_login,
   * null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and gets no parent
    // layout params.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Expects a view inflated from activity_login; it resolves the binding for that view through the
   * default component.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * 
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the activity_login layout id selects this binding type.
    return (ActivityLoginBinding) bind(component, view, R.layout.activity_login);
  }
}
