/*
 * Declares the binding type for the dialog_agent_select layout: it holds final references to seven
 * of its views and offers static factories that either inflate the layout or bind an existing
 * view. The overloads without a component argument pass DataBindingUtil.getDefaultComponent() to
 * the deprecated overloads, which do the inflating or binding with R.layout.dialog_agent_select.
 * Subclasses resolve the views and hand them to the protected constructor.
 */
package com.landalin.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.landalin.me.R;

@SuppressWarnings("unused")
public abstract class DialogAgentSelectBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAgentSearchText;

  @NonNull
  public final ImageView ivContentSearch;

  @NonNull
  public final ConstraintLayout llRoot;

  @NonNull
  public final RecyclerView rcvAgentList;

  @NonNull
  public final TwinklingRefreshLayout rflAgentSelect;

  @NonNull
  public final TextView tvAgentSelectCancel;

  @NonNull
  public final TextView tvAgentSelectConfirm;

  /**
   * Receives views already resolved by a subclass; the base class gets the observable-field count.
   * Since the fields are final, each view reference is fixed for the binding's life.
   */
  protected DialogAgentSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAgentSearchText, ImageView ivContentSearch, ConstraintLayout llRoot,
      RecyclerView rcvAgentList, TwinklingRefreshLayout rflAgentSelect, TextView tvAgentSelectCancel,
      TextView tvAgentSelectConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAgentSearchText = etAgentSearchText;
    this.ivContentSearch = ivContentSearch;
    this.llRoot = llRoot;
    this.rcvAgentList = rcvAgentList;
    this.rflAgentSelect = rflAgentSelect;
    this.tvAgentSelectCancel = tvAgentSelectCancel;
    this.tvAgentSelectConfirm = tvAgentSelectConfirm;
  }

  /**
   * root may be null. attachToRoot chooses whether the inflated layout is added to root or only
   * uses it as a parent.
   */
  @NonNull
  public static DialogAgentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAgentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAgentSelectBinding>inflateInternal(inflater, R.layout.dialog_agent_select, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment; the caller places the root view itself.
   */
  @NonNull
  public static DialogAgentSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAgentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAgentSelectBinding>inflateInternal(inflater, R.layout.dialog_agent_select, null, false, component);
  }

  /**
   * For a view already inflated from dialog_agent_select. The result is cast to this type, so it
   * must come from that layout.
   */
  public static DialogAgentSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAgentSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAgentSelectBinding)bind(component, view, R.layout.dialog_agent_select);
  }
}
