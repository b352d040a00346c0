/*
 * Declares the abstract binding for the activity_mail_billing_details layout. It exposes its
 * BillingDetailsView and holds a bindable MailBillingDetailsViewModel. Static inflate and bind
 * methods create or attach instances through ViewDataBinding, and a subclass implements
 * setViewModel.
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
import com.landalin.work.ui.post.MailBillingDetailsViewModel;
import com.landalin.work.widget.BillingDetailsView;

public abstract class ActivityMailBillingDetailsBinding extends ViewDataBinding {
  /**
   * Found in the inflated layout and passed in by the subclass's constructor.
   */
  @NonNull
  public final BillingDetailsView billingDetailsView;

  /**
   * Assigned by the subclass's setViewModel. getViewModel returns null until one has been set.
   */
  @Bindable
  protected MailBillingDetailsViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many fields the subclass observes.
   */
  protected ActivityMailBillingDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BillingDetailsView billingDetailsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billingDetailsView = billingDetailsView;
  }

  public abstract void setViewModel(@Nullable MailBillingDetailsViewModel viewModel);

  @Nullable
  public MailBillingDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMailBillingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, unlike the deprecated overload that takes one
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMailBillingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id and attaches to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityMailBillingDetailsBinding>inflateInternal(inflater, R.layout.activity_mail_billing_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMailBillingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMailBillingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is not attached anywhere.
    return ViewDataBinding.<ActivityMailBillingDetailsBinding>inflateInternal(inflater, R.layout.activity_mail_billing_details, null, false, component);
  }

  @NonNull
  public static ActivityMailBillingDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMailBillingDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the bound result, so the view passed in must be the root of
    // activity_mail_billing_details.
    return (ActivityMailBillingDetailsBinding)bind(component, view, R.layout.activity_mail_billing_details);
  }
}
