/*
 * Base binding type for the add-bank-card row layout, which exposes no views and no variables. Its
 * static methods only inflate R.layout.item_layout_bank_card_add or bind an existing view to it.
 */
package com.landalin.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.me.R;

public abstract class ItemLayoutBankCardAddBinding extends ViewDataBinding {

  /**
   * Takes no view arguments, because nothing in the layout is exposed as a field.
   */
  protected ItemLayoutBankCardAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemLayoutBankCardAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutBankCardAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent is used only to build layout params for the new root.
    return ViewDataBinding.<ItemLayoutBankCardAddBinding>inflateInternal(inflater, R.layout.item_layout_bank_card_add, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutBankCardAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutBankCardAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the root gets no parent layout params.
    return ViewDataBinding.<ItemLayoutBankCardAddBinding>inflateInternal(inflater, R.layout.item_layout_bank_card_add, null, false, component);
  }

  public static ItemLayoutBankCardAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutBankCardAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ItemLayoutBankCardAddBinding)bind(component, view, R.layout.item_layout_bank_card_add);
  }
}
