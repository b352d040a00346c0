/*
 * Declares the binding for the item_add_training_application layout: it exposes the layout's
 * views, along with a TrainingApplicationData bean and an AddTrainingApplicationCallBack. The
 * static inflate and bind methods give instances through ViewDataBinding. A concrete subclass has
 * to implement the two abstract setters to store the values and refresh the views.
 */
package com.landalin.work.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.landalin.work.R;
import com.landalin.work.response.training.TrainingApplicationData;
import com.landalin.work.ui.training.TrainingApplicationViewModel;

/**
 * Abstract base; the inflate and bind factories return an instance of its concrete subclass for
 * this layout.
 */
public abstract class ItemAddTrainingApplicationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView addChargesRecycler;

  @NonNull
  public final EditText etGzRs;

  @NonNull
  public final EditText etHynr;

  @NonNull
  public final EditText etJgmc;

  @NonNull
  public final EditText etRs;

  @NonNull
  public final EditText etSqsy;

  @NonNull
  public final RecyclerView imageRecyclerView;

  @NonNull
  public final LinearLayout linearBudget;

  @NonNull
  public final LinearLayout linearHYDD;

  @NonNull
  public final LinearLayout linearInstitution;

  @NonNull
  public final LinearLayout linearTime;

  @NonNull
  public final LinearLayout linearTrainingForm;

  @NonNull
  public final LinearLayout llAddCharges;

  @NonNull
  public final LinearLayout llAddEstimatedCosts;

  @NonNull
  public final LinearLayout llBudgetType;

  @NonNull
  public final LinearLayout llGzRs;

  @NonNull
  public final LinearLayout llHydd;

  @NonNull
  public final LinearLayout llHyjb;

  @NonNull
  public final LinearLayout llHylx;

  @NonNull
  public final LinearLayout llHysj;

  @NonNull
  public final LinearLayout llJgmc;

  @NonNull
  public final LinearLayout llPxnr;

  @NonNull
  public final LinearLayout llRs;

  @NonNull
  public final LinearLayout llSqsy;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llUploadImage;

  @NonNull
  public final TextView tvAddImage;

  @Bindable
  protected TrainingApplicationData mItemBean;

  @Bindable
  protected TrainingApplicationViewModel.AddTrainingApplicationCallBack mItemClickCallBack;

  /**
   * Each view argument is taken from the bindings array of the concrete constructor. The count of
   * observable slots goes straight to ViewDataBinding.
   */
  protected ItemAddTrainingApplicationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView addChargesRecycler, EditText etGzRs, EditText etHynr,
      EditText etJgmc, EditText etRs, EditText etSqsy, RecyclerView imageRecyclerView,
      LinearLayout linearBudget, LinearLayout linearHYDD, LinearLayout linearInstitution,
      LinearLayout linearTime, LinearLayout linearTrainingForm, LinearLayout llAddCharges,
      LinearLayout llAddEstimatedCosts, LinearLayout llBudgetType, LinearLayout llGzRs,
      LinearLayout llHydd, LinearLayout llHyjb, LinearLayout llHylx, LinearLayout llHysj,
      LinearLayout llJgmc, LinearLayout llPxnr, LinearLayout llRs, LinearLayout llSqsy,
      LinearLayout llTop, LinearLayout llUploadImage, TextView tvAddImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addChargesRecycler = addChargesRecycler;
    this.etGzRs = etGzRs;
    this.etHynr = etHynr;
    this.etJgmc = etJgmc;
    this.etRs = etRs;
    this.etSqsy = etSqsy;
    this.imageRecyclerView = imageRecyclerView;
    this.linearBudget = linearBudget;
    this.linearHYDD = linearHYDD;
    this.linearInstitution = linearInstitution;
    this.linearTime = linearTime;
    this.linearTrainingForm = linearTrainingForm;
    this.llAddCharges = llAddCharges;
    this.llAddEstimatedCosts = llAddEstimatedCosts;
    this.llBudgetType = llBudgetType;
    this.llGzRs = llGzRs;
    this.llHydd = llHydd;
    this.llHyjb = llHyjb;
    this.llHylx = llHylx;
    this.llHysj = llHysj;
    this.llJgmc = llJgmc;
    this.llPxnr = llPxnr;
    this.llRs = llRs;
    this.llSqsy = llSqsy;
    this.llTop = llTop;
    this.llUploadImage = llUploadImage;
    this.tvAddImage = tvAddImage;
  }

  /**
   * Abstract because storing the bean and marking views for refresh is done in the concrete
   * subclass.
   */
  public abstract void setItemBean(@Nullable TrainingApplicationData itemBean);

  @Nullable
  public TrainingApplicationData getItemBean() {
    return mItemBean;
  }

  public abstract void setItemClickCallBack(
      @Nullable TrainingApplicationViewModel.AddTrainingApplicationCallBack itemClickCallBack);

  @Nullable
  public TrainingApplicationViewModel.AddTrainingApplicationCallBack getItemClickCallBack() {
    return mItemClickCallBack;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot true the inflated layout is also
   * added to root.
   */
  @NonNull
  public static ItemAddTrainingApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends up in inflateInternal with this layout resource.
   */
  @NonNull
  @Deprecated
  public static ItemAddTrainingApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAddTrainingApplicationBinding>inflateInternal(inflater, R.layout.item_add_training_application, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddTrainingApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddTrainingApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the layout is inflated detached, with no parent layout
    // params.
    return ViewDataBinding.<ItemAddTrainingApplicationBinding>inflateInternal(inflater, R.layout.item_add_training_application, null, false, component);
  }

  /**
   * Uses the default component to build a binding for a view that already shows this layout.
   */
  public static ItemAddTrainingApplicationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddTrainingApplicationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from item_add_training_application.
    return (ItemAddTrainingApplicationBinding)bind(component, view, R.layout.item_add_training_application);
  }
}
