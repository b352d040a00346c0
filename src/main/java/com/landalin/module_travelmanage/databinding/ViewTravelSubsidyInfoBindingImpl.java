/*
 * Binds a subsidy-info form (a title, a delete text view, four error hints and seven included
 * child rows) to three variables: a click handler, a SubsidyInfoBean and a title string. Each
 * setter stores its value, sets a bit in mDirtyFlags under the instance lock and asks for a
 * rebind. executeBindings then takes a snapshot of the bits, clears them, pushes the values into
 * the views and rows that each bit covers, and runs the rows' own pending bindings. A click on the
 * delete view goes through mCallback14 to _internalCallbackOnClick, which hands the current bean
 * to the click handler's onItemRemove.
 */
package com.landalin.module_travelmanage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landalin.module_travelmanage.BR;
import com.landalin.module_travelmanage.R;

/**
 * Implements the click listener callback so that mCallback14 can route clicks back into
 * _internalCallbackOnClick with a source id.
 */
public class ViewTravelSubsidyInfoBindingImpl extends ViewTravelSubsidyInfoBinding implements com.landalin.module_travelmanage.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The mapping array has 15 slots, and the constructor and mapBindings use the same count.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // Under the root (slot 0), five copies of the child row layout are placed, and their
        // bindings land in slots 8, 9, 10, 11 and 14.
        sIncludes.setIncludes(0, 
            new String[] {"include_subsidy_info_child", "include_subsidy_info_child", "include_subsidy_info_child", "include_subsidy_info_child", "include_subsidy_info_child"},
            new int[] {8, 9, 10, 11, 14},
            new int[] {R.layout.include_subsidy_info_child, R.layout.include_subsidy_info_child,
                R.layout.include_subsidy_info_child, R.layout.include_subsidy_info_child,
                R.layout.include_subsidy_info_child});
        // The LinearLayout in slot 7 holds two more rows in slots 12 and 13, which become
        // mboundView7 and mboundView71.
        sIncludes.setIncludes(7, 
            new String[] {"include_subsidy_info_child", "include_subsidy_info_child"},
            new int[] {12, 13},
            new int[] {R.layout.include_subsidy_info_child, R.layout.include_subsidy_info_child});
        // No extra views are mapped by id alone, so all 15 slots come from tagged views and the
        // includes above.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Its visibility follows displayDeleteIcon(), and clicking it removes the item through the
     * click handler.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shown only when isChooseSubsidyStandard() is false; mboundView71 is the mirror row, shown
     * only when it is true.
     */
    @NonNull
    private final com.landalin.module_travelmanage.databinding.IncludeSubsidyInfoChildBinding mboundView7;
    @NonNull
    private final com.landalin.module_travelmanage.databinding.IncludeSubsidyInfoChildBinding mboundView71;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    /**
     * mapBindings walks the inflated root and fills an array of 15 slots (views or child
     * bindings), which the private constructor then unpacks.
     */
    public ViewTravelSubsidyInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ViewTravelSubsidyInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, matching the five cases (ids 0 to 4) that
        // onFieldChange handles; the slot casts must follow the base class's constructor order.
        super(bindingComponent, root, 5
            , (com.landalin.module_travelmanage.databinding.IncludeSubsidyInfoChildBinding) bindings[14]
            , (com.landalin.module_travelmanage.databinding.IncludeSubsidyInfoChildBinding) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.landalin.module_travelmanage.databinding.IncludeSubsidyInfoChildBinding) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (com.landalin.module_travelmanage.databinding.IncludeSubsidyInfoChildBinding) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (com.landalin.module_travelmanage.databinding.IncludeSubsidyInfoChildBinding) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that was used to find this view during mapping, so the view's tag is free
        // once binding is set up.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (com.landalin.module_travelmanage.databinding.IncludeSubsidyInfoChildBinding) bindings[12];
        // Registers this binding as the container of the child row, so that row's rebinds are
        // driven from this binding.
        setContainedBinding(this.mboundView7);
        this.mboundView71 = (com.landalin.module_travelmanage.databinding.IncludeSubsidyInfoChildBinding) bindings[13];
        setContainedBinding(this.mboundView71);
        // The five rows held by the base class get the same container link, and their hint views
        // have their mapping tags cleared.
        setContainedBinding(this.subsidyAmount);
        setContainedBinding(this.subsidyDays);
        this.subsidyDaysHint.setTag(null);
        this.subsidyStander.setTag(null);
        setContainedBinding(this.travelCity);
        this.travelCityHint.setTag(null);
        setContainedBinding(this.travelPerson);
        this.travelPersonHint.setTag(null);
        setContainedBinding(this.travelPurpose);
        this.travelPurposeHint.setTag(null);
        this.txtTitle.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback14 = new com.landalin.module_travelmanage.generated.callback.OnClickListener(this, 1);
        // Called last, after every field and the click callback exist, so the first
        // executeBindings finds everything it touches already set.
        invalidateAll();
    }

    /**
     * Assigns (does not OR) the 0x100 bit, which is part of every mask tested in executeBindings,
     * so the next pass applies the resources, the variables and the title. It then invalidates all
     * seven rows before requesting one rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        travelPurpose.invalidateAll();
        travelCity.invalidateAll();
        travelPerson.invalidateAll();
        subsidyDays.invalidateAll();
        mboundView7.invalidateAll();
        mboundView71.invalidateAll();
        subsidyAmount.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any bit of this binding is set or any of the seven rows has its own;
     * the rows are checked outside the lock, so the answer can go stale right away.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (travelPurpose.hasPendingBindings()) {
            return true;
        }
        if (travelCity.hasPendingBindings()) {
            return true;
        }
        if (travelPerson.hasPendingBindings()) {
            return true;
        }
        if (subsidyDays.hasPendingBindings()) {
            return true;
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        if (mboundView71.hasPendingBindings()) {
            return true;
        }
        if (subsidyAmount.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.optClick == variableId) {
            setOptClick((com.landalin.module_travelmanage.ui.subsidy_confirm.adapter.SubsidyAdapter.OptClickEvent) variable);
        }
        else if (BR.subsidyBean == variableId) {
            setSubsidyBean((com.landalin.module_travelmanage.bean.SubsidyInfoBean) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOptClick(@Nullable com.landalin.module_travelmanage.ui.subsidy_confirm.adapter.SubsidyAdapter.OptClickEvent OptClick) {
        this.mOptClick = OptClick;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.optClick);
        super.requestRebind();
    }
    @Override
    public void setSubsidyBean(@Nullable com.landalin.module_travelmanage.bean.SubsidyInfoBean SubsidyBean) {
        this.mSubsidyBean = SubsidyBean;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.subsidyBean);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        travelPurpose.setLifecycleOwner(lifecycleOwner);
        travelCity.setLifecycleOwner(lifecycleOwner);
        travelPerson.setLifecycleOwner(lifecycleOwner);
        subsidyDays.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
        mboundView71.setLifecycleOwner(lifecycleOwner);
        subsidyAmount.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTravelPerson((com.landalin.module_travelmanage.databinding.IncludeSubsidyInfoChildBinding) object, fieldId);
            case 1 :
                return onChangeSubsidyDays((com.landalin.module_travelmanage.databinding.IncludeSubsidyInfoChildBinding) object, fieldId);
            case 2 :
                return onChangeTravelCity((com.landalin.module_travelmanage.databinding.IncludeSubsidyInfoChildBinding) object, fieldId);
            case 3 :
                return onChangeSubsidyAmount((com.landalin.module_travelmanage.databinding.IncludeSubsidyInfoChildBinding) object, fieldId);
            case 4 :
                return onChangeTravelPurpose((com.landalin.module_travelmanage.databinding.IncludeSubsidyInfoChildBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, meaning the whole row changed, by setting bit 0x1 and returning
     * true; any other field id is ignored with false.
     */
    private boolean onChangeTravelPerson(com.landalin.module_travelmanage.databinding.IncludeSubsidyInfoChildBinding TravelPerson, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as onChangeTravelPerson, using bit 0x2.
     */
    private boolean onChangeSubsidyDays(com.landalin.module_travelmanage.databinding.IncludeSubsidyInfoChildBinding SubsidyDays, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, using bit 0x4.
     */
    private boolean onChangeTravelCity(com.landalin.module_travelmanage.databinding.IncludeSubsidyInfoChildBinding TravelCity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, using bit 0x8.
     */
    private boolean onChangeSubsidyAmount(com.landalin.module_travelmanage.databinding.IncludeSubsidyInfoChildBinding SubsidyAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, using bit 0x10.
     */
    private boolean onChangeTravelPurpose(com.landalin.module_travelmanage.databinding.IncludeSubsidyInfoChildBinding TravelPurpose, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock and then works from the local copy. A setter
        // that runs during this pass sets fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringValueF_DAYS = null;
        java.lang.String javaLangStringValueF_JE = null;
        // Each variable is read once into a local, so one pass uses consistent values even if a
        // setter replaces a field meanwhile.
        com.landalin.module_travelmanage.ui.subsidy_confirm.adapter.SubsidyAdapter.OptClickEvent optClick = mOptClick;
        com.landalin.module_travelmanage.bean.SubsidyInfoBean subsidyBean = mSubsidyBean;
        // With a null bean these defaults stay in place: visibilities of 0 (View.VISIBLE), null
        // texts and an amount of 0.0. For example, the days row then gets String.valueOf of a null
        // String, which is "null", and the amount row gets "0.0".
        int subsidyBeanDisplayTravelCityVISIBLEViewGONE = 0;
        boolean subsidyBeanIsChooseSubsidyStandard = false;
        int subsidyBeanIsChooseSubsidyStandardViewGONEViewVISIBLE = 0;
        int subsidyBeanIsChooseSubsidyStandardViewVISIBLEViewGONE = 0;
        int subsidyBeanDisplayPurposeErrorGONEViewVISIBLE = 0;
        double subsidyBeanF_JE = 0.0;
        int subsidyBeanDisplayPersonErrorGONEViewVISIBLE = 0;
        java.lang.String subsidyBeanF_ZGMC = null;
        int subsidyBeanDisplayTimeErrorGONEViewVISIBLE = 0;
        java.lang.String subsidyBeanF_CCMDMC = null;
        int subsidyBeanDisplayCityErrorGONEViewVISIBLE = 0;
        java.lang.String subsidyBeanF_CITYMC = null;
        int subsidyBeanDisplayDeleteIconVISIBLEViewGONE = 0;
        java.lang.String subsidyBeanF_DAYS = null;
        java.lang.String subsidyBeanFormatBZBZ = null;
        java.lang.String title = mTitle;

        // 0x140 is 0x100 (invalidateAll) plus 0x40 (subsidyBean), so the bean is read again on a
        // full refresh or a new bean, but not for an optClick or title change alone.
        if ((dirtyFlags & 0x140L) != 0) {


                // Getters are called only for a non-null bean; a null bean keeps the defaults
                // declared above.
                if (subsidyBean != null) {
                    // read subsidyBean.F_DAYS
                    subsidyBeanF_DAYS = subsidyBean.getF_DAYS();
                    // read subsidyBean.displayTravelCity()
                    subsidyBeanDisplayTravelCityVISIBLEViewGONE = subsidyBean.displayTravelCity();
                    // read subsidyBean.isChooseSubsidyStandard()
                    subsidyBeanIsChooseSubsidyStandard = subsidyBean.isChooseSubsidyStandard();
                    // read subsidyBean.displayPurposeError()
                    subsidyBeanDisplayPurposeErrorGONEViewVISIBLE = subsidyBean.displayPurposeError();
                    // read subsidyBean.F_JE
                    subsidyBeanF_JE = subsidyBean.getF_JE();
                    // read subsidyBean.displayPersonError()
                    subsidyBeanDisplayPersonErrorGONEViewVISIBLE = subsidyBean.displayPersonError();
                    // read subsidyBean.F_ZGMC
                    subsidyBeanF_ZGMC = subsidyBean.getF_ZGMC();
                    // read subsidyBean.displayTimeError()
                    subsidyBeanDisplayTimeErrorGONEViewVISIBLE = subsidyBean.displayTimeError();
                    // read subsidyBean.F_CCMDMC
                    subsidyBeanF_CCMDMC = subsidyBean.getF_CCMDMC();
                    // read subsidyBean.displayCityError()
                    subsidyBeanDisplayCityErrorGONEViewVISIBLE = subsidyBean.displayCityError();
                    // read subsidyBean.F_CITYMC
                    subsidyBeanF_CITYMC = subsidyBean.getF_CITYMC();
                    // read subsidyBean.displayDeleteIcon()
                    subsidyBeanDisplayDeleteIconVISIBLEViewGONE = subsidyBean.displayDeleteIcon();
                    // read subsidyBean.formatBZBZ()
                    subsidyBeanFormatBZBZ = subsidyBean.formatBZBZ();
                }
            // Records which branch of isChooseSubsidyStandard() was taken by setting 0x400/0x1000
            // (true) or 0x200/0x800 (false) on the local copy; these bits are not read again later
            // in this method.
            if((dirtyFlags & 0x140L) != 0) {
                if(subsidyBeanIsChooseSubsidyStandard) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }


                // read String.valueOf(subsidyBean.F_DAYS)
                javaLangStringValueF_DAYS = java.lang.String.valueOf(subsidyBeanF_DAYS);
                // read subsidyBean.isChooseSubsidyStandard() ? View.GONE : View.VISIBLE
                subsidyBeanIsChooseSubsidyStandardViewGONEViewVISIBLE = ((subsidyBeanIsChooseSubsidyStandard) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read subsidyBean.isChooseSubsidyStandard() ? View.VISIBLE : View.GONE
                subsidyBeanIsChooseSubsidyStandardViewVISIBLEViewGONE = ((subsidyBeanIsChooseSubsidyStandard) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read String.valueOf(subsidyBean.F_JE)
                javaLangStringValueF_JE = java.lang.String.valueOf(subsidyBeanF_JE);
        }
        // Visibility ints from the bean's display methods are passed to setVisibility unchanged,
        // so they must be View.VISIBLE, INVISIBLE or GONE.
        if ((dirtyFlags & 0x140L) != 0) {

            this.mboundView2.setVisibility(subsidyBeanDisplayDeleteIconVISIBLEViewGONE);
            // The two subsidy rows are exclusive: if isChooseSubsidyStandard() is true,
            // mboundView7 is GONE and mboundView71 is VISIBLE, and if it is false the reverse.
            // Both get the same formatBZBZ() text, so switching rows keeps the shown value.
            this.mboundView7.getRoot().setVisibility(subsidyBeanIsChooseSubsidyStandardViewGONEViewVISIBLE);
            this.mboundView7.setRightText(subsidyBeanFormatBZBZ);
            this.mboundView71.getRoot().setVisibility(subsidyBeanIsChooseSubsidyStandardViewVISIBLEViewGONE);
            this.mboundView71.setRightText(subsidyBeanFormatBZBZ);
            this.subsidyAmount.setRightText(javaLangStringValueF_JE);
            this.subsidyDays.setRightText(javaLangStringValueF_DAYS);
            this.subsidyDaysHint.setVisibility(subsidyBeanDisplayTimeErrorGONEViewVISIBLE);
            this.travelCity.getRoot().setVisibility(subsidyBeanDisplayTravelCityVISIBLEViewGONE);
            this.travelCity.setRightText(subsidyBeanF_CITYMC);
            this.travelCityHint.setVisibility(subsidyBeanDisplayCityErrorGONEViewVISIBLE);
            this.travelPerson.setRightText(subsidyBeanF_ZGMC);
            this.travelPersonHint.setVisibility(subsidyBeanDisplayPersonErrorGONEViewVISIBLE);
            this.travelPurpose.setRightText(subsidyBeanF_CCMDMC);
            this.travelPurposeHint.setVisibility(subsidyBeanDisplayPurposeErrorGONEViewVISIBLE);
        }
        // Runs only on invalidateAll, never on a plain setter, and sets the fixed parts: the
        // delete click listener, titles, hints, units, drawables and end padding.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mboundView2.setOnClickListener(mCallback14);
            // Rows given the down-arrow drawable use 7dp end padding and rows without it use 15dp;
            // mboundView7, subsidyAmount and subsidyDays have no arrow.
            this.mboundView7.setPaddingEnd(this.getRoot().getResources().getDimension(R.dimen.distance_15dp));
            this.mboundView7.setTitle(getRoot().getResources().getString(R.string.text_travel_subsidy));
            this.mboundView71.setDrawableEnd(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_vector_arrow_down_grey));
            this.mboundView71.setPaddingEnd(this.getRoot().getResources().getDimension(R.dimen.distance_7dp));
            this.mboundView71.setTitle(getRoot().getResources().getString(R.string.text_travel_subsidy));
            this.subsidyAmount.setPaddingEnd(this.getRoot().getResources().getDimension(R.dimen.distance_15dp));
            this.subsidyAmount.setRightTextUnit(getRoot().getResources().getString(R.string.text_travel_yuan));
            this.subsidyAmount.setTitle(getRoot().getResources().getString(R.string.text_travel_subsidy_money));
            this.subsidyDays.setPaddingEnd(this.getRoot().getResources().getDimension(R.dimen.distance_15dp));
            this.subsidyDays.setRightTextUnit(getRoot().getResources().getString(R.string.text_travel_day));
            this.subsidyDays.setTitle(getRoot().getResources().getString(R.string.text_subsidy_days));
            this.travelCity.setDrawableEnd(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_vector_arrow_down_grey));
            this.travelCity.setHint(getRoot().getResources().getString(R.string.text_travel_travel_desc5));
            this.travelCity.setPaddingEnd(this.getRoot().getResources().getDimension(R.dimen.distance_7dp));
            this.travelCity.setTitle(getRoot().getResources().getString(R.string.text_traveling_city));
            this.travelPerson.setDrawableEnd(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_vector_arrow_down_grey));
            this.travelPerson.setHint(getRoot().getResources().getString(R.string.text_travel_travel_desc6));
            this.travelPerson.setPaddingEnd(this.getRoot().getResources().getDimension(R.dimen.distance_7dp));
            this.travelPerson.setTitle(getRoot().getResources().getString(R.string.text_travel_person));
            this.travelPurpose.setDrawableEnd(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_vector_arrow_down_grey));
            this.travelPurpose.setHint(getRoot().getResources().getString(R.string.text_travel_travel_desc2));
            this.travelPurpose.setPaddingEnd(this.getRoot().getResources().getDimension(R.dimen.distance_7dp));
            this.travelPurpose.setTitle(getRoot().getResources().getString(R.string.text_travel_purposes));
        }
        // 0x120 is invalidateAll plus optClick, and the same handler (possibly null) goes to every
        // row listed below.
        if ((dirtyFlags & 0x120L) != 0) {

            this.mboundView71.setOptClick(optClick);
            this.subsidyAmount.setOptClick(optClick);
            this.subsidyDays.setOptClick(optClick);
            this.travelCity.setOptClick(optClick);
            this.travelPerson.setOptClick(optClick);
            this.travelPurpose.setOptClick(optClick);
        }
        // 0x180 is invalidateAll plus title; a null title goes to setText as well.
        if ((dirtyFlags & 0x180L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, title);
        }
        // Runs each row's pending bindings after the values above were pushed into them, so the
        // rows show the new values in this same pass.
        executeBindingsOn(travelPurpose);
        executeBindingsOn(travelCity);
        executeBindingsOn(travelPerson);
        executeBindingsOn(subsidyDays);
        executeBindingsOn(mboundView7);
        executeBindingsOn(mboundView71);
        executeBindingsOn(subsidyAmount);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // optClick
        com.landalin.module_travelmanage.ui.subsidy_confirm.adapter.SubsidyAdapter.OptClickEvent optClick = mOptClick;
        // optClick != null
        boolean optClickJavaLangObjectNull = false;
        // subsidyBean
        com.landalin.module_travelmanage.bean.SubsidyInfoBean subsidyBean = mSubsidyBean;



        // With no handler set the click does nothing.
        optClickJavaLangObjectNull = (optClick) != (null);
        if (optClickJavaLangObjectNull) {




            // The current bean is passed as is and may be null if none was set.
            optClick.onItemRemove(subsidyBean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): travelPerson
        flag 1 (0x2L): subsidyDays
        flag 2 (0x4L): travelCity
        flag 3 (0x8L): subsidyAmount
        flag 4 (0x10L): travelPurpose
        flag 5 (0x20L): optClick
        flag 6 (0x40L): subsidyBean
        flag 7 (0x80L): title
        flag 8 (0x100L): invalidateAll
        flag 9 (0x200L): subsidyBean.chooseSubsidyStandard == false
        flag 10 (0x400L): subsidyBean.chooseSubsidyStandard == true
        flag 11 (0x800L): subsidyBean.chooseSubsidyStandard == false
        flag 12 (0x1000L): subsidyBean.chooseSubsidyStandard == true
    flag mapping end*/
}
