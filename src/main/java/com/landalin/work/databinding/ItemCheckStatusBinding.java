/*
 * Declares the binding type for the item_check_status layout. It exposes the status icon, four
 * status texts, a container, a plain View and a nested binding for the included
 * item_check_status_empty layout, plus a bindable HistoryTaskData for a subclass to apply. The
 * static inflate and bind overloads pass layout item_check_status, and the given or default
 * component, to ViewDataBinding's inflateInternal or bind.
 */
package com.landalin.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.billcommon.http.response.HistoryTaskData;
import com.landalin.work.R;

public abstract class ItemCheckStatusBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHistoryTask;

  /**
   * This is the nested binding for the included empty layout. The subclass forwards invalidation,
   * pending checks, lifecycle owner and binding passes to it.
   */
  @NonNull
  public final ItemCheckStatusEmptyBinding includeEmpty;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvCheckStatusAgreement;

  @NonNull
  public final TextView tvCheckStatusCircleName;

  @NonNull
  public final TextView tvCheckStatusName;

  @NonNull
  public final TextView tvCheckStatusTime;

  /**
   * A plain View field with no data bound to it. The implementation finds it by its id rather than
   * by tag.
   */
  @NonNull
  public final View view;

  /**
   * This field is written only by a subclass's setItemBean, and getItemBean returns it.
   */
  @Bindable
  protected HistoryTaskData mItemBean;

  /**
   * The view arguments are assigned in parameter order. Their slots in the mapped bindings array
   * are decided by the subclass, not here.
   */
  protected ItemCheckStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHistoryTask, ItemCheckStatusEmptyBinding includeEmpty, ImageView ivStatus,
      TextView tvCheckStatusAgreement, TextView tvCheckStatusCircleName, TextView tvCheckStatusName,
      TextView tvCheckStatusTime, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHistoryTask = clHistoryTask;
    this.includeEmpty = includeEmpty;
    this.ivStatus = ivStatus;
    this.tvCheckStatusAgreement = tvCheckStatusAgreement;
    this.tvCheckStatusCircleName = tvCheckStatusCircleName;
    this.tvCheckStatusName = tvCheckStatusName;
    this.tvCheckStatusTime = tvCheckStatusTime;
    this.view = view;
  }

  public abstract void setItemBean(@Nullable HistoryTaskData itemBean);

  @Nullable
  public HistoryTaskData getItemBean() {
    return mItemBean;
  }

  @NonNull
  public static ItemCheckStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters.
    return ViewDataBinding.<ItemCheckStatusBinding>inflateInternal(inflater, R.layout.item_check_status, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCheckStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the inflated view is left detached.
    return ViewDataBinding.<ItemCheckStatusBinding>inflateInternal(inflater, R.layout.item_check_status, null, false, component);
  }

  public static ItemCheckStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCheckStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to item_check_status.
    return (ItemCheckStatusBinding)bind(component, view, R.layout.item_check_status);
  }
}
