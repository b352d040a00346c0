/*
 * Declares the typed handle for the item_layout row: three bindable values (a row string, a row
 * holder and a tap callback) that a concrete subclass pushes into the views, plus static factories
 * that either inflate R.layout.item_layout or wrap a view already inflated from it. The setters
 * are abstract, so every instance comes from the data binding runtime, which picks the subclass
 * tied to that layout id. Callers set the three values after inflate or bind, and the subclass
 * decides which of them cause a redraw.
 */
package com.landalin.fsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.fsmobile.R;

public abstract class ItemLayoutBinding extends ViewDataBinding {
  @Bindable
  protected java.lang.String mItemString;

  @Bindable
  protected com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder mStrItemHolder;

  @Bindable
  protected com.landalin.fsmobile.TestMainActivity.ItemOptCallback mImageClickOpt;

  /**
   * _localFieldCount is the number of observable values the subclass watches; the subclass shown
   * passes zero.
   */
  protected ItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemString(@Nullable java.lang.String itemString);

  public abstract void setStrItemHolder(@Nullable com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder strItemHolder);

  public abstract void setImageClickOpt(@Nullable com.landalin.fsmobile.TestMainActivity.ItemOptCallback imageClickOpt);

  @NonNull
  public static ItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends its layout parameters, and the caller adds the
    // returned root view to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Takes an explicit binding component instead of the default one; the layout id selects which
    // subclass the runtime builds.
    return ViewDataBinding.<ItemLayoutBinding>inflateInternal(inflater, R.layout.item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container and
    // comes back unattached.
    return ViewDataBinding.<ItemLayoutBinding>inflateInternal(inflater, R.layout.item_layout, null, false, component);
  }

  public static ItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_layout inflation, because the layout id
    // decides which subclass is returned.
    return (ItemLayoutBinding) bind(component, view, R.layout.item_layout);
  }
}
