/*
 * Binding for the improve info dialog layout. It exposes two buttons and a text view and declares
 * no view model variable, so all changes go through these fields. The static methods inflate the
 * layout, optionally into a parent, or attach to a view already inflated from it.
 */
package com.landalin.billcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.landalin.billcommon.R;

public abstract class DialogLayoutImproveInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btCancel;

  @NonNull
  public final android.widget.Button btImproveInfo;

  @NonNull
  public final android.widget.TextView tvImproveInfo;

  /**
   * The three views are stored once, in this parameter order, and never reassigned.
   */
  protected DialogLayoutImproveInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btCancel, android.widget.Button btImproveInfo, android.widget.TextView tvImproveInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btImproveInfo = btImproveInfo;
    this.tvImproveInfo = tvImproveInfo;
  }

  @NonNull
  public static DialogLayoutImproveInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogLayoutImproveInfoBinding>inflateInternal(inflater, R.layout.dialog_layout_improve_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLayoutImproveInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached.
    return ViewDataBinding.<DialogLayoutImproveInfoBinding>inflateInternal(inflater, R.layout.dialog_layout_improve_info, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLayoutImproveInfoBinding bind(@NonNull View view) {
    // Use only on a view inflated from dialog_layout_improve_info.
    return (DialogLayoutImproveInfoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_layout_improve_info);
  }
}
