/*
 * Typed view holder for the fragment_make_bill layout, exposing the filter button, tab strip and
 * pager as final fields next to a bindable MakeBillTabLViewModel. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_make_bill, and the bind overloads attach
 * to a view that is already inflated. The non-deprecated forms only add
 * DataBindingUtil.getDefaultComponent(). setViewModel is abstract, so storing the model and
 * scheduling a refresh belong to the concrete subclass, while getViewModel just returns the stored
 * field.
 */
package com.landalin.taskdispose.databinding;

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
import com.landalin.taskdispose.R;
import com.landalin.taskdispose.ui.makebill.fragment.MakeBillTabLViewModel;

public abstract class FragmentMakeBillBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnFilterOpt;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected MakeBillTabLViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass registers
   * listeners on; the three views arrive already found in the inflated tree.
   */
  protected FragmentMakeBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnFilterOpt, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFilterOpt = btnFilterOpt;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable MakeBillTabLViewModel viewModel);

  @Nullable
  public MakeBillTabLViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMakeBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMakeBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters, and the returned root is
    // not added to it.
    return ViewDataBinding.<FragmentMakeBillBinding>inflateInternal(inflater, R.layout.fragment_make_bill, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMakeBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMakeBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a root that has no parent and no parent layout parameters
    // applied.
    return ViewDataBinding.<FragmentMakeBillBinding>inflateInternal(inflater, R.layout.fragment_make_bill, null, false, component);
  }

  public static FragmentMakeBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMakeBillBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because bind looks the binding up by the fragment_make_bill layout id, so the
    // view must come from that layout.
    return (FragmentMakeBillBinding)bind(component, view, R.layout.fragment_make_bill);
  }
}
