/*
 * Holds typed references to the views of the item_add_commom_application layout, plus two bindable
 * variables that a concrete subclass renders: an item bean and a click callback. The static
 * inflate methods build the layout through ViewDataBinding.inflateInternal with that layout id.
 * The bind methods wrap a view that is already inflated. Both paths return the implementation
 * registered for the layout. The constructor receives views that are already resolved, so every
 * view field is final and set once. The setters are abstract so the subclass can record the change
 * and schedule a rebind, while the getters return the protected fields directly.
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
 * Binding base for item_add_commom_application: the common application form (reason, business and budget type, estimated cost, note, images).
 */
public abstract class ItemAddCommomApplicationBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clShowYwlxDialog;

  @NonNull
  public final android.widget.EditText etJe;

  @NonNull
  public final android.widget.EditText etNote;

  @NonNull
  public final android.widget.EditText etSqsy;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView imageRecyclerView;

  @NonNull
  public final android.widget.LinearLayout linearBudget;

  @NonNull
  public final android.widget.LinearLayout linearYWLX;

  @NonNull
  public final android.widget.LinearLayout llBudgetType;

  @NonNull
  public final android.widget.LinearLayout llSqsy;

  @NonNull
  public final android.widget.LinearLayout llTop;

  @NonNull
  public final android.widget.LinearLayout llUploadImage;

  @NonNull
  public final android.widget.LinearLayout llUploadImage1;

  @NonNull
  public final android.widget.TextView tvAddImage;

  @NonNull
  public final android.widget.TextView tvEstimatedCost;

  @NonNull
  public final android.widget.TextView tvNode;

  /**
   * Protected so the subclass setter can assign it. It stays null until setItemClickCallBack runs,
   * and getItemClickCallBack returns it as stored.
   */
  @Bindable
  protected com.landalin.work.ui.common.CommonApplicationViewModel.AddCommonApplicationCallBack mItemClickCallBack;

  /**
   * Null until setItemBean runs. The getter returns whatever the subclass last stored, null
   * included.
   */
  @Bindable
  protected com.landalin.work.response.common.CommonApplicationData mItemBean;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and tells it how many observable fields
   * the subclass tracks. The view arguments are assigned by position, so the subclass must pass
   * them in exactly this order or the fields point at the wrong views.
   */
  protected ItemAddCommomApplicationBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clShowYwlxDialog, android.widget.EditText etJe, android.widget.EditText etNote, android.widget.EditText etSqsy, androidx.recyclerview.widget.RecyclerView imageRecyclerView, android.widget.LinearLayout linearBudget, android.widget.LinearLayout linearYWLX, android.widget.LinearLayout llBudgetType, android.widget.LinearLayout llSqsy, android.widget.LinearLayout llTop, android.widget.LinearLayout llUploadImage, android.widget.LinearLayout llUploadImage1, android.widget.TextView tvAddImage, android.widget.TextView tvEstimatedCost, android.widget.TextView tvNode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clShowYwlxDialog = clShowYwlxDialog;
    this.etJe = etJe;
    this.etNote = etNote;
    this.etSqsy = etSqsy;
    this.imageRecyclerView = imageRecyclerView;
    this.linearBudget = linearBudget;
    this.linearYWLX = linearYWLX;
    this.llBudgetType = llBudgetType;
    this.llSqsy = llSqsy;
    this.llTop = llTop;
    this.llUploadImage = llUploadImage;
    this.llUploadImage1 = llUploadImage1;
    this.tvAddImage = tvAddImage;
    this.tvEstimatedCost = tvEstimatedCost;
    this.tvNode = tvNode;
  }

  /**
   * Abstract so the implementation can set its dirty flag and request a rebind. A null callback is
   * accepted.
   */
  public abstract void setItemClickCallBack(@Nullable com.landalin.work.ui.common.CommonApplicationViewModel.AddCommonApplicationCallBack itemClickCallBack);

  @Nullable
  public com.landalin.work.ui.common.CommonApplicationViewModel.AddCommonApplicationCallBack getItemClickCallBack() {
    return mItemClickCallBack;
  }

  public abstract void setItemBean(@Nullable com.landalin.work.response.common.CommonApplicationData itemBean);

  @Nullable
  public com.landalin.work.response.common.CommonApplicationData getItemBean() {
    return mItemBean;
  }

  /**
   * Delegates to the four-argument overload with DataBindingUtil's default component, so a
   * component installed there applies to this call too.
   */
  @NonNull
  public static ItemAddCommomApplicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the returned root view is
   * not yet added to it.
   */
  @NonNull
  @Deprecated
  public static ItemAddCommomApplicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddCommomApplicationBinding>inflateInternal(inflater, R.layout.item_add_commom_application, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters until a container adds it.
   */
  @NonNull
  public static ItemAddCommomApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddCommomApplicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAddCommomApplicationBinding>inflateInternal(inflater, R.layout.item_add_commom_application, null, false, component);
  }

  /**
   * For a view inflated without binding. The view must be the root of item_add_commom_application,
   * because the lookup is keyed on that layout id.
   */
  public static ItemAddCommomApplicationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddCommomApplicationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this class's implementation.
    return (ItemAddCommomApplicationBinding)bind(component, view, R.layout.item_add_commom_application);
  }
}
