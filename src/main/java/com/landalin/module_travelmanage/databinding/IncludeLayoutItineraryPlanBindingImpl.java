/*
 * Binds one itinerary plan item to its card: a trip name text, a remove link, a yes/no radio pair
 * for the accommodation-fee flag and an add-new-plan row, with clicks routed to an
 * OnClickOptCallback. Setting the item or the callback, or a change in any of the item's four
 * observable fields, sets bits in mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those bits, re-reads only the affected fields, re-registers them for change notice
 * and pushes their values to the views. The radio pair also writes back: checking either button
 * stores the matching Boolean in the item's fee field, which in turn marks both buttons for
 * refresh.
 */
package com.landalin.module_travelmanage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landalin.module_travelmanage.BR;
import com.landalin.module_travelmanage.R;

/**
 * Implementing the click Listener lets the two OnFirstClickListener wrappers built in the
 * constructor call back into _internalCallbackOnFirstClick with their numeric id.
 */
public class IncludeLayoutItineraryPlanBindingImpl extends IncludeLayoutItineraryPlanBinding implements com.landalin.module_travelmanage.generated.callback.OnFirstClickListener.Listener {

    /**
     * The layout has no include tags, so no nested bindings are mapped.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps id-only views to binding slots 7 through 23; slots 0 through 6 hold the root and the
     * views used by expressions, which are found by their binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_itinerary_top_info, 7);
        sViewsWithIds.put(R.id.tv_ysxm_must, 8);
        sViewsWithIds.put(R.id.tv_ysxm_tag, 9);
        sViewsWithIds.put(R.id.ll_ysxm_parent, 10);
        sViewsWithIds.put(R.id.tv_ysxm_value, 11);
        sViewsWithIds.put(R.id.iv_ysxm_go, 12);
        sViewsWithIds.put(R.id.ysxm_divider, 13);
        sViewsWithIds.put(R.id.tv_zsfcb_tag, 14);
        sViewsWithIds.put(R.id.rdogroup_zsfcb, 15);
        sViewsWithIds.put(R.id.rv_itinerary_parent, 16);
        sViewsWithIds.put(R.id.tv_person_must, 17);
        sViewsWithIds.put(R.id.tv_person_tag, 18);
        sViewsWithIds.put(R.id.iv_add_new_itinerary_person, 19);
        sViewsWithIds.put(R.id.fl_person, 20);
        sViewsWithIds.put(R.id.iv_add_new_itinerary_plan, 21);
        sViewsWithIds.put(R.id.tv_add_new_itinerary_plan, 22);
        sViewsWithIds.put(R.id.group_add_new_itinerary_plan, 23);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener rdobtnZsfcbNoandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of planItemBean.isExceededAccommodationFeeObs: "No" stores the negated checked state
            boolean callbackArg_0 = rdobtnZsfcbNo.isChecked();
            // localize variables for thread safety
            // planItemBean
            com.landalin.module_travelmanage.bean.ItineraryPlanItemBean planItemBean = mPlanItemBean;
            // planItemBean.isExceededAccommodationFeeObs
            androidx.databinding.ObservableField<java.lang.Boolean> planItemBeanIsExceededAccommodationFeeObs = null;
            // planItemBean != null
            boolean planItemBeanJavaLangObjectNull = false;



            planItemBeanJavaLangObjectNull = (planItemBean) != (null);
            if (planItemBeanJavaLangObjectNull) {




                planItemBeanIsExceededAccommodationFeeObs = planItemBean.isExceededAccommodationFeeObs();

                if (planItemBeanIsExceededAccommodationFeeObs != null) {
                    // Negation makes No the inverse of Yes: No becomes checked, isChecked() is
                    // true, false is stored. Inside the radio group, checking Yes also unchecks
                    // No, so both listeners fire and both store true.
                    planItemBeanIsExceededAccommodationFeeObs.set((java.lang.Boolean) (!callbackArg_0));
                }
            }
        }
    };
    /**
     * Same as the No listener, but it stores the checked state as it is.
     */
    private androidx.databinding.InverseBindingListener rdobtnZsfcbYesandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of planItemBean.isExceededAccommodationFeeObs: "Yes" stores the checked state
            boolean callbackArg_0 = rdobtnZsfcbYes.isChecked();
            // localize variables for thread safety
            // planItemBean
            com.landalin.module_travelmanage.bean.ItineraryPlanItemBean planItemBean = mPlanItemBean;
            // planItemBean.isExceededAccommodationFeeObs
            androidx.databinding.ObservableField<java.lang.Boolean> planItemBeanIsExceededAccommodationFeeObs = null;
            // planItemBean != null
            boolean planItemBeanJavaLangObjectNull = false;



            planItemBeanJavaLangObjectNull = (planItemBean) != (null);
            if (planItemBeanJavaLangObjectNull) {




                planItemBeanIsExceededAccommodationFeeObs = planItemBean.isExceededAccommodationFeeObs();

                if (planItemBeanIsExceededAccommodationFeeObs != null) {
                    // Example: Yes becomes checked, so true is stored; the field's change notice
                    // then reaches onFieldChange with local id 2 and sets bit 0x4.
                    planItemBeanIsExceededAccommodationFeeObs.set((java.lang.Boolean) (callbackArg_0));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = -1L;
    // OnClickListener
    private final com.landalin.basecode.binding.OnFirstClickListener mCallback5;
    /**
     * mCallback5 has id 2 and mCallback4 has id 1; the id picks the branch in
     * _internalCallbackOnFirstClick, and both are attached to views only when the 0x40 bit is
     * processed.
     */
    private final com.landalin.basecode.binding.OnFirstClickListener mCallback4;

    /**
     * Resolves 24 binding slots (0 to 23) from the inflated root, by binding tags and the
     * sViewsWithIds table, then hands them to the private constructor.
     */
    public IncludeLayoutItineraryPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private IncludeLayoutItineraryPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable fields this binding can register, matching local field ids
        // 0 to 3 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.landalin.billcommon.widget.FlexboxLayout) bindings[20]
            , (androidx.constraintlayout.widget.Group) bindings[23]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.view.View) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[13]
            );
        // Binding tags on the expression-bound views are cleared once they have been looked up.
        this.clContentParent.setTag(null);
        this.llAddNewItineraryPlanParent.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.personDivider.setTag(null);
        this.rdobtnZsfcbNo.setTag(null);
        this.rdobtnZsfcbYes.setTag(null);
        // Tags the root with this binding so a later bind on the same view returns it.
        setRootTag(root);
        // listeners
        mCallback5 = new com.landalin.module_travelmanage.generated.callback.OnFirstClickListener(this, 2);
        mCallback4 = new com.landalin.module_travelmanage.generated.callback.OnFirstClickListener(this, 1);
        // Comes last, after every field above is set, so the first pass of executeBindings can use
        // all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: every mask tested in executeBindings includes 0x40,
                // so the next pass refreshes all views and attaches the listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until the next executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by BR id to the two typed setters; any other id is reported back as unhandled
     * with false. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.planItemBean == variableId) {
            setPlanItemBean((com.landalin.module_travelmanage.bean.ItineraryPlanItemBean) variable);
        }
        else if (BR.optCallback == variableId) {
            setOptCallback((com.landalin.module_travelmanage.widget.ItineraryPlanManage.OnClickOptCallback) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x10 marks the item as replaced; it is in masks 0x51 through 0x58, so all four
     * item-derived values are re-read and re-registered on the next pass.
     */
    public void setPlanItemBean(@Nullable com.landalin.module_travelmanage.bean.ItineraryPlanItemBean PlanItemBean) {
        this.mPlanItemBean = PlanItemBean;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.planItemBean);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is in none of the masks tested by executeBindings; no view depends on it, because
     * the click handler reads mOptCallback when the click happens.
     */
    public void setOptCallback(@Nullable com.landalin.module_travelmanage.widget.ItineraryPlanManage.OnClickOptCallback OptCallback) {
        this.mOptCallback = OptCallback;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.optCallback);
        super.requestRebind();
    }

    /**
     * localFieldId is the index passed to updateRegistration: 0 trip name, 1 show-delete flag, 2
     * fee flag, 3 show-add-button flag. Returning true tells the base class that a rebind is
     * needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePlanItemBeanTripNameObs((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePlanItemBeanIsNeedsShowDelPlanObs((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangePlanItemBeanIsExceededAccommodationFeeObs((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangePlanItemBeanIsNeedShowAddNewPlanBtnObs((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlanItemBeanTripNameObs(androidx.databinding.ObservableField<java.lang.String> PlanItemBeanTripNameObs, int fieldId) {
        // ObservableField reports its changes with BR._all, so only that id marks the field dirty;
        // any other id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlanItemBeanIsNeedsShowDelPlanObs(androidx.databinding.ObservableField<java.lang.Boolean> PlanItemBeanIsNeedsShowDelPlanObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlanItemBeanIsExceededAccommodationFeeObs(androidx.databinding.ObservableField<java.lang.Boolean> PlanItemBeanIsExceededAccommodationFeeObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlanItemBeanIsNeedShowAddNewPlanBtnObs(androidx.databinding.ObservableField<java.lang.Boolean> PlanItemBeanIsNeedShowAddNewPlanBtnObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * mDirtyFlags bits: 0x1 to 0x8 follow the four observable fields, 0x10 the item, 0x20 the
     * callback and 0x40 a full refresh. Each block below reads and applies only values whose bits
     * are set, so a change to one field skips the other views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so changes arriving during the pass set
        // fresh bits and schedule another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String planItemBeanTripName = null;
        boolean planItemBeanIsNeedsShowDelPlan = false;
        androidx.databinding.ObservableField<java.lang.String> planItemBeanTripNameObs = null;
        com.landalin.module_travelmanage.bean.ItineraryPlanItemBean planItemBean = mPlanItemBean;
        boolean planItemBeanIsExceededAccommodationFee = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxPlanItemBeanIsExceededAccommodationFeeObs = false;
        androidx.databinding.ObservableField<java.lang.Boolean> planItemBeanIsNeedShowAddNewPlanBtnObs = null;
        com.landalin.module_travelmanage.widget.ItineraryPlanManage.OnClickOptCallback optCallback = mOptCallback;
        java.lang.Boolean planItemBeanIsExceededAccommodationFeeObsGet = null;
        boolean planItemBeanIsNeedShowAddNewPlanBtn = false;
        java.lang.Boolean planItemBeanIsNeedsShowDelPlanObsGet = null;
        java.lang.Boolean planItemBeanIsNeedShowAddNewPlanBtnObsGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> planItemBeanIsNeedsShowDelPlanObs = null;
        androidx.databinding.ObservableField<java.lang.Boolean> planItemBeanIsExceededAccommodationFeeObs = null;
        boolean planItemBeanIsNeedShowAddNewPlanBtn1 = false;

        // 0x5f covers the full refresh, the item and the four fields; the callback bit on its own
        // reads nothing.
        if ((dirtyFlags & 0x5fL) != 0) {


            // Example: only the trip name changed, so dirtyFlags is 0x1; 0x1 & 0x51 is non-zero,
            // the name is re-read and the three Boolean blocks are skipped.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (planItemBean != null) {
                        // read planItemBean.tripNameObs
                        planItemBeanTripNameObs = planItemBean.getTripNameObs();
                    }
                    // Registering at index 0 replaces whatever observable was there before, so
                    // after the item changes the old item's field no longer triggers rebinds; a
                    // null item registers nothing.
                    updateRegistration(0, planItemBeanTripNameObs);


                    if (planItemBeanTripNameObs != null) {
                        // read planItemBean.tripNameObs.get()
                        planItemBeanTripName = planItemBeanTripNameObs.get();
                    }
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    if (planItemBean != null) {
                        // read planItemBean.isNeedsShowDelPlanObs
                        planItemBeanIsNeedsShowDelPlanObs = planItemBean.isNeedsShowDelPlanObs();
                    }
                    updateRegistration(1, planItemBeanIsNeedsShowDelPlanObs);


                    if (planItemBeanIsNeedsShowDelPlanObs != null) {
                        // read planItemBean.isNeedsShowDelPlanObs.get()
                        planItemBeanIsNeedsShowDelPlanObsGet = planItemBeanIsNeedsShowDelPlanObs.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(planItemBean.isNeedsShowDelPlanObs.get())
                    planItemBeanIsNeedsShowDelPlan = androidx.databinding.ViewDataBinding.safeUnbox(planItemBeanIsNeedsShowDelPlanObsGet);
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    if (planItemBean != null) {
                        // read planItemBean.isExceededAccommodationFeeObs
                        planItemBeanIsExceededAccommodationFeeObs = planItemBean.isExceededAccommodationFeeObs();
                    }
                    updateRegistration(2, planItemBeanIsExceededAccommodationFeeObs);


                    // A missing item, a missing field or a null value all unbox to false, which
                    // leaves Yes unchecked and No checked; the second value is just the negation
                    // of the first.
                    if (planItemBeanIsExceededAccommodationFeeObs != null) {
                        // read planItemBean.isExceededAccommodationFeeObs.get()
                        planItemBeanIsExceededAccommodationFeeObsGet = planItemBeanIsExceededAccommodationFeeObs.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(planItemBean.isExceededAccommodationFeeObs.get())
                    androidxDatabindingViewDataBindingSafeUnboxPlanItemBeanIsExceededAccommodationFeeObs = androidx.databinding.ViewDataBinding.safeUnbox(planItemBeanIsExceededAccommodationFeeObsGet);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(planItemBean.isExceededAccommodationFeeObs.get()))
                    planItemBeanIsExceededAccommodationFee = androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Boolean) (!androidxDatabindingViewDataBindingSafeUnboxPlanItemBeanIsExceededAccommodationFeeObs));
            }
            // Example: add-button flag true gives planItemBeanIsNeedShowAddNewPlanBtn true and
            // planItemBeanIsNeedShowAddNewPlanBtn1 false, which go to the add row and the divider.
            if ((dirtyFlags & 0x58L) != 0) {

                    if (planItemBean != null) {
                        // read planItemBean.isNeedShowAddNewPlanBtnObs
                        planItemBeanIsNeedShowAddNewPlanBtnObs = planItemBean.isNeedShowAddNewPlanBtnObs();
                    }
                    updateRegistration(3, planItemBeanIsNeedShowAddNewPlanBtnObs);


                    if (planItemBeanIsNeedShowAddNewPlanBtnObs != null) {
                        // read planItemBean.isNeedShowAddNewPlanBtnObs.get()
                        planItemBeanIsNeedShowAddNewPlanBtnObsGet = planItemBeanIsNeedShowAddNewPlanBtnObs.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(planItemBean.isNeedShowAddNewPlanBtnObs.get())
                    planItemBeanIsNeedShowAddNewPlanBtn = androidx.databinding.ViewDataBinding.safeUnbox(planItemBeanIsNeedShowAddNewPlanBtnObsGet);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(planItemBean.isNeedShowAddNewPlanBtnObs.get()))
                    planItemBeanIsNeedShowAddNewPlanBtn1 = androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Boolean) (!planItemBeanIsNeedShowAddNewPlanBtn));
            }
        }
        // The add-new-plan row and the person divider are driven by the same flag, the divider
        // receiving its negation.
        if ((dirtyFlags & 0x58L) != 0) {

            com.landalin.basecode.binding.view.ViewAdapter.xmlIsVisible(this.llAddNewItineraryPlanParent, planItemBeanIsNeedShowAddNewPlanBtn);
            com.landalin.basecode.binding.view.ViewAdapter.xmlIsInvisible(this.personDivider, planItemBeanIsNeedShowAddNewPlanBtn1);
        }
        // Runs only on a full refresh, which after construction is the first pass, so the click
        // wrappers and inverse listeners are attached once and then reused.
        if ((dirtyFlags & 0x40L) != 0) {

            com.landalin.basecode.binding.view.ViewAdapter.onFirstDelayClick(this.llAddNewItineraryPlanParent, mCallback5, (java.lang.Integer) null);
            com.landalin.basecode.binding.view.ViewAdapter.onFirstDelayClick(this.mboundView2, mCallback4, (java.lang.Integer) null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rdobtnZsfcbNo, (android.widget.CompoundButton.OnCheckedChangeListener)null, rdobtnZsfcbNoandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rdobtnZsfcbYes, (android.widget.CompoundButton.OnCheckedChangeListener)null, rdobtnZsfcbYesandroidCheckedAttrChanged);
        }
        // The trip name is pushed only when its field, the item or a full refresh is flagged.
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, planItemBeanTripName);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            com.landalin.basecode.binding.view.ViewAdapter.xmlIsVisible(this.mboundView2, planItemBeanIsNeedsShowDelPlan);
        }
        // The two buttons always get opposite values, so exactly one ends up checked after each
        // pass.
        if ((dirtyFlags & 0x54L) != 0) {

            // setChecked acts only when the state differs; the checked-change callbacks it causes
            // write back the same value, which ObservableField.set skips as unchanged, so no
            // rebind loop follows.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rdobtnZsfcbNo, planItemBeanIsExceededAccommodationFee);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rdobtnZsfcbYes, androidxDatabindingViewDataBindingSafeUnboxPlanItemBeanIsExceededAccommodationFeeObs);
        }
    }
    // Listener Stub Implementations
    // callback impl #0
    public final void _internalCallbackOnFirstClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given when the wrapper was built: 1 for the remove link, 2 for the
        // add-new-plan row; other ids do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // optCallback != null
                boolean optCallbackJavaLangObjectNull = false;
                // optCallback
                com.landalin.module_travelmanage.widget.ItineraryPlanManage.OnClickOptCallback optCallback = mOptCallback;



                // The callback is read at click time, so one set after binding is used without a
                // rebind; with none set the click is ignored.
                optCallbackJavaLangObjectNull = (optCallback) != (null);
                if (optCallbackJavaLangObjectNull) {


                    // Passes the card's root layout rather than the clicked link, so the receiver
                    // gets the whole plan view.
                    optCallback.onClickRemove(clContentParent);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // optCallback != null
                boolean optCallbackJavaLangObjectNull = false;
                // optCallback
                com.landalin.module_travelmanage.widget.ItineraryPlanManage.OnClickOptCallback optCallback = mOptCallback;



                optCallbackJavaLangObjectNull = (optCallback) != (null);
                if (optCallbackJavaLangObjectNull) {


                    optCallback.onClickNewItineraryPlan();
                }
                break;
            }
        }
    }
}
