/*
 * Abstract binding for the manual details layout. It exposes the PhotoView and a @Bindable
 * CourseViewModel slot, while ActivityManualDetailsBindingImpl supplies setViewModel. The static
 * inflate and bind methods are the entry points, and they use the default DataBindingComponent.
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

public abstract class ActivityManualDetailsBinding extends ViewDataBinding {
  @NonNull
  public final com.github.chrisbanes.photoview.PhotoView pvManualDetails;

  @Bindable
  protected com.landalin.home.ui.classroom.CourseViewModel mViewModel;

  /**
   * _localFieldCount is how many observables the binding can register; the subclass passes 0.
   */
  protected ActivityManualDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.github.chrisbanes.photoview.PhotoView pvManualDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pvManualDetails = pvManualDetails;
  }

  public abstract void setViewModel(@Nullable com.landalin.home.ui.classroom.CourseViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, or null before any call.
   */
  @Nullable
  public com.landalin.home.ui.classroom.CourseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityManualDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityManualDetailsBinding>inflateInternal(inflater, R.layout.activity_manual_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and unattached, so no parent's layout params are applied.
   */
  @NonNull
  public static ActivityManualDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityManualDetailsBinding>inflateInternal(inflater, R.layout.activity_manual_details, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityManualDetailsBinding bind(@NonNull View view) {
    return (ActivityManualDetailsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_manual_details);
  }
}
