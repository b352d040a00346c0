/*
 * Declares the binding for the item_banner_loan layout. It holds one TextView and three bindable
 * variables: a loan record, a callback and a coin record. It also supplies inflate and bind
 * factories tied to R.layout.item_banner_loan. The setters are abstract, so a concrete binding
 * decides how each new value marks views for refresh.
 */
package com.landalin.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.work.R;
import com.landalin.work.ui.loan.model.data.response.CoinInfo;
import com.landalin.work.ui.loan.model.data.response.LoanInfo;
import com.landalin.work.ui.loan.viewModel.MyLoanViewModel;

public abstract class ItemBannerLoanBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBannerItem;

  @Bindable
  protected LoanInfo mLoanInfo;

  @Bindable
  protected MyLoanViewModel.LoanItemCallBack mLoanItemCallBack;

  @Bindable
  protected CoinInfo mCoin;

  /**
   * Called by a concrete subclass, which supplies the view found in the inflated layout and the
   * number of observable fields it tracks.
   */
  protected ItemBannerLoanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBannerItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBannerItem = tvBannerItem;
  }

  public abstract void setLoanInfo(@Nullable LoanInfo loanInfo);

  @Nullable
  public LoanInfo getLoanInfo() {
    return mLoanInfo;
  }

  public abstract void setLoanItemCallBack(@Nullable MyLoanViewModel.LoanItemCallBack loanItemCallBack);

  @Nullable
  public MyLoanViewModel.LoanItemCallBack getLoanItemCallBack() {
    return mLoanItemCallBack;
  }

  public abstract void setCoin(@Nullable CoinInfo coin);

  @Nullable
  public CoinInfo getCoin() {
    return mCoin;
  }

  /**
   * Uses DataBindingUtil's default binding component. attachToParent decides whether the new view
   * is added to root.
   */
  @NonNull
  public static ItemBannerLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBannerLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemBannerLoanBinding>inflateInternal(inflater, R.layout.item_banner_loan, root, attachToParent, component);
  }

  /**
   * Inflates with no parent, so no layout params from a parent are applied to the new root view.
   */
  @NonNull
  public static ItemBannerLoanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBannerLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBannerLoanBinding>inflateInternal(inflater, R.layout.item_banner_loan, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, again using the default component.
   */
  public static ItemBannerLoanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBannerLoanBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBannerLoanBinding)bind(component, view, R.layout.item_banner_loan);
  }
}
