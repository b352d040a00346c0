/*
 * Abstract binding for the work_fragment layout, holding the app bar, the root LinearLayout and
 * the included title binding named titlebar, plus the WorkViewModel variable. The inflate
 * overloads inflate R.layout.work_fragment through ViewDataBinding.inflateInternal, and the bind
 * overloads attach to a view that is already inflated. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). Subclasses implement setViewModel.
 */
package com.landalin.fsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.landalin.fsmobile.R;
import com.landalin.fsmobile.ui.main.workfragment.WorkViewModel;

public abstract class WorkFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout llMineRoot;

  @NonNull
  public final IncludeMainTitleNormalBinding titlebar;

  /**
   * Set by a subclass's setViewModel and returned unchanged by getViewModel; null until a view
   * model is set.
   */
  @Bindable
  protected WorkViewModel mViewModel;

  /**
   * Parameter order differs from MineFragmentBinding: the linear layout comes before the title
   * binding, and subclasses must pass views in that order.
   */
  protected WorkFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, LinearLayout llMineRoot, IncludeMainTitleNormalBinding titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.llMineRoot = llMineRoot;
    this.titlebar = titlebar;
  }

  public abstract void setViewModel(@Nullable WorkViewModel viewModel);

  @Nullable
  public WorkViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WorkFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes its layout
    // parameters.
    return ViewDataBinding.<WorkFragmentBinding>inflateInternal(inflater, R.layout.work_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WorkFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the caller must add the returned root view to a container.
    return ViewDataBinding.<WorkFragmentBinding>inflateInternal(inflater, R.layout.work_fragment, null, false, component);
  }

  public static WorkFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing hierarchy under the work_fragment layout id rather than inflating.
    return (WorkFragmentBinding)bind(component, view, R.layout.work_fragment);
  }
}
