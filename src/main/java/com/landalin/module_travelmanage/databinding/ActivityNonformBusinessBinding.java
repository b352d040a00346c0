/*
 * Holds typed references to the views of the activity_nonform_business layout and a bindable
 * view-module variable, and offers static factories that inflate or bind that layout. Each inflate
 * and bind overload ends in ViewDataBinding, which builds the concrete subclass and passes the
 * views it finds to the protected constructor. The view-module setter is abstract, so the subclass
 * stores the value, marks it dirty and schedules a rebind. getViewModule only reads the shared
 * mViewModule field.
 */
package com.landalin.module_travelmanage.databinding;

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

import com.landalin.billcommon.widget.FlowOperateView;
import com.landalin.billcommon.widget.PermissionShadeView;
import com.landalin.commonviews.widget.EventDataLayout;
import com.landalin.module_travelmanage.R;
import com.landalin.module_travelmanage.ui.nonform_business.NonformBusinessViewModule;

/**
 * Abstract, so the layout-specific mapping and rebinding logic lives in a subclass reached through
 * the static factories below.
 */
public abstract class ActivityNonformBusinessBinding extends ViewDataBinding {
  /**
   * View fields are final and assigned once in the constructor, so a binding keeps the same view
   * objects for its whole life; inflating again gives a new binding rather than updating these.
   */
  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ConstraintLayout clContentParent;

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

  /**
   * flowOperate is the one view the subclass drives from the view module; the other fields are
   * plain references for callers.
   */
  @NonNull
  public final FlowOperateView flowOperate;

  @NonNull
  public final View imageDivider;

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

  @Bindable
  protected NonformBusinessViewModule mViewModule;

  /**
   * Views arrive in the order the subclass unpacks them from its bindings array; _localFieldCount
   * is the number of observable fields the binding watches, and the subclass passes 0.
   */
  protected ActivityNonformBusinessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave, Button btnSubmit, ConstraintLayout clContentParent, View divider1,
      View divider11, View divider2, View divider21, View divider3, View dividerImage,
      EventDataLayout edBm, EventDataLayout edBz, EventDataLayout edJe, EventDataLayout edSqsy,
      EventDataLayout edYwlx, EventDataLayout edYx, EventDataLayout edZzjg,
      FlowOperateView flowOperate, View imageDivider, ImageView ivAddImage,
      LinearLayout llAddImageParent, LinearLayout llBottomOptParent,
      NestedScrollView nestScrollview, PermissionShadeView permissionShadeView,
      RecyclerView rvImage, TextView tvAddImage, TextView tvBaseTab) {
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
    this.flowOperate = flowOperate;
    this.imageDivider = imageDivider;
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
   * The subclass implementation also sets a dirty bit, so the flow view is bound again with the
   * new module.
   */
  public abstract void setViewModule(@Nullable NonformBusinessViewModule viewModule);

  @Nullable
  public NonformBusinessViewModule getViewModule() {
    return mViewModule;
  }

  /**
   * Uses the default binding component; attachToParent follows LayoutInflater rules, so with false
   * the parent only supplies layout params.
   */
  @NonNull
  public static ActivityNonformBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNonformBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_nonform_business and returns the binding tied to
    // the new root.
    return ViewDataBinding.<ActivityNonformBusinessBinding>inflateInternal(inflater, R.layout.activity_nonform_business, viewGroup, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityNonformBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNonformBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNonformBusinessBinding>inflateInternal(inflater, R.layout.activity_nonform_business, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the layout id passed along is always
   * activity_nonform_business.
   */
  public static ActivityNonformBusinessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNonformBusinessBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNonformBusinessBinding)bind(component, view, R.layout.activity_nonform_business);
  }
}
