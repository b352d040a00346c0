/*
 * Declares the binding type for item_layout_copy_bill_select3, exposing four TextViews
 * (tvBillDate, tvBillNo, tvBillSy, tvBillSyTag) and a bindable ItemCopyBillData. The inflate and
 * bind overloads all pass this layout id to ViewDataBinding, defaulting to DataBindingUtil's
 * component when none is given, and the subclass implements setItemCopyBillData.
 */
package com.landalin.module_travelmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.billcommon.bean.ItemCopyBillData;
import com.landalin.module_travelmanage.R;

public abstract class ItemLayoutCopyBillSelect3Binding extends ViewDataBinding {
  @NonNull
  public final TextView tvBillDate;

  @NonNull
  public final TextView tvBillNo;

  @NonNull
  public final TextView tvBillSy;

  @NonNull
  public final TextView tvBillSyTag;

  /**
   * Set by the subclass's setter and returned unchanged by getItemCopyBillData; null until a value
   * is set.
   */
  @Bindable
  protected ItemCopyBillData mItemCopyBillData;

  /**
   * The subclass passes the four TextViews found in the inflated layout; being final, they stay
   * fixed for the binding's life.
   */
  protected ItemLayoutCopyBillSelect3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvBillDate, TextView tvBillNo, TextView tvBillSy,
      TextView tvBillSyTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBillDate = tvBillDate;
    this.tvBillNo = tvBillNo;
    this.tvBillSy = tvBillSy;
    this.tvBillSyTag = tvBillSyTag;
  }

  public abstract void setItemCopyBillData(@Nullable ItemCopyBillData itemCopyBillData);

  @Nullable
  public ItemCopyBillData getItemCopyBillData() {
    return mItemCopyBillData;
  }

  @NonNull
  public static ItemLayoutCopyBillSelect3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both overloads build the same binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutCopyBillSelect3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false only uses root's layout parameters.
    return ViewDataBinding.<ItemLayoutCopyBillSelect3Binding>inflateInternal(inflater, R.layout.item_layout_copy_bill_select3, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutCopyBillSelect3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutCopyBillSelect3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so no parent layout parameters are applied to the inflated root.
    return ViewDataBinding.<ItemLayoutCopyBillSelect3Binding>inflateInternal(inflater, R.layout.item_layout_copy_bill_select3, null, false, component);
  }

  public static ItemLayoutCopyBillSelect3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutCopyBillSelect3Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found or created for the given root view of this layout.
    return (ItemLayoutCopyBillSelect3Binding)bind(component, view, R.layout.item_layout_copy_bill_select3);
  }
}
