/*
 * Declares the view fields and bindable state for the meeting-application item layout and leaves
 * the two setters to a concrete subclass. Callers get an instance through inflate or bind. Every
 * inflate overload ends in inflateInternal with R.layout.item_add_meet_application, and every bind
 * overload ends in the component, view and layout bind, passing the default component when none is
 * given. The constructor stores the views handed to it, so each public view field is final and
 * fixed for the binding's lifetime. mItemBean and mItemClickCallBack are protected for the
 * subclass setters to fill, and are read back through the getters.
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
import com.landalin.work.response.meet.MeetApplicationData;
import com.landalin.work.ui.meeting.MeetViewModel;

public abstract class ItemAddMeetApplicationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView addChargesRecycler;

  @NonNull
  public final EditText etGzRs;

  @NonNull
  public final EditText etHynr;

  @NonNull
  public final EditText etJtdz;

  @NonNull
  public final EditText etRs;

  @NonNull
  public final EditText etSqsy;

  @NonNull
  public final RecyclerView imageRecyclerView;

  @NonNull
  public final LinearLayout linearBuget;

  @NonNull
  public final LinearLayout linearConference;

  @NonNull
  public final LinearLayout linearConferenceCity;

  @NonNull
  public final LinearLayout linearConferenceLevel;

  @NonNull
  public final LinearLayout linearConferenceTime;

  @NonNull
  public final LinearLayout linearEmployees;

  @NonNull
  public final LinearLayout linearRepresentatives;

  @NonNull
  public final LinearLayout llAddCharges;

  @NonNull
  public final LinearLayout llAddEstimatedCosts;

  @NonNull
  public final LinearLayout llBudgetType;

  @NonNull
  public final LinearLayout llHydd;

  @NonNull
  public final LinearLayout llHyjb;

  @NonNull
  public final LinearLayout llHylx;

  @NonNull
  public final LinearLayout llHynr;

  @NonNull
  public final LinearLayout llHysj;

  @NonNull
  public final LinearLayout llJtdz;

  @NonNull
  public final LinearLayout llSqsy;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llUploadImage;

  @NonNull
  public final TextView tvAddImage;

  @Bindable
  protected MeetApplicationData mItemBean;

  /**
   * Holds the click callback for this item; it is null until set.
   */
  @Bindable
  protected MeetViewModel.AddMeetApplicationCallBack mItemClickCallBack;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass may register. The
   * other arguments are views already located in the inflated tree, stored in the order given.
   */
  protected ItemAddMeetApplicationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView addChargesRecycler, EditText etGzRs, EditText etHynr, EditText etJtdz,
      EditText etRs, EditText etSqsy, RecyclerView imageRecyclerView, LinearLayout linearBuget,
      LinearLayout linearConference, LinearLayout linearConferenceCity,
      LinearLayout linearConferenceLevel, LinearLayout linearConferenceTime,
      LinearLayout linearEmployees, LinearLayout linearRepresentatives, LinearLayout llAddCharges,
      LinearLayout llAddEstimatedCosts, LinearLayout llBudgetType, LinearLayout llHydd,
      LinearLayout llHyjb, LinearLayout llHylx, LinearLayout llHynr, LinearLayout llHysj,
      LinearLayout llJtdz, LinearLayout llSqsy, LinearLayout llTop, LinearLayout llUploadImage,
      TextView tvAddImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addChargesRecycler = addChargesRecycler;
    this.etGzRs = etGzRs;
    this.etHynr = etHynr;
    this.etJtdz = etJtdz;
    this.etRs = etRs;
    this.etSqsy = etSqsy;
    this.imageRecyclerView = imageRecyclerView;
    this.linearBuget = linearBuget;
    this.linearConference = linearConference;
    this.linearConferenceCity = linearConferenceCity;
    this.linearConferenceLevel = linearConferenceLevel;
    this.linearConferenceTime = linearConferenceTime;
    this.linearEmployees = linearEmployees;
    this.linearRepresentatives = linearRepresentatives;
    this.llAddCharges = llAddCharges;
    this.llAddEstimatedCosts = llAddEstimatedCosts;
    this.llBudgetType = llBudgetType;
    this.llHydd = llHydd;
    this.llHyjb = llHyjb;
    this.llHylx = llHylx;
    this.llHynr = llHynr;
    this.llHysj = llHysj;
    this.llJtdz = llJtdz;
    this.llSqsy = llSqsy;
    this.llTop = llTop;
    this.llUploadImage = llUploadImage;
    this.tvAddImage = tvAddImage;
  }

  /**
   * The concrete subclass decides how storing the bean updates the views; callers use this setter
   * rather than writing mItemBean.
   */
  public abstract void setItemBean(@Nullable MeetApplicationData itemBean);

  @Nullable
  public MeetApplicationData getItemBean() {
    return mItemBean;
  }

  public abstract void setItemClickCallBack(
      @Nullable MeetViewModel.AddMeetApplicationCallBack itemClickCallBack);

  @Nullable
  public MeetViewModel.AddMeetApplicationCallBack getItemClickCallBack() {
    return mItemClickCallBack;
  }

  /**
   * Uses the default component. With no parent given, the view is inflated without a parent's
   * layout params and is not attached.
   */
  @NonNull
  public static ItemAddMeetApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the inflated view to root; false only uses root for layout params.
   */
  @NonNull
  public static ItemAddMeetApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is typed as Object and is passed straight to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ItemAddMeetApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddMeetApplicationBinding>inflateInternal(inflater, R.layout.item_add_meet_application, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null parent and no attach.
   */
  @NonNull
  @Deprecated
  public static ItemAddMeetApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAddMeetApplicationBinding>inflateInternal(inflater, R.layout.item_add_meet_application, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout, using the default component.
   */
  @NonNull
  public static ItemAddMeetApplicationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddMeetApplicationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from item_add_meet_application; the base lookup picks the
    // binding class by that layout id.
    return (ItemAddMeetApplicationBinding)bind(component, view, R.layout.item_add_meet_application);
  }
}
