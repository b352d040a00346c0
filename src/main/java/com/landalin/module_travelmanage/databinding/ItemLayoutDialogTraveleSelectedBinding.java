/*
 * Declares the view handles and bindable variables for a selected-traveler row: avatar and remove
 * ImageViews, department and name TextViews, two click callbacks, a preview flag, the person bean
 * and the RecyclerView.ViewHolder. The setters are abstract, and the implementing subclass stores
 * each value, flags it dirty and schedules a rebind. The getters return the stored fields. Static
 * inflate and bind helpers create a binding for R.layout.item_layout_dialog_travele_selected or
 * attach one to an existing view, using the default DataBindingComponent unless one is passed.
 */
package com.landalin.module_travelmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.landalin.billcommon.http.response.SearchPersonItemBean;
import com.landalin.module_travelmanage.dialog.TravelerSelectedDialog;
import com.landalin.module_travelmanage.ui.expense_apply.version3.PersonChildViewOptCallback;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.module_travelmanage.R;

public abstract class ItemLayoutDialogTraveleSelectedBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once by the constructor from the mapped view array.
   */
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final TextView tvPersonDept;

  @NonNull
  public final TextView tvPersonName;

  /**
   * These fields are written by the subclass setters, which also flag the change. Assigning a
   * field directly would skip the rebind.
   */
  @Bindable
  protected TravelerSelectedDialog.OnItemOptCallback mItemOptCallback;

  @Bindable
  protected PersonChildViewOptCallback mChildOptCallback;

  @Bindable
  protected Boolean mIsPreview;

  @Bindable
  protected SearchPersonItemBean mPersonItemBean;

  /**
   * The holder is kept so that a click can ask it for the row's current adapter position at tap
   * time, rather than using a position captured when the row was bound.
   */
  @Bindable
  protected RecyclerView.ViewHolder mViewHolder;

  /**
   * _localFieldCount tells the base class how many observable fields to track, and the subclass
   * passes 0.
   */
  protected ItemLayoutDialogTraveleSelectedBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAvatar, ImageView ivRemove, TextView tvPersonDept, TextView tvPersonName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivRemove = ivRemove;
    this.tvPersonDept = tvPersonDept;
    this.tvPersonName = tvPersonName;
  }

  public abstract void setItemOptCallback(@Nullable TravelerSelectedDialog.OnItemOptCallback itemOptCallback);

  @Nullable
  public TravelerSelectedDialog.OnItemOptCallback getItemOptCallback() {
    return mItemOptCallback;
  }

  public abstract void setChildOptCallback(@Nullable PersonChildViewOptCallback childOptCallback);

  @Nullable
  public PersonChildViewOptCallback getChildOptCallback() {
    return mChildOptCallback;
  }

  public abstract void setIsPreview(@Nullable Boolean isPreview);

  @Nullable
  public Boolean getIsPreview() {
    return mIsPreview;
  }

  public abstract void setPersonItemBean(@Nullable SearchPersonItemBean personItemBean);

  @Nullable
  public SearchPersonItemBean getPersonItemBean() {
    return mPersonItemBean;
  }

  public abstract void setViewHolder(@Nullable RecyclerView.ViewHolder viewHolder);

  @Nullable
  public RecyclerView.ViewHolder getViewHolder() {
    return mViewHolder;
  }

  /**
   * These parameters follow LayoutInflater rules: root supplies layout params, and attachToRoot
   * decides whether the new view is added to it.
   */
  @NonNull
  public static ItemLayoutDialogTraveleSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutDialogTraveleSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutDialogTraveleSelectedBinding>inflateInternal(inflater, R.layout.item_layout_dialog_travele_selected, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutDialogTraveleSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutDialogTraveleSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view gets no container layout params
    // and is not attached anywhere.
    return ViewDataBinding.<ItemLayoutDialogTraveleSelectedBinding>inflateInternal(inflater, R.layout.item_layout_dialog_travele_selected, null, false, component);
  }

  public static ItemLayoutDialogTraveleSelectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutDialogTraveleSelectedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout, because the cast assumes the binding created for it is
    // of this type.
    return (ItemLayoutDialogTraveleSelectedBinding)bind(component, view, R.layout.item_layout_dialog_travele_selected);
  }
}
