/*
 * Concrete binding that keeps the item's three variables in step with its views through a bit set
 * of dirty flags. Each setter stores its value, sets its own bit and asks for a rebind;
 * executeBindings later reads and clears the bits under the object lock and does only the affected
 * work. Bit 0x8, set by invalidateAll from the constructor, triggers one-time setup: layoutSquare
 * on the parent frame and the two click listeners. Clicks return through _internalCallbackOnClick,
 * id 1 for the photo and 2 for the delete icon, and forward the ViewHolder's adapter position to
 * the callback.
 */
package com.landalin.module_travelmanage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landalin.baselibs.imageupload.bean.ImageUploadData;
import com.landalin.module_travelmanage.BR;
import com.landalin.module_travelmanage.utils.BillCardFactory.ImageOptCallback;

public class ItemLayoutNonformBusinessImageManageBindingImpl extends ItemLayoutNonformBusinessImageManageBinding implements com.landalin.module_travelmanage.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback8;

    /**
     * mapBindings fills an array of 3 views by their place in the layout: index 0 is the
     * FrameLayout, 1 the photo and 2 the delete icon, as the casts below show.
     */
    public ItemLayoutNonformBusinessImageManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLayoutNonformBusinessImageManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // Clearing the marker tags frees the views' tags; setRootTag then ties this binding to the
        // root so it can be found again from that view.
        this.flParent.setTag(null);
        this.ivDelete.setTag(null);
        this.ivPhoto.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.landalin.module_travelmanage.generated.callback.OnClickListener(this, 1);
        mCallback8 = new com.landalin.module_travelmanage.generated.callback.OnClickListener(this, 2);
        // binding invalidate rebind
        invalidateAll();
    }

    /**
     * Replaces every pending bit with 0x8 alone, which still means a full refresh because 8 & 8 =
     * 8 passes the setup test and 8 & 9 = 8 passes the image test.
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

    /**
     * Maps a BR id to its typed setter and returns false for ids this layout does not declare; a
     * value of the wrong type throws ClassCastException at the cast.
     */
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
     * Of the variable bits, only 0x1 is read by executeBindings, so setting the callback (0x2) or
     * ViewHolder (0x4) requests a rebind that does no view work; those two are read at click time
     * instead.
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
     * No observable fields are tracked, so edits inside an ImageUploadData object are not shown
     * until setImageManageBean is called again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Flags are taken and zeroed under the lock before views are touched, so a setter running
     * during this pass sets a fresh bit and gets another rebind instead of being lost.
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
            com.landalin.basecode.binding.view.ViewAdapter.layoutSquare(this.flParent, true);
            this.ivDelete.setOnClickListener(mCallback8);
            this.ivPhoto.setOnClickListener(mCallback7);
        }
        // 0x9 joins the image bit and the full-refresh bit. Example: after setImageManageBean
        // alone dirtyFlags is 1, and 1 & 9 = 1, so bindBillImage runs with the current bean; after
        // only setViewHolder it is 4, and 4 & 9 = 0, so nothing is redrawn.
        if ((dirtyFlags & 0x9L) != 0) {
            com.landalin.baselibs.imageupload.ImageUploaderKt.bindBillImage(this.ivPhoto, imageManageBean);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Fields are copied to locals so the null checks and the call use the same objects
            // even if a setter runs meanwhile; if either is null the click is dropped.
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
                        // getAdapterPosition can return RecyclerView.NO_POSITION (-1), for example
                        // while the item is being removed, and that value reaches the callback
                        // unchanged.
                        imageOptCallback.onItemClick(viewHolder.getAdapterPosition());
                    }
                }
                break;
            }
            // Same guards as the photo click, but the position goes to onClickDel.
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
