/*
 * Fills one handle-record row from a HandleRecordItemBean: six text fields, plus the date line,
 * which appears only on a row marked as the first of its date. setItemBean and setViewHolder each
 * store their value, set a bit in mDirtyFlags under the lock, and request a rebind.
 * executeBindings takes and clears the bits, then rereads every field of the bean when the
 * itemBean bit or the full-refresh bit is set. The bits are 0x1 for itemBean, 0x2 for viewHolder
 * and 0x4 for a full refresh, which the constructor sets through invalidateAll.
 */
package com.landalin.billcommon.databinding;

import com.landalin.billcommon.R;
import com.landalin.billcommon.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class ItemLayoutHandleRecordBindingImpl extends ItemLayoutHandleRecordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are found by id, so every child reaches the bindings array by its tag and has
        // that tag cleared below.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemLayoutHandleRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root LinearLayout at 0 and the six TextViews at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemLayoutHandleRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the parent constructor's parameter order, not index order: tvOptDate is 1,
        // tvOptName 5, tvOptNodeName 4, tvOptNote 6, tvOptTime 2 and tvUsername 3. Reordering
        // either side binds text to the wrong view without any error.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.tvOptDate.setTag(null);
        this.tvOptName.setTag(null);
        this.tvOptNodeName.setTag(null);
        this.tvOptNote.setTag(null);
        this.tvOptTime.setTag(null);
        this.tvUsername.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every pending bit with 0x4. The mask in executeBindings, 0x5, includes
                // 0x4, so a full refresh rewrites every bound view.
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false. A value of the wrong type for itemBean or viewHolder fails its
        // cast with ClassCastException.
        if (BR.itemBean == variableId) {
            setItemBean((com.landalin.billcommon.bean.HandleRecordItemBean) variable);
        }
        else if (BR.viewHolder == variableId) {
            setViewHolder((androidx.recyclerview.widget.RecyclerView.ViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemBean(@Nullable com.landalin.billcommon.bean.HandleRecordItemBean ItemBean) {
        this.mItemBean = ItemBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemBean);
        super.requestRebind();
    }

    public void setViewHolder(@Nullable androidx.recyclerview.widget.RecyclerView.ViewHolder ViewHolder) {
        this.mViewHolder = ViewHolder;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewHolder);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observable fields are tracked, so nothing is ever reported as changed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen together under the lock, so a setter running
            // mid-pass leaves its bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landalin.billcommon.bean.HandleRecordItemBean itemBean = mItemBean;
        androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder = mViewHolder;
        int itemBeanIsFirstOptDateViewVISIBLEViewGONE = 0;
        java.lang.String itemBeanOptDate = null;
        java.lang.String itemBeanOptTime = null;
        java.lang.String itemBeanUsername = null;
        java.lang.String itemBeanOptNodeName = null;
        java.lang.String itemBeanOptName = null;
        java.lang.String itemBeanOptNote = null;
        // 0x5 means itemBean changed or a full refresh is pending. For example, setItemBean leaves
        // 0x1, and 0x1 & 0x5 = 1, so all seven values are reread. After invalidateAll the flags
        // are 0x4, and the block runs as well.
        if ((dirtyFlags & 0x5L) != 0) {
            if (itemBean != null) {
                // read getOptDate()
                itemBeanOptDate = itemBean.getOptDate();
            }
            if (itemBean != null) {
                // read getOptTime()
                itemBeanOptTime = itemBean.getOptTime();
            }
            if (itemBean != null) {
                // read getUsername()
                itemBeanUsername = itemBean.getUsername();
            }
            if (itemBean != null) {
                // read getOptNodeName()
                itemBeanOptNodeName = itemBean.getOptNodeName();
            }
            if (itemBean != null) {
                // read getOptName()
                itemBeanOptName = itemBean.getOptName();
            }
            if (itemBean != null) {
                // read getOptNote()
                itemBeanOptNote = itemBean.getOptNote();
            }
            // read itemBean.isFirstOptDate ? View.VISIBLE : View.GONE
            itemBeanIsFirstOptDateViewVISIBLEViewGONE = (itemBean != null && itemBean.isFirstOptDate()) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // Every text is pushed whenever the block runs, including nulls from a null bean,
            // rather than being skipped.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOptDate, itemBeanOptDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOptTime, itemBeanOptTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsername, itemBeanUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOptNodeName, itemBeanOptNodeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOptName, itemBeanOptName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOptNote, itemBeanOptNote);
            // The date shows only when the bean marks this record as the first of its date. A null
            // bean gives GONE.
            this.tvOptDate.setVisibility(itemBeanIsFirstOptDateViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemBean
        flag 1 (0x2L): viewHolder
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
