/*
 * Declares the typed binding for the activity_tmis_pending layout: a title bar with back image,
 * title and filter button, plus a FrameLayout content area, exposed as final fields. It holds the
 * same bindable BillActivityViewModel type as the settlement-approval binding but has no batch
 * button field. The static inflate overloads use the default binding component when none is given.
 * Like bind, they resolve to R.layout.activity_tmis_pending through ViewDataBinding.
 */
package com.landalin.taskdispose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.taskdispose.R;
import com.landalin.taskdispose.ui.basebill.BillActivityViewModel;

public abstract class ActivityTmisPendingBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnFilterOpt;

  @NonNull
  public final ConstraintLayout flTitleParent;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stored by a subclass's setViewModel; getViewModel returns it as is, possibly null.
   */
  @Bindable
  protected BillActivityViewModel mViewModel;

  /**
   * Views come already resolved. _localFieldCount tells ViewDataBinding how many observable slots
   * to reserve.
   */
  protected ActivityTmisPendingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnFilterOpt, ConstraintLayout flTitleParent, FrameLayout frameLayout,
      ImageView ivBack, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFilterOpt = btnFilterOpt;
    this.flTitleParent = flTitleParent;
    this.frameLayout = frameLayout;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by a concrete subclass, which decides what setting the model triggers.
   */
  public abstract void setViewModel(BillActivityViewModel viewModel);

  public BillActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTmisPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component. When attachToRoot is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTmisPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTmisPendingBinding>inflateInternal(inflater, R.layout.activity_tmis_pending, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTmisPendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTmisPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<ActivityTmisPendingBinding>inflateInternal(inflater, R.layout.activity_tmis_pending, null, false, component);
  }

  public static ActivityTmisPendingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component; bind(View) passes the default one.
   */
  @Deprecated
  public static ActivityTmisPendingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTmisPendingBinding)bind(component, view, R.layout.activity_tmis_pending);
  }
}
