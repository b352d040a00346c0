/*
 * Exposes the four text views of the item_layout_copy_bill_select layout and one bindable
 * ItemCopyBillData variable. Callers inflate or bind the layout through the static helpers, then
 * supply the row data through setItemData, whose implementation marks the views for refresh.
 * getItemData returns the last value stored. Overloads without a component argument hand
 * DataBindingUtil's default component to their sibling, so every path reaches inflateInternal or
 * bind with the same layout id.
 */
package com.landalin.billcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.billcommon.R;
import com.landalin.billcommon.bean.ItemCopyBillData;

public abstract class ItemLayoutCopyBillSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSn;

  @NonNull
  public final TextView tvSy;

  @NonNull
  public final TextView tvSyLabel;

  @NonNull
  public final TextView tvTime;

  /**
   * Null until setItemData runs; the getter returns this field directly.
   */
  @Bindable
  protected ItemCopyBillData mItemData;

  /**
   * Only stores the resolved views and forwards the local field count to ViewDataBinding.
   */
  protected ItemLayoutCopyBillSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvSn, TextView tvSy, TextView tvSyLabel, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSn = tvSn;
    this.tvSy = tvSy;
    this.tvSyLabel = tvSyLabel;
    this.tvTime = tvTime;
  }

  public abstract void setItemData(@Nullable ItemCopyBillData itemData);

  @Nullable
  public ItemCopyBillData getItemData() {
    return mItemData;
  }

  /**
   * With a non-null root and attachToRoot false, the root only supplies layout parameters for the
   * inflated view.
   */
  @NonNull
  public static ItemLayoutCopyBillSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_layout_copy_bill_select, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemLayoutCopyBillSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutCopyBillSelectBinding>inflateInternal(inflater, R.layout.item_layout_copy_bill_select, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing is attached and no container layout parameters apply.
   */
  @NonNull
  public static ItemLayoutCopyBillSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_layout_copy_bill_select, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemLayoutCopyBillSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutCopyBillSelectBinding>inflateInternal(inflater, R.layout.item_layout_copy_bill_select, null, false, component);
  }

  /**
   * The view is expected to be the root of an item_layout_copy_bill_select layout; the result of
   * bind is cast to this type.
   */
  public static ItemLayoutCopyBillSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemLayoutCopyBillSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemLayoutCopyBillSelectBinding)bind(component, view, R.layout.item_layout_copy_bill_select);
  }
}
