/*
 * Provides the typed handle for the item_funtion_second_prompt layout, carrying a FunctionBean and
 * a MoreFuncViewModel as bindable variables. The static inflate and bind methods use the default
 * binding component. Because the layout gives no views an id, callers reach it only through the
 * root view and the two variables. Subclasses implement the setters so that each assignment
 * schedules a refresh of the title text.
 */
package com.landalin.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.home.R;

public abstract class ItemFuntionSecondPromptBinding extends ViewDataBinding {
  @Bindable
  protected com.landalin.home.ui.morefunction.adapter.FunctionBean mFunctionBean;

  @Bindable
  protected com.landalin.home.ui.morefunction.MoreFuncViewModel mClick;

  /**
   * No view fields are passed on, because the layout declares no views with ids.
   */
  protected ItemFuntionSecondPromptBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFunctionBean(@Nullable com.landalin.home.ui.morefunction.adapter.FunctionBean functionBean);

  @Nullable
  public com.landalin.home.ui.morefunction.adapter.FunctionBean getFunctionBean() {
    // This is null until setFunctionBean runs.
    return mFunctionBean;
  }

  public abstract void setClick(@Nullable com.landalin.home.ui.morefunction.MoreFuncViewModel click);

  @Nullable
  public com.landalin.home.ui.morefunction.MoreFuncViewModel getClick() {
    return mClick;
  }

  @NonNull
  public static ItemFuntionSecondPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ItemFuntionSecondPromptBinding>inflateInternal(inflater, R.layout.item_funtion_second_prompt, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFuntionSecondPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemFuntionSecondPromptBinding>inflateInternal(inflater, R.layout.item_funtion_second_prompt, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFuntionSecondPromptBinding bind(@NonNull View view) {
    // The cast holds only when the view is the root of an item_funtion_second_prompt layout.
    return (ItemFuntionSecondPromptBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_funtion_second_prompt);
  }
}
