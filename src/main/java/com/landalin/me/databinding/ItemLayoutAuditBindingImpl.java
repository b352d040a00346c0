/*
 * Binds one AuditResponse to an audit list row. The bean's flow name, recipient, time range and
 * status icon fill the row's views, and two click listeners forward row and edit-icon taps to an
 * AuditItemOptCallback. Setters record dirty bits and request a rebind; executeBindings consumes
 * the bits and updates only what changed, with bit 0x8 marking the full first pass. The bean is
 * watched as local field 0, so its change notifications also mark the row dirty. The callback and
 * view holder never reach a view; _internalCallbackOnClick reads them at click time.
 */
package com.landalin.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landalin.me.BR;
import com.landalin.me.R;

public class ItemLayoutAuditBindingImpl extends ItemLayoutAuditBinding implements com.landalin.me.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lets mapBindings return the time icon, which has an id but no expression, in slot 6.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_imprest_time_icon, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback3;
    /**
     * mCallback3 (source 1) goes on the row root and this one (source 2) on the edit icon; both
     * call back into _internalCallbackOnClick with their source id.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback4;

    /**
     * Starts all-dirty until the constructor's invalidateAll narrows it to 0x8, which both masks
     * used for setting views (0x9 and 0x8) include.
     */
    private long mDirtyFlags = -1L;
    public ItemLayoutAuditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 7 views, slots 0 to 6, from the inflated row.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemLayoutAuditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the item bean, as slot 0. The slot order maps name to 1,
        // edit icon to 2, flow to 3, time range to 4, status icon to 5 and time icon to 6.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.ivImprestEdit.setTag(null);
        this.ivImprestGrantedOrNot.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAuditFlow.setTag(null);
        this.tvImprestName.setTag(null);
        this.tvImprestTimeRange.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.landalin.me.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.landalin.me.generated.callback.OnClickListener(this, 2);
        // The listeners are created before this call so that whichever pass runs first has them to
        // attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Narrows pending work to 0x8, a full pass that rebinds the bean views and reattaches the
        // click listeners.
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id to the three setters; an unknown id returns false, and a value of
        // the wrong type fails its cast.
        boolean variableSet = true;
        if (BR.itemClickCallBack == variableId) {
            setItemClickCallBack((com.landalin.me.ui.audit.AuditAuthorizationActivity.AuditItemOptCallback) variable);
        }
        else if (BR.itemHolder == variableId) {
            setItemHolder((androidx.recyclerview.widget.RecyclerView.ViewHolder) variable);
        }
        else if (BR.itemBean == variableId) {
            setItemBean((com.landalin.billcommon.http.response.AuditResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, which no block of executeBindings tests, so the new callback changes no view;
     * clicks read the field directly.
     */
    @Override
    public void setItemClickCallBack(@Nullable com.landalin.me.ui.audit.AuditAuthorizationActivity.AuditItemOptCallback itemClickCallBack) {
        this.mItemClickCallBack = itemClickCallBack;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemClickCallBack);
        super.requestRebind();
    }
    /**
     * Bit 0x4 likewise changes no view; the holder is read only on a row click, for its layout
     * position.
     */
    @Override
    public void setItemHolder(@Nullable androidx.recyclerview.widget.RecyclerView.ViewHolder itemHolder) {
        this.mItemHolder = itemHolder;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemHolder);
        super.requestRebind();
    }
    @Override
    public void setItemBean(@Nullable com.landalin.billcommon.http.response.AuditResponse itemBean) {
        // Moves the slot-0 watch to the new bean before storing it, so events from the previous
        // bean stop and those from this one set bit 0x1; null just drops the watch.
        updateRegistration(0, itemBean);
        this.mItemBean = itemBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemBean);
        super.requestRebind();
    }

    /**
     * Only slot 0 exists; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemBean((com.landalin.billcommon.http.response.AuditResponse) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemBean(com.landalin.billcommon.http.response.AuditResponse ItemBean, int fieldId) {
        // A whole-object notification from the bean marks it dirty; single-property events return
        // false here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears under the lock, so changes made during binding raise fresh bits for
        // a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landalin.me.ui.audit.AuditAuthorizationActivity.AuditItemOptCallback itemClickCallBack = mItemClickCallBack;
        androidx.recyclerview.widget.RecyclerView.ViewHolder itemHolder = mItemHolder;
        com.landalin.billcommon.http.response.AuditResponse itemBean = mItemBean;
        java.lang.String itemBeanGetEND_TIME = null;
        int itemBeanGetGrantedIcon = 0;
        java.lang.String itemBeanSTART_TIME = null;
        java.lang.String itemBeanGetFLOW_MC = null;
        java.lang.String itemBeanGetTO_USER_MC = null;
        java.lang.String itemBeanSTATUS = null;
        java.lang.String itemBeanGetCalendarTime = null;

        // 0x9 covers the bean bit and the full-pass bit; with no bean, the texts stay null and the
        // icon id stays 0.
        if ((dirtyFlags & 0x9L) != 0) {



                if (itemBean != null) {
                    // read itemBean.eND_TIME
                    itemBeanGetEND_TIME = itemBean.getEND_TIME();
                    // read itemBean.fLOW_MC
                    itemBeanGetFLOW_MC = itemBean.getFLOW_MC();
                    // read itemBean.sTART_TIME
                    itemBeanSTART_TIME = itemBean.getSTART_TIME();
                    // read itemBean.sTATUS
                    itemBeanSTATUS = itemBean.getSTATUS();
                    // read itemBean.tO_USER_MC
                    itemBeanGetTO_USER_MC = itemBean.getTO_USER_MC();
                }


                // The time-range text and status icon both come from the bean's own helpers, given
                // its START_TIME and END_TIME and its STATUS respectively.
                if (itemBean != null) {
                    // read itemBean.getCalendarTime(itemBean.sTART_TIME, itemBean.eND_TIME)
                    itemBeanGetCalendarTime = itemBean.getCalendarTime(itemBeanSTART_TIME, itemBeanGetEND_TIME);
                    // read itemBean.getGrantedIcon(itemBean.sTATUS)
                    itemBeanGetGrantedIcon = itemBean.getGrantedIcon(itemBeanSTATUS);
                }
        }
        // The listeners are fixed objects, so they are set only on the full pass: the row root
        // gets source 1 and the edit icon source 2.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivImprestEdit.setOnClickListener(mCallback4);
            this.mboundView0.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The icon resource id, which may be 0, goes to ViewAdapter.loadImage for the
            // granted-or-not image.
            com.landalin.basecode.binding.view.ViewAdapter.loadImage(this.ivImprestGrantedOrNot, itemBeanGetGrantedIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuditFlow, itemBeanGetFLOW_MC);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvImprestName, itemBeanGetTO_USER_MC);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvImprestTimeRange, itemBeanGetCalendarTime);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemClickCallBack != null
        boolean itemClickCallBackJavaLangObjectNull = false;
        // itemClickCallBack
        com.landalin.me.ui.audit.AuditAuthorizationActivity.AuditItemOptCallback itemClickCallBack = mItemClickCallBack;
        // itemHolder != null
        boolean itemHolderJavaLangObjectNull = false;
        // itemBean
        com.landalin.billcommon.http.response.AuditResponse itemBean = mItemBean;
        // itemHolder.getLayoutPosition()
        int itemHolderGetLayoutPosition = 0;
        // itemHolder
        androidx.recyclerview.widget.RecyclerView.ViewHolder itemHolder = mItemHolder;



        // Source 1, the row root, needs both a callback and a holder and reports the holder's
        // current layout position with the bean; for example, a row at position 3 calls
        // onItemClick(3, bean). Source 2, the edit icon, needs only the callback and passes the
        // bean, which may be null. A missing callback, or a missing holder for source 1, makes the
        // click do nothing.
        switch(sourceId) {
            case 1: {
                itemClickCallBackJavaLangObjectNull = (itemClickCallBack) != (null);
                itemHolderJavaLangObjectNull = (itemHolder) != (null);
                if (itemClickCallBackJavaLangObjectNull && itemHolderJavaLangObjectNull) {

                    itemHolderGetLayoutPosition = itemHolder.getLayoutPosition();

                    itemClickCallBack.onItemClick(itemHolderGetLayoutPosition, itemBean);
                }
                break;
            }
            case 2: {
                itemClickCallBackJavaLangObjectNull = (itemClickCallBack) != (null);
                if (itemClickCallBackJavaLangObjectNull) {



                    itemClickCallBack.onBinClick(itemBean);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): itemBean
        flag 1 (0x2L): itemClickCallBack
        flag 2 (0x4L): itemHolder
        flag 3 (0x8L): null
    flag mapping end*/
}
