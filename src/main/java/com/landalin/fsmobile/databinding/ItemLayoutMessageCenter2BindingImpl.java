/*
 * Binds one message-center list row to a MessageItemBean, a RecyclerView.ViewHolder and a
 * MessageCenterViewModule. Each setter stores its value, sets one bit in mDirtyFlags and asks for
 * a rebind. executeBindings later takes and clears those bits, reads only the bean fields and
 * holder position those bits call for, and pushes them into the row's texts, colours and
 * visibility. The content area is filled by MessageCenterAdapters.includeMessageContentLayout
 * using the row position, and a click on the bottom bar reaches onMessageItemClick through
 * _internalCallbackOnClick. The bits are 0x1 holder, 0x2 bean, 0x4 click handler and 0x8 full
 * rebind.
 */
package com.landalin.fsmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landalin.fsmobile.R;

/**
 * Serves as the Listener handed to the OnClickListener built in the constructor with source id 1;
 * its callback method is _internalCallbackOnClick.
 */
public class ItemLayoutMessageCenter2BindingImpl extends ItemLayoutMessageCenter2Binding implements com.landalin.fsmobile.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_show_bill_info is found by its id and stored at index 6 of the bindings array, which
        // is the slot the constructor hands to the base class.
        sViewsWithIds.put(R.id.tv_show_bill_info, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bottom container whose background, visibility and click listener are bound here; only this
     * class holds it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root into a 7-slot array (indices 0 to 6), and the private constructor
     * unpacks that array.
     */
    public ItemLayoutMessageCenter2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemLayoutMessageCenter2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the view the layout puts in that slot, or the cast picks up the
        // wrong view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the lookup tags the bound views carried, so their tags are free once mapping is
        // done.
        this.llContentParent.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.tvSendDate.setTag(null);
        this.tvSendTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.landalin.fsmobile.generated.callback.OnClickListener(this, 1);
        // Leaves only the 0x8 bit set, so the first executeBindings fills every view and attaches
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending single-variable bits are dropped; every
                // block that 0x1 or 0x2 would trigger also tests 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until the next executeBindings clears
            // the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The ids 63, 64 and 58 are the ones each setter passes to notifyPropertyChanged. Any
        // other id returns false and changes nothing.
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
        // Notifies property observers, then schedules executeBindings instead of running it at
        // once, so several setters in a row share one pass.
        notifyPropertyChanged(63);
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
            // No branch of executeBindings tests 0x4. The click handler reads mItemClickOpt only
            // when a click happens, so a new handler needs no view update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, because the base class was given 0 local fields, so
        // changes inside a bound object never trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. A setter that runs during this pass sets
            // a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.RecyclerView.ViewHolder itemHolder = mItemHolder;
        int itemHolderLayoutPosition = 0;
        java.lang.String itemMessageBeanTitle = null;
        com.landalin.fsmobile.bean.MessageItemBean itemMessageBean = mItemMessageBean;
        int itemMessageBeanBottomBgColorOrDefault = 0;
        java.lang.String itemMessageBeanReceiveTime = null;
        java.lang.String itemMessageBeanMessageDate = null;
        com.landalin.fsmobile.ui.message.MessageCenterViewModule itemClickOpt = mItemClickOpt;
        int itemMessageBeanContentBgColorOrDefault = 0;
        boolean itemMessageBeanEnableClickNumEq1 = false;
        boolean itemMessageBeanTitleUIStyleIsBold = false;
        int itemMessageBeanTitleUIStyleTextAlign = 0;
        com.landalin.fsmobile.bean.MessageContentBean itemMessageBeanTitleUIStyle = null;
        int itemMessageBeanEnableClickNumEq1VISIBLEINVISIBLE = 0;
        float itemMessageBeanTitleUIStyleFontSize = 0f;
        boolean itemMessageBeanTitleUIStyleIsOblique = false;
        int itemMessageBeanTitleUIStyleColor = 0;
        int itemMessageBeanEnableClickNum = 0;

        // 0xb covers the holder, the bean or a full rebind. For example, after only
        // setItemMessageBean the flags are 0x2, and 0x2 & 0xb = 0x2, so the position is read again
        // for includeMessageContentLayout.
        if ((dirtyFlags & 0xbL) != 0) {



                // With a null holder the position stays 0.
                if (itemHolder != null) {
                    // read itemHolder.getLayoutPosition()
                    itemHolderLayoutPosition = itemHolder.getLayoutPosition();
                }
        }
        // 0xa covers the bean or a full rebind, so a holder-only change (0x1 & 0xa = 0) skips
        // every bean read and view update below.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null bean every local keeps its default: null texts, colour 0 and
                // enableClickNum 0, which makes the equality below false.
                if (itemMessageBean != null) {
                    // read itemMessageBean.getEnableClickNum()
                    itemMessageBeanEnableClickNum = itemMessageBean.getEnableClickNum();
                    // read itemMessageBean.getBottomBgColorOrDefault()
                    itemMessageBeanBottomBgColorOrDefault = itemMessageBean.getBottomBgColorOrDefault();
                    // read itemMessageBean.title
                    itemMessageBeanTitle = itemMessageBean.getTitle();
                    // read itemMessageBean.getContentBgColorOrDefault()
                    itemMessageBeanContentBgColorOrDefault = itemMessageBean.getContentBgColorOrDefault();
                    // read itemMessageBean.getReceiveTime()
                    itemMessageBeanReceiveTime = itemMessageBean.getReceiveTime();
                    // read itemMessageBean.getMessageDate()
                    itemMessageBeanMessageDate = itemMessageBean.getMessageDate();
                    // read itemMessageBean.getTitleUIStyle()
                    itemMessageBeanTitleUIStyle = itemMessageBean.getTitleUIStyle();
                }


                // read itemMessageBean.enableClickNum == 1
                itemMessageBeanEnableClickNumEq1 = (itemMessageBeanEnableClickNum) == (1);
            if((dirtyFlags & 0xaL) != 0) {
                if(itemMessageBeanEnableClickNumEq1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // With a null titleUIStyle the title gets gravity 0, colour 0, size 0f, and bold and
            // oblique both false.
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

            // read itemMessageBean.enableClickNum == 1 ? View.VISIBLE : View.INVISIBLE
            itemMessageBeanEnableClickNumEq1VISIBLEINVISIBLE = ((itemMessageBeanEnableClickNumEq1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            // These writes use the same 0xa test as the reads, so each value is either fresh or a
            // default. When enableClickNum is not 1, the bottom bar becomes INVISIBLE and still
            // keeps its space in the row.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llContentParent, androidx.databinding.adapters.Converters.convertColorToDrawable(itemMessageBeanContentBgColorOrDefault));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, androidx.databinding.adapters.Converters.convertColorToDrawable(itemMessageBeanBottomBgColorOrDefault));
            this.mboundView5.setVisibility(itemMessageBeanEnableClickNumEq1VISIBLEINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSendDate, itemMessageBeanMessageDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSendTime, itemMessageBeanReceiveTime);
            this.tvTitle.setGravity(itemMessageBeanTitleUIStyleTextAlign);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemMessageBeanTitle);
            this.tvTitle.setTextColor(itemMessageBeanTitleUIStyleColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvTitle, itemMessageBeanTitleUIStyleFontSize);
            // Bold and oblique go to a single adapter call together.
            com.landalin.basecode.binding.textview.ViewAdapterKt.setTextBold(this.tvTitle, itemMessageBeanTitleUIStyleIsBold, itemMessageBeanTitleUIStyleIsOblique);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Runs on a holder change as well, because the result depends on the position; the
            // bean is passed as is and may be null.
            com.landalin.fsmobile.ui.message.MessageCenterAdapters.includeMessageContentLayout(this.llContentParent, itemHolderLayoutPosition, itemMessageBean);
        }
        // Only a full rebind attaches the listener. The same mCallback17 object stays in place, so
        // later variable changes never need to reattach it.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView5.setOnClickListener(mCallback17);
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



        // Both the handler and the holder must be set, or the click is dropped.
        itemClickOptJavaLangObjectNull = (itemClickOpt) != (null);
        itemHolderJavaLangObjectNull = (itemHolder) != (null);
        if (itemClickOptJavaLangObjectNull) {
            if (itemHolderJavaLangObjectNull) {




                    // The position is read from the holder when the click happens, not taken from
                    // the value used at the last bind.
                    itemClickOpt.onMessageItemClick(itemHolder.getLayoutPosition());
            }
        }
    }
}
