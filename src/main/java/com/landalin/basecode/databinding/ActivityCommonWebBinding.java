/*
 * Abstract data-binding type for the activity_common_web layout: it exposes nine views of that
 * layout as final non-null fields and offers static inflate and bind factories. The overloads
 * without a component fill in DataBindingUtil's default component and forward to the deprecated
 * forms. Those forms call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_common_web. The concrete ActivityCommonWebBindingImpl locates the views and
 * passes them through the protected constructor, so which view lands in which field is decided by
 * that subclass's slot mapping.
 */
package com.landalin.basecode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landalin.basecode.R;

import wendu.dsbridge.DWebView;

public abstract class ActivityCommonWebBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView RcvImageList;

  @NonNull
  public final FrameLayout flTitleParent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShareWeb;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final DWebView webView;

  protected ActivityCommonWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView RcvImageList, FrameLayout flTitleParent, ImageView ivBack,
      ImageView ivShareWeb, LinearLayout llRoot, ProgressBar progressBar, Toolbar toolbar,
      TextView tvTitle, DWebView webView) {
    // The Impl passes 0 for _localFieldCount because it observes no fields; each view argument is
    // stored unchanged and is expected non-null, as the annotations state.
    super(_bindingComponent, _root, _localFieldCount);
    this.RcvImageList = RcvImageList;
    this.flTitleParent = flTitleParent;
    this.ivBack = ivBack;
    this.ivShareWeb = ivShareWeb;
    this.llRoot = llRoot;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @NonNull
  public static ActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with DataBindingUtil's default component; attachToRoot
    // decides whether the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommonWebBinding>inflateInternal(inflater, R.layout.activity_common_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root in
    // a view tree itself.
    return ViewDataBinding.<ActivityCommonWebBinding>inflateInternal(inflater, R.layout.activity_common_web, null, false, component);
  }

  public static ActivityCommonWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonWebBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_common_web; the layout id tells the library
    // which binding to build, and the result is cast to this type.
    return (ActivityCommonWebBinding)bind(component, view, R.layout.activity_common_web);
  }
}
