/*
 * Abstract binding for the item_common_application row. It holds final references to thirteen
 * views and two bindable variables: a CommonResponse item and a
 * CommonApplicationItemClickListener. Getters return the protected fields directly, while setters
 * are abstract, so the subclass decides how a new value marks the binding dirty and schedules a
 * rebind. The static inflate and bind overloads all resolve to inflateInternal or bind with
 * R.layout.item_common_application, taking the component from DataBindingUtil when none is given.
 */
package com.landalin.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.basecode.widget.WatermarkImageView;
import com.landalin.billcommon.widget.HistoryFlowView;
import com.landalin.work.R;
import com.landalin.work.response.base.CommonResponse;
import com.landalin.work.ui.adapter.CommonApplicationItemClickListener;

public abstract class ItemCommonApplicationBinding extends ViewDataBinding {
  @NonNull
  public final HistoryFlowView historyFlowView;

  @NonNull
  public final WatermarkImageView ivZf;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final AppCompatTextView tvCommonApplicationCommit;

  @NonNull
  public final AppCompatTextView tvCommonApplicationNullify;

  @NonNull
  public final TextView tvCommonApplicationRetrieve;

  @NonNull
  public final AppCompatTextView tvCommonApplicationUpdate;

  @NonNull
  public final TextView tvCommonBh;

  @NonNull
  public final TextView tvCommonBudget;

  @NonNull
  public final TextView tvCommonPartOne;

  @NonNull
  public final TextView tvCommonPartThree;

  @NonNull
  public final TextView tvCommonPartTwo;

  @NonNull
  public final TextView tvMeetApplicationReimbursement;

  /**
   * The subclass setter writes this field. getItemBean returns it at once, even while the views
   * still show the previous item.
   */
  @Bindable
  protected CommonResponse mItemBean;

  /**
   * The subclass's click handling reads this field at click time, so whatever value it holds when
   * a view is tapped decides who is notified.
   */
  @Bindable
  protected CommonApplicationItemClickListener mItemClickCallBack;

  /**
   * Parameter order is fixed: the subclass passes views in exactly this sequence. Because the
   * fields are final, the references cannot change after construction.
   */
  protected ItemCommonApplicationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HistoryFlowView historyFlowView, WatermarkImageView ivZf, LinearLayout llStatus,
      AppCompatTextView tvCommonApplicationCommit, AppCompatTextView tvCommonApplicationNullify,
      TextView tvCommonApplicationRetrieve, AppCompatTextView tvCommonApplicationUpdate,
      TextView tvCommonBh, TextView tvCommonBudget, TextView tvCommonPartOne,
      TextView tvCommonPartThree, TextView tvCommonPartTwo, TextView tvMeetApplicationReimbursement) {
    // _localFieldCount tells the parent how many observable objects the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.historyFlowView = historyFlowView;
    this.ivZf = ivZf;
    this.llStatus = llStatus;
    this.tvCommonApplicationCommit = tvCommonApplicationCommit;
    this.tvCommonApplicationNullify = tvCommonApplicationNullify;
    this.tvCommonApplicationRetrieve = tvCommonApplicationRetrieve;
    this.tvCommonApplicationUpdate = tvCommonApplicationUpdate;
    this.tvCommonBh = tvCommonBh;
    this.tvCommonBudget = tvCommonBudget;
    this.tvCommonPartOne = tvCommonPartOne;
    this.tvCommonPartThree = tvCommonPartThree;
    this.tvCommonPartTwo = tvCommonPartTwo;
    this.tvMeetApplicationReimbursement = tvMeetApplicationReimbursement;
  }

  /**
   * In the shown subclass, setting this also re-registers observation of the bean, sets a dirty
   * bit and requests a rebind. Assigning mItemBean directly would bypass all of that.
   */
  public abstract void setItemBean(@Nullable CommonResponse itemBean);

  @Nullable
  public CommonResponse getItemBean() {
    return mItemBean;
  }

  /**
   * In the shown subclass, a new listener takes effect on the next click without a view rebind,
   * because clicks read the field when they happen.
   */
  public abstract void setItemClickCallBack(
      @Nullable CommonApplicationItemClickListener itemClickCallBack);

  @Nullable
  public CommonApplicationItemClickListener getItemClickCallBack() {
    return mItemClickCallBack;
  }

  @NonNull
  public static ItemCommonApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds when this is called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ItemCommonApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null here; with attachToRoot true and a non-null root, the new row is added to
    // that parent.
    return ViewDataBinding.<ItemCommonApplicationBinding>inflateInternal(inflater, R.layout.item_common_application, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommonApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ItemCommonApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the row is not attached, and the caller adds it, as an adapter would.
    return ViewDataBinding.<ItemCommonApplicationBinding>inflateInternal(inflater, R.layout.item_common_application, null, false, component);
  }

  @NonNull
  public static ItemCommonApplicationBinding bind(@NonNull View view) {
    // Looks up or creates the binding for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ItemCommonApplicationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from item_common_application, since the binding is
    // chosen by that layout id.
    return (ItemCommonApplicationBinding)bind(component, view, R.layout.item_common_application);
  }
}
