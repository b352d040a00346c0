/*
 * Abstract binding for the activity_agent_select layout. It holds the seven views found in the
 * inflated tree and the bound AgentSelectViewModel. The static inflate and bind methods create or
 * attach a binding through ViewDataBinding. Writing the view model, and reacting to it, is left to
 * the generated subclass.
 */
package com.landalin.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.landalin.basecode.widget.ClearEditText;
import com.landalin.me.R;
import com.landalin.me.ui.authorize.approve.select.AgentSelectViewModel;

/**
 * DataBinding数据绑定，ActivityAgentSelectBinding用于控制加载相应的布局文件，同时将定义的变量与布局文件中的控件进行绑定
 */
public abstract class ActivityAgentSelectBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText etSearchAgent;

  @NonNull
  public final RecyclerView rcvAgentSearchResult;

  @NonNull
  public final TabLayout taskTlTab;

  @NonNull
  public final ViewPager2 taskVp;

  @NonNull
  public final FrameLayout tbAgentSelect;

  @NonNull
  public final TextView tvBackAgentSelect;

  @NonNull
  public final View vFiller;

  /**
   * Returned by getViewModel; it is written only through the subclass's setViewModel, which also
   * marks the binding dirty and schedules a rebind.
   */
  @Bindable
  protected AgentSelectViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass watches; the view arguments arrive
   * already cast from the slots of the bindings array.
   */
  protected ActivityAgentSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText etSearchAgent, RecyclerView rcvAgentSearchResult, TabLayout taskTlTab,
      ViewPager2 taskVp, FrameLayout tbAgentSelect, TextView tvBackAgentSelect, View vFiller) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchAgent = etSearchAgent;
    this.rcvAgentSearchResult = rcvAgentSearchResult;
    this.taskTlTab = taskTlTab;
    this.taskVp = taskVp;
    this.tbAgentSelect = tbAgentSelect;
    this.tvBackAgentSelect = tvBackAgentSelect;
    this.vFiller = vFiller;
  }

  public abstract void setViewModel(@Nullable AgentSelectViewModel viewModel);

  @Nullable
  public AgentSelectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAgentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so callers without a custom component take
    // the same path as the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAgentSelectBinding>inflateInternal(inflater, R.layout.activity_agent_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAgentSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is never attached, and the
    // caller must add binding.getRoot() to a parent itself.
    return ViewDataBinding.<ActivityAgentSelectBinding>inflateInternal(inflater, R.layout.activity_agent_select, null, false, component);
  }

  public static ActivityAgentSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAgentSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for an existing view; the result
    // is cast to this type.
    return (ActivityAgentSelectBinding)bind(component, view, R.layout.activity_agent_select);
  }
}
