/*
 * Declares the two bindable variables of the agent row layout, an AuditAgentResponse item and an
 * AuditAgentDialog.ItemClickCallBack, with plain getters and abstract setters for a subclass to
 * implement. The layout exposes no views as fields, so callers reach its content only through the
 * root. The static inflate and bind methods all use item_layout_imprest_agent_dialog and the
 * default binding component.
 */
package com.landalin.billcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.billcommon.R;

public abstract class ItemLayoutImprestAgentDialogBinding extends ViewDataBinding {
  /**
   * A change must go through the abstract setter to schedule a rebind; writing this field directly
   * marks nothing dirty.
   */
  @Bindable
  protected com.landalin.billcommon.dialog.AuditAgentDialog.ItemClickCallBack mItemClickCallBack;

  @Bindable
  protected com.landalin.billcommon.http.response.AuditAgentResponse mItemBean;

  protected ItemLayoutImprestAgentDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemClickCallBack(@Nullable com.landalin.billcommon.dialog.AuditAgentDialog.ItemClickCallBack itemClickCallBack);

  @Nullable
  public com.landalin.billcommon.dialog.AuditAgentDialog.ItemClickCallBack getItemClickCallBack() {
    return mItemClickCallBack;
  }

  public abstract void setItemBean(@Nullable com.landalin.billcommon.http.response.AuditAgentResponse itemBean);

  @Nullable
  public com.landalin.billcommon.http.response.AuditAgentResponse getItemBean() {
    return mItemBean;
  }

  @NonNull
  public static ItemLayoutImprestAgentDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemLayoutImprestAgentDialogBinding>inflateInternal(inflater, R.layout.item_layout_imprest_agent_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLayoutImprestAgentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the row is returned unattached for the caller to place.
    return ViewDataBinding.<ItemLayoutImprestAgentDialogBinding>inflateInternal(inflater, R.layout.item_layout_imprest_agent_dialog, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLayoutImprestAgentDialogBinding bind(@NonNull View view) {
    return (ItemLayoutImprestAgentDialogBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_layout_imprest_agent_dialog);
  }
}
