/*
 * Declares typed handles for the travel application card layout, twelve views in all. It also
 * holds two bindable variables, a HomeViewModel click handler and a HomeTravelApplyBean item,
 * whose setters a concrete subclass implements to refresh the views. The static inflate and bind
 * overloads all reach ViewDataBinding.inflateInternal or bind with
 * R.layout.item_home_travel_apply. Those without a component argument substitute
 * DataBindingUtil.getDefaultComponent().
 */
package com.landalin.fsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.billcommon.bean.HomeTravelApplyBean;
import com.landalin.fsmobile.R;
import com.landalin.fsmobile.ui.main.homefragment.HomeViewModel;

public abstract class ItemHomeTravelApplyBinding extends ViewDataBinding {

  @NonNull
  public final ImageView applyIcon;

  @NonNull
  public final TextView applyTitle;

  @NonNull
  public final TextView booking;

  @NonNull
  public final TextView change;

  @NonNull
  public final ConstraintLayout linearRightBtn;

  @NonNull
  public final TextView reimburse;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView travelApplyNode;

  @NonNull
  public final TextView travelPurpose;

  /**
   * This is a ViewFlipper, so it can hold several child views and show one at a time.
   */
  @NonNull
  public final ViewFlipper travelTimeCity;

  @NonNull
  public final TextView txtProcessState;

  /**
   * Typed only as View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Each getter returns whatever the last setter stored, which may be null.
   */
  @Bindable
  protected HomeViewModel mItemClickOpt;

  @Bindable
  protected HomeTravelApplyBean mItemBean;

  /**
   * Views are passed by position, in alphabetical order of their field names. A subclass that
   * passed them in another order would put the wrong view into a field of the same type, and
   * nothing in the types catches this for the eight TextViews.
   */
  protected ItemHomeTravelApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView applyIcon, TextView applyTitle, TextView booking, TextView change,
      ConstraintLayout linearRightBtn, TextView reimburse, TextView submit,
      TextView travelApplyNode, TextView travelPurpose, ViewFlipper travelTimeCity,
      TextView txtProcessState, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyIcon = applyIcon;
    this.applyTitle = applyTitle;
    this.booking = booking;
    this.change = change;
    this.linearRightBtn = linearRightBtn;
    this.reimburse = reimburse;
    this.submit = submit;
    this.travelApplyNode = travelApplyNode;
    this.travelPurpose = travelPurpose;
    this.travelTimeCity = travelTimeCity;
    this.txtProcessState = txtProcessState;
    this.viewLine = viewLine;
  }

  public abstract void setItemClickOpt(@Nullable HomeViewModel itemClickOpt);

  @Nullable
  public HomeViewModel getItemClickOpt() {
    return mItemClickOpt;
  }

  public abstract void setItemBean(@Nullable HomeTravelApplyBean itemBean);

  @Nullable
  public HomeTravelApplyBean getItemBean() {
    return mItemBean;
  }

  @NonNull
  public static ItemHomeTravelApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeTravelApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; root may be null, and then there
    // is nothing to attach to.
    return ViewDataBinding.<ItemHomeTravelApplyBinding>inflateInternal(inflater, R.layout.item_home_travel_apply, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeTravelApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeTravelApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and not attached; the caller adds the root view.
    return ViewDataBinding.<ItemHomeTravelApplyBinding>inflateInternal(inflater, R.layout.item_home_travel_apply, null, false, component);
  }

  public static ItemHomeTravelApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeTravelApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The general ViewDataBinding.bind result is cast straight to this type.
    return (ItemHomeTravelApplyBinding)bind(component, view, R.layout.item_home_travel_apply);
  }
}
