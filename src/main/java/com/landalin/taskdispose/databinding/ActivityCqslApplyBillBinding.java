/*
 * Data binding base type for the activity_cqsl_apply_bill layout. It holds the recyclerView and
 * swipeRefreshLayout views and a bindable mViewModule of type CQSLApplyBillViewModule. Its static
 * inflate and bind factories create instances through ViewDataBinding with that layout id, and any
 * overload without a component uses DataBindingUtil.getDefaultComponent(). A concrete subclass
 * implements setViewModule.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.landalin.taskdispose.R;
import com.landalin.taskdispose.ui.cqsl.CQSLApplyBillViewModule;

public abstract class ActivityCqslApplyBillBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * This field is written only by the subclass's setViewModule, and getViewModule returns it as
   * is.
   */
  @Bindable
  protected CQSLApplyBillViewModule mViewModule;

  protected ActivityCqslApplyBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setViewModule(@Nullable CQSLApplyBillViewModule viewModule);

  @Nullable
  public CQSLApplyBillViewModule getViewModule() {
    return mViewModule;
  }

  @NonNull
  public static ActivityCqslApplyBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload that takes a component, passing the default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCqslApplyBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation is keyed to activity_cqsl_apply_bill. The root and attachToRoot arguments decide
    // the parent and whether the view is attached.
    return ViewDataBinding.<ActivityCqslApplyBillBinding>inflateInternal(inflater, R.layout.activity_cqsl_apply_bill, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCqslApplyBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCqslApplyBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned root view is not attached to any
    // parent.
    return ViewDataBinding.<ActivityCqslApplyBillBinding>inflateInternal(inflater, R.layout.activity_cqsl_apply_bill, null, false, component);
  }

  public static ActivityCqslApplyBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCqslApplyBillBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view using the activity_cqsl_apply_bill layout id and casts the result to
    // this type.
    return (ActivityCqslApplyBillBinding)bind(component, view, R.layout.activity_cqsl_apply_bill);
  }
}
