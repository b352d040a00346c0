/*
 * Abstract binding for the fragment_tab_layout layout. It holds the layout's constraint container,
 * tab bar, divider view and view pager as final fields, and it keeps the bindable view model
 * reference. Its static inflate and bind factories all pass R.layout.fragment_tab_layout to
 * ViewDataBinding and use the default binding component when none is given.
 */
package com.landalin.fsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.landalin.fsmobile.R;
import com.landalin.taskdispose.ui.tablayoutfragment.TabLayoutViewModel;

public abstract class FragmentTabLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Returned by getViewModel and written by a subclass's setViewModel.
   */
  @Bindable
  protected TabLayoutViewModel mViewModel;

  /**
   * The subclass passes the views it found in the layout in exactly this parameter order.
   */
  protected FragmentTabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl, TabLayout tabLayout, View viewLine, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.tabLayout = tabLayout;
    this.viewLine = viewLine;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable TabLayoutViewModel viewModel);

  @Nullable
  public TabLayoutViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; attachToRoot decides whether
    // the new view is added to root.
    return ViewDataBinding.<FragmentTabLayoutBinding>inflateInternal(inflater, R.layout.fragment_tab_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root view
    // itself.
    return ViewDataBinding.<FragmentTabLayoutBinding>inflateInternal(inflater, R.layout.fragment_tab_layout, null, false, component);
  }

  public static FragmentTabLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to have been inflated from fragment_tab_layout.
    return (FragmentTabLayoutBinding)bind(component, view, R.layout.fragment_tab_layout);
  }
}
