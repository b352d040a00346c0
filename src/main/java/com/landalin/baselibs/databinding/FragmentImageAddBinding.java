/*
 * Typed access to the fragment_image_add layout: a ConstraintLayout, a RecyclerView and a
 * TextView. The layout also has one bindable variable holding an ImageAddViewModel. The variable
 * is kept in a protected field that subclasses set through setViewModel and callers read with
 * getViewModel. inflate and bind follow the same pattern as the other bindings: the short
 * overloads supply DataBindingUtil's default component.
 */
package com.landalin.baselibs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landalin.baselibs.R;
import com.landalin.baselibs.view.image.ImageAddViewModel;

public abstract class FragmentImageAddBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout loanApplyClAddImage;

  @NonNull
  public final RecyclerView loanRcvImage;

  @NonNull
  public final TextView tvAddImage;

  /**
   * Marked bindable so changes can be announced by property id; it stays null until setViewModel
   * is called.
   */
  @Bindable
  protected ImageAddViewModel mViewModel;

  protected FragmentImageAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout loanApplyClAddImage, RecyclerView loanRcvImage, TextView tvAddImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loanApplyClAddImage = loanApplyClAddImage;
    this.loanRcvImage = loanRcvImage;
    this.tvAddImage = tvAddImage;
  }

  /**
   * Subclasses must store the value in mViewModel and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable ImageAddViewModel viewModel);

  @Nullable
  public ImageAddViewModel getViewModel() {
    // Returns null if no view model has been set yet.
    return mViewModel;
  }

  @NonNull
  public static FragmentImageAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentImageAddBinding>inflateInternal(inflater, R.layout.fragment_image_add, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImageAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves it unattached; the view model still has to be supplied
    // through setViewModel afterwards.
    return ViewDataBinding.<FragmentImageAddBinding>inflateInternal(inflater, R.layout.fragment_image_add, null, false, component);
  }

  public static FragmentImageAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImageAddBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails in the mapper unless the view's tag names fragment_image_add, so only views inflated
    // from that layout can be bound here.
    return (FragmentImageAddBinding)bind(component, view, R.layout.fragment_image_add);
  }
}
