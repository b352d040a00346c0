/*
 * Abstract data-binding holder for the classroom video list item: it exposes the layout's
 * StatusMonitorPlayer view and keeps one bindable Record, leaving the record setter and any view
 * refresh to a subclass. The static inflate and bind methods without a component argument pass
 * DataBindingUtil's default component to their deprecated overloads. Those overloads hand the
 * item_layout_classroom_video resource id to ViewDataBinding, which builds or looks up the
 * concrete binding.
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
import com.landalin.home.ui.classroom.model.data.Record;
import com.landalin.home.ui.classroom.widget.StatusMonitorPlayer;

public abstract class ItemLayoutClassroomVideoBinding extends ViewDataBinding {
  @NonNull
  public final StatusMonitorPlayer playerVideo;

  /**
   * Stored by the subclass setter and returned as is by getVideoRecord; it stays null until a
   * record is set.
   */
  @Bindable
  protected Record mVideoRecord;

  protected ItemLayoutClassroomVideoBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, StatusMonitorPlayer playerVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerVideo = playerVideo;
  }

  public abstract void setVideoRecord(@Nullable Record videoRecord);

  @Nullable
  public Record getVideoRecord() {
    return mVideoRecord;
  }

  @NonNull
  public static ItemLayoutClassroomVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemLayoutClassroomVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutClassroomVideoBinding>inflateInternal(inflater, R.layout.item_layout_classroom_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutClassroomVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemLayoutClassroomVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is detached and a caller must add it to a
    // container.
    return ViewDataBinding.<ItemLayoutClassroomVideoBinding>inflateInternal(inflater, R.layout.item_layout_classroom_video, null, false, component);
  }

  @NonNull
  public static ItemLayoutClassroomVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ItemLayoutClassroomVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must already be the root of an inflated item_layout_classroom_video layout; the
    // result is that layout's binding, cast to this type.
    return (ItemLayoutClassroomVideoBinding)bind(component, view, R.layout.item_layout_classroom_video);
  }
}
