/*
 * Gives typed access to the demo video layout: the RecyclerView rcvDemoVideo, the
 * SmartRefreshLayout srfDemoVideo, and one bindable CourseViewModel. The static inflate and bind
 * methods resolve R.layout.fragment_demo_video through DataBindingUtil's default component and
 * return a concrete subclass. That subclass hands the looked-up views to the protected
 * constructor. The view model is written only through the abstract setViewModel, so the subclass
 * can record the change and request a rebind, and read back through getViewModel.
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

public abstract class FragmentDemoVideoBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvDemoVideo;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout srfDemoVideo;

  /**
   * Null until setViewModel runs; it is protected so the subclass setter can assign it.
   */
  @Bindable
  protected com.landalin.home.ui.classroom.CourseViewModel mViewModel;

  /**
   * Only a subclass calls this; both view fields are assigned once here.
   */
  protected FragmentDemoVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rcvDemoVideo, com.scwang.smartrefresh.layout.SmartRefreshLayout srfDemoVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvDemoVideo = rcvDemoVideo;
    this.srfDemoVideo = srfDemoVideo;
  }

  public abstract void setViewModel(@Nullable com.landalin.home.ui.classroom.CourseViewModel viewModel);

  @Nullable
  public com.landalin.home.ui.classroom.CourseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDemoVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree joins root or root only lends layout
    // parameters.
    return ViewDataBinding.<FragmentDemoVideoBinding>inflateInternal(inflater, R.layout.fragment_demo_video, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDemoVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentDemoVideoBinding>inflateInternal(inflater, R.layout.fragment_demo_video, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDemoVideoBinding bind(@NonNull View view) {
    // The view must have been inflated from fragment_demo_video; the result is cast to this type.
    return (FragmentDemoVideoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_demo_video);
  }
}
