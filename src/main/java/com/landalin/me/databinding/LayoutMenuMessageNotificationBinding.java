/*
 * Declares the typed binding for the layout_menu_message_notification layout. It exposes fifteen
 * views that have ids: text views, image views, relative layouts, a SwitchCompat and plain views.
 * It also holds one bindable MenuSettingItem, whose setter a subclass implements. The constructor
 * takes the views in a fixed order and assigns each to a final field once. The inflate and bind
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads, and those apply the fixed layout id.
 */
package com.landalin.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.me.R;
import com.landalin.me.ui.messagenotification.model.data.MenuSettingItem;

public abstract class LayoutMenuMessageNotificationBinding extends ViewDataBinding {
  @NonNull
  public final View dataView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dateDay;

  @NonNull
  public final TextView dateMouth;

  @NonNull
  public final TextView dateWeekend;

  @NonNull
  public final ImageView downMouth;

  @NonNull
  public final ImageView downWeekend;

  @NonNull
  public final View itemView;

  @NonNull
  public final RelativeLayout messageData;

  @NonNull
  public final TextView mouthMessage;

  @NonNull
  public final RelativeLayout switchLayout;

  @NonNull
  public final SwitchCompat switchSlideRinging;

  @NonNull
  public final View view;

  @NonNull
  public final RelativeLayout visibleLayout;

  @NonNull
  public final TextView weekendMessage;

  /**
   * The row's setting item; it is readable through getItemBean and replaced only through the
   * abstract setter.
   */
  @NonNull
  @Bindable
  protected MenuSettingItem mItemBean;

  /**
   * The views arrive sorted alphabetically by field name. Swapping two arguments of the same type,
   * such as date and dateDay, still compiles but binds the wrong views.
   */
  protected LayoutMenuMessageNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dataView, TextView date, TextView dateDay, TextView dateMouth,
      TextView dateWeekend, ImageView downMouth, ImageView downWeekend, View itemView,
      RelativeLayout messageData, TextView mouthMessage, RelativeLayout switchLayout,
      SwitchCompat switchSlideRinging, View view, RelativeLayout visibleLayout,
      TextView weekendMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each view field is final and set only here, so the view references stay fixed for the life
    // of the binding.
    this.dataView = dataView;
    this.date = date;
    this.dateDay = dateDay;
    this.dateMouth = dateMouth;
    this.dateWeekend = dateWeekend;
    this.downMouth = downMouth;
    this.downWeekend = downWeekend;
    this.itemView = itemView;
    this.messageData = messageData;
    this.mouthMessage = mouthMessage;
    this.switchLayout = switchLayout;
    this.switchSlideRinging = switchSlideRinging;
    this.view = view;
    this.visibleLayout = visibleLayout;
    this.weekendMessage = weekendMessage;
  }

  public abstract void setItemBean(@NonNull MenuSettingItem itemBean);

  @NonNull
  public MenuSettingItem getItemBean() {
    return mItemBean;
  }

  @NonNull
  public static LayoutMenuMessageNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Supplying the default component keeps any app-wide DataBindingComponent in effect for the
    // inflated views.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMenuMessageNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the parent is used only for layout params and the caller adds the
    // view.
    return ViewDataBinding.<LayoutMenuMessageNotificationBinding>inflateInternal(inflater, R.layout.layout_menu_message_notification, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMenuMessageNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMenuMessageNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the root.
    return ViewDataBinding.<LayoutMenuMessageNotificationBinding>inflateInternal(inflater, R.layout.layout_menu_message_notification, null, false, component);
  }

  public static LayoutMenuMessageNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMenuMessageNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this view against the fixed layout id and casts it to this type.
    return (LayoutMenuMessageNotificationBinding)bind(component, view, R.layout.layout_menu_message_notification);
  }
}
