/*
 * Declares the typed binding for the bill item header layout: a check box, an image view, a
 * separator view and several text views for amount, bill number, time, department and user name.
 * It holds one bindable BillHeaderBean set through an abstract setter, and static helpers inflate
 * or attach the layout through the default data binding component.
 */
package com.landalin.billcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.billcommon.R;

public abstract class IncludeLayoutBillItemHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox checkBox;

  @NonNull
  public final android.widget.TextView tvAmount;

  @NonNull
  public final android.widget.TextView tvAmountFlag;

  @NonNull
  public final android.widget.TextView tvBillNo;

  @NonNull
  public final android.widget.TextView tvBillTime;

  @NonNull
  public final android.widget.TextView tvDepartment;

  /**
   * Typed as an ImageView, so it takes drawables, not text.
   */
  @NonNull
  public final android.widget.ImageView tvUserHeader;

  @NonNull
  public final android.widget.TextView tvUserName;

  /**
   * A plain View with no text, used only as a layout element in the header.
   */
  @NonNull
  public final android.view.View viewLine;

  /**
   * Holds the last bean passed to setHeaderBean, or null; the getter returns it unchanged.
   */
  @Bindable
  protected com.landalin.billcommon.bean.BillHeaderBean mHeaderBean;

  /**
   * Every view is passed in already resolved and stored once; the fields are final and never
   * reassigned.
   */
  protected IncludeLayoutBillItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox checkBox, android.widget.TextView tvAmount, android.widget.TextView tvAmountFlag, android.widget.TextView tvBillNo, android.widget.TextView tvBillTime, android.widget.TextView tvDepartment, android.widget.ImageView tvUserHeader, android.widget.TextView tvUserName, android.view.View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.tvAmount = tvAmount;
    this.tvAmountFlag = tvAmountFlag;
    this.tvBillNo = tvBillNo;
    this.tvBillTime = tvBillTime;
    this.tvDepartment = tvDepartment;
    this.tvUserHeader = tvUserHeader;
    this.tvUserName = tvUserName;
    this.viewLine = viewLine;
  }

  /**
   * The concrete binding must store the bean in mHeaderBean and schedule a rebind for views to
   * update.
   */
  public abstract void setHeaderBean(@Nullable com.landalin.billcommon.bean.BillHeaderBean headerBean);

  @Nullable
  public com.landalin.billcommon.bean.BillHeaderBean getHeaderBean() {
    // Returns null until a header bean has been set.
    return mHeaderBean;
  }

  @NonNull
  public static IncludeLayoutBillItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the header is not added to
    // it.
    return ViewDataBinding.<IncludeLayoutBillItemHeaderBinding>inflateInternal(inflater, R.layout.include_layout_bill_item_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeLayoutBillItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<IncludeLayoutBillItemHeaderBinding>inflateInternal(inflater, R.layout.include_layout_bill_item_header, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeLayoutBillItemHeaderBinding bind(@NonNull View view) {
    // Accepts only a view inflated from the header layout; the runtime checks the layout id.
    return (IncludeLayoutBillItemHeaderBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.include_layout_bill_item_header);
  }
}
