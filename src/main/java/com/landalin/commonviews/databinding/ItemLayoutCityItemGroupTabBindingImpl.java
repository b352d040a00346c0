/*
 * Concrete binding that shows itemBean.name in the group tab layout's TextView. Setting the bean
 * sets dirty bit 0x1 and asks for a rebind. executeBindings then takes and resets the bits under
 * the lock, reads the name when the bean is not null and passes the name, or null, to
 * TextViewBindingAdapter.setText. invalidateAll runs from the constructor, so the text is written
 * once on the first pass even with no bean.
 */
package com.landalin.commonviews.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.landalin.commonviews.BR;
import com.landalin.commonviews.bean.CityItemBean;

/**
 * Root LinearLayout kept as mboundView0; the bound TextView is mboundView1 (tag binding_1), showing
 * itemBean.name.
 */
public class ItemLayoutCityItemGroupTabBindingImpl extends ItemLayoutCityItemGroupTabBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public ItemLayoutCityItemGroupTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 tagged views, the root and the binding_1 TextView, into an array
        // by index. It finds no includes and no id-only views, as both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemLayoutCityItemGroupTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tag was only needed by mapBindings to find this view, so it is reset to null here.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: bit 0x2 on its own already passes the 0x3 test in
                // executeBindings, so the text is rebuilt from whatever bean is current.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a pass is owed; the field starts all ones, so a fresh binding reports
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false so generic callers know this layout has no such variable; a value
        // of the wrong type fails with ClassCastException.
        if (BR.itemBean == variableId) {
            setItemBean((CityItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemBean(@Nullable CityItemBean itemBean) {
        this.mItemBean = itemBean;
        synchronized(this) {
            // Set under the same monitor that executeBindings holds when it swaps the flags to 0,
            // so a concurrent set is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding watches no observable fields (count 0), so no case exists and the result is
        // always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy then zero under the lock: any bit set afterwards starts a new pass instead of being
        // erased by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CityItemBean itemBean = mItemBean;
        java.lang.String itemBeanName = null;

        // Bits 0x1 (bean changed) and 0x2 (invalidateAll) both trigger the read. Example:
        // invalidateAll leaves 0x2, and 0x2 & 0x3 = 2, so the name is read and written. Zero flags
        // skip all work.
        if ((dirtyFlags & 0x3L) != 0) {
                if (itemBean != null) {
                    // read itemBean.name
                    itemBeanName = itemBean.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView1, itemBeanName);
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
