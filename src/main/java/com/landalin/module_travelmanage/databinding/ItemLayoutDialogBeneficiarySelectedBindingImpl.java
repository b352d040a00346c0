/*
 * Binds a selected-beneficiary row: the avatar, money and person name come from a
 * LoanApplyItemBean. An item-click callback and a RecyclerView ViewHolder are also accepted as
 * variables. Each setter sets its own dirty bit, notifies listeners and requests a rebind.
 * executeBindings refreshes the views only when the bean bit or the invalidate-all bit is set.
 */
package com.landalin.module_travelmanage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landalin.module_travelmanage.BR;
import com.landalin.module_travelmanage.R;

public class ItemLayoutDialogBeneficiarySelectedBindingImpl extends ItemLayoutDialogBeneficiarySelectedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The views take slots 1 to 5. The money sign and money tag views are held but receive
        // nothing in executeBindings.
        sViewsWithIds.put(R.id.iv_person_avatar, 1);
        sViewsWithIds.put(R.id.tv_money, 2);
        sViewsWithIds.put(R.id.tv_money_sign, 3);
        sViewsWithIds.put(R.id.tv_money_tag, 4);
        sViewsWithIds.put(R.id.tv_person_name, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemLayoutDialogBeneficiarySelectedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root and five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemLayoutDialogBeneficiarySelectedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the parent constructor: avatar, money, sign, tag, name.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, the invalidate-all bit, above the three variable bits 0x1, 0x2
                // and 0x4.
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
        // The three variable ids are each routed to their typed setter. Any other id returns
        // false.
        if (BR.itemClickOpt == variableId) {
            setItemClickOpt((com.landalin.module_travelmanage.dialog.BeneficiarySelectedDialog.ItemOptCallback) variable);
        }
        else if (BR.itemBean == variableId) {
            setItemBean((com.landalin.module_travelmanage.bean.LoanApplyItemBean) variable);
        }
        else if (BR.viewHolder == variableId) {
            setViewHolder((androidx.recyclerview.widget.RecyclerView.ViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * This sets bit 0x1. executeBindings does not read the callback, so setting it alone changes
     * no view.
     */
    public void setItemClickOpt(@Nullable com.landalin.module_travelmanage.dialog.BeneficiarySelectedDialog.ItemOptCallback ItemClickOpt) {
        this.mItemClickOpt = ItemClickOpt;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemClickOpt);
        super.requestRebind();
    }

    /**
     * This sets bit 0x2, the only variable bit inside the 0xa refresh mask.
     */
    public void setItemBean(@Nullable com.landalin.module_travelmanage.bean.LoanApplyItemBean ItemBean) {
        this.mItemBean = ItemBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemBean);
        super.requestRebind();
    }

    /**
     * This sets bit 0x4. As with the callback, the views are not refreshed by this change alone.
     */
    public void setViewHolder(@Nullable androidx.recyclerview.widget.RecyclerView.ViewHolder ViewHolder) {
        this.mViewHolder = ViewHolder;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewHolder);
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
        // The bean is copied once, so all three getters read the same instance.
        com.landalin.module_travelmanage.bean.LoanApplyItemBean itemBean = mItemBean;
        java.lang.String itemBeanUserAvatarUrl = null;
        java.lang.String itemBeanMoneyNew = null;
        java.lang.String itemBeanPersonName = null;

        // 0xa is 0x2 (bean) plus 0x8 (invalidate-all). For example, setViewHolder alone gives 0x4
        // & 0xa = 0, so this block and the view writes are skipped.
        if ((dirtyFlags & 0xaL) != 0) {

                // A null bean leaves the URL, money and name null, and they are passed on as null.
                if (itemBean != null) {
                    // read itemBean.userAvatarUrl
                    itemBeanUserAvatarUrl = itemBean.getUserAvatarUrl();
                    // read itemBean.moneyNew
                    itemBeanMoneyNew = itemBean.getMoneyNew();
                    // read itemBean.personName
                    itemBeanPersonName = itemBean.getPersonName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            com.landalin.basecode.binding.view.ViewAdapter.setRectangleRoundImage(this.ivPersonAvatar, itemBeanUserAvatarUrl);
            // The avatar above goes through the image adapter. The money and name text use the
            // standard TextView adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, itemBeanMoneyNew);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPersonName, itemBeanPersonName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemClickOpt
        flag 1 (0x2L): itemBean
        flag 2 (0x4L): viewHolder
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
