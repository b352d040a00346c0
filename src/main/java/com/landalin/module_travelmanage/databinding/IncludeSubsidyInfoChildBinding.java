/*
 * Base type for the include_subsidy_info_child layout's binding. It exposes the layout's four
 * views and holds seven bindable values: title, hint, right-hand text and its unit, an end
 * drawable, end padding and a click handler. Getters return the stored fields, while the setters
 * are abstract and left to a concrete subclass that also refreshes the views. The static inflate
 * and bind methods build an instance either from a fresh inflation or from an existing view, using
 * the default binding component unless one is passed in.
 */
package com.landalin.module_travelmanage.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.module_travelmanage.R;
import com.landalin.module_travelmanage.ui.subsidy_confirm.adapter.SubsidyAdapter;

public abstract class IncludeSubsidyInfoChildBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtTravelPurpose;

  @NonNull
  public final TextView txtUnit;

  /**
   * Bindable fields like this one are written only by subclass setters. The getters return them as
   * stored, including null.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mHint;

  @Bindable
  protected String mRightText;

  @Bindable
  protected String mRightTextUnit;

  @Bindable
  protected Drawable mDrawableEnd;

  /**
   * A boxed Float rather than a primitive, so null stands for no padding value having been set.
   */
  @Bindable
  protected Float mPaddingEnd;

  @Bindable
  protected SubsidyAdapter.OptClickEvent mOptClick;

  /**
   * The _localFieldCount argument is passed straight to the superclass and sets how many
   * observable fields a subclass can register.
   */
  protected IncludeSubsidyInfoChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, TextView title, TextView txtTravelPurpose, TextView txtUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.title = title;
    this.txtTravelPurpose = txtTravelPurpose;
    this.txtUnit = txtUnit;
  }

  public String getTitle() {
    return mTitle;
  }

  public String getHint() {
    return mHint;
  }

  public String getRightText() {
    return mRightText;
  }

  public String getRightTextUnit() {
    return mRightTextUnit;
  }

  public Drawable getDrawableEnd() {
    return mDrawableEnd;
  }

  public Float getPaddingEnd() {
    return mPaddingEnd;
  }

  public SubsidyAdapter.OptClickEvent getOptClick() {
    return mOptClick;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setHint(@Nullable String hint);

  public abstract void setRightText(@Nullable String rightText);

  public abstract void setRightTextUnit(@Nullable String rightTextUnit);

  public abstract void setDrawableEnd(@Nullable Drawable drawableEnd);

  public abstract void setPaddingEnd(@Nullable Float paddingEnd);

  public abstract void setOptClick(@Nullable SubsidyAdapter.OptClickEvent optClick);

  @NonNull
  public static IncludeSubsidyInfoChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSubsidyInfoChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeSubsidyInfoChildBinding>inflateInternal(inflater, R.layout.include_subsidy_info_child, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeSubsidyInfoChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSubsidyInfoChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeSubsidyInfoChildBinding>inflateInternal(inflater, R.layout.include_subsidy_info_child, null, false, component);
  }

  @NonNull
  public static IncludeSubsidyInfoChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSubsidyInfoChildBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeSubsidyInfoChildBinding)bind(component, view, R.layout.include_subsidy_info_child);
  }
}
