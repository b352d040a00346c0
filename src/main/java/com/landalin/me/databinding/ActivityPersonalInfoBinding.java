/*
 * Declares the typed binding for the activity_personal_info layout. It exposes the ImageView
 * ivSlideHead and the TextView tvCardType, and it holds two bindable variables: a QueryUserInfo
 * item and a PersonalInfoViewModel. The concrete subclass implements both setters and decides how
 * they update views; the getters here only return the stored fields. Callers get an instance
 * through the inflate or bind overloads, where the short forms add DataBindingUtil's default
 * component and forward to the forms that pass this layout's resource id.
 */
package com.landalin.me.databinding;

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
import com.landalin.me.R;
import com.landalin.me.ui.info.PersonalInfoViewModel;
import com.landalin.me.ui.info.model.data.QueryUserInfo;

/**
 * Binding for activity_personal_info.
 */
public abstract class ActivityPersonalInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSlideHead;

  @NonNull
  public final TextView tvCardType;

  /**
   * Written only by the subclass's setUserInfoItem. It is null until a caller sets it, and
   * getUserInfoItem returns it as is.
   */
  @Bindable
  protected QueryUserInfo mUserInfoItem;

  @Bindable
  protected PersonalInfoViewModel mViewModel;

  /**
   * The subclass supplies the two views in the order ivSlideHead, tvCardType. They are stored once
   * and never reassigned.
   */
  protected ActivityPersonalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSlideHead,
      TextView tvCardType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSlideHead = ivSlideHead;
    this.tvCardType = tvCardType;
  }

  /**
   * Each variable has its own setter, so the user item and the view model can be set independently
   * and in either order.
   */
  public abstract void setUserInfoItem(@Nullable QueryUserInfo userInfoItem);

  @Nullable
  public QueryUserInfo getUserInfoItem() {
    return mUserInfoItem;
  }

  public abstract void setViewModel(@Nullable PersonalInfoViewModel viewModel);

  @Nullable
  public PersonalInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_personal_info into the given parent and returns the binding attached to
    // the new hierarchy.
    return ViewDataBinding.<ActivityPersonalInfoBinding>inflateInternal(inflater, R.layout.activity_personal_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates the layout detached, so the caller must place the
    // binding's root view itself.
    return ViewDataBinding.<ActivityPersonalInfoBinding>inflateInternal(inflater, R.layout.activity_personal_info, null, false, component);
  }

  public static ActivityPersonalInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base binding found or created for this view; the view must come from
    // activity_personal_info.
    return (ActivityPersonalInfoBinding)bind(component, view, R.layout.activity_personal_info);
  }
}
