/*
 * Abstract binding for the AI approval list row. It holds the title text, top line and position
 * text views, plus the ViewHolder and AiApprovalItem variables that ItemAiApprovalBindingImpl
 * reads when it rebinds. The static inflate and bind methods create or attach a binding for
 * R.layout.item_ai_approval. The overloads without a component fill in DataBindingUtil's default
 * component.
 */
package com.landalin.taskdispose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landalin.taskdispose.R;
import com.landalin.taskdispose.bean.AiApprovalItem;

public abstract class ItemAiApprovalBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView txtPosition;

  /**
   * Lets the concrete binding read the row's adapter position at bind time. It is set only through
   * setViewHolder and is null until then.
   */
  @Bindable
  protected RecyclerView.ViewHolder mViewHolder;

  @Bindable
  protected AiApprovalItem mItemBean;

  protected ItemAiApprovalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, View topLine, TextView txtPosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.topLine = topLine;
    this.txtPosition = txtPosition;
  }

  public abstract void setViewHolder(@Nullable RecyclerView.ViewHolder viewHolder);

  @Nullable
  public RecyclerView.ViewHolder getViewHolder() {
    return mViewHolder;
  }

  /**
   * Stores the row's item for the next rebind; getItemBean below returns it as is, null until set.
   */
  public abstract void setItemBean(@Nullable AiApprovalItem itemBean);

  @Nullable
  public AiApprovalItem getItemBean() {
    return mItemBean;
  }

  @NonNull
  public static ItemAiApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemAiApprovalBinding>inflateInternal(inflater, R.layout.item_ai_approval, parent, attachToParent, component);
  }

  @NonNull
  public static ItemAiApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy.
   */
  @NonNull
  @Deprecated
  public static ItemAiApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAiApprovalBinding>inflateInternal(inflater, R.layout.item_ai_approval, null, false, component);
  }

  @NonNull
  public static ItemAiApprovalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiApprovalBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from R.layout.item_ai_approval.
    return (ItemAiApprovalBinding)bind(component, view, R.layout.item_ai_approval);
  }
}
