/*
 * View binding for dialog_call_phone: inflate loads the layout, and bind looks up five child views
 * by id and wraps them together with the root LinearLayout. The lookups run in a fixed order
 * inside a labeled block. The first missing view exits the block, and the method throws a
 * NullPointerException naming that id, so a partially bound object is never returned.
 */
package com.landalin.basecode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landalin.basecode.R;

public final class DialogCallPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout linearContent;

  @NonNull
  public final TextView toptext;

  @NonNull
  public final TextView txtCallPhone;

  @NonNull
  public final ImageView txtCancel;

  private DialogCallPhoneBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIcon,
      @NonNull LinearLayout linearContent, @NonNull TextView toptext,
      @NonNull TextView txtCallPhone, @NonNull ImageView txtCancel) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.linearContent = linearContent;
    this.toptext = toptext;
    this.txtCallPhone = txtCallPhone;
    this.txtCancel = txtCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCallPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCallPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, then adds the root by hand; a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_call_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCallPhoneBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, so a missing one can be named
    int id;
    // Reaching the end of this block means every view was found; any break skips the return.
    missingId: {
      id = R.id.imgIcon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.linearContent;
      LinearLayout linearContent = rootView.findViewById(id);
      if (linearContent == null) {
        break missingId;
      }

      id = R.id.toptext;
      TextView toptext = rootView.findViewById(id);
      if (toptext == null) {
        break missingId;
      }

      id = R.id.txtCallPhone;
      TextView txtCallPhone = rootView.findViewById(id);
      if (txtCallPhone == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      ImageView txtCancel = rootView.findViewById(id);
      if (txtCancel == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new DialogCallPhoneBinding((LinearLayout) rootView, imgIcon, linearContent, toptext,
          txtCallPhone, txtCancel);
    }
    // getResourceName turns the last id tried into its resource name for the message; for example,
    // if only txtCancel is absent, the message names txtCancel's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
