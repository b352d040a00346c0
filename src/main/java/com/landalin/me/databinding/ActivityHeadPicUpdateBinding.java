/*
 * Abstract side of the head picture update binding. It holds the included title bar binding and
 * the bindable view model field and leaves setViewModel to the subclass. It also offers static
 * factories. Overloads without a component fill in DataBindingUtil's default component and all end
 * in inflateInternal or bind with R.layout.activity_head_pic_update.
 */
package com.landalin.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.landalin.me.R;
import com.landalin.me.databinding.ToolbarHeadPicUpdateBinding;
import com.landalin.me.ui.headpicchange.HeadPicUpdateViewModel;

/**
 * Binding for the avatar screen: the included title bar and the current picture.
 */
public abstract class ActivityHeadPicUpdateBinding extends ViewDataBinding {
  /**
   * Set once in the constructor. The concrete subclass forwards invalidation, pending checks, the
   * lifecycle owner and the view model to this child binding.
   */
  @NonNull
  public final ToolbarHeadPicUpdateBinding includeTitle;

  /**
   * Written by the subclass's setViewModel, which then calls notifyPropertyChanged so observers of
   * the binding see the change.
   */
  @Bindable
  protected HeadPicUpdateViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the base class reserves. The subclass
   * passes 2, for the title binding and the view model's url field.
   */
  protected ActivityHeadPicUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarHeadPicUpdateBinding includeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
  }

  /**
   * The implementation must store the value in mViewModel and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable HeadPicUpdateViewModel viewModel);

  @Nullable
  public HeadPicUpdateViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true and a non-null root, the inflated layout is added to root.
   */
  @NonNull
  public static ActivityHeadPicUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overload the other inflate forms call. A null component is allowed.
   */
  @NonNull
  @Deprecated
  public static ActivityHeadPicUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHeadPicUpdateBinding>inflateInternal(inflater, R.layout.activity_head_pic_update, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHeadPicUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, so the returned root view is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHeadPicUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHeadPicUpdateBinding>inflateInternal(inflater, R.layout.activity_head_pic_update, null, false, component);
  }

  /**
   * For a view that was already inflated from activity_head_pic_update. Uses the default
   * component.
   */
  public static ActivityHeadPicUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHeadPicUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, whose id is passed so the matching
    // binding class is chosen.
    return (ActivityHeadPicUpdateBinding)bind(component, view, R.layout.activity_head_pic_update);
  }
}
