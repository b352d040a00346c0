/*
 * An abstract binding for the item_layout_choice_bank layout. It holds the bound BankcardInfo item
 * and the ChoiceBankDialog.ItemClickCallback, and offers static factories that inflate the layout
 * or bind an existing view. Subclasses implement the setters, which also schedule a rebind, while
 * the getters only return the stored fields.
 */
package com.landalin.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.me.R;
import com.landalin.me.ui.bankcard.model.data.BankcardInfo;
import com.landalin.me.ui.bankcard.view.ChoiceBankDialog;

public abstract class ItemLayoutChoiceBankBinding extends ViewDataBinding {
  @Bindable
  protected BankcardInfo mItemBean;

  @Bindable
  protected ChoiceBankDialog.ItemClickCallback mItemClickCallBack;

  /**
   * _localFieldCount is the number of observed variable slots the subclass uses.
   */
  protected ItemLayoutChoiceBankBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemBean(@Nullable BankcardInfo itemBean);

  public BankcardInfo getItemBean() {
    return mItemBean;
  }

  public abstract void setItemClickCallBack(@Nullable ChoiceBankDialog.ItemClickCallback itemClickCallBack);

  public ChoiceBankDialog.ItemClickCallback getItemClickCallBack() {
    return mItemClickCallBack;
  }

  @NonNull
  public static ItemLayoutChoiceBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the app-wide default DataBindingComponent and leaves the work to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLayoutChoiceBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and returns the binding for its root.
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<ItemLayoutChoiceBankBinding>inflateInternal(inflater, R.layout.item_layout_choice_bank, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutChoiceBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLayoutChoiceBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemLayoutChoiceBankBinding>inflateInternal(inflater, R.layout.item_layout_choice_bank, null, false, component);
  }

  @NonNull
  public static ItemLayoutChoiceBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLayoutChoiceBankBinding bind(@NonNull View view, @Nullable Object component) {
    // This builds the binding for a view already inflated from item_layout_choice_bank. The cast
    // fails if the view came from another layout.
    return (ItemLayoutChoiceBankBinding)bind(component, view, R.layout.item_layout_choice_bank);
  }
}
