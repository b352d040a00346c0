/*
 * Abstract binding for the fragment_task layout. It exposes the batch and filter text buttons,
 * title bar, tab bar and view pager as final fields, and it keeps the bindable TaskViewModel. Its
 * static inflate and bind factories pass R.layout.fragment_task to ViewDataBinding and use the
 * default component when none is given.
 */
package com.landalin.fsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.landalin.fsmobile.R;
import com.landalin.fsmobile.ui.main.taskfragment.TaskViewModel;

public abstract class FragmentTaskBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBatchOpt;

  @NonNull
  public final TextView btnFilterOpt;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View titleBar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Returned by getViewModel; the subclass's setViewModel writes it and requests a rebind.
   */
  @Bindable
  protected TaskViewModel mViewModel;

  /**
   * The subclass passes the views found in the layout in exactly this parameter order.
   */
  protected FragmentTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBatchOpt, TextView btnFilterOpt, TabLayout tabLayout, View titleBar,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBatchOpt = btnBatchOpt;
    this.btnFilterOpt = btnFilterOpt;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable TaskViewModel viewModel);

  @Nullable
  public TaskViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<FragmentTaskBinding>inflateInternal(inflater, R.layout.fragment_task, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the root view.
    return ViewDataBinding.<FragmentTaskBinding>inflateInternal(inflater, R.layout.fragment_task, null, false, component);
  }

  public static FragmentTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_task; the cast expects that layout.
    return (FragmentTaskBinding)bind(component, view, R.layout.fragment_task);
  }
}
