/*
 * Holds typed references to the activity_default_show layout's views and to the
 * DefaultShowViewModel bound to it. The views are two LinearLayout containers and the
 * tvGestureSure and tvGestureCancel TextViews. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind for that layout and returns this
 * abstract type. A concrete subclass implements setViewModel.
 */
package com.landalin.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.me.R;
import com.landalin.me.ui.defaultshow.DefaultShowViewModel;

public abstract class ActivityDefaultShowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDefaultshowBottom;

  @NonNull
  public final LinearLayout llDefaultshowRoot;

  @NonNull
  public final TextView tvGestureCancel;

  @NonNull
  public final TextView tvGestureSure;

  /**
   * Stays null until the subclass's setViewModel stores a value; getViewModel only returns the
   * field.
   */
  @Bindable
  protected DefaultShowViewModel mViewModel;

  /**
   * Each view is kept in a final field, so the references stay fixed for the life of the binding.
   */
  protected ActivityDefaultShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llDefaultshowBottom, LinearLayout llDefaultshowRoot, TextView tvGestureCancel,
      TextView tvGestureSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDefaultshowBottom = llDefaultshowBottom;
    this.llDefaultshowRoot = llDefaultshowRoot;
    this.tvGestureCancel = tvGestureCancel;
    this.tvGestureSure = tvGestureSure;
  }

  public abstract void setViewModel(@Nullable DefaultShowViewModel viewModel);

  @Nullable
  public DefaultShowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDefaultShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDefaultShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDefaultShowBinding>inflateInternal(inflater, R.layout.activity_default_show, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDefaultShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDefaultShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return an unattached root, whose layout params are not
    // derived from any parent.
    return ViewDataBinding.<ActivityDefaultShowBinding>inflateInternal(inflater, R.layout.activity_default_show, null, false, component);
  }

  public static ActivityDefaultShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDefaultShowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to activity_default_show; the layout id tells the base
    // bind which layout to expect.
    return (ActivityDefaultShowBinding)bind(component, view, R.layout.activity_default_show);
  }
}
