/*
 * Declares the typed binding for the treasurer-flow dialog layout, which exposes only a
 * RecyclerView. The static inflate and bind helpers create or attach the concrete binding through
 * the data binding runtime, using the default component.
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

public abstract class DialogLayoutTreasurerFlowBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvTreasurerFlow;

  protected DialogLayoutTreasurerFlowBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rcvTreasurerFlow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvTreasurerFlow = rcvTreasurerFlow;
  }

  @NonNull
  public static DialogLayoutTreasurerFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<DialogLayoutTreasurerFlowBinding>inflateInternal(inflater, R.layout.dialog_layout_treasurer_flow, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLayoutTreasurerFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no parent layout parameters.
    return ViewDataBinding.<DialogLayoutTreasurerFlowBinding>inflateInternal(inflater, R.layout.dialog_layout_treasurer_flow, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLayoutTreasurerFlowBinding bind(@NonNull View view) {
    // Works only on a view inflated from this layout; the runtime checks the layout id before
    // returning the binding.
    return (DialogLayoutTreasurerFlowBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_layout_treasurer_flow);
  }
}
