/*
 * Fills a dynamic menu item with a MainConfigResponse's icon and title, and passes clicks on the
 * item to an ItemOptCallBack. Setting either variable marks a dirty flag and requests a rebind.
 * executeBindings reloads the icon and title when the bean changed or on a full refresh, and
 * attaches the click listener only on a full refresh. At click time the current option and bean
 * are read from the fields, so replacing them needs no rebind.
 */
package com.landalin.fsmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemLayoutMenuDynamicBindingImpl extends ItemLayoutMenuDynamicBinding implements com.landalin.fsmobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view is found by its binding tag rather than by id, so no id table is needed;
        // mapBindings gets 3 slots for the three bound views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public ItemLayoutMenuDynamicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLayoutMenuDynamicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.ivMineItemHead.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.landalin.fsmobile.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone matches both masks in executeBindings, so the first pass after
                // construction loads the icon, the title and the listener.
                mDirtyFlags = 0x4L;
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
        // Accepts 58 for the click option and 55 for the bean, the ids the setters report; any
        // other id returns false.
        if (58 == variableId) {
            setItemClickOpt((com.landalin.fsmobile.utils.ItemOptCallBack) variable);
        }
        else if (55 == variableId) {
            setItemBean((com.landalin.baselibs.base.MainConfigResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemClickOpt(@Nullable com.landalin.fsmobile.utils.ItemOptCallBack ItemClickOpt) {
        // Flag 0x1 lies outside the 0x6 and 0x4 masks, so no view is redrawn for a new option;
        // clicks read the field directly.
        this.mItemClickOpt = ItemClickOpt;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setItemBean(@Nullable com.landalin.baselibs.base.MainConfigResponse ItemBean) {
        this.mItemBean = ItemBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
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
            mDirtyFlags = 0;
        }
        java.lang.String itemBeanTitle = null;
        // Stays 0 when the bean is null, and that 0 is still handed to loadImage.
        int itemBeanIcon = 0;
        com.landalin.fsmobile.utils.ItemOptCallBack itemClickOpt = mItemClickOpt;
        com.landalin.baselibs.base.MainConfigResponse itemBean = mItemBean;

        // Example: setItemBean sets 0x2. Then 0x2 & 0x6 is nonzero, so the title and icon are read
        // and written, while 0x2 & 0x4 is 0, so the listener is kept.
        if ((dirtyFlags & 0x6L) != 0) {


            if (itemBean != null) {
                // read itemBean.title
                itemBeanTitle = itemBean.getTitle();
                // read itemBean.icon
                itemBeanIcon = itemBean.getIcon();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.landalin.basecode.binding.view.ViewAdapter.loadImage(this.ivMineItemHead, itemBeanIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemBeanTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback6);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // itemClickOpt
        com.landalin.fsmobile.utils.ItemOptCallBack itemClickOpt = mItemClickOpt;
        // itemClickOpt != null
        boolean itemClickOptJavaLangObjectNull = false;
        // itemBean
        com.landalin.baselibs.base.MainConfigResponse itemBean = mItemBean;



        // Without an option the click is dropped; with one, click receives the current bean, which
        // may be null.
        itemClickOptJavaLangObjectNull = (itemClickOpt) != (null);
        if (itemClickOptJavaLangObjectNull) {


            itemClickOpt.click(itemBean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemClickOpt
        flag 1 (0x2L): itemBean
        flag 2 (0x4L): null
    flag mapping end*/
}
