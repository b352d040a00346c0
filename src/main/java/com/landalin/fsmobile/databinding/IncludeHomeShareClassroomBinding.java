/*
 * Binding for the include_home_share_classroom layout that exposes the more button, the module
 * name text, the LCardView and two nested children bindings for a top entry and a bottom entry,
 * plus a nullable HomeViewModel. The factories follow the same pattern as the children binding:
 * overloads without a component use DataBindingUtil's default component and forward to overloads
 * that inflate or bind R.layout.include_home_share_classroom through ViewDataBinding. A subclass
 * implements setViewModel and pushes the view model's records into the two nested bindings.
 */
package com.landalin.fsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.fsmobile.R;
import com.landalin.fsmobile.ui.main.homefragment.HomeViewModel;

import www.linwg.org.lib.LCardView;

public abstract class IncludeHomeShareClassroomBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnMore;

  @NonNull
  public final TextView moduleName;

  /**
   * This is a complete binding for an included layout, and its inner views are reached through it;
   * the subclass drives it by forwarding invalidation, the lifecycle owner and pending-binding
   * checks.
   */
  @NonNull
  public final IncludeHomeShareChildrenBinding rightBottomLayout;

  @NonNull
  public final IncludeHomeShareChildrenBinding rightTopLayout;

  @NonNull
  public final LCardView shareClassroom;

  /**
   * May be null; the subclass's click handlers then do nothing and every bound value is read as
   * null.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * The subclass passes 5 for _localFieldCount: one slot for each of three observable fields and
   * two nested bindings.
   */
  protected IncludeHomeShareClassroomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnMore, TextView moduleName,
      IncludeHomeShareChildrenBinding rightBottomLayout,
      IncludeHomeShareChildrenBinding rightTopLayout, LCardView shareClassroom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMore = btnMore;
    this.moduleName = moduleName;
    this.rightBottomLayout = rightBottomLayout;
    this.rightTopLayout = rightTopLayout;
    this.shareClassroom = shareClassroom;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IncludeHomeShareClassroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeHomeShareClassroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeHomeShareClassroomBinding>inflateInternal(inflater, R.layout.include_home_share_classroom, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeHomeShareClassroomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeHomeShareClassroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<IncludeHomeShareClassroomBinding>inflateInternal(inflater, R.layout.include_home_share_classroom, null, false, component);
  }

  public static IncludeHomeShareClassroomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeHomeShareClassroomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of an inflated include_home_share_classroom layout.
    return (IncludeHomeShareClassroomBinding)bind(component, view, R.layout.include_home_share_classroom);
  }
}
