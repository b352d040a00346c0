/*
 * Binds a SubsidyInfoBean, a title string and an OptClickEvent handler to one subsidy-entry layout
 * made of a ConstraintLayout root, plain views and seven include_subsidy_info rows. Setters and
 * onFieldChange record what changed as bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock, reads the bean once, and updates only the view
 * groups whose bits are set before flushing every included row. Bit 0x100 means "everything" and
 * also gates the one-time setup from resources. A click on the view in slot 2 reaches
 * _internalCallbackOnClick, which hands the current bean to the handler's onItemRemove.
 */
package com.landalin.travelmanage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landalin.travelmanage.BR;
import com.landalin.travelmanage.R;

/**
 * Implements the callback Listener so the click wrapper in mCallback2 can call back into
 * _internalCallbackOnClick with its source id.
 */
public class ViewSubsidyInfoBindingImpl extends ViewSubsidyInfoBinding implements com.landalin.travelmanage.generated.callback.OnClickListener.Listener {

    /**
     * Describes which binding slots are filled by inflated include layouts; mapBindings uses it to
     * build the child IncludeSubsidyInfoBinding objects.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expression to their slot in the bindings array, so
     * mapBindings can still find them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 19 is the total slot count, matching the array size passed to mapBindings; every index
        // used below must stay under it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // Five include_subsidy_info rows sit directly under the root (slot 0) and fill slots 10,
        // 11, 12, 13 and 16.
        sIncludes.setIncludes(0,
            new String[] {"include_subsidy_info", "include_subsidy_info", "include_subsidy_info", "include_subsidy_info", "include_subsidy_info"},
            new int[] {10, 11, 12, 13, 16},
            new int[] {com.landalin.travelmanage.R.layout.include_subsidy_info,
                com.landalin.travelmanage.R.layout.include_subsidy_info, com.landalin.travelmanage.R.layout.include_subsidy_info,
                com.landalin.travelmanage.R.layout.include_subsidy_info, com.landalin.travelmanage.R.layout.include_subsidy_info});
        // Two more rows are nested inside the view at slot 9 and fill slots 14 and 15, which
        // become mboundView9 and mboundView91.
        sIncludes.setIncludes(9,
            new String[] {"include_subsidy_info", "include_subsidy_info"},
            new int[] {14, 15},
            new int[] {com.landalin.travelmanage.R.layout.include_subsidy_info,
                com.landalin.travelmanage.R.layout.include_subsidy_info});
        // Slots 17 and 18 are reached only by id, so they are kept apart from the tag-mapped slots
        // 0–16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.subsidyDays, 17);
        sViewsWithIds.put(R.id.line, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 2 is the view that receives the click callback; its visibility follows the bean's
     * displayDeleteIcon().
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Slot 7 gets a fixed string resource once, on a full rebind.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Slot-14 row, shown only while the bean's isChooseSubsidyStandard() is false.
     */
    @NonNull
    private final com.landalin.travelmanage.databinding.IncludeSubsidyInfoBinding mboundView9;
    /**
     * Slot-15 row, shown only while isChooseSubsidyStandard() is true, so exactly one of the two
     * rows is visible after each bean bind.
     */
    @NonNull
    private final com.landalin.travelmanage.databinding.IncludeSubsidyInfoBinding mboundView91;
    /**
     * Created once in the constructor and attached to mboundView2 during the first full bind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Finds all 19 views and child bindings in the inflated root, then hands the filled slot array
     * to the private constructor.
     */
    public ViewSubsidyInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 passed to the superclass is the number of observed local fields, ids 0–4, which
     * onFieldChange maps to the five watched include rows.
     */
    private ViewSubsidyInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Each slot is cast to the type the superclass constructor takes at that position, so a
        // layout change that alters a slot's view type fails here with a ClassCastException.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[18]
            , (com.landalin.travelmanage.databinding.IncludeSubsidyInfoBinding) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[9]
            , (com.landalin.travelmanage.databinding.IncludeSubsidyInfoBinding) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (com.landalin.travelmanage.databinding.IncludeSubsidyInfoBinding) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (com.landalin.travelmanage.databinding.IncludeSubsidyInfoBinding) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (com.landalin.travelmanage.databinding.IncludeSubsidyInfoBinding) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tag mapBindings used to locate this view, so the tag does not stay on
        // the view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (com.landalin.travelmanage.databinding.IncludeSubsidyInfoBinding) bindings[14];
        // Registers the child row as contained in this binding, so its rebind requests go through
        // this binding instead of being scheduled on their own.
        setContainedBinding(this.mboundView9);
        this.mboundView91 = (com.landalin.travelmanage.databinding.IncludeSubsidyInfoBinding) bindings[15];
        setContainedBinding(this.mboundView91);
        setContainedBinding(this.subsidyAmount);

        this.subsidyStander.setTag(null);
        setContainedBinding(this.travelCity);

        this.travelCityHint.setTag(null);
        setContainedBinding(this.travelPerson);

        this.travelPersonHint.setTag(null);
        setContainedBinding(this.travelPurpose);

        this.travelPurposeHint.setTag(null);
        setContainedBinding(this.travelTime);

        this.travelTimeHint.setTag(null);
        this.txtDays.setTag(null);
        this.txtTitle.setTag(null);
        // Stores this binding on the root view so it can be looked up from the root later.
        setRootTag(root);
        // listeners
        mCallback2 = new com.landalin.travelmanage.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings runs the resource setup and the
        // bean, click and title blocks together.
        invalidateAll();
    }

    /**
     * Sets the flags to 0x100 outright rather than OR-ing them in, because every mask tested in
     * executeBindings includes 0x100; each child row is then invalidated too before a single
     * rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 alone is enough: for example 0x100 & 0x140, 0x100 & 0x120 and 0x100 &
                // 0x180 are all nonzero, so every block runs.
                mDirtyFlags = 0x100L;
        }
        travelPurpose.invalidateAll();
        travelTime.invalidateAll();
        travelCity.invalidateAll();
        travelPerson.invalidateAll();
        mboundView9.invalidateAll();
        mboundView91.invalidateAll();
        subsidyAmount.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this binding or any of the seven child rows still has unapplied changes;
     * this binding's own flags are checked first, under the lock.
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
        if (travelTime.hasPendingBindings()) {
            return true;
        }
        if (travelCity.hasPendingBindings()) {
            return true;
        }
        if (travelPerson.hasPendingBindings()) {
            return true;
        }
        if (mboundView9.hasPendingBindings()) {
            return true;
        }
        if (mboundView91.hasPendingBindings()) {
            return true;
        }
        if (subsidyAmount.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a BR id to the typed setter and returns false for ids this layout does not
     * declare; a value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.optClick == variableId) {
            setOptClick((com.landalin.travelmanage.viewholder.SubsidyAdapter.OptClickEvent) variable);
        }
        else if (BR.subsidyBean == variableId) {
            setSubsidyBean((com.landalin.travelmanage.bean.SubsidyInfoBean) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted; executeBindings then passes null on to the rows, and
     * _internalCallbackOnClick ignores clicks.
     */
    public void setOptClick(@Nullable com.landalin.travelmanage.viewholder.SubsidyAdapter.OptClickEvent OptClick) {
        this.mOptClick = OptClick;
        synchronized(this) {
            // 0x20 selects the block that pushes the handler into the rows.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.optClick);
        super.requestRebind();
    }
    /**
     * A null bean is allowed; executeBindings then falls back to null text, visibility 0
     * (View.VISIBLE) and "0.0" as the amount.
     */
    public void setSubsidyBean(@Nullable com.landalin.travelmanage.bean.SubsidyInfoBean SubsidyBean) {
        this.mSubsidyBean = SubsidyBean;
        synchronized(this) {
            // 0x40 selects the block that reads the bean and updates the rows, hints and day
            // count.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.subsidyBean);
        super.requestRebind();
    }
    /**
     * Changing only the title rebinds just txtTitle, via mask 0x180.
     */
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    /**
     * Passes the owner to every child row as well, so their LiveData-driven bindings follow the
     * same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        travelPurpose.setLifecycleOwner(lifecycleOwner);
        travelTime.setLifecycleOwner(lifecycleOwner);
        travelCity.setLifecycleOwner(lifecycleOwner);
        travelPerson.setLifecycleOwner(lifecycleOwner);
        mboundView9.setLifecycleOwner(lifecycleOwner);
        mboundView91.setLifecycleOwner(lifecycleOwner);
        subsidyAmount.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId picks the watched child row (0 travelPerson, 1 travelCity, 2 subsidyAmount, 3
     * travelTime, 4 travelPurpose); any other id returns false, which means no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTravelPerson((com.landalin.travelmanage.databinding.IncludeSubsidyInfoBinding) object, fieldId);
            case 1 :
                return onChangeTravelCity((com.landalin.travelmanage.databinding.IncludeSubsidyInfoBinding) object, fieldId);
            case 2 :
                return onChangeSubsidyAmount((com.landalin.travelmanage.databinding.IncludeSubsidyInfoBinding) object, fieldId);
            case 3 :
                return onChangeTravelTime((com.landalin.travelmanage.databinding.IncludeSubsidyInfoBinding) object, fieldId);
            case 4 :
                return onChangeTravelPurpose((com.landalin.travelmanage.databinding.IncludeSubsidyInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTravelPerson(com.landalin.travelmanage.databinding.IncludeSubsidyInfoBinding TravelPerson, int fieldId) {
        // Only a whole-object change (BR._all) marks the row dirty; changes to single properties
        // are ignored and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTravelCity(com.landalin.travelmanage.databinding.IncludeSubsidyInfoBinding TravelCity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubsidyAmount(com.landalin.travelmanage.databinding.IncludeSubsidyInfoBinding SubsidyAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTravelTime(com.landalin.travelmanage.databinding.IncludeSubsidyInfoBinding TravelTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTravelPurpose(com.landalin.travelmanage.databinding.IncludeSubsidyInfoBinding TravelPurpose, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the rebind: snapshot the flags, compute values from the bean, apply the blocks whose
     * masks match, then let each child row apply its own changes.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setter called while binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String f_DAYS = null;
        java.lang.String f_ZGMC = null;
        // Fields are copied into locals so the whole pass uses one consistent set of values even
        // if a setter runs at the same time.
        com.landalin.travelmanage.viewholder.SubsidyAdapter.OptClickEvent OptClick = mOptClick;
        com.landalin.travelmanage.bean.SubsidyInfoBean SubsidyBean = mSubsidyBean;
        java.lang.String SubsidyBeanF_CITYMC = null;
        java.lang.String SubsidyBeanGetTravelTime = null;
        java.lang.String Title = mTitle;
        java.lang.String SubsidyBeanFormatBZBZ = null;
        java.lang.String SubsidyBeanGetF_CCMDMC = null;
        int SubsidyBeanDisplayDeleteIconINT0 = 0;
        int SubsidyBeanDisplayCityError = 0;
        int SubsidyBeanDisplayTravelCity = 0;
        int SubsidyBeanDisplayTimeError = 0;
        int SubsidyBeanDisplayPurposeError = 0;
        int SubsidyBeanDisplayPersonError = 0;
        java.lang.String SubsidyBeanGetF_JE = null;
        double SubsidyBeanF_JE = 0;
        int SubsidyBeanIsChooseSubsidyStandardViewGONEViewVISIBLE = 0;
        int SubsidyBeanIsChooseSubsidyStandardViewVISIBLEViewGONE = 0;
        boolean SubsidyBeanIsChooseSubsidyStandard = false;

        // Bean values are read only when the bean (0x40) or everything (0x100) is dirty; otherwise
        // the locals keep their defaults and are not applied.
        if ((dirtyFlags & 0x140L) != 0) {



                // With a null bean every local keeps its default: null strings, 0 for visibilities
                // (View.VISIBLE), false for the standard choice and 0 for the amount.
                if (SubsidyBean != null) {
                    // read SubsidyBean.f_DAYS
                    f_DAYS = SubsidyBean.getF_DAYS();
                    // read SubsidyBean.displayDeleteIcon()
                    SubsidyBeanDisplayDeleteIconINT0 = SubsidyBean.displayDeleteIcon();
                    // read SubsidyBean.f_ZGMC
                    f_ZGMC = SubsidyBean.getF_ZGMC();
                    // read SubsidyBean.displayCityError()
                    SubsidyBeanDisplayCityError = SubsidyBean.displayCityError();
                    // read SubsidyBean.isChooseSubsidyStandard
                    SubsidyBeanIsChooseSubsidyStandard = SubsidyBean.isChooseSubsidyStandard();
                    // read SubsidyBean.f_JE
                    SubsidyBeanF_JE = SubsidyBean.getF_JE();
                    // read SubsidyBean.travelTime
                    SubsidyBeanGetTravelTime = SubsidyBean.getTravelTime();
                    // read SubsidyBean.f_CCMDMC
                    SubsidyBeanGetF_CCMDMC = SubsidyBean.getF_CCMDMC();
                    // read SubsidyBean.formatBZBZ()
                    SubsidyBeanFormatBZBZ = SubsidyBean.formatBZBZ();
                    // read SubsidyBean.f_CITYMC
                    SubsidyBeanF_CITYMC = SubsidyBean.getF_CITYMC();
                    // read SubsidyBean.displayTravelCity()
                    SubsidyBeanDisplayTravelCity = SubsidyBean.displayTravelCity();
                    // read SubsidyBean.displayTimeError()
                    SubsidyBeanDisplayTimeError = SubsidyBean.displayTimeError();
                    // read SubsidyBean.displayPurposeError()
                    SubsidyBeanDisplayPurposeError = SubsidyBean.displayPurposeError();
                    // read SubsidyBean.displayPersonError()
                    SubsidyBeanDisplayPersonError = SubsidyBean.displayPersonError();
                }
            // The extra bits only record which branch of the standard-choice conditional was
            // taken; they live in the local copy and are never written back to mDirtyFlags.
            if((dirtyFlags & 0x140L) != 0) {
                if(SubsidyBeanIsChooseSubsidyStandard) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }


                // read IsChooseSubsidyStandard ? View.GONE : View.VISIBLE
                SubsidyBeanIsChooseSubsidyStandardViewGONEViewVISIBLE = ((SubsidyBeanIsChooseSubsidyStandard) ? View.GONE : View.VISIBLE);
            // read IsChooseSubsidyStandard ? View.VISIBLE : View.GONE
            SubsidyBeanIsChooseSubsidyStandardViewVISIBLEViewGONE = ((SubsidyBeanIsChooseSubsidyStandard) ? View.VISIBLE : View.GONE);

                // read String.valueOf(getF_JE())
                SubsidyBeanGetF_JE = String.valueOf(SubsidyBeanF_JE);
        }
        // Resource-based setup runs only on a full invalidate, since none of these values depend
        // on the variables.
        if ((dirtyFlags & 0x100L) != 0) {

            // Connects the slot-2 view to the shared click wrapper; each click ends in
            // _internalCallbackOnClick with source id 1.
            this.mboundView2.setOnClickListener(mCallback2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, mboundView7.getResources().getString(com.landalin.travelmanage.R.string.text_subsidy_days));
            // getDimension returns a pixel float for the current density, so the row's end padding
            // follows the device screen.
            this.mboundView9.setPaddingEnd(getRoot().getResources().getDimension(R.dimen.distance_15dp));
            this.mboundView9.setTitle(getRoot().getResources().getString(R.string.text_travel_subsidy));
            this.mboundView91.setDrawableEnd(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.landalin.travelmanage.R.drawable.ic_vector_arrow_down_grey));
            this.mboundView91.setPaddingEnd(getRoot().getResources().getDimension(R.dimen.distance_7dp));
            this.mboundView91.setTitle(getRoot().getResources().getString(R.string.text_travel_subsidy));
            // Only the amount row is switched to input mode; the other rows keep the default.
            subsidyAmount.setDisplayInput(true);
            this.subsidyAmount.setPaddingEnd(getRoot().getResources().getDimension(R.dimen.distance_15dp));
            this.subsidyAmount.setTitle(getRoot().getResources().getString(R.string.text_travel_subsidy_money));
            this.travelCity.setDrawableEnd(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.landalin.travelmanage.R.drawable.ic_vector_arrow_down_grey));
            this.travelCity.setHint(getRoot().getResources().getString(R.string.text_travel_travel_desc5));
            this.travelCity.setPaddingEnd(getRoot().getResources().getDimension(R.dimen.distance_7dp));
            this.travelCity.setTitle(getRoot().getResources().getString(R.string.text_traveling_city));
            this.travelPerson.setDrawableEnd(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.landalin.travelmanage.R.drawable.ic_vector_arrow_down_grey));
            this.travelPerson.setHint(getRoot().getResources().getString(R.string.text_travel_travel_desc6));
            this.travelPerson.setPaddingEnd(getRoot().getResources().getDimension(R.dimen.distance_7dp));
            this.travelPerson.setTitle(getRoot().getResources().getString(R.string.text_travel_person));
            this.travelPurpose.setDrawableEnd(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.landalin.travelmanage.R.drawable.ic_vector_arrow_down_grey));
            this.travelPurpose.setHint(getRoot().getResources().getString(R.string.text_travel_travel_desc2));
            this.travelPurpose.setPaddingEnd(getRoot().getResources().getDimension(R.dimen.distance_7dp));
            this.travelPurpose.setTitle(getRoot().getResources().getString(R.string.text_travel_purposes));
            this.travelTime.setDrawableEnd(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.landalin.travelmanage.R.drawable.ic_vector_imprest_edit_calendar));
            this.travelTime.setHint(getRoot().getResources().getString(R.string.text_travel_travel_desc4));
            this.travelTime.setPaddingEnd(getRoot().getResources().getDimension(R.dimen.distance_7dp));
            this.travelTime.setTitle(getRoot().getResources().getString(R.string.text_travel_time));
        }
        // Bean-derived values are applied here, after both flag masks were checked, so a
        // title-only or handler-only change leaves these views untouched.
        if ((dirtyFlags & 0x140L) != 0) {

            // The bean's display methods return visibility constants that go straight to
            // setVisibility, so they must be View.VISIBLE, INVISIBLE or GONE.
            this.mboundView2.setVisibility(SubsidyBeanDisplayDeleteIconINT0);
            // The two standard rows have opposite visibility: for example
            // isChooseSubsidyStandard() true gives mboundView9 GONE and mboundView91 VISIBLE,
            // while false swaps them, and both show the same formatBZBZ() text.
            this.mboundView9.getRoot().setVisibility(SubsidyBeanIsChooseSubsidyStandardViewGONEViewVISIBLE);
            this.mboundView9.setRightText(SubsidyBeanFormatBZBZ);
            this.mboundView91.getRoot().setVisibility(SubsidyBeanIsChooseSubsidyStandardViewVISIBLEViewGONE);
            this.mboundView91.setRightText(SubsidyBeanFormatBZBZ);
            // The amount is shown via String.valueOf(double): 12.5 becomes "12.5" and 0 becomes
            // "0.0", with no rounding or currency formatting.
            this.subsidyAmount.setRightText(SubsidyBeanGetF_JE);
            this.travelCity.getRoot().setVisibility(SubsidyBeanDisplayTravelCity);
            this.travelCity.setRightText(SubsidyBeanF_CITYMC);
            this.travelCityHint.setVisibility(SubsidyBeanDisplayCityError);
            this.travelPerson.setRightText(f_ZGMC);
            this.travelPersonHint.setVisibility(SubsidyBeanDisplayPersonError);
            this.travelPurpose.setRightText(SubsidyBeanGetF_CCMDMC);
            this.travelPurposeHint.setVisibility(SubsidyBeanDisplayPurposeError);
            this.travelTime.setRightText(SubsidyBeanGetTravelTime);
            this.travelTimeHint.setVisibility(SubsidyBeanDisplayTimeError);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDays, f_DAYS);
        }
        // The handler is pushed only to the five rows that can be tapped; mboundView9 and
        // subsidyAmount never receive it.
        if ((dirtyFlags & 0x120L) != 0) {

            this.mboundView91.setOptClick(OptClick);
            this.travelCity.setOptClick(OptClick);
            this.travelPerson.setOptClick(OptClick);
            this.travelPurpose.setOptClick(OptClick);
            this.travelTime.setOptClick(OptClick);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, Title);
        }
        // Child rows are flushed last so they bind with the variables set on them earlier in this
        // same pass.
        executeBindingsOn(travelPurpose);
        executeBindingsOn(travelTime);
        executeBindingsOn(travelCity);
        executeBindingsOn(travelPerson);
        executeBindingsOn(mboundView9);
        executeBindingsOn(mboundView91);
        executeBindingsOn(subsidyAmount);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        com.landalin.travelmanage.viewholder.SubsidyAdapter.OptClickEvent OptClick = mOptClick;
        com.landalin.travelmanage.bean.SubsidyInfoBean SubsidyBean = mSubsidyBean;
        // localize variables for thread safety
        // OptClick != null
        boolean OptClickJavaLangObjectNull = false;



        OptClickJavaLangObjectNull = (OptClick != null);
        // With no handler set, the click does nothing; the bean is passed as is, so onItemRemove
        // can receive null if no bean was bound.
        if (OptClickJavaLangObjectNull) {


            OptClick.onItemRemove(SubsidyBean);
        }
    }
}
