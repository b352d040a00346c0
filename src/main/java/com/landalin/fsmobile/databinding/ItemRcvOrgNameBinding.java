/*
 * Declares the data-binding class for item_rcv_org_name. It holds two bindable variables, an Org
 * and a ContactsViewModel, and has no view fields, so callers reach the layout only through its
 * root. Both setters are abstract and left to a subclass. The getters return the protected fields,
 * which stay null until set. Every static inflate and bind call uses the default binding component
 * and the item_rcv_org_name layout id.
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

public abstract class ItemRcvOrgNameBinding extends ViewDataBinding {
  @Bindable
  protected com.landalin.fsmobile.ui.contacts.model.data.Org mOrg;

  /**
   * Kept beside mOrg so the layout can use both objects; it is filled only by a subclass's
   * setViewModel.
   */
  @Bindable
  protected com.landalin.fsmobile.ui.contacts.ContactsViewModel mViewModel;

  protected ItemRcvOrgNameBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The method is abstract so the subclass can pair storing the Org with marking it dirty and
   * requesting a rebind.
   */
  public abstract void setOrg(@Nullable com.landalin.fsmobile.ui.contacts.model.data.Org org);

  @Nullable
  public com.landalin.fsmobile.ui.contacts.model.data.Org getOrg() {
    return mOrg;
  }

  public abstract void setViewModel(@Nullable com.landalin.fsmobile.ui.contacts.ContactsViewModel viewModel);

  @Nullable
  public com.landalin.fsmobile.ui.contacts.ContactsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemRcvOrgNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemRcvOrgNameBinding>inflateInternal(inflater, R.layout.item_rcv_org_name, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRcvOrgNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root: the parent is null and attachToRoot is false.
    return ViewDataBinding.<ItemRcvOrgNameBinding>inflateInternal(inflater, R.layout.item_rcv_org_name, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRcvOrgNameBinding bind(@NonNull View view) {
    // Casts the result of the inherited bind with the default component and this layout id.
    return (ItemRcvOrgNameBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_rcv_org_name);
  }
}
