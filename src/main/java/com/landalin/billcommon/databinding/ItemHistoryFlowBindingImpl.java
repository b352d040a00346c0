/*
 * Binds one row of a history flow list to a HistoryTaskData bean: texts, visibility, text color
 * and status icon all come from bean methods. It also owns a nested ItemHistoryFlowEmptyBinding,
 * and invalidation, pending checks, lifecycle owner and execution are all passed on to it.
 * setItemBean stores the bean, sets bit 0x1 and requests a rebind. executeBindings reads every
 * bean value once and then applies them all together. Bit 0x2 marks a full invalidation, and mask
 * 0x3 covers both bits.
 */
package com.landalin.billcommon.databinding;

import com.landalin.billcommon.R;
import com.landalin.billcommon.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class ItemHistoryFlowBindingImpl extends ItemHistoryFlowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots, matching the count given to mapBindings; the included empty layout is
        // declared inside the view at slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // The view at index 1 includes item_history_flow_empty, whose binding lands in slot 2.
        sIncludes.setIncludes(1, new String[] {"item_history_flow_empty"}, new int[] {2}, new int[] {R.layout.item_history_flow_empty});
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views carry no expressions and are found by id into slots 12 to 14.
        sViewsWithIds.put(R.id.top_view, 12);
        sViewsWithIds.put(R.id.view, 13);
        sViewsWithIds.put(R.id.tv_check_status_circle_name, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemHistoryFlowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 15 must match the IncludedLayouts size and the highest slot index, 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemHistoryFlowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass arguments follow the field order, not slot order: slot 4 comes first and the
        // root at slot 0 comes second.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.landalin.billcommon.databinding.ItemHistoryFlowEmptyBinding) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[13]
            );
        this.clHistoryTask.setTag(null);
        this.constraint.setTag(null);
        // Registers the include as a child, so the runtime handles its rebinds with this row.
        setContainedBinding(this.includeEmpty);
        this.ivStatus.setTag(null);
        this.pendingNumber.setTag(null);
        this.tvCheckStatusAgreement.setTag(null);
        this.tvCheckStatusName.setTag(null);
        this.tvCheckStatusTime.setTag(null);
        this.txtOperate.setTag(null);
        this.txtTagName.setTag(null);
        this.txtTagNode.setTag(null);
        // The LinearLayout at slot 1 is the include's parent; it has no field in the superclass.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation; only bits 0x1 and 0x2 are ever used.
                mDirtyFlags = 0x2L;
        }
        // The nested include must be invalidated too, or it would keep stale bindings after this
        // row is reset.
        includeEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this row or the nested include still needs a rebind.
        if (includeEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the itemBean id is accepted; any other id returns false.
        if (BR.itemBean == variableId) {
            setItemBean((com.landalin.billcommon.http.response.HistoryTaskData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemBean(@Nullable com.landalin.billcommon.http.response.HistoryTaskData ItemBean) {
        this.mItemBean = ItemBean;
        synchronized(this) {
            // Bit 0x1 is inside mask 0x3, so the next pass re-reads every bean value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemBean);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested include gets the same owner, so both follow one lifecycle.
        includeEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so only setItemBean and invalidation lead to a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied to a local so the whole pass reads one bean even if it is replaced meanwhile.
        com.landalin.billcommon.http.response.HistoryTaskData itemBean = mItemBean;
        int itemBeanDisplayNode = 0;
        int itemBeanTagNameColor = 0;
        int itemBeanDisplayOperate = 0;
        int itemBeanProNoteVisible = 0;
        int itemBeanApprovalTagIcon = 0;
        int itemBeanDisplayNodeInfo = 0;
        java.lang.String itemBeanNodeTagName = null;
        java.lang.String itemBeanNodeName = null;
        java.lang.String itemBeanOperate = null;
        java.lang.String itemBeanFormatName = null;
        java.lang.String itemBeanFormatTime = null;
        java.lang.String itemBeanProNote = null;
        java.lang.String itemBeanPendingCountItemCount = null;
        // A bean change and a full invalidation both refresh everything: there is no finer
        // per-view mask.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean every string stays null and every int stays 0.
            if (itemBean != null) {
                // read nodeTagName()
                itemBeanNodeTagName = itemBean.nodeTagName();
            }
            if (itemBean != null) {
                // read getNodeName()
                itemBeanNodeName = itemBean.getNodeName();
            }
            if (itemBean != null) {
                // read getOperate()
                itemBeanOperate = itemBean.getOperate();
            }
            if (itemBean != null) {
                // read formatName()
                itemBeanFormatName = itemBean.formatName();
            }
            if (itemBean != null) {
                // read formatTime()
                itemBeanFormatTime = itemBean.formatTime();
            }
            if (itemBean != null) {
                // read getProNote()
                itemBeanProNote = itemBean.getProNote();
            }
            if (itemBean != null) {
                // read getPendingCount() + itemBean.getItemCount()
                itemBeanPendingCountItemCount = itemBean.getPendingCount() + itemBean.getItemCount();
            }
            // These six int results go directly into visibility, text color and image calls, so
            // each must be a value those calls accept.
            if (itemBean != null) {
                // read itemBean.displayNode(), getTagNameColor(), displayOperate(), getProNoteVisible(), getApprovalTagIcon(), displayNodeInfo()
                itemBeanDisplayNode = itemBean.displayNode();
                itemBeanTagNameColor = itemBean.getTagNameColor();
                itemBeanDisplayOperate = itemBean.displayOperate();
                itemBeanProNoteVisible = itemBean.getProNoteVisible();
                itemBeanApprovalTagIcon = itemBean.getApprovalTagIcon();
                itemBeanDisplayNodeInfo = itemBean.displayNodeInfo();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Texts are applied first, then visibility, color and icon, all from values read
            // above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTagNode, itemBeanNodeTagName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTagName, itemBeanNodeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtOperate, itemBeanOperate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCheckStatusName, itemBeanFormatName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCheckStatusTime, itemBeanFormatTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCheckStatusAgreement, itemBeanProNote);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pendingNumber, itemBeanPendingCountItemCount);
            // With a null bean the int is 0, which equals View.VISIBLE, so the node tag stays
            // shown.
            this.txtTagNode.setVisibility(itemBeanDisplayNode);
            // A null bean gives color 0, which is fully transparent ARGB, hiding the name text.
            this.txtTagName.setTextColor(itemBeanTagNameColor);
            this.txtOperate.setVisibility(itemBeanDisplayOperate);
            this.tvCheckStatusAgreement.setVisibility(itemBeanProNoteVisible);
            this.ivStatus.setImageResource(itemBeanApprovalTagIcon);
            this.clHistoryTask.setVisibility(itemBeanDisplayNodeInfo);
        }
        // Runs the nested include's own pending bindings after this row's views are updated.
        executeBindingsOn(includeEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemBean
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
