/*
 * Gives typed access to the views of layout view_subsidy_info. Five fields are bindings of
 * included layouts, and the rest are plain views. Three bindable values are stored here: a title
 * string, a SubsidyInfoBean and a SubsidyAdapter.OptClickEvent. Their setters are abstract, and
 * their getters only return the stored fields. The inflate and bind factories work like those of
 * the other bindings: the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.landalin.travelmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.travelmanage.R;
import com.landalin.travelmanage.bean.SubsidyInfoBean;
import com.landalin.travelmanage.viewholder.SubsidyAdapter;

public abstract class ViewSubsidyInfoBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  /**
   * An included layout exposed as its own binding object, so its inner views are reached through
   * subsidyAmount rather than through fields here.
   */
  @NonNull
  public final IncludeSubsidyInfoBinding subsidyAmount;

  @NonNull
  public final LinearLayout subsidyDays;

  @NonNull
  public final LinearLayout subsidyStander;

  @NonNull
  public final IncludeSubsidyInfoBinding travelCity;

  @NonNull
  public final TextView travelCityHint;

  @NonNull
  public final IncludeSubsidyInfoBinding travelPerson;

  @NonNull
  public final TextView travelPersonHint;

  @NonNull
  public final IncludeSubsidyInfoBinding travelPurpose;

  @NonNull
  public final TextView travelPurposeHint;

  @NonNull
  public final IncludeSubsidyInfoBinding travelTime;

  @NonNull
  public final TextView travelTimeHint;

  @NonNull
  public final EditText txtDays;

  @NonNull
  public final TextView txtTitle;

  /**
   * Null until setTitle is called, and returned as is by getTitle.
   */
  @Bindable
  protected String mTitle;

  /**
   * Null until setSubsidyBean is called.
   */
  @Bindable
  protected SubsidyInfoBean mSubsidyBean;

  /**
   * The click handler stays null until setOptClick is called.
   */
  @Bindable
  protected SubsidyAdapter.OptClickEvent mOptClick;

  /**
   * The arguments follow the field order. Each one, including the five included bindings, is
   * stored once in a final field.
   */
  protected ViewSubsidyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, IncludeSubsidyInfoBinding subsidyAmount, LinearLayout subsidyDays,
      LinearLayout subsidyStander, IncludeSubsidyInfoBinding travelCity, TextView travelCityHint,
      IncludeSubsidyInfoBinding travelPerson, TextView travelPersonHint,
      IncludeSubsidyInfoBinding travelPurpose, TextView travelPurposeHint,
      IncludeSubsidyInfoBinding travelTime, TextView travelTimeHint, EditText txtDays,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.subsidyAmount = subsidyAmount;
    this.subsidyDays = subsidyDays;
    this.subsidyStander = subsidyStander;
    this.travelCity = travelCity;
    this.travelCityHint = travelCityHint;
    this.travelPerson = travelPerson;
    this.travelPersonHint = travelPersonHint;
    this.travelPurpose = travelPurpose;
    this.travelPurposeHint = travelPurposeHint;
    this.travelTime = travelTime;
    this.travelTimeHint = travelTimeHint;
    this.txtDays = txtDays;
    this.txtTitle = txtTitle;
  }

  /**
   * Abstract, so the subclass supplies how the title is stored and applied.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Abstract, like setTitle. getSubsidyBean only reads mSubsidyBean.
   */
  public abstract void setSubsidyBean(@Nullable SubsidyInfoBean subsidyBean);

  @Nullable
  public SubsidyInfoBean getSubsidyBean() {
    return mSubsidyBean;
  }

  /**
   * Abstract. getOptClick only reads mOptClick.
   */
  public abstract void setOptClick(@Nullable SubsidyAdapter.OptClickEvent optClick);

  @Nullable
  public SubsidyAdapter.OptClickEvent getOptClick() {
    return mOptClick;
  }

  @NonNull
  public static ViewSubsidyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSubsidyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root, following normal
    // LayoutInflater rules.
    return ViewDataBinding.<ViewSubsidyInfoBinding>inflateInternal(inflater, R.layout.view_subsidy_info, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSubsidyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSubsidyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so a parent's layout parameters are not applied to the root view.
    return ViewDataBinding.<ViewSubsidyInfoBinding>inflateInternal(inflater, R.layout.view_subsidy_info, null, false, component);
  }

  public static ViewSubsidyInfoBinding bind(@NonNull View view) {
    // Wraps a view that already holds this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSubsidyInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already hold view_subsidy_info. The result of the shared bind call is cast to
    // this type.
    return (ViewSubsidyInfoBinding)bind(component, view, R.layout.view_subsidy_info);
  }
}
