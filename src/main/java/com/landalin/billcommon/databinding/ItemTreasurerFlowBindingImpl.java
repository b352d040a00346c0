/*
 * Fills one step of a treasurer approval-flow list from an ApprovalFlow and two Booleans that mark
 * the first and last step. Each setter stores its value, sets its own bit in mDirtyFlags under the
 * lock, and requests a rebind. executeBindings takes and clears the bits and touches only the
 * views tied to those bits. The bits are 0x1 itemBean, 0x2 isFirst, 0x4 isLast and 0x8 a full
 * refresh, so changing isFirst alone repaints only topView and leaves the texts untouched.
 */
package com.landalin.billcommon.databinding;

import com.landalin.billcommon.R;
import com.landalin.billcommon.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class ItemTreasurerFlowBindingImpl extends ItemTreasurerFlowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The status icon, history-task container and header image are found by id at slots 9 to
        // 11. None of them receives a value here, and their tags are kept.
        sViewsWithIds.put(R.id.iv_status, 9);
        sViewsWithIds.put(R.id.cl_history_task, 10);
        sViewsWithIds.put(R.id.iv_treasurer_header, 11);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemTreasurerFlowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, 0 to 11: the root at 0, the bound views at 1 to 8, and the views found by
        // id at 9 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemTreasurerFlowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root at slot 0 goes to the parent constructor as one of the ConstraintLayout views,
        // so this class keeps no separate root field.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.constraint.setTag(null);
        this.topView.setTag(null);
        this.tvCheckStatusAgreement.setTag(null);
        this.tvCheckStatusName.setTag(null);
        this.tvCheckStatusTime.setTag(null);
        this.txtOperate.setTag(null);
        this.txtTagName.setTag(null);
        this.txtTagNode.setTag(null);
        this.view.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x8. Every mask below (0x9, 0xa, 0xc) includes 0x8, so a
                // full refresh redraws every bound view.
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
        // Unknown ids return false. A value of the wrong type fails its cast; for isFirst and
        // isLast, that means anything other than a Boolean.
        boolean variableSet = true;
        if (BR.itemBean == variableId) {
            setItemBean((com.landalin.billcommon.ui.treasurer.model.data.ApprovalFlow) variable);
        }
        else if (BR.isFirst == variableId) {
            setIsFirst((java.lang.Boolean) variable);
        }
        else if (BR.isLast == variableId) {
            setIsLast((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemBean(@Nullable com.landalin.billcommon.ui.treasurer.model.data.ApprovalFlow ItemBean) {
        this.mItemBean = ItemBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemBean);
        super.requestRebind();
    }

    public void setIsFirst(@Nullable java.lang.Boolean IsFirst) {
        this.mIsFirst = IsFirst;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isFirst);
        super.requestRebind();
    }

    public void setIsLast(@Nullable java.lang.Boolean IsLast) {
        this.mIsLast = IsLast;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isLast);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never reports a change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the bits in one locked step keeps a setter that runs mid-pass
            // from having its bit wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landalin.billcommon.ui.treasurer.model.data.ApprovalFlow itemBean = mItemBean;
        java.lang.Boolean isFirst = mIsFirst;
        java.lang.Boolean isLast = mIsLast;
        java.lang.String itemBeanCNODENAME = null;
        java.lang.String itemBeanCFINISHUSERNAME = null;
        java.lang.String itemBeanCFINISHTYPE = null;
        java.lang.String itemBeanCFINISHUSERNAME1 = null;
        java.lang.String itemBeanCFINISHDATE = null;
        java.lang.String itemBeanCTASKOPERDES = null;
        // 0x9 means itemBean changed or a full refresh is pending. Example: setItemBean plus
        // setIsFirst leave 0x3. Then 0x3 & 0x9 = 1, so the texts are reread; 0x3 & 0xa = 2, so
        // topView is updated; and 0x3 & 0xc = 0, so view is left alone.
        if ((dirtyFlags & 0x9L) != 0) {
            if (itemBean != null) {
                // read getC_NODE_NAME()
                itemBeanCNODENAME = itemBean.getC_NODE_NAME();
            }
            if (itemBean != null) {
                // read getC_FINISH_USERNAME()
                itemBeanCFINISHUSERNAME = itemBean.getC_FINISH_USERNAME();
            }
            if (itemBean != null) {
                // read getC_FINISH_TYPE()
                itemBeanCFINISHTYPE = itemBean.getC_FINISH_TYPE();
            }
            // The finish user name is read into two locals because it fills two views, txtTagName
            // and tvCheckStatusName.
            if (itemBean != null) {
                // read getC_FINISH_USERNAME()
                itemBeanCFINISHUSERNAME1 = itemBean.getC_FINISH_USERNAME();
            }
            if (itemBean != null) {
                // read getC_FINISH_DATE()
                itemBeanCFINISHDATE = itemBean.getC_FINISH_DATE();
            }
            if (itemBean != null) {
                // read getC_TASK_OPER_DES()
                itemBeanCTASKOPERDES = itemBean.getC_TASK_OPER_DES();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // With a null bean, all six texts are set to null rather than skipped.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTagNode, itemBeanCNODENAME);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTagName, itemBeanCFINISHUSERNAME);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtOperate, itemBeanCFINISHTYPE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCheckStatusName, itemBeanCFINISHUSERNAME1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCheckStatusTime, itemBeanCFINISHDATE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCheckStatusAgreement, itemBeanCTASKOPERDES);
        }
        // safeUnbox turns a null isFirst into false, so an unset flag shows topView. INVISIBLE,
        // unlike GONE, keeps the view's space in the layout.
        if ((dirtyFlags & 0xaL) != 0) {
            // read isFirst ? View.INVISIBLE : View.VISIBLE
            this.topView.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(isFirst) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // The same rule applies to view with isLast: true hides it but keeps its space, while null
        // or false shows it.
        if ((dirtyFlags & 0xcL) != 0) {
            // read isLast ? View.INVISIBLE : View.VISIBLE
            this.view.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(isLast) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemBean
        flag 1 (0x2L): isFirst
        flag 2 (0x4L): isLast
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
