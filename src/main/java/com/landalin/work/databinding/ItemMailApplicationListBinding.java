/*
 * Gives typed access to the item_mail_application_list layout. It names only ivDetail and has one
 * bindable variable, itemBean, of type MailListTestData. The inflate and bind factories supply the
 * layout id and binding component, and ViewDataBinding returns the concrete subclass. That
 * subclass implements setItemBean and writes the item's four strings into text views that have no
 * names here.
 */
package com.landalin.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.work.R;
import com.landalin.work.response.mail.MailListTestData;

public abstract class ItemMailApplicationListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDetail;

  /**
   * Holds the last value passed to setItemBean; it is null until then, and getItemBean returns it
   * unchanged.
   */
  @Bindable
  protected MailListTestData mItemBean;

  protected ItemMailApplicationListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDetail = ivDetail;
  }

  public abstract void setItemBean(@Nullable MailListTestData itemBean);

  @Nullable
  public MailListTestData getItemBean() {
    return mItemBean;
  }

  @NonNull
  public static ItemMailApplicationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMailApplicationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root is added to the given parent; with false the parent is used
    // only for layout parameters and the root is returned detached.
    return ViewDataBinding.<ItemMailApplicationListBinding>inflateInternal(inflater, R.layout.item_mail_application_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMailApplicationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMailApplicationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no parent-derived layout parameters and is not attached
    // anywhere.
    return ViewDataBinding.<ItemMailApplicationListBinding>inflateInternal(inflater, R.layout.item_mail_application_list, null, false, component);
  }

  @NonNull
  public static ItemMailApplicationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMailApplicationListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only for a view inflated from item_mail_application_list, because that layout id
    // selects the binding class that is built.
    return (ItemMailApplicationListBinding)bind(component, view, R.layout.item_mail_application_list);
  }
}
