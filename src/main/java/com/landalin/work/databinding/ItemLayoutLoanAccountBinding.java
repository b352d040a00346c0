/*
 * Declares the eight views and the three bindable values of the loan account item, and provides
 * static factories that either inflate item_layout_loan_account or bind an existing view of it.
 * The setters are abstract, so any rebind logic lives in a subclass. The getters return whatever
 * the subclass last stored.
 */
package com.landalin.work.databinding;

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

import com.landalin.work.R;
import com.landalin.work.ui.loan.model.data.BankcardUIInfo;
import com.landalin.work.ui.loan.model.data.request.LoanAccount;

public abstract class ItemLayoutLoanAccountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAccountBankIcon;

  @NonNull
  public final TextView tvAccountBankName;

  @NonNull
  public final TextView tvAccountCoinKind;

  @NonNull
  public final TextView tvAccountCoinKindText;

  @NonNull
  public final TextView tvAccountRate;

  @NonNull
  public final TextView tvAccountRateText;

  @NonNull
  public final TextView tvLoanAccount;

  @NonNull
  public final TextView tvLoanAmount;

  /**
   * This is a boxed Boolean, so it can be null as well as true or false when it has never been
   * set. A caller that unboxes getUseForeignCoins into a boolean gets a NullPointerException in
   * the null case.
   */
  @Bindable
  protected Boolean mUseForeignCoins;

  /**
   * Holds a LoanAccount, which is a different type from the AccountInfo used by
   * ItemLayoutAccountBinding, although both bindings pair it with a BankcardUIInfo.
   */
  @Bindable
  protected LoanAccount mAccount;

  @Bindable
  protected BankcardUIInfo mCardUI;

  /**
   * The views must be passed in the parameter order shown. Seven of them share the TextView type,
   * so swapping two would still compile and bind the wrong widgets.
   */
  protected ItemLayoutLoanAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAccountBankIcon, TextView tvAccountBankName, TextView tvAccountCoinKind,
      TextView tvAccountCoinKindText, TextView tvAccountRate, TextView tvAccountRateText,
      TextView tvLoanAccount, TextView tvLoanAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAccountBankIcon = ivAccountBankIcon;
    this.tvAccountBankName = tvAccountBankName;
    this.tvAccountCoinKind = tvAccountCoinKind;
    this.tvAccountCoinKindText = tvAccountCoinKindText;
    this.tvAccountRate = tvAccountRate;
    this.tvAccountRateText = tvAccountRateText;
    this.tvLoanAccount = tvLoanAccount;
    this.tvLoanAmount = tvLoanAmount;
  }

  /**
   * Implementations store the value and schedule a rebind; this class only declares the setter.
   */
  public abstract void setUseForeignCoins(@Nullable Boolean useForeignCoins);

  @Nullable
  public Boolean getUseForeignCoins() {
    return mUseForeignCoins;
  }

  public abstract void setAccount(@Nullable LoanAccount account);

  @Nullable
  public LoanAccount getAccount() {
    return mAccount;
  }

  public abstract void setCardUI(@Nullable BankcardUIInfo cardUI);

  @Nullable
  public BankcardUIInfo getCardUI() {
    return mCardUI;
  }

  @NonNull
  public static ItemLayoutLoanAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutLoanAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params for the inflated view. When it
    // is true, the view is added to root.
    return ViewDataBinding.<ItemLayoutLoanAccountBinding>inflateInternal(inflater, R.layout.item_layout_loan_account, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutLoanAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutLoanAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated without a container's layout params and is left
    // unattached.
    return ViewDataBinding.<ItemLayoutLoanAccountBinding>inflateInternal(inflater, R.layout.item_layout_loan_account, null, false, component);
  }

  public static ItemLayoutLoanAccountBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutLoanAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_layout_loan_account.
    return (ItemLayoutLoanAccountBinding)bind(component, view, R.layout.item_layout_loan_account);
  }
}
