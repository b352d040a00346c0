/*
 * Gives typed access to the trade layout. Its only exposed view is the web view wvTrade, and it
 * declares no bindable variables. The static inflate and bind methods resolve
 * R.layout.activity_trade through DataBindingUtil's default component. They return a concrete
 * subclass that passes the looked-up web view into the protected constructor.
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

public abstract class ActivityTradeBinding extends ViewDataBinding {
  @NonNull
  public final android.webkit.WebView wvTrade;

  /**
   * Only a subclass calls this; wvTrade is set once and never changes afterwards.
   */
  protected ActivityTradeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.webkit.WebView wvTrade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wvTrade = wvTrade;
  }

  @NonNull
  public static ActivityTradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityTradeBinding>inflateInternal(inflater, R.layout.activity_trade, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTradeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityTradeBinding>inflateInternal(inflater, R.layout.activity_trade, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTradeBinding bind(@NonNull View view) {
    // The view must come from activity_trade; the result is cast to this type.
    return (ActivityTradeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_trade);
  }
}
