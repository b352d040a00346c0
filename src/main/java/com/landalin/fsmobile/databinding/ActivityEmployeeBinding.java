/*
 * Gives typed access to the views of the employee details layout and to its bindable
 * EmployeeViewModel. It holds final references to the header toolbar, the back and head images,
 * the scrolling content and three text views, and leaves setViewModel to a concrete subclass.
 * Every static factory resolves to ViewDataBinding.inflateInternal or bind against
 * R.layout.activity_employee. The factories without a component use
 * DataBindingUtil.getDefaultComponent(). Callers get an instance from a factory and then supply
 * the model through setViewModel.
 */
package com.landalin.fsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.fsmobile.R;
import com.landalin.fsmobile.ui.contacts.info.EmployeeViewModel;

/**
 * Dirty tracking, rebinding and observable registration come from ViewDataBinding; this type only
 * adds view fields and factories.
 */
public abstract class ActivityEmployeeBinding extends ViewDataBinding {
  @NonNull
  public final TextView contactTvHeaderSign;

  @NonNull
  public final Toolbar contactsInfoTbHeader;

  @NonNull
  public final ImageView contactsIvBack;

  @NonNull
  public final ImageView contactsIvHead;

  @NonNull
  public final NestedScrollView contactsNsvInfo;

  @NonNull
  public final TextView contactsTvHeadUsername;

  @NonNull
  public final TextView contactsTvPhone;

  @Bindable
  protected EmployeeViewModel mViewModel;

  /**
   * _localFieldCount must match the number of observed fields the subclass registers; the views
   * are stored exactly as the subclass passes them.
   */
  protected ActivityEmployeeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contactTvHeaderSign, Toolbar contactsInfoTbHeader, ImageView contactsIvBack,
      ImageView contactsIvHead, NestedScrollView contactsNsvInfo, TextView contactsTvHeadUsername,
      TextView contactsTvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactTvHeaderSign = contactTvHeaderSign;
    this.contactsInfoTbHeader = contactsInfoTbHeader;
    this.contactsIvBack = contactsIvBack;
    this.contactsIvHead = contactsIvHead;
    this.contactsNsvInfo = contactsNsvInfo;
    this.contactsTvHeadUsername = contactsTvHeadUsername;
    this.contactsTvPhone = contactsTvPhone;
  }

  /**
   * Left abstract so that the subclass can flag its own dirty bits and request a rebind when the
   * model is replaced.
   */
  public abstract void setViewModel(@Nullable EmployeeViewModel viewModel);

  @Nullable
  public EmployeeViewModel getViewModel() {
    // Null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static ActivityEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_employee, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater.inflate semantics for layout params and
    // attachment.
    return ViewDataBinding.<ActivityEmployeeBinding>inflateInternal(inflater, R.layout.activity_employee, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_employee, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEmployeeBinding>inflateInternal(inflater, R.layout.activity_employee, null, false, component);
  }

  public static ActivityEmployeeBinding bind(@NonNull View view) {
    // view must be the root of an inflated activity_employee layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityEmployeeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id decides which binding class bind returns.
    return (ActivityEmployeeBinding)bind(component, view, R.layout.activity_employee);
  }
}
