/*
 * Gives typed access to a shared toolbar layout: its container, a back icon, the title text and a
 * history-list text action. It also carries two bindable variables, a String DJBH and a
 * BaseCommonViewModel. The inflate and bind factories resolve
 * R.layout.include_toolbar_commonapplication through ViewDataBinding. Both variable setters are
 * abstract, so how they trigger a rebind depends on the concrete binding class for this layout.
 */
package com.landalin.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.work.R;

/**
 * Binding base for include_toolbar_commonapplication: back, title and the history-list action of the application forms.
 */
public abstract class IncludeToolbarCommonapplicationBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clCommonTitleBar;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.TextView tvCommonHistoryList;

  @NonNull
  public final android.widget.TextView tvCommonTitle;

  /**
   * Held as a plain String, which cannot be observed, so a new value reaches the views only when
   * it is pushed through setDJBH.
   */
  @Bindable
  protected java.lang.String mDJBH;

  /**
   * Typed as the base view model, so any subclass of BaseCommonViewModel can be set here.
   */
  @Bindable
  protected com.landalin.work.ui.base.BaseCommonViewModel mViewModel;

  /**
   * Takes all four views from the concrete class after it has located them, and they stay final
   * and non-null from then on.
   */
  protected IncludeToolbarCommonapplicationBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clCommonTitleBar, android.widget.ImageView ivBack, android.widget.TextView tvCommonHistoryList, android.widget.TextView tvCommonTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCommonTitleBar = clCommonTitleBar;
    this.ivBack = ivBack;
    this.tvCommonHistoryList = tvCommonHistoryList;
    this.tvCommonTitle = tvCommonTitle;
  }

  /**
   * Abstract; the getter below only returns what the concrete setter stored, and it is null before
   * any call.
   */
  public abstract void setDJBH(@Nullable java.lang.String DJBH);

  @Nullable
  public java.lang.String getDJBH() {
    return mDJBH;
  }

  public abstract void setViewModel(@Nullable com.landalin.work.ui.base.BaseCommonViewModel viewModel);

  @Nullable
  public com.landalin.work.ui.base.BaseCommonViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IncludeToolbarCommonapplicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil, which is null unless one has been
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeToolbarCommonapplicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeToolbarCommonapplicationBinding>inflateInternal(inflater, R.layout.include_toolbar_commonapplication, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeToolbarCommonapplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeToolbarCommonapplicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the caller attaches the returned root itself.
    return ViewDataBinding.<IncludeToolbarCommonapplicationBinding>inflateInternal(inflater, R.layout.include_toolbar_commonapplication, null, false, component);
  }

  public static IncludeToolbarCommonapplicationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeToolbarCommonapplicationBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeToolbarCommonapplicationBinding)bind(component, view, R.layout.include_toolbar_commonapplication);
  }
}
