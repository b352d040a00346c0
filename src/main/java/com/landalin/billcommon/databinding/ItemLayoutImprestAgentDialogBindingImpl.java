/*
 * Binds an AuditAgentResponse item and an AuditAgentDialog.ItemClickCallBack to a row made of a
 * ConstraintLayout root and two TextViews. Each setter stores its value, ORs a bit into
 * mDirtyFlags (0x1 callback, 0x2 item) and requests a rebind, while invalidateAll replaces the
 * flags with 0x4. executeBindings later takes and clears those bits and refreshes only the views
 * whose inputs changed. A click on the root goes through mCallback19, which calls
 * _internalCallbackOnClick, and that forwards the current item to the current callback.
 */
package com.landalin.billcommon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landalin.billcommon.BR;

public class ItemLayoutImprestAgentDialogBindingImpl extends ItemLayoutImprestAgentDialogBinding implements com.landalin.billcommon.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemLayoutImprestAgentDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 covers the root and two TextViews, which land at indices 0, 1 and 2. Both
        // static tables are null, so there are no included layouts and no extra id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLayoutImprestAgentDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback19 = new com.landalin.billcommon.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so 0x1 and 0x2 are dropped. That is harmless
                // because 0x4 is inside the 0x6 mask, so the next pass still reads the current
                // item and sets both texts.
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
        // Returns false for any id that is not one of this layout's two variables, so callers can
        // tell the variable was not applied.
        if (BR.itemClickCallBack == variableId) {
            setItemClickCallBack((com.landalin.billcommon.dialog.AuditAgentDialog.ItemClickCallBack) variable);
        }
        else if (BR.itemBean == variableId) {
            setItemBean((com.landalin.billcommon.http.response.AuditAgentResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemClickCallBack(@Nullable com.landalin.billcommon.dialog.AuditAgentDialog.ItemClickCallBack ItemClickCallBack) {
        this.mItemClickCallBack = ItemClickCallBack;
        synchronized(this) {
            // No block in executeBindings tests 0x1 alone, because the callback is read at click
            // time. This bit still makes hasPendingBindings true until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemClickCallBack);
        super.requestRebind();
    }
    public void setItemBean(@Nullable com.landalin.billcommon.http.response.AuditAgentResponse ItemBean) {
        this.mItemBean = ItemBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemBean);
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
            // Reading and clearing under the same lock means a setter that runs during binding
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemBeanHRBH = null;
        java.lang.String itemBeanNAME = null;
        com.landalin.billcommon.dialog.AuditAgentDialog.ItemClickCallBack itemClickCallBack = mItemClickCallBack;
        com.landalin.billcommon.http.response.AuditAgentResponse itemBean = mItemBean;

        // 0x6 matches an item change (0x2) or a full invalidation (0x4). For example, after
        // setItemBean alone the flags are 0x2, and 0x2 & 0x6 = 2, so both texts refresh. After
        // only setItemClickCallBack the flags are 0x1, so this block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null item both strings stay null, and both TextViews are given null.
                if (itemBean != null) {
                    // read itemBean.HRBH
                    itemBeanHRBH = itemBean.getHRBH();
                    // read itemBean.NAME
                    itemBeanNAME = itemBean.getNAME();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached only on a full invalidation because mCallback19 is final
            // and never changes.
            this.mboundView0.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemBeanNAME);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemBeanHRBH);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemClickCallBack
        com.landalin.billcommon.dialog.AuditAgentDialog.ItemClickCallBack itemClickCallBack = mItemClickCallBack;
        // itemClickCallBack != null
        boolean itemClickCallBackJavaLangObjectNull = false;
        // itemBean
        com.landalin.billcommon.http.response.AuditAgentResponse itemBean = mItemBean;



        // The callback and item are read when the click happens. A null callback makes the click
        // do nothing, and a null item is still passed through.
        itemClickCallBackJavaLangObjectNull = (itemClickCallBack) != (null);
        if (itemClickCallBackJavaLangObjectNull) {


            itemClickCallBack.onItemClick(itemBean);
        }
    }
}
