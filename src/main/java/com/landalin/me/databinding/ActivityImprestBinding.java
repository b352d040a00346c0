/*
 * Abstract side of the imprest screen binding. It exposes a TwinklingRefreshLayout, a RecyclerView
 * and a loading LinearLayout as final fields and keeps the bindable view model. setViewModel is
 * left to the subclass. Static inflate and bind factories default the component through
 * DataBindingUtil and all end in inflateInternal or bind with R.layout.activity_imprest.
 */
package com.landalin.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.landalin.me.R;
import com.landalin.me.ui.imprest.ImprestViewModel;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * Binding for activity_imprest.
 */
public abstract class ActivityImprestBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the mapped bindings. Final and never null once constructed.
   */
  @NonNull
  public final TwinklingRefreshLayout twinkRefresh;

  /**
   * Filled from slot 2. The screen code sets its adapter and layout, since this binding does not.
   */
  @NonNull
  public final RecyclerView imprestRecycler;

  /**
   * Filled from slot 3. Visibility is not touched by the binding, so callers show and hide it
   * themselves.
   */
  @NonNull
  public final LinearLayout llLoading;

  /**
   * Written by setViewModel in the subclass and returned by getViewModel. It is null until a view
   * model is set.
   */
  @Bindable
  protected ImprestViewModel mViewModel;

  /**
   * The subclass passes 0 for _localFieldCount because nothing in this layout is observed.
   */
  protected ActivityImprestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TwinklingRefreshLayout twinkRefresh,
      RecyclerView imprestRecycler,
      LinearLayout llLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.twinkRefresh = twinkRefresh;
    this.imprestRecycler = imprestRecycler;
    this.llLoading = llLoading;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable ImprestViewModel viewModel);

  @Nullable
  public ImprestViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true and a non-null root, the inflated layout is added to root.
   */
  @NonNull
  public static ActivityImprestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overload the other inflate forms call. A null component is allowed.
   */
  @NonNull
  @Deprecated
  public static ActivityImprestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImprestBinding>inflateInternal(inflater, R.layout.activity_imprest, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned root view is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityImprestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form with an explicit component. Same detached inflation as above.
   */
  @NonNull
  @Deprecated
  public static ActivityImprestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityImprestBinding>inflateInternal(inflater, R.layout.activity_imprest, null, false, component);
  }

  /**
   * For a view that was already inflated from activity_imprest. Uses the default component.
   */
  public static ActivityImprestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from activity_imprest, whose id is passed along.
   */
  @Deprecated
  public static ActivityImprestBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityImprestBinding)bind(component, view, R.layout.activity_imprest);
  }
}
