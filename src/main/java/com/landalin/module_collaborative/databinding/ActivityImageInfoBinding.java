/*
 * Holds typed references to the views of the activity_image_info layout, which has a pager,
 * previous and next arrow images and an image count text. It also holds one bindable variable, an
 * ImageProcessingViewModel. setViewModel is left to the concrete binding, which stores the value
 * in mViewModel for getViewModel to return. The static inflate overloads create the view tree from
 * this layout's id, and the bind overloads wrap a view already inflated from it. The overloads
 * without a component pass DataBindingUtil's default component.
 */
package com.landalin.module_collaborative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.landalin.module_collaborative.R;
import com.landalin.module_collaborative.ui.image_processing.ImageProcessingViewModel;

public abstract class ActivityImageInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGoNext;

  @NonNull
  public final ImageView ivGoPrevious;

  @NonNull
  public final TextView tvImageCount;

  @NonNull
  public final ViewPager2 vpImageInfo;

  /**
   * Stays null until setViewModel, or setVariable with BR.viewModel, stores a value.
   */
  @Bindable
  protected ImageProcessingViewModel mViewModel;

  protected ActivityImageInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGoNext, ImageView ivGoPrevious, TextView tvImageCount, ViewPager2 vpImageInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoNext = ivGoNext;
    this.ivGoPrevious = ivGoPrevious;
    this.tvImageCount = tvImageCount;
    this.vpImageInfo = vpImageInfo;
  }

  /**
   * Implemented by the concrete binding, which writes the argument into mViewModel.
   */
  public abstract void setViewModel(@Nullable ImageProcessingViewModel viewModel);

  @Nullable
  public ImageProcessingViewModel getViewModel() {
    // Returns null if no view model has been set yet.
    return mViewModel;
  }

  @NonNull
  public static ActivityImageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImageInfoBinding>inflateInternal(inflater, R.layout.activity_image_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root detached, so the caller must add it to a
    // view tree.
    return ViewDataBinding.<ActivityImageInfoBinding>inflateInternal(inflater, R.layout.activity_image_info, null, false, component);
  }

  public static ActivityImageInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view; the cast holds because this layout id is registered for this
    // binding type.
    return (ActivityImageInfoBinding)bind(component, view, R.layout.activity_image_info);
  }
}
