/*
 * Declares the weather widget's views and the WeatherBean they show: an icon plus day, date, week
 * day, temperature, district and solar texts. The factories inflate or bind
 * R.layout.widget_weather with the default binding component. The subclass implements setWeather,
 * which keeps the bean and schedules a rebind that pushes its values into these views.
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

public abstract class WidgetWeatherBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivWeatherIcon;

  @NonNull
  public final android.widget.TextView tvWeatherDate;

  @NonNull
  public final android.widget.TextView tvWeatherDay;

  @NonNull
  public final android.widget.TextView tvWeatherDistrict;

  @NonNull
  public final android.widget.TextView tvWeatherSolar;

  @NonNull
  public final android.widget.TextView tvWeatherTemperature;

  @NonNull
  public final android.widget.TextView tvWeatherWeek;

  @Bindable
  protected com.landalin.home.widget.weather.WeatherBean mWeather;

  /**
   * Keeps the seven views the subclass found in the inflated layout; the order of these arguments,
   * not the order in the layout, decides which view lands in which field.
   */
  protected WidgetWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivWeatherIcon, android.widget.TextView tvWeatherDate, android.widget.TextView tvWeatherDay, android.widget.TextView tvWeatherDistrict, android.widget.TextView tvWeatherSolar, android.widget.TextView tvWeatherTemperature, android.widget.TextView tvWeatherWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWeatherIcon = ivWeatherIcon;
    this.tvWeatherDate = tvWeatherDate;
    this.tvWeatherDay = tvWeatherDay;
    this.tvWeatherDistrict = tvWeatherDistrict;
    this.tvWeatherSolar = tvWeatherSolar;
    this.tvWeatherTemperature = tvWeatherTemperature;
    this.tvWeatherWeek = tvWeatherWeek;
  }

  public abstract void setWeather(@Nullable com.landalin.home.widget.weather.WeatherBean weather);

  @Nullable
  public com.landalin.home.widget.weather.WeatherBean getWeather() {
    // Returns the bean last passed to setWeather, or null before any call.
    return mWeather;
  }

  @NonNull
  public static WidgetWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the root only supplies layout parameters and the caller adds the
    // view itself; the one-argument overload below does the same with no parent at all.
    return ViewDataBinding.<WidgetWeatherBinding>inflateInternal(inflater, R.layout.widget_weather, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WidgetWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<WidgetWeatherBinding>inflateInternal(inflater, R.layout.widget_weather, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WidgetWeatherBinding bind(@NonNull View view) {
    return (WidgetWeatherBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.widget_weather);
  }
}
