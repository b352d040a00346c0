/*
 * Binds one filter condition row: from a FilterDetailBean it sets the title text, text color and
 * background, and adds a right arrow when the bean's LB value is "LookMore". A tap calls the
 * FilterChildrenView with the bean and the holder's adapter position. Setters store a value, set a
 * dirty bit and request a rebind. executeBindings takes and clears the bits under the lock and
 * rewrites the title view only when the bean bit or the all-views bit is set. Taps route through
 * the generated OnClickListener with source id 1 into _internalCallbackOnClick, which reads the
 * fields at tap time.
 */
package com.landalin.taskdispose.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landalin.taskdispose.BR;

public class ItemTaskFilterConditionBindingImpl extends ItemTaskFilterConditionBinding implements com.landalin.taskdispose.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @Nullable
    private final android.view.View.OnClickListener clickCallback;

    public ItemTaskFilterConditionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has one bound view, so mapBindings returns a one-entry array whose entry 0 is
        // the title view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemTaskFilterConditionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new com.landalin.taskdispose.generated.callback.OnClickListener(this, 1);
        // Only bit 0x8 is set, so the first pass attaches the listener. If no bean is set yet,
        // that pass also applies null text, a null background, no arrow and text color 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x8 passes both the 0xc and the 0x8 checks.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id; a wrongly typed value throws ClassCastException at the cast, and an
        // unknown id returns false.
        if (BR.holder == variableId) {
            setHolder((androidx.recyclerview.widget.RecyclerView.ViewHolder) variable);
        }
        else if (BR.itemClickOpt == variableId) {
            setItemClickOpt((com.landalin.taskdispose.widget.FilterChildrenView) variable);
        }
        else if (BR.itemBean == variableId) {
            setItemBean((com.landalin.taskdispose.bean.FilterDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHolder(@Nullable androidx.recyclerview.widget.RecyclerView.ViewHolder Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings; the holder is used only for its position
            // at tap time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.holder);
        super.requestRebind();
    }
    public void setItemClickOpt(@Nullable com.landalin.taskdispose.widget.FilterChildrenView ItemClickOpt) {
        this.mItemClickOpt = ItemClickOpt;
        synchronized(this) {
            // Bit 0x2 is likewise never tested; the click target is read when the title is tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemClickOpt);
        super.requestRebind();
    }
    public void setItemBean(@Nullable com.landalin.taskdispose.bean.FilterDetailBean ItemBean) {
        this.mItemBean = ItemBean;
        synchronized(this) {
            // Bit 0x4 falls inside the 0xc mask, so text, color, background and arrow are all
            // recomputed. It lies outside 0x8, so the listener is not reattached.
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
            // The flags are copied and cleared under one lock, so bits set during binding wait for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = mHolder;
        java.lang.String itemBeanFormatMC = null;
        java.lang.String itemBeanLB = null;
        com.landalin.taskdispose.widget.FilterChildrenView itemClickOpt = mItemClickOpt;
        boolean javaLangObjectEqualsItemBeanLBLookMore = false;
        com.landalin.taskdispose.bean.FilterDetailBean itemBean = mItemBean;
        int itemBeanGetTextColorGetRootContext = 0;
        android.graphics.drawable.Drawable tvTitleDrawableRight = null;
        android.graphics.drawable.Drawable itemBeanGetBackgroundGetRootContext = null;

        if ((dirtyFlags & 0xcL) != 0) {



                // read itemBean != null
                boolean itemBeanJavaLangObjectNull = false;



                itemBeanJavaLangObjectNull = (itemBean) != (null);
                if (itemBeanJavaLangObjectNull) {




                    itemBeanLB = itemBean.getLB();
                    // The bean computes the color and background from the root view's context.
                    itemBeanGetTextColorGetRootContext = itemBean.getTextColor(getRoot().getContext());
                    itemBeanGetBackgroundGetRootContext = itemBean.getBackground(getRoot().getContext());
                    itemBeanFormatMC = itemBean.formatMC();


                    // A null LB leaves the flag false. For example, LB "LookMore" gives true and
                    // the icon_arrow drawable, while "lookmore", any other value or null gives a
                    // null right drawable, because equals is exact and case-sensitive.
                    if (itemBeanLB != null) {
                        // read "LookMore".equals(itemBean.LB)
                        javaLangObjectEqualsItemBeanLBLookMore = (itemBeanLB).equals("LookMore");
                    }
                }
            // These bits record which drawable branch this pass chose; they go only into the local
            // copy, after mDirtyFlags was already cleared.
            if((dirtyFlags & 0xcL) != 0) {
                if(javaLangObjectEqualsItemBeanLBLookMore) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                if (javaLangObjectEqualsItemBeanLBLookMore) {
                        // The arrow is loaded through AppCompatResources with the title view's
                        // context.
                        tvTitleDrawableRight = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvTitle.getContext(), com.landalin.taskdispose.R.drawable.icon_arrow);
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvTitle, itemBeanGetBackgroundGetRootContext);
            // Passing a null right drawable removes an arrow left from an earlier bean when the
            // row is rebound to a bean whose LB is not "LookMore".
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.tvTitle, tvTitleDrawableRight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemBeanFormatMC);
            this.tvTitle.setTextColor(itemBeanGetTextColorGetRootContext);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on invalidate-all passes; the single listener object then stays on the
            // title.
            this.tvTitle.setOnClickListener(clickCallback);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // holder
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = mHolder;
        // holder != null
        boolean holderJavaLangObjectNull = false;
        // itemClickOpt
        com.landalin.taskdispose.widget.FilterChildrenView itemClickOpt = mItemClickOpt;
        // itemBean
        com.landalin.taskdispose.bean.FilterDetailBean itemBean = mItemBean;
        // itemClickOpt != null
        boolean itemClickOptJavaLangObjectNull = false;



        // Only the callback and the holder are null-checked, so the bean is passed as it is and
        // may be null. getAdapterPosition returns the item's adapter position, or
        // RecyclerView.NO_POSITION (-1) when that cannot be determined.
        itemClickOptJavaLangObjectNull = (itemClickOpt) != (null);
        if (itemClickOptJavaLangObjectNull) {



            holderJavaLangObjectNull = (holder) != (null);
            if (holderJavaLangObjectNull) {


                itemClickOpt.onItemClick(itemBean, holder.getAdapterPosition());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): holder
        flag 1 (0x2L): itemClickOpt
        flag 2 (0x4L): itemBean
        flag 3 (0x8L): null
        flag 4 (0x10L): itemBean.LB.equals("LookMore") ? @drawable/icon_arrow : null
        flag 5 (0x20L): itemBean.LB.equals("LookMore") ? @drawable/icon_arrow : null
    flag mapping end*/
}
