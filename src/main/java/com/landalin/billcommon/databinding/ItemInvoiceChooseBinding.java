/*
 * Exposes the views of the item_invoice_choose layout and three bindable variables: the row's
 * RecyclerView.ViewHolder, an InvoiceChooseViewModel that receives clicks, and the
 * DisplayInvoiceList row data. Callers get an instance through inflate or bind, then assign the
 * variables through the abstract setters, whose implementation records the change and asks for a
 * rebind. The getters return whatever was last stored. Each inflate or bind overload without a
 * component argument passes DataBindingUtil's default component to its sibling, so every path ends
 * in ViewDataBinding.inflateInternal or bind with the same layout id.
 */
package com.landalin.billcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landalin.billcommon.R;
import com.landalin.billcommon.ui.invoice_choose.InvoiceChooseViewModel;
import com.landalin.invoice.bean.DisplayInvoiceList;

public abstract class ItemInvoiceChooseBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView imgPicture;

  @NonNull
  public final RelativeLayout rightRelative;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView txtFlag;

  @NonNull
  public final TextView txtMainTime;

  @NonNull
  public final TextView txtMoney;

  /**
   * Kept so a checkbox click can ask for the row's current adapter position; null until
   * setViewHolder is called.
   */
  @Bindable
  protected RecyclerView.ViewHolder mViewHolder;

  /**
   * Receives item clicks and checkbox changes; while it is null, those clicks do nothing.
   */
  @Bindable
  protected InvoiceChooseViewModel mItemOptCallback;

  @Bindable
  protected DisplayInvoiceList mItemBean;

  /**
   * The views arrive already resolved from the inflated layout, so the constructor only stores
   * them and forwards the local field count to ViewDataBinding.
   */
  protected ItemInvoiceChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, ImageView imgPicture, RelativeLayout rightRelative, TextView time,
      TextView title, ImageView txtFlag, TextView txtMainTime, TextView txtMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.imgPicture = imgPicture;
    this.rightRelative = rightRelative;
    this.time = time;
    this.title = title;
    this.txtFlag = txtFlag;
    this.txtMainTime = txtMainTime;
    this.txtMoney = txtMoney;
  }

  /**
   * getViewHolder only returns mViewHolder, so it reflects this setter only when the
   * implementation stores the value there.
   */
  public abstract void setViewHolder(@Nullable RecyclerView.ViewHolder viewHolder);

  @Nullable
  public RecyclerView.ViewHolder getViewHolder() {
    return mViewHolder;
  }

  public abstract void setItemOptCallback(@Nullable InvoiceChooseViewModel itemOptCallback);

  @Nullable
  public InvoiceChooseViewModel getItemOptCallback() {
    return mItemOptCallback;
  }

  public abstract void setItemBean(@Nullable DisplayInvoiceList itemBean);

  @Nullable
  public DisplayInvoiceList getItemBean() {
    return mItemBean;
  }

  /**
   * attachToRoot is passed through unchanged; with a non-null root and false, the root only
   * supplies layout parameters for the inflated view.
   */
  @NonNull
  public static ItemInvoiceChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_invoice_choose, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemInvoiceChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInvoiceChooseBinding>inflateInternal(inflater, R.layout.item_invoice_choose, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is unattached and carries no container layout
   * parameters until it is added somewhere.
   */
  @NonNull
  public static ItemInvoiceChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_invoice_choose, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemInvoiceChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInvoiceChooseBinding>inflateInternal(inflater, R.layout.item_invoice_choose, null, false, component);
  }

  /**
   * The view is expected to be the root of an item_invoice_choose layout; bind looks the binding
   * up by that layout id and the result is cast to this type.
   */
  public static ItemInvoiceChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemInvoiceChooseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemInvoiceChooseBinding)bind(component, view, R.layout.item_invoice_choose);
  }
}
