/*
 * Binds a LaunchCollaborativeBean to the launch-collaborative screen. The bean's bill info list
 * goes to a BillInfoListView, its two phone strings go into two EventDataLayout inputs, and the
 * bean itself is passed to an included header binding. Setters and change callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and pushes only the affected values into the views. The included header is invalidated,
 * given the lifecycle owner and executed together with this binding, so the two stay in step.
 */
package com.landalin.module_collaborative.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landalin.module_collaborative.BR;
import com.landalin.module_collaborative.R;

public class ActivityLaunchCollaborativeBindingImpl extends ActivityLaunchCollaborativeBinding  {

    /**
     * Slot layout for mapBindings: 15 slots in all, and at slot 1 (the inner ConstraintLayout) the
     * header layout is included into slot 6.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Views found by resource id rather than by binding tag, each mapped to its slot in the 7 to
     * 14 range.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"include_layout_bill_item_header"},
            new int[] {6},
            new int[] {com.landalin.billcommon.R.layout.include_layout_bill_item_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_bottom_title, 7);
        sViewsWithIds.put(R.id.edl_xtr, 8);
        sViewsWithIds.put(R.id.iv_xtr, 9);
        sViewsWithIds.put(R.id.iv_xtlb, 10);
        sViewsWithIds.put(R.id.edl_xtyy, 11);
        sViewsWithIds.put(R.id.bottom_divider, 12);
        sViewsWithIds.put(R.id.bottom_lxr_divider, 13);
        sViewsWithIds.put(R.id.btn_launch_collaborative, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityLaunchCollaborativeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an Object[15], one entry per slot index used
        // by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityLaunchCollaborativeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches onFieldChange: field 0 is the layout bean and field 1
        // is the included header.
        super(bindingComponent, root, 2
            , (com.landalin.billcommon.widget.BillInfoListView) bindings[2]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.Button) bindings[14]
            , (com.landalin.commonviews.widget.EventDataLayout) bindings[4]
            , (com.landalin.commonviews.widget.EventDataLayout) bindings[3]
            , (com.landalin.commonviews.widget.EventDataLayout) bindings[8]
            , (com.landalin.commonviews.widget.EventDataLayout) bindings[11]
            , (com.landalin.commonviews.widget.EventDataLayout) bindings[5]
            , (com.landalin.billcommon.databinding.IncludeLayoutBillItemHeaderBinding) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        // Once mapBindings has found these views, their tags have served their purpose, so they
        // are cleared and the views' tag slot is free again.
        this.billInfo.setTag(null);
        this.edlXtfqrLxfs.setTag(null);
        this.edlXtlb.setTag(null);
        this.edlZdrLxfs.setTag(null);
        // Registers the include as a child, so its changes and rebinds are routed through this
        // binding.
        setContainedBinding(this.includeHeader);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views show state before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with the initial-bind bit 0x8. Because executeBindings tests
                // mask 0x9, this one bit also drives the bean reads and the tab label.
                mDirtyFlags = 0x8L;
        }
        includeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There is pending work if this binding has any dirty bit set or if the included
            // header still has its own pending bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, which tells the caller this layout has no such variable.
        if (BR.layoutBean == variableId) {
            setLayoutBean((com.landalin.module_collaborative.bean.LaunchCollaborativeBean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.landalin.module_collaborative.ui.launch_collaborative.LaunchCollaborativeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLayoutBean(@Nullable com.landalin.module_collaborative.bean.LaunchCollaborativeBean LayoutBean) {
        // Links local field 0 to the bean, so the bean's change notifications arrive at
        // onFieldChange case 0. The old bean's link is replaced.
        updateRegistration(0, LayoutBean);
        this.mLayoutBean = LayoutBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.layoutBean);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.landalin.module_collaborative.ui.launch_collaborative.LaunchCollaborativeViewModel ViewModel) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, and
        // executeBindings never reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutBean((com.landalin.module_collaborative.bean.LaunchCollaborativeBean) object, fieldId);
            case 1 :
                return onChangeIncludeHeader((com.landalin.billcommon.databinding.IncludeLayoutBillItemHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutBean(com.landalin.module_collaborative.bean.LaunchCollaborativeBean LayoutBean, int fieldId) {
        // Only a whole-object change (BR._all) marks the bean dirty. A notification for a single
        // property returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeHeader(com.landalin.billcommon.databinding.IncludeLayoutBillItemHeaderBinding IncludeHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Marks the header dirty. Its views are refreshed through executeBindingsOn at
                    // the end of executeBindings.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock. A setter that runs during
        // this pass sets fresh bits for the next pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String zdrTel = null;
        java.lang.String fqrTel = null;
        // Reads the field once, so every step of this pass uses the same bean even if the setter
        // runs meanwhile.
        com.landalin.module_collaborative.bean.LaunchCollaborativeBean layoutBean = mLayoutBean;
        java.util.List<java.lang.String> layoutBeanBillInfoList = null;

        // Mask 0x9 is the bean bit 0x1 plus the initial bit 0x8. After invalidateAll the flags are
        // 0x8, and 0x8 & 0x9 = 0x8, so the reads run. A header-only change gives 0x2 & 0x9 = 0, so
        // they are skipped.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null bean, all three locals stay null and the views below are given null
                // values.
                if (layoutBean != null) {
                    // read layoutBean.zdrTel
                    zdrTel = layoutBean.getZdrTel();
                    // read layoutBean.billInfoList
                    layoutBeanBillInfoList = layoutBean.getBillInfoList();
                    // read layoutBean.fqrTel
                    fqrTel = layoutBean.getFqrTel();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Only the list is supplied; every other display option is passed as null.
            com.landalin.billcommon.widget.BillInfoListViewKt.bindBillInfo(this.billInfo, layoutBeanBillInfoList, (java.lang.Boolean) null, (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Integer) null);
            this.edlXtfqrLxfs.setInputText(fqrTel);
            this.edlZdrLxfs.setInputText(zdrTel);
            this.includeHeader.setHeaderBean(layoutBean);
        }
        // The category label comes from a fixed resource, so it is set only on the initial or full
        // bind, with a full-width colon appended.
        if ((dirtyFlags & 0x8L) != 0) {

            this.edlXtlb.setTabName(this.edlXtlb.getResources().getString(R.string.text_collaborative_categories)  +"：");
        }
        // Runs after setHeaderBean, so the header applies the bean it was just given in the same
        // frame.
        executeBindingsOn(includeHeader);
    }
    // 0x1: layoutBean, 0x2: includeHeader, 0x8: initial full bind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
