/*
 * Fills tvVersionName from the bean's getRversion and tvVersionTime from its getUpdatetime
 * whenever the bean is replaced or the binding is fully invalidated. setItemBean stores the bean,
 * sets bit 0x1 and schedules a pass; executeBindings takes and clears the flags under the lock and
 * writes both texts. Changes made inside the same bean object are not observed, so a caller must
 * call setItemBean again to show them.
 */
package com.landalin.fsmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landalin.fsmobile.BR;

public class ItemLayoutVersionBindingImpl extends ItemLayoutVersionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemLayoutVersionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the LinearLayout root at 0 and the two TextViews at 1 and 2, all found by
        // their binding tags since no id map is given.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLayoutVersionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing the tags after lookup frees the views' tag slots; setRootTag then records this
        // binding on root.
        this.tvVersionName.setTag(null);
        this.tvVersionTime.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; the 0x3 mask includes it, so the first pass runs
                // both text writes even if no bean has been set.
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
            setItemBean((com.landalin.fsmobile.responsebean.VersionDataResponse) variable);
        }
        else {
            // Only itemBean is recognised; any other id returns false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemBean(@Nullable com.landalin.fsmobile.responsebean.VersionDataResponse ItemBean) {
        this.mItemBean = ItemBean;
        synchronized(this) {
            // Bit 0x1 alone is enough for both texts, since each is tested against the 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags in one lock means a bean set during the pass gets its
            // own later pass.
            mDirtyFlags = 0;
        }
        com.landalin.fsmobile.responsebean.VersionDataResponse itemBean = mItemBean;
        java.lang.String text0 = null;

        // Example: a bean whose getRversion returns "2.1" puts "2.1" in tvVersionName; a null bean
        // leaves text0 null, and null is what the adapter receives.
        if ((dirtyFlags & 0x3L) != 0) {
                if (itemBean != null) {
                    // read itemBean.getRversion()
                    text0 = itemBean.getRversion();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersionName, text0);
        }
        // The time text repeats the same mask and null test on its own, so each view gets a
        // separate null-safe read of the bean.
        java.lang.String text1 = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (itemBean != null) {
                    // read itemBean.getUpdatetime()
                    text1 = itemBean.getUpdatetime();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersionTime, text1);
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
