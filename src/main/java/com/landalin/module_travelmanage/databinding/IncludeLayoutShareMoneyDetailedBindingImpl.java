/*
 * Keeps a form row's views and a ShareMoneyDetailedBean in sync in both directions. Bean values
 * reach the screen through executeBindings, which reads seven ObservableField<String> members plus
 * the plain title and money values and writes them into text views. User edits come back through
 * eight InverseBindingListener objects, which write each view's text into the matching bean
 * member. The object's state is a bit set of pending work in mDirtyFlags. The setters,
 * invalidateAll and the observable callbacks set bits under a lock, and executeBindings takes the
 * bits and clears them before touching views. Each view is rebound only when its own bit, the bean
 * bit or the full-refresh bit is present.
 */
package com.landalin.module_travelmanage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landalin.module_travelmanage.BR;
import com.landalin.module_travelmanage.R;

public class IncludeLayoutShareMoneyDetailedBindingImpl extends IncludeLayoutShareMoneyDetailedBinding  {

    /**
     * Always null: the layout pulls in no nested layouts that would need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to fixed slots 14 to 30 of the array that mapBindings fills. Views with an
        // id but no binding expression are found this way, while slots 0 to 13 hold the root and
        // the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_del, 14);
        sViewsWithIds.put(R.id.tv_person_lab, 15);
        sViewsWithIds.put(R.id.iv_person_go, 16);
        sViewsWithIds.put(R.id.content_divider0, 17);
        sViewsWithIds.put(R.id.content_divider, 18);
        sViewsWithIds.put(R.id.tv_yslb_lab, 19);
        sViewsWithIds.put(R.id.content_divider1, 20);
        sViewsWithIds.put(R.id.content_divider2, 21);
        sViewsWithIds.put(R.id.content_divider3, 22);
        sViewsWithIds.put(R.id.content_divider4, 23);
        sViewsWithIds.put(R.id.tv_expense_ysjg_lab, 24);
        sViewsWithIds.put(R.id.iv_ysjg_go, 25);
        sViewsWithIds.put(R.id.content_divider5, 26);
        sViewsWithIds.put(R.id.tv_expense_ysbm_lab, 27);
        sViewsWithIds.put(R.id.iv_ysbm_go, 28);
        sViewsWithIds.put(R.id.content_divider6, 29);
        sViewsWithIds.put(R.id.group_ysjpz, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Two-way path for the money field. It reads the EditText's current text and passes it to
     * setMoney. Because money is a plain String and not an ObservableField, no dirty bit is
     * raised, so the screen is only refreshed from money again after setDetailedBean or
     * invalidateAll.
     */
    @Nullable
    private androidx.databinding.InverseBindingListener editInputMoneyandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of detailedBean.money
            //         is detailedBean.setMoney((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editInputMoney);
            // localize variables for thread safety
            // detailedBean
            com.landalin.module_travelmanage.bean.ShareMoneyDetailedBean detailedBean = mDetailedBean;
            // detailedBean != null
            boolean detailedBeanJavaLangObjectNull = false;
            // detailedBean.setMoney((java.lang.String) callbackArg_0)
            detailedBeanJavaLangObjectNull = (detailedBean) != (null);
            // With no bean set, the typed text is discarded rather than stored anywhere.
            if (detailedBeanJavaLangObjectNull) {
                detailedBean.setMoney(callbackArg_0);
            }
        }
    };
    /**
     * Writes the budget text view's text into the bean's ysxmMc field. Setting that
     * ObservableField notifies the registration made in executeBindings, which sets bit 0x40 and
     * queues a rebind of tvSelectBudget.
     */
    @Nullable
    private androidx.databinding.InverseBindingListener tvSelectBudgetandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of detailedBean.ysxmMc
            //         is detailedBean.getYsxmMc().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvSelectBudget);
            // localize variables for thread safety
            // detailedBean.ysxmMc
            androidx.databinding.ObservableField<java.lang.String> detailedBeanYsxmMc = null;
            // detailedBean
            com.landalin.module_travelmanage.bean.ShareMoneyDetailedBean detailedBean = mDetailedBean;
            // detailedBean.ysxmMc != null
            boolean detailedBeanYsxmMcJavaLangObjectNull = false;
            // detailedBean != null
            boolean detailedBeanJavaLangObjectNull = false;



            detailedBeanJavaLangObjectNull = (detailedBean) != (null);
            // Both the bean and its field must be non-null. If either is missing, the edit is
            // dropped without error.
            if (detailedBeanJavaLangObjectNull) {




                detailedBeanYsxmMc = detailedBean.getYsxmMc();

                detailedBeanYsxmMcJavaLangObjectNull = (detailedBeanYsxmMc) != (null);
                if (detailedBeanYsxmMcJavaLangObjectNull) {




                    detailedBeanYsxmMc.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes the department text view's text into ywbmMc. The resulting field notification sets
     * bit 0x20.
     */
    @Nullable
    private androidx.databinding.InverseBindingListener tvSelectDepartmentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of detailedBean.ywbmMc
            //         is detailedBean.getYwbmMc().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvSelectDepartment);
            // localize variables for thread safety
            // detailedBean.ywbmMc
            androidx.databinding.ObservableField<java.lang.String> detailedBeanYwbmMc = null;
            // detailedBean
            com.landalin.module_travelmanage.bean.ShareMoneyDetailedBean detailedBean = mDetailedBean;
            // detailedBean.ywbmMc != null
            boolean detailedBeanYwbmMcJavaLangObjectNull = false;
            // detailedBean != null
            boolean detailedBeanJavaLangObjectNull = false;



            detailedBeanJavaLangObjectNull = (detailedBean) != (null);
            if (detailedBeanJavaLangObjectNull) {






                detailedBeanYwbmMc = detailedBean.getYwbmMc();

                detailedBeanYwbmMcJavaLangObjectNull = (detailedBeanYwbmMc) != (null);
                if (detailedBeanYwbmMcJavaLangObjectNull) {





                    detailedBeanYwbmMc.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes tvSelectFymx's text into the bean's name field. The resulting field notification sets
     * bit 0x1.
     */
    @Nullable
    private androidx.databinding.InverseBindingListener tvSelectFymxandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of detailedBean.name
            //         is detailedBean.getName().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvSelectFymx);
            // localize variables for thread safety
            // detailedBean.name
            androidx.databinding.ObservableField<java.lang.String> detailedBeanName = null;
            // detailedBean != null
            boolean detailedBeanJavaLangObjectNull = false;
            // detailedBean
            com.landalin.module_travelmanage.bean.ShareMoneyDetailedBean detailedBean = mDetailedBean;
            // detailedBean.name != null
            boolean detailedBeanNameJavaLangObjectNull = false;



            detailedBeanJavaLangObjectNull = (detailedBean) != (null);
            if (detailedBeanJavaLangObjectNull) {





                detailedBeanName = detailedBean.getName();

                detailedBeanNameJavaLangObjectNull = (detailedBeanName) != (null);
                if (detailedBeanNameJavaLangObjectNull) {




                    detailedBeanName.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes tvSelectPerson's text into personName. For example, an edit here calls
     * personName.set, then onFieldChange(1, ..., BR._all) sets 0x2, and the next executeBindings
     * matches mask 0x182 and writes the value back to tvSelectPerson.
     */
    @Nullable
    private androidx.databinding.InverseBindingListener tvSelectPersonandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of detailedBean.personName
            //         is detailedBean.getPersonName().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvSelectPerson);
            // localize variables for thread safety
            // detailedBean
            com.landalin.module_travelmanage.bean.ShareMoneyDetailedBean detailedBean = mDetailedBean;
            // detailedBean.personName
            androidx.databinding.ObservableField<java.lang.String> detailedBeanPersonName = null;
            // detailedBean != null
            boolean detailedBeanJavaLangObjectNull = false;
            // detailedBean.personName != null
            boolean detailedBeanPersonNameJavaLangObjectNull = false;



            detailedBeanJavaLangObjectNull = (detailedBean) != (null);
            if (detailedBeanJavaLangObjectNull) {






                detailedBeanPersonName = detailedBean.getPersonName();

                detailedBeanPersonNameJavaLangObjectNull = (detailedBeanPersonName) != (null);
                if (detailedBeanPersonNameJavaLangObjectNull) {





                    detailedBeanPersonName.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes tvSelectYsbm's text into ysBMName. The resulting field notification sets bit 0x8.
     */
    @Nullable
    private androidx.databinding.InverseBindingListener tvSelectYsbmandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of detailedBean.ysBMName
            //         is detailedBean.getYsBMName().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvSelectYsbm);
            // localize variables for thread safety
            // detailedBean.ysBMName
            androidx.databinding.ObservableField<java.lang.String> detailedBeanYsBMName = null;
            // detailedBean != null
            boolean detailedBeanJavaLangObjectNull = false;
            // detailedBean
            com.landalin.module_travelmanage.bean.ShareMoneyDetailedBean detailedBean = mDetailedBean;
            // detailedBean.ysBMName != null
            boolean detailedBeanYsBMNameJavaLangObjectNull = false;



            detailedBeanJavaLangObjectNull = (detailedBean) != (null);
            if (detailedBeanJavaLangObjectNull) {





                detailedBeanYsBMName = detailedBean.getYsBMName();

                detailedBeanYsBMNameJavaLangObjectNull = (detailedBeanYsBMName) != (null);
                if (detailedBeanYsBMNameJavaLangObjectNull) {




                    detailedBeanYsBMName.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes tvSelectYsjg's text into ysUnitName. The resulting field notification sets bit 0x4.
     */
    @Nullable
    private androidx.databinding.InverseBindingListener tvSelectYsjgandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of detailedBean.ysUnitName
            //         is detailedBean.getYsUnitName().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvSelectYsjg);
            // localize variables for thread safety
            // detailedBean.ysUnitName
            androidx.databinding.ObservableField<java.lang.String> detailedBeanYsUnitName = null;
            // detailedBean != null
            boolean detailedBeanJavaLangObjectNull = false;
            // detailedBean
            com.landalin.module_travelmanage.bean.ShareMoneyDetailedBean detailedBean = mDetailedBean;
            // detailedBean.ysUnitName != null
            boolean detailedBeanYsUnitNameJavaLangObjectNull = false;



            detailedBeanJavaLangObjectNull = (detailedBean) != (null);
            if (detailedBeanJavaLangObjectNull) {



                detailedBeanYsUnitName = detailedBean.getYsUnitName();

                detailedBeanYsUnitNameJavaLangObjectNull = (detailedBeanYsUnitName) != (null);
                if (detailedBeanYsUnitNameJavaLangObjectNull) {



                    detailedBeanYsUnitName.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes tvSelectYslb's text into yslbMc. The resulting field notification sets bit 0x10.
     */
    @Nullable
    private androidx.databinding.InverseBindingListener tvSelectYslbandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of detailedBean.yslbMc
            //         is detailedBean.getYslbMc().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvSelectYslb);
            // localize variables for thread safety
            // detailedBean.yslbMc != null
            boolean detailedBeanYslbMcJavaLangObjectNull = false;
            // detailedBean
            com.landalin.module_travelmanage.bean.ShareMoneyDetailedBean detailedBean = mDetailedBean;
            // detailedBean.yslbMc
            androidx.databinding.ObservableField<java.lang.String> detailedBeanYslbMc = null;
            // detailedBean != null
            boolean detailedBeanJavaLangObjectNull = false;



            detailedBeanJavaLangObjectNull = (detailedBean) != (null);
            if (detailedBeanJavaLangObjectNull) {



                detailedBeanYslbMc = detailedBean.getYslbMc();

                detailedBeanYslbMcJavaLangObjectNull = (detailedBeanYslbMc) != (null);
                if (detailedBeanYslbMcJavaLangObjectNull) {



                    detailedBeanYslbMc.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Bit layout: 0x1 name, 0x2 personName, 0x4 ysUnitName, 0x8 ysBMName, 0x10 yslbMc, 0x20
     * ywbmMc, 0x40 ysxmMc, 0x80 bean replaced, 0x100 full refresh. Starting at -1 makes every bit
     * set, so hasPendingBindings reports true until the first pass runs.
     */
    private long mDirtyFlags = -1L;

    public IncludeLayoutShareMoneyDetailedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 31-slot array: slot 0 is the root, slots 1 to
        // 13 are views carrying binding tags, and slots 14 to 30 are the ids listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private IncludeLayoutShareMoneyDetailedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable fields that can be registered, matching localFieldId 0
        // to 6 in onFieldChange. The cast list must follow the superclass constructor's parameter
        // order exactly, since a slot passed in the wrong position would be assigned to the wrong
        // view field.
        super(bindingComponent, root, 7
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[29]
            , (android.widget.EditText) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[30]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[19]
            );
        // Clears the placeholder tags the layout used to mark bound views, which leaves each
        // view's tag free for other use.
        this.editInputMoney.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAllocationAmountLab.setTag(null);
        this.tvBudgetLab.setTag(null);
        this.tvDepartmentLab.setTag(null);
        this.tvExpenseDetailsLab.setTag(null);
        this.tvSelectBudget.setTag(null);
        this.tvSelectDepartment.setTag(null);
        this.tvSelectFymx.setTag(null);
        this.tvSelectPerson.setTag(null);
        this.tvSelectYsbm.setTag(null);
        this.tvSelectYsjg.setTag(null);
        this.tvSelectYslb.setTag(null);
        this.tvShareTitle.setTag(null);
        // Associates this binding with the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Forces the first executeBindings pass to bind every view and attach the text watchers.
        invalidateAll();
    }

    /**
     * Sets only the 0x100 bit. Every mask tested in executeBindings includes 0x100, so this one
     * bit reruns every branch, including the watcher setup that only this bit triggers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR. It replaces whatever was pending, including the
                // initial -1, because a full refresh covers all other bits.
                mDirtyFlags = 0x100L;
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

    /**
     * Accepts only BR.detailedBean and returns false for any other id, so callers can tell the
     * variable does not belong to this layout. A value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.detailedBean == variableId) {
            setDetailedBean((com.landalin.module_travelmanage.bean.ShareMoneyDetailedBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailedBean(@Nullable com.landalin.module_travelmanage.bean.ShareMoneyDetailedBean DetailedBean) {
        // The reference is stored before the bit is raised, so a pass triggered by the bit always
        // sees the new bean.
        this.mDetailedBean = DetailedBean;
        synchronized(this) {
            // Bit 0x80 reruns every bean-dependent branch. That re-reads all seven fields and
            // moves each registration to the new bean's field instances.
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that the detailedBean property changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(BR.detailedBean);
        super.requestRebind();
    }

    /**
     * Dispatches a change from a registered ObservableField. The localFieldId is the id passed to
     * updateRegistration in executeBindings (0 name through 6 ysxmMc), so both sets of numbers
     * must stay aligned. An unknown id returns false and causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDetailedBeanName(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 1 :
                return onChangeDetailedBeanPersonName(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 2 :
                return onChangeDetailedBeanYsUnitName(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 3 :
                return onChangeDetailedBeanYsBMName(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 4 :
                return onChangeDetailedBeanYslbMc(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 5 :
                return onChangeDetailedBeanYwbmMc(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 6 :
                return onChangeDetailedBeanYsxmMc(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification, which is what an ObservableField raises when set, marks bit 0x1
     * and returns true to request a rebind. Any other fieldId is ignored.
     */
    private boolean onChangeDetailedBeanName(androidx.databinding.ObservableField<java.lang.String> DetailedBeanName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the name handler, for personName and bit 0x2.
     */
    private boolean onChangeDetailedBeanPersonName(androidx.databinding.ObservableField<java.lang.String> DetailedBeanPersonName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, for ysUnitName and bit 0x4.
     */
    private boolean onChangeDetailedBeanYsUnitName(androidx.databinding.ObservableField<java.lang.String> DetailedBeanYsUnitName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, for ysBMName and bit 0x8.
     */
    private boolean onChangeDetailedBeanYsBMName(androidx.databinding.ObservableField<java.lang.String> DetailedBeanYsBMName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, for yslbMc and bit 0x10.
     */
    private boolean onChangeDetailedBeanYslbMc(androidx.databinding.ObservableField<java.lang.String> DetailedBeanYslbMc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, for ywbmMc and bit 0x20.
     */
    private boolean onChangeDetailedBeanYwbmMc(androidx.databinding.ObservableField<java.lang.String> DetailedBeanYwbmMc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, for ysxmMc and bit 0x40.
     */
    private boolean onChangeDetailedBeanYsxmMc(androidx.databinding.ObservableField<java.lang.String> DetailedBeanYsxmMc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes to the views. Each field's branch runs when its own bit, the bean
     * bit 0x80 or the full bit 0x100 is set. A missing bean or field leaves the local value null,
     * so the matching text view is set to null.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailedBeanTitle = null;
        androidx.databinding.ObservableField<java.lang.String> detailedBeanYsxmMc = null;
        com.landalin.module_travelmanage.bean.ShareMoneyDetailedBean detailedBean = mDetailedBean;
        java.lang.String ysUnitNameGet = null;
        java.lang.String detailedBeanYsxmMcGet = null;
        java.lang.String detailedBeanMoney = null;
        androidx.databinding.ObservableField<java.lang.String> ysBMName = null;
        java.lang.String detailedBeanNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> ywbmMc = null;
        java.lang.String personNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> name = null;
        androidx.databinding.ObservableField<java.lang.String> ysUnitName = null;
        java.lang.String ywbmMcGet = null;
        java.lang.String ysBMNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> personName = null;
        androidx.databinding.ObservableField<java.lang.String> yslbMc = null;
        java.lang.String yslbMcGet = null;

        // 0x1ff is the union of all nine bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Example: a change to name sets 0x1, and 0x181 = 0x100 | 0x80 | 0x1 matches. A change
            // to personName (0x2) does not match, so name is neither re-read nor re-registered.
            if ((dirtyFlags & 0x181L) != 0) {

                    // read detailedBean.name
                    name = ((detailedBean != null) ? detailedBean.getName() : null);
                    // Moves the listener for slot 0 onto the current name field, or removes it
                    // when name is null. This is what lets later set() calls reach onFieldChange.
                    updateRegistration(0, name);


                    if (name != null) {
                        // read detailedBean.name.get()
                        detailedBeanNameGet = name.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    // read detailedBean.personName
                    personName = ((detailedBean != null) ? detailedBean.getPersonName() : null);
                    updateRegistration(1, personName);


                    if (personName != null) {
                        // read detailedBean.personName.get()
                        personNameGet = personName.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    // read detailedBean.ysUnitName
                    ysUnitName = ((detailedBean != null) ? detailedBean.getYsUnitName() : null);
                    updateRegistration(2, ysUnitName);


                    if (ysUnitName != null) {
                        // read detailedBean.ysUnitName.get()
                        ysUnitNameGet = ysUnitName.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    // read detailedBean.ysBMName
                    ysBMName = ((detailedBean != null) ? detailedBean.getYsBMName() : null);
                    updateRegistration(3, ysBMName);


                    if (ysBMName != null) {
                        // read detailedBean.ysBMName.get()
                        ysBMNameGet = ysBMName.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    // read detailedBean.yslbMc
                    yslbMc = ((detailedBean != null) ? detailedBean.getYslbMc() : null);
                    updateRegistration(4, yslbMc);


                    if (yslbMc != null) {
                        // read detailedBean.yslbMc.get()
                        yslbMcGet = yslbMc.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    // read detailedBean.ywbmMc
                    ywbmMc = ((detailedBean != null) ? detailedBean.getYwbmMc() : null);
                    updateRegistration(5, ywbmMc);


                    if (ywbmMc != null) {
                        // read detailedBean.ywbmMc.get()
                        ywbmMcGet = ywbmMc.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    // read detailedBean.ysxmMc
                    detailedBeanYsxmMc = ((detailedBean != null) ? detailedBean.getYsxmMc() : null);
                    updateRegistration(6, detailedBeanYsxmMc);


                    if (detailedBeanYsxmMc != null) {
                        // read detailedBean.ysxmMc.get()
                        detailedBeanYsxmMcGet = detailedBeanYsxmMc.get();
                    }
            }
            // Title and money are plain values with no registration. They are re-read only when
            // the whole bean changes or on a full refresh.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (detailedBean != null) {
                        // read detailedBean.title
                        detailedBeanTitle = detailedBean.getTitle();
                        // read detailedBean.money
                        detailedBeanMoney = detailedBean.getMoney();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x180L) != 0) {

            // Writes money and title. The library's setText skips a text equal to the current one,
            // so the watcher on editInputMoney does not echo the same value back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editInputMoney, detailedBeanMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShareTitle, detailedBeanTitle);
        }
        // Watchers and labels are set only on a full refresh, since they do not depend on bean
        // data. A bean replacement therefore does not reattach the watchers.
        if ((dirtyFlags & 0x100L) != 0) {

            // Null before, on and after callbacks leave only the inverse listener. It fires after
            // each text change and copies the text into the bean.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editInputMoney, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editInputMoneyandroidTextAttrChanged);
            // The label is the string resource followed by a colon. For example, a resource text
            // of "Amount" is shown as "Amount:".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAllocationAmountLab, tvAllocationAmountLab.getResources().getString(R.string.text_travel_allocation_amount) + ":");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBudgetLab, tvBudgetLab.getResources().getString(R.string.text_travel_budget_items) + ":");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDepartmentLab, tvDepartmentLab.getResources().getString(R.string.text_travel_department) + ":");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpenseDetailsLab, tvExpenseDetailsLab.getResources().getString(R.string.text_meet_charges_type) + ":");
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvSelectBudget, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvSelectBudgetandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvSelectDepartment, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvSelectDepartmentandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvSelectFymx, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvSelectFymxandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvSelectPerson, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvSelectPersonandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvSelectYsbm, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvSelectYsbmandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvSelectYsjg, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvSelectYsjgandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvSelectYslb, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvSelectYslbandroidTextAttrChanged);
        }
        // Each view write below uses the same mask as its read branch above, so a view is touched
        // only when its value was just read.
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectBudget, detailedBeanYsxmMcGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectDepartment, ywbmMcGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectFymx, detailedBeanNameGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectPerson, personNameGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectYsbm, ysBMNameGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectYsjg, ysUnitNameGet);
        }
        // 0x190 covers the yslbMc bit 0x10 together with the bean and full bits.
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectYslb, yslbMcGet);
        }
    }
}
