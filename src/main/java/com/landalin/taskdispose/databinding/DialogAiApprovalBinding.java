/*
 * Exposes the twelve id-carrying views of the dialog_ai_approval layout as final fields, each set
 * once through the constructor by the generated subclass, which passes its views in slot order.
 * The fields form three groups (fail: failView, title, errorImage and failRecyclerView; then
 * success and warning), each with a ConstraintLayout, a title, an image and a list. Every static
 * inflate and bind method ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.dialog_ai_approval. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() and otherwise behave the same.
 */
package com.landalin.taskdispose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landalin.taskdispose.R;

/**
 * Binding for dialog_ai_approval: the failed, passed and warning sections of the AI review, each
 * with a title, an expand arrow and a list. It declares no variables and only exposes views.
 */
public abstract class DialogAiApprovalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final RecyclerView failRecyclerView;

  @NonNull
  public final ConstraintLayout failView;

  @NonNull
  public final ImageView passImage;

  @NonNull
  public final RecyclerView successRecyclerView;

  @NonNull
  public final ConstraintLayout successView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleSuccess;

  @NonNull
  public final TextView titleWarning;

  @NonNull
  public final ImageView warningImage;

  @NonNull
  public final RecyclerView warningRecyclerView;

  @NonNull
  public final ConstraintLayout warningView;

  protected DialogAiApprovalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView errorImage,
      RecyclerView failRecyclerView,
      ConstraintLayout failView,
      ImageView passImage,
      RecyclerView successRecyclerView,
      ConstraintLayout successView,
      TextView title,
      TextView titleSuccess,
      TextView titleWarning,
      ImageView warningImage,
      RecyclerView warningRecyclerView,
      ConstraintLayout warningView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorImage = errorImage;
    this.failRecyclerView = failRecyclerView;
    this.failView = failView;
    this.passImage = passImage;
    this.successRecyclerView = successRecyclerView;
    this.successView = successView;
    this.title = title;
    this.titleSuccess = titleSuccess;
    this.titleWarning = titleWarning;
    this.warningImage = warningImage;
    this.warningRecyclerView = warningRecyclerView;
    this.warningView = warningView;
  }

  @NonNull
  public static DialogAiApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the parent's layout params size the root without
    // adding it, so the caller adds the root later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAiApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAiApprovalBinding>inflateInternal(inflater, R.layout.dialog_ai_approval, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAiApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the layout file are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAiApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAiApprovalBinding>inflateInternal(inflater, R.layout.dialog_ai_approval, null, false, component);
  }

  public static DialogAiApprovalBinding bind(@NonNull View view) {
    // The view must be the root of a dialog_ai_approval layout, since that is the layout id given
    // to bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAiApprovalBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAiApprovalBinding)bind(component, view, R.layout.dialog_ai_approval);
  }
}
