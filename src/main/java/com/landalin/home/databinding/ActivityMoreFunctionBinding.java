/*
 * Abstract binding for the "more functions" screen. It holds the back icon, recycler, toolbar,
 * cancel and complete texts and the title text as public final fields. It also holds a @Bindable
 * MoreFuncViewModel, which ActivityMoreFunctionBindingImpl sets and binds. Screens get an instance
 * through the static inflate or bind methods, which use the default DataBindingComponent.
 */
package com.landalin.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.home.R;

public abstract class ActivityMoreFunctionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.RelativeLayout toolbar;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvComplete;

  @NonNull
  public final android.widget.TextView tvFuncTitle;

  /**
   * Kept protected for the subclass. It is read through getViewModel, which returns null until
   * setViewModel runs.
   */
  @Bindable
  protected com.landalin.home.ui.morefunction.MoreFuncViewModel mViewModel;

  /**
   * The subclass passes the views from its bindings array and a local field count of 2, one for
   * each observable of the view model it watches.
   */
  protected ActivityMoreFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBack, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.RelativeLayout toolbar, android.widget.TextView tvCancel, android.widget.TextView tvComplete, android.widget.TextView tvFuncTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvCancel = tvCancel;
    this.tvComplete = tvComplete;
    this.tvFuncTitle = tvFuncTitle;
  }

  public abstract void setViewModel(@Nullable com.landalin.home.ui.morefunction.MoreFuncViewModel viewModel);

  @Nullable
  public com.landalin.home.ui.morefunction.MoreFuncViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMoreFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityMoreFunctionBinding>inflateInternal(inflater, R.layout.activity_more_function, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMoreFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityMoreFunctionBinding>inflateInternal(inflater, R.layout.activity_more_function, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMoreFunctionBinding bind(@NonNull View view) {
    return (ActivityMoreFunctionBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_more_function);
  }
}
