/*
 * Declares the binding type for the simple-text message item layout. It holds the five views that
 * layout contains as final fields, plus three bindable variables: a message bean, a view holder
 * and a view module. A concrete subclass stores those variables through the abstract setters, and
 * the getters return them. The static inflate methods create the layout, and the bind methods
 * attach to a view that has already been inflated. The short overloads pass the default binding
 * component to the deprecated overloads, which take it explicitly.
 */
package com.landalin.fsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landalin.fsmobile.R;
import com.landalin.fsmobile.bean.MessageItemBean;
import com.landalin.fsmobile.ui.message.MessageCenterViewModule;

/**
 * Subclasses must implement the three setters. The protected m-fields are what those setters write
 * and what the getters read back, so a getter returns null until its setter has run.
 */
public abstract class ItemLayoutMessageSimpleTextBinding extends ViewDataBinding {
  @NonNull
  public final View dividerTitle;

  @NonNull
  public final ImageView ivTitleIcon;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvSendTime;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected MessageItemBean mItemMessageBean;

  @Bindable
  protected RecyclerView.ViewHolder mItemHolder;

  @Bindable
  protected MessageCenterViewModule mViewModule;

  /**
   * The views arrive already located by the subclass. _localFieldCount tells the base class how
   * many observable fields it will watch for changes.
   */
  protected ItemLayoutMessageSimpleTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dividerTitle, ImageView ivTitleIcon, TextView tvMessage,
      TextView tvSendTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerTitle = dividerTitle;
    this.ivTitleIcon = ivTitleIcon;
    this.tvMessage = tvMessage;
    this.tvSendTime = tvSendTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Each setter may receive null; how a null value reaches the views is decided by the subclass.
   */
  public abstract void setItemHolder(@Nullable RecyclerView.ViewHolder itemHolder);

  public abstract void setViewModule(@Nullable MessageCenterViewModule viewModule);

  public abstract void setItemMessageBean(@Nullable MessageItemBean itemMessageBean);

  @Nullable
  public MessageItemBean getItemMessageBean() {
    return mItemMessageBean;
  }

  @Nullable
  public RecyclerView.ViewHolder getItemHolder() {
    return mItemHolder;
  }

  @Nullable
  public MessageCenterViewModule getViewModule() {
    return mViewModule;
  }

  /**
   * With attachToRoot true, the inflated view is added to root. With false, root only supplies
   * layout parameters and the caller adds the view later.
   */
  @NonNull
  public static ItemLayoutMessageSimpleTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.item_layout_message_simple_text through the base class using the given
   * component. The other inflate overloads all end here or at the parentless variant.
   */
  @NonNull
  @Deprecated
  public static ItemLayoutMessageSimpleTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutMessageSimpleTextBinding>inflateInternal(inflater, R.layout.item_layout_message_simple_text, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached and has no parent layout
   * parameters.
   */
  @NonNull
  public static ItemLayoutMessageSimpleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutMessageSimpleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutMessageSimpleTextBinding>inflateInternal(inflater, R.layout.item_layout_message_simple_text, null, false, component);
  }

  /**
   * Wraps an existing view tree of this layout instead of inflating a new one, using the default
   * component.
   */
  public static ItemLayoutMessageSimpleTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutMessageSimpleTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemLayoutMessageSimpleTextBinding)bind(component, view, R.layout.item_layout_message_simple_text);
  }
}
