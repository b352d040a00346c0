/*
 * Provides the typed handle for the item_children_func layout. It exposes the icon image, operate
 * image and name text views from that layout, and holds a FunctionBean and a MoreFuncViewModel as
 * bindable variables. The static inflate methods build the view tree and the concrete binding
 * together, while bind attaches to a view that already exists; both use the default binding
 * component. Subclasses implement the two setters so that each assignment schedules a refresh of
 * the views.
 */
package com.landalin.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.home.R;

public abstract class ItemChildrenFuncBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivFuncIcon;

  @NonNull
  public final android.widget.ImageView ivFuncOperate;

  @NonNull
  public final android.widget.TextView tvFuncName;

  /**
   * Subclasses read this when refreshing the views; it stays null until setFunctionBean is called.
   */
  @Bindable
  protected com.landalin.home.ui.morefunction.adapter.FunctionBean mFunctionBean;

  @Bindable
  protected com.landalin.home.ui.morefunction.MoreFuncViewModel mClick;

  /**
   * The three views arrive already located in the inflated tree, so these final fields are set
   * once here and never change afterwards.
   */
  protected ItemChildrenFuncBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivFuncIcon, android.widget.ImageView ivFuncOperate, android.widget.TextView tvFuncName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFuncIcon = ivFuncIcon;
    this.ivFuncOperate = ivFuncOperate;
    this.tvFuncName = tvFuncName;
  }

  public abstract void setFunctionBean(@Nullable com.landalin.home.ui.morefunction.adapter.FunctionBean functionBean);

  @Nullable
  public com.landalin.home.ui.morefunction.adapter.FunctionBean getFunctionBean() {
    return mFunctionBean;
  }

  public abstract void setClick(@Nullable com.landalin.home.ui.morefunction.MoreFuncViewModel click);

  @Nullable
  public com.landalin.home.ui.morefunction.MoreFuncViewModel getClick() {
    return mClick;
  }

  @NonNull
  public static ItemChildrenFuncBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the returned view is
    // not added to it.
    return ViewDataBinding.<ItemChildrenFuncBinding>inflateInternal(inflater, R.layout.item_children_func, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChildrenFuncBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemChildrenFuncBinding>inflateInternal(inflater, R.layout.item_children_func, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChildrenFuncBinding bind(@NonNull View view) {
    // The view must be the root of an item_children_func layout for the cast to this binding type
    // to hold.
    return (ItemChildrenFuncBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_children_func);
  }
}
