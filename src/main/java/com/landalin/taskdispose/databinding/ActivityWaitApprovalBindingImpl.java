/*
 * Keeps the title bar in step with a BillActivityViewModel: the filter button's left drawable and
 * text colour, the batch button's text, and clicks on back, filter and batch. Three observable
 * fields each own a dirty bit, the view model a fourth and a full invalidate a fifth; setViewModel
 * and the field callbacks set bits and request a rebind, and executeBindings takes the bits,
 * rereads and re-registers only the fields they touch, and writes the results to the views. Clicks
 * come back through _internalCallbackOnClick, which looks up the view model at that moment.
 */
package com.landalin.taskdispose.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landalin.taskdispose.BR;
import com.landalin.taskdispose.R;

/**
 * Also serves as the click target for the three callbacks, which route to the view model by
 * sourceId.
 */
public class ActivityWaitApprovalBindingImpl extends ActivityWaitApprovalBinding implements com.landalin.taskdispose.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views driven by expressions take slots 0–3: root, ivBack, btnFilterOpt, btnBatchOpt.
        // These id-only views follow at 4–6, which makes the 7 slots passed to mapBindings.
        sViewsWithIds.put(R.id.fl_title_parent, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.frameLayout, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Each listener's number is the sourceId handled in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public ActivityWaitApprovalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 7 views by slot in one pass over the tree; the private
        // constructor then casts each slot to its type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityWaitApprovalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields: mFilterPicture, mBatchTitle and mFilterTextColor, registered at indexes
        // 0, 1 and 2 in executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing the tags once mapBindings has used them leaves setTag free for the app on these
        // views and the root.
        this.btnBatchOpt.setTag(null);
        this.btnFilterOpt.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag links the root view to this binding.
        setRootTag(root);
        // listeners
        mCallback3 = new com.landalin.taskdispose.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.landalin.taskdispose.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.landalin.taskdispose.generated.callback.OnClickListener(this, 2);
        // The all-ones starting flags are replaced here by 0x10, so hasPendingBindings stays true
        // and the first pass sets every view and listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 also sits in every field mask: 0x19, 0x1a and 0x1c all contain it. So a
                // full invalidate rereads all three fields and reattaches the listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, so a pending field change, view model swap or invalidate all report
            // true.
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
            // False means this layout declares no variable with that id, and nothing was changed.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.landalin.taskdispose.ui.basebill.BillActivityViewModel ViewModel) {
        // Written before the lock is taken; executeBindings copies mViewModel into a local once,
        // so one pass never mixes two view models.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in 0x19, 0x1a and 0x1c, so a new view model rereads and re-registers all
            // three fields. The listeners are not reattached, because 0x10 stays clear.
            mDirtyFlags |= 0x8L;
        }
        // notifyPropertyChanged informs observers of this binding's own viewModel property, apart
        // from the rebind requested next.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The index matches updateRegistration in executeBindings, 0 picture, 1 batch title, 2
        // text colour, and the unchecked casts rely on that pairing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMFilterPicture((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeViewModelMBatchTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMFilterTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMFilterPicture(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelMFilterPicture, int fieldId) {
        // Only a change to the whole field, BR._all, marks it dirty. Any other field id returns
        // false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Among the field masks only 0x19 holds 0x1, so a picture change rereads just
                    // the picture.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMBatchTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelMBatchTitle, int fieldId) {
        // Same rule as the picture handler, setting bit 0x2 for mBatchTitle.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMFilterTextColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMFilterTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock. A change that arrives during this pass sets
        // fresh flags and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing here is what lets hasPendingBindings report false after a pass with no newer
            // changes.
            mDirtyFlags = 0;
        }
        // The defaults below, null text, colour 0 and a null drawable, are what gets written when
        // the view model or a field is missing.
        com.landalin.taskdispose.ui.basebill.BillActivityViewModel viewModel = mViewModel;
        java.lang.String viewModelMBatchTitleGet = null;
        int viewModelMFilterTextColorGet = 0;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelMFilterPicture = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelMFilterTextColor = null;
        android.graphics.drawable.Drawable viewModelMFilterPictureGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMBatchTitle = null;

        // 0x1f covers flags 0–4. Example: after setViewModel only 0x8 is set, 0x8 & 0x1f is
        // non-zero, and all three field blocks run.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is picture bit 0x1 plus view model 0x8 plus invalidate 0x10.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mFilterPicture
                        viewModelMFilterPicture = viewModel.getMFilterPicture();
                    }
                    // Registration runs even when the field is null, so the listener on a previous
                    // view model's field is dropped.
                    updateRegistration(0, viewModelMFilterPicture);


                    if (viewModelMFilterPicture != null) {
                        // read viewModel.mFilterPicture.get()
                        viewModelMFilterPictureGet = viewModelMFilterPicture.get();
                    }
            }
            // 0x1a is batch title bit 0x2 plus 0x8 plus 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mBatchTitle
                        viewModelMBatchTitle = viewModel.getMBatchTitle();
                    }
                    // Index 1 is the slot that onFieldChange routes to
                    // onChangeViewModelMBatchTitle.
                    updateRegistration(1, viewModelMBatchTitle);


                    if (viewModelMBatchTitle != null) {
                        // read viewModel.mBatchTitle.get()
                        viewModelMBatchTitleGet = viewModelMBatchTitle.get();
                    }
            }
            // Example: a set on mFilterTextColor gives 0x4; 0x19 & 0x4 and 0x1a & 0x4 are 0 while
            // 0x1c & 0x4 is 4, so only the text colour is reread and reapplied.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mFilterTextColor
                        viewModelMFilterTextColor = viewModel.getMFilterTextColor();
                    }
                    updateRegistration(2, viewModelMFilterTextColor);


                    // safeUnbox gives 0 for a null Integer, and setTextColor(0) then paints the
                    // text fully transparent.
                    if (viewModelMFilterTextColor != null) {
                        // read viewModel.mFilterTextColor.get()
                        viewModelMFilterTextColorGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMFilterTextColor.get());
                    }
            }
        }
        // Only invalidateAll sets 0x10, so a field change never reattaches the listeners either.
        if ((dirtyFlags & 0x10L) != 0) {

            // Listener numbers match the click cases below: 3 for the batch button, 2 for filter,
            // 1 for back.
            this.btnBatchOpt.setOnClickListener(mCallback3);
            this.btnFilterOpt.setOnClickListener(mCallback2);
            this.ivBack.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Runs for 0x1a: mBatchTitle changed (0x2), viewModel changed (0x8) or full invalidate
            // (0x10).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnBatchOpt, viewModelMBatchTitleGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null drawable leaves btnFilterOpt with no left compound drawable.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.btnFilterOpt, viewModelMFilterPictureGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.btnFilterOpt.setTextColor(viewModelMFilterTextColorGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // mViewModel is read when the click happens, so clicks before setViewModel, or after
            // it is set to null, do nothing.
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
            // Case 2 comes from mCallback2 on btnFilterOpt.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.landalin.taskdispose.ui.basebill.BillActivityViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onFilterOptClick();
                }
                break;
            }
            // Case 3 comes from mCallback3 on btnBatchOpt; a sourceId with no case is ignored.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.landalin.taskdispose.ui.basebill.BillActivityViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBatchOptClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mFilterPicture
        flag 1 (0x2L): viewModel.mBatchTitle
        flag 2 (0x4L): viewModel.mFilterTextColor
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
