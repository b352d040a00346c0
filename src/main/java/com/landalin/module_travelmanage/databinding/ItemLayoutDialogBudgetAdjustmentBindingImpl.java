/*
 * Binds one row of a budget-adjustment list to a ShareMoneyDetailedBean, to a ListItemOptCallback
 * and to the row's RecyclerView.ViewHolder. Setters store a variable and set a bit in mDirtyFlags,
 * and changes in the bean's observable fields set their own bits through onFieldChange.
 * executeBindings then takes and clears those bits under the lock, re-reads only the values whose
 * masks match, and pushes them to the views. Clicks and money edits come back through
 * _internalCallbackOnFirstClick and _internalCallbackOnChange, which read mViewHolder and
 * mItemOptCallback at that moment and pass the holder's layout position to the callback.
 * Separately, an inverse listener copies the typed money text into the bean through setMoney.
 */
package com.landalin.module_travelmanage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landalin.module_travelmanage.BR;
import com.landalin.module_travelmanage.R;

/**
 * Dirty bit layout shared by every method below: 0x1 to 0x200 are the ten observable bean fields
 * with local ids 0 to 9, 0x400 is itemOptCallback, 0x800 is isOpenYsxx, 0x1000 is viewHolder,
 * 0x2000 is detailedBean, and 0x4000 is a full invalidation.
 */
public class ItemLayoutDialogBudgetAdjustmentBindingImpl extends ItemLayoutDialogBudgetAdjustmentBinding implements com.landalin.module_travelmanage.generated.callback.OnFirstClickListener.Listener, com.landalin.module_travelmanage.generated.callback.InverseBindingListener.Listener {

    /**
     * Null because this layout maps no included layouts, so mapBindings gets nothing to resolve
     * for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots 22 to 39 of the bindings array. Those views have ids but no
        // expressions. Slots 0 to 21 hold the root and the views this class binds.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_person_lab, 22);
        sViewsWithIds.put(R.id.content_divider0, 23);
        sViewsWithIds.put(R.id.tv_budget_lab, 24);
        sViewsWithIds.put(R.id.content_divider, 25);
        sViewsWithIds.put(R.id.tv_yslb_lab, 26);
        sViewsWithIds.put(R.id.content_divider1, 27);
        sViewsWithIds.put(R.id.tv_department_lab, 28);
        sViewsWithIds.put(R.id.content_divider2, 29);
        sViewsWithIds.put(R.id.tv_expense_details_lab, 30);
        sViewsWithIds.put(R.id.content_divider3, 31);
        sViewsWithIds.put(R.id.tv_allocation_amount_lab, 32);
        sViewsWithIds.put(R.id.tv_total_money_sign, 33);
        sViewsWithIds.put(R.id.content_divider4, 34);
        sViewsWithIds.put(R.id.tv_expense_ysjg_lab, 35);
        sViewsWithIds.put(R.id.content_divider5, 36);
        sViewsWithIds.put(R.id.tv_expense_ysbm_lab, 37);
        sViewsWithIds.put(R.id.iv_add_new_itinerary_plan, 38);
        sViewsWithIds.put(R.id.tv_add_new_itinerary_plan, 39);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot-2 view with no superclass field. It is the remove trigger (click id 1), and its
     * visibility follows isNeedsShowDelObs.
     */
    @Nullable
    private final android.widget.TextView mboundView2;
    // listeners
    private final com.landalin.basecode.binding.OnFirstClickListener mCallback27;
    /**
     * Each wrapper carries a fixed id that _internalCallbackOnFirstClick switches on. The field
     * number is always 21 more than the id, so mCallback22 has id 1 and mCallback38 has id 17.
     */
    private final com.landalin.basecode.binding.OnFirstClickListener mCallback23;
    private final com.landalin.basecode.binding.OnFirstClickListener mCallback35;
    private final com.landalin.basecode.binding.OnFirstClickListener mCallback30;
    private final com.landalin.basecode.binding.OnFirstClickListener mCallback28;
    private final com.landalin.basecode.binding.OnFirstClickListener mCallback36;
    private final com.landalin.basecode.binding.OnFirstClickListener mCallback24;
    private final com.landalin.basecode.binding.OnFirstClickListener mCallback32;
    private final com.landalin.basecode.binding.OnFirstClickListener mCallback31;
    private final com.landalin.basecode.binding.OnFirstClickListener mCallback25;
    private final com.landalin.basecode.binding.OnFirstClickListener mCallback37;
    /**
     * The only wrapper with id 12 and the only one feeding _internalCallbackOnChange. It is
     * attached to editInputMoney through bindOnTextChange.
     */
    private final androidx.databinding.InverseBindingListener mCallback33;
    private final com.landalin.basecode.binding.OnFirstClickListener mCallback29;
    private final com.landalin.basecode.binding.OnFirstClickListener mCallback38;
    private final com.landalin.basecode.binding.OnFirstClickListener mCallback26;
    private final com.landalin.basecode.binding.OnFirstClickListener mCallback34;
    private final com.landalin.basecode.binding.OnFirstClickListener mCallback22;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editInputMoneyandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in editInputMoney, since setTextWatcher registers it, and
        // writes the text into the current bean. With no bean set, the edit is not stored
        // anywhere. money is a plain String, so this write starts no rebind.
        @Override
        public void onChange() {
            // Inverse of detailedBean.money
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editInputMoney);
            // The bean is read once into a local, so the null check and the write use the same
            // object even if setDetailedBean runs in between.
            com.landalin.module_travelmanage.bean.ShareMoneyDetailedBean detailedBean = mDetailedBean;
            if (detailedBean != null) {
                detailedBean.setMoney(textString);
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemLayoutDialogBudgetAdjustmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 40 is the total slot count: 22 bound views in slots 0 to 21 plus the 18 id-only views
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ItemLayoutDialogBudgetAdjustmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the count of observable local fields, matching localFieldId 0 to 9 in
        // onFieldChange and the ids passed to updateRegistration. The casts follow the superclass
        // constructor's parameter order, not slot order, so a slot must move together with its
        // parameter.
        super(bindingComponent, root, 10
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[18]
            , (com.landalin.commonviews.widget.SmartHintEditText) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[26]
            );
        // Each mapped view's tag is reset to null, and setRootTag then attaches this binding to
        // the root view.
        this.bottomDivider.setTag(null);
        this.contentDivider6.setTag(null);
        this.editInputMoney.setTag(null);
        this.groupYsjpz.setTag(null);
        this.ivBudgetGo.setTag(null);
        this.ivDepartmentGo.setTag(null);
        this.ivFymxGo.setTag(null);
        this.ivPersonGo.setTag(null);
        this.ivYsbmGo.setTag(null);
        this.ivYsjgGo.setTag(null);
        this.ivYslbGo.setTag(null);
        this.llAddNewApportionment.setTag(null);
        // The two views the superclass does not hold are taken from slots 0 and 2 here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvSelectBudget.setTag(null);
        this.tvSelectDepartment.setTag(null);
        this.tvSelectFymx.setTag(null);
        this.tvSelectPerson.setTag(null);
        this.tvSelectYsbm.setTag(null);
        this.tvSelectYsjg.setTag(null);
        this.tvSelectYslb.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.landalin.module_travelmanage.generated.callback.OnFirstClickListener(this, 6);
        // All wrappers are built before invalidateAll, so the 0x4000 block of the first
        // executeBindings never wires a null listener.
        mCallback23 = new com.landalin.module_travelmanage.generated.callback.OnFirstClickListener(this, 2);
        mCallback35 = new com.landalin.module_travelmanage.generated.callback.OnFirstClickListener(this, 14);
        mCallback30 = new com.landalin.module_travelmanage.generated.callback.OnFirstClickListener(this, 9);
        mCallback28 = new com.landalin.module_travelmanage.generated.callback.OnFirstClickListener(this, 7);
        mCallback36 = new com.landalin.module_travelmanage.generated.callback.OnFirstClickListener(this, 15);
        mCallback24 = new com.landalin.module_travelmanage.generated.callback.OnFirstClickListener(this, 3);
        mCallback32 = new com.landalin.module_travelmanage.generated.callback.OnFirstClickListener(this, 11);
        mCallback31 = new com.landalin.module_travelmanage.generated.callback.OnFirstClickListener(this, 10);
        mCallback25 = new com.landalin.module_travelmanage.generated.callback.OnFirstClickListener(this, 4);
        mCallback37 = new com.landalin.module_travelmanage.generated.callback.OnFirstClickListener(this, 16);
        mCallback33 = new com.landalin.module_travelmanage.generated.callback.InverseBindingListener(this, 12);
        mCallback29 = new com.landalin.module_travelmanage.generated.callback.OnFirstClickListener(this, 8);
        mCallback38 = new com.landalin.module_travelmanage.generated.callback.OnFirstClickListener(this, 17);
        mCallback26 = new com.landalin.module_travelmanage.generated.callback.OnFirstClickListener(this, 5);
        mCallback34 = new com.landalin.module_travelmanage.generated.callback.OnFirstClickListener(this, 13);
        mCallback22 = new com.landalin.module_travelmanage.generated.callback.OnFirstClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with 0x4000 and schedules the first
        // full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough because 0x4000 is part of every mask in
                // executeBindings. For example, 0x4000 & 0x6020 is non-zero, so every read and
                // write block runs.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x400 and 0x1000, which no view block in
            // executeBindings tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids outside these four, so the caller can tell the variable does not
        // belong to this layout. A value of the wrong type makes the cast throw
        // ClassCastException.
        boolean variableSet = true;
        if (BR.itemOptCallback == variableId) {
            setItemOptCallback((com.landalin.module_travelmanage.dialog.BudgetAdjustmentDialog.ListItemOptCallback) variable);
        }
        else if (BR.isOpenYsxx == variableId) {
            setIsOpenYsxx((java.lang.Boolean) variable);
        }
        else if (BR.viewHolder == variableId) {
            setViewHolder((androidx.recyclerview.widget.RecyclerView.ViewHolder) variable);
        }
        else if (BR.detailedBean == variableId) {
            setDetailedBean((com.landalin.module_travelmanage.bean.ShareMoneyDetailedBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemOptCallback(@Nullable com.landalin.module_travelmanage.dialog.BudgetAdjustmentDialog.ListItemOptCallback ItemOptCallback) {
        this.mItemOptCallback = ItemOptCallback;
        synchronized(this) {
            // 0x400 appears in no mask of executeBindings, so this rebind updates no view. A new
            // callback takes effect at the next click or edit, because both handlers read
            // mItemOptCallback at that time.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.itemOptCallback);
        super.requestRebind();
    }
    @Override
    public void setIsOpenYsxx(@Nullable java.lang.Boolean IsOpenYsxx) {
        this.mIsOpenYsxx = IsOpenYsxx;
        synchronized(this) {
            // 0x800 joins 0x4000 only in mask 0x4800, which drives groupYsjpz alone. A new bean
            // does not touch that group.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.isOpenYsxx);
        super.requestRebind();
    }
    @Override
    public void setViewHolder(@Nullable androidx.recyclerview.widget.RecyclerView.ViewHolder ViewHolder) {
        this.mViewHolder = ViewHolder;
        synchronized(this) {
            // As with 0x400, no view block tests 0x1000. The holder matters only when a handler
            // reads its layout position.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.viewHolder);
        super.requestRebind();
    }
    @Override
    public void setDetailedBean(@Nullable com.landalin.module_travelmanage.bean.ShareMoneyDetailedBean DetailedBean) {
        this.mDetailedBean = DetailedBean;
        synchronized(this) {
            // 0x2000 is in every 0x6xxx mask, so a new bean re-reads every bean-backed value. It
            // also re-registers listeners on the new bean's observables, which drops those on the
            // old bean.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.detailedBean);
        super.requestRebind();
    }

    /**
     * Called when a registered observable changes. localFieldId is the id that was passed to
     * updateRegistration, and the return value tells the base class whether to schedule a rebind.
     * Ids outside 0 to 9 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDetailedBeanTitleNameObs((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDetailedBeanName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDetailedBeanPersonName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDetailedBeanYsUnitName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDetailedBeanYsBMName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeDetailedBeanIsNeedShowAddNewBtnObs((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeDetailedBeanYslbMc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeDetailedBeanYwbmMc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeDetailedBeanIsNeedsShowDelObs((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeDetailedBeanYsxmMc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only the whole-object notification BR._all, which ObservableField.set sends, marks the field
     * dirty. Any other fieldId returns false and causes no rebind. The nine handlers below follow
     * the same rule with bits 0x2 to 0x200.
     */
    private boolean onChangeDetailedBeanTitleNameObs(androidx.databinding.ObservableField<java.lang.String> DetailedBeanTitleNameObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailedBeanName(androidx.databinding.ObservableField<java.lang.String> DetailedBeanName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailedBeanPersonName(androidx.databinding.ObservableField<java.lang.String> DetailedBeanPersonName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailedBeanYsUnitName(androidx.databinding.ObservableField<java.lang.String> DetailedBeanYsUnitName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailedBeanYsBMName(androidx.databinding.ObservableField<java.lang.String> DetailedBeanYsBMName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailedBeanIsNeedShowAddNewBtnObs(androidx.databinding.ObservableField<java.lang.Boolean> DetailedBeanIsNeedShowAddNewBtnObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailedBeanYslbMc(androidx.databinding.ObservableField<java.lang.String> DetailedBeanYslbMc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailedBeanYwbmMc(androidx.databinding.ObservableField<java.lang.String> DetailedBeanYwbmMc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailedBeanIsNeedsShowDelObs(androidx.databinding.ObservableField<java.lang.Boolean> DetailedBeanIsNeedsShowDelObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailedBeanYsxmMc(androidx.databinding.ObservableField<java.lang.String> DetailedBeanYsxmMc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared in one locked step, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied into locals so every block in this pass sees the same callback,
        // flag, holder and bean.
        com.landalin.module_travelmanage.dialog.BudgetAdjustmentDialog.ListItemOptCallback itemOptCallback = mItemOptCallback;
        java.lang.Boolean isOpenYsxx = mIsOpenYsxx;
        java.lang.String detailedBeanTitleNameObsGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsOpenYsxx = false;
        androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder = mViewHolder;
        com.landalin.module_travelmanage.bean.ShareMoneyDetailedBean detailedBean = mDetailedBean;
        java.lang.String detailedBeanMoney = null;
        androidx.databinding.ObservableField<java.lang.String> detailedBeanName = null;
        java.lang.String detailedBeanNameGet = null;
        java.lang.String detailedBeanPersonNameGet = null;
        java.lang.String detailedBeanYsUnitNameGet = null;
        java.lang.String detailedBeanYsBMNameGet = null;
        boolean isNeedShowAddNewBtnObsGet = false;
        boolean notIsNeedShowAddNewBtnObsGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> detailedBeanIsNeedShowAddNewBtnObs = null;
        java.lang.String detailedBeanYslbMcGet = null;
        java.lang.String detailedBeanYwbmMcGet = null;
        boolean isNeedsShowDelObsGet = false;
        java.lang.Boolean isNeedsShowDelObsGet1 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> detailedBeanIsNeedsShowDelObs = null;
        java.lang.String detailedBeanYsxmMcGet = null;
        java.lang.Boolean isNeedShowAddNewBtnObsGet1 = null;
        androidx.databinding.ObservableField<java.lang.String> detailedBeanTitleNameObs = null;
        androidx.databinding.ObservableField<java.lang.String> detailedBeanPersonName = null;
        androidx.databinding.ObservableField<java.lang.String> detailedBeanYsUnitName = null;
        androidx.databinding.ObservableField<java.lang.String> detailedBeanYsBMName = null;
        androidx.databinding.ObservableField<java.lang.String> detailedBeanYslbMc = null;
        androidx.databinding.ObservableField<java.lang.String> detailedBeanYwbmMc = null;
        androidx.databinding.ObservableField<java.lang.String> detailedBeanYsxmMc = null;

        // Unboxed only when isOpenYsxx or a full invalidation is dirty. A null Boolean becomes
        // false through safeUnbox.
        if ((dirtyFlags & 0x4800L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(isOpenYsxx)
            androidxDatabindingViewDataBindingSafeUnboxIsOpenYsxx = androidx.databinding.ViewDataBinding.safeUnbox(isOpenYsxx);
        }
        // Each read block follows the same steps: fetch the observable from the bean if there is
        // one, register it under its local id so later set calls reach onFieldChange, then read
        // its value. With a null bean or a null field, the local keeps its null or false default.
        if ((dirtyFlags & 0x6020L) != 0) {


            if (detailedBean != null) {
                // read detailedBean.isNeedShowAddNewBtnObs
                detailedBeanIsNeedShowAddNewBtnObs = detailedBean.isNeedShowAddNewBtnObs();
            }
            // Registering null removes the listener from whatever observable last held slot 5. A
            // bean without this field therefore stops driving the add-new views.
            updateRegistration(5, detailedBeanIsNeedShowAddNewBtnObs);


            // Example: get returns null, safeUnbox gives false, and the negated flag becomes true.
            // Both booleans are always set together, so the four views in the write phase stay in
            // step.
            if (detailedBeanIsNeedShowAddNewBtnObs != null) {
                // read detailedBean.isNeedShowAddNewBtnObs.get()
                isNeedShowAddNewBtnObsGet1 = detailedBeanIsNeedShowAddNewBtnObs.get();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(detailedBean.isNeedShowAddNewBtnObs.get())
            isNeedShowAddNewBtnObsGet = androidx.databinding.ViewDataBinding.safeUnbox(isNeedShowAddNewBtnObsGet1);
            // read !androidx.databinding.ViewDataBinding.safeUnbox(detailedBean.isNeedShowAddNewBtnObs.get())
            notIsNeedShowAddNewBtnObsGet = !isNeedShowAddNewBtnObsGet;
        }
        if ((dirtyFlags & 0x6008L) != 0) {


            if (detailedBean != null) {
                // read detailedBean.ysUnitName
                detailedBeanYsUnitName = detailedBean.getYsUnitName();
            }
            updateRegistration(3, detailedBeanYsUnitName);


            if (detailedBeanYsUnitName != null) {
                // read detailedBean.ysUnitName.get()
                detailedBeanYsUnitNameGet = detailedBeanYsUnitName.get();
            }
        }
        // isNeedsShowDelObs drives only the visibility of the remove view, mboundView2.
        if ((dirtyFlags & 0x6100L) != 0) {


            if (detailedBean != null) {
                // read detailedBean.isNeedsShowDelObs
                detailedBeanIsNeedsShowDelObs = detailedBean.isNeedsShowDelObs();
            }
            updateRegistration(8, detailedBeanIsNeedsShowDelObs);


            if (detailedBeanIsNeedsShowDelObs != null) {
                // read detailedBean.isNeedsShowDelObs.get()
                isNeedsShowDelObsGet1 = detailedBeanIsNeedsShowDelObs.get();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(detailedBean.isNeedsShowDelObs.get())
            isNeedsShowDelObsGet = androidx.databinding.ViewDataBinding.safeUnbox(isNeedsShowDelObsGet1);
        }
        if ((dirtyFlags & 0x6200L) != 0) {


            if (detailedBean != null) {
                // read detailedBean.ysxmMc
                detailedBeanYsxmMc = detailedBean.getYsxmMc();
            }
            updateRegistration(9, detailedBeanYsxmMc);


            if (detailedBeanYsxmMc != null) {
                // read detailedBean.ysxmMc.get()
                detailedBeanYsxmMcGet = detailedBeanYsxmMc.get();
            }
        }
        // money is a plain String with no registration, so it is re-read only for a new bean or a
        // full invalidation. A setMoney from elsewhere does not refresh editInputMoney until one
        // of those happens.
        if ((dirtyFlags & 0x6000L) != 0) {


            if (detailedBean != null) {
                // read detailedBean.money
                detailedBeanMoney = detailedBean.getMoney();
            }
        }
        // The remaining read blocks serve text fields, each keyed to its own bit plus 0x6000.
        // Example: titleNameObs set elsewhere marks 0x1, and 0x1 & 0x6001 is non-zero, so only
        // this block and the tvTitle write run.
        if ((dirtyFlags & 0x6001L) != 0) {


            if (detailedBean != null) {
                // read detailedBean.titleNameObs
                detailedBeanTitleNameObs = detailedBean.getTitleNameObs();
            }
            updateRegistration(0, detailedBeanTitleNameObs);


            if (detailedBeanTitleNameObs != null) {
                // read detailedBean.titleNameObs.get()
                detailedBeanTitleNameObsGet = detailedBeanTitleNameObs.get();
            }
        }
        if ((dirtyFlags & 0x6002L) != 0) {


            if (detailedBean != null) {
                // read detailedBean.name
                detailedBeanName = detailedBean.getName();
            }
            updateRegistration(1, detailedBeanName);


            if (detailedBeanName != null) {
                // read detailedBean.name.get()
                detailedBeanNameGet = detailedBeanName.get();
            }
        }
        if ((dirtyFlags & 0x6004L) != 0) {


            if (detailedBean != null) {
                // read detailedBean.personName
                detailedBeanPersonName = detailedBean.getPersonName();
            }
            updateRegistration(2, detailedBeanPersonName);


            if (detailedBeanPersonName != null) {
                // read detailedBean.personName.get()
                detailedBeanPersonNameGet = detailedBeanPersonName.get();
            }
        }
        if ((dirtyFlags & 0x6010L) != 0) {


            if (detailedBean != null) {
                // read detailedBean.ysBMName
                detailedBeanYsBMName = detailedBean.getYsBMName();
            }
            updateRegistration(4, detailedBeanYsBMName);


            if (detailedBeanYsBMName != null) {
                // read detailedBean.ysBMName.get()
                detailedBeanYsBMNameGet = detailedBeanYsBMName.get();
            }
        }
        if ((dirtyFlags & 0x6040L) != 0) {


            if (detailedBean != null) {
                // read detailedBean.yslbMc
                detailedBeanYslbMc = detailedBean.getYslbMc();
            }
            updateRegistration(6, detailedBeanYslbMc);


            if (detailedBeanYslbMc != null) {
                // read detailedBean.yslbMc.get()
                detailedBeanYslbMcGet = detailedBeanYslbMc.get();
            }
        }
        if ((dirtyFlags & 0x6080L) != 0) {


            if (detailedBean != null) {
                // read detailedBean.ywbmMc
                detailedBeanYwbmMc = detailedBean.getYwbmMc();
            }
            updateRegistration(7, detailedBeanYwbmMc);


            if (detailedBeanYwbmMc != null) {
                // read detailedBean.ywbmMc.get()
                detailedBeanYwbmMcGet = detailedBeanYwbmMc.get();
            }
        }
        // The write phase reuses the read masks, so a view is written only in a pass where its
        // value was read.
        if ((dirtyFlags & 0x6020L) != 0) {

            // One observable drives three views. With the flag true, bottomDivider and
            // llAddNewApportionment get true, while contentDivider6 gets the negated false.
            com.landalin.basecode.binding.view.ViewAdapter.xmlIsGone(this.bottomDivider, isNeedShowAddNewBtnObsGet);
            com.landalin.basecode.binding.view.ViewAdapter.xmlIsInvisible(this.contentDivider6, notIsNeedShowAddNewBtnObsGet);
            com.landalin.basecode.binding.view.ViewAdapter.xmlIsVisible(this.llAddNewApportionment, isNeedShowAddNewBtnObsGet);
        }
        // Listener wiring runs only when 0x4000 is set, at construction and on a later
        // invalidateAll. Because the wrappers are final, they need no re-wiring when a variable
        // changes.
        if ((dirtyFlags & 0x4000L) != 0) {

            // editInputMoney gets two text listeners. bindOnTextChange with mCallback33 reports
            // edits to the callback, and setTextWatcher with the inverse listener copies the text
            // into the bean.
            com.landalin.basecode.binding.edittext.ViewAdapter.bindOnTextChange(this.editInputMoney, mCallback33);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editInputMoney, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editInputMoneyandroidTextAttrChanged);
            // Each row field's text view and arrow icon reach the same callback method. For
            // example, ivBudgetGo (id 5) and tvSelectBudget (id 4) both end in
            // onClickSelectBudgetProject.
            com.landalin.basecode.binding.view.ViewAdapter.onClickCommand(this.ivBudgetGo, mCallback26);
            com.landalin.basecode.binding.view.ViewAdapter.onClickCommand(this.ivDepartmentGo, mCallback30);
            com.landalin.basecode.binding.view.ViewAdapter.onClickCommand(this.ivFymxGo, mCallback32);
            com.landalin.basecode.binding.view.ViewAdapter.onClickCommand(this.ivPersonGo, mCallback24);
            com.landalin.basecode.binding.view.ViewAdapter.onClickCommand(this.ivYsbmGo, mCallback37);
            com.landalin.basecode.binding.view.ViewAdapter.onClickCommand(this.ivYsjgGo, mCallback35);
            com.landalin.basecode.binding.view.ViewAdapter.onClickCommand(this.ivYslbGo, mCallback28);
            com.landalin.basecode.binding.view.ViewAdapter.onClickCommand(this.llAddNewApportionment, mCallback38);
            // The remove view gets id 1, and llAddNewApportionment above gets id 17.
            com.landalin.basecode.binding.view.ViewAdapter.onClickCommand(this.mboundView2, mCallback22);
            com.landalin.basecode.binding.view.ViewAdapter.onClickCommand(this.tvSelectBudget, mCallback25);
            com.landalin.basecode.binding.view.ViewAdapter.onClickCommand(this.tvSelectDepartment, mCallback29);
            com.landalin.basecode.binding.view.ViewAdapter.onClickCommand(this.tvSelectFymx, mCallback31);
            com.landalin.basecode.binding.view.ViewAdapter.onClickCommand(this.tvSelectPerson, mCallback23);
            com.landalin.basecode.binding.view.ViewAdapter.onClickCommand(this.tvSelectYsbm, mCallback36);
            com.landalin.basecode.binding.view.ViewAdapter.onClickCommand(this.tvSelectYsjg, mCallback34);
            com.landalin.basecode.binding.view.ViewAdapter.onClickCommand(this.tvSelectYslb, mCallback27);
        }
        if ((dirtyFlags & 0x6000L) != 0) {

            // The androidx setText adapter leaves the view alone when the content already matches.
            // A rebind after typing therefore does not rewrite the text the user entered.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editInputMoney, detailedBeanMoney);
        }
        // Only isOpenYsxx or a full invalidation reaches this write, through mask 0x4800.
        if ((dirtyFlags & 0x4800L) != 0) {

            com.landalin.basecode.binding.view.ViewAdapter.xmlIsVisible(this.groupYsjpz, androidxDatabindingViewDataBindingSafeUnboxIsOpenYsxx);
        }
        // Remove-view visibility follows isNeedsShowDelObs. A null value unboxes to false.
        if ((dirtyFlags & 0x6100L) != 0) {

            com.landalin.basecode.binding.view.ViewAdapter.xmlIsVisible(this.mboundView2, isNeedsShowDelObsGet);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            // Each setText below takes a value that may be null when the bean or its field is
            // missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectBudget, detailedBeanYsxmMcGet);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectDepartment, detailedBeanYwbmMcGet);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectFymx, detailedBeanNameGet);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectPerson, detailedBeanPersonNameGet);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectYsbm, detailedBeanYsBMNameGet);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectYsjg, detailedBeanYsUnitNameGet);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectYslb, detailedBeanYslbMcGet);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, detailedBeanTitleNameObsGet);
        }
    }
    /**
     * Click entry point, where sourceId is the wrapper id. The holder and callback are read once
     * into locals. A click does nothing unless both are non-null. The position comes from
     * getLayoutPosition at click time, so a row that has moved reports its current place.
     */
    @Override
    public final void _internalCallbackOnFirstClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // viewHolder != null
        boolean viewHolderNotNull = false;
        // itemOptCallback != null
        boolean itemOptCallbackNotNull = false;
        // viewHolder
        androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder = mViewHolder;
        // itemOptCallback
        com.landalin.module_travelmanage.dialog.BudgetAdjustmentDialog.ListItemOptCallback itemOptCallback = mItemOptCallback;
        // viewHolder != null && itemOptCallback != null
        boolean viewHolderNotNullItemOptCallbackNotNull = false;



        // No case handles 12, because that id only reaches _internalCallbackOnChange. Any id
        // without a case does nothing.
        switch(sourceId) {
            // Id 1 comes from mboundView2, the remove view.
            case 1: {
                viewHolderNotNull = (viewHolder) != (null);
                itemOptCallbackNotNull = (itemOptCallback) != (null);
                viewHolderNotNullItemOptCallbackNotNull = (viewHolderNotNull) && (itemOptCallbackNotNull);
                if (viewHolderNotNullItemOptCallbackNotNull) {


                    // The callback receives only a position, so it must find the matching row data
                    // itself.
                    itemOptCallback.onClickRemove(viewHolder.getLayoutPosition());
                }
                break;
            }
            // Ids 2 (tvSelectPerson) and 3 (ivPersonGo) both lead to onClickSelectPerson. The
            // pairs that follow work the same way: 4 and 5, 6 and 7, 8 and 9, 10 and 11, 13 and
            // 14, 15 and 16.
            case 2: {
                viewHolderNotNull = (viewHolder) != (null);
                itemOptCallbackNotNull = (itemOptCallback) != (null);
                viewHolderNotNullItemOptCallbackNotNull = (viewHolderNotNull) && (itemOptCallbackNotNull);
                if (viewHolderNotNullItemOptCallbackNotNull) {


                    itemOptCallback.onClickSelectPerson(viewHolder.getLayoutPosition());
                }
                break;
            }
            case 3: {
                viewHolderNotNull = (viewHolder) != (null);
                itemOptCallbackNotNull = (itemOptCallback) != (null);
                viewHolderNotNullItemOptCallbackNotNull = (viewHolderNotNull) && (itemOptCallbackNotNull);
                if (viewHolderNotNullItemOptCallbackNotNull) {


                    itemOptCallback.onClickSelectPerson(viewHolder.getLayoutPosition());
                }
                break;
            }
            case 4: {
                viewHolderNotNull = (viewHolder) != (null);
                itemOptCallbackNotNull = (itemOptCallback) != (null);
                viewHolderNotNullItemOptCallbackNotNull = (viewHolderNotNull) && (itemOptCallbackNotNull);
                if (viewHolderNotNullItemOptCallbackNotNull) {


                    itemOptCallback.onClickSelectBudgetProject(viewHolder.getLayoutPosition());
                }
                break;
            }
            case 5: {
                viewHolderNotNull = (viewHolder) != (null);
                itemOptCallbackNotNull = (itemOptCallback) != (null);
                viewHolderNotNullItemOptCallbackNotNull = (viewHolderNotNull) && (itemOptCallbackNotNull);
                if (viewHolderNotNullItemOptCallbackNotNull) {


                    itemOptCallback.onClickSelectBudgetProject(viewHolder.getLayoutPosition());
                }
                break;
            }
            case 6: {
                viewHolderNotNull = (viewHolder) != (null);
                itemOptCallbackNotNull = (itemOptCallback) != (null);
                viewHolderNotNullItemOptCallbackNotNull = (viewHolderNotNull) && (itemOptCallbackNotNull);
                if (viewHolderNotNullItemOptCallbackNotNull) {


                    itemOptCallback.onClickSelectBudgetCategory(viewHolder.getLayoutPosition());
                }
                break;
            }
            case 7: {
                viewHolderNotNull = (viewHolder) != (null);
                itemOptCallbackNotNull = (itemOptCallback) != (null);
                viewHolderNotNullItemOptCallbackNotNull = (viewHolderNotNull) && (itemOptCallbackNotNull);
                if (viewHolderNotNullItemOptCallbackNotNull) {


                    itemOptCallback.onClickSelectBudgetCategory(viewHolder.getLayoutPosition());
                }
                break;
            }
            case 8: {
                viewHolderNotNull = (viewHolder) != (null);
                itemOptCallbackNotNull = (itemOptCallback) != (null);
                viewHolderNotNullItemOptCallbackNotNull = (viewHolderNotNull) && (itemOptCallbackNotNull);
                if (viewHolderNotNullItemOptCallbackNotNull) {


                    itemOptCallback.onClickSelectDepartment(viewHolder.getLayoutPosition());
                }
                break;
            }
            case 9: {
                viewHolderNotNull = (viewHolder) != (null);
                itemOptCallbackNotNull = (itemOptCallback) != (null);
                viewHolderNotNullItemOptCallbackNotNull = (viewHolderNotNull) && (itemOptCallbackNotNull);
                if (viewHolderNotNullItemOptCallbackNotNull) {


                    itemOptCallback.onClickSelectDepartment(viewHolder.getLayoutPosition());
                }
                break;
            }
            case 10: {
                viewHolderNotNull = (viewHolder) != (null);
                itemOptCallbackNotNull = (itemOptCallback) != (null);
                viewHolderNotNullItemOptCallbackNotNull = (viewHolderNotNull) && (itemOptCallbackNotNull);
                if (viewHolderNotNullItemOptCallbackNotNull) {


                    itemOptCallback.onClickSelectCostElements(viewHolder.getLayoutPosition());
                }
                break;
            }
            case 11: {
                viewHolderNotNull = (viewHolder) != (null);
                itemOptCallbackNotNull = (itemOptCallback) != (null);
                viewHolderNotNullItemOptCallbackNotNull = (viewHolderNotNull) && (itemOptCallbackNotNull);
                if (viewHolderNotNullItemOptCallbackNotNull) {


                    itemOptCallback.onClickSelectCostElements(viewHolder.getLayoutPosition());
                }
                break;
            }
            case 13: {
                viewHolderNotNull = (viewHolder) != (null);
                itemOptCallbackNotNull = (itemOptCallback) != (null);
                viewHolderNotNullItemOptCallbackNotNull = (viewHolderNotNull) && (itemOptCallbackNotNull);
                if (viewHolderNotNullItemOptCallbackNotNull) {


                    itemOptCallback.onClickSelectBudgetAgency(viewHolder.getLayoutPosition());
                }
                break;
            }
            case 14: {
                viewHolderNotNull = (viewHolder) != (null);
                itemOptCallbackNotNull = (itemOptCallback) != (null);
                viewHolderNotNullItemOptCallbackNotNull = (viewHolderNotNull) && (itemOptCallbackNotNull);
                if (viewHolderNotNullItemOptCallbackNotNull) {


                    itemOptCallback.onClickSelectBudgetAgency(viewHolder.getLayoutPosition());
                }
                break;
            }
            case 15: {
                viewHolderNotNull = (viewHolder) != (null);
                itemOptCallbackNotNull = (itemOptCallback) != (null);
                viewHolderNotNullItemOptCallbackNotNull = (viewHolderNotNull) && (itemOptCallbackNotNull);
                if (viewHolderNotNullItemOptCallbackNotNull) {


                    itemOptCallback.onClickSelectBudgetDepartment(viewHolder.getLayoutPosition());
                }
                break;
            }
            case 16: {
                viewHolderNotNull = (viewHolder) != (null);
                itemOptCallbackNotNull = (itemOptCallback) != (null);
                viewHolderNotNullItemOptCallbackNotNull = (viewHolderNotNull) && (itemOptCallbackNotNull);
                if (viewHolderNotNullItemOptCallbackNotNull) {


                    itemOptCallback.onClickSelectBudgetDepartment(viewHolder.getLayoutPosition());
                }
                break;
            }
            // Id 17 comes from llAddNewApportionment, whose visibility follows
            // isNeedShowAddNewBtnObs.
            case 17: {
                viewHolderNotNull = (viewHolder) != (null);
                itemOptCallbackNotNull = (itemOptCallback) != (null);
                viewHolderNotNullItemOptCallbackNotNull = (viewHolderNotNull) && (itemOptCallbackNotNull);
                if (viewHolderNotNullItemOptCallbackNotNull) {


                    itemOptCallback.onClickAddNew(viewHolder.getLayoutPosition());
                }
                break;
            }
        }
    }
    /**
     * sourceId is not examined, because mCallback33 (id 12) is the only wrapper that leads here.
     * Each change reports the field's current text together with the row position. Storing the
     * text in the bean is done separately by the inverse listener.
     */
    @Override
    public final void _internalCallbackOnChange(int sourceId) {
        // localize variables for thread safety
        // viewHolder != null
        boolean viewHolderNotNull = false;
        // itemOptCallback != null
        boolean itemOptCallbackNotNull = false;
        // viewHolder
        androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder = mViewHolder;
        // itemOptCallback
        com.landalin.module_travelmanage.dialog.BudgetAdjustmentDialog.ListItemOptCallback itemOptCallback = mItemOptCallback;
        // itemOptCallback != null && viewHolder != null
        boolean itemOptCallbackNotNullViewHolderNotNull = false;



        itemOptCallbackNotNull = (itemOptCallback) != (null);
        viewHolderNotNull = (viewHolder) != (null);
        itemOptCallbackNotNullViewHolderNotNull = (itemOptCallbackNotNull) && (viewHolderNotNull);
        if (itemOptCallbackNotNullViewHolderNotNull) {
            // The position is read before the text, and both come from this moment, not from the
            // last bind.
            int viewHolderLayoutPosition = viewHolder.getLayoutPosition();

            // the callback is only invoked when the input field has text
            if (editInputMoney != null && editInputMoney.getText() != null) {
                // An empty field is reported as an empty string, not skipped.
                itemOptCallback.onInputMoneyCallback(viewHolderLayoutPosition, editInputMoney.getText().toString());
            }
        }
    }
}
