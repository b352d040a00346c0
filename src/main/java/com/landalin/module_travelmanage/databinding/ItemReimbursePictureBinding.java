/*
 * Binds one picture row of a list to its data: it holds a delete icon and a picture view, plus
 * three bindable values, which are an option callback, the RecyclerView.ViewHolder for the row and
 * the item bean. The setters are abstract, so a concrete subclass stores each value and schedules
 * the views to refresh. The static inflate overloads build R.layout.item_reimburse_picture through
 * ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.landalin.module_travelmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landalin.invoice.bean.DisplayInvoiceList;
import com.landalin.module_travelmanage.R;
import com.landalin.module_travelmanage.ui.reimbursement.GotoReimbursementViewModel;

public abstract class ItemReimbursePictureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconDelete;

  @NonNull
  public final ImageView imgPicture;

  /**
   * Read by the subclass when a row icon is tapped, not when the views are drawn, so a change here
   * only affects later clicks.
   */
  @Bindable
  protected GotoReimbursementViewModel mItemOptCallback;

  @Bindable
  protected RecyclerView.ViewHolder mViewHolder;

  @Bindable
  protected DisplayInvoiceList mItemBean;

  protected ItemReimbursePictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView iconDelete, @NonNull ImageView imgPicture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconDelete = iconDelete;
    this.imgPicture = imgPicture;
  }

  /**
   * Implementations must store the value into the matching protected field, because the getter
   * below returns only that field.
   */
  public abstract void setItemOptCallback(@Nullable GotoReimbursementViewModel itemOptCallback);

  @Nullable
  public GotoReimbursementViewModel getItemOptCallback() {
    return mItemOptCallback;
  }

  public abstract void setViewHolder(@Nullable RecyclerView.ViewHolder viewHolder);

  @Nullable
  public RecyclerView.ViewHolder getViewHolder() {
    return mViewHolder;
  }

  public abstract void setItemBean(@Nullable DisplayInvoiceList itemBean);

  @Nullable
  public DisplayInvoiceList getItemBean() {
    return mItemBean;
  }

  @NonNull
  public static ItemReimbursePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so custom binding adapters registered as the default
    // apply to this row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReimbursePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, which suits RecyclerView
    // rows that the adapter attaches itself.
    return ViewDataBinding.<ItemReimbursePictureBinding>inflateInternal(inflater, R.layout.item_reimburse_picture, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReimbursePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReimbursePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot of false give a detached view with no parent layout parameters.
    return ViewDataBinding.<ItemReimbursePictureBinding>inflateInternal(inflater, R.layout.item_reimburse_picture, null, false, component);
  }

  public static ItemReimbursePictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReimbursePictureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the view was inflated from item_reimburse_picture.
    return (ItemReimbursePictureBinding)bind(component, view, R.layout.item_reimburse_picture);
  }
}
