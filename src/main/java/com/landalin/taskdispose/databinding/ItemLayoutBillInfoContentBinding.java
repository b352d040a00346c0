/*
 * Abstract binding for the bill info content page layout. It exposes no view fields and carries a
 * single BillPageBean variable for a subclass to bind. The static inflate and bind methods create
 * a binding for R.layout.item_layout_bill_info_content, using DataBindingUtil's default component
 * when none is passed.
 */
package com.landalin.taskdispose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.taskdispose.R;
import com.landalin.taskdispose.bean.BillPageBean;

public abstract class ItemLayoutBillInfoContentBinding extends ViewDataBinding {
  /**
   * Null until setBillContentBean is called; getBillContentBean returns this field as is.
   */
  @Bindable
  protected BillPageBean mBillContentBean;

  protected ItemLayoutBillInfoContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The only outside entry point for mBillContentBean; the base class leaves its effect on the
   * views to the subclass.
   */
  public abstract void setBillContentBean(@Nullable BillPageBean billContentBean);

  @Nullable
  public BillPageBean getBillContentBean() {
    return mBillContentBean;
  }

  @NonNull
  public static ItemLayoutBillInfoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, and with attachToParent false the caller
    // still has to add the root view.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutBillInfoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutBillInfoContentBinding>inflateInternal(inflater, R.layout.item_layout_bill_info_content, parent, attachToParent, component);
  }

  @NonNull
  public static ItemLayoutBillInfoContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutBillInfoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated without layout params and must be attached by the
    // caller.
    return ViewDataBinding.<ItemLayoutBillInfoContentBinding>inflateInternal(inflater, R.layout.item_layout_bill_info_content, null, false, component);
  }

  @NonNull
  public static ItemLayoutBillInfoContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutBillInfoContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from R.layout.item_layout_bill_info_content.
    return (ItemLayoutBillInfoContentBinding)bind(component, view, R.layout.item_layout_bill_info_content);
  }
}
