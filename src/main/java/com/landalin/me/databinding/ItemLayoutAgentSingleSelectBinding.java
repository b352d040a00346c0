/*
 * Typed handle for the item_layout_agent_single_select row, exposing ivName, tvName and
 * tvNameAbbr. It also holds three bindable variables: an AgentSelectHistory record, a Boolean
 * single flag and a BaseAgentSelectViewModel used as the item click listener. The setters are
 * abstract, so the concrete subclass decides how each variable reaches the views; this class only
 * holds the fields and returns them from the getters. Rows are created with the inflate factories
 * or attached to an existing view with bind, all resolved against
 * R.layout.item_layout_agent_single_select.
 */
package com.landalin.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.dbmodule.tables.bean.AgentSelectHistory;
import com.landalin.me.R;
import com.landalin.me.ui.authorize.approve.select.BaseAgentSelectViewModel;

public abstract class ItemLayoutAgentSingleSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameAbbr;

  @Bindable
  protected AgentSelectHistory mAgent;

  /**
   * A boxed Boolean, so it may be null as well as true or false; getSingle returns it unchanged.
   */
  @Bindable
  protected Boolean mSingle;

  /**
   * Typed as the view model class, so the caller hands in a BaseAgentSelectViewModel rather than a
   * plain listener interface.
   */
  @Bindable
  protected BaseAgentSelectViewModel mItemClickListener;

  protected ItemLayoutAgentSingleSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivName, TextView tvName, TextView tvNameAbbr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivName = ivName;
    this.tvName = tvName;
    this.tvNameAbbr = tvNameAbbr;
  }

  public abstract void setAgent(@Nullable AgentSelectHistory agent);

  @Nullable
  public AgentSelectHistory getAgent() {
    return mAgent;
  }

  public abstract void setSingle(@Nullable Boolean single);

  @Nullable
  public Boolean getSingle() {
    return mSingle;
  }

  public abstract void setItemClickListener(@Nullable BaseAgentSelectViewModel itemClickListener);

  @Nullable
  public BaseAgentSelectViewModel getItemClickListener() {
    return mItemClickListener;
  }

  @NonNull
  public static ItemLayoutAgentSingleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form. Pass the RecyclerView as root with attachToRoot false so the row
    // takes its layout parameters without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutAgentSingleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutAgentSingleSelectBinding>inflateInternal(inflater, R.layout.item_layout_agent_single_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutAgentSingleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutAgentSingleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutAgentSingleSelectBinding>inflateInternal(inflater, R.layout.item_layout_agent_single_select, null, false, component);
  }

  public static ItemLayoutAgentSingleSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutAgentSingleSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id makes the binder build the binding for this row layout over the given view.
    return (ItemLayoutAgentSingleSelectBinding)bind(component, view, R.layout.item_layout_agent_single_select);
  }
}
