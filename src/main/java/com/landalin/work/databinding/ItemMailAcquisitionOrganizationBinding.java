/*
 * Exposes the root LinearLayout and the name TextView of item_mail_acquisition_organization, plus
 * an AcquisitionOrganizationParam variable. How that variable reaches the views is left to the
 * concrete subclass. inflate builds the layout through ViewDataBinding.inflateInternal and bind
 * wraps a root that is already inflated. Both return the implementation registered for the layout
 * id.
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
 * Binding base for item_mail_acquisition_organization: one acquiring institution to pick.
 */
public abstract class ItemMailAcquisitionOrganizationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llRoot;

  @NonNull
  public final android.widget.TextView tvName;

  /**
   * Null until setItemBean runs; getItemBean returns it as stored.
   */
  @Bindable
  protected com.landalin.work.response.mail.AcquisitionOrganizationParam mItemBean;

  /**
   * The views arrive already resolved and are assigned once, by position, so the subclass must
   * keep this argument order.
   */
  protected ItemMailAcquisitionOrganizationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llRoot, android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.tvName = tvName;
  }

  /**
   * Abstract so the implementation can mark itself dirty and schedule a rebind. Null is accepted.
   */
  public abstract void setItemBean(@Nullable com.landalin.work.response.mail.AcquisitionOrganizationParam itemBean);

  @Nullable
  public com.landalin.work.response.mail.AcquisitionOrganizationParam getItemBean() {
    return mItemBean;
  }

  @NonNull
  public static ItemMailAcquisitionOrganizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so a component installed there applies to this
    // call too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMailAcquisitionOrganizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new row is not yet
    // added to it.
    return ViewDataBinding.<ItemMailAcquisitionOrganizationBinding>inflateInternal(inflater, R.layout.item_mail_acquisition_organization, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMailAcquisitionOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMailAcquisitionOrganizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the row has no layout parameters until a container adds it.
    return ViewDataBinding.<ItemMailAcquisitionOrganizationBinding>inflateInternal(inflater, R.layout.item_mail_acquisition_organization, null, false, component);
  }

  /**
   * The view must be the root of item_mail_acquisition_organization, because the lookup is keyed
   * on that layout id.
   */
  public static ItemMailAcquisitionOrganizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMailAcquisitionOrganizationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMailAcquisitionOrganizationBinding)bind(component, view, R.layout.item_mail_acquisition_organization);
  }
}
