/*
 * Declares one chart legend entry built from item_layout_message_center_chart_legend: a colour
 * swatch view, its parent layout and a name label, together with one bindable ChartDataBean.
 * setChartDataBean is abstract and left to the binding class that writes into the views;
 * getChartDataBean returns the last value set, or null. The static inflate and bind overloads all
 * end in inflateInternal or bind with that layout, and the overloads without a component use the
 * default one.
 */
package com.landalin.fsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.fsmobile.R;
import com.landalin.fsmobile.bean.ChartDataBean;

public abstract class ItemLayoutMessageCenterChartLegendBinding extends ViewDataBinding {
  /**
   * A plain View used as the colour swatch.
   */
  @NonNull
  public final View legendColor;

  @NonNull
  public final LinearLayout llLegendParent;

  @NonNull
  public final TextView tvName;

  /**
   * The data for this entry; it stays null until set.
   */
  @Bindable
  protected ChartDataBean mChartDataBean;

  /**
   * The views and the count of observed fields come from the caller, which has already mapped the
   * layout.
   */
  protected ItemLayoutMessageCenterChartLegendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View legendColor, LinearLayout llLegendParent, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.legendColor = legendColor;
    this.llLegendParent = llLegendParent;
    this.tvName = tvName;
  }

  public abstract void setChartDataBean(@Nullable ChartDataBean chartDataBean);

  @Nullable
  public ChartDataBean getChartDataBean() {
    return mChartDataBean;
  }

  @NonNull
  public static ItemLayoutMessageCenterChartLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent is used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutMessageCenterChartLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutMessageCenterChartLegendBinding>inflateInternal(inflater, R.layout.item_layout_message_center_chart_legend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutMessageCenterChartLegendBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the entry is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutMessageCenterChartLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutMessageCenterChartLegendBinding>inflateInternal(inflater, R.layout.item_layout_message_center_chart_legend, null, false, component);
  }

  public static ItemLayoutMessageCenterChartLegendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutMessageCenterChartLegendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_layout_message_center_chart_legend.
    return (ItemLayoutMessageCenterChartLegendBinding)bind(component, view, R.layout.item_layout_message_center_chart_legend);
  }
}
