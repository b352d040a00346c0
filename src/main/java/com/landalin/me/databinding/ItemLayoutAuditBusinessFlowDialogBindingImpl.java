/*
 * Implements the audit-flow row binding over two views: a LinearLayout root and a TextView.
 * Setters record which inputs changed as bits in mDirtyFlags and call requestRebind. Later
 * executeBindings reads and clears that mask under the object lock, writes the item's FLOW_MC into
 * the TextView, and attaches the click listener to the root. Bit 0x1 marks the item bean, 0x2 the
 * callback and 0x8 a full invalidation; setItemHolder sets no bit. A click reaches
 * _internalCallbackOnClick through mCallback2, which reads the fields as they are at click time.
 */
package com.landalin.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landalin.me.BR;

public class ItemLayoutAuditBusinessFlowDialogBindingImpl extends ItemLayoutAuditBusinessFlowDialogBinding implements com.landalin.me.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback2;

    public ItemLayoutAuditBusinessFlowDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects two views: slot 0 is the root and slot 1 the TextView; no ids or included
        // layouts are needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemLayoutAuditBusinessFlowDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field is registered: the item bean, in slot 0, by setItemBean.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tags, which are only needed to find the views during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.landalin.me.generated.callback.OnClickListener(this, 1);
        // Sets the full-invalidation bit, so the first pass writes the text and attaches the
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone is enough: executeBindings tests 0x9 and 0x8, and both include it.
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
        boolean variableSet = true;
        // Unknown ids fall through to false, so callers can tell the variable is not part of this
        // layout.
        if (BR.itemClickCallBack == variableId) {
            setItemClickCallBack((com.landalin.me.ui.widget.AuditAuthorityBusinessFlowDialog.ItemClickCallback) variable);
        }
        else if (BR.itemHolder == variableId) {
            setItemHolder((androidx.recyclerview.widget.RecyclerView.ViewHolder) variable);
        }
        else if (BR.itemBean == variableId) {
            setItemBean((com.landalin.billcommon.http.response.AuditBusinessFlowResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is in neither test mask (0x9, 0x8), so setting only the callback rebinds nothing
     * visible; a click still sees the new value because it reads the field directly.
     */
    public void setItemClickCallBack(@Nullable com.landalin.me.ui.widget.AuditAuthorityBusinessFlowDialog.ItemClickCallback ItemClickCallBack) {
        this.mItemClickCallBack = ItemClickCallBack;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemClickCallBack);
        super.requestRebind();
    }
    /**
     * Only stores the holder: it sets no dirty bit, sends no notification and requests no rebind,
     * because executeBindings never reads it.
     */
    public void setItemHolder(@Nullable androidx.recyclerview.widget.RecyclerView.ViewHolder ItemHolder) {
        this.mItemHolder = ItemHolder;
    }
    public void setItemBean(@Nullable com.landalin.billcommon.http.response.AuditBusinessFlowResponse ItemBean) {
        // Moves the observer on local field 0 to the new bean first, so that later whole-object
        // change events from it reach onFieldChange.
        updateRegistration(0, ItemBean);
        this.mItemBean = ItemBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemBean((com.landalin.billcommon.http.response.AuditBusinessFlowResponse) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemBean(com.landalin.billcommon.http.response.AuditBusinessFlowResponse ItemBean, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1 for a rebind; changes to single
        // properties return false and leave the views as they are.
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
        // Takes a copy of the mask and clears it under the lock, so a setter running during the
        // pass sets bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemBeanFLOWMC = null;
        com.landalin.me.ui.widget.AuditAuthorityBusinessFlowDialog.ItemClickCallback itemClickCallBack = mItemClickCallBack;
        com.landalin.billcommon.http.response.AuditBusinessFlowResponse itemBean = mItemBean;

        // 0x9 is the bean bit (0x1) plus full invalidation (0x8). Example: setItemBean on a bound
        // row leaves 0x1; 0x1 & 0x9 is nonzero, so the text is redone, but 0x1 & 0x8 is 0, so the
        // listener is left in place.
        if ((dirtyFlags & 0x9L) != 0) {



                if (itemBean != null) {
                    // read itemBean.FLOW_MC
                    androidxDatabindingViewDataBindingSafeUnboxItemBeanFLOWMC = itemBean.getFLOW_MC();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // With a null bean the text value stays null and is written as such.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxItemBeanFLOWMC);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemClickCallBack
        com.landalin.me.ui.widget.AuditAuthorityBusinessFlowDialog.ItemClickCallback itemClickCallBack = mItemClickCallBack;
        // itemBean
        com.landalin.billcommon.http.response.AuditBusinessFlowResponse itemBean = mItemBean;
        // itemClickCallBack != null
        boolean itemClickCallBackJavaLangObjectNull = false;



        // A null callback turns a click into a no-op; the bean passed along may itself be null.
        itemClickCallBackJavaLangObjectNull = (itemClickCallBack) != (null);
        if (itemClickCallBackJavaLangObjectNull) {




            itemClickCallBack.onItemClick(itemBean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
