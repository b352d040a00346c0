/*
 * Fills in the picture row by tracking which bound values changed in mDirtyFlags, one bit per
 * value. Each setter ORs its bit in and asks for a rebind, and executeBindings then reads and
 * clears the bits under a lock and updates only the views those bits affect. Click listeners are
 * attached only on a full invalidation, and both report to _internalCallbackOnClick with a source
 * id: 1 for the picture, 2 for the delete icon. The view holder and the callback are read from the
 * fields at click time, so the latest values set are always used.
 */
package com.landalin.module_travelmanage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landalin.module_travelmanage.BR;
import com.landalin.module_travelmanage.generated.callback.OnClickListener;

public class ItemReimbursePictureBindingImpl extends ItemReimbursePictureBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public ItemReimbursePictureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The value 3 sizes the mapped array for three views: index 0 is the root LinearLayout, 1
        // is the picture and 2 is the delete icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemReimbursePictureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange below has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.iconDelete.setTag(null);
        this.imgPicture.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tagging the root lets the data binding library find this binding again when bind is
        // called on the same view.
        setRootTag(root);
        // listeners
        mCallback10 = new OnClickListener(this, 2);
        mCallback9 = new OnClickListener(this, 1);
        // Runs before any variable is set, so the first pass attaches the listeners and binds a
        // null image path.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 already lies inside every mask that executeBindings
                // tests, so any bits set earlier add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including those for viewHolder or itemOptCallback that change no
            // view, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false and changes nothing, which lets a caller try several
        // bindings with the same id.
        if (BR.viewHolder == variableId) {
            setViewHolder((androidx.recyclerview.widget.RecyclerView.ViewHolder) variable);
        }
        else if (BR.itemOptCallback == variableId) {
            setItemOptCallback((com.landalin.module_travelmanage.ui.reimbursement.GotoReimbursementViewModel) variable);
        }
        else if (BR.itemBean == variableId) {
            setItemBean((com.landalin.invoice.bean.DisplayInvoiceList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewHolder(@Nullable androidx.recyclerview.widget.RecyclerView.ViewHolder ViewHolder) {
        this.mViewHolder = ViewHolder;
        synchronized(this) {
            // No branch in executeBindings tests 0x1, so this bit only causes an empty rebind
            // pass; the view holder is read later, at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewHolder);
        super.requestRebind();
    }
    @Override
    public void setItemOptCallback(@Nullable com.landalin.module_travelmanage.ui.reimbursement.GotoReimbursementViewModel ItemOptCallback) {
        this.mItemOptCallback = ItemOptCallback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemOptCallback);
        super.requestRebind();
    }
    @Override
    public void setItemBean(@Nullable com.landalin.invoice.bean.DisplayInvoiceList ItemBean) {
        this.mItemBean = ItemBean;
        synchronized(this) {
            // Bit 0x4 is inside the 0xc mask, so a new bean reloads the picture but does not
            // reattach listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step, so a setter that runs during binding
        // marks a fresh bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder = mViewHolder;
        com.landalin.module_travelmanage.ui.reimbursement.GotoReimbursementViewModel itemOptCallback = mItemOptCallback;
        java.lang.String itemBeanImagePath = null;
        com.landalin.invoice.bean.DisplayInvoiceList itemBean = mItemBean;

        // 0xc is 0x4 (itemBean) OR 0x8 (full refresh). For example, after only setItemBean,
        // dirtyFlags is 0x4, and 0x4 & 0xc = 4, so the path is read.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null bean the path stays null and is still passed to the image adapter
                // below.
                if (itemBean != null) {
                    // read itemBean.imagePath
                    itemBeanImagePath = itemBean.getImagePath();
                }
        }
        // After only setItemBean, 0x4 & 0x8 = 0, so this block is skipped and the listeners set at
        // construction remain.
        if ((dirtyFlags & 0x8L) != 0) {

            this.iconDelete.setOnClickListener(mCallback10);
            this.imgPicture.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Loads the current path, which may be null, into the picture view through the shared
            // ViewAdapter.setImageUri binding.
            com.landalin.basecode.binding.view.ViewAdapter.setImageUri(this.imgPicture, itemBeanImagePath, 0, 0, (java.lang.Boolean) null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewHolder != null
        boolean viewHolderJavaLangObjectNull = false;
        // itemOptCallback != null
        boolean itemOptCallbackJavaLangObjectNull = false;
        // itemOptCallback
        com.landalin.module_travelmanage.ui.reimbursement.GotoReimbursementViewModel itemOptCallback = null;
        // viewHolder
        androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder = null;



        // Unknown source ids fall through the switch and the click does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewHolder
                viewHolder = mViewHolder;
                // itemOptCallback
                itemOptCallback = mItemOptCallback;

                // The delete tap is ignored unless both the callback and the view holder are set.
                itemOptCallbackJavaLangObjectNull = (itemOptCallback) != (null);
                if (itemOptCallbackJavaLangObjectNull) {


                    viewHolderJavaLangObjectNull = (viewHolder) != (null);
                    if (viewHolderJavaLangObjectNull) {



                        // getLayoutPosition reports where the row sits in the current layout, so
                        // the callback receives the position the user saw.
                        itemOptCallback.onPictureDelete(viewHolder.getLayoutPosition());
                    }
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // itemBean
                com.landalin.invoice.bean.DisplayInvoiceList itemBean = mItemBean;
                // itemBean != null
                boolean itemBeanJavaLangObjectNull_1 = false;
                // itemBean.imagePath
                java.lang.String itemBeanImagePath = null;

                // With no bean, a tap on the picture is ignored.
                itemBeanJavaLangObjectNull_1 = (itemBean) != (null);
                if (itemBeanJavaLangObjectNull_1) {




                    itemBeanImagePath = itemBean.getImagePath();

                    // The tapped image view is passed along with the context and the path of the
                    // current bean.
                    com.landalin.basecode.utils.ShowBigImage.show(this.getRoot().getContext(), itemBeanImagePath, imgPicture);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewHolder
        flag 1 (0x2L): itemOptCallback
        flag 2 (0x4L): itemBean
        flag 3 (0x8L): null
    flag mapping end*/
}
