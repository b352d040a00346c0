/*
 * Fills the expense-order item from its variables and tracks which of them changed in a bitmask.
 * Each setter stores its value, sets its bit under the object lock, notifies observers and
 * requests a rebind. executeBindings then snapshots and clears the mask. It reads the order bean's
 * fields only when the order bit or the full-invalidate bit is set, and it runs bindBillType for
 * any change. The constructor calls invalidateAll, so the first pass fills every bound view even
 * if no setter is ever called.
 */
package com.landalin.module_travelmanage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landalin.module_travelmanage.BR;
import com.landalin.module_travelmanage.R;

public class ItemLayoutExpenseBindingImpl extends ItemLayoutExpenseBinding  {

    /**
     * The layout includes no other binding layouts, so there is nothing to map here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 6–16 of the bindings array; slots 0–5 hold the six expression
        // views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_order_status, 6);
        sViewsWithIds.put(R.id.tv_tab_name, 7);
        sViewsWithIds.put(R.id.tv_money_sign, 8);
        sViewsWithIds.put(R.id.top_divider, 9);
        sViewsWithIds.put(R.id.bottom_divider, 10);
        sViewsWithIds.put(R.id.ll_bottom_layout, 11);
        sViewsWithIds.put(R.id.tv_authorize, 12);
        sViewsWithIds.put(R.id.tv_go_change, 13);
        sViewsWithIds.put(R.id.tv_go_reserve, 14);
        sViewsWithIds.put(R.id.tv_submit, 15);
        sViewsWithIds.put(R.id.tv_go_expense, 16);
    }

    public ItemLayoutExpenseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the number of slots, indices 0 to 16; mapBindings walks the root and fills each
        // slot with its view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemLayoutExpenseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange returning false. The casts follow the parent constructor's order, for
        // example slot 10 is bottomDivider and slot 0 is cvParent.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.landalin.billcommon.widget.HistoryFlowView) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // mapBindings found these views through their tags, and clearing the tags leaves them null
        // for other uses of View.getTag.
        this.cvParent.setTag(null);
        this.historyFlow.setTag(null);
        this.tvMoney.setTag(null);
        this.tvOrderSn.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) can find it later.
        setRootTag(root);
        // Forces the first full bind so the views are filled before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x8 alone passes both masks in executeBindings
                // (0x8 & 0xf and 0x8 & 0xa), so every step runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from a setter call until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare; a value of the wrong type
        // fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.viewModule == variableId) {
            setViewModule((com.landalin.module_travelmanage.ui.travel_apply_list.TravelApplyListViewModule) variable);
        }
        else if (BR.orderBean == variableId) {
            setOrderBean((com.landalin.billcommon.bean.ExpenseOrderBean) variable);
        }
        else if (BR.pageStatus == variableId) {
            setPageStatus((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, and because 0x1 & 0xa is 0, only bindBillType re-runs.
     */
    public void setViewModule(@Nullable com.landalin.module_travelmanage.ui.travel_apply_list.TravelApplyListViewModule ViewModule) {
        this.mViewModule = ViewModule;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModule);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which passes both masks, so the texts, the history flow and the bill type all
     * refresh.
     */
    public void setOrderBean(@Nullable com.landalin.billcommon.bean.ExpenseOrderBean OrderBean) {
        this.mOrderBean = OrderBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.orderBean);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4, which reaches only bindBillType.
     */
    public void setPageStatus(@Nullable java.lang.Integer PageStatus) {
        this.mPageStatus = PageStatus;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.pageStatus);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields exist, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a setter call during this pass sets a
        // fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the fields into locals once gives every view consistent values within this pass.
        com.landalin.billcommon.bean.ExpenseOrderBean orderBean = mOrderBean;
        java.lang.String orderBeanMoney = null;
        java.lang.String orderBeanId = null;
        java.lang.Integer pageStatus = mPageStatus;
        java.lang.String orderBeanTime = null;
        android.text.SpannableString orderBeanTitleText = null;
        java.lang.String orderBeanSn = null;
        java.lang.String java = null;
        int pageStatus1 = 0;

        // 0xf covers all four flag bits.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xa selects the orderBean bit (0x2) or the full-invalidate bit (0x8).
            if ((dirtyFlags & 0xaL) != 0) {

                // With a null orderBean, every derived string stays null, yet formatMoney below is
                // still called with null.
                if (orderBean != null) {
                    // read orderBean.money
                    orderBeanMoney = orderBean.getMoney();
                    // read orderBean.time
                    orderBeanTime = orderBean.getTime();
                    // read orderBean.id
                    orderBeanId = orderBean.getId();
                    // read orderBean.sn
                    orderBeanSn = orderBean.getSn();
                    // read orderBean.titleText
                    orderBeanTitleText = orderBean.getTitleText();
                }
                // read MoneyUtils.formatMoney(orderBeanMoney)
                java = com.landalin.basecode.utils.MoneyUtils.formatMoney(orderBeanMoney);
            }

                // read safeUnbox(pageStatus)
                pageStatus1 = androidx.databinding.ViewDataBinding.safeUnbox(pageStatus);
        }
        // bindBillType always receives the current orderBean, view module and unboxed page status,
        // including values that did not change.
        if ((dirtyFlags & 0xfL) != 0) {

            com.landalin.module_travelmanage.bind_adapters.TravelApplyListAdapters.bindBillType(this.cvParent, orderBean, mViewModule, pageStatus1);
        }
        // For example, setPageStatus(2) sets only 0x4, and 0x4 & 0xa is 0, so the text views keep
        // their previous values.
        if ((dirtyFlags & 0xaL) != 0) {

            com.landalin.billcommon.widget.HistoryFlowViewKt.bindHistoryFlowGuid(this.historyFlow, orderBeanId, (com.landalin.billcommon.http.response.TasklistBean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, java);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderSn, orderBeanSn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, orderBeanTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, orderBeanTitleText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModule
        flag 1 (0x2L): orderBean
        flag 2 (0x4L): pageStatus
        flag 3 (0x8L): null
    flag mapping end*/
}
