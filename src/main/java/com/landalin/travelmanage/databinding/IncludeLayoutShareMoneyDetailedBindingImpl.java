/*
 * Keeps the views of one share-money detail row in step with a ShareMoneyDetailedBean, in both
 * directions. setDetailedBean and the observable-field callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits, re-reads only the bean
 * fields they cover, re-registers observers on them and pushes the values into the views. Four
 * text listeners copy what appears in editInputMoney, tvSelectBudget, tvSelectDepartment and
 * tvSelectFymx back into the bean's matching ObservableField, which sets a dirty bit again; the
 * title only flows from the bean to tvShareTitle.
 */
package com.landalin.travelmanage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landalin.travelmanage.BR;
import com.landalin.travelmanage.R;

public class IncludeLayoutShareMoneyDetailedBindingImpl extends IncludeLayoutShareMoneyDetailedBinding {

    /**
     * No nested layouts are included, so this stays null when passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expression to their slot in the bindings array; slots 0
     * to 5 are the bound views, 6 to 14 are these.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers must match the casts in the private constructor, e.g. R.id.tv_del lands
        // in bindings[6] and is passed as the eighth view argument.
        sViewsWithIds.put(R.id.tv_del, 6);
        sViewsWithIds.put(R.id.tv_budget_lab, 7);
        sViewsWithIds.put(R.id.content_divider, 8);
        sViewsWithIds.put(R.id.tv_department_lab, 9);
        sViewsWithIds.put(R.id.content_divider2, 10);
        sViewsWithIds.put(R.id.tv_expense_details_lab, 11);
        sViewsWithIds.put(R.id.content_divider3, 12);
        sViewsWithIds.put(R.id.tv_allocation_amount_lab, 13);
        sViewsWithIds.put(R.id.content_divider4, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editInputMoneyandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            // Two-way path for the money field: reads the current EditText text and stores it in
            // detailedBean.getMoney(); it does nothing when no bean is set or the bean's money
            // field is null, so early typing before setDetailedBean is not kept.
            @Override
            public void onChange() {
                // read editInputMoney.getText()
                java.lang.String editInputMoneyandroidTextJavaLangStringTrue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editInputMoney);
                // detailedBean
                com.landalin.travelmanage.bean.ShareMoneyDetailedBean detailedBean = mDetailedBean;
                // detailedBean.getMoney()
                androidx.databinding.ObservableField<java.lang.String> detailedBeanMoney = null;
                // detailedBean.getMoney() != null
                boolean detailedBeanMoneyJavaLangObjectNull = false;
                // detailedBean != null
                boolean detailedBeanJavaLangObjectNull = (detailedBean) != (null);

                if (detailedBeanJavaLangObjectNull) {


                    detailedBeanMoney = detailedBean.getMoney();

                    detailedBeanMoneyJavaLangObjectNull = (detailedBeanMoney) != (null);
                    if (detailedBeanMoneyJavaLangObjectNull) {




                        detailedBeanMoney.set(((java.lang.String) (editInputMoneyandroidTextJavaLangStringTrue)));
                    }
                }
            }
        };
    /**
     * Same pattern as the money listener, but writes tvSelectBudget's text into
     * detailedBean.getYsxmMc(), which fires local field 3 and dirty bit 0x8.
     */
    private androidx.databinding.InverseBindingListener tvSelectBudgetandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // read tvSelectBudget.getText()
                java.lang.String tvSelectBudgetandroidTextJavaLangStringTrue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvSelectBudget);
                // detailedBean
                com.landalin.travelmanage.bean.ShareMoneyDetailedBean detailedBean = mDetailedBean;
                // detailedBean.getYsxmMc()
                androidx.databinding.ObservableField<java.lang.String> detailedBeanYsxmMc = null;
                // detailedBean.getYsxmMc() != null
                boolean detailedBeanYsxmMcJavaLangObjectNull = false;
                // detailedBean != null
                boolean detailedBeanJavaLangObjectNull = (detailedBean) != (null);

                if (detailedBeanJavaLangObjectNull) {


                    detailedBeanYsxmMc = detailedBean.getYsxmMc();

                    detailedBeanYsxmMcJavaLangObjectNull = (detailedBeanYsxmMc) != (null);
                    if (detailedBeanYsxmMcJavaLangObjectNull) {




                        detailedBeanYsxmMc.set(((java.lang.String) (tvSelectBudgetandroidTextJavaLangStringTrue)));
                    }
                }
            }
        };
    /**
     * Writes tvSelectDepartment's text into detailedBean.getYwbmMc(), which fires local field 0
     * and dirty bit 0x1.
     */
    private androidx.databinding.InverseBindingListener tvSelectDepartmentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // read tvSelectDepartment.getText()
                java.lang.String tvSelectDepartmentandroidTextJavaLangStringTrue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvSelectDepartment);
                // detailedBean
                com.landalin.travelmanage.bean.ShareMoneyDetailedBean detailedBean = mDetailedBean;
                // detailedBean.getYwbmMc()
                androidx.databinding.ObservableField<java.lang.String> detailedBeanYwbmMc = null;
                // detailedBean.getYwbmMc() != null
                boolean detailedBeanYwbmMcJavaLangObjectNull = false;
                // detailedBean != null
                boolean detailedBeanJavaLangObjectNull = (detailedBean) != (null);

                if (detailedBeanJavaLangObjectNull) {


                    detailedBeanYwbmMc = detailedBean.getYwbmMc();

                    detailedBeanYwbmMcJavaLangObjectNull = (detailedBeanYwbmMc) != (null);
                    if (detailedBeanYwbmMcJavaLangObjectNull) {




                        detailedBeanYwbmMc.set(((java.lang.String) (tvSelectDepartmentandroidTextJavaLangStringTrue)));
                    }
                }
            }
        };
    /**
     * Writes tvSelectFymx's text into detailedBean.getName(), which fires local field 2 and dirty
     * bit 0x4.
     */
    private androidx.databinding.InverseBindingListener tvSelectFymxandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // read tvSelectFymx.getText()
                java.lang.String tvSelectFymxandroidTextJavaLangStringTrue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvSelectFymx);
                // detailedBean
                com.landalin.travelmanage.bean.ShareMoneyDetailedBean detailedBean = mDetailedBean;
                // detailedBean.getName()
                androidx.databinding.ObservableField<java.lang.String> detailedBeanName = null;
                // detailedBean.getName() != null
                boolean detailedBeanNameJavaLangObjectNull = false;
                // detailedBean != null
                boolean detailedBeanJavaLangObjectNull = (detailedBean) != (null);

                if (detailedBeanJavaLangObjectNull) {


                    detailedBeanName = detailedBean.getName();

                    detailedBeanNameJavaLangObjectNull = (detailedBeanName) != (null);
                    if (detailedBeanNameJavaLangObjectNull) {




                        detailedBeanName.set(((java.lang.String) (tvSelectFymxandroidTextJavaLangStringTrue)));
                    }
                }
            }
        };

    /**
     * Public entry point: mapBindings walks the inflated tree into a 15-slot array, matching
     * tagged views and the ids in sViewsWithIds, before the private constructor unpacks it.
     */
    public IncludeLayoutShareMoneyDetailedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private IncludeLayoutShareMoneyDetailedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields (ids 0 to 3 used by updateRegistration
        // and onFieldChange); the view arguments follow the superclass constructor's parameter
        // order, not slot order.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // The bound views carried binding tags for mapBindings; clearing them frees the tag for
        // other use once the views are found.
        this.editInputMoney.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSelectBudget.setTag(null);
        this.tvSelectDepartment.setTag(null);
        this.tvSelectFymx.setTag(null);
        this.tvShareTitle.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first full bind; until it runs the views show only their layout defaults.
        invalidateAll();
    }

    /**
     * Bit 0x20 is part of every mask tested in executeBindings, so setting it alone re-reads every
     * field and also installs the four text watchers, which happen only under this bit. The
     * assignment replaces any other pending bits rather than adding to them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still waiting for executeBindings to consume it.
     */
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
     * Returns false for any id other than BR.detailedBean; a matching id with a value of the wrong
     * type fails in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.detailedBean == variableId) {
            setDetailedBean((com.landalin.travelmanage.bean.ShareMoneyDetailedBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the whole bean and marks bit 0x10, which every field mask includes, so all five
     * displayed values are re-read and the observers move from the old bean's fields to the new
     * one's.
     */
    public void setDetailedBean(@Nullable com.landalin.travelmanage.bean.ShareMoneyDetailedBean DetailedBean) {
        this.mDetailedBean = DetailedBean;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Lets observers of this binding, such as an enclosing layout, learn that the variable
        // changed.
        notifyPropertyChanged(BR.detailedBean);
        super.requestRebind();
    }

    /**
     * Called when a registered ObservableField fires; localFieldId is the id given to
     * updateRegistration, so 0 is YwbmMc, 1 Money, 2 Name, 3 YsxmMc. Returning true asks the base
     * class to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDetailedBeanYwbmMc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDetailedBeanMoney((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDetailedBeanName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDetailedBeanYsxmMc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Unknown ids are ignored and cause no rebind.
        return false;
    }
    /**
     * Reacts only to whole-object change notices (BR._all), which is what ObservableField.set
     * sends; it marks bit 0x1 so only the department text is refreshed.
     */
    private boolean onChangeDetailedBeanYwbmMc(androidx.databinding.ObservableField<java.lang.String> DetailedBeanYwbmMc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailedBeanMoney(androidx.databinding.ObservableField<java.lang.String> DetailedBeanMoney, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailedBeanName(androidx.databinding.ObservableField<java.lang.String> DetailedBeanName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailedBeanYsxmMc(androidx.databinding.ObservableField<java.lang.String> DetailedBeanYsxmMc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit map: 0x1 YwbmMc, 0x2 Money, 0x4 Name, 0x8 YsxmMc, 0x10 bean replaced, 0x20 full
     * invalidate. Each view is rewritten only when its field bit or one of the two broad bits is
     * set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them under the lock, so a change that arrives while
        // the views are being written sets fresh bits and leads to another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailedBeanYwbmMcGet = null;
        java.lang.String detailedBeanMoneyGet = null;
        java.lang.String detailedBeanTitle = null;
        com.landalin.travelmanage.bean.ShareMoneyDetailedBean detailedBean = mDetailedBean;
        java.lang.String detailedBeanYsxmMcGet = null;
        androidx.databinding.ObservableField<java.lang.String> detailedBeanName = null;
        androidx.databinding.ObservableField<java.lang.String> detailedBeanYwbmMc = null;
        androidx.databinding.ObservableField<java.lang.String> detailedBeanYsxmMc = null;
        androidx.databinding.ObservableField<java.lang.String> detailedBeanMoney = null;
        java.lang.String detailedBeanNameGet = null;

        // 0x3f is every bit this class uses, so with nothing pending no bean fields are read at
        // all.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x34 is Name (0x4) plus bean replaced (0x10) plus full invalidate (0x20); e.g. after
            // typing in tvSelectFymx only 0x4 is set and only this block and the tvSelectFymx
            // update run.
            if ((dirtyFlags & 0x34L) != 0) {



                    if (detailedBean != null) {
                        // read detailedBean.getName()
                        detailedBeanName = detailedBean.getName();
                    }
                    // Registers this binding as the observer of the current name field under local
                    // id 2, replacing whatever field held that id before; with no bean the value
                    // is null and no name field is observed.
                    updateRegistration(2, detailedBeanName);


                    if (detailedBeanName != null) {
                        // read detailedBean.getName().get()
                        detailedBeanNameGet = detailedBeanName.get();
                    }
            }
            // 0x31 covers YwbmMc (0x1) plus the two broad bits.
            if ((dirtyFlags & 0x31L) != 0) {



                    if (detailedBean != null) {
                        // read detailedBean.getYwbmMc()
                        detailedBeanYwbmMc = detailedBean.getYwbmMc();
                    }
                    updateRegistration(0, detailedBeanYwbmMc);


                    if (detailedBeanYwbmMc != null) {
                        // read detailedBean.getYwbmMc().get()
                        detailedBeanYwbmMcGet = detailedBeanYwbmMc.get();
                    }
            }
            // 0x38 covers YsxmMc (0x8) plus the two broad bits.
            if ((dirtyFlags & 0x38L) != 0) {



                    if (detailedBean != null) {
                        // read detailedBean.getYsxmMc()
                        detailedBeanYsxmMc = detailedBean.getYsxmMc();
                    }
                    updateRegistration(3, detailedBeanYsxmMc);


                    if (detailedBeanYsxmMc != null) {
                        // read detailedBean.getYsxmMc().get()
                        detailedBeanYsxmMcGet = detailedBeanYsxmMc.get();
                    }
            }
            // 0x32 covers Money (0x2) plus the two broad bits.
            if ((dirtyFlags & 0x32L) != 0) {



                    if (detailedBean != null) {
                        // read detailedBean.getMoney()
                        detailedBeanMoney = detailedBean.getMoney();
                    }
                    updateRegistration(1, detailedBeanMoney);


                    if (detailedBeanMoney != null) {
                        // read detailedBean.getMoney().get()
                        detailedBeanMoneyGet = detailedBeanMoney.get();
                    }
            }
            // The title is read only when the bean is replaced or everything is invalidated; it is
            // a plain String with no registration, so changes to it inside the same bean are not
            // shown until one of those happens.
            if ((dirtyFlags & 0x30L) != 0) {



                    if (detailedBean != null) {
                        // read detailedBean.getTitle()
                        detailedBeanTitle = detailedBean.getTitle();
                    }
            }
        }
        // The loop from a text listener back to the same view stops here because the adapter's
        // setText does nothing when the text is already the same.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editInputMoney, detailedBeanMoneyGet);
        }
        // Watchers are attached only on a full invalidate, so they are set once and then keep
        // pointing at the four listeners even when the bean changes.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editInputMoney, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editInputMoneyandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvSelectBudget, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvSelectBudgetandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvSelectDepartment, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvSelectDepartmentandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvSelectFymx, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvSelectFymxandroidTextAttrChanged);
        }
        // A missing bean or field leaves the value null, which clears the view's text.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectBudget, detailedBeanYsxmMcGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectDepartment, detailedBeanYwbmMcGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectFymx, detailedBeanNameGet);
        }
        // Written only under the two broad bits, matching when the title is read above.
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShareTitle, detailedBeanTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
