/*
 * Holds typed references to the views of activity_workflow_tracking, plus a bindable
 * WorkflowTrackingViewModel. Those views are a FlowChartView, three TextViews and three plain
 * Views. Every static inflate and bind overload ends in ViewDataBinding with
 * R.layout.activity_workflow_tracking. The concrete subclass passes the looked-up views into the
 * protected constructor and implements setViewModel. getViewModel returns whatever that setter
 * last stored, or null before it is called.
 */
package com.landalin.billcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.billcommon.R;
import com.landalin.billcommon.ui.workflow_tracking.WorkflowTrackingViewModel;
import com.landalin.billcommon.widget.flow_chart.FlowChartView;

public abstract class ActivityWorkflowTrackingBinding extends ViewDataBinding {
  /**
   * The three tag fields are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View alreadyHandleTag;

  @NonNull
  public final View currentStatusTag;

  @NonNull
  public final FlowChartView flowchartView;

  @NonNull
  public final TextView tvAlreadyHandle;

  @NonNull
  public final TextView tvCurrentStatus;

  @NonNull
  public final TextView tvWaitHandle;

  @NonNull
  public final View waitHandleTag;

  /**
   * Protected, so only the subclass setter writes it. It stays null until that setter runs.
   */
  @Bindable
  protected WorkflowTrackingViewModel mViewModel;

  /**
   * Views are passed by position. Swapping two arguments of the same type, such as two Views or
   * two TextViews, would swap the fields without any error.
   */
  protected ActivityWorkflowTrackingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View alreadyHandleTag, View currentStatusTag,
      FlowChartView flowchartView, TextView tvAlreadyHandle, TextView tvCurrentStatus,
      TextView tvWaitHandle, View waitHandleTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alreadyHandleTag = alreadyHandleTag;
    this.currentStatusTag = currentStatusTag;
    this.flowchartView = flowchartView;
    this.tvAlreadyHandle = tvAlreadyHandle;
    this.tvCurrentStatus = tvCurrentStatus;
    this.tvWaitHandle = tvWaitHandle;
    this.waitHandleTag = waitHandleTag;
  }

  public abstract void setViewModel(@Nullable WorkflowTrackingViewModel viewModel);

  @Nullable
  public WorkflowTrackingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityWorkflowTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component for the attach-aware inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkflowTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root, as with LayoutInflater.
    return ViewDataBinding.<ActivityWorkflowTrackingBinding>inflateInternal(inflater, R.layout.activity_workflow_tracking, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWorkflowTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkflowTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWorkflowTrackingBinding>inflateInternal(inflater, R.layout.activity_workflow_tracking, null, false, component);
  }

  @NonNull
  public static ActivityWorkflowTrackingBinding bind(@NonNull View view) {
    // Expects view to be the root of a tree inflated from activity_workflow_tracking.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkflowTrackingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding class that is returned, and the cast narrows it to this
    // type.
    return (ActivityWorkflowTrackingBinding)bind(component, view, R.layout.activity_workflow_tracking);
  }
}
