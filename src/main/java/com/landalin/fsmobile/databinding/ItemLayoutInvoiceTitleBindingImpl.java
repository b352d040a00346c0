/*
 * Shows an InvoiceTitle's company name and tax number in a list item and forwards clicks on the
 * whole item to an ItemClickCallBack. Each of the two setters stores its value, sets a dirty flag
 * and requests a rebind. executeBindings then writes the texts when the bean changed, and sets the
 * root's click listener only on a full refresh. A click reads the callback and bean current at
 * that moment, so swapping either after binding takes effect without a rebind. No observable
 * fields are watched, so views update only through the setters or invalidateAll.
 */
package com.landalin.fsmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landalin.fsmobile.R;

public class ItemLayoutInvoiceTitleBindingImpl extends ItemLayoutInvoiceTitleBinding implements com.landalin.fsmobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the label view is found by id. Slots 0 to 2 hold the views that carry bindings,
        // which makes the 4 slots mapBindings is asked for.
        sViewsWithIds.put(R.id.tv_invoice_title_shuihao_label, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public ItemLayoutInvoiceTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemLayoutInvoiceTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvInvoiceTitleCompany.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.landalin.fsmobile.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x4 is the full-refresh bit: it matches both the 0x6 text mask and the 0x4
                // listener mask.
                mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 56 and 55 are the ones the two setters pass to notifyPropertyChanged; any other id
        // returns false.
        if (56 == variableId) {
            setItemClickCallBack((com.landalin.fsmobile.ui.invoiceassistant.ItemClickCallBack) variable);
        }
        else if (55 == variableId) {
            setItemBean((com.landalin.dbmodule.tables.bean.InvoiceTitle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemClickCallBack(@Nullable com.landalin.fsmobile.ui.invoiceassistant.ItemClickCallBack ItemClickCallBack) {
        // Flag 0x1 is outside both the 0x6 and 0x4 masks, so a new callback triggers a pass that
        // changes no view. Clicks pick the callback up from the field.
        this.mItemClickCallBack = ItemClickCallBack;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setItemBean(@Nullable com.landalin.dbmodule.tables.bean.InvoiceTitle ItemBean) {
        // Flag 0x2 matches the 0x6 mask, which refreshes both texts; a null bean empties them.
        this.mItemBean = ItemBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing to observe, so every change report is rejected.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemBeanCompanyTaxNumber = null;
        java.lang.String itemBeanCompanyName = null;
        com.landalin.fsmobile.ui.invoiceassistant.ItemClickCallBack itemClickCallBack = mItemClickCallBack;
        com.landalin.dbmodule.tables.bean.InvoiceTitle itemBean = mItemBean;

        // Example: after only setItemBean, flags are 0x2. Then 0x2 & 0x6 is nonzero, so the texts
        // are read, while 0x2 & 0x4 is 0, so the listener is left alone.
        if ((dirtyFlags & 0x6L) != 0) {


            if (itemBean != null) {
                // read itemBean.companyTaxNumber
                itemBeanCompanyTaxNumber = itemBean.getCompanyTaxNumber();
                // read itemBean.companyName
                itemBeanCompanyName = itemBean.getCompanyName();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The tax number goes to the text view in slot 2, and the company name goes to
            // tvInvoiceTitleCompany.
            this.mboundView2.setText(itemBeanCompanyTaxNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInvoiceTitleCompany, itemBeanCompanyName);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // itemClickCallBack != null
        boolean itemClickCallBackJavaLangObjectNull = false;
        // itemBean
        com.landalin.dbmodule.tables.bean.InvoiceTitle itemBean = mItemBean;
        // itemClickCallBack
        com.landalin.fsmobile.ui.invoiceassistant.ItemClickCallBack itemClickCallBack = mItemClickCallBack;



        // sourceId is not consulted, since this binding has a single click callback. With no
        // callback the click does nothing; with one, the bean is passed even when it is null.
        itemClickCallBackJavaLangObjectNull = (itemClickCallBack) != (null);
        if (itemClickCallBackJavaLangObjectNull) {


            itemClickCallBack.onItemClick(itemBean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemClickCallBack
        flag 1 (0x2L): itemBean
        flag 2 (0x4L): null
    flag mapping end*/
}
