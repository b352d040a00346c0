/*
 * Holds typed references to the views of the activity_launch_collaborative layout. These are a
 * BillInfoListView, two divider views, a Button, five EventDataLayout rows, two ImageViews, a
 * bottom title and a nested binding for an included header layout. It also declares two bindable
 * variables, a LaunchCollaborativeViewModel and a LaunchCollaborativeBean. Both setters are
 * abstract, and the getters return whatever the concrete binding last stored. The static inflate
 * overloads build the view tree from this layout's id, and the bind overloads wrap a view already
 * inflated from it; the overloads without a component fall back to DataBindingUtil's default
 * component.
 */
package com.landalin.module_collaborative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.billcommon.databinding.IncludeLayoutBillItemHeaderBinding;
import com.landalin.billcommon.widget.BillInfoListView;
import com.landalin.commonviews.widget.EventDataLayout;
import com.landalin.module_collaborative.R;
import com.landalin.module_collaborative.bean.LaunchCollaborativeBean;
import com.landalin.module_collaborative.ui.launch_collaborative.LaunchCollaborativeViewModel;

public abstract class ActivityLaunchCollaborativeBinding extends ViewDataBinding {
  /**
   * A custom list view from the billcommon module that shows bill information.
   */
  @NonNull
  public final BillInfoListView billInfo;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View bottomLxrDivider;

  @NonNull
  public final Button btnLaunchCollaborative;

  /**
   * Each EventDataLayout is a row widget from the commonviews module; the five rows are distinct
   * views of the same type.
   */
  @NonNull
  public final EventDataLayout edlXtfqrLxfs;

  @NonNull
  public final EventDataLayout edlXtlb;

  @NonNull
  public final EventDataLayout edlXtr;

  @NonNull
  public final EventDataLayout edlXtyy;

  @NonNull
  public final EventDataLayout edlZdrLxfs;

  /**
   * A binding of its own for the included header layout, reached through this field rather than
   * through the root view's id lookups.
   */
  @NonNull
  public final IncludeLayoutBillItemHeaderBinding includeHeader;

  @NonNull
  public final ImageView ivXtlb;

  @NonNull
  public final ImageView ivXtr;

  @NonNull
  public final TextView tvBottomTitle;

  /**
   * Stays null until setViewModel stores a value.
   */
  @Bindable
  protected LaunchCollaborativeViewModel mViewModel;

  /**
   * Stays null until setLayoutBean stores a value.
   */
  @Bindable
  protected LaunchCollaborativeBean mLayoutBean;

  protected ActivityLaunchCollaborativeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BillInfoListView billInfo, View bottomDivider, View bottomLxrDivider,
      Button btnLaunchCollaborative, EventDataLayout edlXtfqrLxfs, EventDataLayout edlXtlb,
      EventDataLayout edlXtr, EventDataLayout edlXtyy, EventDataLayout edlZdrLxfs,
      IncludeLayoutBillItemHeaderBinding includeHeader, ImageView ivXtlb, ImageView ivXtr,
      TextView tvBottomTitle) {
    // The local field count is the number of observable fields the concrete binding watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.billInfo = billInfo;
    this.bottomDivider = bottomDivider;
    this.bottomLxrDivider = bottomLxrDivider;
    this.btnLaunchCollaborative = btnLaunchCollaborative;
    this.edlXtfqrLxfs = edlXtfqrLxfs;
    this.edlXtlb = edlXtlb;
    this.edlXtr = edlXtr;
    this.edlXtyy = edlXtyy;
    this.edlZdrLxfs = edlZdrLxfs;
    this.includeHeader = includeHeader;
    this.ivXtlb = ivXtlb;
    this.ivXtr = ivXtr;
    this.tvBottomTitle = tvBottomTitle;
  }

  /**
   * Left to the concrete binding, which decides what a new view model marks dirty.
   */
  public abstract void setViewModel(@Nullable LaunchCollaborativeViewModel viewModel);

  @Nullable
  public LaunchCollaborativeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Left to the concrete binding, which stores the value for getLayoutBean to return.
   */
  public abstract void setLayoutBean(@Nullable LaunchCollaborativeBean layoutBean);

  @Nullable
  public LaunchCollaborativeBean getLayoutBean() {
    // Returns null if setLayoutBean has not been called.
    return mLayoutBean;
  }

  @NonNull
  public static ActivityLaunchCollaborativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLaunchCollaborativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding type registered for that id,
    // which is why the type argument matches this class.
    return ViewDataBinding.<ActivityLaunchCollaborativeBinding>inflateInternal(inflater, R.layout.activity_launch_collaborative, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLaunchCollaborativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLaunchCollaborativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root detached and without parent layout params,
    // so the caller must attach it, for example with setContentView.
    return ViewDataBinding.<ActivityLaunchCollaborativeBinding>inflateInternal(inflater, R.layout.activity_launch_collaborative, null, false, component);
  }

  public static ActivityLaunchCollaborativeBinding bind(@NonNull View view) {
    // Falls back to the default component when the caller has none to give.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLaunchCollaborativeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to an existing view; the cast holds because this layout id is registered for this
    // binding type.
    return (ActivityLaunchCollaborativeBinding)bind(component, view, R.layout.activity_launch_collaborative);
  }
}
