/*
 * Data binding type for the activity_cqsl_apply_bill_web layout. It exposes the DWebView
 * applyBillDWV and its FrameLayout parent flWebParent and declares no bindable variables. All
 * static factories inflate or bind through ViewDataBinding with that layout id, and overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.landalin.taskdispose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.taskdispose.R;

import wendu.dsbridge.DWebView;

public abstract class ActivityCqslApplyBillWebBinding extends ViewDataBinding {
  @NonNull
  public final DWebView applyBillDWV;

  @NonNull
  public final FrameLayout flWebParent;

  /**
   * The views are passed in by the subclass after mapping and stored in final fields, so they
   * never change afterwards.
   */
  protected ActivityCqslApplyBillWebBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DWebView applyBillDWV, FrameLayout flWebParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyBillDWV = applyBillDWV;
    this.flWebParent = flWebParent;
  }

  @NonNull
  public static ActivityCqslApplyBillWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component along with the root and attach arguments unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCqslApplyBillWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCqslApplyBillWebBinding>inflateInternal(inflater, R.layout.activity_cqsl_apply_bill_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCqslApplyBillWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCqslApplyBillWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return ViewDataBinding.<ActivityCqslApplyBillWebBinding>inflateInternal(inflater, R.layout.activity_cqsl_apply_bill_web, null, false, component);
  }

  public static ActivityCqslApplyBillWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCqslApplyBillWebBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view using the activity_cqsl_apply_bill_web layout id and casts the result
    // to this type.
    return (ActivityCqslApplyBillWebBinding)bind(component, view, R.layout.activity_cqsl_apply_bill_web);
  }
}
