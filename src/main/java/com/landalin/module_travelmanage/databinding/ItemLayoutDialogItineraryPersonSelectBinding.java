/*
 * Exposes the checkbox and avatar image of the item_layout_dialog_itinerary_person_select row,
 * together with three bindable variables: the row's ViewHolder, a PersonChildViewOptCallback and
 * the SearchPersonItemBean being shown. The static inflate and bind factories create it through
 * ViewDataBinding with that layout id. The setters are abstract, and each getter returns its
 * protected field, which is null until a setter runs.
 */
package com.landalin.module_travelmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landalin.billcommon.http.response.SearchPersonItemBean;
import com.landalin.module_travelmanage.R;
import com.landalin.module_travelmanage.ui.expense_apply.version3.PersonChildViewOptCallback;

/**
 * ItemLayoutDialogItineraryPersonSelectBindingImpl implements the three setters and owns the
 * redraw logic for this row.
 */
public abstract class ItemLayoutDialogItineraryPersonSelectBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbxSelectPerson;

  @NonNull
  public final ImageView ivPersonAvatar;

  /**
   * ItemLayoutDialogItineraryPersonSelectBindingImpl reads this holder when the avatar is clicked
   * and passes its layout position to the callback.
   */
  @Bindable
  protected RecyclerView.ViewHolder mViewHolder;

  @Bindable
  protected PersonChildViewOptCallback mChildOptCallback;

  /**
   * This is the bean shown in the row; while it is null, the Impl leaves the checkbox unchecked
   * and passes null text and a null avatar URL to the views.
   */
  @Bindable
  protected SearchPersonItemBean mPersonItemBean;

  /**
   * Only the checkbox and the avatar get public fields, so the row's other views cannot be reached
   * through this type.
   */
  protected ItemLayoutDialogItineraryPersonSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbxSelectPerson, ImageView ivPersonAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbxSelectPerson = cbxSelectPerson;
    this.ivPersonAvatar = ivPersonAvatar;
  }

  public abstract void setViewHolder(@Nullable RecyclerView.ViewHolder viewHolder);

  @Nullable
  public RecyclerView.ViewHolder getViewHolder() {
    return mViewHolder;
  }

  public abstract void setChildOptCallback(@Nullable PersonChildViewOptCallback childOptCallback);

  @Nullable
  public PersonChildViewOptCallback getChildOptCallback() {
    return mChildOptCallback;
  }

  public abstract void setPersonItemBean(@Nullable SearchPersonItemBean personItemBean);

  @Nullable
  public SearchPersonItemBean getPersonItemBean() {
    return mPersonItemBean;
  }

  /**
   * With attachToRoot true the inflated row is added to root; a RecyclerView adapter normally
   * passes false and lets the list attach the row.
   */
  @NonNull
  public static ItemLayoutDialogItineraryPersonSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutDialogItineraryPersonSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutDialogItineraryPersonSelectBinding>inflateInternal(inflater, R.layout.item_layout_dialog_itinerary_person_select, root, attachToRoot, component);
  }

  /**
   * The row is inflated with no parent, so root is null and attachToRoot is false.
   */
  @NonNull
  public static ItemLayoutDialogItineraryPersonSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutDialogItineraryPersonSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutDialogItineraryPersonSelectBinding>inflateInternal(inflater, R.layout.item_layout_dialog_itinerary_person_select, null, false, component);
  }

  /**
   * This binds a view that was already inflated from this layout, using the default component.
   */
  public static ItemLayoutDialogItineraryPersonSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutDialogItineraryPersonSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemLayoutDialogItineraryPersonSelectBinding)bind(component, view, R.layout.item_layout_dialog_itinerary_person_select);
  }
}
