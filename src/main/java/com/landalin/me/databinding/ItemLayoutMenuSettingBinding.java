/*
 * Abstract binding for a menu-setting row: it exposes the row's container, arrow icon and name
 * text, and holds a MainConfigResponse bean for the concrete class to display. The static inflate
 * and bind factories all resolve item_layout_menu_setting. The two-argument forms supply the
 * default binding component and delegate to the deprecated forms that take one explicitly.
 */
package com.landalin.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.baselibs.base.MainConfigResponse;
import com.landalin.me.R;

public abstract class ItemLayoutMenuSettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final ImageView menuIvArrow;

  @NonNull
  public final TextView menuTvName;

  /**
   * Bindable holder for the bean, written by the concrete setItemBean and read back by
   * getItemBean.
   */
  @Bindable
  protected MainConfigResponse mItemBean;

  /**
   * _localFieldCount is the number of observable slots the concrete class registers; the three
   * views are passed in already located from the inflated layout.
   */
  protected ItemLayoutMenuSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemLayout, ImageView menuIvArrow, TextView menuTvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.menuIvArrow = menuIvArrow;
    this.menuTvName = menuTvName;
  }

  /**
   * The concrete class decides how the bean is stored and which views it refreshes.
   */
  public abstract void setItemBean(@Nullable MainConfigResponse itemBean);

  @Nullable
  public MainConfigResponse getItemBean() {
    return mItemBean;
  }

  @NonNull
  public static ItemLayoutMenuSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutMenuSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; with attachToRoot true the row is added to
    // root, otherwise root only supplies layout parameters.
    return ViewDataBinding.<ItemLayoutMenuSettingBinding>inflateInternal(inflater, R.layout.item_layout_menu_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutMenuSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutMenuSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return ViewDataBinding.<ItemLayoutMenuSettingBinding>inflateInternal(inflater, R.layout.item_layout_menu_setting, null, false, component);
  }

  public static ItemLayoutMenuSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutMenuSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated; the cast relies on that view coming from
    // item_layout_menu_setting.
    return (ItemLayoutMenuSettingBinding)bind(component, view, R.layout.item_layout_menu_setting);
  }
}
