/*
 * Binds a ZZJGHandoffSearchItemBean to a search-result row. The subtitle goes straight into
 * tvSubTitle, while the title, the searchKey and a fixed int are passed to
 * ViewAdapterKt.textSearchShow for tvTitle. setItemBean and invalidateAll set dirty bits under the
 * object's lock and request a rebind. executeBindings snapshots and clears those bits, then
 * redraws both views whenever bit 0x1 or 0x2 is set.
 */
package com.landalin.module_travelmanage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landalin.module_travelmanage.BR;
import com.landalin.module_travelmanage.bean.ZZJGHandoffSearchItemBean;

public class ItemLayoutZzjgHandoffDialogSearchListBindingImpl extends ItemLayoutZzjgHandoffDialogSearchListBinding  {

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

    public ItemLayoutZzjgHandoffDialogSearchListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, tvTitle at 1 and tvSubTitle at 2, matching the super call
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLayoutZzjgHandoffDialogSearchListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] fills the tvSubTitle parameter and bindings[1] fills tvTitle, following the
        // base constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resetting to 0x2 makes the next pass redraw both views even if no item was ever
                // set.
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
        // Any id other than BR.itemBean returns false, and a wrong value type fails the cast.
        if (BR.itemBean == variableId) {
            setItemBean((ZZJGHandoffSearchItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemBean(@Nullable ZZJGHandoffSearchItemBean ItemBean) {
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
        java.lang.String itemBeanSearchKey = null;
        java.lang.String itemBeanSubTitle = null;
        java.lang.String itemBeanTitle = null;

        // Taking and zeroing the mask together means a setItemBean call during the pass queues a
        // new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landalin.module_travelmanage.bean.ZZJGHandoffSearchItemBean itemBean = mItemBean;
        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves title, subTitle and searchKey null, and those nulls are
                // passed on to both views.
                if (itemBean != null) {
                    // read itemBean.searchKey
                    itemBeanSearchKey = itemBean.getSearchKey();
                    // read itemBean.subTitle
                    itemBeanSubTitle = itemBean.getSubTitle();
                    // read itemBean.title
                    itemBeanTitle = itemBean.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, itemBeanSubTitle);
            // searchKey travels alongside the title, so textSearchShow receives both together with
            // the fixed int.
            com.landalin.basecode.binding.textview.ViewAdapterKt.textSearchShow(this.tvTitle, itemBeanTitle, itemBeanSearchKey, -16748034);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemBean
        flag 1 (0x2L): null
    flag mapping end*/
}
