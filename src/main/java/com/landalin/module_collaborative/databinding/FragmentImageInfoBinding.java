/*
 * Base binding type for the fragment_image_info layout. It exposes ten views: an image preview
 * with its parent frame, a start-edit icon, an image-name label with an EditText and a confirm
 * text, a background view, a RecyclerView with its tag text, and a LinearLayout container. It also
 * declares a bindable ImageProcessingBean as item data. The fields are filled once by the
 * constructor from views the subclass locates. mItemData is written through the abstract
 * setItemData and read through getItemData. The static inflate and bind overloads pass
 * fragment_image_info's layout id to the data binding library and default to its shared component.
 */
package com.landalin.module_collaborative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landalin.module_collaborative.R;
import com.landalin.module_collaborative.bean.ImageProcessingBean;

public abstract class FragmentImageInfoBinding extends ViewDataBinding {
  @NonNull
  public final View bgShowInput;

  @NonNull
  public final EditText editImageName;

  @NonNull
  public final FrameLayout flImageParent;

  @NonNull
  public final ImageView ivShowImage;

  @NonNull
  public final ImageView ivStartEdit;

  @NonNull
  public final LinearLayout llNoInvoiceParent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvConfirmInputImageName;

  @NonNull
  public final TextView tvImageName;

  @NonNull
  public final TextView tvInvoiceInfoTag;

  /**
   * Written by the subclass's setItemData and null until then; it is protected so the subclass can
   * assign it directly.
   */
  @Bindable
  protected ImageProcessingBean mItemData;

  /**
   * Stores the ten views exactly as passed; the subclass is responsible for matching each argument
   * to the right view.
   */
  protected FragmentImageInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgShowInput, EditText editImageName, FrameLayout flImageParent, ImageView ivShowImage,
      ImageView ivStartEdit, LinearLayout llNoInvoiceParent, RecyclerView recyclerView,
      TextView tvConfirmInputImageName, TextView tvImageName, TextView tvInvoiceInfoTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgShowInput = bgShowInput;
    this.editImageName = editImageName;
    this.flImageParent = flImageParent;
    this.ivShowImage = ivShowImage;
    this.ivStartEdit = ivStartEdit;
    this.llNoInvoiceParent = llNoInvoiceParent;
    this.recyclerView = recyclerView;
    this.tvConfirmInputImageName = tvConfirmInputImageName;
    this.tvImageName = tvImageName;
    this.tvInvoiceInfoTag = tvInvoiceInfoTag;
  }

  /**
   * The subclass decides whether setting the item data also schedules a rebind of the views.
   */
  public abstract void setItemData(@Nullable ImageProcessingBean itemData);

  @Nullable
  public ImageProcessingBean getItemData() {
    return mItemData;
  }

  @NonNull
  public static FragmentImageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_image_info under root, and attaches it only when attachToRoot is true.
    return ViewDataBinding.<FragmentImageInfoBinding>inflateInternal(inflater, R.layout.fragment_image_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate through the overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the view is returned detached and its root layout
    // params are not resolved against a container.
    return ViewDataBinding.<FragmentImageInfoBinding>inflateInternal(inflater, R.layout.fragment_image_info, null, false, component);
  }

  public static FragmentImageInfoBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_image_info, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImageInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding class from the layout id; the cast assumes the view belongs
    // to fragment_image_info.
    return (FragmentImageInfoBinding)bind(component, view, R.layout.fragment_image_info);
  }
}
