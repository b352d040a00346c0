/*
 * Drives a selected-traveler row. It shows the person bean's avatar URL, F_BMMC and F_MC strings,
 * hides the remove icon when isPreview is true, and turns avatar and remove taps into callback
 * calls that carry the row's adapter position. Each of the five setters owns one dirty bit from
 * 0x1 to 0x10, and bit 0x20 forces a full pass. executeBindings reads and clears the bits and
 * updates only the views whose inputs changed. Two click listeners built once in the constructor
 * forward to _internalCallbackOnClick with ids 1 and 2, which reads the current callbacks and
 * holder at tap time.
 */
package com.landalin.module_travelmanage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landalin.module_travelmanage.BR;
import com.landalin.module_travelmanage.R;

public class ItemLayoutDialogTraveleSelectedBindingImpl extends ItemLayoutDialogTraveleSelectedBinding implements com.landalin.module_travelmanage.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The four ids take slots 1 to 4 and the root takes slot 0, giving five slots in total.
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.iv_remove, 2);
        sViewsWithIds.put(R.id.tv_person_dept, 3);
        sViewsWithIds.put(R.id.tv_person_name, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * mCallback1 is later attached to the avatar and mCallback2 to the remove icon. Their source
     * ids 1 and 2 select the branch in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers

    public ItemLayoutDialogTraveleSelectedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 5 matches the root plus the four mapped views that the private
        // constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemLayoutDialogTraveleSelectedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores the binding on the root view so that the same view maps back to this instance.
        setRootTag(root);
        // listeners
        mCallback1 = new com.landalin.module_travelmanage.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.landalin.module_travelmanage.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the only bit that attaches the click listeners, and this assignment
                // guarantees that happens on the first executeBindings.
                mDirtyFlags = 0x20L;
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
        // Each known variable id goes to its own setter, and an unknown id returns false. The
        // casts throw if the object has the wrong type for that id.
        if (BR.itemOptCallback == variableId) {
            setItemOptCallback((com.landalin.module_travelmanage.dialog.TravelerSelectedDialog.OnItemOptCallback) variable);
        }
        else if (BR.childOptCallback == variableId) {
            setChildOptCallback((com.landalin.module_travelmanage.ui.expense_apply.version3.PersonChildViewOptCallback) variable);
        }
        else if (BR.isPreview == variableId) {
            setIsPreview((java.lang.Boolean) variable);
        }
        else if (BR.personItemBean == variableId) {
            setPersonItemBean((com.landalin.billcommon.http.response.SearchPersonItemBean) variable);
        }
        else if (BR.viewHolder == variableId) {
            setViewHolder((androidx.recyclerview.widget.RecyclerView.ViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemOptCallback(@Nullable com.landalin.module_travelmanage.dialog.TravelerSelectedDialog.OnItemOptCallback ItemOptCallback) {
        this.mItemOptCallback = ItemOptCallback;
        synchronized(this) {
            // No mask in executeBindings tests 0x1, so this bit by itself leaves the views as they
            // are. The next remove tap simply uses the new callback.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemOptCallback);
        super.requestRebind();
    }

    public void setChildOptCallback(@Nullable com.landalin.module_travelmanage.ui.expense_apply.version3.PersonChildViewOptCallback ChildOptCallback) {
        this.mChildOptCallback = ChildOptCallback;
        synchronized(this) {
            // Bit 0x2 likewise changes no view, and only the avatar tap reads childOptCallback.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.childOptCallback);
        super.requestRebind();
    }

    public void setIsPreview(@Nullable java.lang.Boolean IsPreview) {
        this.mIsPreview = IsPreview;
        synchronized(this) {
            // Bit 0x4 triggers recomputing the remove icon's visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isPreview);
        super.requestRebind();
    }

    public void setPersonItemBean(@Nullable com.landalin.billcommon.http.response.SearchPersonItemBean PersonItemBean) {
        this.mPersonItemBean = PersonItemBean;
        synchronized(this) {
            // Bit 0x8 triggers rebinding the avatar image and both text views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.personItemBean);
        super.requestRebind();
    }

    public void setViewHolder(@Nullable androidx.recyclerview.widget.RecyclerView.ViewHolder ViewHolder) {
        this.mViewHolder = ViewHolder;
        synchronized(this) {
            // Bit 0x10 updates no view, because the holder is read only when a tap happens.
            mDirtyFlags |= 0x10L;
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
            // Taking and clearing the bits under the lock keeps a setter that runs concurrently
            // from being lost.
            mDirtyFlags = 0;
        }
        java.lang.Boolean isPreview = mIsPreview;
        com.landalin.billcommon.http.response.SearchPersonItemBean personItemBean = mPersonItemBean;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsPreview = false;
        int isPreviewViewGONEViewVISIBLE = 0;
        java.lang.String personItemBeanFBMMC = null;
        java.lang.String personItemBeanFMC = null;
        java.lang.String personItemBeanUserAvatarUrl = null;

        // 0x24 is the isPreview bit 0x4 plus the full bit 0x20. For example, after
        // setIsPreview(true), dirtyFlags is 0x4 and 0x4 & 0x24 is nonzero, so safeUnbox gives true
        // and the icon becomes GONE. A null isPreview unboxes to false, which leaves the icon
        // VISIBLE.
        if ((dirtyFlags & 0x24L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isPreview)
                androidxDatabindingViewDataBindingSafeUnboxIsPreview = androidx.databinding.ViewDataBinding.safeUnbox(isPreview);

                // read androidx.databinding.ViewDataBinding.safeUnbox(isPreview) ? View.GONE : View.VISIBLE
                isPreviewViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsPreview) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x28 is the bean bit 0x8 plus the full bit 0x20, so only those flags cause the bean
        // getters to run.
        if ((dirtyFlags & 0x28L) != 0) {

                // A null bean leaves the three strings null, and the image and texts are bound
                // with null.
                if (personItemBean != null) {
                    // read personItemBean.F_BMMC
                    personItemBeanFBMMC = personItemBean.getF_BMMC();
                    // read personItemBean.F_MC
                    personItemBeanFMC = personItemBean.getF_MC();
                    // read personItemBean.userAvatarUrl
                    personItemBeanUserAvatarUrl = personItemBean.getUserAvatarUrl();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            this.ivAvatar.setOnClickListener(mCallback1);
            // These calls sit under 0x20 only, so they run on the first pass and on later
            // invalidateAll calls, never on an ordinary setter.
            this.ivRemove.setOnClickListener(mCallback2);
        }
        // Visibility is rewritten on a preview change or a full pass, and in no other case.
        if ((dirtyFlags & 0x24L) != 0) {
            // api target 1

            this.ivRemove.setVisibility(isPreviewViewGONEViewVISIBLE);
        }
        // All three bean-derived views update together whenever the bean or a full pass is
        // flagged.
        if ((dirtyFlags & 0x28L) != 0) {
            // api target 1

            com.landalin.basecode.binding.view.ViewAdapter.setRectangleRoundImage(this.ivAvatar, personItemBeanUserAvatarUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPersonDept, personItemBeanFBMMC);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPersonName, personItemBeanFMC);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId matches the ids given to the listeners in the constructor: 1 for the avatar and
        // 2 for the remove icon. Any other id is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // childOptCallback
                com.landalin.module_travelmanage.ui.expense_apply.version3.PersonChildViewOptCallback childOptCallback = mChildOptCallback;
                // viewHolder
                androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder = mViewHolder;

                // The fields are copied to locals first, so a concurrent setter cannot change them
                // between the null check and the call. The tap does nothing if either value is
                // unset. getAdapterPosition can be RecyclerView.NO_POSITION (-1), and that value
                // is passed through unchanged.
                if ((childOptCallback) != (null) && (viewHolder) != (null)) {

                    // read viewHolder.getAdapterPosition()
                    childOptCallback.onClickImageAvatar(viewHolder.getAdapterPosition());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // itemOptCallback
                com.landalin.module_travelmanage.dialog.TravelerSelectedDialog.OnItemOptCallback itemOptCallback = mItemOptCallback;
                // viewHolder
                androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder = mViewHolder;

                // A remove tap goes to itemOptCallback, not childOptCallback, with the same null
                // checks and the same unfiltered position.
                if ((itemOptCallback) != (null) && (viewHolder) != (null)) {

                    // read viewHolder.getAdapterPosition()
                    itemOptCallback.onClickRemove(viewHolder.getAdapterPosition());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemOptCallback
        flag 1 (0x2L): childOptCallback
        flag 2 (0x4L): isPreview
        flag 3 (0x8L): personItemBean
        flag 4 (0x10L): viewHolder
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
