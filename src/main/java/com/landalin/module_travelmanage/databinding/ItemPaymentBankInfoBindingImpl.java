/*
 * Binds one payment bank-info row to a PaymentDetailBean held in mItemBean. The row is a
 * LinearLayout with two images, two texts and an amount EditText. Each setter sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * lock, then pushes the bean's drawables and strings into the views. The amount field is bound
 * both ways: a text watcher, installed on the first full bind, copies edits back into the bean.
 * onFieldChange tracks no fields, so new bean values reach the views only when setItemBean is
 * called again.
 */
package com.landalin.module_travelmanage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landalin.module_travelmanage.BR;
import com.landalin.module_travelmanage.R;

public class ItemPaymentBankInfoBindingImpl extends ItemPaymentBankInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts to map.
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is always
        // the root, so the ids take slots 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bank_bg, 1);
        sViewsWithIds.put(R.id.iv_bank_icon, 2);
        sViewsWithIds.put(R.id.tv_bank_name, 3);
        sViewsWithIds.put(R.id.tv_payment_amount, 4);
        sViewsWithIds.put(R.id.tv_user_info, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tvPaymentAmountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of itemBean.F_AMOUNT
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvPaymentAmount);
            // Edits are written back only while a bean is set. With no bean, typed text stays in
            // the view and goes nowhere else.
            com.landalin.module_travelmanage.bean.PaymentDetailBean itemBean = mItemBean;
            if (itemBean != null) {
                itemBean.setF_AMOUNT(textString);
            }
        }
    };

    public ItemPaymentBankInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is one slot for the root plus one for each of the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPaymentBankInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. This matches onFieldChange returning
        // false. The casts must match the slots in sViewsWithIds: slot 4 is the amount EditText.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout left on the root, then setRootTag ties the root view back to
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with just the full-bind bit. For example, a
                // fresh binding has flags 0x4, so the first executeBindings fills every view and
                // also installs the text watcher.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id so the caller can tell the variable is not part of this
        // layout.
        boolean variableSet = true;
        if (BR.itemBean == variableId) {
            setItemBean((com.landalin.module_travelmanage.bean.PaymentDetailBean) variable);
        }
        else if (BR.holder == variableId) {
            setHolder((androidx.recyclerview.widget.RecyclerView.ViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemBean(@Nullable com.landalin.module_travelmanage.bean.PaymentDetailBean ItemBean) {
        this.mItemBean = ItemBean;
        synchronized(this) {
            // The flag is ORed, not assigned, so a pending full bind (0x4) set earlier is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemBean);
        super.requestRebind();
    }

    public void setHolder(@Nullable androidx.recyclerview.widget.RecyclerView.ViewHolder Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.holder);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing inside the bean can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed in one locked step. A setter that runs during the bind
            // therefore leaves a fresh bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landalin.module_travelmanage.bean.PaymentDetailBean itemBean = mItemBean;
        android.graphics.drawable.Drawable itemBeanFormatBankBackgroundIvBankBgContext = null;
        android.graphics.drawable.Drawable itemBeanFormatBankImageIvBankIconContext = null;
        java.lang.String itemBeanFKHYHMC = null;
        java.lang.String itemBeanFAMOUNT = null;
        java.lang.String itemBeanFormatUserInfo = null;

        // 0x5 means either the bean changed (0x1) or a full bind is due (0x4). For example,
        // setItemBean after the first bind gives flags 0x1: 0x1 & 0x5 refreshes the images and
        // texts, while 0x1 & 0x4 is 0, so no second watcher is added.
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null bean every value stays null, so both images and all three texts are
                // cleared.
                if (itemBean != null) {
                    // read itemBean.formatBankBackground(ivBankBg.getContext())
                    itemBeanFormatBankBackgroundIvBankBgContext = itemBean.formatBankBackground(ivBankBg.getContext());
                    // read itemBean.formatBankImage(ivBankIcon.getContext())
                    itemBeanFormatBankImageIvBankIconContext = itemBean.formatBankImage(ivBankIcon.getContext());
                    // read itemBean.F_KHYH_MC
                    itemBeanFKHYHMC = itemBean.getF_KHYH_MC();
                    // read itemBean.F_AMOUNT
                    itemBeanFAMOUNT = itemBean.getF_AMOUNT();
                    // read itemBean.formatUserInfo()
                    itemBeanFormatUserInfo = itemBean.formatUserInfo();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivBankBg, itemBeanFormatBankBackgroundIvBankBgContext);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivBankIcon, itemBeanFormatBankImageIvBankIconContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBankName, itemBeanFKHYHMC);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentAmount, itemBeanFAMOUNT);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserInfo, itemBeanFormatUserInfo);
        }
        // The watcher is attached only on a full bind, so it is installed once per invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPaymentAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvPaymentAmountandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemBean
        flag 1 (0x2L): holder
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
