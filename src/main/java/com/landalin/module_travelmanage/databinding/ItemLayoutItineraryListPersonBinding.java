/*
 * Declares the views and three bindable variables for one person row of an itinerary list: the
 * person bean, the RecyclerView.ViewHolder showing the row, and a TravelPersonOptCallback. A
 * concrete subclass implements the three setters and reads these fields when it binds; each getter
 * returns the last value set, possibly null. The inflate overloads without a component pass
 * DataBindingUtil's default component to inflateInternal with item_layout_itinerary_list_person.
 * bind attaches to a view that is already inflated.
 */
package com.landalin.module_travelmanage.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.landalin.module_travelmanage.R;
import com.landalin.module_travelmanage.bean.ItineraryPersonItemBean;
import com.landalin.module_travelmanage.ui.expense_apply.TravelPersonOptCallback;

public abstract class ItemLayoutItineraryListPersonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPersonRemove;

  @NonNull
  public final ImageView ivStatus;

  /**
   * Holds the last bean given to setPersonItemBean; it supplies the texts, status and removability
   * of the row.
   */
  @Bindable
  protected ItineraryPersonItemBean mPersonItemBean;

  /**
   * The holder itself is kept rather than an index, so the subclass reads the row's adapter
   * position at bind time.
   */
  @Bindable
  protected RecyclerView.ViewHolder mPersonItemHolder;

  /**
   * Passed with the row position to the remove-click adapter.
   */
  @Bindable
  protected TravelPersonOptCallback mTravelPersonOpt;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvItineraryStandard;

  @NonNull
  public final TextView tvPersonBm;

  @NonNull
  public final TextView tvPersonName;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The six views arrive
   * already located and are only stored here.
   */
  protected ItemLayoutItineraryListPersonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPersonRemove, ImageView ivStatus, TextView tvInfo,
      TextView tvItineraryStandard, TextView tvPersonBm, TextView tvPersonName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPersonRemove = ivPersonRemove;
    this.ivStatus = ivStatus;
    this.tvInfo = tvInfo;
    this.tvItineraryStandard = tvItineraryStandard;
    this.tvPersonBm = tvPersonBm;
    this.tvPersonName = tvPersonName;
  }

  public abstract void setPersonItemBean(@Nullable ItineraryPersonItemBean personItemBean);

  @Nullable
  public ItineraryPersonItemBean getPersonItemBean() {
    return mPersonItemBean;
  }

  /**
   * Setting the holder refreshes only the remove-click wiring in the subclass, not the row's
   * texts.
   */
  public abstract void setPersonItemHolder(@Nullable RecyclerView.ViewHolder personItemHolder);

  @Nullable
  public RecyclerView.ViewHolder getPersonItemHolder() {
    return mPersonItemHolder;
  }

  public abstract void setTravelPersonOpt(@Nullable TravelPersonOptCallback travelPersonOpt);

  @Nullable
  public TravelPersonOptCallback getTravelPersonOpt() {
    return mTravelPersonOpt;
  }

  @NonNull
  public static ItemLayoutItineraryListPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated row is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(layoutInflater, R.layout.item_layout_itinerary_list_person, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemLayoutItineraryListPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutItineraryListPersonBinding>inflateInternal(inflater, R.layout.item_layout_itinerary_list_person, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutItineraryListPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so LayoutInflater ignores the root element's layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(layoutInflater, R.layout.item_layout_itinerary_list_person, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemLayoutItineraryListPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutItineraryListPersonBinding>inflateInternal(inflater, R.layout.item_layout_itinerary_list_person, null, false, component);
  }

  public static ItemLayoutItineraryListPersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemLayoutItineraryListPersonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view whose layout is item_layout_itinerary_list_person.
    return (ItemLayoutItineraryListPersonBinding)bind(component, view, R.layout.item_layout_itinerary_list_person);
  }
}
