/*
 * Gives typed access to the video play layout. It exposes only the FullScreenPlayer in the player
 * field and declares no bindable variables. The static inflate and bind methods resolve
 * R.layout.activity_video_play through DataBindingUtil's default component and return a concrete
 * subclass. That subclass looks up the player and passes it to the protected constructor, where it
 * is stored once.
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

public abstract class ActivityVideoPlayBinding extends ViewDataBinding {
  @NonNull
  public final com.landalin.home.ui.classroom.widget.FullScreenPlayer player;

  /**
   * Only a subclass calls this; player is assigned once and never replaced.
   */
  protected ActivityVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount, com.landalin.home.ui.classroom.widget.FullScreenPlayer player) {
    super(_bindingComponent, _root, _localFieldCount);
    this.player = player;
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityVideoPlayBinding>inflateInternal(inflater, R.layout.activity_video_play, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityVideoPlayBinding>inflateInternal(inflater, R.layout.activity_video_play, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoPlayBinding bind(@NonNull View view) {
    // Casts the result; the view has to come from an activity_video_play layout.
    return (ActivityVideoPlayBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_video_play);
  }
}
