/*
 * Gives typed access to the entertain-bill-details layout: a frame, a FlowOperateView and a menu
 * row, plus the bindable EntertainBillDetailsViewModel, whose setter a concrete subclass provides.
 * Its inflate and bind factories all target R.layout.activity_entertain_bill_details, and the
 * deprecated overloads accept an explicit binding component.
 */
package com.landalin.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.billcommon.widget.FlowOperateView;
import com.landalin.work.R;
import com.landalin.work.ui.entertain.viewmodel.EntertainBillDetailsViewModel;

public abstract class ActivityEntertainBillDetailsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flEntertainDetailsImage;

  @NonNull
  public final FlowOperateView flowOperate;

  @NonNull
  public final LinearLayout llEntertainMenu;

  /**
   * Returned by getViewModel; null until the subclass's setViewModel runs.
   */
  @Bindable
  protected EntertainBillDetailsViewModel mViewModel;

  /**
   * Stores the three views once; _localFieldCount is passed unchanged to the base class for its
   * observer tracking.
   */
  protected ActivityEntertainBillDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flEntertainDetailsImage, FlowOperateView flowOperate,
      LinearLayout llEntertainMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flEntertainDetailsImage = flEntertainDetailsImage;
    this.flowOperate = flowOperate;
    this.llEntertainMenu = llEntertainMenu;
  }

  /**
   * Left abstract so the subclass can both store the model and request a rebind.
   */
  public abstract void setViewModel(@Nullable EntertainBillDetailsViewModel viewModel);

  @Nullable
  public EntertainBillDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Default-component form; attachToRoot decides whether the tree is added to root or root only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityEntertainBillDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEntertainBillDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEntertainBillDetailsBinding>inflateInternal(inflater, R.layout.activity_entertain_bill_details, root, attachToRoot, component);
  }

  /**
   * No parent is given, so attaching the returned root is left to the caller.
   */
  @NonNull
  public static ActivityEntertainBillDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEntertainBillDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEntertainBillDetailsBinding>inflateInternal(inflater, R.layout.activity_entertain_bill_details, null, false, component);
  }

  /**
   * Reuses an already inflated view rather than creating a new one.
   */
  public static ActivityEntertainBillDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id lets the library match the view to this binding type before the cast.
   */
  @Deprecated
  public static ActivityEntertainBillDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityEntertainBillDetailsBinding)bind(component, view, R.layout.activity_entertain_bill_details);
  }
}
