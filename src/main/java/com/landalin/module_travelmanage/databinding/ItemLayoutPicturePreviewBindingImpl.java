/*
 * Concrete binding for the picture-preview item, driven by dirty bits: 0x1 for the image record,
 * 0x2 for the callback, 0x4 for the ViewHolder and 0x8 for a full refresh. Setters set their bit
 * and request a rebind; executeBindings takes and clears the bits, attaches the click listeners on
 * a full refresh and redraws the photo when the image bit or full-refresh bit is set. Unlike the
 * image-manage item, the root frame is not resized here. Photo clicks (id 1) and delete clicks (id
 * 2) return through _internalCallbackOnClick and report the ViewHolder's adapter position.
 */
package com.landalin.module_travelmanage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landalin.baselibs.imageupload.bean.ImageUploadData;
import com.landalin.module_travelmanage.BR;
import com.landalin.module_travelmanage.utils.BillCardFactory.ImageOptCallback;

public class ItemLayoutPicturePreviewBindingImpl extends ItemLayoutPicturePreviewBinding implements com.landalin.module_travelmanage.generated.callback.OnClickListener.Listener {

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
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback41;
    /**
     * mCallback40 carries id 1 and is attached to ivPhoto; mCallback41 above carries id 2 and is
     * attached to ivDelete, so the numeric suffixes do not follow the ids.
     */
    private final android.view.View.OnClickListener mCallback40;

    public ItemLayoutPicturePreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views: index 0 is the root FrameLayout, 1 the photo and 2 the
        // delete icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLayoutPicturePreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.ivDelete.setTag(null);
        this.ivPhoto.setTag(null);
        // The root frame has no public field, so it is kept here only to clear its marker tag.
        mboundView0 = (android.widget.FrameLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback41 = new com.landalin.module_travelmanage.generated.callback.OnClickListener(this, 2);
        // Both listeners are created before invalidateAll, so the rebind it schedules can attach
        // them.
        mCallback40 = new com.landalin.module_travelmanage.generated.callback.OnClickListener(this, 1);
        // binding invalidate rebind
        invalidateAll();
    }

    /**
     * Setting only 0x8 still refreshes everything, since 8 & 8 and 8 & 9 are both nonzero in
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.imageManageBean == variableId) {
            setImageManageBean((ImageUploadData) variable);
        }
        else if (BR.imageOptCallback == variableId) {
            setImageOptCallback((ImageOptCallback) variable);
        }
        else if (BR.viewHolder == variableId) {
            setViewHolder((androidx.recyclerview.widget.RecyclerView.ViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only this setter's bit, 0x1, leads to view work; the callback and ViewHolder setters cause a
     * rebind that changes nothing on screen.
     */
    @Override
    public void setImageManageBean(@Nullable ImageUploadData ImageManageBean) {
        this.mImageManageBean = ImageManageBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.imageManageBean);
        super.requestRebind();
    }
    @Override
    public void setImageOptCallback(@Nullable ImageOptCallback ImageOptCallback) {
        this.mImageOptCallback = ImageOptCallback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.imageOptCallback);
        super.requestRebind();
    }
    @Override
    public void setViewHolder(@Nullable androidx.recyclerview.widget.RecyclerView.ViewHolder ViewHolder) {
        this.mViewHolder = ViewHolder;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewHolder);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so changes inside the image record are not seen until the
     * setter runs again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Flags are read and zeroed under the lock before any view work, so a setter that runs during
     * the pass sets a new bit and triggers another rebind.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landalin.baselibs.imageupload.bean.ImageUploadData imageManageBean = mImageManageBean;
        ImageOptCallback imageOptCallback = mImageOptCallback;
        androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder = mViewHolder;

        if ((dirtyFlags & 0x8L) != 0) {
            this.ivDelete.setOnClickListener(mCallback41);
            this.ivPhoto.setOnClickListener(mCallback40);
        }
        // Example: after setImageManageBean alone dirtyFlags is 1, and 1 & 9 = 1, so the photo is
        // redrawn; after only setImageOptCallback it is 2, and 2 & 9 = 0, so nothing is redrawn.
        if ((dirtyFlags & 0x9L) != 0) {
            com.landalin.baselibs.imageupload.ImageUploaderKt.bindBillImage(this.ivPhoto, imageManageBean);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies the callback and ViewHolder into locals and drops the click if either
        // is null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                ImageOptCallback imageOptCallback = mImageOptCallback;
                androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder = mViewHolder;
                // imageOptCallback != null
                boolean imageOptCallbackJavaLangObjectNull = false;
                // viewHolder != null
                boolean viewHolderJavaLangObjectNull = false;

                imageOptCallbackJavaLangObjectNull = (imageOptCallback) != (null);
                if (imageOptCallbackJavaLangObjectNull) {
                    viewHolderJavaLangObjectNull = (viewHolder) != (null);
                    if (viewHolderJavaLangObjectNull) {
                        // The position may be RecyclerView.NO_POSITION (-1) if the item is leaving
                        // the list, and it is forwarded as is.
                        imageOptCallback.onItemClick(viewHolder.getAdapterPosition());
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                ImageOptCallback imageOptCallback = mImageOptCallback;
                androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder = mViewHolder;
                // imageOptCallback != null
                boolean imageOptCallbackJavaLangObjectNull = false;
                // viewHolder != null
                boolean viewHolderJavaLangObjectNull = false;

                imageOptCallbackJavaLangObjectNull = (imageOptCallback) != (null);
                if (imageOptCallbackJavaLangObjectNull) {
                    viewHolderJavaLangObjectNull = (viewHolder) != (null);
                    if (viewHolderJavaLangObjectNull) {
                        // Same checks as the photo click, but the position goes to onClickDel.
                        imageOptCallback.onClickDel(viewHolder.getAdapterPosition());
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageManageBean
        flag 1 (0x2L): imageOptCallback
        flag 2 (0x4L): viewHolder
        flag 3 (0x8L): null
    flag mapping end*/
}
