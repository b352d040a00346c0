/*
 * Declares the typed binding for the activity_update_password layout. It exposes the three
 * password EditTexts, a CheckBox beside each of them, and the AppCompatButton tv, and it holds the
 * bindable UpdatePasswordViewModel. The concrete subclass supplies setViewModel and any view
 * updates. The public fields let the activity read input and toggle visibility directly. The
 * inflate and bind overloads create or attach the binding, and the short forms add
 * DataBindingUtil's default component before forwarding with this layout's resource id.
 */
package com.landalin.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.landalin.me.R;
import com.landalin.me.ui.updatepassword.UpdatePasswordViewModel;

/**
 * Binding for activity_update_password.
 */
public abstract class ActivityUpdatePasswordBinding extends ViewDataBinding {
  /**
   * The three EditTexts hold the repeated, current and new password entries; the binding only
   * exposes them and never reads their text.
   */
  @NonNull
  public final EditText etAgainPassword;

  @NonNull
  public final EditText etCurrentPassword;

  @NonNull
  public final EditText etNewPassword;

  /**
   * Each CheckBox field is paired by name with one EditText: ivAgainPassword with etAgainPassword,
   * and so on.
   */
  @NonNull
  public final CheckBox ivAgainPassword;

  @NonNull
  public final CheckBox ivCurrentPassword;

  @NonNull
  public final CheckBox ivNewPassword;

  /**
   * The field is named tv but holds an AppCompatButton, so code must treat it as a button.
   */
  @NonNull
  public final AppCompatButton tv;

  @Bindable
  protected UpdatePasswordViewModel mViewModel;

  /**
   * Views arrive in alphabetical field order: the three EditTexts, then the three CheckBoxes, then
   * tv. The subclass must pass them in exactly this order, since all but tv share types pairwise.
   */
  protected ActivityUpdatePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAgainPassword,
      EditText etCurrentPassword,
      EditText etNewPassword,
      CheckBox ivAgainPassword,
      CheckBox ivCurrentPassword,
      CheckBox ivNewPassword,
      AppCompatButton tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAgainPassword = etAgainPassword;
    this.etCurrentPassword = etCurrentPassword;
    this.etNewPassword = etNewPassword;
    this.ivAgainPassword = ivAgainPassword;
    this.ivCurrentPassword = ivCurrentPassword;
    this.ivNewPassword = ivNewPassword;
    this.tv = tv;
  }

  /**
   * The subclass implements this; the getter below returns only what was last passed in, or null.
   */
  public abstract void setViewModel(@Nullable UpdatePasswordViewModel viewModel);

  @Nullable
  public UpdatePasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdatePasswordBinding>inflateInternal(inflater, R.layout.activity_update_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the root is created detached, and the caller adds it to
    // a hierarchy.
    return ViewDataBinding.<ActivityUpdatePasswordBinding>inflateInternal(inflater, R.layout.activity_update_password, null, false, component);
  }

  public static ActivityUpdatePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdatePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding found or created for a view from activity_update_password.
    return (ActivityUpdatePasswordBinding)bind(component, view, R.layout.activity_update_password);
  }
}
