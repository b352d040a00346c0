/*
 * Typed binding base for the activity_expense_apply3 layout. It holds final references to
 * twenty-two of the layout's views, plus static factories that inflate that layout or bind to an
 * existing view. No bindable variable or setter is declared, so callers drive these views directly
 * through the public fields. Each inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.activity_expense_apply3. When none is passed, the default
 * DataBindingComponent is filled in. A subclass resolves the views and passes them to the
 * protected constructor.
 */
package com.landalin.module_travelmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landalin.commonviews.widget.EventDataLayout;
import com.landalin.commonviews.widget.EventDataLayout3;
import com.landalin.commonviews.widget.MediumBoldTextView;
import com.landalin.module_travelmanage.R;

public abstract class ActivityExpenseApply3Binding extends ViewDataBinding {

  /**
   * edLayoutBz, edLayoutMd and edLayoutSy share the EventDataLayout3 type, while edLayoutYx below
   * is a plain EventDataLayout, so the two kinds expose different APIs.
   */
  public final EventDataLayout3 edLayoutBz;

  public final EventDataLayout3 edLayoutMd;

  public final EventDataLayout3 edLayoutSy;

  public final EventDataLayout edLayoutYx;

  /**
   * The binding sets neither adapter nor layout manager on this list; callers must attach both
   * before it shows anything.
   */
  public final RecyclerView imageRecyclerView;

  public final ImageView ivAddNewImage;

  public final ImageView ivShowOrHideAllImage;

  public final LinearLayout llByjParent;

  public final LinearLayout llChangeZzjgParent;

  public final LinearLayout llItineraryPlanParent;

  public final LinearLayout llShowOrHideAllImage;

  public final LinearLayout llYgfyParent;

  public final LinearLayout llYjtdParent;

  public final NestedScrollView slParent;

  /**
   * No variable or two-way binding is declared for this switch, so its checked state is read and
   * written directly by callers.
   */
  public final SwitchCompat switchCheckYjtd;

  /**
   * tvByjValue and tvYgfyValue are typed MediumBoldTextView, whereas the other text views here are
   * plain TextView.
   */
  public final MediumBoldTextView tvByjValue;

  public final TextView tvShowOrHideAllImage;

  public final TextView tvYgfyTag;

  public final MediumBoldTextView tvYgfyValue;

  public final TextView tvYjtdTag;

  public final TextView tvZzjgChange;

  public final TextView tvZzjgName;

  /**
   * Only subclasses call this, after resolving every view; the argument order must match the field
   * order the subclass passes, since several parameters share a type and a swap would still
   * compile.
   */
  protected ActivityExpenseApply3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, EventDataLayout3 edLayoutBz, EventDataLayout3 edLayoutMd,
      EventDataLayout3 edLayoutSy, EventDataLayout edLayoutYx, RecyclerView imageRecyclerView,
      ImageView ivAddNewImage, ImageView ivShowOrHideAllImage, LinearLayout llByjParent,
      LinearLayout llChangeZzjgParent, LinearLayout llItineraryPlanParent,
      LinearLayout llShowOrHideAllImage, LinearLayout llYgfyParent, LinearLayout llYjtdParent,
      NestedScrollView slParent, SwitchCompat switchCheckYjtd, MediumBoldTextView tvByjValue,
      TextView tvShowOrHideAllImage, TextView tvYgfyTag, MediumBoldTextView tvYgfyValue,
      TextView tvYjtdTag, TextView tvZzjgChange, TextView tvZzjgName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edLayoutBz = edLayoutBz;
    this.edLayoutMd = edLayoutMd;
    this.edLayoutSy = edLayoutSy;
    this.edLayoutYx = edLayoutYx;
    this.imageRecyclerView = imageRecyclerView;
    this.ivAddNewImage = ivAddNewImage;
    this.ivShowOrHideAllImage = ivShowOrHideAllImage;
    this.llByjParent = llByjParent;
    this.llChangeZzjgParent = llChangeZzjgParent;
    this.llItineraryPlanParent = llItineraryPlanParent;
    this.llShowOrHideAllImage = llShowOrHideAllImage;
    this.llYgfyParent = llYgfyParent;
    this.llYjtdParent = llYjtdParent;
    this.slParent = slParent;
    this.switchCheckYjtd = switchCheckYjtd;
    this.tvByjValue = tvByjValue;
    this.tvShowOrHideAllImage = tvShowOrHideAllImage;
    this.tvYgfyTag = tvYgfyTag;
    this.tvYgfyValue = tvYgfyValue;
    this.tvYjtdTag = tvYjtdTag;
    this.tvZzjgChange = tvZzjgChange;
    this.tvZzjgName = tvZzjgName;
  }

  @NonNull
  public static ActivityExpenseApply3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component that DataBindingUtil holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExpenseApply3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout params.
    return ViewDataBinding.<ActivityExpenseApply3Binding>inflateInternal(inflater, R.layout.activity_expense_apply3, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExpenseApply3Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the four-argument form with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExpenseApply3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached.
    return ViewDataBinding.<ActivityExpenseApply3Binding>inflateInternal(inflater, R.layout.activity_expense_apply3, null, false, component);
  }

  public static ActivityExpenseApply3Binding bind(@NonNull View view) {
    // Binds to an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExpenseApply3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_expense_apply3.
    return (ActivityExpenseApply3Binding)bind(component, view, R.layout.activity_expense_apply3);
  }
}
