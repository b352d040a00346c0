/*
 * Typed binding for the annex row layout item_task_bill_children_annx: it exposes the annex icon
 * and name views and holds three bindable variables (a click callback, the row holder and an annex
 * bean). A subclass supplies the setters. Static inflate and bind factories build the binding
 * through ViewDataBinding; the overloads without a component use the default DataBindingComponent.
 */
package com.landalin.taskdispose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landalin.billcommon.http.response.AffixImageBean;
import com.landalin.taskdispose.R;
import com.landalin.taskdispose.affiximage.ImageOptCallBack;

public abstract class ItemTaskBillChildrenAnnxBinding extends ViewDataBinding {

  // views
  @NonNull
  public final ImageView ivAnnex;
  @NonNull
  public final TextView tvAnnexName;
  /**
   * The getters return the last value stored by the subclass's setters; nothing is observed on
   * these values here.
   */
  @Bindable
  protected ImageOptCallBack mItemClickOpt;

  @Bindable
  protected RecyclerView.ViewHolder mItemHolder;

  @Bindable
  protected AffixImageBean mItemBean;

  /**
   * The subclass looks up the two views and passes them in; _localFieldCount is how many
   * observable fields it watches.
   */
  protected ItemTaskBillChildrenAnnxBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAnnex, TextView tvAnnexName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAnnex = ivAnnex;
    this.tvAnnexName = tvAnnexName;
  }

  public abstract void setItemClickOpt(@Nullable ImageOptCallBack itemClickOpt);

  @Nullable
  public ImageOptCallBack getItemClickOpt() {
    return mItemClickOpt;
  }

  public abstract void setItemHolder(
      @Nullable RecyclerView.ViewHolder itemHolder);

  @Nullable
  public RecyclerView.ViewHolder getItemHolder() {
    return mItemHolder;
  }

  public abstract void setItemBean(@Nullable AffixImageBean itemBean);

  @Nullable
  public AffixImageBean getItemBean() {
    return mItemBean;
  }

  @NonNull
  public static ItemTaskBillChildrenAnnxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; root can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskBillChildrenAnnxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument overrides the default binding component for this one inflation.
    return ViewDataBinding.<ItemTaskBillChildrenAnnxBinding>inflateInternal(inflater, R.layout.item_task_bill_children_annx, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskBillChildrenAnnxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskBillChildrenAnnxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTaskBillChildrenAnnxBinding>inflateInternal(inflater, R.layout.item_task_bill_children_annx, null, false, component);
  }

  /**
   * Returns the binding the framework finds or creates for the view, cast to this type; the view
   * must come from this layout.
   */
  public static ItemTaskBillChildrenAnnxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskBillChildrenAnnxBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemTaskBillChildrenAnnxBinding)bind(component, view, R.layout.item_task_bill_children_annx);
  }
}
