/*
 * Exposes the views of layout fragment_image_show as typed fields and provides the static ways to
 * get a binding for that layout. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout, and every bind overload ends in the base class bind. The concrete subclass
 * chosen for the layout then fills the fields through the protected constructor. Overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.landalin.module_collaborative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.module_collaborative.R;
import com.landalin.module_collaborative.widget.PagePDFView;
import com.landalin.module_collaborative.widget.PagePhotoView;

public abstract class FragmentImageShowBinding extends ViewDataBinding {
  @NonNull
  public final PagePhotoView iv;

  @NonNull
  public final ImageView ivBs;

  @NonNull
  public final ImageView ivYz;

  @NonNull
  public final ImageView ivZf;

  @NonNull
  public final PagePDFView pdfView;

  /**
   * Receives views that were already located in the inflated hierarchy. _localFieldCount is passed
   * to the base class unchanged.
   */
  protected FragmentImageShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PagePhotoView iv, ImageView ivBs, ImageView ivYz, ImageView ivZf, PagePDFView pdfView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.ivBs = ivBs;
    this.ivYz = ivYz;
    this.ivZf = ivZf;
    this.pdfView = pdfView;
  }

  @NonNull
  public static FragmentImageShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // supplies layout parameters and the caller attaches the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentImageShowBinding>inflateInternal(inflater, R.layout.fragment_image_show, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImageShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view stays detached and has no parent
    // layout parameters until the caller adds it.
    return ViewDataBinding.<FragmentImageShowBinding>inflateInternal(inflater, R.layout.fragment_image_show, null, false, component);
  }

  public static FragmentImageShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImageShowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning a binding for the same layout id passed here.
    return (FragmentImageShowBinding)bind(component, view, R.layout.fragment_image_show);
  }
}
