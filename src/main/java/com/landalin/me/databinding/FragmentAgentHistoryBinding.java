/*
 * Typed handle for the fragment_agent_history layout. It holds the RecyclerView found in that
 * layout and the AgentHistoryViewModel variable, and it supplies static factories that inflate or
 * bind the layout. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_agent_history. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass decides what setViewModel does;
 * this class only keeps the field and reads it back.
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

import com.landalin.me.R;
import com.landalin.me.ui.authorize.approve.select.AgentHistoryViewModel;

public abstract class FragmentAgentHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvAgentSelectHistory;

  /**
   * Written only through the subclass's setViewModel, and getViewModel returns it as is, so it
   * stays null until a model is set.
   */
  @Bindable
  protected AgentHistoryViewModel mViewModel;

  protected FragmentAgentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcvAgentSelectHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvAgentSelectHistory = rcvAgentSelectHistory;
  }

  public abstract void setViewModel(@Nullable AgentHistoryViewModel viewModel);

  @Nullable
  public AgentHistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAgentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component. With attachToRoot true the
    // inflated view is added to root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAgentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAgentHistoryBinding>inflateInternal(inflater, R.layout.fragment_agent_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAgentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAgentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag mean the view is created detached, so the caller must
    // add the root view itself.
    return ViewDataBinding.<FragmentAgentHistoryBinding>inflateInternal(inflater, R.layout.fragment_agent_history, null, false, component);
  }

  public static FragmentAgentHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAgentHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binder which binding class to build over the given view.
    return (FragmentAgentHistoryBinding)bind(component, view, R.layout.fragment_agent_history);
  }
}
