/*
 * Binds the item_entertain_apply list-row layout to one EntertainInfo record and to an
 * EntertainListViewModel that formats values and handles taps. The class holds the three action
 * text views, the reimbursement text view and the two @Bindable variables. Its static inflate and
 * bind factories all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_entertain_apply. ItemEntertainApplyBindingImpl supplies the setters, which mark
 * the variable dirty and schedule a rebind.
 */
package com.landalin.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.work.R;
import com.landalin.work.ui.entertain.model.data.EntertainInfo;
import com.landalin.work.ui.entertain.viewmodel.EntertainListViewModel;

public abstract class ItemEntertainApplyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvCommonApplicationCommit;

  @NonNull
  public final AppCompatTextView tvCommonApplicationNullify;

  @NonNull
  public final AppCompatTextView tvCommonApplicationUpdate;

  /**
   * Kept only as a reference for callers: ItemEntertainApplyBindingImpl writes no text, listener
   * or visibility to this view.
   */
  @NonNull
  public final TextView tvMeetApplicationReimbursement;

  /**
   * Click target and formatter for amount and currency text; while it is null,
   * ItemEntertainApplyBindingImpl ignores taps and leaves the amount and currency texts null.
   */
  @Bindable
  protected EntertainListViewModel mOptionCallback;

  /**
   * Row data that the bindings read; when it is null, the text views receive null and both status
   * views are hidden.
   */
  @Bindable
  protected EntertainInfo mItemBean;

  protected ItemEntertainApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvCommonApplicationCommit, AppCompatTextView tvCommonApplicationNullify,
      AppCompatTextView tvCommonApplicationUpdate, TextView tvMeetApplicationReimbursement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCommonApplicationCommit = tvCommonApplicationCommit;
    this.tvCommonApplicationNullify = tvCommonApplicationNullify;
    this.tvCommonApplicationUpdate = tvCommonApplicationUpdate;
    this.tvMeetApplicationReimbursement = tvMeetApplicationReimbursement;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so views change on the
   * next binding pass rather than inside this call.
   */
  public abstract void setOptionCallback(@Nullable EntertainListViewModel optionCallback);

  public abstract void setItemBean(@Nullable EntertainInfo itemBean);

  @Nullable
  public EntertainListViewModel getOptionCallback() {
    return mOptionCallback;
  }

  @Nullable
  public EntertainInfo getItemBean() {
    return mItemBean;
  }

  /**
   * Passes DataBindingUtil's default component, which is null unless the app set one; root and
   * attachToRoot keep their LayoutInflater meaning.
   */
  @NonNull
  public static ItemEntertainApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEntertainApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEntertainApplyBinding>inflateInternal(inflater, R.layout.item_entertain_apply, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static ItemEntertainApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEntertainApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEntertainApplyBinding>inflateInternal(inflater, R.layout.item_entertain_apply, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_entertain_apply layout, because the layout id
   * passed on is fixed.
   */
  public static ItemEntertainApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEntertainApplyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEntertainApplyBinding)bind(component, view, R.layout.item_entertain_apply);
  }
}
