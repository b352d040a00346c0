/*
 * Abstract data-binding type for activity_web_scan_code, exposing its root ConstraintLayout clRoot
 * and the FrameLayout remoteView. Static inflate and bind factories fill in the default
 * DataBindingComponent where it is omitted and forward to ViewDataBinding with
 * R.layout.activity_web_scan_code. ActivityWebScanCodeBindingImpl supplies the two views through
 * the protected constructor.
 */
package com.landalin.basecode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.basecode.R;

public abstract class ActivityWebScanCodeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout remoteView;

  /**
   * clRoot receives the layout's root, slot 0 in the Impl, so it is the same object as getRoot().
   */
  protected ActivityWebScanCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, FrameLayout remoteView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.remoteView = remoteView;
  }

  @NonNull
  public static ActivityWebScanCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebScanCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebScanCodeBinding>inflateInternal(inflater, R.layout.activity_web_scan_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebScanCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebScanCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless form: root is null and attachToRoot is false, so the tree comes back detached.
    return ViewDataBinding.<ActivityWebScanCodeBinding>inflateInternal(inflater, R.layout.activity_web_scan_code, null, false, component);
  }

  public static ActivityWebScanCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebScanCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from activity_web_scan_code.
    return (ActivityWebScanCodeBinding)bind(component, view, R.layout.activity_web_scan_code);
  }
}
