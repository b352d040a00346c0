/*
 * Declares the typed binding for the item_layout_message_notification layout. It holds only the
 * RecyclerView recyclerMineItem and has no bindable variables. The inflate and bind overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, and
 * those apply the fixed layout id.
 */
package com.landalin.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landalin.me.R;

public abstract class ItemLayoutMessageNotificationBinding extends ViewDataBinding {
  /**
   * The only view exposed; no binding expression writes to it, so code holding the binding sets it
   * up directly.
   */
  @NonNull
  public final RecyclerView recyclerMineItem;

  protected ItemLayoutMessageNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerMineItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerMineItem = recyclerMineItem;
  }

  @NonNull
  public static ItemLayoutMessageNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutMessageNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent, attachToRoot decides whether the inflated view is added to it or only takes
    // its layout params.
    return ViewDataBinding.<ItemLayoutMessageNotificationBinding>inflateInternal(inflater, R.layout.item_layout_message_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutMessageNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutMessageNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the root.
    return ViewDataBinding.<ItemLayoutMessageNotificationBinding>inflateInternal(inflater, R.layout.item_layout_message_notification, null, false, component);
  }

  public static ItemLayoutMessageNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutMessageNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this view against the fixed layout id and casts it to this type.
    return (ItemLayoutMessageNotificationBinding)bind(component, view, R.layout.item_layout_message_notification);
  }
}
