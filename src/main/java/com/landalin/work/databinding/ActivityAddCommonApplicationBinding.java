/*
 * Typed holder for the activity_add_common_application layout. It exposes the layout's views and
 * an included toolbar binding as final fields and keeps a CommonApplicationViewModel. The static
 * inflate and bind methods build an instance through ViewDataBinding from this layout's id. The
 * concrete class they return is picked by the data-binding framework; in this code it is
 * ActivityAddCommonApplicationBindingImpl.
 */
package com.landalin.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landalin.billcommon.widget.FlowOperateView;
import com.landalin.billcommon.widget.PermissionShadeView;
import com.landalin.work.R;
import com.landalin.work.ui.common.CommonApplicationViewModel;

public abstract class ActivityAddCommonApplicationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final FlowOperateView flowOperate;

  /**
   * Binding of the included toolbar layout. The subclass forwards the view model, the lifecycle
   * owner and invalidation to it.
   */
  @NonNull
  public final IncludeToolbarCommonapplicationBinding includeTitleBar;

  @NonNull
  public final PermissionShadeView permissionShadowView;

  @NonNull
  public final RecyclerView rcCommon;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvSave;

  /**
   * Read back by getViewModel; only a subclass's setViewModel assigns it, and it may be null.
   */
  @Bindable
  protected CommonApplicationViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed fields; ActivityAddCommonApplicationBindingImpl
   * passes 1, for the included toolbar binding.
   */
  protected ActivityAddCommonApplicationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBottom, ConstraintLayout clParent,
      FlowOperateView flowOperate, IncludeToolbarCommonapplicationBinding includeTitleBar,
      PermissionShadeView permissionShadowView, RecyclerView rcCommon, TextView tvCommit,
      TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.clParent = clParent;
    this.flowOperate = flowOperate;
    this.includeTitleBar = includeTitleBar;
    this.permissionShadowView = permissionShadowView;
    this.rcCommon = rcCommon;
    this.tvCommit = tvCommit;
    this.tvSave = tvSave;
  }

  public abstract void setViewModel(@Nullable CommonApplicationViewModel viewModel);

  @Nullable
  public CommonApplicationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is false, root only supplies layout
   * parameters and the view is not added to it.
   */
  @NonNull
  public static ActivityAddCommonApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCommonApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddCommonApplicationBinding>inflateInternal(inflater, R.layout.activity_add_common_application, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddCommonApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCommonApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate a detached view with no layout parameters from a parent.
    return ViewDataBinding.<ActivityAddCommonApplicationBinding>inflateInternal(inflater, R.layout.activity_add_common_application, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityAddCommonApplicationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddCommonApplicationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAddCommonApplicationBinding)bind(component, view, R.layout.activity_add_common_application);
  }
}
