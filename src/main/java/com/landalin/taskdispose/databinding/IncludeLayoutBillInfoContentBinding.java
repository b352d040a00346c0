/*
 * Typed view holder for the include_layout_bill_info_content layout, a single name and value row
 * with a spacer and a divider, plus a bindable BillInfoContentBean. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.include_layout_bill_info_content, and the bind
 * overloads attach to a view that is already inflated. The non-deprecated forms only add
 * DataBindingUtil.getDefaultComponent(). setBillInfoContentBean is abstract, so applying the bean
 * to the views and scheduling a refresh belong to a concrete subclass, and getBillInfoContentBean
 * only returns the stored field.
 */
package com.landalin.taskdispose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.taskdispose.R;
import com.landalin.taskdispose.bean.BillInfoContentBean;

public abstract class IncludeLayoutBillInfoContentBinding extends ViewDataBinding {
  @NonNull
  public final Space billSpace;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvBillName;

  @NonNull
  public final TextView tvBillValue;

  /**
   * Written by the subclass's setBillInfoContentBean; it stays null until a bean is set, and the
   * getter returns it unchanged.
   */
  @Bindable
  protected BillInfoContentBean mBillInfoContentBean;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the four views
   * arrive already found in the inflated tree.
   */
  protected IncludeLayoutBillInfoContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Space billSpace, View divider, TextView tvBillName,
      TextView tvBillValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billSpace = billSpace;
    this.divider = divider;
    this.tvBillName = tvBillName;
    this.tvBillValue = tvBillValue;
  }

  public abstract void setBillInfoContentBean(@Nullable BillInfoContentBean billInfoContentBean);

  @Nullable
  public BillInfoContentBean getBillInfoContentBean() {
    return mBillInfoContentBean;
  }

  @NonNull
  public static IncludeLayoutBillInfoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeLayoutBillInfoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters, and the root is not
    // added to it.
    return ViewDataBinding.<IncludeLayoutBillInfoContentBinding>inflateInternal(inflater, R.layout.include_layout_bill_info_content, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeLayoutBillInfoContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeLayoutBillInfoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a root that has no parent and no parent layout parameters
    // applied.
    return ViewDataBinding.<IncludeLayoutBillInfoContentBinding>inflateInternal(inflater, R.layout.include_layout_bill_info_content, null, false, component);
  }

  public static IncludeLayoutBillInfoContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeLayoutBillInfoContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because bind looks the binding up by the include_layout_bill_info_content
    // layout id, so the view must come from that layout.
    return (IncludeLayoutBillInfoContentBinding)bind(component, view, R.layout.include_layout_bill_info_content);
  }
}
