/*
 * Abstract side of the message notification settings binding. It exposes a ConstraintLayout and
 * six TextViews as final fields and holds two bindable variables: a MessageNoticeSetting and a
 * MsgNotifySettingViewModel. Each variable has a getter here and an abstract setter that the
 * concrete binding fills in. Static inflate and bind factories default the component through
 * DataBindingUtil and all end in inflateInternal or bind with
 * R.layout.activity_msg_notify_setting.
 */
package com.landalin.me.databinding;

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
import com.landalin.me.R;
import com.landalin.me.ui.messagenotification.MsgNotifySettingViewModel;
import com.landalin.me.ui.messagenotification.model.data.MessageNoticeSetting;

/**
 * Binding for the notification settings screen.
 */
public abstract class ActivityMsgNotifySettingBinding extends ViewDataBinding {
  /**
   * Assigned once from the constructor argument. Final and never null once constructed.
   */
  @NonNull
  public final ConstraintLayout clMsgNotifySetting;

  /**
   * The six TextView fields are handed in through the constructor in the same order they are
   * declared.
   */
  @NonNull
  public final TextView tvDayOfApprove;

  @NonNull
  public final TextView tvDayOfPayment;

  @NonNull
  public final TextView tvMessageNotice;

  @NonNull
  public final TextView tvMsgNotify;

  @NonNull
  public final TextView tvWeekOfApprove;

  @NonNull
  public final TextView tvWeekOfPayment;

  /**
   * A second bindable variable next to the view model. The two are set separately, so one may be
   * null while the other is not.
   */
  @Bindable
  protected MessageNoticeSetting mNoticeSetting;

  /**
   * Returned by getViewModel. It is null until setViewModel runs.
   */
  @Bindable
  protected MsgNotifySettingViewModel mViewModel;

  /**
   * The argument order must match the field order above, because each value is assigned straight
   * to the field of the same name.
   */
  protected ActivityMsgNotifySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMsgNotifySetting,
      TextView tvDayOfApprove,
      TextView tvDayOfPayment,
      TextView tvMessageNotice,
      TextView tvMsgNotify,
      TextView tvWeekOfApprove,
      TextView tvWeekOfPayment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMsgNotifySetting = clMsgNotifySetting;
    this.tvDayOfApprove = tvDayOfApprove;
    this.tvDayOfPayment = tvDayOfPayment;
    this.tvMessageNotice = tvMessageNotice;
    this.tvMsgNotify = tvMsgNotify;
    this.tvWeekOfApprove = tvWeekOfApprove;
    this.tvWeekOfPayment = tvWeekOfPayment;
  }

  /**
   * The implementation stores the setting and schedules a rebind. A null value is allowed.
   */
  public abstract void setNoticeSetting(@Nullable MessageNoticeSetting noticeSetting);

  /**
   * Returns the setting last stored, or null.
   */
  @Nullable
  public MessageNoticeSetting getNoticeSetting() {
    return mNoticeSetting;
  }

  /**
   * The implementation stores the view model and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable MsgNotifySettingViewModel viewModel);

  @Nullable
  public MsgNotifySettingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true and a non-null root, the inflated layout is added to root.
   */
  @NonNull
  public static ActivityMsgNotifySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overload the other inflate forms call. A null component is allowed.
   */
  @NonNull
  @Deprecated
  public static ActivityMsgNotifySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMsgNotifySettingBinding>inflateInternal(inflater, R.layout.activity_msg_notify_setting, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned root view is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityMsgNotifySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form with an explicit component. Same detached inflation as above.
   */
  @NonNull
  @Deprecated
  public static ActivityMsgNotifySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMsgNotifySettingBinding>inflateInternal(inflater, R.layout.activity_msg_notify_setting, null, false, component);
  }

  /**
   * For a view that was already inflated from activity_msg_notify_setting.
   */
  public static ActivityMsgNotifySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from this layout, whose id is passed along.
   */
  @Deprecated
  public static ActivityMsgNotifySettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMsgNotifySettingBinding)bind(component, view, R.layout.activity_msg_notify_setting);
  }
}
