/*
 * Abstract binding for the flow-node layout, which shows one history task entry. It exposes a
 * ConstraintLayout, an image and five text views, and holds the bound HistoryTaskData in
 * mItemBean. setItemBean is left to the generated subclass, and getItemBean returns whatever that
 * setter stored. The static inflate and bind factories follow the usual pattern: the short
 * overloads supply DataBindingUtil's default component and delegate to deprecated ones that call
 * ViewDataBinding with R.layout.layout_flow_node.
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

public abstract class LayoutFlowNodeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final TextView mCompleteProcess;

  @NonNull
  public final TextView tvCheckStatusAgreement;

  @NonNull
  public final ImageView tvCheckStatusCircleName;

  @NonNull
  public final TextView tvCheckStatusName;

  @NonNull
  public final TextView tvCheckStatusTime;

  @NonNull
  public final TextView txtTagName;

  /**
   * Written only by the subclass setter and null until then; the subclass binds a null bean as
   * empty values.
   */
  @Bindable
  protected HistoryTaskData mItemBean;

  /**
   * The argument order must match the slot order the subclass casts from its bindings array, or a
   * view lands in the wrong field.
   */
  protected LayoutFlowNodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraint, TextView mCompleteProcess, TextView tvCheckStatusAgreement,
      ImageView tvCheckStatusCircleName, TextView tvCheckStatusName, TextView tvCheckStatusTime,
      TextView txtTagName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraint = constraint;
    this.mCompleteProcess = mCompleteProcess;
    this.tvCheckStatusAgreement = tvCheckStatusAgreement;
    this.tvCheckStatusCircleName = tvCheckStatusCircleName;
    this.tvCheckStatusName = tvCheckStatusName;
    this.tvCheckStatusTime = tvCheckStatusTime;
    this.txtTagName = txtTagName;
  }

  /**
   * The implementation stores the bean, marks it dirty and schedules a rebind, so the views change
   * on the next binding pass, not during this call.
   */
  public abstract void setItemBean(@Nullable HistoryTaskData itemBean);

  @Nullable
  public HistoryTaskData getItemBean() {
    // Returns the last value passed to setItemBean, which may be null.
    return mItemBean;
  }

  @NonNull
  public static LayoutFlowNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFlowNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root at once; for list rows root is usually given with
    // false so only layout params are taken.
    return ViewDataBinding.<LayoutFlowNodeBinding>inflateInternal(inflater, R.layout.layout_flow_node, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFlowNodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFlowNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view.
    return ViewDataBinding.<LayoutFlowNodeBinding>inflateInternal(inflater, R.layout.layout_flow_node, null, false, component);
  }

  public static LayoutFlowNodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFlowNodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view coming from layout_flow_node, since the base bind resolves the
    // binding by that layout id.
    return (LayoutFlowNodeBinding)bind(component, view, R.layout.layout_flow_node);
  }
}
