/*
 * Binds the itinerary person item layout to one nullable name string. inflate or bind give an
 * instance tied to R.layout.item_layout_itinerary_person, and the two view fields expose the
 * parent ConstraintLayout and the name TextView. setPersonName, implemented by a subclass, is how
 * mPersonName changes. Overloads without a component forward to the component-taking ones with
 * DataBindingUtil.getDefaultComponent().
 */
package com.landalin.module_travelmanage.databinding;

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

import com.landalin.module_travelmanage.R;

public abstract class ItemLayoutItineraryPersonBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final TextView tvPersonName;

  /**
   * Holds the last value given to setPersonName and is null until then; getPersonName reads this
   * field, not the TextView's displayed text.
   */
  @Bindable
  protected String mPersonName;

  protected ItemLayoutItineraryPersonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clParent, TextView tvPersonName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.tvPersonName = tvPersonName;
  }

  public abstract void setPersonName(@Nullable String personName);

  @Nullable
  public String getPersonName() {
    return mPersonName;
  }

  @NonNull
  public static ItemLayoutItineraryPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: true adds the new view to root, while false only
    // uses root to build layout params, as a RecyclerView item needs.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLayoutItineraryPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutItineraryPersonBinding>inflateInternal(inflater, R.layout.item_layout_itinerary_person, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutItineraryPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLayoutItineraryPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view is detached and gets no parent-derived
    // layout params.
    return ViewDataBinding.<ItemLayoutItineraryPersonBinding>inflateInternal(inflater, R.layout.item_layout_itinerary_person, null, false, component);
  }

  public static ItemLayoutItineraryPersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutItineraryPersonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that already exists; the cast assumes that view was inflated from
    // item_layout_itinerary_person.
    return (ItemLayoutItineraryPersonBinding)bind(component, view, R.layout.item_layout_itinerary_person);
  }
}
