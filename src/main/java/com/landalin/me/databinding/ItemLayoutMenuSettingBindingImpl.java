/*
 * Fills the menu-setting row: setItemBean stores the bean and marks it dirty, and executeBindings
 * copies the bean's title into menuTvName. Dirty bits are read and cleared under the object lock,
 * so a change made during a pass is kept for the next one. The bean is not observed, so only a new
 * setItemBean call, or invalidateAll, refreshes the text.
 */
package com.landalin.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.landalin.me.BR;
import com.landalin.me.R;

public class ItemLayoutMenuSettingBindingImpl extends ItemLayoutMenuSettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The arrow has an id but no binding expression, so it is found by id and placed at slot 2
        // rather than located by a layout tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.menuIvArrow, 2);
    }

    public ItemLayoutMenuSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLayoutMenuSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: nothing inside the bean is watched, so onFieldChange never has a
        // change to report.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.itemLayout.setTag(null);
        this.menuTvName.setTag(null);
        setRootTag(root);
        // Sets the initial bit 0x2, which falls inside the 0x3 mask, so the first pass writes the
        // title even if no bean was ever set.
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
            setItemBean((com.landalin.baselibs.base.MainConfigResponse) variable);
        }
        else {
            // Only BR.itemBean is accepted; any other id returns false and leaves the binding
            // unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No updateRegistration call here, so later changes to the same bean object do not refresh the
     * row.
     */
    public void setItemBean(@Nullable com.landalin.baselibs.base.MainConfigResponse ItemBean) {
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
            mDirtyFlags = 0;
        }
        java.lang.String itemBeanTitle = null;
        com.landalin.baselibs.base.MainConfigResponse itemBean = mItemBean;

        // 0x3 covers the bean bit and the initial bit. With a null bean the title stays null, and
        // menuTvName receives null text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (itemBean != null) {
                    // read itemBean.title
                    itemBeanTitle = itemBean.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.menuTvName, itemBeanTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemBean
        flag 1 (0x2L): null
    flag mapping end*/
}
