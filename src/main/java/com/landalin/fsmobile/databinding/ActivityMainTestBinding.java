/*
 * Abstract binding for the activity_main_test layout. It gives typed public references to the
 * layout's fourteen buttons and one RecyclerView and declares no data variables. The constructor
 * only stores the views it is handed, and a subclass locates them. The static inflate and bind
 * overloads all lead to ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_main_test, and the overloads without a component argument supply
 * DataBindingUtil's default component.
 */
package com.landalin.fsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.fsmobile.R;

public abstract class ActivityMainTestBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnGo;

  @NonNull
  public final android.widget.Button China;

  @NonNull
  public final android.widget.Button english;

  @NonNull
  public final android.widget.Button russian;

  @NonNull
  public final android.widget.Button btnUploadImage;

  @NonNull
  public final android.widget.Button btnCqsl;

  @NonNull
  public final android.widget.Button btnCcsqMessage;

  @NonNull
  public final android.widget.Button btnClbxMessage;

  @NonNull
  public final android.widget.Button btnTyMessage;

  @NonNull
  public final android.widget.Button btnStart;

  @NonNull
  public final android.widget.Button btnStop;

  @NonNull
  public final android.widget.Button btnMusicPlay;

  @NonNull
  public final android.widget.Button btnMusicPause;

  @NonNull
  public final android.widget.Button btnMusicStop;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * The argument order must match the slot order the subclass uses when it casts the mapped views.
   * Swapping two Button arguments would still compile but would wire the wrong views.
   */
  protected ActivityMainTestBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnGo, android.widget.Button China, android.widget.Button english, android.widget.Button russian, android.widget.Button btnUploadImage, android.widget.Button btnCqsl, android.widget.Button btnCcsqMessage, android.widget.Button btnClbxMessage, android.widget.Button btnTyMessage, android.widget.Button btnStart, android.widget.Button btnStop, android.widget.Button btnMusicPlay, android.widget.Button btnMusicPause, android.widget.Button btnMusicStop,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGo = btnGo;
    this.China = China;
    this.english = english;
    this.russian = russian;
    this.btnUploadImage = btnUploadImage;
    this.btnCqsl = btnCqsl;
    this.btnCcsqMessage = btnCcsqMessage;
    this.btnClbxMessage = btnClbxMessage;
    this.btnTyMessage = btnTyMessage;
    this.btnStart = btnStart;
    this.btnStop = btnStop;
    this.btnMusicPlay = btnMusicPlay;
    this.btnMusicPause = btnMusicPause;
    this.btnMusicStop = btnMusicStop;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityMainTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The four-argument overload does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_main_test into the given parent and attaches it only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityMainTestBinding>inflateInternal(inflater, R.layout.activity_main_test, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<ActivityMainTestBinding>inflateInternal(inflater, R.layout.activity_main_test, null, false, component);
  }

  public static ActivityMainTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainTestBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the view, so the view must have been inflated from
    // activity_main_test.
    return (ActivityMainTestBinding) bind(component, view, R.layout.activity_main_test);
  }
}
