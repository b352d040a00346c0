/*
 * Gives typed access to the views of view_password_edit: the password EditText and the ImageView
 * beside it. ViewPasswordEditBindingImpl sets both fields through the protected constructor.
 * inflate goes through ViewDataBinding.inflateInternal with R.layout.view_password_edit, and bind
 * wraps a view tree that is already inflated. When no component is given, DataBindingUtil's
 * default component is passed.
 */
package com.landalin.basecode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.basecode.R;

public abstract class ViewPasswordEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText editPassword;

  @NonNull
  public final ImageView ivSwitchPassword;

  /**
   * _localFieldCount is 0 from the Impl, because no observable fields are watched.
   */
  protected ViewPasswordEditBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editPassword, ImageView ivSwitchPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editPassword = editPassword;
    this.ivSwitchPassword = ivSwitchPassword;
  }

  @NonNull
  public static ViewPasswordEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the views to root; false only takes root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPasswordEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPasswordEditBinding>inflateInternal(inflater, R.layout.view_password_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPasswordEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPasswordEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the returned root has no container layout parameters until the caller
    // adds it.
    return ViewDataBinding.<ViewPasswordEditBinding>inflateInternal(inflater, R.layout.view_password_edit, null, false, component);
  }

  public static ViewPasswordEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPasswordEditBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated view_password_edit for the cast to hold.
    return (ViewPasswordEditBinding)bind(component, view, R.layout.view_password_edit);
  }
}
