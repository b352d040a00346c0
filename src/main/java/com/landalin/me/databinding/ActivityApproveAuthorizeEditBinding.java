/*
 * Connects the approve-authorize edit screen layout to an ApproveAuthorizeEditViewModel and
 * exposes ten of its views as final fields. These are a FrameLayout, an ImageView, a
 * ConstraintLayout, a SwitchCompat and six TextViews. Callers obtain an instance through inflate,
 * for a new view tree, or bind, for an existing one. Each short overload delegates to a variant
 * that takes a binding component, with DataBindingUtil's default component filled in. setViewModel
 * is left to a concrete subclass that writes mViewModel, and getViewModel reads it back.
 */
package com.landalin.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.me.R;
import com.landalin.me.ui.authorize.approve.ApproveAuthorizeEditViewModel;

public abstract class ActivityApproveAuthorizeEditBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAgentSelect;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout rflApproveAuthorizeEdit;

  @NonNull
  public final SwitchCompat switchAuditEditGrantedOrNotSwitch;

  @NonNull
  public final TextView tvDeleteApproveAuthorize;

  @NonNull
  public final TextView tvSelectAgent;

  @NonNull
  public final TextView tvSelectEndTime;

  @NonNull
  public final TextView tvSelectFlow;

  @NonNull
  public final TextView tvSelectStartTime;

  @NonNull
  public final TextView tvTitleApproveEdit;

  @Bindable
  protected ApproveAuthorizeEditViewModel mViewModel;

  /**
   * Views must be passed in exactly this order; six parameters share the TextView type, so
   * swapping two of them compiles but binds the wrong views.
   */
  protected ActivityApproveAuthorizeEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flAgentSelect, ImageView ivBack,
      ConstraintLayout rflApproveAuthorizeEdit, SwitchCompat switchAuditEditGrantedOrNotSwitch,
      TextView tvDeleteApproveAuthorize, TextView tvSelectAgent, TextView tvSelectEndTime,
      TextView tvSelectFlow, TextView tvSelectStartTime, TextView tvTitleApproveEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAgentSelect = flAgentSelect;
    this.ivBack = ivBack;
    this.rflApproveAuthorizeEdit = rflApproveAuthorizeEdit;
    this.switchAuditEditGrantedOrNotSwitch = switchAuditEditGrantedOrNotSwitch;
    this.tvDeleteApproveAuthorize = tvDeleteApproveAuthorize;
    this.tvSelectAgent = tvSelectAgent;
    this.tvSelectEndTime = tvSelectEndTime;
    this.tvSelectFlow = tvSelectFlow;
    this.tvSelectStartTime = tvSelectStartTime;
    this.tvTitleApproveEdit = tvTitleApproveEdit;
  }

  /**
   * Implementations store the model and request a rebind; passing null clears the model.
   */
  public abstract void setViewModel(@Nullable ApproveAuthorizeEditViewModel viewModel);

  @Nullable
  public ApproveAuthorizeEditViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityApproveAuthorizeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that supplies the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApproveAuthorizeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_approve_authorize_edit; when attachToRoot is true the inflated
    // view is added to root.
    return ViewDataBinding.<ActivityApproveAuthorizeEditBinding>inflateInternal(inflater, R.layout.activity_approve_authorize_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApproveAuthorizeEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the two-argument form below, which inflates without any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApproveAuthorizeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the view detached, so the caller must add it to a parent or
    // set it as content.
    return ViewDataBinding.<ActivityApproveAuthorizeEditBinding>inflateInternal(inflater, R.layout.activity_approve_authorize_edit, null, false, component);
  }

  @NonNull
  public static ActivityApproveAuthorizeEditBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApproveAuthorizeEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from activity_approve_authorize_edit; the result is cast from the generic
    // ViewDataBinding.
    return (ActivityApproveAuthorizeEditBinding)bind(component, view, R.layout.activity_approve_authorize_edit);
  }
}
