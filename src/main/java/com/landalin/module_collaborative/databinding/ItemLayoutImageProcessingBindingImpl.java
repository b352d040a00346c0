/*
 * Binds one row of the image processing list to an ImageProcessingBean and sends taps on its
 * thumbnail to an OnItemViewClickOpt. executeBindings reads the bean once per pass for the
 * thumbnail, amount, file name and note text, their colours and the note's visibility, and applies
 * them together. The click listener is attached only on a full invalidation. Both setters mark
 * their own dirty bit and request a rebind. mDirtyFlags, which they share with executeBindings, is
 * guarded by synchronized(this).
 */
package com.landalin.module_collaborative.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landalin.module_collaborative.BR;
import com.landalin.module_collaborative.R;

public class ItemLayoutImageProcessingBindingImpl extends ItemLayoutImageProcessingBinding implements com.landalin.module_collaborative.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every child view this binding uses is one it updates, so there are no extra id lookups,
        // and the constructor clears each of their tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemLayoutImageProcessingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 covers the root at index 0 and the five bound views at indexes 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemLayoutImageProcessingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent constructor rather than the indexes: bindings[1] comes
        // first and bindings[3] last.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.flInvoice.setTag(null);
        this.ivInvoice.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAmount.setTag(null);
        this.tvInvoiceNote.setTag(null);
        this.tvInvoiceType.setTag(null);
        // setRootTag records this binding on root after the child tags have been cleared.
        setRootTag(root);
        // listeners
        mCallback1 = new com.landalin.module_collaborative.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L has no variable behind it and is set only here, so the listener step runs
                // only on full invalidations; the value mask 0x5L covers it too, so a fresh row
                // binds its views with a null bean.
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
        // Returns false for any id other than the two variables this layout declares.
        boolean variableSet = true;
        if (BR.itemData == variableId) {
            setItemData((com.landalin.module_collaborative.bean.ImageProcessingBean) variable);
        }
        else if (BR.itemViewClickOpt == variableId) {
            setItemViewClickOpt((com.landalin.module_collaborative.ui.image_processing.ImageProcessingActivity.OnItemViewClickOpt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemData(@Nullable com.landalin.module_collaborative.bean.ImageProcessingBean ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // Bit 0x1 reruns the whole value block (0x1 & 0x5 is nonzero), while the listener
            // block is skipped (0x1 & 0x4 is 0).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }
    public void setItemViewClickOpt(@Nullable com.landalin.module_collaborative.ui.image_processing.ImageProcessingActivity.OnItemViewClickOpt ItemViewClickOpt) {
        this.mItemViewClickOpt = ItemViewClickOpt;
        synchronized(this) {
            // Bit 0x2 lies outside both masks (0x5 and 0x4), so a new handler causes a rebind that
            // applies nothing; the handler is only read at tap time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemViewClickOpt);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changing the bean does not refresh the row; call
        // setItemData again after changing it.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags under the lock keeps bits set by a concurrent setter
            // for the next pass.
            mDirtyFlags = 0;
        }
        com.landalin.module_collaborative.bean.ImageProcessingBean itemData = mItemData;
        com.landalin.module_collaborative.ui.image_processing.ImageProcessingActivity.OnItemViewClickOpt itemViewClickOpt = mItemViewClickOpt;
        java.lang.String itemDataThumbUrl = null;
        java.lang.String itemDataFileName = null;
        java.lang.String itemDataMoney = null;
        java.lang.String itemDataZFString = null;
        boolean itemDataIsZF = false;
        int itemDataIsZFViewVISIBLEViewGONE = 0;
        int itemDataTitleTextColor = 0;
        int itemDataSubTitleColor = 0;

        // Example: isZF true makes the note VISIBLE, and false or a null bean makes it GONE.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null bean every value keeps its default: texts null, colours 0 (fully
                // transparent) and the note GONE.
                if (itemData != null) {
                    // read itemData.thumbUrl
                    itemDataThumbUrl = itemData.getThumbUrl();
                    // read itemData.fileName
                    itemDataFileName = itemData.getFileName();
                    // read itemData.money
                    itemDataMoney = itemData.getMoney();
                    // read itemData.zFString
                    itemDataZFString = itemData.getZFString();
                    // read itemData.isZF
                    itemDataIsZF = itemData.isZF();
                    // read itemData.titleTextColor()
                    itemDataTitleTextColor = itemData.titleTextColor();
                    // read itemData.subTitleColor()
                    itemDataSubTitleColor = itemData.subTitleColor();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemDataIsZF) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read itemData.isZF ? View.VISIBLE : View.GONE
                itemDataIsZFViewVISIBLEViewGONE = ((itemDataIsZF) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            com.landalin.module_collaborative.ui.image_processing.ImageProcessingAdapter.onBindImage(this.flInvoice, itemData);
            // onBindImage just above receives the whole bean, even when it is null, while the
            // other views get single values read from it.
            com.landalin.basecode.binding.view.ViewAdapter.setImageUri(this.ivInvoice, itemDataThumbUrl, 0, 0, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, itemDataMoney);
            // titleTextColor() and subTitleColor() are evaluated once per pass, so the colours
            // change only when setItemData or invalidateAll runs.
            this.tvAmount.setTextColor(itemDataTitleTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInvoiceNote, itemDataZFString);
            this.tvInvoiceNote.setVisibility(itemDataIsZFViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInvoiceType, itemDataFileName);
            this.tvInvoiceType.setTextColor(itemDataSubTitleColor);
        }
        // mCallback1 itself never changes, so attaching it once per full invalidation is enough,
        // and handler swaps take effect at the next tap.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.ivInvoice.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemViewClickOpt
        com.landalin.module_collaborative.ui.image_processing.ImageProcessingActivity.OnItemViewClickOpt itemViewClickOpt = mItemViewClickOpt;
        // itemData
        com.landalin.module_collaborative.bean.ImageProcessingBean itemData = mItemData;
        // itemViewClickOpt != null
        boolean itemViewClickOptJavaLangObjectNull = false;



        // Handler and bean were copied to locals first, so a setter on another thread cannot swap
        // them between this check and the call.
        itemViewClickOptJavaLangObjectNull = (itemViewClickOpt) != (null);
        if (itemViewClickOptJavaLangObjectNull) {



            // itemData is passed on unchanged and may be null, so the handler has to accept null.
            itemViewClickOpt.onClickImage(itemData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): itemViewClickOpt
        flag 2 (0x4L): null
        flag 3 (0x8L): itemData.isZF ? View.VISIBLE : View.GONE
        flag 4 (0x10L): itemData.isZF ? View.VISIBLE : View.GONE
    flag mapping end*/
    //end
}
