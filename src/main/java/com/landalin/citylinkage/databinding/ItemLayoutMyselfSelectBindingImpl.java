/*
 * Concrete binding for the list row. It finds the root LinearLayout, an ImageView and tvName by
 * their binding tags, places them in a 3-slot array, and turns the SelectItemBean into view state.
 * setSelectItemBean marks bit 0x1 and invalidateAll marks bit 0x2. Either bit makes
 * executeBindings, run later through requestRebind, read isSelect and getName from the bean and
 * apply them. A selected item shows the image and a bold name; an unselected or null item hides
 * the image and uses the default typeface.
 */
package com.landalin.citylinkage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemLayoutMyselfSelectBindingImpl extends ItemLayoutMyselfSelectBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are found by id: all three are located by the binding tags the layout gives them,
     * and the constructor then clears those tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ItemLayoutMyselfSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the ImageView at 1 and tvName at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLayoutMyselfSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 alone and drops any earlier bits, which still forces a full pass
                // because executeBindings tests both 0x1 and 0x2.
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
        // Only BR.selectItemBean, id 112, is accepted; any other id returns false and leaves the
        // binding unchanged, and a value that is not a SelectItemBean fails the cast.
        if (com.landalin.citylinkage.BR.selectItemBean == variableId) {
            setSelectItemBean((com.landalin.citylinkage.bean.SelectItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSelectItemBean(@Nullable com.landalin.citylinkage.bean.SelectItemBean SelectItemBean) {
        this.mSelectItemBean = SelectItemBean;
        synchronized(this) {
            // Holds the lock because executeBindings reads and clears the flags under the same
            // lock.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that selectItemBean changed, then schedules
        // executeBindings instead of updating the views at once.
        notifyPropertyChanged(com.landalin.citylinkage.BR.selectItemBean);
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
            // Copies and clears the flags under the lock, so a bean set while the views are being
            // updated marks a new pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landalin.citylinkage.bean.SelectItemBean selectItemBean = mSelectItemBean;
        java.lang.String selectItemBeanName = null;
        int tvNameVISIBLEGONE = 0;
        android.graphics.Typeface tvNameTypeface = null;
        // Defaults for a null bean: not selected and no name.
        boolean selectItemBeanIsSelect = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, the row ends up with the image GONE, null text and
                // Typeface.DEFAULT.
                if (selectItemBean != null) {
                    // read selectItemBean.isSelect
                    selectItemBeanIsSelect = selectItemBean.isSelect();
                    // read selectItemBean.name
                    selectItemBeanName = selectItemBean.getName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(selectItemBeanIsSelect) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read selectItemBean.isSelect ? View.VISIBLE : View.GONE
                tvNameVISIBLEGONE = ((selectItemBeanIsSelect) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read selectItemBean.isSelect ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT
                tvNameTypeface = ((selectItemBeanIsSelect) ? (android.graphics.Typeface.DEFAULT_BOLD) : (android.graphics.Typeface.DEFAULT));
        }
        // For example, a bean with isSelect true and name "A" makes the image VISIBLE and shows
        // "A" in bold. Flipping isSelect inside the same bean only shows after setSelectItemBean
        // or invalidateAll is called again, because onFieldChange watches no fields.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setVisibility(tvNameVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, selectItemBeanName);
            // The chosen typeface is handed to the textStyle binding adapter in BindingAdaptersKt.
            com.landalin.citylinkage.BindingAdaptersKt.textStyle(this.tvName, tvNameTypeface);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectItemBean
        flag 1 (0x2L): null
        flag 2 (0x4L): selectItemBean.isSelect ? View.VISIBLE : View.GONE
        flag 3 (0x8L): selectItemBean.isSelect ? View.VISIBLE : View.GONE
        flag 4 (0x10L): selectItemBean.isSelect ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT
        flag 5 (0x20L): selectItemBean.isSelect ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT
    flag mapping end*/
}
