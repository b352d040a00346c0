/*
 * Binding for the include_home_share_children layout that holds its image view, its three text
 * views and a nullable Record to display. The static inflate and bind overloads without a
 * component pass DataBindingUtil's default component to the overloads that take one. Those
 * overloads call ViewDataBinding's inflateInternal or bind with
 * R.layout.include_home_share_children. A concrete subclass implements setCourseInfo and writes
 * the record's fields into the four views.
 */
package com.landalin.fsmobile.databinding;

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

import com.landalin.fsmobile.R;
import com.landalin.home.ui.classroom.model.data.Record;

public abstract class IncludeHomeShareChildrenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView watchTxt;

  /**
   * Stored by the subclass's setCourseInfo, which also schedules a rebind; when it is null, the
   * next binding pass writes null into all four views.
   */
  @Bindable
  protected Record mCourseInfo;

  /**
   * _localFieldCount is the number of observable registration slots the base class reserves; the
   * subclass passes 0 because it watches no observables.
   */
  protected IncludeHomeShareChildrenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, TextView txtDescription, TextView txtName,
      TextView watchTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.txtDescription = txtDescription;
    this.txtName = txtName;
    this.watchTxt = watchTxt;
  }

  public abstract void setCourseInfo(@Nullable Record courseInfo);

  @Nullable
  public Record getCourseInfo() {
    return mCourseInfo;
  }

  @NonNull
  public static IncludeHomeShareChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeHomeShareChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeHomeShareChildrenBinding>inflateInternal(inflater, R.layout.include_home_share_children, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeHomeShareChildrenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeHomeShareChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives an inflated root that has no parent layout
    // parameters.
    return ViewDataBinding.<IncludeHomeShareChildrenBinding>inflateInternal(inflater, R.layout.include_home_share_children, null, false, component);
  }

  public static IncludeHomeShareChildrenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeHomeShareChildrenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of an inflated include_home_share_children layout.
    return (IncludeHomeShareChildrenBinding)bind(component, view, R.layout.include_home_share_children);
  }
}
