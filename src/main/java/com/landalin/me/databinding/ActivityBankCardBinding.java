/*
 * Declares the view handles and the bindable view model for the activity_bank_card layout, plus
 * static factories that inflate that layout or wrap an existing view of it. The overloads without
 * a component pass DataBindingUtil's default component to their deprecated counterparts. All of
 * them end in ViewDataBinding, which builds the concrete subclass and fills bankcardRefresh and
 * rcvBankcardList.
 */
package com.landalin.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.landalin.me.R;
import com.landalin.me.ui.bankcard.viewmodel.BankCardViewModel;

public abstract class ActivityBankCardBinding extends ViewDataBinding {
  @NonNull
  public final TwinklingRefreshLayout bankcardRefresh;

  @NonNull
  public final RecyclerView rcvBankcardList;

  /**
   * Holds whatever the subclass setter last stored; getViewModel returns it unchanged, possibly
   * null.
   */
  @Bindable
  protected BankCardViewModel mViewModel;

  /**
   * Both views come from the subclass's mapped bindings array; _localFieldCount tells the base how
   * many observable slots to reserve.
   */
  protected ActivityBankCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TwinklingRefreshLayout bankcardRefresh, RecyclerView rcvBankcardList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankcardRefresh = bankcardRefresh;
    this.rcvBankcardList = rcvBankcardList;
  }

  public abstract void setViewModel(@Nullable BankCardViewModel viewModel);

  @Nullable
  public BankCardViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the inflated layout is not added
   * to it.
   */
  @NonNull
  public static ActivityBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBankCardBinding>inflateInternal(inflater, R.layout.activity_bank_card, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static ActivityBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBankCardBinding>inflateInternal(inflater, R.layout.activity_bank_card, null, false, component);
  }

  /**
   * The view must come from activity_bank_card; the layout id lets the library pick this binding
   * type.
   */
  public static ActivityBankCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBankCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBankCardBinding)bind(component, view, R.layout.activity_bank_card);
  }
}
