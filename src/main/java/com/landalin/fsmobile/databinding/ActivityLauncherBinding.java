/*
 * Base type for the launcher binding. It holds the ContentLoadingProgressBar avi as a final field,
 * keeps the current LauncherViewModel, and offers inflate and bind factories for
 * R.layout.activity_launcher. The overloads that take no component supply DataBindingUtil's
 * default component and delegate to the deprecated ones, which call ViewDataBinding with the
 * layout id. setViewModel is implemented by the subclass.
 */
package com.landalin.fsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.fsmobile.R;

public abstract class ActivityLauncherBinding extends ViewDataBinding {
  @NonNull
  public final androidx.core.widget.ContentLoadingProgressBar avi;

  /**
   * Protected for the subclass's setViewModel; it is null until that setter is called.
   */
  @Bindable
  protected com.landalin.fsmobile.ui.launcher.LauncherViewModel mViewModel;

  /**
   * The subclass passes in the progress bar found in the inflated layout, and it is stored once.
   */
  protected ActivityLauncherBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.core.widget.ContentLoadingProgressBar avi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avi = avi;
  }

  public abstract void setViewModel(@Nullable com.landalin.fsmobile.ui.launcher.LauncherViewModel viewModel);

  @Nullable
  public com.landalin.fsmobile.ui.launcher.LauncherViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root and attachToRoot follow LayoutInflater: when attachToRoot is false, root only supplies
   * layout params.
   */
  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLauncherBinding>inflateInternal(inflater, R.layout.activity_launcher, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given and attachToRoot is false, so the inflated layout is not attached anywhere.
   */
  @NonNull
  @Deprecated
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLauncherBinding>inflateInternal(inflater, R.layout.activity_launcher, null, false, component);
  }

  /**
   * Casts the result of ViewDataBinding.bind for a view inflated from activity_launcher.
   */
  public static ActivityLauncherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLauncherBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLauncherBinding) bind(component, view, R.layout.activity_launcher);
  }
}
