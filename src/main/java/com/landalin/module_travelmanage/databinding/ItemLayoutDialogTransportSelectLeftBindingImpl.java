/*
 * Binds one list row from a TransportSelectLeftItemBean: the bean's name and text color go to a
 * TextView, and its background color becomes the background of the enclosing LinearLayout. Neither
 * view has an id, so sViewsWithIds stays empty and mapBindings finds both views by tag, placing
 * them in slots 0 and 1. setItemBean or setVariable stores the bean, sets dirty bit 0x1 and
 * requests a rebind. executeBindings then takes and clears the bits, reads the bean once and
 * writes all three values.
 */
package com.landalin.module_travelmanage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landalin.module_travelmanage.BR;
import com.landalin.module_travelmanage.R;

public class ItemLayoutDialogTransportSelectLeftBindingImpl extends ItemLayoutDialogTransportSelectLeftBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemLayoutDialogTransportSelectLeftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root LinearLayout at index 0 and the untagged-id TextView at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemLayoutDialogTransportSelectLeftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views are passed to the parent class because none have ids. The 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Both views were located by their tags during mapping. Clearing the tags removes that
        // marker from them.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind flag. Assigning it overwrites the initial all-ones value,
                // so only defined bits remain pending.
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
        // Only itemBean is accepted. Any other id returns false and leaves the row unchanged.
        if (BR.itemBean == variableId) {
            setItemBean((com.landalin.module_travelmanage.bean.TransportSelectLeftItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemBean(@Nullable com.landalin.module_travelmanage.bean.TransportSelectLeftItemBean ItemBean) {
        this.mItemBean = ItemBean;
        synchronized(this) {
            // Bit 0x1 records that the bean changed. OR keeps a pending full rebind intact.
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
            // The snapshot and clear happen under the same lock the setters use, so no bit set
            // concurrently is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landalin.module_travelmanage.bean.TransportSelectLeftItemBean itemBean = mItemBean;
        java.lang.String itemBeanName = null;
        // Both colors default to 0. With a null bean, color 0, a fully transparent ARGB value,
        // goes to the text and, through convertColorToDrawable, to the background.
        int itemBeanTextColor = 0;
        int itemBeanBackgroundColor = 0;

        // The mask 0x3 is true for a bean change (0x1) or a full rebind (0x2), so either one
        // refreshes all three views.
        if ((dirtyFlags & 0x3L) != 0) {

                if (itemBean != null) {
                    // read itemBean.name
                    itemBeanName = itemBean.getName();
                    // read itemBean.textColor
                    itemBeanTextColor = itemBean.getTextColor();
                    // read itemBean.backgroundColor
                    itemBeanBackgroundColor = itemBean.getBackgroundColor();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(itemBeanBackgroundColor));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemBeanName);
            // The int is passed straight to setTextColor, so getTextColor must return a packed
            // ARGB color, not a color resource id.
            this.mboundView1.setTextColor(itemBeanTextColor);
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
