/*
 * Gives typed access to the open-file layout: the static inflate and bind methods produce a
 * binding for R.layout.activity_open_file whose one exposed view is the WebView wvOpenFile, next
 * to a nullable OpenFileViewModel slot. The short overloads supply DataBindingUtil's default
 * component and delegate to the longer ones, so each path ends in inflateInternal or bind with the
 * same layout id; subclasses implement setViewModel.
 */
package com.landalin.fsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.fsmobile.R;
import com.landalin.fsmobile.ui.open.OpenFileViewModel;

public abstract class ActivityOpenFileBinding extends ViewDataBinding {
  @NonNull
  public final WebView wvOpenFile;

  /**
   * Null until set; getViewModel returns it unchanged.
   */
  @Bindable
  protected OpenFileViewModel mViewModel;

  /**
   * The WebView is stored as passed; _localFieldCount tells the base class how many observable
   * fields the subclass registers.
   */
  protected ActivityOpenFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView wvOpenFile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wvOpenFile = wvOpenFile;
  }

  public abstract void setViewModel(@Nullable OpenFileViewModel viewModel);

  @Nullable
  public OpenFileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityOpenFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOpenFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpenFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; with true, the inflated layout is
    // added to root.
    return ViewDataBinding.<ActivityOpenFileBinding>inflateInternal(inflater, R.layout.activity_open_file, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityOpenFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the layout is inflated without container layout params and is not attached.
    return ViewDataBinding.<ActivityOpenFileBinding>inflateInternal(inflater, R.layout.activity_open_file, null, false, component);
  }

  public static ActivityOpenFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOpenFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from activity_open_file, whose layout id is passed here
    // to select the binding.
    return (ActivityOpenFileBinding)bind(component, view, R.layout.activity_open_file);
  }
}
