/*
 * Abstract binding for empty_view_approve_log, which exposes one TextView and no bindable
 * variable. inflate builds the layout through the default binding component, and bind wraps a root
 * of that layout that is already inflated.
 */
package com.landalin.fsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.fsmobile.R;

public abstract class EmptyViewApproveLogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvEmptyApproveLog;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. tvEmptyApproveLog is stored once and never
   * reassigned.
   */
  protected EmptyViewApproveLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvEmptyApproveLog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEmptyApproveLog = tvEmptyApproveLog;
  }

  @NonNull
  public static EmptyViewApproveLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the new root is added to root. When it is false, root only
    // supplies layout parameters and may be null.
    return ViewDataBinding.<EmptyViewApproveLogBinding>inflateInternal(inflater, R.layout.empty_view_approve_log, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmptyViewApproveLogBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<EmptyViewApproveLogBinding>inflateInternal(inflater, R.layout.empty_view_approve_log, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static EmptyViewApproveLogBinding bind(@NonNull View view) {
    // The cast assumes view is the root of an empty_view_approve_log layout.
    return (EmptyViewApproveLogBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.empty_view_approve_log);
  }
}
