/*
 * Gives typed access to the twelve views of the activity_goto_reimbursement layout and a bindable
 * GotoReimbursementViewModel whose setter a subclass implements. The static inflate and bind
 * overloads fill in the default binding component when none is given. They then reach
 * ViewDataBinding with R.layout.activity_goto_reimbursement, so a caller can either inflate a
 * fresh tree or wrap one already on screen.
 */
package com.landalin.module_travelmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landalin.module_travelmanage.R;
import com.landalin.module_travelmanage.ui.reimbursement.GotoReimbursementViewModel;

/**
 * Abstract: instances come from the factories typed as this class, with setViewModel supplied by a
 * subclass.
 */
public abstract class ActivityGotoReimbursementBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGoBX;

  @NonNull
  public final CardView cvGoExpense;

  /**
   * One of three distinct RecyclerView fields alongside recyclerView and recyclerViewSL. An
   * adapter or layout manager set on one does not affect the others, and each shows nothing until
   * both are attached.
   */
  @NonNull
  public final RecyclerView horizonRecycler;

  @NonNull
  public final LinearLayout linearAmount;

  @NonNull
  public final LinearLayout linearYXPicture;

  @NonNull
  public final LinearLayout llDivider;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewSL;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtSY;

  @NonNull
  public final TextView txtTarget;

  /**
   * Null until setViewModel stores a model; getViewModel returns it as is.
   */
  @Bindable
  protected GotoReimbursementViewModel mViewModel;

  /**
   * Superclass arguments come first, then the views in field order, and each view is stored
   * exactly once.
   */
  protected ActivityGotoReimbursementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnGoBX, CardView cvGoExpense, RecyclerView horizonRecycler,
      LinearLayout linearAmount, LinearLayout linearYXPicture, LinearLayout llDivider,
      RecyclerView recyclerView, RecyclerView recyclerViewSL, TextView txtAmount, TextView txtName,
      TextView txtSY, TextView txtTarget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoBX = btnGoBX;
    this.cvGoExpense = cvGoExpense;
    this.horizonRecycler = horizonRecycler;
    this.linearAmount = linearAmount;
    this.linearYXPicture = linearYXPicture;
    this.llDivider = llDivider;
    this.recyclerView = recyclerView;
    this.recyclerViewSL = recyclerViewSL;
    this.txtAmount = txtAmount;
    this.txtName = txtName;
    this.txtSY = txtSY;
    this.txtTarget = txtTarget;
  }

  /**
   * The subclass defines how the model is stored and applied to the views.
   */
  public abstract void setViewModel(@Nullable GotoReimbursementViewModel viewModel);

  @Nullable
  public GotoReimbursementViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityGotoReimbursementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards DataBindingUtil.getDefaultComponent(), the app-wide default component, which can be
    // null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityGotoReimbursementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater: with false, root only gives layout parameters
    // and the tree is not added to it.
    return ViewDataBinding.<ActivityGotoReimbursementBinding>inflateInternal(inflater, R.layout.activity_goto_reimbursement, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGotoReimbursementBinding inflate(@NonNull LayoutInflater inflater) {
    // For inflating with no parent at all; forwards the default component to the deprecated
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityGotoReimbursementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller must place the returned root, for example as the
    // activity content.
    return ViewDataBinding.<ActivityGotoReimbursementBinding>inflateInternal(inflater, R.layout.activity_goto_reimbursement, null, false, component);
  }

  /**
   * For a view tree already inflated from this layout; forwards the default component.
   */
  public static ActivityGotoReimbursementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityGotoReimbursementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of activity_goto_reimbursement, the same id the
    // inflate overloads use.
    return (ActivityGotoReimbursementBinding)bind(component, view, R.layout.activity_goto_reimbursement);
  }
}
