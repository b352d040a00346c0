/*
 * Gives typed access to one charge row: an editable amount field, a delete icon and the llShowfy
 * container, plus a ChargesResponse item bean. The inflate and bind factories go through
 * ViewDataBinding on R.layout.item_add_charges and return ItemAddChargesBindingImpl. That class
 * shows the bean's F_MC and JE and writes typed amounts back into JE.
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
 * Binding base for item_add_charges: one charge line (type and amount) of a meeting application.
 */
public abstract class ItemAddChargesBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etAddChargesCost;

  @NonNull
  public final android.widget.ImageView ivAddChargesDelete;

  @NonNull
  public final android.widget.LinearLayout llShowfy;

  /**
   * The concrete class observes this bean, so a change notification from it marks the row for a
   * rebind.
   */
  @Bindable
  protected com.landalin.work.response.meet.ChargesResponse mItemBean;

  /**
   * Receives the views in the order amount field, delete icon, container; the concrete class pulls
   * them from bindings slots 3, 4 and 1.
   */
  protected ItemAddChargesBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etAddChargesCost, android.widget.ImageView ivAddChargesDelete, android.widget.LinearLayout llShowfy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddChargesCost = etAddChargesCost;
    this.ivAddChargesDelete = ivAddChargesDelete;
    this.llShowfy = llShowfy;
  }

  /**
   * Abstract; the concrete setter also swaps the observed bean before storing it.
   */
  public abstract void setItemBean(@Nullable com.landalin.work.response.meet.ChargesResponse itemBean);

  @Nullable
  public com.landalin.work.response.meet.ChargesResponse getItemBean() {
    return mItemBean;
  }

  @NonNull
  public static ItemAddChargesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddChargesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddChargesBinding>inflateInternal(inflater, R.layout.item_add_charges, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddChargesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddChargesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAddChargesBinding>inflateInternal(inflater, R.layout.item_add_charges, null, false, component);
  }

  public static ItemAddChargesBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, and it must be the root of item_add_charges for the
    // cast below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddChargesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAddChargesBinding)bind(component, view, R.layout.item_add_charges);
  }
}
