/*
 * Declares the typed binding for the activity_backlog_source layout. It holds the
 * BacklogSourceViewModel variable and offers static inflate and bind factories that delegate to
 * ViewDataBinding with that layout id, while a subclass supplies setViewModel and the view
 * updates.
 */
package com.landalin.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.me.R;
import com.landalin.me.ui.setting.source.BacklogSourceViewModel;

public abstract class ActivityBacklogSourceBinding extends ViewDataBinding {
  /**
   * Set only through the subclass's setViewModel, which also schedules a rebind; getViewModel
   * returns it as stored, possibly null.
   */
  @Bindable
  protected BacklogSourceViewModel mViewModel;

  protected ActivityBacklogSourceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable BacklogSourceViewModel viewModel);

  @Nullable
  public BacklogSourceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBacklogSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component use DataBindingUtil's default component and forward to the
    // deprecated variants that take one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBacklogSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<ActivityBacklogSourceBinding>inflateInternal(inflater, R.layout.activity_backlog_source, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBacklogSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBacklogSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBacklogSourceBinding>inflateInternal(inflater, R.layout.activity_backlog_source, null, false, component);
  }

  public static ActivityBacklogSourceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBacklogSourceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view, and the cast expects that view to come from
    // activity_backlog_source.
    return (ActivityBacklogSourceBinding)bind(component, view, R.layout.activity_backlog_source);
  }
}
