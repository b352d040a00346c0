/*
 * Concrete binding for fragment_make_bill that copies the view model's filter icon and text colour
 * into btnFilterOpt and sends its clicks back to onFilterOptClick. Pending work is tracked as bits
 * in mDirtyFlags: setViewModel, invalidateAll and the two observable-field callbacks each set a
 * bit under the object's lock and request a rebind. executeBindings then takes and clears all bits
 * in one locked step and rereads only the parts whose bits were set. The two observable fields are
 * registered as local slots 0 and 1, and onFieldChange maps each slot back to its bit.
 */
package com.landalin.taskdispose.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landalin.taskdispose.BR;
import com.landalin.taskdispose.R;
import com.landalin.taskdispose.generated.callback.OnClickListener;

public class FragmentMakeBillBindingImpl extends FragmentMakeBillBinding implements com.landalin.taskdispose.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the tab layout and pager are found by id, into slots 2 and 3; the root and filter
        // button in slots 0 and 1 carry binding tags instead, which the constructor clears.
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListener mCallback11;

    public FragmentMakeBillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped, matching indexes 0 to 3 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMakeBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable fields watched here: the filter picture and the text
        // colour.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.btnFilterOpt.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new OnClickListener(this, 1);
        // Starting with pending work guarantees the first executeBindings attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces earlier bits; 0x8 lies inside both the 0xd
                // and 0xe masks, so the next pass redoes the icon, the colour and the listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than BR.viewModel returns false, telling the caller the variable does not
        // belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.landalin.taskdispose.ui.makebill.fragment.MakeBillTabLViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.landalin.taskdispose.ui.makebill.fragment.MakeBillTabLViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so a new model refreshes icon and colour, but not the
            // listener, which reads mViewModel only when clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 for the
        // picture field, 1 for the colour field.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMFilterPicture((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeViewModelMFilterTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMFilterPicture(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> MFilterPicture, int fieldId) {
        // Only a whole-object change (BR._all), which ObservableField.set reports, marks the icon
        // dirty; returning true asks the base class to rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMFilterTextColor(androidx.databinding.ObservableField<java.lang.Integer> MFilterTextColor, int fieldId) {
        // Same rule as the picture callback, but marks the colour bit.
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
        // Snapshot and clear under the lock so a change arriving during this pass sets fresh bits
        // and causes another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landalin.taskdispose.ui.makebill.fragment.MakeBillTabLViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelMFilterPictureGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelMFilterPicture = null;
        int viewModelMFilterTextColorGetValue = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelMFilterTextColor = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is picture, model and first-run bits; after setViewModel the flags are 0x4, and
            // 0x4 & 0xd is 0x4, so the picture is reread.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mFilterPicture
                        viewModelMFilterPicture = viewModel.getMFilterPicture();
                    }
                    // Re-registering slot 0 moves the listener onto the current field object, or
                    // drops it when the model or field is null.
                    updateRegistration(0, viewModelMFilterPicture);


                    if (viewModelMFilterPicture != null) {
                        // read viewModel.mFilterPicture.get()
                        viewModelMFilterPictureGet = viewModelMFilterPicture.get();
                    }
            }
            // 0xe is colour, model and first-run bits; a picture-only change (0x1) skips this
            // block because 0x1 & 0xe is 0.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mFilterTextColor
                        viewModelMFilterTextColor = viewModel.getMFilterTextColor();
                    }
                    updateRegistration(1, viewModelMFilterTextColor);


                    // Without a model or field the colour stays 0, and safeUnbox also turns a null
                    // Integer into 0.
                    if (viewModelMFilterTextColor != null) {
                        // read viewModel.mFilterTextColor.get()
                        viewModelMFilterTextColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMFilterTextColor.get());
                    }
            }
        }
        // Only the first pass or an invalidateAll attaches the listener.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnFilterOpt.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.btnFilterOpt.setTextColor(viewModelMFilterTextColorGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // When the model or field is absent, a null picture is passed on as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.btnFilterOpt, viewModelMFilterPictureGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.landalin.taskdispose.ui.makebill.fragment.MakeBillTabLViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once into a local, so the null check and the call see the same model
        // even if setViewModel runs meanwhile.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click with no model set does nothing.
        if (viewModelJavaLangObjectNull) {



            viewModel.onFilterOptClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mFilterPicture
        flag 1 (0x2L): viewModel.mFilterTextColor
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
