/*
 * Shows one caption and value pair from a BillInfoContentBean. The caption goes in tvName, the
 * value goes in tvData, and tvName's width is set to as many ems as the bean's valueMaxLength.
 * setItemBean stores the bean, marks bit 0x1 and requests a rebind; executeBindings reads all
 * three fields together and applies them. invalidateAll marks bit 0x2 so that the first pass runs
 * even before a bean is set. Every access to mDirtyFlags is made under the object's lock.
 */
package com.landalin.taskdispose.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landalin.taskdispose.BR;
import com.landalin.taskdispose.R;
import com.landalin.taskdispose.bean.BillInfoContentBean;

public class ItemLayoutDialogLayerPagerDetailed2BindingImpl extends ItemLayoutDialogLayerPagerDetailed2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The Space has no binding expression, so it is found by its id and stored in slot 3.
        sViewsWithIds.put(R.id.spaces, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemLayoutDialogLayerPagerDetailed2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root ConstraintLayout at 0, tvName at 1, tvData at 2 and the Space at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemLayoutDialogLayerPagerDetailed2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Space) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvData.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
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
            setItemBean((com.landalin.taskdispose.bean.BillInfoContentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemBean(@Nullable BillInfoContentBean ItemBean) {
        this.mItemBean = ItemBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags together keeps a setter that runs mid-pass from
            // losing its bit.
            mDirtyFlags = 0;
        }
        // Defaults used when itemBean is null: 0 for the width and null for both texts.
        int itemBeanValueMaxLength = 0;
        java.lang.String itemBeanValue = null;
        com.landalin.taskdispose.bean.BillInfoContentBean itemBean = mItemBean;
        java.lang.String itemBeanCaption = null;

        // Both bits lie in mask 0x3, so either a new bean (0x1) or invalidateAll (0x2) makes the
        // pass reread the bean.
        if ((dirtyFlags & 0x3L) != 0) {



                if (itemBean != null) {
                    // read itemBean.caption
                    itemBeanCaption = itemBean.getCaption();
                    // read itemBean.valueMaxLength
                    itemBeanValueMaxLength = itemBean.getValueMaxLength();
                    // read itemBean.value
                    itemBeanValue = itemBean.getValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvData, itemBeanValue);
            // setEms sets tvName to exactly that many ems wide. With a valueMaxLength of 4 the
            // name is four ems wide; a null bean gives 0.
            this.tvName.setEms(itemBeanValueMaxLength);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemBeanCaption);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemBean
        flag 1 (0x2L): null
    flag mapping end*/
}
