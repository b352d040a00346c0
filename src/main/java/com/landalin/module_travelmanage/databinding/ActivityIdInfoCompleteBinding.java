/*
 * Declares the typed handle for the activity_id_info_complete layout: it exposes a RecyclerView, a
 * confirm TextView and a slot for an IDInfoCompleteViewModel on top of ViewDataBinding. Callers
 * get an instance from the static inflate overloads, which all end in
 * ViewDataBinding.inflateInternal with that layout id, or from bind for a view that is already
 * inflated. The subclass ActivityIdInfoCompleteBindingImpl fills the final view fields through the
 * protected constructor and implements setViewModel.
 */
package com.landalin.module_travelmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.landalin.module_travelmanage.ui.idinfo_complete.IDInfoCompleteViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.module_travelmanage.R;

public abstract class ActivityIdInfoCompleteBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvConfirm;

  @Bindable
  protected IDInfoCompleteViewModel mViewModel;

  protected ActivityIdInfoCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvConfirm = tvConfirm;
  }

  /**
   * The implementation also marks the binding dirty, so the confirm click command is read again
   * from the new model on the next pass.
   */
  public abstract void setViewModel(@Nullable IDInfoCompleteViewModel viewModel);

  @Nullable
  public IDInfoCompleteViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityIdInfoCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent, which stays null unless one is set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIdInfoCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only layout params, and the caller must add the
    // returned binding's root to a parent.
    return ViewDataBinding.<ActivityIdInfoCompleteBinding>inflateInternal(inflater, R.layout.activity_id_info_complete, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIdInfoCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIdInfoCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the inflated root gets no parent layout params and is not
    // attached anywhere.
    return ViewDataBinding.<ActivityIdInfoCompleteBinding>inflateInternal(inflater, R.layout.activity_id_info_complete, null, false, component);
  }

  public static ActivityIdInfoCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIdInfoCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_id_info_complete layout, because the base bind
    // resolves the binding by that layout id before this cast.
    return (ActivityIdInfoCompleteBinding)bind(component, view, R.layout.activity_id_info_complete);
  }
}
