/*
 * Typed view holder for the fragment_task_bill layout, exposing the batch panel, list, pass and
 * return buttons, refresh layout and divider as final fields next to a bindable TaskBillViewModel.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_task_bill,
 * and the bind overloads attach to a view that is already inflated. The non-deprecated forms only
 * add DataBindingUtil.getDefaultComponent(). setViewModel is abstract, so storing the model and
 * scheduling a refresh belong to the concrete subclass, while getViewModel just returns the stored
 * field.
 */
package com.landalin.taskdispose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.landalin.taskdispose.R;
import com.landalin.taskdispose.ui.basebill.TaskBillViewModel;

public abstract class FragmentTaskBillBinding extends ViewDataBinding {
  /**
   * The subclass shows or hides this panel from the model's batch display flag.
   */
  @NonNull
  public final ConstraintLayout batchView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvOnPass;

  @NonNull
  public final AppCompatTextView tvOnReturn;

  /**
   * The subclass hands this layout the model's refresh and load-more commands.
   */
  @NonNull
  public final TwinklingRefreshLayout twinkRefresh;

  @NonNull
  public final View viewDivider;

  /**
   * Written only by the subclass's setViewModel; it stays null until a model is set.
   */
  @Bindable
  protected TaskBillViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the six views
   * arrive already found in the inflated tree.
   */
  protected FragmentTaskBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout batchView, RecyclerView recyclerView, AppCompatTextView tvOnPass,
      AppCompatTextView tvOnReturn, TwinklingRefreshLayout twinkRefresh, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.batchView = batchView;
    this.recyclerView = recyclerView;
    this.tvOnPass = tvOnPass;
    this.tvOnReturn = tvOnReturn;
    this.twinkRefresh = twinkRefresh;
    this.viewDivider = viewDivider;
  }

  public abstract void setViewModel(@Nullable TaskBillViewModel viewModel);

  @Nullable
  public TaskBillViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTaskBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters, and the root is not
    // added to it.
    return ViewDataBinding.<FragmentTaskBillBinding>inflateInternal(inflater, R.layout.fragment_task_bill, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTaskBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a root that has no parent and no parent layout parameters
    // applied.
    return ViewDataBinding.<FragmentTaskBillBinding>inflateInternal(inflater, R.layout.fragment_task_bill, null, false, component);
  }

  public static FragmentTaskBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTaskBillBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because bind looks the binding up by the fragment_task_bill layout id, so the
    // view must come from that layout.
    return (FragmentTaskBillBinding)bind(component, view, R.layout.fragment_task_bill);
  }
}
