/*
 * Base binding type for the fragment_collaborative layout. It holds the root ConstraintLayout, a
 * TabLayout, a ViewPager2 and three plain View separators. It has no bindable variables, so it
 * only gives typed access to these views. Its static inflate and bind overloads all pass this
 * layout's id to the data binding library, and the default-component overloads delegate to the
 * ones that take a component.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.landalin.module_collaborative.R;

public abstract class FragmentCollaborativeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final View dividerLeft;

  @NonNull
  public final View dividerRight;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only stores the views that the subclass found, so every field is set exactly once at
   * construction.
   */
  protected FragmentCollaborativeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl, View dividerLeft, View dividerRight, TabLayout tabLayout, View viewLine,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.dividerLeft = dividerLeft;
    this.dividerRight = dividerRight;
    this.tabLayout = tabLayout;
    this.viewLine = viewLine;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentCollaborativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollaborativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_collaborative under root. Whether the result is attached is up to
    // attachToRoot, which is the usual choice inside a fragment's view creation.
    return ViewDataBinding.<FragmentCollaborativeBinding>inflateInternal(inflater, R.layout.fragment_collaborative, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCollaborativeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by way of the component-taking overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollaborativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag mean the root's layout params are not resolved against
    // any container.
    return ViewDataBinding.<FragmentCollaborativeBinding>inflateInternal(inflater, R.layout.fragment_collaborative, null, false, component);
  }

  public static FragmentCollaborativeBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_collaborative; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCollaborativeBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding for this layout id; the cast assumes the view came from
    // fragment_collaborative.
    return (FragmentCollaborativeBinding)bind(component, view, R.layout.fragment_collaborative);
  }
}
