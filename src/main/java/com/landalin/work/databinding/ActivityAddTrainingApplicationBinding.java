/*
 * Abstract base for the training application screen's binding. It holds the views found in the
 * layout as final public fields, keeps the bound TrainingApplicationViewModel, and offers static
 * inflate and bind factories. Every factory routes through ViewDataBinding with the
 * activity_add_training_application layout id. A concrete subclass supplies setViewModel and the
 * actual binding logic.
 */
package com.landalin.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.work.R;

/**
 * Binding base for activity_add_training_application: the form list, its toolbar include, the copy-bill tips and the bottom save, commit and flow views.
 */
public abstract class ActivityAddTrainingApplicationBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once by the constructor from the mapped layout.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clBottom;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clTrain;

  @NonNull
  public final com.landalin.billcommon.widget.CopyBillTipsView copyBillTipsView;

  @NonNull
  public final com.landalin.billcommon.widget.FlowOperateView flowOperate;

  @NonNull
  public final com.landalin.work.databinding.IncludeToolbarCommonapplicationBinding includeTitleBar;

  @NonNull
  public final com.landalin.billcommon.widget.PermissionShadeView permissionShadowView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcTrain;

  @NonNull
  public final android.widget.TextView tvCommit;

  @NonNull
  public final android.widget.TextView tvSave;

  /**
   * Protected so the concrete setViewModel can store into it; getViewModel only reads it back.
   */
  @Bindable
  protected com.landalin.work.ui.training.TrainingApplicationViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches.
   */
  protected ActivityAddTrainingApplicationBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clBottom, androidx.constraintlayout.widget.ConstraintLayout clTrain, com.landalin.billcommon.widget.CopyBillTipsView copyBillTipsView, com.landalin.billcommon.widget.FlowOperateView flowOperate, com.landalin.work.databinding.IncludeToolbarCommonapplicationBinding includeTitleBar, com.landalin.billcommon.widget.PermissionShadeView permissionShadowView, androidx.recyclerview.widget.RecyclerView rcTrain, android.widget.TextView tvCommit, android.widget.TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.clTrain = clTrain;
    this.copyBillTipsView = copyBillTipsView;
    this.flowOperate = flowOperate;
    this.includeTitleBar = includeTitleBar;
    this.permissionShadowView = permissionShadowView;
    this.rcTrain = rcTrain;
    this.tvCommit = tvCommit;
    this.tvSave = tvSave;
  }

  public abstract void setViewModel(@Nullable com.landalin.work.ui.training.TrainingApplicationViewModel viewModel);

  @Nullable
  public com.landalin.work.ui.training.TrainingApplicationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAddTrainingApplicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent; the deprecated overload below takes one
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddTrainingApplicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddTrainingApplicationBinding>inflateInternal(inflater, R.layout.activity_add_training_application, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddTrainingApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the caller has to attach the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddTrainingApplicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddTrainingApplicationBinding>inflateInternal(inflater, R.layout.activity_add_training_application, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout; the view is expected to be that layout's root.
   */
  public static ActivityAddTrainingApplicationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddTrainingApplicationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the layout id maps to this binding type.
    return (ActivityAddTrainingApplicationBinding)bind(component, view, R.layout.activity_add_training_application);
  }
}
