/*
 * Gives typed access to eight views of dialog_layout_borrow_reserve, among them a RecyclerView, a
 * SwipeRefreshLayout, an ImageView and four TextViews. Static inflate overloads create the layout
 * through ViewDataBinding.inflateInternal, and bind overloads wrap an existing view through
 * ViewDataBinding.bind, both with that layout id. The component-less forms use
 * DataBindingUtil.getDefaultComponent().
 */
package com.landalin.module_travelmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.landalin.module_travelmanage.R;

public abstract class DialogLayoutBorrowReserveBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottomParent;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneySign;

  @NonNull
  public final TextView tvTotalPersonNum;

  /**
   * Fields take the parameters in order. tvConfirm, tvMoney, tvMoneySign and tvTotalPersonNum
   * share one type, so a subclass that swaps two of them still compiles but points the fields at
   * the wrong views.
   */
  protected DialogLayoutBorrowReserveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBottomParent, ImageView ivArrow,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, TextView tvConfirm,
      TextView tvMoney, TextView tvMoneySign, TextView tvTotalPersonNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottomParent = clBottomParent;
    this.ivArrow = ivArrow;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvConfirm = tvConfirm;
    this.tvMoney = tvMoney;
    this.tvMoneySign = tvMoneySign;
    this.tvTotalPersonNum = tvTotalPersonNum;
  }

  /**
   * attachToRoot true adds the inflated view to root, while false only borrows root's layout
   * parameters.
   */
  @NonNull
  public static DialogLayoutBorrowReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that accepts a caller's binding component. The three-argument form
   * delegates here with the default component.
   */
  @NonNull
  @Deprecated
  public static DialogLayoutBorrowReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLayoutBorrowReserveBinding>inflateInternal(inflater, R.layout.dialog_layout_borrow_reserve, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent or attaching, so the caller places the root view.
   */
  @NonNull
  public static DialogLayoutBorrowReserveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLayoutBorrowReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLayoutBorrowReserveBinding>inflateInternal(inflater, R.layout.dialog_layout_borrow_reserve, null, false, component);
  }

  /**
   * Binds to an existing view, which must be the root of dialog_layout_borrow_reserve for the
   * result to be of this type.
   */
  public static DialogLayoutBorrowReserveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result of ViewDataBinding.bind is cast to this type.
   */
  @Deprecated
  public static DialogLayoutBorrowReserveBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogLayoutBorrowReserveBinding)bind(component, view, R.layout.dialog_layout_borrow_reserve);
  }
}
