/*
 * Fills one AI approval row from its ViewHolder's adapter position and its AiApprovalItem. The
 * position drives the 1-based number text and hides the top line on the first row. The position
 * together with the item's count hides the bottom view on the last row, and the item supplies the
 * title and the number's background and text color. Setters and invalidateAll set bits in
 * mDirtyFlags (0x1 view holder, 0x2 item, 0x4 full refresh) and request a rebind. executeBindings
 * takes and clears those bits and updates only the views whose inputs changed.
 */
package com.landalin.taskdispose.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landalin.taskdispose.BR;

public class ItemAiApprovalBindingImpl extends ItemAiApprovalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The bottom view of the row, hidden on the last row; it has no public field and is only set
     * from executeBindings.
     */
    @NonNull
    private final android.view.View mboundView4;

    public ItemAiApprovalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Casts follow the superclass order title, topLine, txtPosition, taken from slots 3, 1 and 2.
     * Slot 0 is the root and slot 4 the bottom view.
     */
    private ItemAiApprovalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.title.setTag(null);
        this.topLine.setTag(null);
        this.txtPosition.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside every mask tested in executeBindings (0x5, 0x6 and 0x7), so a
                // full refresh redraws every view.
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
        if (BR.viewHolder == variableId) {
            setViewHolder((androidx.recyclerview.widget.RecyclerView.ViewHolder) variable);
        }
        else if (BR.itemBean == variableId) {
            setItemBean((com.landalin.taskdispose.bean.AiApprovalItem) variable);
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
            // Bit 0x1 falls in masks 0x5 and 0x7, so a new holder redraws the number, the top line
            // and the bottom view, but not the title or colors.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewHolder);
        super.requestRebind();
    }
    @Override
    public void setItemBean(@Nullable com.landalin.taskdispose.bean.AiApprovalItem ItemBean) {
        this.mItemBean = ItemBean;
        synchronized(this) {
            // Bit 0x2 falls in masks 0x6 and 0x7. It redraws the title, background and color, plus
            // the bottom view, because the last-row test needs the item's count.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemBean);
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
        androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder = mViewHolder;
        com.landalin.taskdispose.bean.AiApprovalItem itemBean = mItemBean;
        int viewHolderGetAdapterPosition = 0;
        int viewHolderGetAdapterPositionPlus1 = 0;
        int itemBeanGetCount = 0;
        boolean viewHolderGetAdapterPositionEquals0 = false;
        boolean viewHolderGetAdapterPositionPlus1EqualsItemBeanGetCount = false;
        int viewHolderGetAdapterPositionEquals0ViewINVISIBLEViewVISIBLE = 0;
        int viewHolderGetAdapterPositionPlus1EqualsItemBeanGetCountViewINVISIBLEViewVISIBLE = 0;
        java.lang.String txtPositionAndroidStringValueOfViewHolderGetAdapterPositionPlus1 = null;
        java.lang.String itemBeanGetTitle = null;
        android.graphics.drawable.Drawable itemBeanGetPositionBg = null;
        int itemBeanGetPositionColor = 0;

        if ((dirtyFlags & 0x7L) != 0) {
                // A null holder leaves the position at 0, so the row is numbered "1" and treated
                // as the first row. A null item leaves the count at 0.
                if(viewHolder != null) {
                    // read viewHolder.getAdapterPosition()
                    viewHolderGetAdapterPosition = viewHolder.getAdapterPosition();
                }
                if (itemBean != null) {
                    // read itemBean.getCount()
                    itemBeanGetCount = itemBean.getCount();
                }


                    // read viewHolder.getAdapterPosition() + 1
                    viewHolderGetAdapterPositionPlus1 = (viewHolderGetAdapterPosition) + (1);
            if((dirtyFlags & 0x5L) != 0) {


                    // read String.valueOf(viewHolder.getAdapterPosition() + 1)
                    txtPositionAndroidStringValueOfViewHolderGetAdapterPositionPlus1 = java.lang.String.valueOf(viewHolderGetAdapterPositionPlus1);
            }
            // read (viewHolder.getAdapterPosition() + 1) == itemBean.getCount()
            viewHolderGetAdapterPositionPlus1EqualsItemBeanGetCount = (viewHolderGetAdapterPositionPlus1) == (itemBeanGetCount);
        if((dirtyFlags & 0x7L) != 0) {
            if(viewHolderGetAdapterPositionPlus1EqualsItemBeanGetCount) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }

                // read (viewHolder.getAdapterPosition() + 1) == itemBean.getCount() ? View.INVISIBLE : View.VISIBLE
                viewHolderGetAdapterPositionPlus1EqualsItemBeanGetCountViewINVISIBLEViewVISIBLE = ((viewHolderGetAdapterPositionPlus1EqualsItemBeanGetCount) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            // The number text and top line are recomputed only when a holder change or a full
            // refresh is pending. A new item alone leaves them as they were.
            if((dirtyFlags & 0x5L) != 0) {
                // read viewHolder.getAdapterPosition() == 0
                viewHolderGetAdapterPositionEquals0 = (viewHolderGetAdapterPosition) == (0);
                if(viewHolderGetAdapterPositionEquals0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }


                // read viewHolder.getAdapterPosition() == 0 ? View.INVISIBLE : View.VISIBLE
                viewHolderGetAdapterPositionEquals0ViewINVISIBLEViewVISIBLE = ((viewHolderGetAdapterPositionEquals0) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            // When the item is null the color stays 0, which setTextColor treats as fully
            // transparent.
            if((dirtyFlags & 0x6L) != 0) {

                    if (itemBean != null) {
                        // read itemBean.getTitle()
                        itemBeanGetTitle = itemBean.getTitle();
                        // read itemBean.getPositionBg()
                        itemBeanGetPositionBg = itemBean.getPositionBg();
                        // read itemBean.getPositionColor()
                        itemBeanGetPositionColor = itemBean.getPositionColor();
                    }
            }
        }
        // Tested with 0x7 rather than 0x5 or 0x6 because this view depends on both the holder and
        // the item.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView4.setVisibility(viewHolderGetAdapterPositionPlus1EqualsItemBeanGetCountViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemBeanGetTitle);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.txtPosition, itemBeanGetPositionBg);
            this.txtPosition.setTextColor(itemBeanGetPositionColor);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.topLine.setVisibility(viewHolderGetAdapterPositionEquals0ViewINVISIBLEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPosition, txtPositionAndroidStringValueOfViewHolderGetAdapterPositionPlus1);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
