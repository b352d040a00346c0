/*
 * Base binding type for the bank-card list row. It exposes eight views of
 * R.layout.item_layout_bank_card and two bindable variables, a Bankcard and a BankCardViewModel.
 * Static inflate and bind methods create or attach the binding, while a subclass implements the
 * setters that flag changes and schedule rebinding.
 */
package com.landalin.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.me.R;
import com.landalin.me.ui.bankcard.model.data.Bankcard;
import com.landalin.me.ui.bankcard.viewmodel.BankCardViewModel;

public abstract class ItemLayoutBankCardBinding extends ViewDataBinding {

  @NonNull
  public final CheckBox bankCardTextDefault;

  @NonNull
  public final ImageView bankIcon;

  @NonNull
  public final ImageView bankcardIvEdit;

  @NonNull
  public final ConstraintLayout frameListCardItem;

  @NonNull
  public final CheckBox ivCurrentPassword;

  @NonNull
  public final TextView txtBankName;

  @NonNull
  public final TextView txtBankNo;

  @NonNull
  public final TextView txtPersonName;

  /**
   * Read back by getBankcard and written only through the subclass's setBankcard, so each change
   * is flagged for rebinding.
   */
  @Bindable
  protected Bankcard mBankcard;

  /**
   * Same pattern as mBankcard, for the view model.
   */
  @Bindable
  protected BankCardViewModel mViewModel;

  /**
   * The subclass passes in the captured views in this order after mapping the inflated layout;
   * _localFieldCount is how many observable variables it tracks.
   */
  protected ItemLayoutBankCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox bankCardTextDefault, ImageView bankIcon, ImageView bankcardIvEdit,
      ConstraintLayout frameListCardItem, CheckBox ivCurrentPassword, TextView txtBankName,
      TextView txtBankNo, TextView txtPersonName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankCardTextDefault = bankCardTextDefault;
    this.bankIcon = bankIcon;
    this.bankcardIvEdit = bankcardIvEdit;
    this.frameListCardItem = frameListCardItem;
    this.ivCurrentPassword = ivCurrentPassword;
    this.txtBankName = txtBankName;
    this.txtBankNo = txtBankNo;
    this.txtPersonName = txtPersonName;
  }

  /**
   * Abstract so the concrete binding can record the change and request a rebind.
   */
  public abstract void setBankcard(@Nullable Bankcard bankcard);

  @Nullable
  public Bankcard getBankcard() {
    return mBankcard;
  }

  public abstract void setViewModel(@Nullable BankCardViewModel viewModel);

  @Nullable
  public BankCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemLayoutBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false leaves the new row unattached, with root used only for layout params;
    // inflateInternal picks the concrete binding for the layout.
    return ViewDataBinding.<ItemLayoutBankCardBinding>inflateInternal(inflater, R.layout.item_layout_bank_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no parent layout params.
    return ViewDataBinding.<ItemLayoutBankCardBinding>inflateInternal(inflater, R.layout.item_layout_bank_card, null, false, component);
  }

  public static ItemLayoutBankCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutBankCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ItemLayoutBankCardBinding)bind(component, view, R.layout.item_layout_bank_card);
  }
}
