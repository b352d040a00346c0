/*
 * Binds an image row with a remove icon: it shows an upload image, hides or shows the remove icon,
 * and reports remove clicks with the row position. The constructor maps the root and two id-tagged
 * views, creates a click callback and calls invalidateAll, whose init bit 0x10 makes the first
 * pass load the image, set the icon visibility and attach the listener. Four setters each store a
 * value, set their own bit and request a rebind; executeBindings takes the bits under the lock and
 * updates only the views whose mask contains a changed bit. The click handler reads the callback
 * and view holder at click time and passes the adapter position to onClickRemoveImage.
 */
package com.landalin.module_travelmanage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landalin.module_travelmanage.BR;
import com.landalin.module_travelmanage.R;
import com.landalin.module_travelmanage.ui.expense_apply.version3.ExpenseApplyActivity;

public class ItemLayoutItineraryPlanImageBindingImpl extends ItemLayoutItineraryPlanImageBinding implements com.landalin.module_travelmanage.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 hold the image and the remove icon, matching the two casts in the private
        // constructor.
        sViewsWithIds.put(R.id.iv_image, 1);
        sViewsWithIds.put(R.id.iv_person_remove, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public ItemLayoutItineraryPlanImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLayoutItineraryPlanImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.landalin.module_travelmanage.generated.callback.OnClickListener(this, 1);
        // Sets the init bit so the first pass performs all three view steps even if no variable
        // has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside every mask used in executeBindings (0x12, 0x14, 0x10), so a
                // full invalidate reapplies the image, the visibility and the listener; assigning
                // rather than OR-ing drops pending variable bits, which this covers.
                mDirtyFlags = 0x10L;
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
        // Returns true only for the four known ids; a value of the wrong type fails the cast with
        // ClassCastException.
        if (BR.imageOptCallback == variableId) {
            setImageOptCallback((ExpenseApplyActivity.ImageOptCallback) variable);
        }
        else if (BR.imageItem == variableId) {
            setImageItem((com.landalin.baselibs.imageupload.bean.ImageUploadData) variable);
        }
        else if (BR.isHideShowDel == variableId) {
            setIsHideShowDel((java.lang.Boolean) variable);
        }
        else if (BR.viewHolder == variableId) {
            setViewHolder((androidx.recyclerview.widget.RecyclerView.ViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImageOptCallback(@Nullable ExpenseApplyActivity.ImageOptCallback ImageOptCallback) {
        this.mImageOptCallback = ImageOptCallback;
        synchronized(this) {
            // The callback and view holder are only read inside the click handler, so replacing
            // them changes the next click's target without updating any view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.imageOptCallback);
        super.requestRebind();
    }

    public void setImageItem(@Nullable com.landalin.baselibs.imageupload.bean.ImageUploadData ImageItem) {
        this.mImageItem = ImageItem;
        synchronized(this) {
            // Bit 0x2 is part of mask 0x12, so a new image item reloads ivImage on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.imageItem);
        super.requestRebind();
    }

    public void setIsHideShowDel(@Nullable java.lang.Boolean IsHideShowDel) {
        this.mIsHideShowDel = IsHideShowDel;
        synchronized(this) {
            // Bit 0x4 is part of mask 0x14, so a new flag recomputes and reapplies the icon
            // visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isHideShowDel);
        super.requestRebind();
    }

    public void setViewHolder(@Nullable androidx.recyclerview.widget.RecyclerView.ViewHolder ViewHolder) {
        this.mViewHolder = ViewHolder;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewHolder);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields into locals once, so the values used in this pass stay fixed even if a
        // setter runs meanwhile.
        com.landalin.baselibs.imageupload.bean.ImageUploadData imageItem = mImageItem;
        java.lang.Boolean isHideShowDel = mIsHideShowDel;
        // Defaults used only when the 0x14 bits are clear, in which case the visibility step below
        // is skipped as well.
        boolean androidxDatabindingViewDataBindingSafeUnboxIsHideShowDel = false;
        int isHideShowDelViewGONEViewVISIBLE = 0;

        // Runs when isHideShowDel (0x4) or init (0x10) changed; safeUnbox turns null into false.
        // Example: null or FALSE gives View.VISIBLE (0), TRUE gives View.GONE (8), so a true flag
        // hides the remove icon.
        if ((dirtyFlags & 0x14L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isHideShowDel)
                androidxDatabindingViewDataBindingSafeUnboxIsHideShowDel = androidx.databinding.ViewDataBinding.safeUnbox(isHideShowDel);

                // read androidx.databinding.ViewDataBinding.safeUnbox(isHideShowDel) ? View.GONE : View.VISIBLE
                isHideShowDelViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsHideShowDel) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x12L) != 0) {
            // api target 1

            com.landalin.baselibs.imageupload.ImageUploaderKt.bindBillImage(this.ivImage, imageItem);
        }
        // Uses the same mask as the computation above, so the visibility applied here is always
        // one computed in this pass rather than the default 0.
        if ((dirtyFlags & 0x14L) != 0) {
            // api target 1

            this.ivPersonRemove.setVisibility(isHideShowDelViewGONEViewVISIBLE);
        }
        // Only the init bit attaches the listener; later setter-driven passes leave it in place.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.ivPersonRemove.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // imageOptCallback
        com.landalin.module_travelmanage.ui.expense_apply.version3.ExpenseApplyActivity.ImageOptCallback imageOptCallback = mImageOptCallback;
        // viewHolder
        androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder = mViewHolder;

        // A remove click before both values are set is ignored; the position may be
        // RecyclerView.NO_POSITION (-1) during removal or before layout and is forwarded as-is.
        if ((imageOptCallback) != (null) && (viewHolder) != (null)) {

            // read viewHolder.getAdapterPosition()
            imageOptCallback.onClickRemoveImage(viewHolder.getAdapterPosition());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageOptCallback
        flag 1 (0x2L): imageItem
        flag 2 (0x4L): isHideShowDel
        flag 3 (0x8L): viewHolder
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
