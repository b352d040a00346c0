/*
 * Declares the typed binding for the make-bill layout, which exposes one FrameLayout and has no
 * bindable variables. The inflate overloads differ only in whether a parent and a binding
 * component are given. Those without a component use DataBindingUtil's default one, and every path
 * inflates R.layout.activity_make_bill through ViewDataBinding.inflateInternal. A concrete
 * subclass supplies the rebind cycle.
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

public abstract class ActivityMakeBillBinding extends ViewDataBinding {
  /**
   * Root view of the layout; the subclass passes it from bindings[0].
   */
  @NonNull
  public final FrameLayout frameLayout;

  protected ActivityMakeBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }

  @NonNull
  public static ActivityMakeBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMakeBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMakeBillBinding>inflateInternal(inflater, R.layout.activity_make_bill, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMakeBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMakeBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMakeBillBinding>inflateInternal(inflater, R.layout.activity_make_bill, null, false, component);
  }

  /**
   * Binds an existing view inflated from activity_make_bill, using the default component.
   */
  public static ActivityMakeBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMakeBillBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMakeBillBinding)bind(component, view, R.layout.activity_make_bill);
  }
}
