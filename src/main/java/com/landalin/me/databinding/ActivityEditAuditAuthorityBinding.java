/*
 * Holds typed references to the views of the activity_edit_audit_authority layout, together with a
 * bindable view model. The views are a root ConstraintLayout, four ImageViews and a SwitchCompat.
 * Its view model type is AuditAuthorizationViewModel, the same type the audit authorization list
 * binding uses, so one instance of that type fits either binding. The inflate overloads create the
 * views from this layout through ViewDataBinding.inflateInternal, while bind wraps a view that
 * already exists.
 */
package com.landalin.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.me.R;
import com.landalin.me.ui.audit.AuditAuthorizationViewModel;

public abstract class ActivityEditAuditAuthorityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clEditAudit;

  @NonNull
  public final ImageView ivImpestEditDown;

  @NonNull
  public final ImageView ivImpestEditGrantedLoseEfficacytime;

  @NonNull
  public final ImageView ivImpestEditGrantedTime;

  @NonNull
  public final ImageView ivImpestEditProxyDown;

  @NonNull
  public final SwitchCompat switchAuditEditGrantedOrNotSwitch;

  /**
   * Null until a subclass's setViewModel stores a value; getViewModel simply returns the field.
   */
  @Bindable
  protected AuditAuthorizationViewModel mViewModel;

  /**
   * Each view parameter is stored in a final field, fixing the references for the binding's
   * lifetime.
   */
  protected ActivityEditAuditAuthorityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clEditAudit, ImageView ivImpestEditDown,
      ImageView ivImpestEditGrantedLoseEfficacytime, ImageView ivImpestEditGrantedTime,
      ImageView ivImpestEditProxyDown, SwitchCompat switchAuditEditGrantedOrNotSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEditAudit = clEditAudit;
    this.ivImpestEditDown = ivImpestEditDown;
    this.ivImpestEditGrantedLoseEfficacytime = ivImpestEditGrantedLoseEfficacytime;
    this.ivImpestEditGrantedTime = ivImpestEditGrantedTime;
    this.ivImpestEditProxyDown = ivImpestEditProxyDown;
    this.switchAuditEditGrantedOrNotSwitch = switchAuditEditGrantedOrNotSwitch;
  }

  public abstract void setViewModel(@Nullable AuditAuthorizationViewModel viewModel);

  @Nullable
  public AuditAuthorizationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEditAuditAuthorityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil.getDefaultComponent() as the component, the same path the
    // single-argument inflate takes with a null parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditAuditAuthorityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditAuditAuthorityBinding>inflateInternal(inflater, R.layout.activity_edit_audit_authority, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditAuditAuthorityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditAuditAuthorityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back unattached, and its layout
    // params are not taken from any parent.
    return ViewDataBinding.<ActivityEditAuditAuthorityBinding>inflateInternal(inflater, R.layout.activity_edit_audit_authority, null, false, component);
  }

  public static ActivityEditAuditAuthorityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditAuditAuthorityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view belongs to activity_edit_audit_authority; the base bind receives
    // that layout id to select the binding for it.
    return (ActivityEditAuditAuthorityBinding)bind(component, view, R.layout.activity_edit_audit_authority);
  }
}
