/*
 * Declares the view handles and bindable variables for a borrow-reserve row: a selection check
 * box, a money input, an avatar, and text views for bank info, name, tag and money sign. Four
 * variables drive the row: a ViewHolder, the row's LoanApplyItemBean, a
 * BorrowReserveDialog.ItemOptCallback and a nullable isPreview flag. Each is kept in a protected
 * field with a getter and an abstract setter. ItemLayoutDialogBorrowReserveBindingImpl implements
 * those setters. It turns each one into a dirty bit and a rebind that writes bean data into the
 * views, and it reports check and text changes back through the callback. The static inflate and
 * bind methods build the binding from item_layout_dialog_borrow_reserve.
 */
package com.landalin.module_travelmanage.databinding;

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

import com.landalin.commonviews.widget.SmartHintEditText;
import com.landalin.module_travelmanage.R;
import com.landalin.module_travelmanage.bean.LoanApplyItemBean;
import com.landalin.module_travelmanage.dialog.BorrowReserveDialog;

public abstract class ItemLayoutDialogBorrowReserveBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbxSelectReserve;

  @NonNull
  public final SmartHintEditText editInputMoney;

  @NonNull
  public final ImageView ivPersonAvatar;

  @NonNull
  public final TextView tvBankInfo;

  @NonNull
  public final TextView tvBorrowMoneyTag;

  @NonNull
  public final TextView tvMoneySign;

  @NonNull
  public final TextView tvName;

  /**
   * The subclass asks this holder for its layout position when an event fires, so the callback
   * gets the row's current index and not one captured at bind time.
   */
  @Bindable
  protected RecyclerView.ViewHolder mViewHolder;

  @Bindable
  protected LoanApplyItemBean mItemBean;

  /**
   * Read only when the user toggles the check box or edits the amount; while it is null those
   * events are dropped.
   */
  @Bindable
  protected BorrowReserveDialog.ItemOptCallback mItemOptCallback;

  /**
   * Boxed, so it can be null; the subclass unboxes null as false, which leaves the check box and
   * the amount input enabled.
   */
  @Bindable
  protected Boolean mIsPreview;

  /**
   * Arguments come in the order the subclass pulls them from its bindings array; tvBorrowMoneyTag
   * and tvMoneySign are passed in but receive no bound values there.
   */
  protected ItemLayoutDialogBorrowReserveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbxSelectReserve, SmartHintEditText editInputMoney,
      ImageView ivPersonAvatar, TextView tvBankInfo, TextView tvBorrowMoneyTag, TextView tvMoneySign,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbxSelectReserve = cbxSelectReserve;
    this.editInputMoney = editInputMoney;
    this.ivPersonAvatar = ivPersonAvatar;
    this.tvBankInfo = tvBankInfo;
    this.tvBorrowMoneyTag = tvBorrowMoneyTag;
    this.tvMoneySign = tvMoneySign;
    this.tvName = tvName;
  }

  public abstract void setViewHolder(@Nullable RecyclerView.ViewHolder viewHolder);

  @Nullable
  public RecyclerView.ViewHolder getViewHolder() {
    return mViewHolder;
  }

  public abstract void setItemBean(@Nullable LoanApplyItemBean itemBean);

  @Nullable
  public LoanApplyItemBean getItemBean() {
    return mItemBean;
  }

  public abstract void setItemOptCallback(@Nullable BorrowReserveDialog.ItemOptCallback itemOptCallback);

  @Nullable
  public BorrowReserveDialog.ItemOptCallback getItemOptCallback() {
    return mItemOptCallback;
  }

  public abstract void setIsPreview(@Nullable Boolean isPreview);

  @Nullable
  public Boolean getIsPreview() {
    return mIsPreview;
  }

  @NonNull
  public static ItemLayoutDialogBorrowReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutDialogBorrowReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false lets a RecyclerView adapter attach the row itself while root still
    // supplies layout parameters.
    return ViewDataBinding.<ItemLayoutDialogBorrowReserveBinding>inflateInternal(inflater, R.layout.item_layout_dialog_borrow_reserve, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutDialogBorrowReserveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutDialogBorrowReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root element's XML layout parameters are not resolved against a container.
    return ViewDataBinding.<ItemLayoutDialogBorrowReserveBinding>inflateInternal(inflater, R.layout.item_layout_dialog_borrow_reserve, null, false, component);
  }

  public static ItemLayoutDialogBorrowReserveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutDialogBorrowReserveBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of item_layout_dialog_borrow_reserve; that layout id selects which
    // binding ViewDataBinding creates before the cast.
    return (ItemLayoutDialogBorrowReserveBinding)bind(component, view, R.layout.item_layout_dialog_borrow_reserve);
  }
}
