/*
 * Gives typed access to the views and variables of the item_mail_application_detail layout: five
 * named views plus two bindable variables, show and itemBean. Callers get an instance through
 * inflate or bind, which pass the layout id and binding component to ViewDataBinding. The concrete
 * subclass implements the two setters and pushes the values into the views. Each getter returns
 * what its setter last stored, so it reads null until that setter has run.
 */
package com.landalin.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.work.R;
import com.landalin.work.response.mail.MailDetailList;

public abstract class ItemMailApplicationDetailBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox ckDelete;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ImageView ivDetail;

  @NonNull
  public final TextView tvDetailDj;

  @NonNull
  public final TextView tvDetailUsername;

  /**
   * A boxed Boolean, so it may be null; the subclass turns it into a primitive with safeUnbox,
   * which yields false for null, before choosing the checkbox visibility.
   */
  @Bindable
  protected Boolean mShow;

  @Bindable
  protected MailDetailList mItemBean;

  protected ItemMailApplicationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox ckDelete, ConstraintLayout clBg, ImageView ivDetail, TextView tvDetailDj,
      TextView tvDetailUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ckDelete = ckDelete;
    this.clBg = clBg;
    this.ivDetail = ivDetail;
    this.tvDetailDj = tvDetailDj;
    this.tvDetailUsername = tvDetailUsername;
  }

  /**
   * Abstract so the subclass can mark its own dirty bit and schedule a rebind along with storing
   * the value.
   */
  public abstract void setShow(@Nullable Boolean show);

  @Nullable
  public Boolean getShow() {
    return mShow;
  }

  public abstract void setItemBean(@Nullable MailDetailList itemBean);

  @Nullable
  public MailDetailList getItemBean() {
    return mItemBean;
  }

  @NonNull
  public static ItemMailApplicationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the app-wide default component from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMailApplicationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMailApplicationDetailBinding>inflateInternal(inflater, R.layout.item_mail_application_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMailApplicationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMailApplicationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root is returned detached and
    // the caller must attach it.
    return ViewDataBinding.<ItemMailApplicationDetailBinding>inflateInternal(inflater, R.layout.item_mail_application_detail, null, false, component);
  }

  @NonNull
  public static ItemMailApplicationDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMailApplicationDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is looked up by the item_mail_application_detail layout id, and the cast relies
    // on the view having been inflated from that layout.
    return (ItemMailApplicationDetailBinding)bind(component, view, R.layout.item_mail_application_detail);
  }
}
