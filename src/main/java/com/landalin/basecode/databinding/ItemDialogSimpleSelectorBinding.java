/*
 * Data Binding class for the item_dialog_simple_selector layout, exposing its TextView as
 * tvSelectItemText. All inflate and bind overloads end in ViewDataBinding helpers keyed by that
 * layout id, and the shorter forms only add DataBindingUtil's default component.
 * ItemDialogSimpleSelectorBindingImpl performs the view lookup.
 */
package com.landalin.basecode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.basecode.R;

public abstract class ItemDialogSimpleSelectorBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never changed.
   */
  @NonNull
  public final TextView tvSelectItemText;

  protected ItemDialogSimpleSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvSelectItemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSelectItemText = tvSelectItemText;
  }

  @NonNull
  public static ItemDialogSimpleSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true also adds the inflated view to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemDialogSimpleSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDialogSimpleSelectorBinding>inflateInternal(inflater, R.layout.item_dialog_simple_selector, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogSimpleSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemDialogSimpleSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root view is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<ItemDialogSimpleSelectorBinding>inflateInternal(inflater, R.layout.item_dialog_simple_selector, null, false, component);
  }

  public static ItemDialogSimpleSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemDialogSimpleSelectorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view should be the root of an item_dialog_simple_selector layout, since the layout id
    // decides which binding class is returned.
    return (ItemDialogSimpleSelectorBinding)bind(component, view, R.layout.item_dialog_simple_selector);
  }
}
