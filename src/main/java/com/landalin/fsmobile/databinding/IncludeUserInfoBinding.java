/*
 * Abstract holder for include_user_info: left and right title text views, plus three bindable
 * values, namely the two title strings and a colour for the right title. The constructor fills
 * both view fields once, and the getters return the stored values, which a subclass writes through
 * the abstract setters. Each factory calls the ViewDataBinding helpers directly with
 * DataBindingUtil's default component; there is no overload that takes a component.
 */
package com.landalin.fsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.fsmobile.R;

public abstract class IncludeUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLeftTitle;

  @NonNull
  public final TextView tvRightTitle;

  @Bindable
  protected String mLeftTitle;

  @Bindable
  protected String mRightTitle;

  /**
   * Boxed so it can be null when no colour has been set.
   */
  @Bindable
  protected Integer mRightTitleColor;

  protected IncludeUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLeftTitle, TextView tvRightTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLeftTitle = tvLeftTitle;
    this.tvRightTitle = tvRightTitle;
  }

  public abstract void setLeftTitle(@Nullable String leftTitle);

  @Nullable
  public String getLeftTitle() {
    return mLeftTitle;
  }

  public abstract void setRightTitle(@Nullable String rightTitle);

  @Nullable
  public String getRightTitle() {
    return mRightTitle;
  }

  public abstract void setRightTitleColor(@Nullable Integer rightTitleColor);

  @Nullable
  public Integer getRightTitleColor() {
    return mRightTitleColor;
  }

  @NonNull
  public static IncludeUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated views join root or only take its layout params.
    return ViewDataBinding.<IncludeUserInfoBinding>inflateInternal(inflater, R.layout.include_user_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<IncludeUserInfoBinding>inflateInternal(inflater, R.layout.include_user_info, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static IncludeUserInfoBinding bind(@NonNull View view) {
    // Wraps an existing include_user_info view tree; the layout id selects the binding built for
    // it.
    return (IncludeUserInfoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.include_user_info);
  }
}
