/*
 * Declares the view references and bindable variables for the item_task_bill layout, together with
 * static factories that inflate that layout or bind an existing view of it. The protected
 * constructor stores 22 view references that subclasses pass in. mViewModel, mViewHolder and
 * mItemBean are exposed through getters here, but they are written only by subclass
 * implementations of the abstract setters. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_task_bill. Each bind overload casts the
 * binding returned for an existing view.
 */
package com.landalin.taskdispose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landalin.basecode.widget.WatermarkImageView;
import com.landalin.billcommon.http.response.TasklistBean;
import com.landalin.billcommon.widget.FlowOperateView;
import com.landalin.billcommon.widget.HistoryFlowView;
import com.landalin.billcommon.widget.TrqOperateView;
import com.landalin.taskdispose.R;
import com.landalin.taskdispose.ui.basebill.TaskBillViewModel;
import com.landalin.taskdispose.widget.CustomerRecyclerView;

public abstract class ItemTaskBillBinding extends ViewDataBinding {
  @NonNull
  public final ImageView affix;

  /**
   * affixRecyclerview and recyclerview share the CustomerRecyclerView type, so they can only be
   * told apart by the constructor argument order.
   */
  @NonNull
  public final CustomerRecyclerView affixRecyclerview;

  @NonNull
  public final View approvalDivide;

  @NonNull
  public final CheckBox checkBoxBatch;

  @NonNull
  public final FlowOperateView flowOperate;

  @NonNull
  public final HistoryFlowView historyFlowView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final WatermarkImageView imgInvalid;

  @NonNull
  public final CustomerRecyclerView recyclerview;

  @NonNull
  public final TrqOperateView trqOperate;

  @NonNull
  public final TextView tvArriveTime;

  @NonNull
  public final TextView tvBillAmount;

  @NonNull
  public final TextView tvBillAmountFlag;

  @NonNull
  public final TextView tvBillName;

  @NonNull
  public final TextView tvBillNo;

  @NonNull
  public final TextView tvBillNote;

  @NonNull
  public final TextView tvBillTime;

  @NonNull
  public final TextView tvDepartment;

  /**
   * Despite its prefix, this view is an ImageView, not a TextView.
   */
  @NonNull
  public final ImageView tvUserHeader;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView txtApprovalDetail;

  @NonNull
  public final TextView txtApprovalResult;

  @Bindable
  protected TaskBillViewModel mViewModel;

  @Bindable
  protected RecyclerView.ViewHolder mViewHolder;

  @Bindable
  protected TasklistBean mItemBean;

  /**
   * Subclasses must pass the views in exactly this parameter order. Swapping two arguments of the
   * same type compiles but wires the wrong view to the field.
   */
  protected ItemTaskBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView affix, CustomerRecyclerView affixRecyclerview, View approvalDivide,
      CheckBox checkBoxBatch, FlowOperateView flowOperate, HistoryFlowView historyFlowView,
      ImageView image, WatermarkImageView imgInvalid, CustomerRecyclerView recyclerview,
      TrqOperateView trqOperate, TextView tvArriveTime, TextView tvBillAmount,
      TextView tvBillAmountFlag, TextView tvBillName, TextView tvBillNo, TextView tvBillNote,
      TextView tvBillTime, TextView tvDepartment, ImageView tvUserHeader, TextView tvUserName,
      TextView txtApprovalDetail, TextView txtApprovalResult) {
    // _localFieldCount tells the superclass how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.affix = affix;
    this.affixRecyclerview = affixRecyclerview;
    this.approvalDivide = approvalDivide;
    this.checkBoxBatch = checkBoxBatch;
    this.flowOperate = flowOperate;
    this.historyFlowView = historyFlowView;
    this.image = image;
    this.imgInvalid = imgInvalid;
    this.recyclerview = recyclerview;
    this.trqOperate = trqOperate;
    this.tvArriveTime = tvArriveTime;
    this.tvBillAmount = tvBillAmount;
    this.tvBillAmountFlag = tvBillAmountFlag;
    this.tvBillName = tvBillName;
    this.tvBillNo = tvBillNo;
    this.tvBillNote = tvBillNote;
    this.tvBillTime = tvBillTime;
    this.tvDepartment = tvDepartment;
    this.tvUserHeader = tvUserHeader;
    this.tvUserName = tvUserName;
    this.txtApprovalDetail = txtApprovalDetail;
    this.txtApprovalResult = txtApprovalResult;
  }

  @Nullable
  public TaskBillViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implemented by the subclass, which must store the value into mViewModel so that getViewModel
   * returns it.
   */
  public abstract void setViewModel(@Nullable TaskBillViewModel viewModel);

  @Nullable
  public RecyclerView.ViewHolder getViewHolder() {
    return mViewHolder;
  }

  public abstract void setViewHolder(@Nullable RecyclerView.ViewHolder viewHolder);

  @Nullable
  public TasklistBean getItemBean() {
    return mItemBean;
  }

  public abstract void setItemBean(@Nullable TasklistBean itemBean);

  @NonNull
  public static ItemTaskBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed as an Object and given to inflateInternal together with the layout
    // id.
    return ViewDataBinding.<ItemTaskBillBinding>inflateInternal(inflater, R.layout.item_task_bill, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is never attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means LayoutInflater ignores the layout params of the
    // root element.
    return ViewDataBinding.<ItemTaskBillBinding>inflateInternal(inflater, R.layout.item_task_bill, null, false, component);
  }

  /**
   * Expects a view inflated from item_task_bill and uses the default component.
   */
  public static ItemTaskBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskBillBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view under the item_task_bill layout id and casts it to this
    // type.
    return (ItemTaskBillBinding)bind(component, view, R.layout.item_task_bill);
  }
}
