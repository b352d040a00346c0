/*
 * Declares the typed binding for the item_layout_audit_business_flow_dialog layout. It holds three
 * bindable variables: a RecyclerView holder, an AuditBusinessFlowResponse item and an
 * ItemClickCallback. It also offers static factories that inflate or bind that layout through
 * ViewDataBinding. The setters are abstract, so the concrete subclass decides which changes
 * schedule a rebind. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, and those apply the fixed
 * layout id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.landalin.billcommon.http.response.AuditBusinessFlowResponse;
import com.landalin.me.R;
import com.landalin.me.ui.widget.AuditAuthorityBusinessFlowDialog;

public abstract class ItemLayoutAuditBusinessFlowDialogBinding extends ViewDataBinding {
  /**
   * Holder of the row this binding belongs to; the subclass setter only stores it and schedules no
   * rebind.
   */
  @NonNull
  @Bindable
  protected RecyclerView.ViewHolder mItemHolder;

  /**
   * Item whose FLOW_MC value the subclass writes into the row text; the same object is passed to
   * the click callback.
   */
  @NonNull
  @Bindable
  protected AuditBusinessFlowResponse mItemBean;

  /**
   * Called with the current item bean when the row root is clicked; the subclass reads it at click
   * time.
   */
  @NonNull
  @Bindable
  protected AuditAuthorityBusinessFlowDialog.ItemClickCallback mItemClickCallBack;

  protected ItemLayoutAuditBusinessFlowDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemHolder(@NonNull RecyclerView.ViewHolder itemHolder);

  public abstract void setItemBean(@NonNull AuditBusinessFlowResponse itemBean);

  public abstract void setItemClickCallBack(
      @NonNull AuditAuthorityBusinessFlowDialog.ItemClickCallback itemClickCallBack);

  @NonNull
  public RecyclerView.ViewHolder getItemHolder() {
    return mItemHolder;
  }

  @NonNull
  public AuditBusinessFlowResponse getItemBean() {
    return mItemBean;
  }

  @NonNull
  public AuditAuthorityBusinessFlowDialog.ItemClickCallback getItemClickCallBack() {
    return mItemClickCallBack;
  }

  @NonNull
  public static ItemLayoutAuditBusinessFlowDialogBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    // Supplying the default component keeps any app-wide DataBindingComponent in effect for the
    // inflated views.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutAuditBusinessFlowDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutAuditBusinessFlowDialogBinding>inflateInternal(inflater, R.layout.item_layout_audit_business_flow_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutAuditBusinessFlowDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutAuditBusinessFlowDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the root gets no layout params from a container, so the caller must attach it
    // and give it params.
    return ViewDataBinding.<ItemLayoutAuditBusinessFlowDialogBinding>inflateInternal(inflater, R.layout.item_layout_audit_business_flow_dialog, null, false, component);
  }

  public static ItemLayoutAuditBusinessFlowDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutAuditBusinessFlowDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this view against the fixed layout id and casts it to this type.
    return (ItemLayoutAuditBusinessFlowDialogBinding)bind(component, view, R.layout.item_layout_audit_business_flow_dialog);
  }
}
