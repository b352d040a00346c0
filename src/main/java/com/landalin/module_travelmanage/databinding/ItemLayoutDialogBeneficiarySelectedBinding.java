/*
 * Holds the typed view references and bindable variables for a beneficiary row layout, plus static
 * factories that inflate that layout or attach to a view already inflated from it. Each inflate or
 * bind path ends in ViewDataBinding, which locates the avatar, name and money views and passes
 * them to the constructor. The three variables are a click callback, the row's LoanApplyItemBean
 * and a RecyclerView.ViewHolder. Each is kept in a protected field that its getter returns, while
 * its setter is abstract, so a subclass decides how setting it updates the views.
 */
package com.landalin.module_travelmanage.databinding;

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

import com.landalin.module_travelmanage.R;
import com.landalin.module_travelmanage.bean.LoanApplyItemBean;
import com.landalin.module_travelmanage.dialog.BeneficiarySelectedDialog;

public abstract class ItemLayoutDialogBeneficiarySelectedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPersonAvatar;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneySign;

  @NonNull
  public final TextView tvMoneyTag;

  @NonNull
  public final TextView tvPersonName;

  /**
   * Protected so a subclass setter can write it; the getter returns whatever was last set, and
   * null until then.
   */
  @Bindable
  protected BeneficiarySelectedDialog.ItemOptCallback mItemClickOpt;

  @Bindable
  protected LoanApplyItemBean mItemBean;

  @Bindable
  protected RecyclerView.ViewHolder mViewHolder;

  /**
   * The views arrive already located in the inflated hierarchy; the constructor only keeps them,
   * and _localFieldCount passes to the superclass unchanged.
   */
  protected ItemLayoutDialogBeneficiarySelectedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPersonAvatar, TextView tvMoney, TextView tvMoneySign,
      TextView tvMoneyTag, TextView tvPersonName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPersonAvatar = ivPersonAvatar;
    this.tvMoney = tvMoney;
    this.tvMoneySign = tvMoneySign;
    this.tvMoneyTag = tvMoneyTag;
    this.tvPersonName = tvPersonName;
  }

  public abstract void setItemClickOpt(@Nullable BeneficiarySelectedDialog.ItemOptCallback itemClickOpt);

  @Nullable
  public BeneficiarySelectedDialog.ItemOptCallback getItemClickOpt() {
    return mItemClickOpt;
  }

  public abstract void setItemBean(@Nullable LoanApplyItemBean itemBean);

  @Nullable
  public LoanApplyItemBean getItemBean() {
    return mItemBean;
  }

  public abstract void setViewHolder(@Nullable RecyclerView.ViewHolder viewHolder);

  @Nullable
  public RecyclerView.ViewHolder getViewHolder() {
    return mViewHolder;
  }

  @NonNull
  public static ItemLayoutDialogBeneficiarySelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil, so callers that have no
    // custom component use this form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutDialogBeneficiarySelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new row is added to root at once; with false, root only supplies
    // layout parameters and the caller attaches the view itself.
    return ViewDataBinding.<ItemLayoutDialogBeneficiarySelectedBinding>inflateInternal(inflater, R.layout.item_layout_dialog_beneficiary_selected, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutDialogBeneficiarySelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutDialogBeneficiarySelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the XML layout parameters of the root element are not resolved against any
    // container.
    return ViewDataBinding.<ItemLayoutDialogBeneficiarySelectedBinding>inflateInternal(inflater, R.layout.item_layout_dialog_beneficiary_selected, null, false, component);
  }

  public static ItemLayoutDialogBeneficiarySelectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutDialogBeneficiarySelectedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of item_layout_dialog_beneficiary_selected, whose id
    // tells ViewDataBinding which binding to produce.
    return (ItemLayoutDialogBeneficiarySelectedBinding)bind(component, view, R.layout.item_layout_dialog_beneficiary_selected);
  }
}
