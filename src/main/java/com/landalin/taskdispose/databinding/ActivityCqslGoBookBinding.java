/*
 * Declares the typed binding for the go-book layout: a FrameLayout root, a DWebView inside it, and
 * a bindable view-module reference. Every static inflate and bind overload resolves to
 * R.layout.activity_cqsl_go_book through ViewDataBinding. The overloads without a component pass
 * DataBindingUtil's default one. A concrete subclass supplies setViewModule and the rebind cycle.
 */
package com.landalin.taskdispose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.taskdispose.R;
import com.landalin.taskdispose.ui.cqsl.gobook.CQSLGoBookViewModule;

import wendu.dsbridge.DWebView;

public abstract class ActivityCqslGoBookBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flWebParent;

  @NonNull
  public final DWebView goBookDWV;

  /**
   * Written only by the subclass's setViewModule; getViewModule returns it as stored, possibly
   * null.
   */
  @Bindable
  protected CQSLGoBookViewModule mViewModule;

  /**
   * Views arrive already looked up; the subclass passes the root from bindings[0] and the web view
   * from bindings[1].
   */
  protected ActivityCqslGoBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flWebParent, DWebView goBookDWV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flWebParent = flWebParent;
    this.goBookDWV = goBookDWV;
  }

  public abstract void setViewModule(CQSLGoBookViewModule viewModule);

  public CQSLGoBookViewModule getViewModule() {
    return mViewModule;
  }

  /**
   * Uses the default component. When attachToRoot is false, root only supplies layout parameters
   * and the new view is not added to it.
   */
  @NonNull
  public static ActivityCqslGoBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCqslGoBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCqslGoBookBinding>inflateInternal(inflater, R.layout.activity_cqsl_go_book, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the result.
   */
  @NonNull
  public static ActivityCqslGoBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCqslGoBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCqslGoBookBinding>inflateInternal(inflater, R.layout.activity_cqsl_go_book, null, false, component);
  }

  /**
   * The view must come from the activity_cqsl_go_book layout; the default component is used.
   */
  public static ActivityCqslGoBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCqslGoBookBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCqslGoBookBinding)bind(component, view, R.layout.activity_cqsl_go_book);
  }
}
