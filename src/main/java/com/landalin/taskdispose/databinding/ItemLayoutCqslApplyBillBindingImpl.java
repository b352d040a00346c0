/*
 * Fills one apply-bill card from three variables. BillData supplies the title, the order number,
 * the formatted time and the formatted amount; the ViewHolder and CQSLApplyBillViewModule are read
 * only when the reserve button is clicked. Each setter ORs its bit into mDirtyFlags and requests a
 * rebind. executeBindings then takes the flags and updates only the views whose inputs changed.
 * Clicks on tvGoReserve reach mCallback4, which hands them back through the Listener interface to
 * _internalCallbackOnClick, and that method forwards the row's layout position to onClickGoToBook.
 */
package com.landalin.taskdispose.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landalin.taskdispose.BR;
import com.landalin.taskdispose.R;
import com.landalin.taskdispose.http.response.BillData;
import com.landalin.taskdispose.ui.cqsl.CQSLApplyBillViewModule;

public class ItemLayoutCqslApplyBillBindingImpl extends ItemLayoutCqslApplyBillBinding implements com.landalin.taskdispose.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are found by id and placed in slots 6 to 9 of the
        // bindings array; slots 0 to 5 hold the root and the five views whose tags are cleared in
        // the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_parent, 6);
        sViewsWithIds.put(R.id.ll_divider, 7);
        sViewsWithIds.put(R.id.tv_money_sign, 8);
        sViewsWithIds.put(R.id.ll_bottom_layout, 9);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ItemLayoutCqslApplyBillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 10 covers slots 0 through 9: the root plus one slot for each view
        // handed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemLayoutCqslApplyBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGoReserve.setTag(null);
        this.tvMoney.setTag(null);
        this.tvOrderSn.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Created once with source id 1 and reused; it is attached to tvGoReserve only in a bind
        // pass that carries the 0x8 bit.
        mCallback4 = new com.landalin.taskdispose.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x8 bit, the one bit that attaches the click listener; because 0x8
                // & 0xa is nonzero, it also makes the pass refresh the texts.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewHolder == variableId) {
            setViewHolder((androidx.recyclerview.widget.RecyclerView.ViewHolder) variable);
        }
        else if (BR.billDataBean == variableId) {
            setBillDataBean((com.landalin.taskdispose.http.response.BillData) variable);
        }
        else if (BR.itemOptCallBack == variableId) {
            setItemOptCallBack((com.landalin.taskdispose.ui.cqsl.CQSLApplyBillViewModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewHolder(@Nullable androidx.recyclerview.widget.RecyclerView.ViewHolder ViewHolder) {
        this.mViewHolder = ViewHolder;
        synchronized(this) {
            // Bit 0x1 lies outside both bind masks, so a new holder triggers a pass that changes
            // no view; the holder is read at click time instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewHolder);
        super.requestRebind();
    }
    @Override
    public void setBillDataBean(@Nullable BillData BillDataBean) {
        this.mBillDataBean = BillDataBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.billDataBean);
        super.requestRebind();
    }
    @Override
    public void setItemOptCallBack(@Nullable CQSLApplyBillViewModule ItemOptCallBack) {
        this.mItemOptCallBack = ItemOptCallBack;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemOptCallBack);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setter racing with this pass sets a
            // fresh bit and schedules another pass.
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder = mViewHolder;
        java.lang.String billDataBeanF_ZDSJGetFomartDate = null;
        java.lang.String billDataBeanF_ZDSJ = null;
        java.lang.String billDataBeanF_SQSY = null;
        com.landalin.taskdispose.ui.cqsl.CQSLApplyBillViewModule itemOptCallBack = mItemOptCallBack;
        com.landalin.taskdispose.http.response.BillData billDataBean = mBillDataBean;
        java.lang.String billDataBeanF_JE = null;
        java.lang.String billDataBeanF_DJBH = null;

        // Mask 0xa is billDataBean (0x2) or invalidateAll (0x8). For example, flags of 0x4 from
        // setItemOptCallBack alone give 0x4 & 0xa = 0, so no text is recomputed.
        if ((dirtyFlags & 0xaL) != 0) {



                if (billDataBean != null) {
                    // read billDataBean.f_ZDSJ
                    billDataBeanF_ZDSJ = billDataBean.getF_ZDSJ();
                    // read billDataBean.f_SQSY
                    billDataBeanF_SQSY = billDataBean.getF_SQSY();
                    // read billDataBean.f_DJBH
                    billDataBeanF_DJBH = billDataBean.getF_DJBH();
                    // read billDataBean.f_JE
                    billDataBeanF_JE = billDataBean.getF_JE();
                }


                // read com.landalin.basecode.utils.TimeUtils.formatTime(billDataBean.f_ZDSJ)
                billDataBeanF_ZDSJGetFomartDate = com.landalin.basecode.utils.TimeUtils.formatTime(billDataBeanF_ZDSJ, "yyyy-MM-dd", "yyyyMMddHHmmss");
                // read com.landalin.basecode.ex.StringExKt.fomartMoney(billDataBean.f_JE)
                billDataBeanF_JE = com.landalin.basecode.ex.StringExKt.fomartMoney(billDataBeanF_JE);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.tvGoReserve.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, billDataBeanF_JE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderSn, billDataBeanF_DJBH);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, billDataBeanF_ZDSJGetFomartDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, billDataBeanF_SQSY);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder = mViewHolder;
        com.landalin.taskdispose.ui.cqsl.CQSLApplyBillViewModule itemOptCallBack = mItemOptCallBack;
        // itemOptCallBack != null
        boolean itemOptCallBackJavaLangObjectNull = false;
        // viewHolder != null
        boolean viewHolderJavaLangObjectNull = false;



        // Both values are read at click time, so a setter call made after binding still affects
        // the next click without any rebind.
        itemOptCallBackJavaLangObjectNull = (itemOptCallBack) != (null);
        if (itemOptCallBackJavaLangObjectNull) {



            viewHolderJavaLangObjectNull = (viewHolder) != (null);
            if (viewHolderJavaLangObjectNull) {




                // getLayoutPosition gives the row's position from the latest layout pass, not
                // necessarily the position it was bound at.
                itemOptCallBack.onClickGoToBook(viewHolder.getLayoutPosition());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewHolder
        flag 1 (0x2L): billDataBean
        flag 2 (0x4L): itemOptCallBack
        flag 3 (0x8L): null
    flag mapping end*/
}
