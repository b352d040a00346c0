/*
 * Binds one collaborative-list row: it pushes an item bean, a menu-type string, a view model, a
 * click callback and a RecyclerView holder into the row's views and routes clicks back out. Each
 * setter stores a value, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the lock and updates only the views whose inputs changed. An
 * included header binding receives the item as its header bean, and it is invalidated, rebound and
 * given the lifecycle owner together with this binding. Three OnClickListener instances tag clicks
 * with ids 1 to 3, which _internalCallbackOnClick maps to the row, the photo button and the finish
 * button.
 */
package com.landalin.module_collaborative.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landalin.module_collaborative.BR;
import com.landalin.module_collaborative.generated.callback.OnClickListener;

public class ItemLayoutFragmentCollaborativeListBindingImpl extends ItemLayoutFragmentCollaborativeListBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table has room for 9 views; view index 1 (the ConstraintLayout) hosts the
        // include_layout_bill_item_header layout, whose binding lands in bindings[8] and becomes
        // includeHeader.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"include_layout_bill_item_header"},
            new int[] {8},
            new int[] {com.landalin.billcommon.R.layout.include_layout_bill_item_header});
        // No extra id-only views are looked up, so every bound view comes from the slots of the
        // bindings array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Each callback carries a source id (1 root, 2 photo button, 3 finish button) that
     * _internalCallbackOnClick switches on; they are built once in the constructor and attached in
     * executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the inflated root and fills a 9-slot array with the tagged views and the
     * included header binding before the private constructor unpacks it.
     */
    public ItemLayoutFragmentCollaborativeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed to super is the count of observed local fields: slot 0 for the item bean and
     * slot 1 for the included header, matching the cases in onFieldChange.
     */
    private ItemLayoutFragmentCollaborativeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.landalin.billcommon.widget.BillInfoListView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[7]
            , (com.landalin.billcommon.widget.HistoryFlowView) bindings[6]
            , (com.landalin.billcommon.databinding.IncludeLayoutBillItemHeaderBinding) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.billInfo.setTag(null);
        this.bottomDivider.setTag(null);
        this.bottomSpace.setTag(null);
        this.historyFlowView.setTag(null);
        // Makes this binding the container of the header, so a rebind requested by the header is
        // driven through this binding.
        setContainedBinding(this.includeHeader);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvOptFinish.setTag(null);
        this.tvPhotoOpt.setTag(null);
        // Attaches this binding to the root view so a lookup of the binding by view finds it.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        // Sets the initial dirty state so the first executeBindings fills every view and attaches
        // the click listeners.
        invalidateAll();
    }

    /**
     * 0x40 is the full-refresh bit and replaces the flags rather than ORing into them. Every mask
     * tested in executeBindings contains it, except 0x100, which is reached through the bit
     * derived when menuType is "DCL".
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // The header is invalidated too, so its own views are rebuilt on the same pass.
        includeHeader.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any local bit is set or the header still has unbound changes; the
     * header check runs outside the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a BR variable id to the typed setter. An unknown id returns false and leaves state
     * unchanged, and a value of the wrong type fails in the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.menuType == variableId) {
            setMenuType((java.lang.String) variable);
        }
        else if (BR.viewModule == variableId) {
            setViewModule((com.landalin.module_collaborative.ui.fragment.list.CollaborativeListViewModel) variable);
        }
        else if (BR.itemOptCallback == variableId) {
            setItemOptCallback((com.landalin.module_collaborative.ui.fragment.list.CollaborativeListFragment.OnItemOptCallback) variable);
        }
        else if (BR.viewHolder == variableId) {
            setViewHolder((androidx.recyclerview.widget.RecyclerView.ViewHolder) variable);
        }
        else if (BR.itemBean == variableId) {
            setItemBean((com.landalin.module_collaborative.bean.CollaborativeListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter keeps the same order: store the field, set its bit under the lock, notify
     * property observers, then schedule a rebind. The bits are menuType 0x4, viewModule 0x8,
     * itemOptCallback 0x10, viewHolder 0x20 and itemBean 0x1.
     */
    public void setMenuType(@Nullable java.lang.String MenuType) {
        this.mMenuType = MenuType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.menuType);
        super.requestRebind();
    }
    /**
     * Bits 0x8, 0x10 and 0x20 are in none of the masks tested in executeBindings, so these three
     * values only schedule a pass; they are read at click time in _internalCallbackOnClick.
     */
    public void setViewModule(@Nullable com.landalin.module_collaborative.ui.fragment.list.CollaborativeListViewModel ViewModule) {
        this.mViewModule = ViewModule;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModule);
        super.requestRebind();
    }
    public void setItemOptCallback(@Nullable com.landalin.module_collaborative.ui.fragment.list.CollaborativeListFragment.OnItemOptCallback ItemOptCallback) {
        this.mItemOptCallback = ItemOptCallback;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.itemOptCallback);
        super.requestRebind();
    }
    public void setViewHolder(@Nullable androidx.recyclerview.widget.RecyclerView.ViewHolder ViewHolder) {
        this.mViewHolder = ViewHolder;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewHolder);
        super.requestRebind();
    }
    /**
     * updateRegistration(0, …) moves observation slot 0 onto the new bean, so its change events
     * reach onChangeItemBean; passing null simply unregisters the slot.
     */
    public void setItemBean(@Nullable com.landalin.module_collaborative.bean.CollaborativeListBean ItemBean) {
        updateRegistration(0, ItemBean);
        this.mItemBean = ItemBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemBean);
        super.requestRebind();
    }


    /**
     * Forwards the owner so the header binding observes with the same lifecycle as this row.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeHeader.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0 is the item bean and 1 is the header; returning true signals that a rebind is
     * needed, and any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemBean((com.landalin.module_collaborative.bean.CollaborativeListBean) object, fieldId);
            case 1 :
                return onChangeIncludeHeader((com.landalin.billcommon.databinding.IncludeLayoutBillItemHeaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) dirties the item bean; a change reported for a single
     * property id returns false and does not refresh the row.
     */
    private boolean onChangeItemBean(com.landalin.module_collaborative.bean.CollaborativeListBean ItemBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the header: only BR._all sets bit 0x2.
     */
    private boolean onChangeIncludeHeader(com.landalin.billcommon.databinding.IncludeLayoutBillItemHeaderBinding IncludeHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so setters called during the pass set fresh bits for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String menuType = mMenuType;
        com.landalin.module_collaborative.ui.fragment.list.CollaborativeListViewModel viewModule = mViewModule;
        com.landalin.module_collaborative.ui.fragment.list.CollaborativeListFragment.OnItemOptCallback itemOptCallback = mItemOptCallback;
        androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder = mViewHolder;
        com.landalin.module_collaborative.bean.CollaborativeListBean itemBean = mItemBean;
        boolean menuTypeISDCL = false;
        java.lang.String guid = null;
        java.util.List<java.lang.String> itemBeanBillInfoList = null;
        boolean itemBeanF_XTBSISBZXT = false;
        int tvOptFinishVISIBLEInvisible = 0;
        int bottomDividerVISIBLEInvisible = 0;
        int bottomSpaceVISIBLEInvisible = 0;
        int tvPhotoOptVISIBLEInvisible = 0;
        boolean menuTypeISYCL = false;

        // Mask 0x45 covers the item bean, menuType or a full refresh. The constant-first equals
        // makes a null menuType yield false instead of throwing.
        if ((dirtyFlags & 0x45L) != 0) {
                // read menuType.equals("DCL")
                menuTypeISDCL = "DCL".equals(menuType);
            // Derived bit 0x100 records that menuType is "DCL" (0x80 that it is not); only 0x100
            // unlocks the getF_XTBS read below.
            if ((dirtyFlags & 0x45L) != 0) {
                    if(menuTypeISDCL) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
            }
            if ((dirtyFlags & 0x44L) != 0) {
                    if(menuTypeISDCL) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
            }
                // read menuType.equals("DCL") ? View.VISIBLE : View.GONE
                tvOptFinishVISIBLEInvisible = ((menuTypeISDCL) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read menuType.equals("YCL")
                menuTypeISYCL = "YCL".equals(menuType);
            // Example: for "YCL", bottomDivider and historyFlowView become GONE and bottomSpace
            // VISIBLE; any other value, null included, gives the reverse. tvOptFinish is VISIBLE
            // only for "DCL".
            if ((dirtyFlags & 0x44L) != 0) {
                    if(menuTypeISYCL) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
            }
                // read menuType.equals("YCL") ? View.GONE : View.VISIBLE
                bottomDividerVISIBLEInvisible = ((menuTypeISYCL) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read menuType.equals("YCL") ? View.VISIBLE : View.GONE
                bottomSpaceVISIBLEInvisible = ((menuTypeISYCL) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A null bean leaves guid and the bill info list null, and those nulls are still passed to
        // the views below.
        if ((dirtyFlags & 0x41L) != 0) {



                if (itemBean != null) {
                        // read itemBean.getGuid()
                        guid = itemBean.getGuid();
                        // read itemBean.getBillInfoList()
                        itemBeanBillInfoList = itemBean.getBillInfoList();
                }
        }
        // Reached only when 0x100 was set in this pass, that is, when menuType equals "DCL";
        // "BZXT".equals also tolerates a null F_XTBS.
        if ((dirtyFlags & 0x100L) != 0) {



                if (itemBean != null) {
                        // read itemBean.getF_XTBS()
                        java.lang.String itemBeanF_XTBS = itemBean.getF_XTBS();


                        // read itemBean.getF_XTBS().equals("BZXT")
                        itemBeanF_XTBSISBZXT = "BZXT".equals(itemBeanF_XTBS);
                }
        }
        // Example: menuType "DCL" with F_XTBS "BZXT" shows tvPhotoOpt. "DCL" with any other
        // F_XTBS, a null bean or a different menuType hides it with GONE.
        if ((dirtyFlags & 0x45L) != 0) {



                // read menuType.equals("DCL") && itemBean.getF_XTBS().equals("BZXT") ? View.VISIBLE : View.GONE
                tvPhotoOptVISIBLEInvisible = ((menuTypeISDCL && itemBeanF_XTBSISBZXT) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The helpers get the bill info list and the guid, with every other optional argument
        // null; the header receives the same bean, which may be null.
        if ((dirtyFlags & 0x41L) != 0) {

            com.landalin.billcommon.widget.BillInfoListViewKt.bindBillInfo(this.billInfo, itemBeanBillInfoList, (java.lang.Boolean) null, (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Integer) null);
            com.landalin.billcommon.widget.HistoryFlowViewKt.bindHistoryFlowGuid(this.historyFlowView, guid, (com.landalin.billcommon.http.response.TasklistBean) null);
            this.includeHeader.setHeaderBean(itemBean);
        }
        // Listeners never change, so they are attached only on a full refresh, which the
        // constructor triggers.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
            this.tvOptFinish.setOnClickListener(mCallback3);
            this.tvPhotoOpt.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.bottomDivider.setVisibility(bottomDividerVISIBLEInvisible);
            this.bottomSpace.setVisibility(bottomSpaceVISIBLEInvisible);
            // historyFlowView reuses the divider's visibility, so both hide together for "YCL".
            this.historyFlowView.setVisibility(bottomDividerVISIBLEInvisible);
            this.tvOptFinish.setVisibility(tvOptFinishVISIBLEInvisible);
        }
        // tvPhotoOpt uses the wider 0x45 mask because its visibility depends on the bean as well
        // as on menuType.
        if ((dirtyFlags & 0x45L) != 0) {

            this.tvPhotoOpt.setVisibility(tvPhotoOptVISIBLEInvisible);
        }
        // Runs the header's pending bindings after its bean was set above, so the header is
        // current within the same pass.
        executeBindingsOn(includeHeader);
    }
    /**
     * Click entry point for all three listeners. The fields are copied into locals first, so a
     * concurrent setter cannot swap a value between its null check and its use.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModule
        com.landalin.module_collaborative.ui.fragment.list.CollaborativeListViewModel viewModule = mViewModule;
        // viewHolder != null
        boolean viewHolderJavaLangObjectNull = false;
        // viewModule != null
        boolean viewModuleJavaLangObjectNull = false;
        // viewHolder != null ? viewHolder.getLayoutPosition() : 0
        int viewHolderLayoutPositionInt0 = 0;
        // itemBean
        com.landalin.module_collaborative.bean.CollaborativeListBean itemBean = mItemBean;
        // viewModule != null
        boolean viewModuleJavaLangObjectNull2 = false;
        // viewHolder == null
        boolean viewHolderJavaLangObjectNull2 = false;
        // itemOptCallback
        com.landalin.module_collaborative.ui.fragment.list.CollaborativeListFragment.OnItemOptCallback itemOptCallback = mItemOptCallback;
        // viewHolder != null ? viewHolder.getLayoutPosition() : 0
        int viewHolderLayoutPositionInt0_1 = 0;
        // viewHolder
        androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder = mViewHolder;
        // itemOptCallback != null
        boolean itemOptCallbackJavaLangObjectNull = false;



        switch(sourceId) {
            // Source 1 (whole row): calls onItemClick with the holder's layout position only when
            // both the callback and the holder are set; otherwise the click is dropped.
            case 1: {
                // viewHolder != null
                viewHolderJavaLangObjectNull = (viewHolder) != (null);
                // itemOptCallback != null
                itemOptCallbackJavaLangObjectNull = (itemOptCallback) != (null);
                if (itemOptCallbackJavaLangObjectNull) {


                    if (viewHolderJavaLangObjectNull) {
                        // viewHolder != null ? viewHolder.getLayoutPosition() : 0
                        viewHolderLayoutPositionInt0_1 = (viewHolder != null) ? viewHolder.getLayoutPosition() : 0;

                            itemOptCallback.onItemClick(viewHolderLayoutPositionInt0_1);
                    }
                }
                break;
            }
            // Source 3 (tvOptFinish): needs both the view model and the holder. The position is
            // read at click time, so it reflects the row's current layout position rather than the
            // one at bind time.
            case 3: {
                // viewModule != null
                viewModuleJavaLangObjectNull2 = (viewModule) != (null);
                // viewHolder == null
                viewHolderJavaLangObjectNull2 = (viewHolder) == (null);
                if (viewModuleJavaLangObjectNull2) {


                    if (!(viewHolderJavaLangObjectNull2)) {
                        // viewHolder != null ? viewHolder.getLayoutPosition() : 0
                        viewHolderLayoutPositionInt0 = (viewHolder != null) ? viewHolder.getLayoutPosition() : 0;

                            viewModule.onClickOptFinish(viewHolderLayoutPositionInt0);
                    }
                }
                break;
            }
            // Source 2 (tvPhotoOpt): needs only the view model, and the item bean is passed as is,
            // possibly null.
            case 2: {
                // viewModule != null
                viewModuleJavaLangObjectNull = (viewModule) != (null);
                if (viewModuleJavaLangObjectNull) {
                            viewModule.onClickImageOpt(itemBean);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
