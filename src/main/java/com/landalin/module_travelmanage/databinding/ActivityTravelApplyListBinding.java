/*
 * Declares the travel apply list screen's binding. It holds the layout's views as final fields set
 * once by the constructor, plus one bindable TravelApplyListViewModule whose setter the concrete
 * binding must supply. Every static inflate and bind overload ends up using the
 * activity_travel_apply_list layout. The shorter overloads fill in DataBindingUtil's default
 * component and delegate to the longer ones.
 */
package com.landalin.module_travelmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.landalin.module_travelmanage.R;
import com.landalin.module_travelmanage.ui.travel_apply_list.TravelApplyListViewModule;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * The class is abstract because setViewModule, and the dirty tracking behind it, belong to the
 * concrete binding.
 */
public abstract class ActivityTravelApplyListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ConstraintLayout clTotalApprove;

  @NonNull
  public final CollapsingToolbarLayout ctlParent;

  @NonNull
  public final FrameLayout flEmptyView;

  @NonNull
  public final FrameLayout flHeadParent;

  @NonNull
  public final ImageView ivEmptyView;

  @NonNull
  public final ImageView ivTitleBack;

  @NonNull
  public final ImageView ivTitleBack2;

  @NonNull
  public final LinearLayout llEmptyViewCenter;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlToolbar2Content;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Toolbar toolbar2;

  @NonNull
  public final TextView tvApplyExpense;

  @NonNull
  public final TextView tvApplyExpense2;

  @NonNull
  public final TextView tvApproveMoney;

  @NonNull
  public final TextView tvDzf;

  @NonNull
  public final TextView tvEmptyView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTotalApproveNameTag;

  @NonNull
  public final TextView tvYzf;

  /**
   * This holds null until the concrete setter runs, and getViewModule returns it as stored.
   */
  @Bindable
  protected TravelApplyListViewModule mViewModule;

  /**
   * Views are passed by position, and nine parameters share the TextView type. Swapping two
   * arguments still compiles but binds the wrong views.
   */
  protected ActivityTravelApplyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, ConstraintLayout clTotalApprove,
      CollapsingToolbarLayout ctlParent, FrameLayout flEmptyView, FrameLayout flHeadParent,
      ImageView ivEmptyView, ImageView ivTitleBack, ImageView ivTitleBack2,
      LinearLayout llEmptyViewCenter, SwipeRecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout, RelativeLayout rlToolbar2Content, Toolbar toolbar,
      Toolbar toolbar2, TextView tvApplyExpense, TextView tvApplyExpense2, TextView tvApproveMoney,
      TextView tvDzf, TextView tvEmptyView, TextView tvTitle, TextView tvTitle2,
      TextView tvTotalApproveNameTag, TextView tvYzf) {
    // _localFieldCount sizes the base class's table of observable registrations, and a binding
    // that watches no fields passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.clTotalApprove = clTotalApprove;
    this.ctlParent = ctlParent;
    this.flEmptyView = flEmptyView;
    this.flHeadParent = flHeadParent;
    this.ivEmptyView = ivEmptyView;
    this.ivTitleBack = ivTitleBack;
    this.ivTitleBack2 = ivTitleBack2;
    this.llEmptyViewCenter = llEmptyViewCenter;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlToolbar2Content = rlToolbar2Content;
    this.toolbar = toolbar;
    this.toolbar2 = toolbar2;
    this.tvApplyExpense = tvApplyExpense;
    this.tvApplyExpense2 = tvApplyExpense2;
    this.tvApproveMoney = tvApproveMoney;
    this.tvDzf = tvDzf;
    this.tvEmptyView = tvEmptyView;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.tvTotalApproveNameTag = tvTotalApproveNameTag;
    this.tvYzf = tvYzf;
  }

  /**
   * The concrete binding stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModule(@Nullable TravelApplyListViewModule viewModule);

  @Nullable
  public TravelApplyListViewModule getViewModule() {
    return mViewModule;
  }

  @NonNull
  public static ActivityTravelApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload passes the process-wide default component set in DataBindingUtil, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is a DataBindingComponent passed as Object.
   */
  @Deprecated
  @NonNull
  public static ActivityTravelApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout against root, attaching it only when attachToRoot is
    // true, and returns the binding for the new view tree.
    return ViewDataBinding.<ActivityTravelApplyListBinding>inflateInternal(inflater, R.layout.activity_travel_apply_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTravelApplyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is a DataBindingComponent passed as Object.
   */
  @Deprecated
  @NonNull
  public static ActivityTravelApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and is not attached, so it receives no layout params
    // from a parent.
    return ViewDataBinding.<ActivityTravelApplyListBinding>inflateInternal(inflater, R.layout.activity_travel_apply_list, null, false, component);
  }

  @NonNull
  public static ActivityTravelApplyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is a DataBindingComponent passed as Object.
   */
  @Deprecated
  @NonNull
  public static ActivityTravelApplyListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is asked for this layout's binding, and the result is cast to this type.
    return (ActivityTravelApplyListBinding)bind(component, view, R.layout.activity_travel_apply_list);
  }
}
