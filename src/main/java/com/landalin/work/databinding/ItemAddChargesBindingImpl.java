/*
 * Binds one charge row to a ChargesResponse in both directions: F_MC fills a label, JE fills the
 * amount field, and text typed into that field is written back to JE. The bean is registered as
 * observable field 0, so its change notifications and setItemBean both set flag 0 in a
 * synchronized dirty word. invalidateAll sets flag 1. executeBindings snapshots and clears the
 * word, pushes the bean's text when either flag is set, and installs the text watcher only on flag
 * 1.
 */
package com.landalin.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landalin.work.BR;
import com.landalin.work.R;

public class ItemAddChargesBindingImpl extends ItemAddChargesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_showfy, 1);
        // Only the container and the delete icon are looked up by id. The root, label and amount
        // field are tagged bound views in slots 0, 2 and 3.
        sViewsWithIds.put(R.id.iv_add_charges_delete, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Two-way path for the amount: typing writes back into itemBean.JE.
     */
    private androidx.databinding.InverseBindingListener etAddChargesCostandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of itemBean.JE
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAddChargesCost);
            com.landalin.work.response.meet.ChargesResponse itemBean = mItemBean;
            if (itemBean != null) {
                // Writes only when a bean is set; with none, the typed text stays in the field and
                // is stored nowhere else.
                itemBean.setJE(callbackArg_0);
            }
        }
    };
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemAddChargesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAddChargesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable-field slot, which setItemBean fills with the bean at index
        // 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.etAddChargesCost.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.itemBean == variableId) {
            setItemBean((com.landalin.work.response.meet.ChargesResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemBean(@Nullable com.landalin.work.response.meet.ChargesResponse ItemBean) {
        // Runs before the field is assigned, so the previous bean is unregistered and stops
        // dirtying this row; a null bean just removes the registration.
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
        // Only a whole-object change (BR._all) dirties the row. A notification for a single
        // property returns false and triggers no rebind.
        if (localFieldId == 0 && fieldId == BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landalin.work.response.meet.ChargesResponse itemBean = mItemBean;
        // For example, a bean change notification leaves 0x1, and 0x1 & 0x3 is non-zero, so both
        // texts are refreshed from the bean.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            if (itemBean != null) {
                // read itemBean.F_MC, itemBean.JE
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemBean.getF_MC());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddChargesCost, itemBean.getJE());
            }
        }
        // Flag 1 comes only from invalidateAll. The watcher is therefore attached on the first
        // pass and not added again when only the bean changes, since 0x1 & 0x2 is zero.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddChargesCost, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAddChargesCostandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemBean
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
