/*
 * Declares the bindable fields and factory methods for the item_layout_select_business_flow
 * layout, a row that holds one business flow response and the popup that handles clicks on it. The
 * setters are abstract, so the implementing class can mark views dirty when a value is set. Each
 * inflate or bind overload without a component passes the default data binding component to the
 * overload that takes one, which inflates or binds the layout and casts the result to this type.
 */
package com.landalin.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.billcommon.http.response.AuditBusinessFlowResponse;
import com.landalin.me.R;
import com.landalin.me.ui.authorize.approve.dialog.SelectBusinessFlowPopup;

public abstract class ItemLayoutSelectBusinessFlowBinding extends ViewDataBinding {
  /**
   * The business flow shown in the row; the implementing class reads it both for the row text and
   * when a click arrives.
   */
  @Bindable
  protected AuditBusinessFlowResponse mItemBean;

  /**
   * The popup that receives the item when the row is clicked.
   */
  @Bindable
  protected SelectBusinessFlowPopup mItemClickCallBack;

  protected ItemLayoutSelectBusinessFlowBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value and schedule a rebind.
   */
  public abstract void setItemBean(@Nullable AuditBusinessFlowResponse itemBean);

  public AuditBusinessFlowResponse getItemBean() {
    return mItemBean;
  }

  public abstract void setItemClickCallBack(@Nullable SelectBusinessFlowPopup itemClickCallBack);

  public SelectBusinessFlowPopup getItemClickCallBack() {
    return mItemClickCallBack;
  }

  @NonNull
  public static ItemLayoutSelectBusinessFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutSelectBusinessFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutSelectBusinessFlowBinding>inflateInternal(inflater, R.layout.item_layout_select_business_flow, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutSelectBusinessFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutSelectBusinessFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the returned root view is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<ItemLayoutSelectBusinessFlowBinding>inflateInternal(inflater, R.layout.item_layout_select_business_flow, null, false, component);
  }

  @NonNull
  public static ItemLayoutSelectBusinessFlowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutSelectBusinessFlowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout, since the result is cast to this binding type.
    return (ItemLayoutSelectBusinessFlowBinding)bind(component, view, R.layout.item_layout_select_business_flow);
  }
}
