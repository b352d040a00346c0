/*
 * Fills a general bill list row from a BillData and forwards row taps to a BaseBillListViewModel.
 * setOrderBean sets dirty bit 0x1, setItemOptCallback sets 0x2, invalidateAll sets 0x4, and each
 * requests a rebind; executeBindings writes the bill's formatted values into the texts, the
 * watermark image's visibility and the history flow view, and attaches the click listener only
 * during a full (0x4) pass. A tap goes through mCallback23 to _internalCallbackOnClick, which
 * reads both fields at tap time, so the callback takes effect without rebinding. Neither value is
 * observed (local field count 0), so edits inside a BillData appear only after setOrderBean or
 * invalidateAll.
 */
package com.landalin.billcommon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landalin.billcommon.BR;
import com.landalin.billcommon.R;

public class ItemBaseBillBindingImpl extends ItemBaseBillBinding implements com.landalin.billcommon.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These three views have ids but no binding expressions, so they take bindings slots 7 to
        // 9 by id.
        sViewsWithIds.put(R.id.tv_tab_name, 7);
        sViewsWithIds.put(R.id.tv_money_sign, 8);
        sViewsWithIds.put(R.id.bottom_divider, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.landalin.basecode.widget.WatermarkImageView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback23;

    public ItemBaseBillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 10 slots, 0 to 9, from the inflated row.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemBaseBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is registered, which is why onFieldChange
        // has no cases.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (com.landalin.billcommon.widget.HistoryFlowView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.historyFlow.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The watermark image has no public field; it is kept here only to have its visibility set
        // from getVisibleZF.
        this.mboundView6 = (com.landalin.basecode.widget.WatermarkImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvMoney.setTag(null);
        this.tvOrderSn.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.landalin.billcommon.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, the only one that reattaches the root click
                // listener.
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
            if (BR.orderBean == variableId) {
                setOrderBean((com.landalin.billcommon.http.response.BillData) variable);
            }
            else if (BR.itemOptCallback == variableId) {
                setItemOptCallback((com.landalin.billcommon.ui.bill_list.BaseBillListViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setOrderBean(@Nullable com.landalin.billcommon.http.response.BillData OrderBean) {
        // The bean is only stored, not registered for notifications, so later changes inside it
        // need another set call to show.
        this.mOrderBean = OrderBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.orderBean);
        super.requestRebind();
    }
    @Override
    public void setItemOptCallback(@Nullable com.landalin.billcommon.ui.bill_list.BaseBillListViewModel ItemOptCallback) {
        // Bit 0x2 falls outside both masks in executeBindings (0x5 and 0x4), so a new callback
        // changes no views; it is read when the row is tapped.
        this.mItemOptCallback = ItemOptCallback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemOptCallback);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        java.lang.String orderBeanF_DJBH = null;
        com.landalin.billcommon.http.response.BillData orderBean = mOrderBean;
        int orderBeanVisibleZF = 0;
        android.text.SpannableString orderBeanFormatSY = null;
        java.lang.String orderBeanF_GUID = null;
        com.landalin.billcommon.ui.bill_list.BaseBillListViewModel itemOptCallback = mItemOptCallback;
        java.lang.String orderBeanFormatMoney = null;
        java.lang.String orderBeanFormatTime = null;

        // 0x5 covers a new bill (0x1) or a full rebind (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null bill the texts stay null, the history flow receives a null guid, and
                // visibility stays 0, which is View.VISIBLE, so the watermark is shown.
                if (orderBean != null) {
                    // read orderBean.F_DJBH
                    orderBeanF_DJBH = orderBean.getF_DJBH();
                    // read orderBean.formatSY
                    orderBeanFormatSY = orderBean.getFormatSY();
                    // read orderBean.F_GUID
                    orderBeanF_GUID = orderBean.getF_GUID();
                    // read orderBean.formatMoney
                    orderBeanFormatMoney = orderBean.getFormatMoney();
                    // read orderBean.formatTime
                    orderBeanFormatTime = orderBean.getFormatTime();
                    // read orderBean.visibleZF
                    orderBeanVisibleZF = orderBean.getVisibleZF();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The flow view is bound by guid alone; the TasklistBean argument is always null here.
            com.landalin.billcommon.widget.HistoryFlowViewKt.bindHistoryFlowGuid(this.historyFlow, orderBeanF_GUID, (com.landalin.billcommon.http.response.TasklistBean) null);
            // getVisibleZF's int is used directly as the visibility value, so it is expected to be
            // View.VISIBLE, INVISIBLE or GONE.
            this.mboundView6.setVisibility(orderBeanVisibleZF);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, orderBeanFormatMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderSn, orderBeanF_DJBH);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, orderBeanFormatTime);
            // The title takes a SpannableString, so any styling spans built by getFormatSY are
            // kept.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, orderBeanFormatSY);
        }
        // Only a full rebind sets the listener, so it is attached once by the constructor's
        // invalidateAll and again only on later invalidateAll calls.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback23);
        }
    }
    /**
     * Both fields are copied to locals first so a concurrent setter cannot swap the callback
     * between the null check and the call.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // orderBean
        com.landalin.billcommon.http.response.BillData orderBean = mOrderBean;
        // itemOptCallback != null
        boolean itemOptCallbackJavaLangObjectNull = false;
        // itemOptCallback
        com.landalin.billcommon.ui.bill_list.BaseBillListViewModel itemOptCallback = mItemOptCallback;



        // A null callback makes the tap a no-op; a null bill is still passed to onItemClick as is.
        itemOptCallbackJavaLangObjectNull = (itemOptCallback) != (null);
        if (itemOptCallbackJavaLangObjectNull) {




            itemOptCallback.onItemClick(orderBean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
