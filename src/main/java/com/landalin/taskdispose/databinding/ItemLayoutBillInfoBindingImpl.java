/*
 * Fills a bill info item from a BillInfoBean: the title, subtitle name and money texts, plus a
 * pager whose pages come from the bean's page list. A subtitle group is shown only when the money
 * is non-empty. The pager, the info text, the circle indicator and its scroll view are handed
 * together to BillInfoBindingAdapter.bindBillInfoContent. setItemDataBean (bit 0x1) and
 * invalidateAll (bit 0x2) mark mDirtyFlags and request a rebind. executeBindings takes and clears
 * the bits, and any pending bit refreshes every bound view.
 */
package com.landalin.taskdispose.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landalin.taskdispose.BR;
import com.landalin.taskdispose.R;

public class ItemLayoutBillInfoBindingImpl extends ItemLayoutBillInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds views that have no expression but are still captured by id. They occupy slots 6 to 10,
     * after the root in slot 0 and the five bound views in slots 1 to 5 of the 11-slot array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_subtitle_sign, 6);
        sViewsWithIds.put(R.id.base_divider, 7);
        sViewsWithIds.put(R.id.sl_indicator, 8);
        sViewsWithIds.put(R.id.circle_indicator, 9);
        sViewsWithIds.put(R.id.tv_show_info, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemLayoutBillInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * The slot numbers pair each superclass parameter with its view; a slot whose view has another
     * type throws ClassCastException here.
     */
    private ItemLayoutBillInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (me.relex.circleindicator.CircleIndicator3) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            , (android.widget.HorizontalScrollView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.groupSubtitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerViewPager.setTag(null);
        this.tvSubtitleMoney.setTag(null);
        this.tvSubtitleName.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Overrides the all-ones initial dirty value with the full-refresh bit, so the first pass
        // fills the views before any bean arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only itemDataBean is recognized and any other id returns false. A value of the wrong
        // type passed with this id throws ClassCastException.
        if (BR.itemDataBean == variableId) {
            setItemDataBean((com.landalin.taskdispose.bean.BillInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemDataBean(@Nullable com.landalin.taskdispose.bean.BillInfoBean ItemDataBean) {
        this.mItemDataBean = ItemDataBean;
        synchronized(this) {
            // Bit 0x1 passes the 0x3 mask, so a new bean refreshes every bound view on the
            // requested rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemDataBean);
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
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // itemDataBean.pageList
        java.util.List<com.landalin.taskdispose.bean.BillPageBean> itemDataBeanPageList = null;
        // itemDataBean.sTitleName
        java.lang.String itemDataBeanSTitleName = null;
        // itemDataBean
        com.landalin.taskdispose.bean.BillInfoBean itemDataBean = mItemDataBean;
        // TextUtils.isEmpty(itemDataBean.money)
        boolean groupSubtitleVisibilityTextUtilsIsEmptyItemDataBeanMoney = false;
        // TextUtils.isEmpty(itemDataBean.money) ? View.GONE : View.VISIBLE
        int groupSubtitleVisibilityTextUtilsIsEmptyItemDataBeanMoneyVISIBLEGONE = 0;
        // itemDataBean.money
        java.lang.String itemDataBeanMoney = null;
        // itemDataBean.titleName
        java.lang.String itemDataBeanTItleName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves every read null: the subtitle group goes GONE, the texts are
                // set to null, and a null page list is still passed to bindBillInfoContent.
                if (itemDataBean != null) {
                    // read itemDataBean.pageList
                    itemDataBeanPageList = itemDataBean.getPageList();
                    // read itemDataBean.sTitleName
                    itemDataBeanSTitleName = itemDataBean.getSTitleName();
                    // read itemDataBean.money
                    itemDataBeanMoney = itemDataBean.getMoney();
                    // read itemDataBean.titleName
                    itemDataBeanTItleName = itemDataBean.getTitleName();
                }
                // read TextUtils.isEmpty(itemDataBean.money)
                groupSubtitleVisibilityTextUtilsIsEmptyItemDataBeanMoney = android.text.TextUtils.isEmpty(itemDataBeanMoney);
            if((dirtyFlags & 0x3L) != 0) {
                if(groupSubtitleVisibilityTextUtilsIsEmptyItemDataBeanMoney) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(itemDataBean.money) ? View.GONE : View.VISIBLE
                groupSubtitleVisibilityTextUtilsIsEmptyItemDataBeanMoneyVISIBLEGONE = ((groupSubtitleVisibilityTextUtilsIsEmptyItemDataBeanMoney) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Group visibility carries over to every view the group references, so the subtitle
            // views appear or vanish together.
            this.groupSubtitle.setVisibility(groupSubtitleVisibilityTextUtilsIsEmptyItemDataBeanMoneyVISIBLEGONE);
            // Runs on every pending rebind, even when the page list reference is unchanged, always
            // passing the four views in the same order.
            com.landalin.taskdispose.ui.billinfo.BillInfoBindingAdapter.bindBillInfoContent(this.recyclerViewPager, itemDataBeanPageList, this.tvShowInfo, this.circleIndicator, this.slIndicator);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitleMoney, itemDataBeanMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitleName, itemDataBeanSTitleName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemDataBeanTItleName);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
