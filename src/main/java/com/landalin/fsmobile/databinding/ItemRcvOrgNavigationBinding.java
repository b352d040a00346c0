/*
 * Declares the binding for the item_rcv_org_navigation layout. It has four bindable inputs
 * (position, nav entry, view model and list size) kept in protected fields that concrete
 * subclasses write through the abstract setters. Static factories either inflate the layout or
 * bind a view already inflated from it. The getters return the stored fields, so they report the
 * last value set even if the views have not been rebound yet.
 */
package com.landalin.fsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.fsmobile.R;
import com.landalin.fsmobile.ui.contacts.ContactsViewModel;
import com.landalin.fsmobile.ui.contacts.model.data.OrgNav;

public abstract class ItemRcvOrgNavigationBinding extends ViewDataBinding {
  /**
   * Index of this row in its list; the implementation compares it with mSize to find the first and
   * last rows.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected OrgNav mNav;

  @Bindable
  protected ContactsViewModel mViewModel;

  @Bindable
  protected Integer mSize;

  /**
   * _localFieldCount is the number of observable fields a subclass tracks; the implementation
   * passes 0.
   */
  protected ItemRcvOrgNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setNav(@Nullable OrgNav nav);

  @Nullable
  public OrgNav getNav() {
    return mNav;
  }

  public abstract void setViewModel(@Nullable ContactsViewModel viewModel);

  @Nullable
  public ContactsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setSize(@Nullable Integer size);

  @Nullable
  public Integer getSize() {
    return mSize;
  }

  @NonNull
  public static ItemRcvOrgNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, then delegates to the overload that takes a
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRcvOrgNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. attachToRoot has the
    // LayoutInflater meaning: when true, the new view is added to root.
    return ViewDataBinding.<ItemRcvOrgNavigationBinding>inflateInternal(inflater, R.layout.item_rcv_org_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRcvOrgNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRcvOrgNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is not attached and no parent layout params apply.
    return ViewDataBinding.<ItemRcvOrgNavigationBinding>inflateInternal(inflater, R.layout.item_rcv_org_navigation, null, false, component);
  }

  public static ItemRcvOrgNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRcvOrgNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_rcv_org_navigation; the result is cast to this
    // binding type.
    return (ItemRcvOrgNavigationBinding)bind(component, view, R.layout.item_rcv_org_navigation);
  }
}
