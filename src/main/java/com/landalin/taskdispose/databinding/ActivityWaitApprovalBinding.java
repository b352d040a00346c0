/*
 * Declares the typed view fields and the viewModel slot for activity_wait_approval, plus the
 * static ways to obtain one. Every inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or bind with this layout id, and the overloads without a
 * component pass DataBindingUtil's default one; ActivityWaitApprovalBindingImpl supplies the views
 * and the binding logic.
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

/**
 * Binding for activity_wait_approval. It holds a title bar with back, filter and batch
 * buttons, a content FrameLayout and the viewModel variable.
 */
public abstract class ActivityWaitApprovalBinding extends ViewDataBinding {
  /**
   * The six view fields are filled once in the constructor and never reassigned.
   */
  @NonNull
  public final TextView btnBatchOpt;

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
   * Read when a click happens. While it is null, the back, filter and batch clicks do nothing.
   */
  @Bindable
  protected BillActivityViewModel mViewModel;

  /**
   * The subclass fills these parameters by casting slots of its bindings array. Swapping two
   * TextView arguments would still compile but wire the wrong views.
   */
  protected ActivityWaitApprovalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnBatchOpt, TextView btnFilterOpt,
      ConstraintLayout flTitleParent, FrameLayout frameLayout, ImageView ivBack, TextView tvTitle) {
    // The local field count tells the base class how many observable slots to keep for
    // updateRegistration.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBatchOpt = btnBatchOpt;
    this.btnFilterOpt = btnFilterOpt;
    this.flTitleParent = flTitleParent;
    this.frameLayout = frameLayout;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation flags the variable dirty and asks for a rebind, so the buttons refresh on
   * the next frame.
   */
  public abstract void setViewModel(BillActivityViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, possibly null; reading it triggers no rebind.
   */
  public BillActivityViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated layout is also added to root, so root must then be
   * non-null.
   */
  @NonNull
  public static ActivityWaitApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent is null unless the app set one with DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWaitApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<ActivityWaitApprovalBinding>inflateInternal(inflater, R.layout.activity_wait_approval, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWaitApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false) with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWaitApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the caller must attach the returned root.
    return ViewDataBinding.<ActivityWaitApprovalBinding>inflateInternal(inflater, R.layout.activity_wait_approval, null, false, component);
  }

  /**
   * Uses the default component and the deprecated overload below, so callers need not pass one.
   */
  public static ActivityWaitApprovalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWaitApprovalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of activity_wait_approval.
    return (ActivityWaitApprovalBinding)bind(component, view, R.layout.activity_wait_approval);
  }
}
