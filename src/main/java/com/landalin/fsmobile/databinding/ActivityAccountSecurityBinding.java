/*
 * Abstract binding for the activity_account_security layout. It holds the header, progress bar,
 * device list, refresh layout, toolbar and info text views as final fields, plus an
 * AccountSecurityViewModel variable, and provides static inflate and bind factories. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated variants, which
 * inflate or bind against R.layout.activity_account_security.
 */
package com.landalin.fsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landalin.basecode.widget.CircleProgressBar;
import com.landalin.fsmobile.R;
import com.landalin.fsmobile.ui.security.AccountSecurityViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityAccountSecurityBinding extends ViewDataBinding {
  /**
   * Each view is assigned once in the constructor from the subclass's mapped array and stays the
   * same for the binding's lifetime.
   */
  public final FrameLayout flHeadParent;

  public final ImageView imAccountBack;

  public final CircleProgressBar pbAccountSecurity;

  public final RecyclerView rcvAccountLoginDevice;

  public final SmartRefreshLayout srlSecurity;

  public final Toolbar tbAccount;

  public final TextView tvAccountInfo;

  /**
   * Stored by the subclass's setViewModel. getViewModel returns the last value stored, or null
   * before any is set.
   */
  @Bindable
  protected AccountSecurityViewModel mViewModel;

  protected ActivityAccountSecurityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flHeadParent, ImageView imAccountBack,
      CircleProgressBar pbAccountSecurity, RecyclerView rcvAccountLoginDevice,
      SmartRefreshLayout srlSecurity, Toolbar tbAccount, TextView tvAccountInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flHeadParent = flHeadParent;
    this.imAccountBack = imAccountBack;
    this.pbAccountSecurity = pbAccountSecurity;
    this.rcvAccountLoginDevice = rcvAccountLoginDevice;
    this.srlSecurity = srlSecurity;
    this.tbAccount = tbAccount;
    this.tvAccountInfo = tvAccountInfo;
  }

  public abstract void setViewModel(AccountSecurityViewModel viewModel);

  public AccountSecurityViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Root supplies layout parameters; when attachToRoot is true, it also receives the inflated
   * view.
   */
  public static ActivityAccountSecurityBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountSecurityBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityAccountSecurityBinding>inflateInternal(inflater, R.layout.activity_account_security, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is not attached and no parent layout parameters apply.
   */
  public static ActivityAccountSecurityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountSecurityBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityAccountSecurityBinding>inflateInternal(inflater, R.layout.activity_account_security, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_account_security instead of inflating another.
   */
  public static ActivityAccountSecurityBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountSecurityBinding bind(View view, Object component) {
    return (ActivityAccountSecurityBinding)bind(component, view, R.layout.activity_account_security);
  }
}
