/*
 * Gives typed access to the person-info dialog views: an avatar image and three text views. It
 * also holds one bindable ItineraryPersonItemBean that a subclass pushes into those views. Callers
 * create an instance through inflate or bind, which route to ViewDataBinding with
 * R.layout.dialog_layout_person_info. They then call setPersonItemBean, and getPersonItemBean
 * returns whatever was last stored, which may be null.
 */
package com.landalin.module_travelmanage.databinding;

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

import com.landalin.module_travelmanage.R;
import com.landalin.module_travelmanage.bean.ItineraryPersonItemBean;

public abstract class DialogLayoutPersonInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAv;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvHr;

  @NonNull
  public final TextView tvHrTag;

  /**
   * This field is written only by the subclass setter, and the subclass reads it during
   * executeBindings; it stays null until a bean is set.
   */
  @Bindable
  protected ItineraryPersonItemBean mPersonItemBean;

  protected DialogLayoutPersonInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAv, TextView textView2, TextView tvHr, TextView tvHrTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAv = ivAv;
    this.textView2 = textView2;
    this.tvHr = tvHr;
    this.tvHrTag = tvHrTag;
  }

  /**
   * The method is abstract so the concrete subclass can store the bean, mark it dirty and schedule
   * a rebind in one step.
   */
  public abstract void setPersonItemBean(@Nullable ItineraryPersonItemBean personItemBean);

  @Nullable
  public ItineraryPersonItemBean getPersonItemBean() {
    return mPersonItemBean;
  }

  @NonNull
  public static DialogLayoutPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLayoutPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the view is added to root; otherwise root
    // only supplies layout params.
    return ViewDataBinding.<DialogLayoutPersonInfoBinding>inflateInternal(inflater, R.layout.dialog_layout_person_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLayoutPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLayoutPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<DialogLayoutPersonInfoBinding>inflateInternal(inflater, R.layout.dialog_layout_person_info, null, false, component);
  }

  public static DialogLayoutPersonInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLayoutPersonInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the person-info layout.
    return (DialogLayoutPersonInfoBinding)bind(component, view, R.layout.dialog_layout_person_info);
  }
}
