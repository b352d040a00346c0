/*
 * Holds the typed view handles and bindable variables for the weekly-report approval item, plus
 * the static entry points that inflate it or attach it to an existing view. Each overload without
 * a component argument forwards to its deprecated twin with DataBindingUtil's default component.
 * Those twins call inflateInternal or bind with the fixed item layout id and cast the result, so
 * the data binding runtime picks the concrete subclass. The three variables live in protected
 * fields here but are written only through abstract setters, which leaves dirty tracking to the
 * subclass.
 */
package com.landalin.fsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landalin.fsmobile.R;
import com.landalin.fsmobile.bean.MessageItemBean;
import com.landalin.fsmobile.ui.message.MessageCenterViewModule;
import com.razerdp.widget.animatedpieview.AnimatedPieView;

public abstract class ItemLayoutMessageCenterListApproveWeeklyReportBinding extends ViewDataBinding {
  @NonNull
  public final AnimatedPieView animatedPieView;

  @NonNull
  public final Group groupApprove;

  @NonNull
  public final Group groupNotApprove;

  @NonNull
  public final ImageView ivNotApprove;

  @NonNull
  public final RecyclerView recyclerViewLegends;

  @NonNull
  public final TextView reportsTvWeek;

  @NonNull
  public final View titleDivider;

  @NonNull
  public final TextView tvNotApprove1;

  @NonNull
  public final TextView tvNotApprove2;

  @NonNull
  public final TextView tvSendTime;

  /**
   * The row's holder is readable through getItemHolder. The subclass setter that writes it
   * requests no rebind.
   */
  @Bindable
  protected RecyclerView.ViewHolder mItemHolder;

  @Bindable
  protected MessageCenterViewModule mItemClickOpt;

  /**
   * This message bean supplies the title text and style, the receive time and the chart data that
   * the subclass binds into the views.
   */
  @Bindable
  protected MessageItemBean mItemMessageBean;

  /**
   * The subclass passes in views it has already cast out of the mapBindings array.
   * _localFieldCount is forwarded unchanged to ViewDataBinding.
   */
  protected ItemLayoutMessageCenterListApproveWeeklyReportBinding(Object _bindingComponent,
      View _root, int _localFieldCount, AnimatedPieView animatedPieView, Group groupApprove,
      Group groupNotApprove, ImageView ivNotApprove, RecyclerView recyclerViewLegends,
      TextView reportsTvWeek, View titleDivider, TextView tvNotApprove1, TextView tvNotApprove2,
      TextView tvSendTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animatedPieView = animatedPieView;
    this.groupApprove = groupApprove;
    this.groupNotApprove = groupNotApprove;
    this.ivNotApprove = ivNotApprove;
    this.recyclerViewLegends = recyclerViewLegends;
    this.reportsTvWeek = reportsTvWeek;
    this.titleDivider = titleDivider;
    this.tvNotApprove1 = tvNotApprove1;
    this.tvNotApprove2 = tvNotApprove2;
    this.tvSendTime = tvSendTime;
  }

  @Nullable
  public RecyclerView.ViewHolder getItemHolder() {
    return mItemHolder;
  }

  @Nullable
  public MessageCenterViewModule getItemClickOpt() {
    return mItemClickOpt;
  }

  @Nullable
  public MessageItemBean getItemMessageBean() {
    return mItemMessageBean;
  }

  public abstract void setItemHolder(@Nullable RecyclerView.ViewHolder ItemHolder);

  public abstract void setItemClickOpt(@Nullable MessageCenterViewModule ItemClickOpt);

  public abstract void setItemMessageBean(@Nullable MessageItemBean ItemMessageBean);

  @NonNull
  public static ItemLayoutMessageCenterListApproveWeeklyReportBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true the view is added to root, and when false
    // root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutMessageCenterListApproveWeeklyReportBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ((ItemLayoutMessageCenterListApproveWeeklyReportBinding)ViewDataBinding.<ItemLayoutMessageCenterListApproveWeeklyReportBinding>inflateInternal(inflater, R.layout.item_layout_message_center_list_approve_weekly_report, root, attachToRoot, component));
  }

  @NonNull
  public static ItemLayoutMessageCenterListApproveWeeklyReportBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutMessageCenterListApproveWeeklyReportBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false for attach, the view is inflated detached and gets no parent
    // layout params.
    return ((ItemLayoutMessageCenterListApproveWeeklyReportBinding)ViewDataBinding.<ItemLayoutMessageCenterListApproveWeeklyReportBinding>inflateInternal(inflater, R.layout.item_layout_message_center_list_approve_weekly_report, null, false, component));
  }

  public static ItemLayoutMessageCenterListApproveWeeklyReportBinding bind(@NonNull View view) {
    // The binding is attached to a view already inflated from this layout, rather than creating a
    // new view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutMessageCenterListApproveWeeklyReportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this layout id on the given view, and the result is
    // cast to this type.
    return (ItemLayoutMessageCenterListApproveWeeklyReportBinding)bind(component, view, R.layout.item_layout_message_center_list_approve_weekly_report);
  }
}
