/*
 * Declares the view handles and the two bindable variables for the activity_bank_card_add layout,
 * plus the static entry points that create a binding for it. Callers either inflate the layout
 * with one of the inflate overloads or wrap an already inflated view with bind. Both paths end in
 * ViewDataBinding code, which builds the concrete subclass and fills the final view fields. The
 * variables are then supplied through setBankcard and setViewModel, whose bodies live in the
 * subclass; the getters here only return the stored references.
 */
package com.landalin.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.me.R;
import com.landalin.me.ui.bankcard.model.data.Bankcard;
import com.landalin.me.ui.bankcard.viewmodel.BankCardAddViewModel;

public abstract class ActivityBankCardAddBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bankcardAddIvOcr;

  @NonNull
  public final EditText businessTvProjectType;

  @NonNull
  public final FrameLayout flBankcardToolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CheckBox ivCurrentPassword;

  @NonNull
  public final SwitchCompat switchSlideRinging;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the last Bankcard stored by the subclass setter and is read on each rebind pass; it is
   * null until one is set.
   */
  @Bindable
  protected Bankcard mBankcard;

  @Bindable
  protected BankCardAddViewModel mViewModel;

  /**
   * Receives views the subclass has already located; _localFieldCount tells the base class how
   * many observable slots to reserve.
   */
  protected ActivityBankCardAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bankcardAddIvOcr, EditText businessTvProjectType, FrameLayout flBankcardToolbar,
      ImageView ivBack, CheckBox ivCurrentPassword, SwitchCompat switchSlideRinging,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankcardAddIvOcr = bankcardAddIvOcr;
    this.businessTvProjectType = businessTvProjectType;
    this.flBankcardToolbar = flBankcardToolbar;
    this.ivBack = ivBack;
    this.ivCurrentPassword = ivCurrentPassword;
    this.switchSlideRinging = switchSlideRinging;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation must store the object and schedule a rebind; getBankcard returns whatever
   * was last stored, possibly null.
   */
  public abstract void setBankcard(@Nullable Bankcard bankcard);

  @Nullable
  public Bankcard getBankcard() {
    return mBankcard;
  }

  public abstract void setViewModel(@Nullable BankCardAddViewModel viewModel);

  @Nullable
  public BankCardAddViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
   * layout params.
   */
  @NonNull
  public static ActivityBankCardAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBankCardAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBankCardAddBinding>inflateInternal(inflater, R.layout.activity_bank_card_add, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static ActivityBankCardAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBankCardAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBankCardAddBinding>inflateInternal(inflater, R.layout.activity_bank_card_add, null, false, component);
  }

  /**
   * Works only on a view inflated from activity_bank_card_add; the layout id lets the library pick
   * this binding type.
   */
  public static ActivityBankCardAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBankCardAddBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBankCardAddBinding)bind(component, view, R.layout.activity_bank_card_add);
  }
}
