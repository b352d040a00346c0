/*
 * Holds typed references to the views of the common bill layout, the binding of its included
 * bill-flow layout, and a bindable CommonBillViewModule, and offers static factories that return
 * them. Each inflate overload ends in inflateInternal with the common bill layout id. Each bind
 * overload ends in the base class bind with that id. Overloads with no component use
 * DataBindingUtil.getDefaultComponent(). getViewModule returns the stored module. setViewModule is
 * abstract; ActivityCommonBillBindingImpl implements it and forwards the value to includeOptBill.
 */
package com.landalin.travelmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landalin.billcommon.databinding.IncludeLayoutOptBillFlowBinding;
import com.landalin.billcommon.widget.PermissionShadeView;
import com.landalin.commonviews.widget.EventDataLayout;
import com.landalin.travelmanage.R;
import com.landalin.travelmanage.ui.viewmodule.CommonBillViewModule;

public abstract class ActivityCommonBillBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ConstraintLayout clContentParent;

  /**
   * divider1, divider11, divider2 and divider21 are four distinct views; the subclass constructor,
   * not the name, fixes which layout id feeds each one.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider11;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider21;

  @NonNull
  public final View divider3;

  @NonNull
  public final View dividerImage;

  /**
   * The seven EventDataLayout fields are declared alphabetically, which differs from their slot
   * order in the layout mapping (edZzjg comes first there, edYx last).
   */
  @NonNull
  public final EventDataLayout edBm;

  @NonNull
  public final EventDataLayout edBz;

  @NonNull
  public final EventDataLayout edJe;

  @NonNull
  public final EventDataLayout edSqsy;

  @NonNull
  public final EventDataLayout edYwlx;

  @NonNull
  public final EventDataLayout edYx;

  @NonNull
  public final EventDataLayout edZzjg;

  @NonNull
  public final View imageDivider;

  @Nullable
  public final IncludeLayoutOptBillFlowBinding includeOptBill;

  @NonNull
  public final ImageView ivAddImage;

  @NonNull
  public final LinearLayout llAddImageParent;

  @NonNull
  public final LinearLayout llBottomOptParent;

  @NonNull
  public final NestedScrollView nestScrollview;

  @NonNull
  public final PermissionShadeView permissionShadeView;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TextView tvAddImage;

  @NonNull
  public final TextView tvBaseTab;

  /**
   * Starts null and is written only through the subclass's setViewModule, which also notifies
   * property listeners of the change.
   */
  @Bindable
  protected CommonBillViewModule mViewModule;

  /**
   * The twenty-five views and the included binding arrive in alphabetical order of field name;
   * because several parameters share a type, such as the View dividers, a wrong argument order in
   * the caller would silently swap views.
   */
  protected ActivityCommonBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave, Button btnSubmit, ConstraintLayout clContentParent, View divider1,
      View divider11, View divider2, View divider21, View divider3, View dividerImage,
      EventDataLayout edBm, EventDataLayout edBz, EventDataLayout edJe, EventDataLayout edSqsy,
      EventDataLayout edYwlx, EventDataLayout edYx, EventDataLayout edZzjg, View imageDivider,
      IncludeLayoutOptBillFlowBinding includeOptBill, ImageView ivAddImage,
      LinearLayout llAddImageParent, LinearLayout llBottomOptParent, NestedScrollView nestScrollview,
      PermissionShadeView permissionShadeView, RecyclerView rvImage, TextView tvAddImage,
      TextView tvBaseTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.btnSubmit = btnSubmit;
    this.clContentParent = clContentParent;
    this.divider1 = divider1;
    this.divider11 = divider11;
    this.divider2 = divider2;
    this.divider21 = divider21;
    this.divider3 = divider3;
    this.dividerImage = dividerImage;
    this.edBm = edBm;
    this.edBz = edBz;
    this.edJe = edJe;
    this.edSqsy = edSqsy;
    this.edYwlx = edYwlx;
    this.edYx = edYx;
    this.edZzjg = edZzjg;
    this.imageDivider = imageDivider;
    this.includeOptBill = includeOptBill;
    this.ivAddImage = ivAddImage;
    this.llAddImageParent = llAddImageParent;
    this.llBottomOptParent = llBottomOptParent;
    this.nestScrollview = nestScrollview;
    this.permissionShadeView = permissionShadeView;
    this.rvImage = rvImage;
    this.tvAddImage = tvAddImage;
    this.tvBaseTab = tvBaseTab;
  }

  /**
   * Returns null until setViewModule has been called with a value.
   */
  @Nullable
  public CommonBillViewModule getViewModule() {
    return mViewModule;
  }

  /**
   * The shown implementation stores the value, sets a dirty bit and schedules a rebind, so views
   * change on the next binding pass rather than inside this call.
   */
  public abstract void setViewModule(@Nullable CommonBillViewModule viewModule);

  @NonNull
  public static ActivityCommonBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_common_bill, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCommonBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommonBillBinding>inflateInternal(inflater, R.layout.activity_common_bill, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommonBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_common_bill, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCommonBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCommonBillBinding>inflateInternal(inflater, R.layout.activity_common_bill, null, false, component);
  }

  public static ActivityCommonBillBinding bind(@NonNull View view) {
    // The view is expected to come from the common bill layout; the layout id passed along selects
    // the binding to build, and the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityCommonBillBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCommonBillBinding)bind(component, view, R.layout.activity_common_bill);
  }
}
