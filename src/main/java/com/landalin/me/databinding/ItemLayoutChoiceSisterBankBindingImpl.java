/*
 * Binds one row of a sister bank choice list: the row shows the item's getF_MC text, and taps on
 * it go to the click callback. Setters store the value, set a dirty bit and request a rebind.
 * executeBindings then takes and clears the bits, updates the text and attaches the click listener
 * on a full rebind. Neither variable is observed, so edits inside a SisterBank appear only after
 * setItemBean is called again, and the click handler reads both fields at tap time.
 */
package com.landalin.me.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landalin.me.BR;
import com.landalin.me.generated.callback.OnClickListener;

public class ItemLayoutChoiceSisterBankBindingImpl extends ItemLayoutChoiceSisterBankBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout itemLayout;
    @NonNull
    private final TextView itemTextView;
    // listeners
    private OnClickListener mCallback1;
    private long mDirtyFlags = -1L;

    public ItemLayoutChoiceSisterBankBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // There are 2 slots, the root LinearLayout at 0 and its TextView at 1, with no views
        // looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemLayoutChoiceSisterBankBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // There are zero local fields, so no variable is observed for changes.
        super(bindingComponent, root, 0
        );
        this.itemLayout = (LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.itemTextView = (TextView) bindings[1];
        this.itemTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // The bits are 0x1 for the callback, 0x2 for the item and 0x4 for a full rebind. The -1L
        // start value is overwritten here with 0x4, so the first bind sets both the text and the
        // listener.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false.
        if (BR.itemClickCallBack == variableId) {
            setItemClickCallBack((com.landalin.me.ui.bankcard.view.ChoiceSisterBankDialog.ItemClickCallback) variable);
        }
        else if (BR.itemBean == variableId) {
            setItemBean((com.landalin.me.ui.bankcard.model.data.SisterBank) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemClickCallBack(@Nullable com.landalin.me.ui.bankcard.view.ChoiceSisterBankDialog.ItemClickCallback ItemClickCallBack) {
        // Setting only the callback updates no view, because 0x1 & 0x6 and 0x1 & 0x4 are both 0.
        // The click handler fetches the callback on each tap instead.
        this.mItemClickCallBack = ItemClickCallBack;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemClickCallBack);
        super.requestRebind();
    }
    public void setItemBean(@Nullable com.landalin.me.ui.bankcard.model.data.SisterBank ItemBean) {
        this.mItemBean = ItemBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no cases this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are cleared under the setters' lock, so a setter racing with binding keeps
            // its bit for the next pass.
            mDirtyFlags = 0;
        }
        com.landalin.me.ui.bankcard.view.ChoiceSisterBankDialog.ItemClickCallback itemClickCallBack = mItemClickCallBack;
        java.lang.String itemBeanFMC = null;
        com.landalin.me.ui.bankcard.model.data.SisterBank itemBean = mItemBean;

        boolean itemBeanJavaLangObjectNull = false;



        itemBeanJavaLangObjectNull = (itemBean) != (null);
        // Example: setItemBean(bank) leaves the flags at 0x2. Since 0x2 & 0x6 = 2 the F_MC value
        // is read, while 0x2 & 0x4 = 0 leaves the listener in place. A null item leaves the text
        // null and cleared.
        if ((dirtyFlags & 0x6L) != 0 && itemBeanJavaLangObjectNull) {




            itemBeanFMC = itemBean.getF_MC();
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached only on a full rebind, once after construction or after
            // invalidateAll.
            this.itemLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTextView, itemBeanFMC);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemClickCallBack != null
        boolean itemClickCallBackJavaLangObjectNull = false;
        // itemClickCallBack
        com.landalin.me.ui.bankcard.view.ChoiceSisterBankDialog.ItemClickCallback itemClickCallBack = mItemClickCallBack;
        // itemBean
        com.landalin.me.ui.bankcard.model.data.SisterBank itemBean = mItemBean;



        itemClickCallBackJavaLangObjectNull = (itemClickCallBack) != (null);
        // Without a callback the tap is dropped. The item is passed as it stands at tap time,
        // possibly null, and sourceId is not consulted.
        if (itemClickCallBackJavaLangObjectNull) {


            itemClickCallBack.onItemClick(itemBean);
        }
    }

    /* flag mapping
        flag 0 (0x1L): itemClickCallBack
        flag 1 (0x2L): itemBean
        flag 2 (0x4L): null
    flag mapping end*/
}
