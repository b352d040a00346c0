/*
 * Abstract binding for the process-history item layout item_history_flow: it exposes the layout's
 * views as final fields, including includeEmpty, the binding of an included empty-state layout,
 * and holds a HistoryTaskData item bean. Static inflate and bind factories create or attach the
 * binding; the overloads without a component forward to the ones taking
 * DataBindingUtil.getDefaultComponent(). setItemBean is abstract, so storing the bean and
 * rebinding are left to a subclass.
 */
package com.landalin.billcommon.databinding;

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

import com.landalin.billcommon.R;
import com.landalin.billcommon.http.response.HistoryTaskData;

/**
 * 流程历史
 */
public abstract class ItemHistoryFlowBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHistoryTask;

  @NonNull
  public final ConstraintLayout constraint;

  /**
   * Binding of the included item_history_flow_empty layout; it is a separate ViewDataBinding with
   * its own root view rather than a single view.
   */
  @NonNull
  public final ItemHistoryFlowEmptyBinding includeEmpty;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView pendingNumber;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvCheckStatusAgreement;

  @NonNull
  public final ImageView tvCheckStatusCircleName;

  @NonNull
  public final TextView tvCheckStatusName;

  @NonNull
  public final TextView tvCheckStatusTime;

  @NonNull
  public final TextView txtOperate;

  @NonNull
  public final TextView txtTagName;

  @NonNull
  public final TextView txtTagNode;

  @NonNull
  public final View view;

  /**
   * Returned by getItemBean; this class never assigns it, so it stays null unless a subclass sets
   * it.
   */
  @Bindable
  protected HistoryTaskData mItemBean;

  /**
   * _localFieldCount is the number of observable slots the concrete subclass tracks; each view
   * argument is stored unchanged in the matching field.
   */
  protected ItemHistoryFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHistoryTask, ConstraintLayout constraint,
      ItemHistoryFlowEmptyBinding includeEmpty, ImageView ivStatus, TextView pendingNumber,
      View topView, TextView tvCheckStatusAgreement, ImageView tvCheckStatusCircleName,
      TextView tvCheckStatusName, TextView tvCheckStatusTime, TextView txtOperate, TextView txtTagName,
      TextView txtTagNode, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHistoryTask = clHistoryTask;
    this.constraint = constraint;
    this.includeEmpty = includeEmpty;
    this.ivStatus = ivStatus;
    this.pendingNumber = pendingNumber;
    this.topView = topView;
    this.tvCheckStatusAgreement = tvCheckStatusAgreement;
    this.tvCheckStatusCircleName = tvCheckStatusCircleName;
    this.tvCheckStatusName = tvCheckStatusName;
    this.tvCheckStatusTime = tvCheckStatusTime;
    this.txtOperate = txtOperate;
    this.txtTagName = txtTagName;
    this.txtTagNode = txtTagNode;
    this.view = view;
  }

  public abstract void setItemBean(@Nullable HistoryTaskData itemBean);

  @Nullable
  public HistoryTaskData getItemBean() {
    return mItemBean;
  }

  @NonNull
  public static ItemHistoryFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated item is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemHistoryFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_history_flow and returns the binding created for it,
    // cast to this type.
    return ViewDataBinding.<ItemHistoryFlowBinding>inflateInternal(inflater, R.layout.item_history_flow, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHistoryFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemHistoryFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, leaving the caller to add the item to a container.
    return ViewDataBinding.<ItemHistoryFlowBinding>inflateInternal(inflater, R.layout.item_history_flow, null, false, component);
  }

  @NonNull
  public static ItemHistoryFlowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemHistoryFlowBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_history_flow rather than inflating a new one.
    return (ItemHistoryFlowBinding)bind(component, view, R.layout.item_history_flow);
  }
}
