/*
 * Base binding type for the fragment_collaborative_list layout. It exposes a RecyclerView wrapped
 * in a TwinklingRefreshLayout, plus a bindable CollaborativeListViewModel. The view model is
 * stored in mViewModel by the subclass's setter and read back through getViewModel. The static
 * inflate and bind overloads all pass this layout's id to the data binding library and resolve to
 * the concrete subclass.
 */
package com.landalin.module_collaborative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.landalin.module_collaborative.R;
import com.landalin.module_collaborative.ui.fragment.list.CollaborativeListViewModel;

public abstract class FragmentCollaborativeListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TwinklingRefreshLayout twinkRefresh;

  /**
   * Written only by the subclass's setViewModel, and null until that is called.
   */
  @Bindable
  protected CollaborativeListViewModel mViewModel;

  protected FragmentCollaborativeListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TwinklingRefreshLayout twinkRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.twinkRefresh = twinkRefresh;
  }

  /**
   * The subclass decides whether setting the view model triggers a rebind.
   */
  public abstract void setViewModel(@Nullable CollaborativeListViewModel viewModel);

  @Nullable
  public CollaborativeListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCollaborativeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollaborativeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_collaborative_list under root, attaching only if attachToRoot is true.
    return ViewDataBinding.<FragmentCollaborativeListBinding>inflateInternal(inflater, R.layout.fragment_collaborative_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCollaborativeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate via the component-taking overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollaborativeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false attach gives a detached view whose layout params are not resolved
    // against a container.
    return ViewDataBinding.<FragmentCollaborativeListBinding>inflateInternal(inflater, R.layout.fragment_collaborative_list, null, false, component);
  }

  public static FragmentCollaborativeListBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_collaborative_list, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCollaborativeListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's layout id matches fragment_collaborative_list.
    return (FragmentCollaborativeListBinding)bind(component, view, R.layout.fragment_collaborative_list);
  }
}
