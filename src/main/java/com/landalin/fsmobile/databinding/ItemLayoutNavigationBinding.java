/*
 * Declares the binding type for the navigation item layout. It exposes the row's root
 * ConstraintLayout, two images and a department-name text as final fields. It also holds three
 * bindable variables: a DeptNode, an OrganizationAdapter.ViewHolder and a NavigationViewModel,
 * which a concrete subclass stores through the abstract setters and the getters return. The static
 * inflate methods build R.layout.item_layout_navigation, and the bind methods wrap a view that is
 * already inflated. The short overloads supply the default binding component and delegate to the
 * deprecated overloads that take one explicitly.
 */
package com.landalin.fsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.fsmobile.R;
import com.landalin.fsmobile.ui.main.navigationfragment.NavigationViewModel;
import com.landalin.fsmobile.ui.main.navigationfragment.adapter.OrganizationAdapter;
import com.landalin.fsmobile.widget.treeNode.DeptNode;

/**
 * Subclasses must implement the three setters. The getters read the same protected fields, so they
 * return null until a setter has been called.
 */
public abstract class ItemLayoutNavigationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clOrganizationRoot;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivOrganizationSelect;

  @NonNull
  public final TextView tvOrganizationDepname;

  /**
   * The DeptNode given to this row. It is null until setItemBean runs.
   */
  @Bindable
  protected DeptNode mItemBean;

  @Bindable
  protected OrganizationAdapter.ViewHolder mHolder;

  @Bindable
  protected NavigationViewModel mViewModel;

  /**
   * The subclass locates the four views and passes them in. _localFieldCount is the number of
   * observable fields the base class tracks.
   */
  protected ItemLayoutNavigationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clOrganizationRoot, ImageView iv,
      ImageView ivOrganizationSelect, TextView tvOrganizationDepname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clOrganizationRoot = clOrganizationRoot;
    this.iv = iv;
    this.ivOrganizationSelect = ivOrganizationSelect;
    this.tvOrganizationDepname = tvOrganizationDepname;
  }

  /**
   * The three setters accept null. Whether a null value blanks a view is up to the subclass.
   */
  public abstract void setItemBean(@Nullable DeptNode itemBean);

  public abstract void setHolder(@Nullable OrganizationAdapter.ViewHolder holder);

  public abstract void setViewModel(@Nullable NavigationViewModel viewModel);

  @Nullable
  public DeptNode getItemBean() {
    return mItemBean;
  }

  @Nullable
  public OrganizationAdapter.ViewHolder getHolder() {
    return mHolder;
  }

  @Nullable
  public NavigationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot true adds the new view to root. false uses root only for layout parameters.
   */
  @NonNull
  public static ItemLayoutNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflate paths with a parent end here, inflating R.layout.item_layout_navigation with the
   * given component.
   */
  @NonNull
  @Deprecated
  public static ItemLayoutNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutNavigationBinding>inflateInternal(inflater, R.layout.item_layout_navigation, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the view comes back detached and has no parent layout
   * parameters.
   */
  @NonNull
  public static ItemLayoutNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutNavigationBinding>inflateInternal(inflater, R.layout.item_layout_navigation, null, false, component);
  }

  /**
   * Binds an existing view tree of this layout, using the default component.
   */
  public static ItemLayoutNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLayoutNavigationBinding)bind(component, view, R.layout.item_layout_navigation);
  }
}
