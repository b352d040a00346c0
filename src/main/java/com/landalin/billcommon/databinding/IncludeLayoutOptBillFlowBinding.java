/*
 * Declares the typed binding for the operation-flow include layout, exposing one FlowOperateView
 * and a bindable BillOptViewModule. The non-deprecated inflate and bind helpers forward to
 * deprecated overloads that take an explicit component, passing the default data binding
 * component. The subclass sets the module and pushes it into the flow view.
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
import com.landalin.billcommon.BillOptViewModule;
import com.landalin.billcommon.widget.FlowOperateView;

public abstract class IncludeLayoutOptBillFlowBinding extends ViewDataBinding {
  @NonNull
  public final FlowOperateView flowOperate;

  /**
   * Holds the last module given to setViewModule, or null; bindings read it when they run.
   */
  @Bindable
  protected BillOptViewModule mViewModule;

  protected IncludeLayoutOptBillFlowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlowOperateView flowOperate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowOperate = flowOperate;
  }

  /**
   * Implementations must store the value in mViewModule, since getViewModule only returns that
   * field.
   */
  public abstract void setViewModule(@Nullable BillOptViewModule viewModule);

  @Nullable
  public BillOptViewModule getViewModule() {
    return mViewModule;
  }

  @NonNull
  public static IncludeLayoutOptBillFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component, so both paths inflate the
    // same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeLayoutOptBillFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through unchecked to the runtime, which uses it for binding
    // adapters.
    return ViewDataBinding.<IncludeLayoutOptBillFlowBinding>inflateInternal(inflater, R.layout.include_layout_opt_bill_flow, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeLayoutOptBillFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeLayoutOptBillFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view gets no parent layout parameters.
    return ViewDataBinding.<IncludeLayoutOptBillFlowBinding>inflateInternal(inflater, R.layout.include_layout_opt_bill_flow, null, false, component);
  }

  public static IncludeLayoutOptBillFlowBinding bind(@NonNull View view) {
    // Forwards with the default component to the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeLayoutOptBillFlowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding only for a view inflated from this layout; the runtime checks the layout
    // id.
    return (IncludeLayoutOptBillFlowBinding)bind(component, view, R.layout.include_layout_opt_bill_flow);
  }
}
