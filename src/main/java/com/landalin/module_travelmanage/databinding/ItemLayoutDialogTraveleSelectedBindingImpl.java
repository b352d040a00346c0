package com.landalin.module_travelmanage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landalin.module_travelmanage.BR;
import com.landalin.module_travelmanage.R;

public class ItemLayoutDialogTraveleSelectedBindingImpl extends ItemLayoutDialogTraveleSelectedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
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
    // Inverse Binding Event Handlers

    public ItemLayoutDialogTraveleSelectedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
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
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemOptCallback);
        super.requestRebind();
    }

    public void setChildOptCallback(@Nullable com.landalin.module_travelmanage.ui.expense_apply.version3.PersonChildViewOptCallback ChildOptCallback) {
        this.mChildOptCallback = ChildOptCallback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.childOptCallback);
        super.requestRebind();
    }

    public void setIsPreview(@Nullable java.lang.Boolean IsPreview) {
        this.mIsPreview = IsPreview;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isPreview);
        super.requestRebind();
    }

    public void setPersonItemBean(@Nullable com.landalin.billcommon.http.response.SearchPersonItemBean PersonItemBean) {
        this.mPersonItemBean = PersonItemBean;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.personItemBean);
        super.requestRebind();
    }

    public void setViewHolder(@Nullable androidx.recyclerview.widget.RecyclerView.ViewHolder ViewHolder) {
        this.mViewHolder = ViewHolder;
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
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
