/*
 * An abstract binding for the item_layout_choice_sister_bank layout. It holds the bound SisterBank
 * item and the ChoiceSisterBankDialog.ItemClickCallback, and offers static factories that inflate
 * the layout or bind an existing view. Subclasses implement the two setters, which also schedule a
 * rebind, while the getters only return the stored fields.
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
import com.landalin.me.ui.bankcard.model.data.SisterBank;
import com.landalin.me.ui.bankcard.view.ChoiceSisterBankDialog;

public abstract class ItemLayoutChoiceSisterBankBinding extends ViewDataBinding {
  @Bindable
  protected SisterBank mItemBean;

  @Bindable
  protected ChoiceSisterBankDialog.ItemClickCallback mItemClickCallBack;

  /**
   * _localFieldCount is the number of observed variable slots the subclass uses.
   */
  protected ItemLayoutChoiceSisterBankBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemBean(@Nullable SisterBank itemBean);

  public SisterBank getItemBean() {
    return mItemBean;
  }

  public abstract void setItemClickCallBack(@Nullable ChoiceSisterBankDialog.ItemClickCallback itemClickCallBack);

  public ChoiceSisterBankDialog.ItemClickCallback getItemClickCallBack() {
    return mItemClickCallBack;
  }

  @NonNull
  public static ItemLayoutChoiceSisterBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the app-wide default DataBindingComponent and leaves the work to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLayoutChoiceSisterBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and returns the binding for its root.
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ItemLayoutChoiceSisterBankBinding>inflateInternal(inflater, R.layout.item_layout_choice_sister_bank, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutChoiceSisterBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLayoutChoiceSisterBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemLayoutChoiceSisterBankBinding>inflateInternal(inflater, R.layout.item_layout_choice_sister_bank, null, false, component);
  }

  @NonNull
  public static ItemLayoutChoiceSisterBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLayoutChoiceSisterBankBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This builds the binding for a view already inflated from item_layout_choice_sister_bank. The
    // cast fails if the view came from another layout.
    return (ItemLayoutChoiceSisterBankBinding)bind(component, view, R.layout.item_layout_choice_sister_bank);
  }
}
