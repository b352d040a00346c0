/*
 * Binds one image row: it loads an AffixImageBean's URL, with the bean's default image, into the
 * image view and sends taps to an ImageOptCallBack together with the holder's layout position.
 * Each setter stores its variable, sets its dirty bit and asks for a rebind. executeBindings takes
 * and clears the bits under the lock and reloads the image only when the bean bit or the all-views
 * bit is set. A tap goes through the generated OnClickListener with source id 1 to
 * _internalCallbackOnClick, which reads the callback and holder at that moment.
 */
package com.landalin.taskdispose.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landalin.taskdispose.BR;

public class ItemTaskBillChildrenImgBindingImpl extends ItemTaskBillChildrenImgBinding implements com.landalin.taskdispose.generated.callback.OnClickListener.Listener {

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

    public ItemTaskBillChildrenImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has a single bound view, so mapBindings returns a one-entry array whose entry
        // 0 is the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemTaskBillChildrenImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[0]
            );
        this.imgView.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new com.landalin.taskdispose.generated.callback.OnClickListener(this, 1);
        // Starts with only bit 0x8, so the first pass attaches the listener. If no bean is set
        // yet, it also loads the image with a null URL and default image 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x8 passes both the 0x8 and the 0xc checks, so
                // every view is rebound.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whichever setter set it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id; a value of the wrong type throws ClassCastException at the cast,
        // and an unknown id returns false.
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
            // Bit 0x1 is never tested in executeBindings; the new callback is read directly when
            // the image is tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemClickOpt);
        super.requestRebind();
    }
    public void setItemHolder(@Nullable androidx.recyclerview.widget.RecyclerView.ViewHolder ItemHolder) {
        this.mItemHolder = ItemHolder;
        synchronized(this) {
            // Bit 0x2 is also never tested in executeBindings; the holder is used only at tap
            // time, for its position.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemHolder);
        super.requestRebind();
    }
    public void setItemBean(@Nullable com.landalin.billcommon.http.response.AffixImageBean ItemBean) {
        this.mItemBean = ItemBean;
        synchronized(this) {
            // Bit 0x4 lies inside the 0xc mask: flags 0x4 give 0x4 & 0xc = 4, so the image is
            // reloaded, while 0x4 & 0x8 = 0 keeps the listener as it is.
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
            // The flags are copied and cleared in one locked step, so a setter that runs during
            // binding marks the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.landalin.taskdispose.affiximage.ImageOptCallBack itemClickOpt = mItemClickOpt;
        java.lang.String itemBeanImageUrl = null;
        com.landalin.billcommon.http.response.AffixImageBean itemBean = mItemBean;
        int itemBeanDefaultImg = 0;
        androidx.recyclerview.widget.RecyclerView.ViewHolder itemHolder = mItemHolder;

        if ((dirtyFlags & 0xcL) != 0) {



                // read itemBean != null
                boolean itemBeanJavaLangObjectNull = false;



                // With no bean, the URL stays null and the default image stays 0, and those values
                // are still passed to setImageUri.
                itemBeanJavaLangObjectNull = (itemBean) != (null);
                if (itemBeanJavaLangObjectNull) {




                    itemBeanImageUrl = itemBean.getImageUrl();
                    itemBeanDefaultImg = itemBean.getDefaultImg();


                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on invalidate-all passes; the one listener object then stays on the view.
            this.imgView.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The two trailing arguments are constants here, so only the URL and the default image
            // vary with the bean.
            com.landalin.basecode.binding.view.ViewAdapter.setImageUri(this.imgView, itemBeanImageUrl, itemBeanDefaultImg, 0, (java.lang.Boolean) null);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemClickOpt
        com.landalin.taskdispose.affiximage.ImageOptCallBack itemClickOpt = mItemClickOpt;
        // itemHolder
        androidx.recyclerview.widget.RecyclerView.ViewHolder itemHolder = mItemHolder;
        // itemHolder != null
        boolean itemHolderJavaLangObjectNull = false;
        // itemClickOpt != null
        boolean itemClickOptJavaLangObjectNull = false;



        // The callback is checked first and then the holder; if either is null, the tap does
        // nothing. getLayoutPosition gives the row's position as currently laid out, which can
        // differ from its adapter position while updates are pending.
        itemClickOptJavaLangObjectNull = (itemClickOpt) != (null);
        if (itemClickOptJavaLangObjectNull) {



            itemHolderJavaLangObjectNull = (itemHolder) != (null);
            if (itemHolderJavaLangObjectNull) {


                itemClickOpt.onImgClick(itemHolder.getLayoutPosition());
            }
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
