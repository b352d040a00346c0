/*
 * Shows a MailScan's sqsy, application number and track number in three TextViews, and routes taps
 * on llDetail to the MailApplicationClickCallBack. The setters set dirty bits 0x1 and 0x2 under
 * the instance lock and request a rebind. executeBindings rewrites the texts when any bit is set,
 * but attaches the click listener only on the full-refresh bit 0x4. A tap goes through the
 * OnClickListener wrapper, which calls _internalCallbackOnClick with source id 1. That handler
 * reads the current bean and callback at tap time.
 */
package com.landalin.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landalin.work.BR;
import com.landalin.work.R;

public class ItemMailApplicationBindingImpl extends ItemMailApplicationBinding implements com.landalin.work.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These seven views have ids but no binding tags, so mapBindings finds them by id and
        // stores them at the listed slots. Slots 0, 1, 2, 6 and 7 come from binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_create_success, 3);
        sViewsWithIds.put(R.id.switch_scan, 4);
        sViewsWithIds.put(R.id.iv_scan, 5);
        sViewsWithIds.put(R.id.tv_detail, 8);
        sViewsWithIds.put(R.id.ll_main_application_delete, 9);
        sViewsWithIds.put(R.id.iv_status, 10);
        sViewsWithIds.put(R.id.tv_delete, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView6;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemMailApplicationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, indices 0 through 11, covering both tagged and id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemMailApplicationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // By the base constructor's order, bindings[7] becomes llDetail and bindings[2] becomes
        // tvApplicationNumber. The id-only views, such as switchScan at slot 4, are never written
        // by this class.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.CompoundButton) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView1 and mboundView6 have binding tags but no ids, so only this class holds them;
        // they display sqsy and trackNumber.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvApplicationNumber.setTag(null);
        this.llDetail.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.landalin.work.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and the only flag that attaches the click listener.
                // The listener is therefore set on the first pass after construction and again
                // after any later invalidateAll.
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
        // Two ids are handled; any other id returns false and changes nothing.
        if (BR.itemBean == variableId) {
            setItemBean((com.landalin.work.response.mail.MailScan) variable);
        }
        else if (BR.itemClickCallBack == variableId) {
            setItemClickCallBack((com.landalin.work.ui.post.MailApplicationViewModel.MailApplicationClickCallBack) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemBean(@Nullable com.landalin.work.response.mail.MailScan ItemBean) {
        this.mItemBean = ItemBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemBean);
        super.requestRebind();
    }

    /**
     * A new callback needs no view rewritten, because the tap handler reads this field when the
     * tap happens.
     */
    public void setItemClickCallBack(@Nullable com.landalin.work.ui.post.MailApplicationViewModel.MailApplicationClickCallBack ItemClickCallBack) {
        this.mItemClickCallBack = ItemClickCallBack;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemClickCallBack);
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
        com.landalin.work.response.mail.MailScan itemBean = mItemBean;
        com.landalin.work.ui.post.MailApplicationViewModel.MailApplicationClickCallBack itemClickCallBack = mItemClickCallBack;
        // Mask 0x7 includes the callback bit, so setting only the callback still rewrites the
        // three texts when a bean exists.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            if (itemBean != null) {
                // read itemBean.sqsy, itemBean.applicationNumber, itemBean.trackNumber
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemBean.getSqsy());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvApplicationNumber, itemBean.getApplicationNumber());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemBean.getTrackNumber());
            }
        }
        // Only the full-refresh bit attaches the listener; bean or callback changes alone leave it
        // untouched.
        if ((dirtyFlags & 0x4L) != 0) {
            this.llDetail.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the llDetail listener created in the constructor; any other id is
        // ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.landalin.work.response.mail.MailScan itemBean = mItemBean;
                com.landalin.work.ui.post.MailApplicationViewModel.MailApplicationClickCallBack itemClickCallBack = mItemClickCallBack;
                // With no callback set, the tap is a no-op. The bean is passed on as it is, null
                // included.
                if (itemClickCallBack != null) {
                    itemClickCallBack.clickDetail(itemBean);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemBean
        flag 1 (0x2L): itemClickCallBack
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
