/*
 * Connects the subsidy screen's layout to a SubsidyViewModel. The constructor maps the view tree
 * into an 11-slot array, hands the typed views to the parent binding and queues a full rebind.
 * Later changes are tracked in a six-bit dirty mask: setViewModel and the four observable-field
 * handlers set bits, and executeBindings takes and clears the mask under the lock. It then pushes
 * only the affected values into the two ViewPager2 pagers, their indicator rows and the next-step
 * click listener. Taps on that button return through _internalCallbackOnClick, which forwards to
 * the view model only when one is set.
 */
package com.landalin.module_travelmanage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landalin.module_travelmanage.BR;
import com.landalin.module_travelmanage.R;

/**
 * Implementing Listener lets the OnClickListener wrapper created with source id 1 call back into
 * _internalCallbackOnClick.
 */
public class ActivitySubsidyBindingImpl extends ActivitySubsidyBinding implements com.landalin.module_travelmanage.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with no bound expression are looked up by id and placed in slots 6 to 10. Slots 0 to 5
     * hold the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.editFocus, 6);
        sViewsWithIds.put(R.id.nestedScroll, 7);
        sViewsWithIds.put(R.id.foodAllowanceNum, 8);
        sViewsWithIds.put(R.id.trafficNum, 9);
        sViewsWithIds.put(R.id.linearNoSubsidy, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySubsidyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 11 covers slots 0 to 10, which matches the highest index used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySubsidyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable registration slots, 0 to 3, used by updateRegistration
        // and onFieldChange. The casts are positional, so their order must match the parent
        // constructor's parameter order.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Tags on the bound views are cleared once those views have been mapped into the array.
        this.foodAllowance.setTag(null);
        this.foodAllowanceIndicator.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.trafficIndicator.setTag(null);
        this.trafficSubsidy.setTag(null);
        this.txtNextStep.setTag(null);
        // Storing this binding on the root lets a later bind or getBinding call on the same view
        // find it.
        setRootTag(root);
        // listeners
        mCallback52 = new com.landalin.module_travelmanage.generated.callback.OnClickListener(this, 1);
        // The mask starts at all ones, and this call replaces it with 0x20, so the first pass runs
        // every block. With no view model set, that pass binds defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is assigned, not ORed, so pending bits are dropped. Bit 0x20 is part of
                // every mask tested in executeBindings (0x20, 0x30, 0x31, 0x32, 0x34, 0x38), so
                // every block runs on the next pass.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is also true before the constructor's invalidateAll, while the mask still holds
            // its all-ones start value.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and any other id returns false without changing state. A
        // non-null value of another type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.landalin.module_travelmanage.ui.subsidy_confirm.SubsidyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.landalin.module_travelmanage.ui.subsidy_confirm.SubsidyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 appears in every mask except 0x20. A new view model therefore re-fetches
            // both adapters and re-registers all four fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is traffic item position, 1 food
        // item position, 2 traffic indicator, 3 food indicator. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMTrafficItemPosition((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelMFoodItemPosition((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelMTrafficIndicator((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelMFoodIndicator((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMTrafficItemPosition(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMTrafficItemPosition, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty. Returning true makes the base
        // class request a rebind, and false ignores the event.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMFoodItemPosition(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMFoodItemPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 reruns only the blocks whose masks contain it (0x32): the food
                    // position read and setCustomCurrentItem on foodAllowance.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMTrafficIndicator(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMTrafficIndicator, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 reruns the traffic indicator read and its setVisibility call.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMFoodIndicator(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMFoodIndicator, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 reruns the food indicator read and its setVisibility call.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock. A change that arrives while binding sets
        // fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when viewModel or a field is null. The pagers then get null
        // adapters and item 0, and the indicators get visibility 0, which is View.VISIBLE.
        int androidxDatabindingViewDataBindingSafeUnboxViewModelMTrafficItemPositionGet = 0;
        com.landalin.module_travelmanage.ui.subsidy_confirm.SubsidyViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelMTrafficItemPosition = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelMFoodItemPosition = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelMFoodIndicatorGet = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelMFoodItemPositionGet = 0;
        com.landalin.module_travelmanage.ui.subsidy_confirm.adapter.SubsidyAdapter viewModelGetFoodSubsidyAdapterViewGetContext = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelMTrafficIndicatorGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelMTrafficIndicator = null;
        com.landalin.module_travelmanage.ui.subsidy_confirm.adapter.SubsidyAdapter viewModelGetTrafficSubsidyAdapterViewGetContext = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelMFoodIndicator = null;

        // Adapters are re-fetched only for a new view model or a full invalidate, each time with
        // the root view's context.
        if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getFoodSubsidyAdapter(getRoot().getContext())
                    viewModelGetFoodSubsidyAdapterViewGetContext = viewModel.getFoodSubsidyAdapter(getRoot().getContext());
                    // read viewModel.getTrafficSubsidyAdapter(getRoot().getContext())
                    viewModelGetTrafficSubsidyAdapterViewGetContext = viewModel.getTrafficSubsidyAdapter(getRoot().getContext());
                }
        }
        // This block runs for bit 0x1, 0x10 or 0x20. Registering a null field removes the listener
        // on slot 0, and a new field object replaces the old one, so the listener follows the
        // current view model.
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.mTrafficItemPosition
                    viewModelMTrafficItemPosition = viewModel.getMTrafficItemPosition();
                }
            updateRegistration(0, viewModelMTrafficItemPosition);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.mTrafficItemPosition.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelMTrafficItemPositionGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMTrafficItemPosition != null ? viewModelMTrafficItemPosition.get() : null);
        }
        // The same pattern applies on slot 1 for the food item position. A null ObservableField or
        // null value unboxes to 0.
        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.mFoodItemPosition
                    viewModelMFoodItemPosition = viewModel.getMFoodItemPosition();
                }
            updateRegistration(1, viewModelMFoodItemPosition);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.mFoodItemPosition.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelMFoodItemPositionGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMFoodItemPosition != null ? viewModelMFoodItemPosition.get() : null);
        }
        // Slot 2 tracks the traffic indicator and runs for bit 0x4, 0x10 or 0x20.
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.mTrafficIndicator
                    viewModelMTrafficIndicator = viewModel.getMTrafficIndicator();
                }
            updateRegistration(2, viewModelMTrafficIndicator);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.mTrafficIndicator.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelMTrafficIndicatorGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMTrafficIndicator != null ? viewModelMTrafficIndicator.get() : null);
        }
        // Slot 3 tracks the food indicator and runs for bit 0x8, 0x10 or 0x20.
        if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.mFoodIndicator
                    viewModelMFoodIndicator = viewModel.getMFoodIndicator();
                }
            updateRegistration(3, viewModelMFoodIndicator);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.mFoodIndicator.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelMFoodIndicatorGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMFoodIndicator != null ? viewModelMFoodIndicator.get() : null);
        }
        // Adapters are set before the setCustomCurrentItem calls later in this pass, so a position
        // from the same pass applies to the new adapter, not the old one.
        if ((dirtyFlags & 0x30L) != 0) {

            this.foodAllowance.setAdapter(viewModelGetFoodSubsidyAdapterViewGetContext);
            this.trafficSubsidy.setAdapter(viewModelGetTrafficSubsidyAdapterViewGetContext);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // For example, mFoodItemPosition holding 2 passes 2 for foodAllowance, while a null
            // value passes 0.
            com.landalin.basecode.binding.viewpager2.ViewAdapter.setCustomCurrentItem(this.foodAllowance, androidxDatabindingViewDataBindingSafeUnboxViewModelMFoodItemPositionGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The field's integer goes straight into setVisibility, so it must hold a View
            // visibility constant such as VISIBLE, INVISIBLE or GONE.
            this.foodAllowanceIndicator.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelMFoodIndicatorGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.trafficIndicator.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelMTrafficIndicatorGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.landalin.basecode.binding.viewpager2.ViewAdapter.setCustomCurrentItem(this.trafficSubsidy, androidxDatabindingViewDataBindingSafeUnboxViewModelMTrafficItemPositionGet);
        }
        // Only invalidateAll sets bit 0x20, so the listener is attached at construction. It does
        // not need the view model, because the callback reads mViewModel at tap time.
        if ((dirtyFlags & 0x20L) != 0) {

            this.txtNextStep.setOnClickListener(mCallback52);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.landalin.module_travelmanage.ui.subsidy_confirm.SubsidyViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once into a local. If no view model is set, a tap does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onNextStepClick();
        }
    }
    /**
     * There is one click source, so _internalCallbackOnClick does not check sourceId.
     */
    private final View.OnClickListener mCallback52;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mTrafficItemPosition
        flag 1 (0x2L): viewModel.mFoodItemPosition
        flag 2 (0x4L): viewModel.mTrafficIndicator
        flag 3 (0x8L): viewModel.mFoodIndicator
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
