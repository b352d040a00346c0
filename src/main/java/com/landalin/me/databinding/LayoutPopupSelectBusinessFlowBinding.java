/*
 * Declares the view fields, the listener variable and the factory methods for the
 * layout_popup_select_business_flow layout. The constructor receives five views from the
 * implementing class: an EditText, a RecyclerView, a TwinklingRefreshLayout, a FrameLayout and a
 * TextView. It keeps them as final fields, so callers can reach those views directly without
 * looking them up. Each inflate or bind overload without a component uses the default data binding
 * component and delegates to the overload that takes one.
 */
package com.landalin.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.landalin.me.R;
import com.landalin.me.ui.authorize.approve.dialog.SelectBusinessFlowPopup;

public abstract class LayoutPopupSelectBusinessFlowBinding extends ViewDataBinding {
  /**
   * The popup bound into this layout; the implementing class sets it and getListener returns it.
   */
  @Bindable
  protected SelectBusinessFlowPopup mListener;

  @NonNull
  public final EditText etSearchBusinessFlow;

  @NonNull
  public final RecyclerView rcvSelectBusiness;

  @NonNull
  public final TwinklingRefreshLayout rflSelectBusiness;

  @NonNull
  public final FrameLayout tbAgentSelect;

  @NonNull
  public final TextView tvBackAgentSelect;

  protected LayoutPopupSelectBusinessFlowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearchBusinessFlow, RecyclerView rcvSelectBusiness,
      TwinklingRefreshLayout rflSelectBusiness, FrameLayout tbAgentSelect,
      TextView tvBackAgentSelect) {
    // _localFieldCount tells the base class how many observable slots the implementing class uses;
    // the view fields are assigned only after the base class is set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchBusinessFlow = etSearchBusinessFlow;
    this.rcvSelectBusiness = rcvSelectBusiness;
    this.rflSelectBusiness = rflSelectBusiness;
    this.tbAgentSelect = tbAgentSelect;
    this.tvBackAgentSelect = tvBackAgentSelect;
  }

  /**
   * Implementations store the popup and schedule a rebind.
   */
  public abstract void setListener(@Nullable SelectBusinessFlowPopup listener);

  public SelectBusinessFlowPopup getListener() {
    return mListener;
  }

  @NonNull
  public static LayoutPopupSelectBusinessFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPopupSelectBusinessFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPopupSelectBusinessFlowBinding>inflateInternal(inflater, R.layout.layout_popup_select_business_flow, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPopupSelectBusinessFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPopupSelectBusinessFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the returned root view is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<LayoutPopupSelectBusinessFlowBinding>inflateInternal(inflater, R.layout.layout_popup_select_business_flow, null, false, component);
  }

  @NonNull
  public static LayoutPopupSelectBusinessFlowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPopupSelectBusinessFlowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout, since the result is cast to this binding type.
    return (LayoutPopupSelectBusinessFlowBinding)bind(component, view, R.layout.layout_popup_select_business_flow);
  }
}
