/*
 * Connects the approve-authorize screen layout to an ApproveAuthorizeViewModel. It exposes three
 * views as final fields: the empty-state LinearLayout, the RecyclerView list and the
 * TwinklingRefreshLayout around it. Every inflate and bind overload ends in a variant that takes a
 * binding component; the short forms pass DataBindingUtil's default component. A concrete subclass
 * implements setViewModel and writes mViewModel, which getViewModel returns.
 */
package com.landalin.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.landalin.me.R;
import com.landalin.me.ui.authorize.approve.ApproveAuthorizeViewModel;

public abstract class ActivityApproveAuthorizeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rcvApproveAuthorize;

  @NonNull
  public final TwinklingRefreshLayout rflApproveAuthorize;

  @Bindable
  protected ApproveAuthorizeViewModel mViewModel;

  protected ActivityApproveAuthorizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEmpty, RecyclerView rcvApproveAuthorize, TwinklingRefreshLayout rflApproveAuthorize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmpty = llEmpty;
    this.rcvApproveAuthorize = rcvApproveAuthorize;
    this.rflApproveAuthorize = rflApproveAuthorize;
  }

  /**
   * Implementations must store the model in mViewModel and schedule a rebind so the layout's
   * expressions pick it up.
   */
  public abstract void setViewModel(@Nullable ApproveAuthorizeViewModel viewModel);

  @Nullable
  public ApproveAuthorizeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityApproveAuthorizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApproveAuthorizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_approve_authorize; with attachToRoot false a non-null root only
    // supplies layout params and the view is not added to it.
    return ViewDataBinding.<ActivityApproveAuthorizeBinding>inflateInternal(inflater, R.layout.activity_approve_authorize, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApproveAuthorizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApproveAuthorizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned view has no parent and no parent-derived
    // layout params.
    return ViewDataBinding.<ActivityApproveAuthorizeBinding>inflateInternal(inflater, R.layout.activity_approve_authorize, null, false, component);
  }

  @NonNull
  public static ActivityApproveAuthorizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApproveAuthorizeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_approve_authorize layout; the generic
    // ViewDataBinding result is cast to this type.
    return (ActivityApproveAuthorizeBinding)bind(component, view, R.layout.activity_approve_authorize);
  }
}
