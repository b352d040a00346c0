/*
 * Gives typed access to eight views of the popup_audit_business_flow layout. These are the title
 * text, the cancel and search icons, the edit field and its container clEdit, a
 * TwinklingRefreshLayout, a RecyclerView, and llRoot. No binding variables are declared, so
 * callers set all content through these fields. Every static inflate and bind method hands that
 * layout's id to ViewDataBinding, using the default binding component when none is given.
 */
package com.landalin.baselibs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landalin.baselibs.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public abstract class PopupAuditBusinessFlowBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView businessFlowRecycler;

  @NonNull
  public final ConstraintLayout clEdit;

  @NonNull
  public final EditText etAuditBusinessFlow;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TwinklingRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments follow the order of the field declarations, so a subclass must cast each array slot
   * into the matching position.
   */
  protected PopupAuditBusinessFlowBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView businessFlowRecycler, ConstraintLayout clEdit, EditText etAuditBusinessFlow, ImageView ivCancel, ImageView ivSearch, LinearLayout llRoot, TwinklingRefreshLayout refreshLayout, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.businessFlowRecycler = businessFlowRecycler;
    this.clEdit = clEdit;
    this.etAuditBusinessFlow = etAuditBusinessFlow;
    this.ivCancel = ivCancel;
    this.ivSearch = ivSearch;
    this.llRoot = llRoot;
    this.refreshLayout = refreshLayout;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PopupAuditBusinessFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, the root only supplies layout params and the caller must add the
   * returned root itself.
   */
  @NonNull
  @Deprecated
  public static PopupAuditBusinessFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupAuditBusinessFlowBinding>inflateInternal(inflater, R.layout.popup_audit_business_flow, root, attachToRoot, component);
  }

  @NonNull
  public static PopupAuditBusinessFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent, the root view's layout params from the layout are not applied.
   */
  @NonNull
  @Deprecated
  public static PopupAuditBusinessFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupAuditBusinessFlowBinding>inflateInternal(inflater, R.layout.popup_audit_business_flow, null, false, component);
  }

  public static PopupAuditBusinessFlowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a popup_audit_business_flow layout; bind's result is cast to this
   * type.
   */
  @Deprecated
  public static PopupAuditBusinessFlowBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupAuditBusinessFlowBinding)bind(component, view, R.layout.popup_audit_business_flow);
  }
}
