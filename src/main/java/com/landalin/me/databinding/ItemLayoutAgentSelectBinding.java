/*
 * Typed handle for the item_layout_agent_select list row, exposing cbAgent, contactsTvNameAbbr and
 * an Agent variable. Callers inflate a row, or bind an existing row view, through the static
 * factories and then call setAgent. The concrete subclass fills the views from the agent and keeps
 * cbAgent's checked state in step with it.
 */
package com.landalin.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.me.R;
import com.landalin.me.ui.grant.model.data.Agent;

public abstract class ItemLayoutAgentSelectBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAgent;

  @NonNull
  public final TextView contactsTvNameAbbr;

  /**
   * Set only through setAgent in the subclass. Null leaves the row's texts empty and the box
   * unchecked.
   */
  @Bindable
  protected Agent mAgent;

  protected ItemLayoutAgentSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAgent, TextView contactsTvNameAbbr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgent = cbAgent;
    this.contactsTvNameAbbr = contactsTvNameAbbr;
  }

  public abstract void setAgent(@Nullable Agent agent);

  @Nullable
  public Agent getAgent() {
    return mAgent;
  }

  @NonNull
  public static ItemLayoutAgentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For RecyclerView rows, pass the parent with attachToRoot false. The row then gets the
    // parent's layout parameters, but the RecyclerView adds the row itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutAgentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutAgentSelectBinding>inflateInternal(inflater, R.layout.item_layout_agent_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutAgentSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutAgentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutAgentSelectBinding>inflateInternal(inflater, R.layout.item_layout_agent_select, null, false, component);
  }

  public static ItemLayoutAgentSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutAgentSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Use on a view already inflated from item_layout_agent_select; the layout id selects which
    // binding class the view is bound to.
    return (ItemLayoutAgentSelectBinding)bind(component, view, R.layout.item_layout_agent_select);
  }
}
