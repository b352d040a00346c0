/*
 * Data binding base type for the activity_bill_info layout. It exposes the flowOperate and
 * recyclerView views and a bindable mViewModule, and its static inflate and bind methods create
 * instances through ViewDataBinding using that layout id. The overloads without a component all
 * pass DataBindingUtil.getDefaultComponent(). Storing the view model and pushing it into views is
 * left to the concrete subclass through setViewModule.
 */
package com.landalin.taskdispose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.basecode.widget.RecyclerViewAtViewPager2;
import com.landalin.billcommon.widget.FlowOperateView;
import com.landalin.taskdispose.R;
import com.landalin.taskdispose.ui.billinfo.BillInfoViewModel;

public abstract class ActivityBillInfoBinding extends ViewDataBinding {
  @NonNull
  public final FlowOperateView flowOperate;

  @NonNull
  public final RecyclerViewAtViewPager2 recyclerView;

  /**
   * Only the subclass's setViewModule writes this field. Until then getViewModule returns null.
   */
  @Bindable
  protected BillInfoViewModel mViewModule;

  protected ActivityBillInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowOperateView flowOperate, RecyclerViewAtViewPager2 recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowOperate = flowOperate;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModule(@Nullable BillInfoViewModel viewModule);

  @Nullable
  public BillInfoViewModel getViewModule() {
    return mViewModule;
  }

  @NonNull
  public static ActivityBillInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so callers do not need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBillInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this binding to activity_bill_info. The root and attachToRoot arguments
    // are passed on to inflation unchanged.
    return ViewDataBinding.<ActivityBillInfoBinding>inflateInternal(inflater, R.layout.activity_bill_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBillInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBillInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<ActivityBillInfoBinding>inflateInternal(inflater, R.layout.activity_bill_info, null, false, component);
  }

  public static ActivityBillInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBillInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an existing view using the activity_bill_info layout id,
    // then casts the result to this type.
    return (ActivityBillInfoBinding)bind(component, view, R.layout.activity_bill_info);
  }
}
