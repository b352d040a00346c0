/*
 * Declares the views of the entertain-apply layout as final fields, plus two bindable variables:
 * an EntertainApply object and an EntertainApplyViewModel, whose setters are left to a concrete
 * subclass. The static inflate and bind factories all target R.layout.activity_entertain_apply and
 * return that subclass typed as this class. Code using it reads inputs such as the
 * AppCompatEditText fields directly and supplies data through setEntertain and setViewModel.
 */
package com.landalin.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.work.R;
import com.landalin.work.ui.entertain.model.data.EntertainApply;
import com.landalin.work.ui.entertain.viewmodel.EntertainApplyViewModel;

public abstract class ActivityEntertainApplyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etDrinksAmount;

  @NonNull
  public final AppCompatEditText etEntertainReason;

  @NonNull
  public final AppCompatEditText etEntertainRemark;

  @NonNull
  public final AppCompatEditText etEntertainTarget;

  @NonNull
  public final AppCompatEditText etReckonAmount;

  @NonNull
  public final FrameLayout flEntertainApplyImage;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout tbEntertainApply;

  @NonNull
  public final TextView tvCoinSymbol;

  @NonNull
  public final TextView tvCopyBill;

  @NonNull
  public final TextView tvDrinksTitle;

  @NonNull
  public final TextView tvEntertainConvert;

  @NonNull
  public final TextView tvEntertainRate;

  @NonNull
  public final TextView tvEntertainReasonTitle;

  @NonNull
  public final TextView tvEntertainRemarkTitle;

  @NonNull
  public final TextView tvEntertainTargetTitle;

  @NonNull
  public final TextView tvEntertainType;

  @NonNull
  public final TextView tvHistory;

  /**
   * Form data returned by getEntertain, held apart from mViewModel so each can be replaced on its
   * own.
   */
  @Bindable
  protected EntertainApply mEntertain;

  /**
   * View model returned by getViewModel; both bindable variables stay null until their setters
   * run.
   */
  @Bindable
  protected EntertainApplyViewModel mViewModel;

  /**
   * Takes the views in parameter order and stores each once. The five edit texts share a type, so
   * swapping two of those arguments would still compile yet wire the wrong view to a field.
   */
  protected ActivityEntertainApplyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText etDrinksAmount, AppCompatEditText etEntertainReason,
      AppCompatEditText etEntertainRemark, AppCompatEditText etEntertainTarget,
      AppCompatEditText etReckonAmount, FrameLayout flEntertainApplyImage, ImageView ivBack,
      ConstraintLayout tbEntertainApply, TextView tvCoinSymbol, TextView tvCopyBill,
      TextView tvDrinksTitle, TextView tvEntertainConvert, TextView tvEntertainRate,
      TextView tvEntertainReasonTitle, TextView tvEntertainRemarkTitle,
      TextView tvEntertainTargetTitle, TextView tvEntertainType, TextView tvHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDrinksAmount = etDrinksAmount;
    this.etEntertainReason = etEntertainReason;
    this.etEntertainRemark = etEntertainRemark;
    this.etEntertainTarget = etEntertainTarget;
    this.etReckonAmount = etReckonAmount;
    this.flEntertainApplyImage = flEntertainApplyImage;
    this.ivBack = ivBack;
    this.tbEntertainApply = tbEntertainApply;
    this.tvCoinSymbol = tvCoinSymbol;
    this.tvCopyBill = tvCopyBill;
    this.tvDrinksTitle = tvDrinksTitle;
    this.tvEntertainConvert = tvEntertainConvert;
    this.tvEntertainRate = tvEntertainRate;
    this.tvEntertainReasonTitle = tvEntertainReasonTitle;
    this.tvEntertainRemarkTitle = tvEntertainRemarkTitle;
    this.tvEntertainTargetTitle = tvEntertainTargetTitle;
    this.tvEntertainType = tvEntertainType;
    this.tvHistory = tvHistory;
  }

  /**
   * Abstract so the subclass can flag its own dirty state and request a rebind, not just store the
   * model.
   */
  public abstract void setViewModel(@Nullable EntertainApplyViewModel viewModel);

  @Nullable
  public EntertainApplyViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Same contract as setViewModel, applied to the entertain data object; null is accepted.
   */
  public abstract void setEntertain(@Nullable EntertainApply entertain);

  @Nullable
  public EntertainApply getEntertain() {
    return mEntertain;
  }

  /**
   * Uses the default component; root supplies layout parameters and receives the tree only when
   * attachToRoot is true.
   */
  @NonNull
  public static ActivityEntertainApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form that every rooted inflate call reaches.
   */
  @NonNull
  @Deprecated
  public static ActivityEntertainApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEntertainApplyBinding>inflateInternal(inflater, R.layout.activity_entertain_apply, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent; attaching the returned root is left to the caller.
   */
  @NonNull
  public static ActivityEntertainApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null root with attachToRoot false yields a detached tree.
   */
  @NonNull
  @Deprecated
  public static ActivityEntertainApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEntertainApplyBinding>inflateInternal(inflater, R.layout.activity_entertain_apply, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating a new tree.
   */
  public static ActivityEntertainApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id so the library can build the binding for that layout, then casts the
   * base-type result.
   */
  @Deprecated
  public static ActivityEntertainApplyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityEntertainApplyBinding)bind(component, view, R.layout.activity_entertain_apply);
  }
}
