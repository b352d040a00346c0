/*
 * Abstract binding for the activity_scan_code_for_login layout. It exposes the cancel and login
 * buttons, the head image and the username text, plus a bindable ScanCodeForLoginViewModel. The
 * concrete subclass supplies setViewModel. The inflate and bind overloads pass
 * R.layout.activity_scan_code_for_login to ViewDataBinding and fall back to DataBindingUtil's
 * default component.
 */
package com.landalin.fsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.fsmobile.R;
import com.landalin.fsmobile.ui.scancode.ScanCodeForLoginViewModel;
import com.landalin.fsmobile.widget.ImageViewPlus;

public abstract class ActivityScanCodeForLoginBinding extends ViewDataBinding {
  /**
   * Protected so the subclass's setViewModel can store the model; it stays null until a model is
   * set.
   */
  @Bindable
  protected ScanCodeForLoginViewModel mViewModel;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final ImageViewPlus ivScanCodeHead;

  @NonNull
  public final TextView tvScanUsername;

  protected ActivityScanCodeForLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnCancel, AppCompatButton btnLogin,
      ImageViewPlus ivScanCodeHead, TextView tvScanUsername) {
    // Only the views are stored here; the model arrives later through setViewModel.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnLogin = btnLogin;
    this.ivScanCodeHead = ivScanCodeHead;
    this.tvScanUsername = tvScanUsername;
  }

  /**
   * Returns whatever was last stored, with no lookup or copy.
   */
  public ScanCodeForLoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract, so the concrete binding decides how a new model reaches the views.
   */
  public abstract void setViewModel(ScanCodeForLoginViewModel viewModel);

  @NonNull
  public static ActivityScanCodeForLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanCodeForLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the login-confirmation layout under root and returns it typed as this binding.
    return ViewDataBinding.<ActivityScanCodeForLoginBinding>inflateInternal(inflater, R.layout.activity_scan_code_for_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanCodeForLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanCodeForLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller attaches the returned root itself.
    return ViewDataBinding.<ActivityScanCodeForLoginBinding>inflateInternal(inflater, R.layout.activity_scan_code_for_login, null, false, component);
  }

  public static ActivityScanCodeForLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanCodeForLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_scan_code_for_login.
    return (ActivityScanCodeForLoginBinding)bind(component, view, R.layout.activity_scan_code_for_login);
  }
}
