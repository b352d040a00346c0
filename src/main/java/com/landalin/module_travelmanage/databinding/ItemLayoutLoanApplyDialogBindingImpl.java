/*
 * Binds a loan-application card: it shows the bank icon and name, person info, the entered amount
 * and a petty-cash check icon from a LoanApplyItemBean. Setters mark itemData 0x1, viewHolder 0x2
 * and itemOptCallback 0x4, then request a rebind. executeBindings redraws views only when the item
 * changes or on a full refresh (0x8). The ViewHolder and callback never drive a view update; the
 * click handler reads their current values when a tap arrives. Taps on the petty-cash icon pass
 * through mCallback47, which calls _internalCallbackOnClick.
 */
package com.landalin.module_travelmanage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landalin.module_travelmanage.BR;
import com.landalin.module_travelmanage.R;

public class ItemLayoutLoanApplyDialogBindingImpl extends ItemLayoutLoanApplyDialogBinding implements com.landalin.module_travelmanage.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * iv_bank_bg, iv_loan_money_edit and iv_delete have ids but no expressions; mapBindings places
     * them at slots 6, 7 and 8.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bank_bg, 6);
        sViewsWithIds.put(R.id.iv_loan_money_edit, 7);
        sViewsWithIds.put(R.id.iv_delete, 8);
    }
    /**
     * The root CardView is kept here because the superclass takes no field for it.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * A single listener, created once in the constructor and attached only to the petty-cash icon.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback47;

    /**
     * Nine slots: 0 is the root, 1 to 5 are views with bound expressions, and 6 to 8 are views
     * that carry only an id.
     */
    public ItemLayoutLoanApplyDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemLayoutLoanApplyDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to find the views with bound expressions.
        this.editLoanMoney.setTag(null);
        this.ivBankIcon.setTag(null);
        this.ivCheckPettyCash.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBankName.setTag(null);
        this.tvPersonInfo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new com.landalin.module_travelmanage.generated.callback.OnClickListener(this, 1);
        // Schedules the first full refresh (0x8). That pass is the only one that attaches
        // mCallback47 to the petty-cash icon.
        invalidateAll();
    }

    /**
     * Assigns 0x8 directly. Both masks tested in executeBindings (0x9 and 0x8) include that bit,
     * so nothing is skipped.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit set by a setter or invalidateAll has not yet been consumed.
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

    /**
     * Dispatches a value by its BR id. Unknown ids return false, and a value of the wrong type
     * fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.itemData == variableId) {
            setItemData((com.landalin.module_travelmanage.bean.LoanApplyItemBean) variable);
        }
        else if (BR.viewHolder == variableId) {
            setViewHolder((androidx.recyclerview.widget.RecyclerView.ViewHolder) variable);
        }
        else if (BR.itemOptCallback == variableId) {
            setItemOptCallback((com.landalin.module_travelmanage.bind_adapters.LoanApplyViewAdapters.LoanApplyOptCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item, marks bit 0x1, notifies observers and requests a rebind. This is the only
     * setter whose bit leads to view updates.
     */
    @Override
    public void setItemData(@Nullable com.landalin.module_travelmanage.bean.LoanApplyItemBean ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }
    /**
     * No mask in executeBindings contains 0x2, so this rebind changes no view. The click handler
     * picks up the new holder directly.
     */
    @Override
    public void setViewHolder(@Nullable androidx.recyclerview.widget.RecyclerView.ViewHolder ViewHolder) {
        this.mViewHolder = ViewHolder;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewHolder);
        super.requestRebind();
    }
    /**
     * As with the holder, bit 0x4 feeds no view update. The callback is read only when a tap
     * occurs.
     */
    @Override
    public void setItemOptCallback(@Nullable com.landalin.module_travelmanage.bind_adapters.LoanApplyViewAdapters.LoanApplyOptCallback ItemOptCallback) {
        this.mItemOptCallback = ItemOptCallback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemOptCallback);
        super.requestRebind();
    }

    /**
     * The superclass is given a local field count of 0, so there is never an observable field to
     * react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter running during the pass marks a
        // bit for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landalin.module_travelmanage.bean.LoanApplyItemBean itemData = mItemData;
        androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder = mViewHolder;
        com.landalin.module_travelmanage.bind_adapters.LoanApplyViewAdapters.LoanApplyOptCallback itemOptCallback = mItemOptCallback;
        boolean itemDataIsCheckPettyCash = false;
        android.graphics.drawable.Drawable ivCheckPettyCashAndroidxAppCompatResourcesGetDrawableIvCheckPettyCashContextItemDataIsCheckPettyCashIcVectorCheckPettyCashIcVectorUncheckPettyCash = null;
        java.lang.String itemDataBankName = null;
        boolean itemDataIsOpenEdit1 = false;

        // Runs for an item change (0x1) or a full refresh (0x8).
        if ((dirtyFlags & 0x9L) != 0) {

                // With a null item, openEdit and checkPettyCash stay false and the bank name stays
                // null.
                if (itemData != null) {
                    // read itemData.isOpenEdit()
                    itemDataIsOpenEdit1 = itemData.isOpenEdit();
                    // read itemData.isCheckPettyCash()
                    itemDataIsCheckPettyCash = itemData.isCheckPettyCash();
                    // read itemData.getBankName()
                    itemDataBankName = itemData.getBankName();
                }
                // Bits 0x20 and 0x10 record which drawable branch was taken.
                if(itemDataIsCheckPettyCash) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }

                // read AppCompatResources.getDrawable(ivCheckPettyCash.getContext(), itemData.isCheckPettyCash() ? R.drawable.ic_vector_check_petty_cash : R.drawable.ic_vector_uncheck_petty_cash)
                ivCheckPettyCashAndroidxAppCompatResourcesGetDrawableIvCheckPettyCashContextItemDataIsCheckPettyCashIcVectorCheckPettyCashIcVectorUncheckPettyCash = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivCheckPettyCash.getContext(), ((itemDataIsCheckPettyCash) ? (R.drawable.ic_vector_check_petty_cash) : (R.drawable.ic_vector_uncheck_petty_cash)));
        }
        // Applies all item-derived state together. The adapter helpers receive the item even when
        // it is null.
        if ((dirtyFlags & 0x9L) != 0) {

            com.landalin.module_travelmanage.bind_adapters.LoanApplyViewAdapters.bindInputMoney(this.editLoanMoney, itemData);
            // When openEdit is false, both the amount field and the petty-cash icon are disabled,
            // and a disabled view does not fire its click listener.
            this.editLoanMoney.setEnabled(itemDataIsOpenEdit1);
            com.landalin.module_travelmanage.bind_adapters.LoanApplyViewAdapters.bindLoanApplyBankCardType(this.ivBankIcon, itemData, this.ivBankBg);
            this.ivCheckPettyCash.setEnabled(itemDataIsOpenEdit1);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCheckPettyCash, ivCheckPettyCashAndroidxAppCompatResourcesGetDrawableIvCheckPettyCashContextItemDataIsCheckPettyCashIcVectorCheckPettyCashIcVectorUncheckPettyCash);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBankName, itemDataBankName);
            com.landalin.module_travelmanage.bind_adapters.LoanApplyViewAdapters.bindPersonBankCardInfo(this.tvPersonInfo, itemData);
        }
        // Attaches the listener only on a full refresh. It reads the current variables at tap
        // time, so later variable changes never require reattaching it.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivCheckPettyCash.setOnClickListener(mCallback47);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewHolder
        androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder = mViewHolder;
        // itemOptCallback != null
        boolean itemOptCallbackJavaLangObjectNull = false;
        // viewHolder != null
        boolean viewHolderJavaLangObjectNull = false;
        // itemOptCallback
        com.landalin.module_travelmanage.bind_adapters.LoanApplyViewAdapters.LoanApplyOptCallback itemOptCallback = mItemOptCallback;



        // sourceId is not checked because mCallback47 (id 1) is the only listener routed here. The
        // fields are copied to locals first so that both null checks and the call use the same
        // values.
        itemOptCallbackJavaLangObjectNull = (itemOptCallback) != (null);
        if (itemOptCallbackJavaLangObjectNull) {




            // If either the callback or the holder is missing, the tap is dropped without effect.
            viewHolderJavaLangObjectNull = (viewHolder) != (null);
            if (viewHolderJavaLangObjectNull) {


                // Passes the holder's current adapter position, which is -1 (NO_POSITION) if the
                // row is no longer bound.
                itemOptCallback.onClickSelectPettyCash(viewHolder.getAdapterPosition());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): viewHolder
        flag 2 (0x4L): itemOptCallback
        flag 3 (0x8L): null
        flag 4 (0x10L): itemData.isCheckPettyCash() ? @drawable/ic_vector_check_petty_cash : @drawable/ic_vector_uncheck_petty_cash
        flag 5 (0x20L): itemData.isCheckPettyCash() ? @drawable/ic_vector_check_petty_cash : @drawable/ic_vector_uncheck_petty_cash
    flag mapping end*/
}
