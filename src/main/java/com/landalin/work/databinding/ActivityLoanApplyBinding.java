/*
 * Declares the data binding for the activity_loan_apply layout. It exposes seventeen of the
 * layout's views as final fields and two bindable variables, a LoanApplyBill and a
 * LoanApplyViewModel. The static inflate overloads inflate the layout by its id, and the bind
 * overloads wrap an existing view. Both return this abstract type, so a subclass implements
 * setLoanBill and setViewModel to decide how each variable reaches the views. Callers use the
 * public view fields directly for anything those variables do not drive.
 */
package com.landalin.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landalin.work.R;
import com.landalin.work.ui.loan.model.data.request.LoanApplyBill;
import com.landalin.work.ui.loan.viewModel.LoanApplyViewModel;

public abstract class ActivityLoanApplyBinding extends ViewDataBinding {

  @NonNull
  public final Button btLoanApplyEdit;

  @NonNull
  public final Button btLoanApplySave;

  @NonNull
  public final Button btLoanApplySubmit;

  @NonNull
  public final FrameLayout fmLoanApplyImage;

  @NonNull
  public final LinearLayout llLoanApplyMenu;

  @NonNull
  public final LinearLayout llLoinApplyMask;

  @NonNull
  public final LinearLayout llSelectDate;

  @NonNull
  public final LinearLayout llSqsy;

  @NonNull
  public final TextView loanApplyTvInfo;

  @NonNull
  public final TextView loanApplyTvPayroll;

  @NonNull
  public final RecyclerView rcvLoanApplyAccount;

  @NonNull
  public final TextView tvLoanApplyCoin;

  @NonNull
  public final TextView tvLoanApplyCoinType;

  @NonNull
  public final TextView tvLoanApplyDate;

  @NonNull
  public final TextView tvStandardCoinName;

  @NonNull
  public final View viewSelectDate;

  @NonNull
  public final View viewSelectZKBZ;

  /**
   * The bill being edited; it is written only through the subclass's setLoanBill and is null until
   * set.
   */
  @Bindable
  protected LoanApplyBill mLoanBill;

  /**
   * The screen's view model, kept separately from the bill so that the two can be set
   * independently.
   */
  @Bindable
  protected LoanApplyViewModel mViewModel;

  /**
   * Each view argument is stored in the field of the same name, and the local field count goes to
   * ViewDataBinding for its change tracking.
   */
  protected ActivityLoanApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btLoanApplyEdit, Button btLoanApplySave, Button btLoanApplySubmit,
      FrameLayout fmLoanApplyImage, LinearLayout llLoanApplyMenu, LinearLayout llLoinApplyMask,
      LinearLayout llSelectDate, LinearLayout llSqsy, TextView loanApplyTvInfo,
      TextView loanApplyTvPayroll, RecyclerView rcvLoanApplyAccount, TextView tvLoanApplyCoin,
      TextView tvLoanApplyCoinType, TextView tvLoanApplyDate, TextView tvStandardCoinName,
      View viewSelectDate, View viewSelectZKBZ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLoanApplyEdit = btLoanApplyEdit;
    this.btLoanApplySave = btLoanApplySave;
    this.btLoanApplySubmit = btLoanApplySubmit;
    this.fmLoanApplyImage = fmLoanApplyImage;
    this.llLoanApplyMenu = llLoanApplyMenu;
    this.llLoinApplyMask = llLoinApplyMask;
    this.llSelectDate = llSelectDate;
    this.llSqsy = llSqsy;
    this.loanApplyTvInfo = loanApplyTvInfo;
    this.loanApplyTvPayroll = loanApplyTvPayroll;
    this.rcvLoanApplyAccount = rcvLoanApplyAccount;
    this.tvLoanApplyCoin = tvLoanApplyCoin;
    this.tvLoanApplyCoinType = tvLoanApplyCoinType;
    this.tvLoanApplyDate = tvLoanApplyDate;
    this.tvStandardCoinName = tvStandardCoinName;
    this.viewSelectDate = viewSelectDate;
    this.viewSelectZKBZ = viewSelectZKBZ;
  }

  /**
   * Left to the subclass so that assigning a bill can also mark the dependent views for rebinding
   * rather than only storing the value.
   */
  public abstract void setLoanBill(@Nullable LoanApplyBill loanBill);

  @Nullable
  public LoanApplyBill getLoanBill() {
    return mLoanBill;
  }

  /**
   * As with setLoanBill, the subclass stores the value and triggers the rebind.
   */
  public abstract void setViewModel(@Nullable LoanApplyViewModel viewModel);

  @Nullable
  public LoanApplyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoanApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil's default component; the overloads
    // that take one are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoanApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_loan_apply and returns it typed as this binding;
    // attachToRoot controls whether the result is added to root.
    return ViewDataBinding.<ActivityLoanApplyBinding>inflateInternal(inflater, R.layout.activity_loan_apply, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoanApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoanApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityLoanApplyBinding>inflateInternal(inflater, R.layout.activity_loan_apply, null, false, component);
  }

  public static ActivityLoanApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoanApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from activity_loan_apply, using the given component.
    return (ActivityLoanApplyBinding)bind(component, view, R.layout.activity_loan_apply);
  }
}
