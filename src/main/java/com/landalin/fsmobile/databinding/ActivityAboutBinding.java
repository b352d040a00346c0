/*
 * Abstract binding for the activity_about layout that exposes the layout's id-bearing views as
 * final fields, holds the AboutViewModel variable, and offers static inflate and bind factories.
 * The factories without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads, which inflate or bind against R.layout.activity_about. The concrete
 * subclass supplies setViewModel and the binding logic.
 */
package com.landalin.fsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.fsmobile.R;
import com.landalin.fsmobile.ui.main.navigationfragment.about.AboutViewModel;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  public final ImageView ivBack;

  public final ImageView ivQrcode;

  public final ImageView ivShare;

  public final LinearLayout llRoot;

  public final FrameLayout titleAboutShare;

  public final TextView tvTitle;

  /**
   * Written only by the subclass's setViewModel, and read back by getViewModel and by the
   * subclass's binding pass.
   */
  @Bindable
  protected AboutViewModel mViewModel;

  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivQrcode, ImageView ivShare, LinearLayout llRoot,
      FrameLayout titleAboutShare, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivQrcode = ivQrcode;
    this.ivShare = ivShare;
    this.llRoot = llRoot;
    this.titleAboutShare = titleAboutShare;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(AboutViewModel viewModel);

  public AboutViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true, the inflated view is
   * also added to it.
   */
  public static ActivityAboutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  public static ActivityAboutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_about instead of inflating a new one.
   */
  public static ActivityAboutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bind(View view, Object component) {
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
