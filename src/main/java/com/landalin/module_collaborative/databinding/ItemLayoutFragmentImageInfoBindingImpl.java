/*
 * Binds one image-info list row. An InvoiceDataBean supplies the title, the bill-info lines and
 * the status watermark. A parent ImageProcessingBean supplies the colors and the isZF switch. The
 * ViewHolder and itemCount decide whether the view in bindings[8] is hidden. Each setter stores
 * its value, sets one bit in mDirtyFlags and requests a rebind; executeBindings then takes and
 * clears those bits and refreshes only the views whose mask matches. Clicks on llYwlx come back
 * through mCallback1 into _internalCallbackOnFirstClick, which reports the row's layout position
 * to the item callback.
 */
package com.landalin.module_collaborative.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landalin.module_collaborative.BR;
import com.landalin.module_collaborative.R;

public class ItemLayoutFragmentImageInfoBindingImpl extends ItemLayoutFragmentImageInfoBinding implements com.landalin.module_collaborative.generated.callback.OnFirstClickListener.Listener {

    /**
     * Both tables are null, so mapBindings gets no include or id-to-index table for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvTitle;
    @NonNull
    private final android.widget.ImageView ivArrow;
    @NonNull
    private final com.landalin.basecode.widget.WatermarkImageView watermarkView;
    @NonNull
    private final android.view.View mboundView8;
    // listeners
    private final com.landalin.basecode.binding.OnFirstClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Maps nine views from the inflated root into an array indexed by slot; the private
     * constructor casts each slot to its view type, so slot order and layout must agree.
     */
    public ItemLayoutFragmentImageInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemLayoutFragmentImageInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are watched, which is why onFieldChange
        // has no cases; slots 6, 5, 1 and 2 become billInfoList, divider, llYwlx and tvYwlx.
        super(bindingComponent, root, 0
            , (com.landalin.billcommon.widget.AlignBillInfoListView) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Each mapped view's tag is cleared once the view has been located, and setRootTag then
        // records this binding on the root view.
        this.billInfoList.setTag(null);
        this.divider.setTag(null);
        this.llYwlx.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[3];
        this.tvTitle.setTag(null);
        this.ivArrow = (android.widget.ImageView) bindings[4];
        this.ivArrow.setTag(null);
        this.watermarkView = (com.landalin.basecode.widget.WatermarkImageView) bindings[7];
        this.watermarkView.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.tvYwlx.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.landalin.module_collaborative.generated.callback.OnFirstClickListener(this, 1);
        // Must come after every view and mCallback1 are assigned, because it resets the flags and
        // requests the first rebind that writes all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x20 alone forces a full pass because every mask tested in
        // executeBindings includes it.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any unconsumed bit counts as pending, including one set by a setter after the last
        // executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by BR id to the typed setter and returns false for an id this layout does not
     * declare; a value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.imageInfoItemBean == variableId) {
            setImageInfoItemBean((com.landalin.module_collaborative.bean.ImageProcessingBean.InvoiceDataBean) variable);
        }
        else if (BR.itemOptCallback == variableId) {
            setItemOptCallback((com.landalin.module_collaborative.ui.fragment.image_info.ImageInfoFragment.OnBusinessTypeSelectOptCallback) variable);
        }
        else if (BR.parentBean == variableId) {
            setParentBean((com.landalin.module_collaborative.bean.ImageProcessingBean) variable);
        }
        else if (BR.itemCount == variableId) {
            setItemCount((java.lang.Integer) variable);
        }
        else if (BR.viewHolder == variableId) {
            setViewHolder((androidx.recyclerview.widget.RecyclerView.ViewHolder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Every setter keeps the same order: store the field, set its dirty bit under the lock, notify
     * observers, then request a rebind. Bits are 0x1 item bean, 0x2 item callback, 0x4 parent
     * bean, 0x8 item count and 0x10 view holder.
     */
    public void setImageInfoItemBean(@Nullable com.landalin.module_collaborative.bean.ImageProcessingBean.InvoiceDataBean ImageInfoItemBean) {
        this.mImageInfoItemBean = ImageInfoItemBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.imageInfoItemBean);
        super.requestRebind();
    }
    /**
     * No mask in executeBindings tests bit 0x2; the click handler reads mItemOptCallback when the
     * click happens, so a new callback takes effect without touching any view.
     */
    public void setItemOptCallback(@Nullable com.landalin.module_collaborative.ui.fragment.image_info.ImageInfoFragment.OnBusinessTypeSelectOptCallback ItemOptCallback) {
        this.mItemOptCallback = ItemOptCallback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemOptCallback);
        super.requestRebind();
    }
    public void setParentBean(@Nullable com.landalin.module_collaborative.bean.ImageProcessingBean ParentBean) {
        this.mParentBean = ParentBean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.parentBean);
        super.requestRebind();
    }
    /**
     * A null itemCount is unboxed as 0 by safeUnbox in executeBindings.
     */
    public void setItemCount(@Nullable java.lang.Integer ItemCount) {
        this.mItemCount = ItemCount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.itemCount);
        super.requestRebind();
    }
    public void setViewHolder(@Nullable androidx.recyclerview.widget.RecyclerView.ViewHolder ViewHolder) {
        this.mViewHolder = ViewHolder;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewHolder);
        super.requestRebind();
    }

    /**
     * Returns false for every id because this binding registers no observable fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a setter that runs during this pass sets
        // fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landalin.module_collaborative.bean.ImageProcessingBean.InvoiceDataBean imageInfoItemBean = mImageInfoItemBean;
        com.landalin.module_collaborative.bean.ImageProcessingBean parentBean = mParentBean;
        java.lang.Integer itemCount = mItemCount;
        androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder = mViewHolder;
        int billInfoStatusColor = 0;
        java.lang.String imageInfoItemBeanFPYWLXNAME = null;
        java.lang.String imageInfoItemBeanFPStatusName = null;
        java.util.List<java.lang.String> imageInfoItemBeanBillInfoList = null;
        int parentBeanSubTitleColor = 0;
        int parentBeanTitleTextColor = 0;
        boolean parentBeanIsZF = false;
        boolean notParentBeanIsZF = false;
        int parentBeanIsZFViewGONEViewVISIBLE = 0;
        boolean isLastItem = false;
        int isLastItemViewGONEViewVISIBLE = 0;
        boolean textUtilsIsEmptyImageInfoItemBeanFPStatusName = false;
        boolean hideWatermark = true;
        int hideWatermarkViewGONEViewVISIBLE = 0;

        // Masks: 0x21 means item bean or full refresh, 0x24 parent bean, 0x25 either bean, 0x38
        // item count or view holder, and each one includes 0x20.
        if ((dirtyFlags & 0x21L) != 0) {
            // read R.color.bill_info_status
            billInfoStatusColor = R.color.bill_info_status;
        }
        // Bean values are read only when non-null. Otherwise the strings and list stay null, the
        // colors stay 0 and isZF stays false, so a missing parentBean leaves the divider and arrow
        // visible and llYwlx clickable.
        if ((dirtyFlags & 0x25L) != 0) {
            if ((dirtyFlags & 0x21L) != 0) {
                if (imageInfoItemBean != null) {
                    // read imageInfoItemBean.F_FPYWLX_NAME()
                    imageInfoItemBeanFPYWLXNAME = imageInfoItemBean.F_FPYWLX_NAME();
                    // read imageInfoItemBean.getFPStatusName()
                    imageInfoItemBeanFPStatusName = imageInfoItemBean.getFPStatusName();
                }
            }
            if (imageInfoItemBean != null) {
                // read imageInfoItemBean.getBillInfoList()
                imageInfoItemBeanBillInfoList = imageInfoItemBean.getBillInfoList();
            }
            if (parentBean != null) {
                // read parentBean.subTitleColor()
                parentBeanSubTitleColor = parentBean.subTitleColor();
                // read parentBean.isZF()
                parentBeanIsZF = parentBean.isZF();
                // read parentBean.titleTextColor()
                parentBeanTitleTextColor = parentBean.titleTextColor();
            }
            if((dirtyFlags & 0x24L) != 0) {
                if(parentBeanIsZF) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }
            // Bit 0x4000 marks the not-isZF case, the only case in which the status name decides
            // the watermark.
            if((dirtyFlags & 0x25L) != 0) {
                if(parentBeanIsZF) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x24L) != 0) {
                // read !parentBean.isZF()
                notParentBeanIsZF = !parentBeanIsZF;
                // read parentBean.isZF() ? View.GONE : View.VISIBLE
                parentBeanIsZFViewGONEViewVISIBLE = ((parentBeanIsZF) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Example: itemCount 5 and layout position 4 give 4 == 5 - 1, so isLastItem is true and
        // the view in bindings[8] becomes GONE. Without a view holder the position is taken as 0,
        // so the row counts as last only when itemCount is 1.
        if ((dirtyFlags & 0x38L) != 0) {
            // read (viewHolder != null ? viewHolder.getLayoutPosition() : 0) == ViewDataBinding.safeUnbox(itemCount) - 1
            int itemCountUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(itemCount);
            isLastItem = (((viewHolder) != (null)) ? (viewHolder.getLayoutPosition()) : (0)) == (itemCountUnboxed - 1);
            if((dirtyFlags & 0x38L) != 0) {
                if(isLastItem) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // read isLastItem ? View.GONE : View.VISIBLE
            isLastItemViewGONEViewVISIBLE = ((isLastItem) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The status name is read again here because the 0x21 read above is skipped when only the
        // parent bean changed.
        if ((dirtyFlags & 0x4000L) != 0) {
            if (imageInfoItemBean != null) {
                // read imageInfoItemBean.getFPStatusName()
                imageInfoItemBeanFPStatusName = imageInfoItemBean.getFPStatusName();
            }
            // read TextUtils.isEmpty(imageInfoItemBean.getFPStatusName())
            textUtilsIsEmptyImageInfoItemBeanFPStatusName = android.text.TextUtils.isEmpty(imageInfoItemBeanFPStatusName);
        }
        // hideWatermark starts true, so an isZF parent always hides the watermark; otherwise it is
        // hidden only when the status name is null or empty. Example: not isZF with a null status
        // name gives GONE.
        if ((dirtyFlags & 0x25L) != 0) {
            // read parentBean.isZF() ? true : TextUtils.isEmpty(imageInfoItemBean.getFPStatusName())
            if (!parentBeanIsZF) {
                hideWatermark = textUtilsIsEmptyImageInfoItemBeanFPStatusName;
            }
            if((dirtyFlags & 0x25L) != 0) {
                if(hideWatermark) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            hideWatermarkViewGONEViewVISIBLE = ((hideWatermark) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Runs only on a full refresh. It links the list view to tvYwlx and installs the click
        // listener, and neither step depends on a variable.
        if ((dirtyFlags & 0x20L) != 0) {
            com.landalin.billcommon.widget.AlignBillInfoListViewKt.bindAlignView(this.billInfoList, this.tvYwlx);
            com.landalin.basecode.binding.view.ViewAdapter.onClickCommand(this.llYwlx, mCallback1);
        }
        // The bill info uses values from both beans, so it is redrawn when either one changes.
        if ((dirtyFlags & 0x25L) != 0) {
            com.landalin.billcommon.widget.AlignBillInfoListViewKt.bindBillInfo(this.billInfoList, imageInfoItemBeanBillInfoList, parentBeanSubTitleColor, parentBeanTitleTextColor);
            this.watermarkView.setVisibility(hideWatermarkViewGONEViewVISIBLE);
        }
        // isZF hides the divider and the arrow and makes llYwlx unclickable, all in one step.
        if ((dirtyFlags & 0x24L) != 0) {
            this.divider.setVisibility(parentBeanIsZFViewGONEViewVISIBLE);
            this.llYwlx.setClickable(notParentBeanIsZF);
            this.tvTitle.setTextColor(parentBeanTitleTextColor);
            this.ivArrow.setVisibility(parentBeanIsZFViewGONEViewVISIBLE);
            this.tvYwlx.setTextColor(parentBeanSubTitleColor);
        }
        // Title text and watermark status come from the item bean alone; the watermark's
        // visibility is set separately under 0x25.
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, imageInfoItemBeanFPYWLXNAME);
            com.landalin.basecode.widget.WatermarkImageViewKt.bindWatermarkStatus(this.watermarkView, imageInfoItemBeanFPStatusName, billInfoStatusColor, 8);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.mboundView8.setVisibility(isLastItemViewGONEViewVISIBLE);
        }
    }
    // callback impls
    public final void _internalCallbackOnFirstClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder = mViewHolder;
        // The click is dropped unless both the callback and the view holder are set; sourceId is
        // not consulted because mCallback1 is the only listener.
        com.landalin.module_collaborative.ui.fragment.image_info.ImageInfoFragment.OnBusinessTypeSelectOptCallback itemOptCallback = mItemOptCallback;
        // itemOptCallback != null
        boolean itemOptCallbackJavaLangObjectNull = false;
        // viewHolder != null
        boolean viewHolderJavaLangObjectNull = false;



        itemOptCallbackJavaLangObjectNull = (itemOptCallback) != (null);
        viewHolderJavaLangObjectNull = (viewHolder) != (null);
        if (itemOptCallbackJavaLangObjectNull) {
            if (viewHolderJavaLangObjectNull) {


                // The position is read at click time, so it reflects the row's current layout
                // position and not the one it had when bound.
                itemOptCallback.onBusinessTypeSelect(viewHolder.getLayoutPosition());
            }
        }
    }
}
