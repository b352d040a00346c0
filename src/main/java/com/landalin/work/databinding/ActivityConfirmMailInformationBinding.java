/*
 * Declares the views of the confirm-mail-information layout as final fields, plus the bindable
 * view model, and leaves storing the model and refreshing the views to a concrete subclass. Every
 * static factory resolves to R.layout.activity_confirm_mail_information. The three-argument and
 * one-argument inflate forms use the default binding component, and the deprecated overloads take
 * an explicit one. bind wraps a view that was already inflated from that layout. Callers get one
 * typed handle whose fields replace per-view lookups.
 */
package com.landalin.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.work.R;
import com.landalin.work.ui.post.ConfirmMailInformationViewModel;

public abstract class ActivityConfirmMailInformationBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText etMailNote;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ImageView ivMailReceive;

  @NonNull
  public final ImageView ivMailSend;

  @NonNull
  public final LinearLayout llTimeSelect;

  @NonNull
  public final View space;

  @NonNull
  public final TextView tvMailNote;

  @NonNull
  public final TextView tvMailReceiveAddress;

  @NonNull
  public final TextView tvMailReceivePhone;

  @NonNull
  public final TextView tvMailReceiveUser;

  @NonNull
  public final TextView tvMailSendAddress;

  @NonNull
  public final TextView tvMailSendPhone;

  @NonNull
  public final TextView tvMailSendUser;

  @NonNull
  public final TextView tvMailTimeAppointment;

  @NonNull
  public final TextView tvTimeAppointmentSelect;

  @Bindable
  protected ConfirmMailInformationViewModel mViewModel;

  /**
   * Receives views the subclass has already located and stores each one once; _localFieldCount
   * tells the base class how many observable objects the subclass registers listeners on.
   */
  protected ActivityConfirmMailInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnConfirm, EditText etMailNote, ImageView ivArrowRight,
      ImageView ivMailReceive, ImageView ivMailSend, LinearLayout llTimeSelect, View space,
      TextView tvMailNote, TextView tvMailReceiveAddress, TextView tvMailReceivePhone,
      TextView tvMailReceiveUser, TextView tvMailSendAddress, TextView tvMailSendPhone,
      TextView tvMailSendUser, TextView tvMailTimeAppointment, TextView tvTimeAppointmentSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etMailNote = etMailNote;
    this.ivArrowRight = ivArrowRight;
    this.ivMailReceive = ivMailReceive;
    this.ivMailSend = ivMailSend;
    this.llTimeSelect = llTimeSelect;
    this.space = space;
    this.tvMailNote = tvMailNote;
    this.tvMailReceiveAddress = tvMailReceiveAddress;
    this.tvMailReceivePhone = tvMailReceivePhone;
    this.tvMailReceiveUser = tvMailReceiveUser;
    this.tvMailSendAddress = tvMailSendAddress;
    this.tvMailSendPhone = tvMailSendPhone;
    this.tvMailSendUser = tvMailSendUser;
    this.tvMailTimeAppointment = tvMailTimeAppointment;
    this.tvTimeAppointmentSelect = tvTimeAppointmentSelect;
  }

  /**
   * Abstract so the subclass can mark its own dirty state and request a rebind, not just store the
   * reference.
   */
  public abstract void setViewModel(@Nullable ConfirmMailInformationViewModel viewModel);

  @Nullable
  public ConfirmMailInformationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default component; when attachToRoot is true the inflated tree is added to
   * root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityConfirmMailInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form that every rooted inflate call ends in.
   */
  @NonNull
  @Deprecated
  public static ActivityConfirmMailInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConfirmMailInformationBinding>inflateInternal(inflater, R.layout.activity_confirm_mail_information, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is left for the caller to attach, for example as
   * an activity's content view.
   */
  @NonNull
  public static ActivityConfirmMailInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null and false for root and attachToRoot, giving the same detached tree as the
   * one-argument overload.
   */
  @NonNull
  @Deprecated
  public static ActivityConfirmMailInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConfirmMailInformationBinding>inflateInternal(inflater, R.layout.activity_confirm_mail_information, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static ActivityConfirmMailInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is passed so the library can build the binding for this layout; the result comes
   * back as the base type and is cast here.
   */
  @Deprecated
  public static ActivityConfirmMailInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityConfirmMailInformationBinding)bind(component, view, R.layout.activity_confirm_mail_information);
  }
}
