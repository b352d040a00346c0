/*
 * Typed handle for the fragment_agent_list layout, exposing its RecyclerView and
 * TwinklingRefreshLayout plus an AgentListSelectViewModel variable. The static inflate and bind
 * factories resolve R.layout.fragment_agent_list through ViewDataBinding. The overloads without a
 * component use DataBindingUtil.getDefaultComponent(). The concrete subclass supplies the view
 * instances and the setViewModel behaviour.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.landalin.me.R;
import com.landalin.me.ui.authorize.approve.select.AgentListSelectViewModel;

public abstract class FragmentAgentListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvAgentList;

  /**
   * Pull-to-refresh container around the list. The concrete subclass passes the layout's root view
   * here, so this field and getRoot() refer to the same view.
   */
  @NonNull
  public final TwinklingRefreshLayout rflAgentList;

  /**
   * Null until setViewModel is called; getViewModel hands back exactly this reference.
   */
  @Bindable
  protected AgentListSelectViewModel mViewModel;

  protected FragmentAgentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcvAgentList, TwinklingRefreshLayout rflAgentList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvAgentList = rcvAgentList;
    this.rflAgentList = rflAgentList;
  }

  public abstract void setViewModel(@Nullable AgentListSelectViewModel viewModel);

  @Nullable
  public AgentListSelectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAgentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAgentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAgentListBinding>inflateInternal(inflater, R.layout.fragment_agent_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAgentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAgentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned binding's root is detached and has no parent
    // layout parameters.
    return ViewDataBinding.<FragmentAgentListBinding>inflateInternal(inflater, R.layout.fragment_agent_list, null, false, component);
  }

  public static FragmentAgentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAgentListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAgentListBinding)bind(component, view, R.layout.fragment_agent_list);
  }
}
