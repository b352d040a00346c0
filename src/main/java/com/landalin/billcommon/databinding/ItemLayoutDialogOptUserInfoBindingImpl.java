/*
 * Binds one user-info row of a dialog: a name, two BillInfoListView lists, and a send-message
 * button whose visibility and click both depend on the bound item. Each setter stores its
 * variable, sets a bit in mDirtyFlags under the object lock, and requests a rebind.
 * executeBindings later takes and clears those bits and pushes only the affected values onto the
 * views. Bit 0x1 is itemBean, 0x2 is itemOptCallback and 0x4 is a full refresh. The constructor
 * sets the full-refresh bit through invalidateAll, so the first pass also attaches the click
 * listener.
 */
package com.landalin.billcommon.databinding;

import com.landalin.billcommon.R;
import com.landalin.billcommon.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class ItemLayoutDialogOptUserInfoBindingImpl extends ItemLayoutDialogOptUserInfoBinding implements com.landalin.billcommon.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the avatar and the divider are found by id, at slots 5 and 6 of the bindings array.
        // They receive no bound values here, and their tags are not cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_user_avatar, 5);
        sViewsWithIds.put(R.id.divider, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private final android.view.View.OnClickListener mCallback1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemLayoutDialogOptUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array, indexes 0 to 6, with the root at 0. The count must
        // cover the highest slot used, here 6 for the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemLayoutDialogOptUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (com.landalin.billcommon.widget.BillInfoListView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.landalin.billcommon.widget.BillInfoListView) bindings[3]
            );
        // The views reached through the bindings array have their tags reset to null once they
        // have been located; the root is handled separately by setRootTag.
        this.optInfo.setTag(null);
        this.tvName.setTag(null);
        this.tvSendMessage.setTag(null);
        this.userInfo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.landalin.billcommon.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback1 is built, so any rebind it triggers finds the listener ready to
        // attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so every pending bit is replaced by 0x4. Nothing is
                // lost, because both masks in executeBindings (0x5 and 0x4) include 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags, and true
            // again after any setter runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell this layout has no such variable. A
        // value of the wrong type for a known id fails the cast with ClassCastException.
        if (BR.itemBean == variableId) {
            setItemBean((com.landalin.billcommon.bean.OptUserInfoItemBean) variable);
        }
        else if (BR.itemOptCallback == variableId) {
            setItemOptCallback((com.landalin.billcommon.widget.OptUserInfoDialog.OnViewHolderOptCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemBean(@Nullable com.landalin.billcommon.bean.OptUserInfoItemBean ItemBean) {
        this.mItemBean = ItemBean;
        // The field is written before the lock is taken. A pass already running may miss the new
        // value, but the bit set here keeps it pending for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemBean);
        super.requestRebind();
    }

    public void setItemOptCallback(@Nullable com.landalin.billcommon.widget.OptUserInfoDialog.OnViewHolderOptCallback ItemOptCallback) {
        this.mItemOptCallback = ItemOptCallback;
        synchronized(this) {
            // Bit 0x2 is covered by neither 0x5 nor 0x4, so changing only the callback updates no
            // view. The change still takes effect because the click handler reads mItemOptCallback
            // when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemOptCallback);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observable fields are tracked (a local field count of 0 is passed to the parent), so
        // there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the bits in one locked step means a setter running during this
            // pass sets its bit afresh instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landalin.billcommon.bean.OptUserInfoItemBean itemBean = mItemBean;
        com.landalin.billcommon.widget.OptUserInfoDialog.OnViewHolderOptCallback itemOptCallback = mItemOptCallback;
        java.util.List<com.landalin.billcommon.widget.BillInfoItem> itemBeanUserInfoData = null;
        java.util.List<java.lang.String> itemBeanOptInfoData = null;
        int itemBeanIsMySelfViewGONEViewVISIBLE = 0;
        java.lang.String itemBeanUserName = null;
        // 0x5 means itemBean changed or a full refresh is pending. After invalidateAll the flags
        // are 0x4, and 0x4 & 0x5 = 0x4, so the block runs. After only setItemOptCallback they are
        // 0x2, and the block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            if (itemBean != null) {
                // read getUserName()
                itemBeanUserName = itemBean.getUserName();
            }
            if (itemBean != null) {
                // read itemBean.userInfoData, itemBean.optInfoData, itemBean.isMySelf()
                itemBeanUserInfoData = itemBean.getUserInfoData();
                itemBeanOptInfoData = itemBean.getOptInfoData();
                // The button is GONE when the row is the current user or has no id;
                // isIdEmptyOrNull is called only when isMySelf() is false. With a null itemBean
                // the default 0 is kept, which equals View.VISIBLE, so the button shows.
                itemBeanIsMySelfViewGONEViewVISIBLE = itemBean.isMySelf() || itemBean.isIdEmptyOrNull() ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null itemBean, the name and both lists are still pushed as null rather than
            // skipped.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemBeanUserName);
            // The trailing Boolean and Integer arguments of both list adapters are passed as null,
            // so this layout supplies no values for those parameters.
            com.landalin.billcommon.widget.BillInfoListViewKt.bindBillDataInfo(this.userInfo, itemBeanUserInfoData, (java.lang.Boolean) null, (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Integer) null);
            com.landalin.billcommon.widget.BillInfoListViewKt.bindBillInfo(this.optInfo, itemBeanOptInfoData, (java.lang.Boolean) null, (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Integer) null);
            this.tvSendMessage.setVisibility(itemBeanIsMySelfViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is attached only on a full refresh, because mCallback1 never changes
            // after construction.
            this.tvSendMessage.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // itemOptCallback
        com.landalin.billcommon.widget.OptUserInfoDialog.OnViewHolderOptCallback itemOptCallback = mItemOptCallback;
        // sourceId is not checked because mCallback1, with id 1, is the only listener routed here.
        // A click while no callback is set does nothing.
        if ((itemOptCallback) != (null)) {
            itemOptCallback.onClickSendMessage(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemBean
        flag 1 (0x2L): itemOptCallback
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
