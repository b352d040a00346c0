/*
 * Holds typed references to the views of the itinerary receipt layout and gives static ways to get
 * a binding for it. inflate builds the view tree from include_layout_itinerary_receipt and returns
 * its binding, while bind wraps a view that is already inflated. The overloads without a component
 * pass DataBindingUtil's default component on to the deprecated ones that take it explicitly, so
 * both paths end in the same ViewDataBinding call. A subclass hands the constructor the resolved
 * views, which are kept in final fields and never reassigned.
 */
package com.landalin.module_travelmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landalin.module_travelmanage.R;

public abstract class IncludeLayoutItineraryReceiptBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbxZsfcb;

  @NonNull
  public final EditText editInputChangeMsg;

  @NonNull
  public final RecyclerView itineraryPathRecyclerView;

  @NonNull
  public final RecyclerView itineraryRecyclerView;

  @NonNull
  public final ImageView ivFoldStatus;

  @NonNull
  public final ImageView ivZfTag;

  @NonNull
  public final View personDividerLine;

  @NonNull
  public final RecyclerView personsRecyclerView;

  @NonNull
  public final View topSpace;

  @NonNull
  public final AppCompatTextView tvAddNewTravel;

  @NonNull
  public final TextView tvAddPerson;

  @NonNull
  public final TextView tvBudgetProject;

  @NonNull
  public final AppCompatTextView tvChange;

  @NonNull
  public final AppCompatTextView tvItineraryDel;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass may register; each view
   * argument is stored in the final field of the same name.
   */
  protected IncludeLayoutItineraryReceiptBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbxZsfcb, EditText editInputChangeMsg,
      RecyclerView itineraryPathRecyclerView, RecyclerView itineraryRecyclerView,
      ImageView ivFoldStatus, ImageView ivZfTag, View personDividerLine,
      RecyclerView personsRecyclerView, View topSpace, AppCompatTextView tvAddNewTravel,
      TextView tvAddPerson, TextView tvBudgetProject, AppCompatTextView tvChange,
      AppCompatTextView tvItineraryDel, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbxZsfcb = cbxZsfcb;
    this.editInputChangeMsg = editInputChangeMsg;
    this.itineraryPathRecyclerView = itineraryPathRecyclerView;
    this.itineraryRecyclerView = itineraryRecyclerView;
    this.ivFoldStatus = ivFoldStatus;
    this.ivZfTag = ivZfTag;
    this.personDividerLine = personDividerLine;
    this.personsRecyclerView = personsRecyclerView;
    this.topSpace = topSpace;
    this.tvAddNewTravel = tvAddNewTravel;
    this.tvAddPerson = tvAddPerson;
    this.tvBudgetProject = tvBudgetProject;
    this.tvChange = tvChange;
    this.tvItineraryDel = tvItineraryDel;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller must add the returned
   * root view itself.
   */
  @NonNull
  public static IncludeLayoutItineraryReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeLayoutItineraryReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeLayoutItineraryReceiptBinding>inflateInternal(inflater, R.layout.include_layout_itinerary_receipt, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout's root gets no layout params from a container.
   */
  @NonNull
  public static IncludeLayoutItineraryReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeLayoutItineraryReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeLayoutItineraryReceiptBinding>inflateInternal(inflater, R.layout.include_layout_itinerary_receipt, null, false, component);
  }

  /**
   * For a view already inflated from this layout, such as one set by setContentView or pulled in
   * through an include.
   */
  public static IncludeLayoutItineraryReceiptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeLayoutItineraryReceiptBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IncludeLayoutItineraryReceiptBinding)bind(component, view, R.layout.include_layout_itinerary_receipt);
  }
}
