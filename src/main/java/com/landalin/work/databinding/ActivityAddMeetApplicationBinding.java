/*
 * Typed holder for the activity_add_meet_application layout. It has the same shape as the
 * common-application binding plus a CopyBillTipsView, and a MeetViewModel as its variable. Callers
 * get an instance from the static inflate or bind methods, which go through ViewDataBinding with
 * this layout's id. They then supply the model through the abstract setViewModel that the concrete
 * class implements.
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

import com.landalin.billcommon.widget.CopyBillTipsView;
import com.landalin.billcommon.widget.FlowOperateView;
import com.landalin.billcommon.widget.PermissionShadeView;
import com.landalin.work.R;
import com.landalin.work.ui.meeting.MeetViewModel;

public abstract class ActivityAddMeetApplicationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clMeet;

  /**
   * Present only in this meet layout, not in the common-application binding.
   */
  @NonNull
  public final CopyBillTipsView copyBillTipsView;

  @NonNull
  public final FlowOperateView flowOperate;

  /**
   * Uses the same toolbar binding type as the common-application screen, so both screens include
   * the same toolbar layout.
   */
  @NonNull
  public final IncludeToolbarCommonapplicationBinding includeTitleBar;

  @NonNull
  public final PermissionShadeView permissionShadowView;

  @NonNull
  public final RecyclerView rcMeet;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvSave;

  /**
   * Null until setViewModel runs in the concrete class; getViewModel returns it unchanged.
   */
  @Bindable
  protected MeetViewModel mViewModel;

  /**
   * Views arrive by position, so the subclass's super call must pass them in exactly this order.
   */
  protected ActivityAddMeetApplicationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBottom, ConstraintLayout clMeet,
      CopyBillTipsView copyBillTipsView, FlowOperateView flowOperate,
      IncludeToolbarCommonapplicationBinding includeTitleBar,
      PermissionShadeView permissionShadowView, RecyclerView rcMeet, TextView tvCommit,
      TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.clMeet = clMeet;
    this.copyBillTipsView = copyBillTipsView;
    this.flowOperate = flowOperate;
    this.includeTitleBar = includeTitleBar;
    this.permissionShadowView = permissionShadowView;
    this.rcMeet = rcMeet;
    this.tvCommit = tvCommit;
    this.tvSave = tvSave;
  }

  /**
   * Abstract here; the concrete class decides how setting the model updates the views.
   */
  public abstract void setViewModel(@Nullable MeetViewModel viewModel);

  @Nullable
  public MeetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAddMeetApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which the four-argument overload passes
    // on to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddMeetApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddMeetApplicationBinding>inflateInternal(inflater, R.layout.activity_add_meet_application, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddMeetApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddMeetApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate a detached view.
    return ViewDataBinding.<ActivityAddMeetApplicationBinding>inflateInternal(inflater, R.layout.activity_add_meet_application, null, false, component);
  }

  /**
   * Wraps an existing view of this layout instead of inflating one.
   */
  public static ActivityAddMeetApplicationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddMeetApplicationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes component first, to match the argument order of ViewDataBinding's static bind.
    return (ActivityAddMeetApplicationBinding)bind(component, view, R.layout.activity_add_meet_application);
  }
}
