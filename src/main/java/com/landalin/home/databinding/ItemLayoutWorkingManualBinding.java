/*
 * Declares the row that shows one Record's file name and explanation, as two text views and the
 * record they display. The static factories inflate or bind R.layout.item_layout_working_manual
 * with the default binding component. The subclass supplies setManualRecord, which stores the
 * record and schedules the rebind that fills the two texts.
 */
package com.landalin.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.home.R;

public abstract class ItemLayoutWorkingManualBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvManualExplain;

  @NonNull
  public final android.widget.TextView tvManualName;

  @Bindable
  protected com.landalin.home.ui.classroom.model.data.Record mManualRecord;

  /**
   * Keeps the views the subclass found in the inflated layout; each field is final and set only
   * here.
   */
  protected ItemLayoutWorkingManualBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvManualExplain, android.widget.TextView tvManualName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvManualExplain = tvManualExplain;
    this.tvManualName = tvManualName;
  }

  public abstract void setManualRecord(@Nullable com.landalin.home.ui.classroom.model.data.Record manualRecord);

  @Nullable
  public com.landalin.home.ui.classroom.model.data.Record getManualRecord() {
    // Returns whatever was last passed to setManualRecord, or null before any call.
    return mManualRecord;
  }

  @NonNull
  public static ItemLayoutWorkingManualBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemLayoutWorkingManualBinding>inflateInternal(inflater, R.layout.item_layout_working_manual, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLayoutWorkingManualBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemLayoutWorkingManualBinding>inflateInternal(inflater, R.layout.item_layout_working_manual, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLayoutWorkingManualBinding bind(@NonNull View view) {
    return (ItemLayoutWorkingManualBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_layout_working_manual);
  }
}
