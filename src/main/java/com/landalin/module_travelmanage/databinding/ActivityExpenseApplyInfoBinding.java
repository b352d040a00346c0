/*
 * Exposes the views of the activity_expense_apply_info layout as final public fields, plus a
 * bindable list of strings whose setter a concrete subclass provides. Every factory method ends in
 * ViewDataBinding. The inflate overloads reach inflateInternal with this layout's id, and the bind
 * overloads cast the result of ViewDataBinding.bind for that same id. The overloads that take no
 * component fill in DataBindingUtil.getDefaultComponent() and delegate to their deprecated
 * counterparts. So the layout id appears in three places, all of which must change together.
 */
package com.landalin.module_travelmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lihang.ShadowLayout;
import com.landalin.billcommon.widget.AlignBillInfoListView;
import com.landalin.commonviews.widget.MediumBoldTextView;
import com.landalin.module_travelmanage.R;
import com.landalin.module_travelmanage.widget.CircleIndicator3AtImageView;

import java.util.List;

/**
 * Abstract because setTextData has no body here. Callers get an instance from the static
 * factories, typed as this class, and use it only through the members declared here.
 */
public abstract class ActivityExpenseApplyInfoBinding extends ViewDataBinding {
  @NonNull
  public final AlignBillInfoListView abilBillBase;

  @NonNull
  public final CircleIndicator3AtImageView circleIndicator;

  @NonNull
  public final ConstraintLayout cvBaseInfoParent;

  @NonNull
  public final ConstraintLayout cvFeeInfoParent;

  @NonNull
  public final ConstraintLayout cvImageInfoParent;

  @NonNull
  public final ConstraintLayout cvPersonParent;

  @NonNull
  public final ConstraintLayout cvProcessInfoParent;

  @NonNull
  public final ConstraintLayout cvTravelInfoParent;

  /**
   * Typed as plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View feeInfoDivider;

  @NonNull
  public final FrameLayout flTitleParent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBorrowReserveGo;

  @NonNull
  public final ImageView ivPersonAvatar;

  @NonNull
  public final ImageView ivShowOrHideAllImage;

  @NonNull
  public final ImageView ivTotalBudgetGo;

  @NonNull
  public final LinearLayout llBorrowReserveParent;

  @NonNull
  public final LinearLayout llBottomParent;

  @NonNull
  public final LinearLayout llFeeInfoParent;

  @NonNull
  public final LinearLayout llShowOrHideAllImage;

  /**
   * The RecyclerView shows nothing until an adapter and a layout manager are attached to it.
   */
  @NonNull
  public final RecyclerView rvImageInfo;

  @NonNull
  public final ShadowLayout slBottomParent;

  @NonNull
  public final ShadowLayout slSubmit;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View travelDividerBottom;

  @NonNull
  public final MediumBoldTextView tvBaseTag;

  @NonNull
  public final MediumBoldTextView tvBorrowReserve;

  @NonNull
  public final MediumBoldTextView tvBorrowReserveSign;

  @NonNull
  public final TextView tvBorrowReserveTag;

  @NonNull
  public final MediumBoldTextView tvEdit;

  @NonNull
  public final MediumBoldTextView tvFeeInfoTag;

  @NonNull
  public final MediumBoldTextView tvImageInfoTag;

  @NonNull
  public final TextView tvOpenEmergencyAccess;

  @NonNull
  public final TextView tvPersonName;

  @NonNull
  public final MediumBoldTextView tvProcessInfoTag;

  @NonNull
  public final TextView tvShowOrHideAllImage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final MediumBoldTextView tvTotalBudget;

  @NonNull
  public final TextView tvTotalBudgetTag;

  @NonNull
  public final MediumBoldTextView tvTravelInfoTag;

  @NonNull
  public final MediumBoldTextView tvZf;

  @NonNull
  public final ViewPager2 vpTipPlan;

  /**
   * Backing field for the bindable textData variable. It stays null until setTextData runs, and
   * getTextData reads it directly, so a subclass must store the new list here for the getter to
   * see it.
   */
  @Bindable
  protected List<String> mTextData;

  /**
   * Takes the binding component, the root view and the number of observable local fields for the
   * superclass, then one already-located view per field, in the same order as the fields are
   * declared.
   */
  protected ActivityExpenseApplyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AlignBillInfoListView abilBillBase, CircleIndicator3AtImageView circleIndicator,
      ConstraintLayout cvBaseInfoParent, ConstraintLayout cvFeeInfoParent,
      ConstraintLayout cvImageInfoParent, ConstraintLayout cvPersonParent,
      ConstraintLayout cvProcessInfoParent, ConstraintLayout cvTravelInfoParent,
      View feeInfoDivider, FrameLayout flTitleParent, ImageView ivBack, ImageView ivBorrowReserveGo,
      ImageView ivPersonAvatar, ImageView ivShowOrHideAllImage, ImageView ivTotalBudgetGo,
      LinearLayout llBorrowReserveParent, LinearLayout llBottomParent, LinearLayout llFeeInfoParent,
      LinearLayout llShowOrHideAllImage, RecyclerView rvImageInfo, ShadowLayout slBottomParent,
      ShadowLayout slSubmit, Toolbar toolbar, View travelDividerBottom,
      MediumBoldTextView tvBaseTag, MediumBoldTextView tvBorrowReserve,
      MediumBoldTextView tvBorrowReserveSign, TextView tvBorrowReserveTag, MediumBoldTextView tvEdit,
      MediumBoldTextView tvFeeInfoTag, MediumBoldTextView tvImageInfoTag,
      TextView tvOpenEmergencyAccess, TextView tvPersonName, MediumBoldTextView tvProcessInfoTag,
      TextView tvShowOrHideAllImage, TextView tvTitle, MediumBoldTextView tvTotalBudget,
      TextView tvTotalBudgetTag, MediumBoldTextView tvTravelInfoTag, MediumBoldTextView tvZf,
      ViewPager2 vpTipPlan) {
    // Java requires this call first. It passes _localFieldCount so the superclass can size its
    // tracking of observable local fields before any view reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.abilBillBase = abilBillBase;
    this.circleIndicator = circleIndicator;
    this.cvBaseInfoParent = cvBaseInfoParent;
    this.cvFeeInfoParent = cvFeeInfoParent;
    this.cvImageInfoParent = cvImageInfoParent;
    this.cvPersonParent = cvPersonParent;
    this.cvProcessInfoParent = cvProcessInfoParent;
    this.cvTravelInfoParent = cvTravelInfoParent;
    this.feeInfoDivider = feeInfoDivider;
    this.flTitleParent = flTitleParent;
    this.ivBack = ivBack;
    this.ivBorrowReserveGo = ivBorrowReserveGo;
    this.ivPersonAvatar = ivPersonAvatar;
    this.ivShowOrHideAllImage = ivShowOrHideAllImage;
    this.ivTotalBudgetGo = ivTotalBudgetGo;
    this.llBorrowReserveParent = llBorrowReserveParent;
    this.llBottomParent = llBottomParent;
    this.llFeeInfoParent = llFeeInfoParent;
    this.llShowOrHideAllImage = llShowOrHideAllImage;
    this.rvImageInfo = rvImageInfo;
    this.slBottomParent = slBottomParent;
    this.slSubmit = slSubmit;
    this.toolbar = toolbar;
    this.travelDividerBottom = travelDividerBottom;
    this.tvBaseTag = tvBaseTag;
    this.tvBorrowReserve = tvBorrowReserve;
    this.tvBorrowReserveSign = tvBorrowReserveSign;
    this.tvBorrowReserveTag = tvBorrowReserveTag;
    this.tvEdit = tvEdit;
    this.tvFeeInfoTag = tvFeeInfoTag;
    this.tvImageInfoTag = tvImageInfoTag;
    this.tvOpenEmergencyAccess = tvOpenEmergencyAccess;
    this.tvPersonName = tvPersonName;
    this.tvProcessInfoTag = tvProcessInfoTag;
    this.tvShowOrHideAllImage = tvShowOrHideAllImage;
    this.tvTitle = tvTitle;
    this.tvTotalBudget = tvTotalBudget;
    this.tvTotalBudgetTag = tvTotalBudgetTag;
    this.tvTravelInfoTag = tvTravelInfoTag;
    this.tvZf = tvZf;
    this.vpTipPlan = vpTipPlan;
  }

  /**
   * The only abstract member. The subclass decides how a new list, including null, is stored and
   * pushed into the views.
   */
  public abstract void setTextData(@Nullable List<String> textData);

  /**
   * Returns whatever was last stored in mTextData, or null before any list has been set.
   */
  @Nullable
  public List<String> getTextData() {
    return mTextData;
  }

  /**
   * Preferred entry point. It forwards to the four-argument overload with the default binding
   * component, so the result matches inflating with that component passed explicitly.
   */
  @NonNull
  public static ActivityExpenseApplyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityExpenseApplyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Following LayoutInflater's rules, attachToRoot false means root only supplies layout
    // parameters and the returned tree is not added to it. With true, the inflated view is added
    // to root.
    return ViewDataBinding.<ActivityExpenseApplyInfoBinding>inflateInternal(inflater, R.layout.activity_expense_apply_info, root, attachToRoot, component);
  }

  /**
   * For inflation without a parent: forwards the default component to the two-argument overload.
   */
  @NonNull
  public static ActivityExpenseApplyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityExpenseApplyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root gets no parent layout parameters and stays
    // detached until the caller places it, for example with setContentView.
    return ViewDataBinding.<ActivityExpenseApplyInfoBinding>inflateInternal(inflater, R.layout.activity_expense_apply_info, null, false, component);
  }

  /**
   * Wraps a view tree that already exists instead of inflating a new one, forwarding the default
   * component to the deprecated overload.
   */
  public static ActivityExpenseApplyInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityExpenseApplyInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of an activity_expense_apply_info layout, the same
    // layout id the inflate overloads use.
    return (ActivityExpenseApplyInfoBinding)bind(component, view, R.layout.activity_expense_apply_info);
  }
}
