/*
 * Fills the simple-text message row from a message bean. It copies the image, item text, receive
 * time and title into the icon, message, time and title views, and applies the bean's title style
 * (gravity, colour, size, bold, oblique) to the title. Setting the bean ORs dirty bit 0x4 and
 * requests a rebind, while invalidateAll sets bit 0x8. executeBindings takes and clears the flags
 * under a lock, and when either bit is set it reads the bean and updates every bound view in one
 * pass. The holder and view-module setters only store their values, and executeBindings never
 * reads them.
 */
package com.landalin.fsmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landalin.fsmobile.R;

public class ItemLayoutMessageSimpleTextBindingImpl extends ItemLayoutMessageSimpleTextBinding {

    /**
     * No included layouts, so no nested bindings are created during view lookup.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only divider_title is found by id, in slot 5. The other slots are located through
        // binding tags, which the constructor clears after the lookup.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider_title, 5);
    }
    /**
     * Slot 0 of the bindings array. It is kept so its tag can be cleared and is not bound to any
     * value.
     */
    @NonNull
    private final android.widget.LinearLayout rootLinearLayout;

    /**
     * 6 is the size of the bindings array, covering slots 0 to 5.
     */
    public ItemLayoutMessageSimpleTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemLayoutMessageSimpleTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order passed up is 5 divider, 2 icon, 4 message, 1 send time, 3 title. The 0 means
        // no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Once the views sit in fields, the lookup tags are no longer needed, so they are reset to
        // null.
        this.ivTitleIcon.setTag(null);
        this.rootLinearLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLinearLayout.setTag(null);
        this.tvMessage.setTag(null);
        this.tvSendTime.setTag(null);
        this.tvTitle.setTag(null);
        // Records this binding on the root view so a later bind call on that view can find it.
        setRootTag(root);
        // Marks everything dirty so the first frame shows the bean's data rather than empty views.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x8 instead of ORing. This works because 0x8 falls inside the 0xc
     * mask, so the whole bean is re-read whatever else was pending.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still waiting for executeBindings to consume it.
     */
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
        if (63 == variableId) {
            setItemHolder((androidx.recyclerview.widget.RecyclerView.ViewHolder) variable);
        }
        else if (130 == variableId) {
            setViewModule((com.landalin.fsmobile.ui.message.MessageCenterViewModule) variable);
        }
        else if (64 == variableId) {
            setItemMessageBean((com.landalin.fsmobile.bean.MessageItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the holder. No dirty bit is set and no rebind is requested, so changing it
     * leaves the views as they are.
     */
    public void setItemHolder(@Nullable androidx.recyclerview.widget.RecyclerView.ViewHolder ItemHolder) {
        this.mItemHolder = ItemHolder;
    }
    public void setViewModule(@Nullable com.landalin.fsmobile.ui.message.MessageCenterViewModule ViewModule) {
        this.mViewModule = ViewModule;
    }
    /**
     * The dirty bit is set inside the lock because executeBindings clears the flags under the same
     * lock. notifyPropertyChanged(64) informs property listeners, and requestRebind schedules the
     * view update.
     */
    public void setItemMessageBean(@Nullable com.landalin.fsmobile.bean.MessageItemBean ItemMessageBean) {
        this.mItemMessageBean = ItemMessageBean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(64);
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
        com.landalin.fsmobile.bean.MessageItemBean itemMessageBean = mItemMessageBean;
        int itemMessageBeanPlaceholderRes = 0;
        java.lang.Integer itemMessageBeanPlaceholderResJavaLangObjectNull = null;
        int tvTitleTextAlign = 0;
        java.lang.String itemMessageBeanTitle = null;
        java.lang.Object itemMessageBeanItemBean = null;
        java.lang.String itemMessageBeanItemBeanJavaLangObjectNull = null;
        boolean tvTitleIsBold = false;
        com.landalin.fsmobile.bean.MessageContentBean itemMessageBeanTitleUIStyle = null;
        boolean tvTitleIsOblique = false;
        java.lang.String itemMessageBeanImage = null;
        float tvTitleFontSize = 0f;
        java.lang.String itemMessageBeanReceiveTime = null;
        int tvTitleColor = 0;

        // 0xc is 0x4 (bean set) ORed with 0x8 (invalidateAll). For example, flags 0x4 give 0x4 &
        // 0xc = 4, which is not 0, so the bean is read.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null bean, every local keeps its default. Title and time become null, and
                // placeholderRes, handed over as a null Integer, is unboxed by safeUnbox to 0.
                if (itemMessageBean != null) {
                    // read itemMessageBean.itemBean
                    itemMessageBeanItemBean = itemMessageBean.getItemBean();
                    // read itemMessageBean.title
                    itemMessageBeanTitle = itemMessageBean.getTitle();
                    // read itemMessageBean.receiveTime
                    itemMessageBeanReceiveTime = itemMessageBean.getReceiveTime();
                    // read itemMessageBean.image
                    itemMessageBeanImage = itemMessageBean.getImage();
                    // read itemMessageBean.placeholderRes
                    itemMessageBeanPlaceholderResJavaLangObjectNull = itemMessageBean.getPlaceholderRes();
                    // read itemMessageBean.titleUIStyle
                    itemMessageBeanTitleUIStyle = itemMessageBean.getTitleUIStyle();
                }


                // read String.valueOf(itemMessageBean.getItemBean())
                itemMessageBeanItemBeanJavaLangObjectNull = java.lang.String.valueOf(itemMessageBeanItemBean);
                // read safeUnbox(itemMessageBean.placeholderRes)
                itemMessageBeanPlaceholderRes = androidx.databinding.ViewDataBinding.safeUnbox(itemMessageBeanPlaceholderResJavaLangObjectNull);


                // A null title style leaves gravity 0, colour 0, size 0f and bold and oblique
                // false. These defaults are still written to tvTitle below.
                if (itemMessageBeanTitleUIStyle != null) {
                    // read itemMessageBean.titleUIStyle.isBold
                    tvTitleIsBold = itemMessageBeanTitleUIStyle.isBold();
                    // read itemMessageBean.titleUIStyle.textAlign
                    tvTitleTextAlign = itemMessageBeanTitleUIStyle.getTextAlign();
                    // read itemMessageBean.titleUIStyle.fontSize
                    tvTitleFontSize = itemMessageBeanTitleUIStyle.getFontSize();
                    // read itemMessageBean.titleUIStyle.isOblique
                    tvTitleIsOblique = itemMessageBeanTitleUIStyle.isOblique();
                    // read itemMessageBean.titleUIStyle.color
                    tvTitleColor = itemMessageBeanTitleUIStyle.getColor();
                }
        }
        // Uses the same mask as the read block, so values are only pushed after they have been
        // read. Any bean change rewrites all eight view properties.
        if ((dirtyFlags & 0xcL) != 0) {

            // The icon gets the bean's image plus the unboxed placeholder resource. The remaining
            // two arguments are fixed at 0 and null.
            com.landalin.basecode.binding.view.ViewAdapter.setImageUri(this.ivTitleIcon, itemMessageBeanImage, itemMessageBeanPlaceholderRes, 0, (java.lang.Boolean) null);
            // String.valueOf(Object) turns a null itemBean, or a null bean, into the
            // four-character text "null" rather than an empty view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, itemMessageBeanItemBeanJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSendTime, itemMessageBeanReceiveTime);
            // textAlign is passed straight to setGravity, so it is read as a Gravity value.
            this.tvTitle.setGravity(tvTitleTextAlign);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemMessageBeanTitle);
            this.tvTitle.setTextColor(tvTitleColor);
            // TextViewBindingAdapter.setTextSize applies fontSize in pixel units.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvTitle, tvTitleFontSize);
            // Bold and oblique are applied together in one call, after text, colour and size.
            com.landalin.basecode.binding.textview.ViewAdapterKt.setTextBold(this.tvTitle, tvTitleIsBold, tvTitleIsOblique);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
