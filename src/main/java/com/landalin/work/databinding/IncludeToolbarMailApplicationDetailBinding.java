/*
 * Gives typed access to the mail application detail toolbar's back icon and title, plus a
 * MailApplicationDetailViewModel slot. The inflate and bind factories resolve
 * R.layout.include_toolbar_mail_application_detail through ViewDataBinding and return
 * IncludeToolbarMailApplicationDetailBindingImpl. That class also binds a delete action that is
 * not exposed here.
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
 * Binding base for include_toolbar_mail_application_detail: back, title and the delete action.
 */
public abstract class IncludeToolbarMailApplicationDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.TextView tvMailDetailTitle;

  /**
   * Null until the concrete setter stores one, and read on every binding pass.
   */
  @Bindable
  protected com.landalin.work.ui.post.MailApplicationDetailViewModel mViewModel;

  /**
   * Only the two views mapped by id reach this constructor, and the delete text view stays private
   * to the concrete class.
   */
  protected IncludeToolbarMailApplicationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBack, android.widget.TextView tvMailDetailTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvMailDetailTitle = tvMailDetailTitle;
  }

  /**
   * Abstract; the concrete setter marks the binding dirty, notifies BR.viewModel and requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable com.landalin.work.ui.post.MailApplicationDetailViewModel viewModel);

  @Nullable
  public com.landalin.work.ui.post.MailApplicationDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IncludeToolbarMailApplicationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeToolbarMailApplicationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeToolbarMailApplicationDetailBinding>inflateInternal(inflater, R.layout.include_toolbar_mail_application_detail, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeToolbarMailApplicationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeToolbarMailApplicationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must attach the returned root.
    return ViewDataBinding.<IncludeToolbarMailApplicationDetailBinding>inflateInternal(inflater, R.layout.include_toolbar_mail_application_detail, null, false, component);
  }

  public static IncludeToolbarMailApplicationDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeToolbarMailApplicationDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by layout id, and the cast assumes view is this layout's root.
    return (IncludeToolbarMailApplicationDetailBinding)bind(component, view, R.layout.include_toolbar_mail_application_detail);
  }
}
