/*
 * Exposes the two id-carrying views of the activity_classroom layout, a TabLayout and a
 * ViewPager2, as public fields, and provides static factories that inflate the layout or bind to a
 * view already inflated from it. Calls without a component argument fetch DataBindingUtil's
 * default component and delegate to the deprecated overloads. Those overloads hand the layout id
 * to ViewDataBinding to build the matching concrete binding. Both fields are assigned once in the
 * constructor and are final.
 */
package com.landalin.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.landalin.home.R;

public abstract class ActivityClassroomBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tlClassroom;

  @NonNull
  public final ViewPager2 vpClassroom;

  /**
   * The subclass locates the two views and passes them in here along with the number of observable
   * slots it reserves.
   */
  protected ActivityClassroomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tlClassroom, ViewPager2 vpClassroom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tlClassroom = tlClassroom;
    this.vpClassroom = vpClassroom;
  }

  @NonNull
  public static ActivityClassroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflating under root without attaching still lets root supply layout parameters for the
    // inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityClassroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_classroom, optionally attaches it to root, and returns the
    // binding made for its root view.
    return ViewDataBinding.<ActivityClassroomBinding>inflateInternal(inflater, R.layout.activity_classroom, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClassroomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityClassroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the inflated hierarchy is returned detached, and the caller is responsible
    // for adding it to a container.
    return ViewDataBinding.<ActivityClassroomBinding>inflateInternal(inflater, R.layout.activity_classroom, null, false, component);
  }

  public static ActivityClassroomBinding bind(@NonNull View view) {
    // Use this when the view was inflated elsewhere, for example by setContentView; the view must
    // be the root of activity_classroom.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityClassroomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind finding a binding for the activity_classroom layout id; a
    // view from another layout does not match it.
    return (ActivityClassroomBinding)bind(component, view, R.layout.activity_classroom);
  }
}
