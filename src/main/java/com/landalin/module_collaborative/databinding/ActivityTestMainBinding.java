/*
 * Base binding type for the activity_test_main layout. It exposes its single ConstraintLayout as
 * clParent, and its static inflate and bind factories all funnel into the data binding library
 * with this layout's id. It declares no bindable variables.
 */
package com.landalin.module_collaborative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.module_collaborative.R;

public abstract class ActivityTestMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

  /**
   * The subclass resolves the view and passes it in, together with the number of observed fields.
   */
  protected ActivityTestMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
  }

  @NonNull
  public static ActivityTestMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root; attachToRoot decides whether the view is also added to it.
    return ViewDataBinding.<ActivityTestMainBinding>inflateInternal(inflater, R.layout.activity_test_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTestMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view's layout params are not resolved against any container.
    return ViewDataBinding.<ActivityTestMainBinding>inflateInternal(inflater, R.layout.activity_test_main, null, false, component);
  }

  public static ActivityTestMainBinding bind(@NonNull View view) {
    // The view must be the root of an activity_test_main layout, otherwise the cast in the
    // overload below has nothing valid to cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTestMainBinding)bind(component, view, R.layout.activity_test_main);
  }
}
