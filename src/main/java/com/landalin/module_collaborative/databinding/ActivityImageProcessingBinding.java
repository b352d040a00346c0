/*
 * Holds typed references to the four views of the activity_image_processing layout. These are two
 * FrameLayouts, one of them at the bottom, a SwipeRecyclerView list and the SwipeRefreshLayout
 * that hosts the pull-to-refresh gesture. The layout declares no bindable variables, so the class
 * only carries views and factory methods. The inflate overloads create the tree through
 * ViewDataBinding.inflateInternal with this layout's id, and the bind overloads wrap a view
 * already inflated from it. The overloads without a component pass DataBindingUtil's default
 * component.
 */
package com.landalin.module_collaborative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.landalin.module_collaborative.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivityImageProcessingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAddNewPhont;

  @NonNull
  public final FrameLayout flBottom;

  /**
   * A RecyclerView subclass from the com.yanzhenjie library, so code holding this field can use
   * that library's list APIs as well as RecyclerView ones.
   */
  @NonNull
  public final SwipeRecyclerView rvImageProcessing;

  @NonNull
  public final SwipeRefreshLayout srlImageProcessing;

  protected ActivityImageProcessingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flAddNewPhont, FrameLayout flBottom,
      SwipeRecyclerView rvImageProcessing, SwipeRefreshLayout srlImageProcessing) {
    // The local field count is the number of observable fields this binding watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.flAddNewPhont = flAddNewPhont;
    this.flBottom = flBottom;
    this.rvImageProcessing = rvImageProcessing;
    this.srlImageProcessing = srlImageProcessing;
  }

  @NonNull
  public static ActivityImageProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImageProcessingBinding>inflateInternal(inflater, R.layout.activity_image_processing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageProcessingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root detached and without parent layout params;
    // the caller must attach it.
    return ViewDataBinding.<ActivityImageProcessingBinding>inflateInternal(inflater, R.layout.activity_image_processing, null, false, component);
  }

  public static ActivityImageProcessingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageProcessingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view; the cast holds because this layout id is registered for this
    // binding type.
    return (ActivityImageProcessingBinding)bind(component, view, R.layout.activity_image_processing);
  }
}
