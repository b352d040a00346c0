/*
 * Declares the binding for one loan-application card item. It holds eight view fields, three
 * bindable variables (the row's ViewHolder, an option callback and the LoanApplyItemBean data) and
 * static factories for item_layout_loan_apply_dialog. The getters return the protected fields that
 * the subclass's setters store. The @Bindable marks let each setter's notifyPropertyChanged reach
 * observers under that variable's BR id.
 */
package com.landalin.module_travelmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landalin.module_travelmanage.R;
import com.landalin.module_travelmanage.bean.LoanApplyItemBean;
import com.landalin.module_travelmanage.bind_adapters.LoanApplyViewAdapters;

public abstract class ItemLayoutLoanApplyDialogBinding extends ViewDataBinding {
  /**
   * These view references are final and fixed at construction; the subclass passes them from its
   * mapped bindings array.
   */
  @NonNull
  public final EditText editLoanMoney;

  @NonNull
  public final ImageView ivBankBg;

  @NonNull
  public final ImageView ivBankIcon;

  @NonNull
  public final ImageView ivCheckPettyCash;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivLoanMoneyEdit;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvPersonInfo;

  /**
   * Null until setViewHolder is called. The subclass's click handler needs it to report the row
   * position and ignores taps while it is null.
   */
  @Nullable
  public RecyclerView.ViewHolder getViewHolder() {
    return mViewHolder;
  }

  public abstract void setViewHolder(@Nullable RecyclerView.ViewHolder viewHolder);

  /**
   * Null until set. While it is null, a tap on the petty-cash icon does nothing.
   */
  @Nullable
  public LoanApplyViewAdapters.LoanApplyOptCallback getItemOptCallback() {
    return mItemOptCallback;
  }

  public abstract void setItemOptCallback(@Nullable LoanApplyViewAdapters.LoanApplyOptCallback itemOptCallback);

  /**
   * Null until set. A null item binds as disabled inputs, the unchecked petty-cash icon and no
   * bank name.
   */
  @Nullable
  public LoanApplyItemBean getItemData() {
    return mItemData;
  }

  public abstract void setItemData(@Nullable LoanApplyItemBean itemData);

  /**
   * All three variables are protected so that the subclass's setters and click handler can read
   * and write them directly.
   */
  @Nullable
  @Bindable
  protected RecyclerView.ViewHolder mViewHolder;

  @Nullable
  @Bindable
  protected LoanApplyViewAdapters.LoanApplyOptCallback mItemOptCallback;

  @Nullable
  @Bindable
  protected LoanApplyItemBean mItemData;

  /**
   * The parameter order decides which mapped slot lands in which field, so the subclass's argument
   * list must follow it exactly.
   */
  protected ItemLayoutLoanApplyDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editLoanMoney, ImageView ivBankBg, ImageView ivBankIcon,
      ImageView ivCheckPettyCash, ImageView ivDelete, ImageView ivLoanMoneyEdit,
      TextView tvBankName, TextView tvPersonInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editLoanMoney = editLoanMoney;
    this.ivBankBg = ivBankBg;
    this.ivBankIcon = ivBankIcon;
    this.ivCheckPettyCash = ivCheckPettyCash;
    this.ivDelete = ivDelete;
    this.ivLoanMoneyEdit = ivLoanMoneyEdit;
    this.tvBankName = tvBankName;
    this.tvPersonInfo = tvPersonInfo;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
   * params.
   */
  @NonNull
  public static ItemLayoutLoanApplyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutLoanApplyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemLayoutLoanApplyDialogBinding>inflateInternal(inflater, R.layout.item_layout_loan_apply_dialog, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and without attaching, which suits callers that add the view
   * themselves.
   */
  @NonNull
  public static ItemLayoutLoanApplyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutLoanApplyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemLayoutLoanApplyDialogBinding>inflateInternal(inflater, R.layout.item_layout_loan_apply_dialog, null, false, bindingComponent);
  }

  /**
   * Binds a view of this layout that is already inflated, using the default component.
   */
  public static ItemLayoutLoanApplyDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutLoanApplyDialogBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemLayoutLoanApplyDialogBinding)bind(bindingComponent, view, R.layout.item_layout_loan_apply_dialog);
  }
}
