/*
 * Declares the view handles for the item_task_approval_opinion layout, an approval ImageView and
 * five TextViews, plus one bindable HistoryTaskData. Subclasses store the record through
 * setItemBean, and getItemBean returns the stored field. The static inflate and bind methods
 * create or attach an instance for that layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.landalin.taskdispose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.billcommon.http.response.HistoryTaskData;
import com.landalin.taskdispose.R;

public abstract class ItemTaskApprovalOpinionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivApprovalIcon;

  @NonNull
  public final TextView tvApprovalOpinion;

  @NonNull
  public final TextView tvNodeName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserIcon;

  @NonNull
  public final TextView tvUserName;

  /**
   * Record for one entry; it may be null, as the getter and setter annotations allow.
   */
  @Bindable
  protected HistoryTaskData mItemBean;

  /**
   * Receives the views already located for this layout and keeps them as public final fields.
   */
  protected ItemTaskApprovalOpinionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivApprovalIcon, TextView tvApprovalOpinion,
      TextView tvNodeName, TextView tvTime, TextView tvUserIcon, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivApprovalIcon = ivApprovalIcon;
    this.tvApprovalOpinion = tvApprovalOpinion;
    this.tvNodeName = tvNodeName;
    this.tvTime = tvTime;
    this.tvUserIcon = tvUserIcon;
    this.tvUserName = tvUserName;
  }

  public abstract void setItemBean(@Nullable HistoryTaskData itemBean);

  @Nullable
  public HistoryTaskData getItemBean() {
    return mItemBean;
  }

  @NonNull
  public static ItemTaskApprovalOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskApprovalOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the
    // view.
    return ViewDataBinding.<ItemTaskApprovalOpinionBinding>inflateInternal(inflater, R.layout.item_task_approval_opinion, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskApprovalOpinionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskApprovalOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters from a parent.
    return ViewDataBinding.<ItemTaskApprovalOpinionBinding>inflateInternal(inflater, R.layout.item_task_approval_opinion, null, false, component);
  }

  public static ItemTaskApprovalOpinionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskApprovalOpinionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from item_task_approval_opinion for the cast to hold.
    return (ItemTaskApprovalOpinionBinding)bind(component, view, R.layout.item_task_approval_opinion);
  }
}
