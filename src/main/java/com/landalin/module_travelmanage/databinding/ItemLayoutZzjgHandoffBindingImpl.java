/*
 * Draws one ZZJGHandoffAdapterItemBean into a row. tvName gets the item's name, text color and a
 * bold flag, and the ImageView's visibility follows hasChild. setItemBean and invalidateAll set
 * dirty bits under the object's lock and request a rebind. executeBindings snapshots and clears
 * those bits, reads the item, and computes bold as isSelect together with child being null. Bits
 * 0x4 and 0x8 live only in that pass's local copy and record which isSelect branch was taken.
 */
package com.landalin.module_travelmanage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landalin.module_travelmanage.BR;
import com.landalin.module_travelmanage.bean.ZZJGHandoffAdapterItemBean;

public class ItemLayoutZzjgHandoffBindingImpl extends ItemLayoutZzjgHandoffBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ItemLayoutZzjgHandoffBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, tvName at 1 and the ImageView at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLayoutZzjgHandoffBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The ImageView is kept here because the base class does not expose it; its visibility is
        // driven by hasChild.
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the mask to 0x2, which is enough for the 0x3 test to redraw every view.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.itemBean is handled; any other id returns false.
        if (BR.itemBean == variableId) {
            setItemBean((ZZJGHandoffAdapterItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemBean(@Nullable ZZJGHandoffAdapterItemBean ItemBean) {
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
        // These defaults are used when the item is null: color 0, hasChild false, name null and
        // bold false.
        int itemBeanTextColor = 0;
        boolean itemBeanHasChild = false;
        java.lang.String itemBeanName = null;
        boolean itemBeanIsSelect = false;
        boolean javaLangBooleanGetItemBeanIsSelect = false;
        boolean boolItemBeanChild = false;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landalin.module_travelmanage.bean.ZZJGHandoffAdapterItemBean itemBean = mItemBean;
        if ((dirtyFlags & 0x3L) != 0) {

                if (itemBean != null) {
                    // read itemBean.textColor
                    itemBeanTextColor = itemBean.getTextColor();
                    // read itemBean.hasChild
                    itemBeanHasChild = itemBean.getHasChild();
                    // read itemBean.name
                    itemBeanName = itemBean.getName();
                    // read itemBean.isSelect
                    itemBeanIsSelect = itemBean.isSelect();
                }


                // Records the isSelect branch in the local mask: 0x8 when selected, 0x4 otherwise.
                if ((dirtyFlags & 0x3L) != 0) {
                    if (itemBeanIsSelect) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
        }
        // getChild is read only for a selected item; an unselected one never has its child
        // touched.
        if ((dirtyFlags & 0x8L) != 0) {

                // read (itemBean.child) == (null)
                boolItemBeanChild = ((itemBean != null ? itemBean.getChild() : null) == null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // read (itemBean.isSelect) ? ((itemBean.child) == (null)) : (false)
                javaLangBooleanGetItemBeanIsSelect = ((itemBeanIsSelect) ? boolItemBeanChild : (false));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.landalin.basecode.binding.view.ViewAdapter.xmlIsVisible(this.mboundView2, itemBeanHasChild);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemBeanName);
            // With a null item this sets color 0.
            this.tvName.setTextColor(itemBeanTextColor);
            com.landalin.basecode.binding.textview.ViewAdapterKt.setTextBold(this.tvName, javaLangBooleanGetItemBeanIsSelect, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemBean
        flag 1 (0x2L): null
        flag 2 (0x4L): !itemBean.isSelect
        flag 3 (0x8L): itemBean.isSelect
    flag mapping end*/
}
