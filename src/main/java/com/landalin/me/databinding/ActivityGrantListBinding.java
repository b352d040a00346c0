/*
 * Exposes the grant list layout's refresh container and list view as public fields and holds the
 * bindable GrantListViewModel. setViewModel is left to a subclass. The inflate and bind overloads
 * all end in the base ViewDataBinding helpers with the activity_grant_list layout id.
 */
package com.landalin.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.landalin.me.R;
import com.landalin.me.ui.grant.GrantListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_grant_list.
 */
public abstract class ActivityGrantListBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout rflGrant;

  @NonNull
  public final RecyclerView rcvGrantList;

  /**
   * Set only through the subclass's setViewModel, so getViewModel returns null until then.
   */
  @Bindable
  protected GrantListViewModel mViewModel;

  protected ActivityGrantListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout rflGrant,
      RecyclerView rcvGrantList) {
    // The base class uses _localFieldCount to size its slots for fields the subclass observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.rflGrant = rflGrant;
    this.rcvGrantList = rcvGrantList;
  }

  public abstract void setViewModel(@Nullable GrantListViewModel viewModel);

  @Nullable
  public GrantListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityGrantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGrantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a given root only supplies layout params, and the returned
    // binding's root is not added to it.
    return ViewDataBinding.<ActivityGrantListBinding>inflateInternal(inflater, R.layout.activity_grant_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGrantListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGrantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout's own root params are not resolved against a container.
    return ViewDataBinding.<ActivityGrantListBinding>inflateInternal(inflater, R.layout.activity_grant_list, null, false, component);
  }

  public static ActivityGrantListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGrantListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_grant_list and casts the result to this type.
    return (ActivityGrantListBinding)bind(component, view, R.layout.activity_grant_list);
  }
}
