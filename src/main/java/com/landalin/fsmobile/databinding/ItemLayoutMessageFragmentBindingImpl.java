/*
 * Binds a MessageFragmentItemBean into a message row and sends row clicks to a
 * MessageFragment.OnItemClickListener. The bean setter sets bit 0x2, the listener setter sets 0x1,
 * and invalidateAll sets 0x4. executeBindings copies the title, subtitle, date, unread count and
 * icon data when 0x2 or 0x4 is set. It attaches the click callback to the inner ConstraintLayout
 * only on a pass with 0x4. The callback reads the listener and the bean when the click happens.
 */
package com.landalin.fsmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landalin.basecode.binding.badgeview.ViewAdapter;
import com.landalin.fsmobile.R;

public class ItemLayoutMessageFragmentBindingImpl extends ItemLayoutMessageFragmentBinding implements com.landalin.fsmobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The icon FrameLayout has an id but no expression, so it takes slot 7 after the tagged
        // views in slots 0 to 6. That gives mapBindings its count of 8.
        sViewsWithIds.put(R.id.fl_message_icon, 7);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * A single callback object, built once in the constructor with source id 1, is reused on every
     * rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback19;

    public ItemLayoutMessageFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemLayoutMessageFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.xuexiang.xui.widget.textview.BadgeView) bindings[2]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.badgeView.setTag(null);
        this.ivMessageIcon.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvDate.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // The callback is created before invalidateAll, so it already exists when the first
        // executeBindings attaches it.
        mCallback19 = new com.landalin.fsmobile.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (58 == variableId) {
            setItemClickOpt((com.landalin.fsmobile.ui.main.messagefragment.MessageFragment.OnItemClickListener) variable);
        }
        else if (55 == variableId) {
            setItemBean((com.landalin.fsmobile.bean.MessageFragmentItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemClickOpt(@Nullable com.landalin.fsmobile.ui.main.messagefragment.MessageFragment.OnItemClickListener ItemClickOpt) {
        this.mItemClickOpt = ItemClickOpt;
        // Bit 0x1 is in none of the masks in executeBindings, so this rebind changes no view. The
        // new listener is used on the next click because the callback reads the field directly.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setItemBean(@Nullable com.landalin.fsmobile.bean.MessageFragmentItemBean ItemBean) {
        this.mItemBean = ItemBean;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0x6, so the row's text, badge and icon are refreshed on
            // the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landalin.fsmobile.ui.main.messagefragment.MessageFragment.OnItemClickListener itemClickOpt = mItemClickOpt;
        com.landalin.fsmobile.bean.MessageFragmentItemBean itemBean = mItemBean;
        java.lang.String itemBeanIconUrl = null;
        int itemBeanIconRes = 0;
        java.lang.String itemBeanDateTime = null;
        int itemBeanUnReadCount = 0;
        java.lang.String itemBeanSubTitle = null;
        java.lang.String itemBeanTitle = null;

        // 0x6 is the bean bit 0x2 plus the invalidate bit 0x4. With a null bean, the strings stay
        // null and the numbers stay 0 when they are applied below.
        if ((dirtyFlags & 0x6L) != 0) {



                if (itemBean != null) {
                    // read itemBean.iconUrl
                    itemBeanIconUrl = itemBean.getIconUrl();
                    // read itemBean.iconRes
                    itemBeanIconRes = itemBean.getIconRes();
                    // read itemBean.dateTime
                    itemBeanDateTime = itemBean.getDateTime();
                    // read itemBean.unReadCount
                    itemBeanUnReadCount = itemBean.getUnReadCount();
                    // read itemBean.subTitle
                    itemBeanSubTitle = itemBean.getSubTitle();
                    // read itemBean.title
                    itemBeanTitle = itemBean.getTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The unread count and the icon view are passed together to the badge adapter. A
            // missing bean gives a count of 0.
            ViewAdapter.bindBadgeView(this.badgeView, this.ivMessageIcon, itemBeanUnReadCount);
            // The resource id is applied first, then the URL, each with the default header
            // drawable for both drawable arguments.
            com.landalin.basecode.binding.view.ViewAdapter.loadImage(this.ivMessageIcon, itemBeanIconRes);
            com.landalin.basecode.binding.view.ViewAdapter.setImageUri(this.ivMessageIcon, itemBeanIconUrl, R.drawable.ic_user_default_header, R.drawable.ic_user_default_header, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, itemBeanDateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, itemBeanSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemBeanTitle);
        }
        // Only invalidateAll sets 0x4, so the click listener is attached on the first bind and
        // again only after a later invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback19);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // itemClickOpt != null
        boolean itemClickOptJavaLangObjectNull = false;
        // itemClickOpt
        com.landalin.fsmobile.ui.main.messagefragment.MessageFragment.OnItemClickListener itemClickOpt = mItemClickOpt;
        // itemBean
        com.landalin.fsmobile.bean.MessageFragmentItemBean itemBean = mItemBean;



        // sourceId is not checked because this binding registers only one callback. A null
        // listener drops the click, and a non-null listener receives the current bean, which may
        // itself be null.
        itemClickOptJavaLangObjectNull = (itemClickOpt) != (null);
        if (itemClickOptJavaLangObjectNull) {
            itemClickOpt.onItemClick(itemBean);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemClickOpt
        flag 1 (0x2L): itemBean
        flag 2 (0x4L): null
    flag mapping end*/
}
