/*
 * View binding for dialog_layout_base_abc, whose only bound view is the root ConstraintLayout
 * clParent, so getRoot() and clParent return the same object.
 */
package com.landalin.basecode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landalin.basecode.R;

public final class DialogLayoutBaseAbcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clParent;

  private DialogLayoutBaseAbcBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent) {
    this.rootView = rootView;
    this.clParent = clParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutBaseAbcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutBaseAbcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent by hand when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_layout_base_abc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutBaseAbcBinding bind(@NonNull View rootView) {
    // No children are looked up, so the only check is for a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // clParent is the root itself cast to ConstraintLayout; a root of any other type throws
    // ClassCastException.
    ConstraintLayout clParent = (ConstraintLayout) rootView;

    return new DialogLayoutBaseAbcBinding((ConstraintLayout) rootView, clParent);
  }
}
