/*
 * Abstract binding for dialog_verification_code_fq. It exposes a close ImageView and two TextViews
 * and has no bindable variable. inflate builds R.layout.dialog_verification_code_fq through the
 * default binding component and can optionally attach it to a parent. bind wraps a root that is
 * already inflated, and the concrete subclass maps the views into the constructor.
 */
package com.landalin.fsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.fsmobile.R;

public abstract class DialogVerificationCodeFqBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgClose;

  @NonNull
  public final android.widget.TextView txtCopythat;

  @NonNull
  public final android.widget.TextView txtMethod1Content;

  /**
   * The fields are final and set only here. txtCopythat and txtMethod1Content share a type, so
   * passing them in swapped order would still compile.
   */
  protected DialogVerificationCodeFqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imgClose,
      android.widget.TextView txtCopythat,
      android.widget.TextView txtMethod1Content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.txtCopythat = txtCopythat;
    this.txtMethod1Content = txtMethod1Content;
  }

  @NonNull
  public static DialogVerificationCodeFqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogVerificationCodeFqBinding>inflateInternal(inflater, R.layout.dialog_verification_code_fq, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogVerificationCodeFqBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the caller must add the returned root
    // itself.
    return ViewDataBinding.<DialogVerificationCodeFqBinding>inflateInternal(inflater, R.layout.dialog_verification_code_fq, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogVerificationCodeFqBinding bind(@NonNull View view) {
    // The cast assumes view is the root of a dialog_verification_code_fq layout.
    return (DialogVerificationCodeFqBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_verification_code_fq);
  }
}
