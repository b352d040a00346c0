/*
 * Gives typed access to the working manual layout: the RecyclerView rcvWorkingManual, the
 * SmartRefreshLayout srfWorkingManual, and one bindable CourseViewModel. The static inflate and
 * bind methods resolve R.layout.fragment_working_manual through DataBindingUtil's default
 * component and return a concrete subclass. That subclass passes the looked-up views to the
 * protected constructor. The view model is written only through the abstract setViewModel, so the
 * subclass can record the change and request a rebind, and read back through getViewModel.
 */
package com.landalin.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.home.R;

public abstract class FragmentWorkingManualBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvWorkingManual;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout srfWorkingManual;

  /**
   * Null until setViewModel runs; it is protected so the subclass setter can assign it.
   */
  @Bindable
  protected com.landalin.home.ui.classroom.CourseViewModel mViewModel;

  /**
   * Only a subclass calls this; both view fields are assigned once here.
   */
  protected FragmentWorkingManualBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rcvWorkingManual, com.scwang.smartrefresh.layout.SmartRefreshLayout srfWorkingManual) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvWorkingManual = rcvWorkingManual;
    this.srfWorkingManual = srfWorkingManual;
  }

  public abstract void setViewModel(@Nullable com.landalin.home.ui.classroom.CourseViewModel viewModel);

  @Nullable
  public com.landalin.home.ui.classroom.CourseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWorkingManualBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree joins root or root only lends layout
    // parameters.
    return ViewDataBinding.<FragmentWorkingManualBinding>inflateInternal(inflater, R.layout.fragment_working_manual, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWorkingManualBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentWorkingManualBinding>inflateInternal(inflater, R.layout.fragment_working_manual, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWorkingManualBinding bind(@NonNull View view) {
    // The view must have been inflated from fragment_working_manual; the result is cast to this
    // type.
    return (FragmentWorkingManualBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_working_manual);
  }
}
