/*
 * Base binding type for the approval-authorization row layout. It holds the three text views the
 * layout exposes and two bindable variables: an AuditResponse row bean and the
 * ApproveAuthorizeViewModel that handles button actions. Static inflate and bind methods create a
 * binding for R.layout.item_layout_approve_authorize or attach one, and subclasses supply the
 * setters that record changes and schedule rebinding.
 */
package com.landalin.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.billcommon.http.response.AuditResponse;
import com.landalin.me.R;
import com.landalin.me.ui.authorize.approve.ApproveAuthorizeViewModel;

public abstract class ItemLayoutApproveAuthorizeBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvApproveFlow;

  @NonNull
  public final TextView tvApproveName;

  @NonNull
  public final TextView tvApproveTime;

  /**
   * Written only through the subclass setter, so each change is flagged and the views are rebound.
   */
  @Bindable
  protected AuditResponse mItemBean;

  /**
   * Same pattern as mItemBean, for the action handler.
   */
  @Bindable
  protected ApproveAuthorizeViewModel mOptionCallback;

  /**
   * The subclass passes in these views after mapping the inflated layout; _localFieldCount is how
   * many observable variables it tracks.
   */
  protected ItemLayoutApproveAuthorizeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvApproveFlow, TextView tvApproveName, TextView tvApproveTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvApproveFlow = tvApproveFlow;
    this.tvApproveName = tvApproveName;
    this.tvApproveTime = tvApproveTime;
  }

  public abstract void setItemBean(@Nullable AuditResponse itemBean);

  @Nullable
  public AuditResponse getItemBean() {
    return mItemBean;
  }

  public abstract void setOptionCallback(@Nullable ApproveAuthorizeViewModel optionCallback);

  @Nullable
  public ApproveAuthorizeViewModel getOptionCallback() {
    return mOptionCallback;
  }

  @NonNull
  public static ItemLayoutApproveAuthorizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutApproveAuthorizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutApproveAuthorizeBinding>inflateInternal(inflater, R.layout.item_layout_approve_authorize, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutApproveAuthorizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutApproveAuthorizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root.
    return ViewDataBinding.<ItemLayoutApproveAuthorizeBinding>inflateInternal(inflater, R.layout.item_layout_approve_authorize, null, false, component);
  }

  public static ItemLayoutApproveAuthorizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutApproveAuthorizeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's root was inflated from this layout; bind uses the layout id to
    // choose the concrete binding class.
    return (ItemLayoutApproveAuthorizeBinding)bind(component, view, R.layout.item_layout_approve_authorize);
  }
}
