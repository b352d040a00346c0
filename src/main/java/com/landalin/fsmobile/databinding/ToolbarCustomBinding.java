/*
 * Declares the data-binding class for the toolbar_custom layout, with no variables and no view
 * fields. The non-deprecated inflate and bind overloads add DataBindingUtil.getDefaultComponent()
 * and forward to deprecated twins. Those twins call inflateInternal with the toolbar_custom id, or
 * cast the inherited bind result.
 */
package com.landalin.fsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.fsmobile.R;

public abstract class ToolbarCustomBinding extends ViewDataBinding {
  protected ToolbarCustomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ToolbarCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarCustomBinding>inflateInternal(inflater, R.layout.toolbar_custom, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes no parent, so it ends in an inflate that does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false give a detached root.
    return ViewDataBinding.<ToolbarCustomBinding>inflateInternal(inflater, R.layout.toolbar_custom, null, false, component);
  }

  public static ToolbarCustomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarCustomBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the inherited bind result; the component may be null.
    return (ToolbarCustomBinding) bind(component, view, R.layout.toolbar_custom);
  }
}
