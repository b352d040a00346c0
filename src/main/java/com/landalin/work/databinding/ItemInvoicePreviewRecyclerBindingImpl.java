/*
 * Binds one image-upload preview row to three variables: a click callback, the row's
 * RecyclerView.ViewHolder and an ImageBean. Each setter stores its value, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then clears the flags and, only when the 0x8
 * bit from invalidateAll is present, attaches the two click listeners built in the constructor. A
 * tap returns through _internalCallbackOnClick with source id 1 for the root ConstraintLayout and
 * 2 for the delete icon. That method reads the three fields at tap time, so later setter calls
 * take effect without another bind pass.
 */
package com.landalin.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landalin.work.BR;
import com.landalin.work.R;
import com.landalin.work.generated.callback.OnClickListener;

/**
 * Implementing OnClickListener.Listener lets both view listeners route their taps into
 * _internalCallbackOnClick on this same object.
 */
public class ItemInvoicePreviewRecyclerBindingImpl extends ItemInvoicePreviewRecyclerBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_upload_preview has no binding expression, so it is found by id. It lands in slot 2 of
        // the bindings array, which the private constructor passes as the second ImageView.
        sViewsWithIds.put(R.id.iv_upload_preview, 2);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public ItemInvoicePreviewRecyclerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array from the view tree: slot 0 is the root
        // ConstraintLayout, slot 1 the delete ImageView and slot 2 the preview ImageView. The
        // private constructor depends on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemInvoicePreviewRecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, so onFieldChange never has anything to
        // react to.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.ivUploadImageDelete.setTag(null);
        this.llUpload.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new OnClickListener(this, 1);
        mCallback13 = new OnClickListener(this, 2);
        // Sets the 0x8 bit so that the first executeBindings pass installs both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR, so any pending bits 0x1 to 0x4 are
                // dropped. That is harmless because executeBindings only acts on 0x8.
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
        // Returns false for an id this layout does not declare, which tells the caller the value
        // was ignored. A value of the wrong type for a known id throws ClassCastException in the
        // cast instead.
        boolean variableSet = true;
        if (BR.itemClickCallBack == variableId) {
            setItemClickCallBack((com.landalin.work.ui.imageupload.InvoiceImageUploadViewModel.UpLoadImageItemClickCallBack) variable);
        }
        else if (BR.viewHolder == variableId) {
            setViewHolder((androidx.recyclerview.widget.RecyclerView.ViewHolder) variable);
        }
        else if (BR.itemBean == variableId) {
            setItemBean((com.landalin.work.response.base.ImageBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemClickCallBack(@Nullable com.landalin.work.ui.imageupload.InvoiceImageUploadViewModel.UpLoadImageItemClickCallBack ItemClickCallBack) {
        this.mItemClickCallBack = ItemClickCallBack;
        synchronized(this) {
            // The bits 0x1, 0x2 and 0x4 make hasPendingBindings report true and trigger a rebind,
            // but executeBindings applies nothing for them. Only the stored field matters, because
            // click handling reads it directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemClickCallBack);
        super.requestRebind();
    }
    @Override
    public void setViewHolder(@Nullable androidx.recyclerview.widget.RecyclerView.ViewHolder ViewHolder) {
        this.mViewHolder = ViewHolder;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewHolder);
        super.requestRebind();
    }
    @Override
    public void setItemBean(@Nullable com.landalin.work.response.base.ImageBean ItemBean) {
        this.mItemBean = ItemBean;
        synchronized(this) {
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
            // The flags are copied and zeroed under the lock. A setter that runs while the views
            // are being updated then sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landalin.work.ui.imageupload.InvoiceImageUploadViewModel.UpLoadImageItemClickCallBack itemClickCallBack = mItemClickCallBack;
        androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder = mViewHolder;
        com.landalin.work.response.base.ImageBean itemBean = mItemBean;
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // The delete icon gets source id 2, which calls cancelUpload. The root layout gets
            // source id 1, which calls click with the row position.
            this.ivUploadImageDelete.setOnClickListener(mCallback13);
            this.llUpload.setOnClickListener(mCallback12);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemClickCallBack != null
        boolean itemClickCallBackJavaLangObjectNull = false;
        // itemBean
        com.landalin.work.response.base.ImageBean itemBean = mItemBean;
        // viewHolder != null
        boolean viewHolderJavaLangObjectNull = false;
        // viewHolder
        androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder = mViewHolder;
        // itemClickCallBack
        com.landalin.work.ui.imageupload.InvoiceImageUploadViewModel.UpLoadImageItemClickCallBack itemClickCallBack = mItemClickCallBack;



        switch(sourceId) {
            case 1: {
                // itemClickCallBack != null
                itemClickCallBackJavaLangObjectNull = (itemClickCallBack) != (null);
                // viewHolder != null
                viewHolderJavaLangObjectNull = (viewHolder) != (null);
                // Nothing happens unless both the callback and the ViewHolder are set. For
                // example, a row bound without setViewHolder ignores taps on its layout.
                if (itemClickCallBackJavaLangObjectNull) {
                    if (viewHolderJavaLangObjectNull) {




                        // getLayoutPosition is read at the moment of the tap, so the callback
                        // receives the holder's position at that moment.
                        itemClickCallBack.click(viewHolder.getLayoutPosition());
                    }
                }
                break;
            }
            case 2: {
                // itemClickCallBack != null
                itemClickCallBackJavaLangObjectNull = (itemClickCallBack) != (null);
                // Only the callback is checked here. itemBean is passed as it is, so it is null if
                // setItemBean was never called.
                if (itemClickCallBackJavaLangObjectNull) {




                    itemClickCallBack.cancelUpload(itemBean);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping

        flag 0 (0x1L): itemClickCallBack
        flag 1 (0x2L): viewHolder
        flag 2 (0x4L): itemBean
        flag 3 (0x8L): null
    flag mapping end*/
}
