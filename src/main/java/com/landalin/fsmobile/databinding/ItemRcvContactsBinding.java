/*
 * Declares the data-binding class for the item_rcv_contacts layout. It exposes the layout's two
 * TextViews and holds one bindable Employee. Its static inflate and bind entry points hand the
 * layout id and DataBindingUtil's default component to ViewDataBinding. Storing and rebinding the
 * Employee is left to a subclass through the abstract setEmployee. getEmployee only reads the
 * protected field, so it returns null until a subclass has stored a value.
 */
package com.landalin.fsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.fsmobile.R;

public abstract class ItemRcvContactsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvContactsName;

  @NonNull
  public final android.widget.TextView tvContactsZgbh;

  @Bindable
  protected com.landalin.fsmobile.ui.contacts.model.data.Employee mEmployee;

  protected ItemRcvContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvContactsName,
      android.widget.TextView tvContactsZgbh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContactsName = tvContactsName;
    this.tvContactsZgbh = tvContactsZgbh;
  }

  /**
   * The method is abstract so the subclass can store the value, mark it dirty and schedule a
   * rebind in one call, which plain field assignment here could not do.
   */
  public abstract void setEmployee(@Nullable com.landalin.fsmobile.ui.contacts.model.data.Employee employee);

  @Nullable
  public com.landalin.fsmobile.ui.contacts.model.data.Employee getEmployee() {
    return mEmployee;
  }

  @NonNull
  public static ItemRcvContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Whether the inflated root joins root follows LayoutInflater's attachToRoot rule.
    return ViewDataBinding.<ItemRcvContactsBinding>inflateInternal(inflater, R.layout.item_rcv_contacts, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRcvContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, so the returned root has no parent and gets no
    // layout params from one.
    return ViewDataBinding.<ItemRcvContactsBinding>inflateInternal(inflater, R.layout.item_rcv_contacts, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRcvContactsBinding bind(@NonNull View view) {
    // Casts the result of the inherited bind to this type, using the default component and this
    // layout id.
    return (ItemRcvContactsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_rcv_contacts);
  }
}
