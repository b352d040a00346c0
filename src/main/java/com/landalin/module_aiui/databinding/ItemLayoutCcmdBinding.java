/*
 * Declares the bindable state of the item_layout_ccmd row and the static ways to obtain a binding
 * for it. A caller either inflates the layout with one of the inflate overloads or attaches to an
 * already inflated view with bind. The non-deprecated overloads only fill in DataBindingUtil's
 * default component and delegate to their deprecated counterparts. The three setters are abstract,
 * so the subclass decides which changes trigger a rebind, while the getters here just return the
 * protected fields the subclass writes.
 */
package com.landalin.module_aiui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder;
import com.landalin.module_aiui.ui.AIUIActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.landalin.module_aiui.R;

/**
 * Base binding for item_layout_ccmd: one travel purpose name; a tap goes to itemClickOpt with the row of viewHolder.
 */
public abstract class ItemLayoutCcmdBinding extends ViewDataBinding {

    @Bindable
    protected String mCcmdText;

    @Bindable
    protected AIUIActivity.CCMDItemClickOpt mItemClickOpt;

    /**
     * The holder is kept only so its adapter position can be asked for at tap time, so it has to
     * be the holder currently showing this row.
     */
    @Bindable
    protected BaseBindingViewHolder mViewHolder;

    /**
     * The last argument tells ViewDataBinding how many observable fields to watch; the subclass
     * passes 0 because it observes none.
     */
    protected ItemLayoutCcmdBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setCcmdText(@Nullable String ccmdText);

    @Nullable
    public String getCcmdText() {
        return mCcmdText;
    }

    public abstract void setItemClickOpt(@Nullable AIUIActivity.CCMDItemClickOpt itemClickOpt);

    @Nullable
    public AIUIActivity.CCMDItemClickOpt getItemClickOpt() {
        return mItemClickOpt;
    }

    public abstract void setViewHolder(@Nullable BaseBindingViewHolder viewHolder);

    @Nullable
    public BaseBindingViewHolder getViewHolder() {
        return mViewHolder;
    }

    @NonNull
    public static ItemLayoutCcmdBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Using the default component means a DataBindingComponent set globally on DataBindingUtil
        // also applies to rows inflated here.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_layout_ccmd, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ItemLayoutCcmdBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemLayoutCcmdBinding>inflateInternal(inflater, R.layout.item_layout_ccmd, root, attachToRoot, component);
    }

    @NonNull
    public static ItemLayoutCcmdBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes have nothing to resolve against; the
        // overload taking root and attachToRoot is the one to use for list rows.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_layout_ccmd, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ItemLayoutCcmdBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemLayoutCcmdBinding>inflateInternal(inflater, R.layout.item_layout_ccmd, null, false, component);
    }

    public static ItemLayoutCcmdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ItemLayoutCcmdBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding's bind with this layout id and casts the result, so the
        // view passed in must come from item_layout_ccmd.
        return (ItemLayoutCcmdBinding)bind(component, view, R.layout.item_layout_ccmd);
    }
}
