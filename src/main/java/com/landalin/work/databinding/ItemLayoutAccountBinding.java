/*
 * Declares the views and the two bindable values of the account list item, and offers static
 * factories that either inflate item_layout_account or bind an existing view of it. The subclass
 * setters write mAccount and mCardUI; the getters here only return them.
 */
package com.landalin.work.databinding;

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

import com.landalin.work.R;
import com.landalin.work.ui.loan.model.data.BankcardUIInfo;
import com.landalin.work.ui.loan.model.data.response.AccountInfo;

public abstract class ItemLayoutAccountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAccountBankIcon;

  /**
   * Holds a CheckBox. The subclass keeps its checked state in step with the account's selected
   * value in both directions.
   */
  @NonNull
  public final CheckBox ivAccountCheckPettyCash;

  @NonNull
  public final TextView tvAccountBankName;

  @Bindable
  protected AccountInfo mAccount;

  @Bindable
  protected BankcardUIInfo mCardUI;

  /**
   * The views arrive already located by the subclass. They are final, so they stay fixed for the
   * life of the binding.
   */
  protected ItemLayoutAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAccountBankIcon, CheckBox ivAccountCheckPettyCash, TextView tvAccountBankName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAccountBankIcon = ivAccountBankIcon;
    this.ivAccountCheckPettyCash = ivAccountCheckPettyCash;
    this.tvAccountBankName = tvAccountBankName;
  }

  /**
   * Implementations store the account and schedule a rebind; this class holds no binding logic of
   * its own.
   */
  public abstract void setAccount(@Nullable AccountInfo account);

  @Nullable
  public AccountInfo getAccount() {
    return mAccount;
  }

  public abstract void setCardUI(@Nullable BankcardUIInfo cardUI);

  @Nullable
  public BankcardUIInfo getCardUI() {
    return mCardUI;
  }

  @NonNull
  public static ItemLayoutAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params for the inflated view. When it
    // is true, the view is added to root.
    return ViewDataBinding.<ItemLayoutAccountBinding>inflateInternal(inflater, R.layout.item_layout_account, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated without a container's layout params and is left
    // unattached.
    return ViewDataBinding.<ItemLayoutAccountBinding>inflateInternal(inflater, R.layout.item_layout_account, null, false, component);
  }

  public static ItemLayoutAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_layout_account.
    return (ItemLayoutAccountBinding)bind(component, view, R.layout.item_layout_account);
  }
}
