/*
 * Declares the data-binding class for popup_login_type. It exposes nine of the layout's views,
 * five TextViews and four LinearLayouts, as public final fields that are assigned once in the
 * constructor. Callers can therefore attach listeners or change visibility on them directly. No
 * bindable variables are declared. Inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twins, which call inflateInternal or
 * the inherited bind with the popup_login_type id.
 */
package com.landalin.fsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.fsmobile.R;

public abstract class PopupLoginTypeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView baseLogin;

  @NonNull
  public final android.widget.TextView fingerprintLogin;

  @NonNull
  public final android.widget.TextView gestureLogin;

  @NonNull
  public final android.widget.LinearLayout linearBaseLogin;

  @NonNull
  public final android.widget.LinearLayout linearBottom;

  @NonNull
  public final android.widget.LinearLayout linearFingerprint;

  @NonNull
  public final android.widget.LinearLayout linearGesture;

  @NonNull
  public final android.widget.TextView loginOff;

  @NonNull
  public final android.widget.TextView txtCancel;

  /**
   * A subclass passes the views in this exact order, and it must match the casts on its mapped
   * array. Swapping two TextView arguments would still compile but would attach the wrong view to
   * a field.
   */
  protected PopupLoginTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView baseLogin, android.widget.TextView fingerprintLogin, android.widget.TextView gestureLogin, android.widget.LinearLayout linearBaseLogin, android.widget.LinearLayout linearBottom, android.widget.LinearLayout linearFingerprint, android.widget.LinearLayout linearGesture, android.widget.TextView loginOff, android.widget.TextView txtCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseLogin = baseLogin;
    this.fingerprintLogin = fingerprintLogin;
    this.gestureLogin = gestureLogin;
    this.linearBaseLogin = linearBaseLogin;
    this.linearBottom = linearBottom;
    this.linearFingerprint = linearFingerprint;
    this.linearGesture = linearGesture;
    this.loginOff = loginOff;
    this.txtCancel = txtCancel;
  }

  @NonNull
  public static PopupLoginTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupLoginTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts through inflateInternal's type parameter; attachToRoot follows LayoutInflater's
    // meaning.
    return ViewDataBinding.<PopupLoginTypeBinding>inflateInternal(inflater, R.layout.popup_login_type, root, attachToRoot, component);
  }

  @NonNull
  public static PopupLoginTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes no parent, so the result is an unattached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupLoginTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the popup root comes back detached.
    return ViewDataBinding.<PopupLoginTypeBinding>inflateInternal(inflater, R.layout.popup_login_type, null, false, component);
  }

  public static PopupLoginTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupLoginTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the inherited bind result with the caller's component, which may be null.
    return (PopupLoginTypeBinding) bind(component, view, R.layout.popup_login_type);
  }
}
