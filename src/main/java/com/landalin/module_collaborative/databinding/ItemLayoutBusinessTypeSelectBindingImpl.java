/*
 * Binds one row of a business type list. It shows the bean's name in tvData, shows an ImageView
 * only when the bean is selected, and turns a click on the root into a callback carrying the row
 * position. Setters store a value, raise a dirty bit and schedule a rebind. executeBindings then
 * takes the bits under the lock, reads the bean once and updates only the views those bits affect.
 * The click path reads viewHolder and itemOptCallback when the click happens, so changing either
 * needs no view update.
 */
package com.landalin.module_collaborative.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landalin.module_collaborative.BR;
import com.landalin.module_collaborative.R;

public class ItemLayoutBusinessTypeSelectBindingImpl extends ItemLayoutBusinessTypeSelectBinding implements com.landalin.module_collaborative.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only bottom_divider is mapped by id. mapBindings fills slots 1 and 2 (tvData and the
        // ImageView) without an id entry, and slot 0 is the root.
        sViewsWithIds.put(R.id.bottom_divider, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * One listener instance per binding. It is set on the root during a full refresh and forwards
     * clicks to _internalCallbackOnClick with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ItemLayoutBusinessTypeSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, tvData, the ImageView and bottom_divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemLayoutBusinessTypeSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvData.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first executeBindings can attach it.
        mCallback4 = new com.landalin.module_collaborative.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. It also satisfies the 0x9 mask, so both the
                // listener and the bean-driven views are rebound.
                mDirtyFlags = 0x8L;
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
        // Dispatches on the three variable ids. Any other id leaves state unchanged and returns
        // false.
        if (BR.selectBean == variableId) {
            setSelectBean((com.landalin.module_collaborative.bean.BusinessTypeSelectBean) variable);
        }
        else if (BR.viewHolder == variableId) {
            setViewHolder((androidx.recyclerview.widget.RecyclerView.ViewHolder) variable);
        }
        else if (BR.itemOptCallback == variableId) {
            setItemOptCallback((com.landalin.module_collaborative.ui.business_type_select.BusinessTypeSelectActivity.ItemClickCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSelectBean(@Nullable com.landalin.module_collaborative.bean.BusinessTypeSelectBean SelectBean) {
        this.mSelectBean = SelectBean;
        synchronized(this) {
            // Bit 0x1 marks the bean, and executeBindings tests it through the 0x9 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selectBean);
        super.requestRebind();
    }
    public void setViewHolder(@Nullable androidx.recyclerview.widget.RecyclerView.ViewHolder ViewHolder) {
        this.mViewHolder = ViewHolder;
        synchronized(this) {
            // Bit 0x2 is not tested in executeBindings, because the holder is read only when a
            // click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewHolder);
        super.requestRebind();
    }
    public void setItemOptCallback(@Nullable com.landalin.module_collaborative.ui.business_type_select.BusinessTypeSelectActivity.ItemClickCallback ItemOptCallback) {
        this.mItemOptCallback = ItemOptCallback;
        synchronized(this) {
            // Like bit 0x2, this bit drives no view update; the callback is read at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemOptCallback);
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
            // Copying and clearing under the lock means a setter running during this pass adds its
            // bit to the new flags and gets another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landalin.module_collaborative.bean.BusinessTypeSelectBean selectBean = mSelectBean;
        androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder = mViewHolder;
        java.lang.String selectBeanNameJavaLangString = null;
        com.landalin.module_collaborative.ui.business_type_select.BusinessTypeSelectActivity.ItemClickCallback itemOptCallback = mItemOptCallback;
        int selectBeanIsSelectViewVISIBLEViewGONE = 0;
        boolean selectBeanIsSelect = false;

        if ((dirtyFlags & 0x9L) != 0) {



                // With a null bean the defaults remain: not selected and a null name. The
                // ImageView therefore becomes GONE and the text is set to null.
                if (selectBean != null) {
                    // read selectBean.isSelect
                    selectBeanIsSelect = selectBean.isSelect();
                    // read selectBean.name
                    selectBeanNameJavaLangString = selectBean.getName();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(selectBeanIsSelect) {
                        // Bits 0x20 and 0x10 record which branch was taken, on the local copy
                        // only; no later test reads them.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read selectBean.isSelect() ? View.VISIBLE : View.GONE
                selectBeanIsSelectViewVISIBLEViewGONE = ((selectBeanIsSelect) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only the full-refresh bit reattaches the listener, since the same instance serves every
        // later click.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback4);
        }
        // Runs for a changed bean or a full refresh. For example, setSelectBean alone yields flags
        // 0x1, so this block runs and the listener block does not.
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView2.setVisibility(selectBeanIsSelectViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvData, selectBeanNameJavaLangString);
        }
    }
    /**
     * sourceId is not consulted, since this binding creates a single listener.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewHolder
        androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder = mViewHolder;
        // itemOptCallback != null
        boolean itemOptCallbackJavaLangObjectNull = false;
        // itemOptCallback
        com.landalin.module_collaborative.ui.business_type_select.BusinessTypeSelectActivity.ItemClickCallback itemOptCallback = mItemOptCallback;
        // viewHolder != null
        boolean viewHolderJavaLangObjectNull = false;



        itemOptCallbackJavaLangObjectNull = (itemOptCallback) != (null);
        // A click does nothing until both the callback and the holder are set.
        if (itemOptCallbackJavaLangObjectNull) {


            viewHolderJavaLangObjectNull = (viewHolder) != (null);
            if (viewHolderJavaLangObjectNull) {




                // getLayoutPosition gives the holder's position as of the latest layout pass, for
                // example 2 for the third row.
                itemOptCallback.onItemClick(viewHolder.getLayoutPosition());
            }
        }
    }
    /**
     * Starts with all bits set, so hasPendingBindings is true until the first pass clears it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectBean
        flag 1 (0x2L): viewHolder
        flag 2 (0x4L): itemOptCallback
        flag 3 (0x8L): null
        flag 4 (0x10L): selectBean.isSelect() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): selectBean.isSelect() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
