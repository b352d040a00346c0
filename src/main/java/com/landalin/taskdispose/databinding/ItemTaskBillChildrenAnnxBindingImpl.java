/*
 * Binds one attachment row: it shows a file-type icon and the file name from an AffixImageBean and
 * passes taps on the whole row to an ImageOptCallBack. A setter stores its variable, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under the
 * lock and updates only the views that the set bits select. A row tap goes through the generated
 * OnClickListener with source id 1 into _internalCallbackOnClick, which reads the fields at tap
 * time.
 */
package com.landalin.taskdispose.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landalin.taskdispose.BR;

public class ItemTaskBillChildrenAnnxBindingImpl extends ItemTaskBillChildrenAnnxBinding implements com.landalin.taskdispose.generated.callback.OnClickListener.Listener {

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
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener clickCallback;

    public ItemTaskBillChildrenAnnxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a three-entry array: index 0 is the root
        // layout, 1 the icon and 2 the name text, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTaskBillChildrenAnnxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Each view's tag is cleared once the view is held in a field.
        this.ivAnnex.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAnnexName.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new com.landalin.taskdispose.generated.callback.OnClickListener(this, 1);
        // Sets only the all-views bit 0x8, so the first pass attaches the click listener. Because
        // 0x8 is also inside the 0xc mask, that pass writes the icon and name too, using null
        // values when no bean is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone passes both the 0xc and the 0x8 checks in
                // executeBindings, so every view is rebound.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work for any set bit, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a BR id to its typed setter; a value of the wrong type throws ClassCastException
        // at the cast, and an unknown id returns false.
        if (BR.itemClickOpt == variableId) {
            setItemClickOpt((com.landalin.taskdispose.affiximage.ImageOptCallBack) variable);
        }
        else if (BR.itemHolder == variableId) {
            setItemHolder((androidx.recyclerview.widget.RecyclerView.ViewHolder) variable);
        }
        else if (BR.itemBean == variableId) {
            setItemBean((com.landalin.billcommon.http.response.AffixImageBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemClickOpt(@Nullable com.landalin.taskdispose.affiximage.ImageOptCallBack ItemClickOpt) {
        this.mItemClickOpt = ItemClickOpt;
        synchronized(this) {
            // Bit 0x1 lies outside both masks checked in executeBindings, so no view changes; the
            // new callback is read directly at tap time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemClickOpt);
        super.requestRebind();
    }
    public void setItemHolder(@Nullable androidx.recyclerview.widget.RecyclerView.ViewHolder ItemHolder) {
        this.mItemHolder = ItemHolder;
    }
    public void setItemBean(@Nullable com.landalin.billcommon.http.response.AffixImageBean ItemBean) {
        this.mItemBean = ItemBean;
        synchronized(this) {
            // Bit 0x4 lies inside the 0xc mask: flags 0x4 give 0x4 & 0xc = 4, so type and filename
            // are reread, while 0x4 & 0x8 = 0 leaves the listener as it is.
            mDirtyFlags |= 0x4L;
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
            // Copying and clearing the flags in one locked step means a setter running during
            // binding sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.landalin.taskdispose.affiximage.ImageOptCallBack itemClickOpt = mItemClickOpt;
        com.landalin.billcommon.http.response.AffixImageBean itemBean = mItemBean;
        java.lang.String itemBeanFilename = null;
        java.lang.String itemBeanType = null;

        if ((dirtyFlags & 0xcL) != 0) {



                // read itemBean != null
                boolean itemBeanJavaLangObjectNull = false;



                // With a null bean, both type and filename stay null, so the icon adapter gets a
                // null type and the name text is set to null.
                itemBeanJavaLangObjectNull = (itemBean) != (null);
                if (itemBeanJavaLangObjectNull) {




                    itemBeanType = itemBean.getType();
                    itemBeanFilename = itemBean.getFilename();


                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.landalin.basecode.binding.view.ViewAdapter.fileTypeRes(this.ivAnnex, itemBeanType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAnnexName, itemBeanFilename);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on invalidate-all passes; the same listener object stays on the row across
            // later rebinds.
            this.rootLayout.setOnClickListener(clickCallback);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemClickOpt
        com.landalin.taskdispose.affiximage.ImageOptCallBack itemClickOpt = mItemClickOpt;
        // itemClickOpt != null
        boolean itemClickOptJavaLangObjectNull = false;
        // itemBean
        com.landalin.billcommon.http.response.AffixImageBean itemBean = mItemBean;



        // Only the callback is null-checked, so onAnnexClick can receive a null bean.
        itemClickOptJavaLangObjectNull = (itemClickOpt) != (null);
        if (itemClickOptJavaLangObjectNull) {



            itemClickOpt.onAnnexClick(itemBean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemClickOpt
        flag 1 (0x2L): itemHolder
        flag 2 (0x4L): itemBean
        flag 3 (0x8L): null
    flag mapping end*/
}
