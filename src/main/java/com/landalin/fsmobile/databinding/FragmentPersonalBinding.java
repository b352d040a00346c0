package com.landalin.fsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.fsmobile.R;
import com.landalin.fsmobile.ui.main.personalfragment.PersonalViewModel;

/**
 * Binding for R.layout.fragment_personal. Its final fields are set once in the constructor, and a
 * subclass supplies setViewModel.
 */
public abstract class FragmentPersonalBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivSlideHead;

  @NonNull
  public final LinearLayout llSlideIdcard;

  @NonNull
  public final ImageView menuIvArrow;

  @NonNull
  public final LinearLayout personalLl;

  @NonNull
  public final Toolbar personalTb;

  @NonNull
  public final TextView tvSlideAccountName;

  @NonNull
  public final TextView tvSlideCompany;

  @NonNull
  public final TextView tvSlideIdcard;

  @NonNull
  public final TextView tvSlideIdcardLabel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stays null until setViewModel is called.
   */
  @Bindable
  protected PersonalViewModel mViewModel;

  /**
   * Arguments are assigned by position. Several share a type (ImageView, LinearLayout, TextView),
   * so a swap compiles but mis-wires a field.
   */
  protected FragmentPersonalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSlideHead, LinearLayout llSlideIdcard, ImageView menuIvArrow,
      LinearLayout personalLl, Toolbar personalTb, TextView tvSlideAccountName,
      TextView tvSlideCompany, TextView tvSlideIdcard, TextView tvSlideIdcardLabel,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSlideHead = ivSlideHead;
    this.llSlideIdcard = llSlideIdcard;
    this.menuIvArrow = menuIvArrow;
    this.personalLl = personalLl;
    this.personalTb = personalTb;
    this.tvSlideAccountName = tvSlideAccountName;
    this.tvSlideCompany = tvSlideCompany;
    this.tvSlideIdcard = tvSlideIdcard;
    this.tvSlideIdcardLabel = tvSlideIdcardLabel;
    this.tvTitle = tvTitle;
  }

  /**
   * Subclasses store the model in mViewModel and rebind.
   */
  public abstract void setViewModel(@Nullable PersonalViewModel viewModel);

  @Nullable
  public PersonalViewModel getViewModel() {
    // Null before a model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid dependencies to Data Binding Library
   * classes in your base classes.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} for Data Binding Components.
   */
  @NonNull
  @Deprecated
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a root, layout params come from it, and attachToRoot decides whether the view is added
    // to root.
    return ViewDataBinding.<FragmentPersonalBinding>inflateInternal(inflater, R.layout.fragment_personal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid dependencies to Data Binding Library
   * classes in your base classes.
   * Use {@link #inflate(LayoutInflater)} for Data Binding Components.
   */
  @NonNull
  @Deprecated
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is left unattached.
    return ViewDataBinding.<FragmentPersonalBinding>inflateInternal(inflater, R.layout.fragment_personal, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_personal.
   */
  @NonNull
  public static FragmentPersonalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid dependencies to Data Binding Library
   * classes in your base classes.
   * Use {@link #bind(View)} for Data Binding Components.
   */
  @NonNull
  @Deprecated
  public static FragmentPersonalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the layout id matches this class.
    return (FragmentPersonalBinding)bind(component, view, R.layout.fragment_personal);
  }
}
