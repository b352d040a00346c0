/*
 * Declares the binding type for the add-button item layout: one Button field, one bindable
 * callback and static factories that inflate or bind item_layout_loan_apply_dialog_add_btn. The
 * setter is abstract; ItemLayoutLoanApplyDialogAddBtnBindingImpl implements it and applies the
 * callback to the button.
 */
package com.landalin.module_travelmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.module_travelmanage.R;
import com.landalin.module_travelmanage.bind_adapters.LoanApplyViewAdapters;

public abstract class ItemLayoutLoanApplyDialogAddBtnBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAdd;

  /**
   * Returns whatever setItemOptCallback last stored, or null before any call.
   */
  @Nullable
  public LoanApplyViewAdapters.LoanApplyOptCallback getItemOptCallback() {
    return mItemOptCallback;
  }

  public abstract void setItemOptCallback(@Nullable LoanApplyViewAdapters.LoanApplyOptCallback itemOptCallback);

  @Nullable
  @Bindable
  protected LoanApplyViewAdapters.LoanApplyOptCallback mItemOptCallback;

  /**
   * The subclass locates the views and passes them in. _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  protected ItemLayoutLoanApplyDialogAddBtnBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
  }

  /**
   * Uses the app-wide default DataBindingComponent. attachToRoot decides whether the new view is
   * added to root.
   */
  @NonNull
  public static ItemLayoutLoanApplyDialogAddBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutLoanApplyDialogAddBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemLayoutLoanApplyDialogAddBtnBinding>inflateInternal(inflater, R.layout.item_layout_loan_apply_dialog_add_btn, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so no container supplies layout params to the new root view.
   */
  @NonNull
  public static ItemLayoutLoanApplyDialogAddBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutLoanApplyDialogAddBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemLayoutLoanApplyDialogAddBtnBinding>inflateInternal(inflater, R.layout.item_layout_loan_apply_dialog_add_btn, null, false, bindingComponent);
  }

  /**
   * Binds a view of this layout that is already inflated instead of creating a new one.
   */
  public static ItemLayoutLoanApplyDialogAddBtnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutLoanApplyDialogAddBtnBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemLayoutLoanApplyDialogAddBtnBinding)bind(bindingComponent, view, R.layout.item_layout_loan_apply_dialog_add_btn);
  }
}
