/*
 * Binds a row that shows one SearchPersonItemBean through an avatar and three text views. The bean
 * is kept in a protected field with a getter, and the abstract setter leaves to a subclass how the
 * views are refreshed. The static inflate and bind methods create the binding from
 * item_layout_dialog_borrow_reserve_search_person, using either the default DataBindingComponent
 * or one passed in.
 */
package com.landalin.module_travelmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.billcommon.http.response.SearchPersonItemBean;
import com.landalin.module_travelmanage.R;

public abstract class ItemLayoutDialogBorrowReserveSearchPersonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPersonAvatar;

  @NonNull
  public final TextView tvBmMc;

  @NonNull
  public final TextView tvHr;

  @NonNull
  public final TextView tvName;

  /**
   * The row's only bindable variable; it is null until the setter is called, and the getter
   * returns it as last set.
   */
  @Bindable
  protected SearchPersonItemBean mPersonItemBean;

  /**
   * The four views come already located in the inflated layout; the constructor only stores them.
   */
  protected ItemLayoutDialogBorrowReserveSearchPersonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPersonAvatar, TextView tvBmMc, TextView tvHr,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPersonAvatar = ivPersonAvatar;
    this.tvBmMc = tvBmMc;
    this.tvHr = tvHr;
    this.tvName = tvName;
  }

  public abstract void setPersonItemBean(@Nullable SearchPersonItemBean personItemBean);

  @Nullable
  public SearchPersonItemBean getPersonItemBean() {
    return mPersonItemBean;
  }

  @NonNull
  public static ItemLayoutDialogBorrowReserveSearchPersonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, so callers that have no custom component
    // use this form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutDialogBorrowReserveSearchPersonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot false lets a list adapter attach the row itself while root still supplies
    // layout parameters.
    return ViewDataBinding.<ItemLayoutDialogBorrowReserveSearchPersonBinding>inflateInternal(inflater, R.layout.item_layout_dialog_borrow_reserve_search_person, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutDialogBorrowReserveSearchPersonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutDialogBorrowReserveSearchPersonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the root element's XML layout parameters are not resolved against a container.
    return ViewDataBinding.<ItemLayoutDialogBorrowReserveSearchPersonBinding>inflateInternal(inflater, R.layout.item_layout_dialog_borrow_reserve_search_person, null, false, component);
  }

  public static ItemLayoutDialogBorrowReserveSearchPersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutDialogBorrowReserveSearchPersonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of item_layout_dialog_borrow_reserve_search_person, whose layout id
    // selects the binding before the cast.
    return (ItemLayoutDialogBorrowReserveSearchPersonBinding)bind(component, view, R.layout.item_layout_dialog_borrow_reserve_search_person);
  }
}
