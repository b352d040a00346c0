/*
 * Binds one card-style message row to a MessageItemBean, a RecyclerView.ViewHolder and a
 * MessageCenterViewModule. The setters record bits 0x1 (holder), 0x2 (bean), 0x4 (handler) and 0x8
 * (full rebind) and schedule a pass. executeBindings reads the bean and the holder position only
 * when the matching bits are set, then fills the title strip, an image with a placeholder, the
 * title and date texts, the content area and a clickable bottom bar. Clicks on that bar reach
 * onMessageItemClick through _internalCallbackOnClick only when both handler and holder are set.
 */
package com.landalin.fsmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landalin.fsmobile.R;

public class ItemLayoutMessageCenterBindingImpl extends ItemLayoutMessageCenterBinding implements com.landalin.fsmobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_show_bill_info is located by id and stored at index 7, the slot passed to the base
        // class as tvShowBillInfo.
        sViewsWithIds.put(R.id.tv_show_bill_info, 7);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Image view that shows the bean's image, or its placeholder resource.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Title text; font, colour, size and alignment come from titleUIStyle.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shows the message date.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Bottom bar that carries the click listener; it is shown only when enableClickNum is 1.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemLayoutMessageCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array (indices 0 to 7) from root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemLayoutMessageCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 5 and 7 are handed to the base class as llBillTop, llContentParent and
        // tvShowBillInfo.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the lookup tags from every bound view now that mapping has finished.
        this.llBillTop.setTag(null);
        this.llContentParent.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new com.landalin.fsmobile.generated.callback.OnClickListener(this, 1);
        // Starts with only 0x8 set, so the first pass fills all views and attaches mCallback18.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One full-rebind bit replaces any pending bits, because the holder and bean
                // blocks also test 0x8.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An unknown id returns false so the caller can tell the variable was not taken.
        if (63 == variableId) {
            setItemHolder((androidx.recyclerview.widget.RecyclerView.ViewHolder) variable);
        }
        else if (64 == variableId) {
            setItemMessageBean((com.landalin.fsmobile.bean.MessageItemBean) variable);
        }
        else if (58 == variableId) {
            setItemClickOpt((com.landalin.fsmobile.ui.message.MessageCenterViewModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemHolder(@Nullable androidx.recyclerview.widget.RecyclerView.ViewHolder ItemHolder) {
        this.mItemHolder = ItemHolder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        // The rebind is requested, not run now; the values are read when executeBindings runs.
        super.requestRebind();
    }
    public void setItemMessageBean(@Nullable com.landalin.fsmobile.bean.MessageItemBean ItemMessageBean) {
        this.mItemMessageBean = ItemMessageBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    public void setItemClickOpt(@Nullable com.landalin.fsmobile.ui.message.MessageCenterViewModule ItemClickOpt) {
        this.mItemClickOpt = ItemClickOpt;
        synchronized(this) {
            // The 0x4 bit is never tested below, because the handler is read only when a click
            // happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered (the base class gets 0), so no
        // inner change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the bits and zeroes them under the lock, so a setter that races this pass
            // raises a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.RecyclerView.ViewHolder itemHolder = mItemHolder;
        int itemHolderLayoutPosition = 0;
        java.lang.String itemMessageBeanImage = null;
        com.landalin.fsmobile.bean.MessageItemBean itemMessageBean = mItemMessageBean;
        int itemMessageBeanBottomBgColorOrDefault = 0;
        int itemMessageBeanTitleBgColorOrDefault = 0;
        java.lang.String itemMessageBeanTitle = null;
        int itemMessageBeanContentBgColorOrDefault = 0;
        java.lang.Integer itemMessageBeanPlaceholderRes = null;
        int safeUnboxItemMessageBeanPlaceholderRes = 0;
        com.landalin.fsmobile.ui.message.MessageCenterViewModule itemClickOpt = mItemClickOpt;
        int itemMessageBeanEnableClickNum = 0;
        boolean itemMessageBeanEnableClickNumEq1 = false;
        boolean itemMessageBeanTitleUIStyleIsBold = false;
        int itemMessageBeanTitleUIStyleTextAlign = 0;
        com.landalin.fsmobile.bean.MessageContentBean itemMessageBeanTitleUIStyle = null;
        float itemMessageBeanTitleUIStyleFontSize = 0f;
        boolean itemMessageBeanTitleUIStyleIsOblique = false;
        int itemMessageBeanTitleUIStyleColor = 0;
        java.lang.String itemMessageBeanMessageDate = null;
        int itemMessageBeanEnableClickNumEq11VISIBLEGONE = 0;

        // Runs for a holder, bean or full change (0xb). A click-handler-only change (0x4 & 0xb =
        // 0) skips this and every later block.
        if ((dirtyFlags & 0xbL) != 0) {



                if (itemHolder != null) {
                    // read itemHolder.getLayoutPosition()
                    itemHolderLayoutPosition = itemHolder.getLayoutPosition();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {



                // A null bean leaves the image and texts null, the colours 0, placeholderRes null
                // and enableClickNum 0.
                if (itemMessageBean != null) {
                    // read itemMessageBean.getBottomBgColorOrDefault()
                    itemMessageBeanBottomBgColorOrDefault = itemMessageBean.getBottomBgColorOrDefault();
                    // read itemMessageBean.getTitleBgColorOrDefault()
                    itemMessageBeanTitleBgColorOrDefault = itemMessageBean.getTitleBgColorOrDefault();
                    // read itemMessageBean.title
                    itemMessageBeanTitle = itemMessageBean.getTitle();
                    // read itemMessageBean.getContentBgColorOrDefault()
                    itemMessageBeanContentBgColorOrDefault = itemMessageBean.getContentBgColorOrDefault();
                    // read itemMessageBean.getEnableClickNum()
                    itemMessageBeanEnableClickNum = itemMessageBean.getEnableClickNum();
                    // read itemMessageBean.getImage()
                    itemMessageBeanImage = itemMessageBean.getImage();
                    // read itemMessageBean.getMessageDate()
                    itemMessageBeanMessageDate = itemMessageBean.getMessageDate();
                    // read itemMessageBean.getPlaceholderRes()
                    itemMessageBeanPlaceholderRes = itemMessageBean.getPlaceholderRes();
                    // read itemMessageBean.titleUIStyle
                    itemMessageBeanTitleUIStyle = itemMessageBean.getTitleUIStyle();
                }


                // read itemMessageBean.enableClickNum == 1
                itemMessageBeanEnableClickNumEq1 = (itemMessageBeanEnableClickNum) == (1);
                // read ViewDataBinding.safeUnbox(itemMessageBean.placeholderRes)
                safeUnboxItemMessageBeanPlaceholderRes = androidx.databinding.ViewDataBinding.safeUnbox(itemMessageBeanPlaceholderRes);
            if((dirtyFlags & 0xaL) != 0) {
                if(itemMessageBeanEnableClickNumEq1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // A null titleUIStyle leaves the title's gravity, colour and size at 0 and its bold
            // and oblique flags false.
            if (itemMessageBeanTitleUIStyle != null) {
                // read itemMessageBean.titleUIStyle.isBold
                itemMessageBeanTitleUIStyleIsBold = itemMessageBeanTitleUIStyle.isBold();
                // read itemMessageBean.titleUIStyle.textAlign
                itemMessageBeanTitleUIStyleTextAlign = itemMessageBeanTitleUIStyle.getTextAlign();
                // read itemMessageBean.titleUIStyle.fontSize
                itemMessageBeanTitleUIStyleFontSize = itemMessageBeanTitleUIStyle.getFontSize();
                // read itemMessageBean.titleUIStyle.isOblique
                itemMessageBeanTitleUIStyleIsOblique = itemMessageBeanTitleUIStyle.isOblique();
                // read itemMessageBean.titleUIStyle.color
                itemMessageBeanTitleUIStyleColor = itemMessageBeanTitleUIStyle.getColor();
            }

            // read itemMessageBean.enableClickNum == 1 ? View.VISIBLE : View.GONE
            itemMessageBeanEnableClickNumEq11VISIBLEGONE = ((itemMessageBeanEnableClickNumEq1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            // Colour ints become drawables for the strip, content and bottom backgrounds; a null
            // bean passes 0 for each.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llBillTop, androidx.databinding.adapters.Converters.convertColorToDrawable(itemMessageBeanTitleBgColorOrDefault));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llContentParent, androidx.databinding.adapters.Converters.convertColorToDrawable(itemMessageBeanContentBgColorOrDefault));
            // The image adapter receives the URI string, the unboxed placeholder id, 0 and a null
            // Boolean.
            com.landalin.basecode.binding.view.ViewAdapter.setImageUri(this.mboundView2, itemMessageBeanImage, safeUnboxItemMessageBeanPlaceholderRes, 0, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemMessageBeanTitle);
            this.mboundView3.setGravity(itemMessageBeanTitleUIStyleTextAlign);
            this.mboundView3.setTextColor(itemMessageBeanTitleUIStyleColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.mboundView3, itemMessageBeanTitleUIStyleFontSize);
            com.landalin.basecode.binding.textview.ViewAdapterKt.setTextBold(this.mboundView3, itemMessageBeanTitleUIStyleIsBold, itemMessageBeanTitleUIStyleIsOblique);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemMessageBeanMessageDate);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView6, androidx.databinding.adapters.Converters.convertColorToDrawable(itemMessageBeanBottomBgColorOrDefault));
            this.mboundView6.setVisibility(itemMessageBeanEnableClickNumEq11VISIBLEGONE);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Gets the holder position as well as the bean, so it is called again when only the
            // holder changes (0x1 & 0xb = 0x1).
            com.landalin.fsmobile.ui.message.MessageCenterAdapters.includeMessageContentLayout(this.llContentParent, itemHolderLayoutPosition, itemMessageBean);
        }
        // Only a full rebind sets the listener, and the same mCallback18 instance is reused for
        // the life of the binding.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView6.setOnClickListener(mCallback18);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemClickOpt != null
        boolean itemClickOptJavaLangObjectNull = false;
        // itemClickOpt
        com.landalin.fsmobile.ui.message.MessageCenterViewModule itemClickOpt = mItemClickOpt;
        // itemHolder != null
        boolean itemHolderJavaLangObjectNull = false;
        // itemHolder
        androidx.recyclerview.widget.RecyclerView.ViewHolder itemHolder = mItemHolder;



        // Reads both fields into locals first, then calls the handler only when both are non-null;
        // otherwise the click does nothing.
        itemClickOptJavaLangObjectNull = (itemClickOpt) != (null);
        itemHolderJavaLangObjectNull = (itemHolder) != (null);
        if (itemClickOptJavaLangObjectNull) {
            if (itemHolderJavaLangObjectNull) {




                    // The position comes from the holder when the click happens.
                    itemClickOpt.onMessageItemClick(itemHolder.getLayoutPosition());
            }
        }
    }
}
