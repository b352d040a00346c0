/*
 * Abstract data binding for the activity_mail_application layout: it exposes the layout's buttons,
 * containers, scroll view, RecyclerView and text views as final, non-null fields, and keeps a
 * bindable MailApplicationViewModel. A concrete subclass passes the views in through the protected
 * constructor and implements setViewModel. The static inflate and bind factories give
 * R.layout.activity_mail_application to ViewDataBinding and use DataBindingUtil's default
 * component when none is given. Nothing in this class changes or observes the views after
 * construction, so any view updates happen in the subclass or in code holding these references.
 */
package com.landalin.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landalin.work.R;
import com.landalin.work.ui.post.MailApplicationViewModel;

public abstract class ActivityMailApplicationBinding extends ViewDataBinding {
  /**
   * Held as AppCompatButton, so its AppCompat-specific methods can be called without a cast; the
   * same holds for the other two button fields.
   */
  @NonNull
  public final AppCompatButton btnExpressOrder;

  @NonNull
  public final AppCompatButton btnMailConfirm;

  @NonNull
  public final AppCompatButton btnScanComplete;

  /**
   * Typed as a LinearLayout, not a ConstraintLayout, so only LinearLayout and ViewGroup methods
   * apply to it.
   */
  @NonNull
  public final LinearLayout clBottom;

  @NonNull
  public final ConstraintLayout clShowYwlxDialog;

  /**
   * Declared as a TextView rather than an EditText, so any reading or writing of its text goes
   * through TextView methods.
   */
  @NonNull
  public final TextView etJe;

  /**
   * Typed only as View, so only generic operations such as visibility or click handling apply; the
   * divider and spacer fields below are the same.
   */
  @NonNull
  public final View flContent;

  @NonNull
  public final LinearLayout linearBudget;

  @NonNull
  public final LinearLayout linearYWLX;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llBudgetType;

  @NonNull
  public final LinearLayout llExpressList;

  @NonNull
  public final LinearLayout llSdjg;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * A RecyclerView shows no items until an adapter and a layout manager are set on it, and this
   * class sets neither.
   */
  @NonNull
  public final RecyclerView rcMail;

  @NonNull
  public final TextView tvAlreadMailLabel;

  @NonNull
  public final TextView tvAlreadScan;

  @NonNull
  public final TextView tvAlreadScanLabel;

  @NonNull
  public final TextView tvAlreadySupplementaryScanning;

  @NonNull
  public final TextView tvAlreadySupplementaryScanningLabel;

  @NonNull
  public final TextView tvAlreayMail;

  @NonNull
  public final TextView tvEstimatedCost;

  @NonNull
  public final TextView tvExpressList;

  @NonNull
  public final TextView tvExpressListCount;

  @NonNull
  public final TextView tvNeedMail;

  @NonNull
  public final TextView tvNeedMailLabel;

  @NonNull
  public final TextView tvNeedScan;

  @NonNull
  public final TextView tvNeedScanLabel;

  @NonNull
  public final TextView tvNeedSupplementaryScanning;

  @NonNull
  public final TextView tvNeedSupplementaryScanningLabel;

  @NonNull
  public final TextView tvPiece;

  @NonNull
  public final View viewDivide;

  @NonNull
  public final View viewDivide2;

  @NonNull
  public final View viewDivide3;

  @NonNull
  public final View viewSpace;

  /**
   * Protected so the subclass's setViewModel can assign it; it stays null until a view model is
   * set, and getViewModel returns it as is.
   */
  @Bindable
  protected MailApplicationViewModel mViewModel;

  protected ActivityMailApplicationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnExpressOrder, AppCompatButton btnMailConfirm,
      AppCompatButton btnScanComplete, LinearLayout clBottom,
      ConstraintLayout clShowYwlxDialog, TextView etJe, View flContent,
      LinearLayout linearBudget, LinearLayout linearYWLX, LinearLayout llAdd,
      LinearLayout llBudgetType, LinearLayout llExpressList, LinearLayout llSdjg,
      LinearLayout llTop, NestedScrollView nestedScrollView, RecyclerView rcMail,
      TextView tvAlreadMailLabel, TextView tvAlreadScan, TextView tvAlreadScanLabel,
      TextView tvAlreadySupplementaryScanning, TextView tvAlreadySupplementaryScanningLabel,
      TextView tvAlreayMail, TextView tvEstimatedCost, TextView tvExpressList,
      TextView tvExpressListCount, TextView tvNeedMail, TextView tvNeedMailLabel,
      TextView tvNeedScan, TextView tvNeedScanLabel, TextView tvNeedSupplementaryScanning,
      TextView tvNeedSupplementaryScanningLabel, TextView tvPiece, View viewDivide,
      View viewDivide2, View viewDivide3, View viewSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExpressOrder = btnExpressOrder;
    this.btnMailConfirm = btnMailConfirm;
    this.btnScanComplete = btnScanComplete;
    this.clBottom = clBottom;
    this.clShowYwlxDialog = clShowYwlxDialog;
    this.etJe = etJe;
    this.flContent = flContent;
    this.linearBudget = linearBudget;
    this.linearYWLX = linearYWLX;
    this.llAdd = llAdd;
    this.llBudgetType = llBudgetType;
    this.llExpressList = llExpressList;
    this.llSdjg = llSdjg;
    this.llTop = llTop;
    this.nestedScrollView = nestedScrollView;
    this.rcMail = rcMail;
    this.tvAlreadMailLabel = tvAlreadMailLabel;
    this.tvAlreadScan = tvAlreadScan;
    this.tvAlreadScanLabel = tvAlreadScanLabel;
    this.tvAlreadySupplementaryScanning = tvAlreadySupplementaryScanning;
    this.tvAlreadySupplementaryScanningLabel = tvAlreadySupplementaryScanningLabel;
    this.tvAlreayMail = tvAlreayMail;
    this.tvEstimatedCost = tvEstimatedCost;
    this.tvExpressList = tvExpressList;
    this.tvExpressListCount = tvExpressListCount;
    this.tvNeedMail = tvNeedMail;
    this.tvNeedMailLabel = tvNeedMailLabel;
    this.tvNeedScan = tvNeedScan;
    this.tvNeedScanLabel = tvNeedScanLabel;
    this.tvNeedSupplementaryScanning = tvNeedSupplementaryScanning;
    this.tvNeedSupplementaryScanningLabel = tvNeedSupplementaryScanningLabel;
    this.tvPiece = tvPiece;
    this.viewDivide = viewDivide;
    this.viewDivide2 = viewDivide2;
    this.viewDivide3 = viewDivide3;
    this.viewSpace = viewSpace;
  }

  /**
   * Implemented by the subclass, which decides how a new view model reaches the views; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable MailApplicationViewModel viewModel);

  @Nullable
  public MailApplicationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMailApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMailApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated; it passes the given component straight to inflateInternal with this
    // layout id.
    return ViewDataBinding.<ActivityMailApplicationBinding>inflateInternal(inflater, R.layout.activity_mail_application, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMailApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container until
    // it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMailApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMailApplicationBinding>inflateInternal(inflater, R.layout.activity_mail_application, null, false, component);
  }

  /**
   * Creates a binding for a view that is already inflated, using the default component.
   */
  public static ActivityMailApplicationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMailApplicationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of ViewDataBinding.bind for this layout id is cast to this type before it is
    // returned.
    return (ActivityMailApplicationBinding)bind(component, view, R.layout.activity_mail_application);
  }
}
