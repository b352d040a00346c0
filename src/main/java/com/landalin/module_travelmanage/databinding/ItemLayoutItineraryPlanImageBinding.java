/*
 * Exposes the image and remove-icon views of the itinerary plan image item. It also carries four
 * bindable values: an ExpenseApplyActivity.ImageOptCallback, the ImageUploadData item, a boxed
 * isHideShowDel flag and the RecyclerView.ViewHolder. inflate and bind tie instances to
 * R.layout.item_layout_itinerary_plan_image; subclasses implement the four setters, and the
 * getters return the stored fields.
 */
package com.landalin.module_travelmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landalin.baselibs.imageupload.bean.ImageUploadData;
import com.landalin.module_travelmanage.R;
import com.landalin.module_travelmanage.ui.expense_apply.version3.ExpenseApplyActivity;

public abstract class ItemLayoutItineraryPlanImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivPersonRemove;

  @Bindable
  protected ExpenseApplyActivity.ImageOptCallback mImageOptCallback;

  @Bindable
  protected ImageUploadData mImageItem;

  /**
   * Boxed Boolean, so getIsHideShowDel can return null as well as true or false; code unboxing it
   * must handle null.
   */
  @Bindable
  protected Boolean mIsHideShowDel;

  /**
   * Kept until the next setViewHolder call; no code here clears it.
   */
  @Bindable
  protected RecyclerView.ViewHolder mViewHolder;

  protected ItemLayoutItineraryPlanImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImage, ImageView ivPersonRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.ivPersonRemove = ivPersonRemove;
  }

  public abstract void setImageOptCallback(@Nullable ExpenseApplyActivity.ImageOptCallback imageOptCallBack);

  @Nullable
  public ExpenseApplyActivity.ImageOptCallback getImageOptCallback() {
    return mImageOptCallback;
  }

  public abstract void setViewHolder(@Nullable RecyclerView.ViewHolder viewHolder);

  @Nullable
  public RecyclerView.ViewHolder getViewHolder() {
    return mViewHolder;
  }

  public abstract void setImageItem(@Nullable ImageUploadData imageItem);

  @Nullable
  public ImageUploadData getImageItem() {
    return mImageItem;
  }

  /**
   * Accepts null, a third state distinct from false.
   */
  public abstract void setIsHideShowDel(@Nullable Boolean isHideShowDel);

  @Nullable
  public Boolean getIsHideShowDel() {
    return mIsHideShowDel;
  }

  @NonNull
  public static ItemLayoutItineraryPlanImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLayoutItineraryPlanImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutItineraryPlanImageBinding>inflateInternal(inflater, R.layout.item_layout_itinerary_plan_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutItineraryPlanImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLayoutItineraryPlanImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<ItemLayoutItineraryPlanImageBinding>inflateInternal(inflater, R.layout.item_layout_itinerary_plan_image, null, false, component);
  }

  public static ItemLayoutItineraryPlanImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutItineraryPlanImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses a view already inflated from item_layout_itinerary_plan_image; the cast depends on
    // that layout.
    return (ItemLayoutItineraryPlanImageBinding)bind(component, view, R.layout.item_layout_itinerary_plan_image);
  }
}
