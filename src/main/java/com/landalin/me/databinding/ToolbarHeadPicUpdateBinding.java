/*
 * Declares the binding contract for the head-picture update toolbar. It holds one bindable
 * HeadPicUpdateViewModel in mViewModel, read with getViewModel and set through the abstract
 * setViewModel that the implementing subclass provides. The back ImageView is exposed as a public
 * final field, while the other views stay inside the subclass. inflate builds the toolbar from
 * R.layout.toolbar_head_pic_update, and bind wraps a view already inflated from it. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.landalin.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.landalin.me.R;
import com.landalin.me.ui.headpicchange.HeadPicUpdateViewModel;

/**
 * Binding for toolbar_head_pic_update.
 */
public abstract class ToolbarHeadPicUpdateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @Bindable
  protected HeadPicUpdateViewModel mViewModel;

  protected ToolbarHeadPicUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
  }

  public abstract void setViewModel(@Nullable HeadPicUpdateViewModel viewModel);

  @Nullable
  public HeadPicUpdateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ToolbarHeadPicUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarHeadPicUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarHeadPicUpdateBinding>inflateInternal(inflater, R.layout.toolbar_head_pic_update, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarHeadPicUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarHeadPicUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: the parent is null and attachToRoot is false.
    return ViewDataBinding.<ToolbarHeadPicUpdateBinding>inflateInternal(inflater, R.layout.toolbar_head_pic_update, null, false, component);
  }

  public static ToolbarHeadPicUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarHeadPicUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails when view was not inflated from toolbar_head_pic_update.
    return (ToolbarHeadPicUpdateBinding)bind(component, view, R.layout.toolbar_head_pic_update);
  }
}
