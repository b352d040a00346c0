/*
 * Binds a notice list item: the Notice's time is shown in tvMsgContent and its title in
 * tvMsgTitle, and tapping the root layout calls HomeViewModel.onNoticeClick with the notice id.
 * Each setter records a dirty bit and requests a rebind. executeBindings snapshots and clears the
 * bits and touches only the views they cover. The click callback reads both variables at click
 * time, so a new click handler needs no view update. tvMsgNumber is looked up but never written
 * here.
 */
package com.landalin.fsmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landalin.fsmobile.R;

public class ItemHomeNoticeListBindingImpl extends ItemHomeNoticeListBinding implements com.landalin.fsmobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tvMsgNumber has an id but no binding expression, so it is found by id into slot 3; the
        // other slots come from the binding tags, which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvMsgNumber, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback39;

    public ItemHomeNoticeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHomeNoticeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 0 the root ConstraintLayout, 1 tvMsgTitle, 2 tvMsgContent and 3
        // tvMsgNumber, while the super call takes them as content, number, title.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMsgContent.setTag(null);
        this.tvMsgTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new com.landalin.fsmobile.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks used by executeBindings, so this single bit refreshes the
                // listener and both texts.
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
        // Id 58 goes to the click handler and 55 to the item; other ids return false, and a value
        // of the wrong type fails the cast.
        if (58 == variableId) {
            setItemClickOpt((com.landalin.fsmobile.ui.main.homefragment.HomeViewModel) variable);
        }
        else if (55 == variableId) {
            setItemBean((com.landalin.home.notice.model.data.Notice) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemClickOpt(@Nullable com.landalin.fsmobile.ui.main.homefragment.HomeViewModel ItemClickOpt) {
        this.mItemClickOpt = ItemClickOpt;
        synchronized(this) {
            // Example: after this call alone the flags are 0x1. 0x1 & 0x6 and 0x1 & 0x4 are both
            // zero, so the next bind pass changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setItemBean(@Nullable com.landalin.home.notice.model.data.Notice ItemBean) {
        this.mItemBean = ItemBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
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
        com.landalin.fsmobile.ui.main.homefragment.HomeViewModel itemClickOpt = mItemClickOpt;
        com.landalin.home.notice.model.data.Notice itemBean = mItemBean;
        java.lang.String itemBeanNoticeTime = null;
        java.lang.String itemBeanNoticeTitle = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null item leaves both strings null, and both texts are then set to null.
                if (itemBean != null) {
                    // read itemBean.noticeTime
                    itemBeanNoticeTime = itemBean.getNoticeTime();
                    // read itemBean.noticeTitle
                    itemBeanNoticeTitle = itemBean.getNoticeTitle();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback39);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsgContent, itemBeanNoticeTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsgTitle, itemBeanNoticeTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // itemClickOpt != null
        boolean itemClickOptJavaLangObjectNull = false;
        // itemClickOpt
        com.landalin.fsmobile.ui.main.homefragment.HomeViewModel itemClickOpt = mItemClickOpt;
        // itemBean != null
        boolean itemBeanJavaLangObjectNull = false;
        // itemClickOpt != null
        itemClickOptJavaLangObjectNull = (itemClickOpt) != (null);
        // itemBean
        com.landalin.home.notice.model.data.Notice itemBean = mItemBean;
        // itemBean != null
        itemBeanJavaLangObjectNull = (itemBean) != (null);



        // Nothing happens unless both the click handler and the item are set. The locals fixed
        // above keep a concurrent setter from changing them between the checks and the call.
        if (itemClickOptJavaLangObjectNull) {
            if (itemBeanJavaLangObjectNull) {
                itemClickOpt.onNoticeClick(itemBean.getNoticeId());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemClickOpt
        flag 1 (0x2L): itemBean
        flag 2 (0x4L): null
    flag mapping end*/
}
