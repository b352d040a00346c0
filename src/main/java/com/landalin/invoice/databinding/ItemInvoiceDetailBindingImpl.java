/*
 * Fills one invoice detail row from a DisplayInvoiceDetail bean: the name and value text, whether
 * the value field is enabled, and its input type. Setters for the bean, the tap handler and the
 * holder each set one bit in mDirtyFlags and request a rebind. executeBindings refreshes the views
 * only when the bean bit or the full-refresh bit is set. A tap on txtValue sends the bean and the
 * holder's current layout position to the model's onSelectTime. The value field also gets a
 * text-change callback tied to the bean.
 */
package com.landalin.invoice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landalin.invoice.BR;
import com.landalin.invoice.R;

public class ItemInvoiceDetailBindingImpl extends ItemInvoiceDetailBinding implements com.landalin.invoice.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.amount_divider, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback2;

    /**
     * The slots are 0 mboundView0, 1 txtName, 2 txtValue and 3 amount_divider. Only the divider is
     * found through sViewsWithIds.
     */
    public ItemInvoiceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemInvoiceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 observable fields, the bean is read only through plain getters. Changing a bean's
        // contents in place does not refresh the row until setItemBean or a full refresh runs.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtName.setTag(null);
        this.txtValue.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.landalin.invoice.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both masks used in executeBindings, 0xc and 0x8. It alone
                // therefore refreshes the row's views and attaches the click listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The three BR ids are checked in turn; an unknown id returns false. A value of the wrong type
     * throws a ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.itemHolder == variableId) {
            setItemHolder((androidx.recyclerview.widget.RecyclerView.ViewHolder) variable);
        }
        else if (BR.itemClickOpt == variableId) {
            setItemClickOpt((com.landalin.invoice.ui.detail.fragment.InvoiceDetailFMViewModel) variable);
        }
        else if (BR.itemBean == variableId) {
            setItemBean((com.landalin.invoice.bean.DisplayInvoiceDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bits are 0x1 holder, 0x2 tap handler and 0x4 bean. No mask in executeBindings tests 0x1 or
     * 0x2, so this setter and setItemClickOpt change no view. The click callback reads both fields
     * at tap time.
     */
    public void setItemHolder(@Nullable androidx.recyclerview.widget.RecyclerView.ViewHolder ItemHolder) {
        this.mItemHolder = ItemHolder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemHolder);
        super.requestRebind();
    }
    public void setItemClickOpt(@Nullable com.landalin.invoice.ui.detail.fragment.InvoiceDetailFMViewModel ItemClickOpt) {
        this.mItemClickOpt = ItemClickOpt;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemClickOpt);
        super.requestRebind();
    }
    /**
     * Bit 0x4 lies in mask 0xc. A new bean, or null, therefore rewrites the name, value, enabled
     * state and input type on the next pass.
     */
    public void setItemBean(@Nullable com.landalin.invoice.bean.DisplayInvoiceDetail ItemBean) {
        this.mItemBean = ItemBean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemBean);
        super.requestRebind();
    }

    /**
     * No observables are registered, so there is no slot to handle and every field change returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Flags are taken and cleared under the lock before any view is written, so a setter called
     * during the pass schedules another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.RecyclerView.ViewHolder itemHolder = mItemHolder;
        com.landalin.invoice.ui.detail.fragment.InvoiceDetailFMViewModel itemClickOpt = mItemClickOpt;
        // localize variables for thread safety
        // itemBeanGetName
        java.lang.String itemBeanGetName = null;
        int itemBeanGetSelectDataAndroidInputTypeInt0Int1 = 0;
        // itemBeanGetValue
        java.lang.String itemBeanGetValue = null;
        // itemBeanGetSelectData
        boolean itemBeanGetSelectData = false;
        boolean itemBeanGetIsModifyTxtValueEnabled = false;
        // itemBean
        com.landalin.invoice.bean.DisplayInvoiceDetail itemBean = mItemBean;
        // itemBean.isModify()
        boolean itemBeanGetIsModify = false;

        // For example, after setItemBean alone, dirtyFlags is 0x4. 0x4 & 0xc is nonzero, so the
        // bean is read and the view block runs. 0x4 & 0x8 is zero, so the click listener is not
        // set again.
        if ((dirtyFlags & 0xcL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                // With a null bean, every value keeps its default: null name and value, selectData
                // false and isModify false. The field is then disabled and its input type becomes
                // 1.
                if(itemBean != null) {
                    // read itemBean.getSelectData()
                    itemBeanGetSelectData = itemBean.getSelectData();
                    // read itemBean.getValue()
                    itemBeanGetValue = itemBean.getValue();
                    // read itemBean.getName()
                    itemBeanGetName = itemBean.getName();
                    // read itemBean.isModify()
                    itemBeanGetIsModify = itemBean.isModify();
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(itemBeanGetSelectData) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
                // read !itemBean.getSelectData() ? 1 : 0
                itemBeanGetSelectDataAndroidInputTypeInt0Int1 = !itemBeanGetSelectData ? 1 : 0;
                // read itemBean.isModify()
                itemBeanGetIsModifyTxtValueEnabled = itemBeanGetIsModify;
            }

        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, itemBeanGetName);
            // The field is enabled exactly when the bean's isModify is true.
            this.txtValue.setEnabled(itemBeanGetIsModifyTxtValueEnabled);
            // The previous bean's watcher comes off before the new value is set, so the set never writes into the previous bean.
            com.landalin.invoice.binding.ViewAdapter.onTextChangeCallBack(this.txtValue, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtValue, itemBeanGetValue);
            // The callback is re-attached with the current bean, possibly null, only after the new
            // text is in place.
            com.landalin.invoice.binding.ViewAdapter.onTextChangeCallBack(this.txtValue, itemBean);
            // The input type is 1 (InputType.TYPE_CLASS_TEXT) when selectData is false and 0
            // (InputType.TYPE_NULL) when it is true. setInputType exists from API level 3, hence
            // the check.
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 3) {
                this.txtValue.setInputType(itemBeanGetSelectDataAndroidInputTypeInt0Int1);
            }
        }
        // The click listener is attached only on a full refresh, and it reads the handler, bean
        // and holder at tap time.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.txtValue.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemClickOpt
        com.landalin.invoice.ui.detail.fragment.InvoiceDetailFMViewModel itemClickOpt = mItemClickOpt;
        // itemClickOpt != null
        boolean itemClickOptNull = false;
        // itemBean
        com.landalin.invoice.bean.DisplayInvoiceDetail itemBean = mItemBean;
        // itemHolder
        androidx.recyclerview.widget.RecyclerView.ViewHolder itemHolder = mItemHolder;
        // itemHolder != null
        boolean itemHolderNull = false;



        // mCallback2 is the only click source here, so sourceId is not checked. The tap handler
        // and the holder must both be non-null, but the bean may be null and is passed through.
        // getLayoutPosition is read at tap time, so it reflects the row's position in the latest
        // layout.
        itemClickOptNull = (itemClickOpt) != (null);
        itemHolderNull = (itemHolder) != (null);
        if ((itemClickOptNull) && (itemHolderNull)) {



            itemClickOpt.onSelectTime(getRoot().getContext(), itemBean, itemHolder.getLayoutPosition());
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
