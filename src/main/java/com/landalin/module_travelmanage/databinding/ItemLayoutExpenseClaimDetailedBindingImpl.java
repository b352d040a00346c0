/*
 * Binds one ExpenseClaimInfoBean onto a card item layout. The constructor maps the inflated view
 * tree into a 12-slot array, passes the typed views to the abstract parent and marks everything
 * dirty. setItemData (or setVariable) stores the bean and sets bit 0x1, invalidateAll sets bit
 * 0x2, and both request a rebind. executeBindings later takes and clears the flags under the lock;
 * if either bit is present it writes the title, amount, icon and three visibility values into the
 * views. Setters only record state, so views change only during executeBindings.
 */
package com.landalin.module_travelmanage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landalin.module_travelmanage.BR;
import com.landalin.module_travelmanage.R;

public class ItemLayoutExpenseClaimDetailedBindingImpl extends ItemLayoutExpenseClaimDetailedBinding  {

    /**
     * No included sub-layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that have no binding expression to their array slots 7–11. Slots 0–6
        // hold the views with expressions, which mapBindings locates through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_parent, 7);
        sViewsWithIds.put(R.id.tv_money_tools, 8);
        sViewsWithIds.put(R.id.tv_money_sign, 9);
        sViewsWithIds.put(R.id.fl_right_attach_view, 10);
        sViewsWithIds.put(R.id.ll_divider, 11);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView6;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll replaces it with 0x2. Bit 0x1 means itemData changed and 0x2 means a full
     * refresh.
     */
    private long mDirtyFlags = -1L;

    public ItemLayoutExpenseClaimDetailedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, covering indices 0 through 11 as used by the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemLayoutExpenseClaimDetailedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false. The casts must follow the parent's parameter order;
        // for example, slot 7 becomes the ConstraintLayout and slot 10 the FrameLayout.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the layout binding tags that mapBindings used to find the bound views.
        this.flContent.setTag(null);
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.Group) bindings[6];
        this.mboundView6.setTag(null);
        this.tvMoney.setTag(null);
        this.tvOpt.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // Replaces the initial -1 with 0x2 and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because executeBindings tests the 0x3 mask as a whole
                // and 0x2 alone already refreshes every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters use to write the flags.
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
        // Only itemData is accepted; any other id returns false, and a value of the wrong type
        // fails on the cast.
        if (BR.itemData == variableId) {
            setItemData((com.landalin.module_travelmanage.bean.ExpenseClaimInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemData(@Nullable com.landalin.module_travelmanage.bean.ExpenseClaimInfoBean ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // Sets bit 0x1. executeBindings treats it the same as the full-refresh bit, because
            // both fall inside mask 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of this binding, separately from scheduling the view update.
        notifyPropertyChanged(BR.itemData);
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
            // Copying and clearing inside the lock means a setter that runs after this point sets
            // fresh bits and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer itemDataIconRes = null;
        java.lang.String itemDataTitleName = null;
        boolean itemDataIsNeedInfo = false;
        boolean itemDataTotalAmtNull = false;
        boolean itemDataIconResNull = false;
        int ivIconVisible = 0;
        int mboundView6Visible = 0;
        int tvOptVisible = 0;
        java.lang.String itemDataTotalAmt = null;
        // Reads the field once, so the whole pass uses one bean even if setItemData runs
        // meanwhile.
        com.landalin.module_travelmanage.bean.ExpenseClaimInfoBean itemData = mItemData;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every local keeps its default: the strings and iconRes are null
                // and isNeedInfo is false. The result is that tvOpt, ivIcon and the group are all
                // GONE.
                if (itemData != null) {
                    // read itemData.iconRes
                    itemDataIconRes = itemData.getIconRes();
                    // read itemData.titleName
                    itemDataTitleName = itemData.getTitleName();
                    // read itemData.totalAmt
                    itemDataTotalAmt = itemData.getTotalAmt();
                    // read itemData.isNeedInfo
                    itemDataIsNeedInfo = itemData.isNeedInfo();
                }
            // Bits 0x40 and 0x80 record which isNeedInfo branch applied; they are set on the local
            // copy only.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemDataIsNeedInfo) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read itemData.totalAmt == null
                itemDataTotalAmtNull = (itemDataTotalAmt) == (null);
                // read itemData.iconRes == null
                itemDataIconResNull = (itemDataIconRes) == (null);
                // read itemData.isNeedInfo ? View.VISIBLE : View.GONE
                tvOptVisible = ((itemDataIsNeedInfo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // Example: totalAmt "12.50" sets 0x4 and makes the group VISIBLE, while a null
            // totalAmt sets 0x8 and hides it.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemDataTotalAmtNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemDataIconResNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read itemData.totalAmt == null ? View.GONE : View.VISIBLE
                mboundView6Visible = ((itemDataTotalAmtNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read itemData.iconRes == null ? View.GONE : View.VISIBLE
                ivIconVisible = ((itemDataIconResNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter receives the whole bean together with tvOpt. tvOpt's visibility is set
            // again after this call, so the isNeedInfo rule determines its final visibility.
            com.landalin.module_travelmanage.bind_adapters.ExpenseClaimDetailedAdapters.bindExpenseClaimDetailedContent(this.flContent, itemData, this.tvOpt);
            // iconRes may be null here; in that case the next line hides ivIcon.
            com.landalin.basecode.binding.view.ViewAdapter.loadImageRes(this.ivIcon, itemDataIconRes);
            this.ivIcon.setVisibility(ivIconVisible);
            this.mboundView6.setVisibility(mboundView6Visible);
            // tvMoney shows the amount string as is; the group in slot 6 is hidden when that
            // string is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, itemDataTotalAmt);
            this.tvOpt.setVisibility(tvOptVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemDataTitleName);
        }
    }
}
