/*
 * Keeps btnFilterOpt and the click handlers in step with a BillActivityViewModel. The observable
 * fields mFilterPicture and mFilterTextColor each own a bit in mDirtyFlags, the view model owns a
 * third and a full invalidate a fourth; setters and field callbacks set bits and request a rebind,
 * and executeBindings later takes the bits, rereads only what they cover and writes it to
 * btnFilterOpt. Clicks on ivBack and btnFilterOpt come back through _internalCallbackOnClick,
 * which calls whatever view model is set at click time.
 */
package com.landalin.taskdispose.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landalin.taskdispose.BR;
import com.landalin.taskdispose.R;

/**
 * Also serves as the click target for the two callbacks, which route to the view model by
 * sourceId.
 */
public class ActivityTmisPendingBindingImpl extends ActivityTmisPendingBinding implements com.landalin.taskdispose.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views driven by expressions take slots 0–2: root, ivBack, btnFilterOpt.
        // These id-only views follow at 3–5, which makes the 6 slots passed to mapBindings.
        sViewsWithIds.put(R.id.fl_title_parent, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.frameLayout, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Each listener's number is the sourceId that _internalCallbackOnClick switches on: 1 for
     * ivBack, 2 for btnFilterOpt.
     */
    private final android.view.View.OnClickListener mCallback2;

    public ActivityTmisPendingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an array of 6 views by slot, which the private
        // constructor then casts to their types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityTmisPendingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: mFilterPicture and mFilterTextColor, registered at indexes 0 and 1.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags once mapBindings has used them to place each view leaves setTag free
        // for the app on these views and the root.
        this.btnFilterOpt.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag links the root view to this binding.
        setRootTag(root);
        // listeners
        mCallback1 = new com.landalin.taskdispose.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.landalin.taskdispose.generated.callback.OnClickListener(this, 2);
        // invalidateAll replaces the all-ones starting flags with just 0x8, which still lies in
        // both field masks, so the first pass reads everything and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: bits already pending are dropped, which loses nothing
                // because 0x8 alone reruns every block.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value held before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.landalin.taskdispose.ui.basebill.BillActivityViewModel) variable);
        }
        else {
            // False tells the caller this layout declares no variable with that id, and nothing
            // was changed.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.landalin.taskdispose.ui.basebill.BillActivityViewModel ViewModel) {
        // Written outside the lock; executeBindings copies mViewModel into a local once, so a
        // single pass never mixes two view models.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in 0xd and 0xe but not in 0x8, so both fields are reread and re-registered
            // while the listeners stay as they are.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration, 0 for mFilterPicture and 1 for
        // mFilterTextColor, so each cast matches what was registered there.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMFilterPicture((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeViewModelMFilterTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMFilterPicture(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelMFilterPicture, int fieldId) {
        // BR._all is the id an ObservableField reports from set; returning true makes the base
        // class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMFilterTextColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMFilterTextColor, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landalin.taskdispose.ui.basebill.BillActivityViewModel viewModel = mViewModel;
        int viewModelMFilterTextColorGet = 0;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelMFilterPicture = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelMFilterTextColor = null;
        android.graphics.drawable.Drawable viewModelMFilterPictureGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: a set on mFilterTextColor leaves only 0x2; 0xd & 0x2 is 0, so the picture
            // is not reread, while 0xe & 0x2 is 2, so the colour is.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mFilterPicture
                        viewModelMFilterPicture = viewModel.getMFilterPicture();
                    }
                    // Index 0 ties mFilterPicture to onFieldChange case 0, so a later set on this
                    // field comes back as localFieldId 0.
                    updateRegistration(0, viewModelMFilterPicture);


                    if (viewModelMFilterPicture != null) {
                        // read viewModel.mFilterPicture.get()
                        viewModelMFilterPictureGet = viewModelMFilterPicture.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mFilterTextColor
                        viewModelMFilterTextColor = viewModel.getMFilterTextColor();
                    }
                    updateRegistration(1, viewModelMFilterTextColor);


                    // safeUnbox maps a null Integer to 0, so a missing colour makes setTextColor
                    // paint the text fully transparent.
                    if (viewModelMFilterTextColor != null) {
                        // read viewModel.mFilterTextColor.get()
                        viewModelMFilterTextColorGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMFilterTextColor.get());
                    }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are attached only when 0x8 is set, that is after invalidateAll; a new view
            // model needs no reattachment because the callbacks read mViewModel on each click.
            this.btnFilterOpt.setOnClickListener(mCallback2);
            this.ivBack.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null drawable, from an absent view model or an empty field, leaves btnFilterOpt
            // with no left compound drawable.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.btnFilterOpt, viewModelMFilterPictureGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.btnFilterOpt.setTextColor(viewModelMFilterTextColorGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // mViewModel is read when the click happens, so a click before setViewModel, or after
            // it is set to null, does nothing.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.landalin.taskdispose.ui.basebill.BillActivityViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBackPress();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.landalin.taskdispose.ui.basebill.BillActivityViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Case 2 comes from mCallback2 on btnFilterOpt.
                    viewModel.onFilterOptClick();
                }
                break;
            }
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
