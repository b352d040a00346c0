/*
 * Maps a chat row into five slots, all bound by expression, and redraws them from itemBean.
 * setItemBean sets the itemBean bit and invalidateAll sets the full-rebind bit. Either one makes
 * executeBindings read isSelf, isShowHint, message and appendView once and apply them to all five
 * views. The message text goes to both message views, and isSelf decides which one is visible, so
 * exactly one shows.
 */
package com.landalin.module_aiui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Shows itemBean's message on the assistant's side or the user's (isSelf), the hint line when
 * isShowHint, and the view appended to the message under it.
 */
public class ItemLayoutAiuiChatBindingImpl extends ItemLayoutAiuiChatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is mapped by id alone; every slot holds a tagged, bound view.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView4;

    public ItemLayoutAiuiChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the LinearLayout root, the hint, the two message texts and the frame for the
        // appended view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemLayoutAiuiChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit. The 0x3 mask in executeBindings treats it the same as a new
                // itemBean.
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
        // 55 is itemBean; other ids return false.
        if (55 == variableId) {
            setItemBean((com.landalin.module_aiui.bean.AIUIMessageBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemBean(@Nullable com.landalin.module_aiui.bean.AIUIMessageBean ItemBean) {
        this.mItemBean = ItemBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        // Each new itemBean schedules a pass. Several sets made before that pass runs are merged,
        // since they only OR the same bit.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so an itemBean set while a pass runs marks
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when itemBean is null: both flags false and no text or view.
        boolean itemBeanIsSelf = false;
        boolean itemBeanIsShowHint = false;
        java.lang.String itemBeanMessage = null;
        android.view.View itemBeanAppendView = null;
        int itemBeanIsSelfViewGONEViewVISIBLE = 0;
        int itemBeanIsSelfViewVISIBLEViewGONE = 0;
        int itemBeanIsShowHintViewVISIBLEViewGONE = 0;
        com.landalin.module_aiui.bean.AIUIMessageBean itemBean = mItemBean;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null itemBean keeps the defaults. The hint and the user text then hide, the
                // assistant text shows empty and the appended frame is emptied.
                if (itemBean != null) {
                    // read itemBean.isSelf
                    itemBeanIsSelf = itemBean.isSelf();
                    // read itemBean.isShowHint
                    itemBeanIsShowHint = itemBean.isShowHint();
                    // read itemBean.message
                    itemBeanMessage = itemBean.getMessage();
                    // read itemBean.appendView
                    itemBeanAppendView = itemBean.getAppendView();
                }


                // read itemBean.isSelf ? View.GONE : View.VISIBLE
                itemBeanIsSelfViewGONEViewVISIBLE = ((itemBeanIsSelf) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read itemBean.isSelf ? View.VISIBLE : View.GONE
                itemBeanIsSelfViewVISIBLEViewGONE = ((itemBeanIsSelf) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read itemBean.isShowHint ? View.VISIBLE : View.GONE
                itemBeanIsShowHintViewVISIBLEViewGONE = ((itemBeanIsShowHint) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.mboundView1.setVisibility(itemBeanIsShowHintViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemBeanMessage);
            // Example: isSelf true and isShowHint false leave the assistant text GONE, the user
            // text VISIBLE and the hint GONE.
            this.mboundView2.setVisibility(itemBeanIsSelfViewGONEViewVISIBLE);
            // Both message views get the same text, even though one of them is hidden.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemBeanMessage);
            this.mboundView3.setVisibility(itemBeanIsSelfViewVISIBLEViewGONE);
            // Runs on every pass. The adapter returns early when the view is already in this
            // frame, so binding the same bean again doesn't re-add it.
            com.landalin.module_aiui.bind_adapters.AIUIChatAdaptersKt.appendView(this.mboundView4, itemBeanAppendView);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemBean
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
