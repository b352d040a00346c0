/*
 * Declares the view handles and the bindable view model for the activity_default_page layout,
 * along with static factories that inflate it or attach to an already inflated view. The
 * non-deprecated overloads pass DataBindingUtil's default component to the deprecated ones. Those
 * call into ViewDataBinding to build the concrete subclass and fill ivBack, rcvDefaultPage and
 * tbDefaultPage.
 */
package com.landalin.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landalin.me.R;
import com.landalin.me.ui.defaultshow.DefaultPageViewModel;

public abstract class ActivityDefaultPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rcvDefaultPage;

  @NonNull
  public final FrameLayout tbDefaultPage;

  /**
   * Holds whatever the subclass setter last stored; it is null until one is set.
   */
  @Bindable
  protected DefaultPageViewModel mViewModel;

  /**
   * The subclass passes the three views from its mapped bindings array; _localFieldCount is handed
   * to the base for observable slots.
   */
  protected ActivityDefaultPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RecyclerView rcvDefaultPage, FrameLayout tbDefaultPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rcvDefaultPage = rcvDefaultPage;
    this.tbDefaultPage = tbDefaultPage;
  }

  /**
   * Whether setting a view model schedules a rebind depends on the implementation; getViewModel
   * returns the last stored reference.
   */
  public abstract void setViewModel(@Nullable DefaultPageViewModel viewModel);

  @Nullable
  public DefaultPageViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root may be null; when attachToRoot is true, the inflated layout is added to it.
   */
  @NonNull
  public static ActivityDefaultPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDefaultPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDefaultPageBinding>inflateInternal(inflater, R.layout.activity_default_page, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static ActivityDefaultPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDefaultPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDefaultPageBinding>inflateInternal(inflater, R.layout.activity_default_page, null, false, component);
  }

  /**
   * Use only on a view inflated from activity_default_page; the layout id picks this binding type.
   */
  public static ActivityDefaultPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDefaultPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDefaultPageBinding)bind(component, view, R.layout.activity_default_page);
  }
}
