/*
 * Binds the invoice detail screen to an InvoiceDetailFMViewModel. Five holders on the model feed
 * the views: four ObservableField values and one MutableLiveData. They drive imgIsChecked's
 * visibility, the invoice image, three text views, and the adapter of a RecyclerView. Each change
 * sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears the
 * bits under a lock and refreshes only the views whose masks match. Text typed into txtInputName
 * flows back into mImageName through an inverse listener. A tap on the invoice image reads
 * mImagePath at the moment of the tap.
 */
package com.landalin.invoice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landalin.invoice.BR;
import com.landalin.invoice.R;

public class FragmentInvoiceDetailBindingImpl extends FragmentInvoiceDetailBinding implements com.landalin.invoice.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // R.id.topView has an id but no binding expression, so it is mapped here to slot 7 of the
        // eight-slot array that mapBindings fills. sIncludes is null because no included layouts
        // are mapped.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topView, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView1 is the RecyclerView that receives the model's adapter in executeBindings.
     * mboundView0 is the layout in slot 0; it is kept only so its tag can be cleared.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    /**
     * The array size 8 covers slots 0 to 7: the bound views in slots 0 to 6 and topView in slot 7.
     */
    public FragmentInvoiceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentInvoiceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable fields this binding can watch. It matches registration
        // slots 0 to 4, used both in executeBindings and in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Each bound view's tag is cleared after mapBindings has used it to locate the view.
        this.imgIsChecked.setTag(null);
        this.invoiceImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.txtInputName.setTag(null);
        this.txtInputNum.setTag(null);
        this.txtInvoiceName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.landalin.invoice.generated.callback.OnClickListener(this, 1);
        // The first pass then wires the click listener and the text watcher and fills every view.
        invalidateAll();
    }

    /**
     * The flags are assigned rather than ORed. Because 0x40 is part of every mask tested in
     * executeBindings, that single bit refreshes all views. It is also the only bit that attaches
     * the click listener and the text watcher.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * This reads mDirtyFlags under the same lock the setters use. With no included bindings to
     * ask, any nonzero bit alone decides the answer.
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
     * Only BR.viewModel is accepted; any other id leaves the binding unchanged and returns false.
     * A value of the wrong type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.landalin.invoice.ui.detail.fragment.InvoiceDetailFMViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is part of every mask except the lone 0x40 check. Replacing the model therefore
     * re-reads all five holders and the adapter, and moves each registration to the new model's
     * holders. A null model clears every bound value on the next pass, and its visibility falls
     * back to 0.
     */
    public void setViewModel(@Nullable com.landalin.invoice.ui.detail.fragment.InvoiceDetailFMViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot that executeBindings passed to updateRegistration: 0 mIsCheckTrue,
     * 1 mImageName, 2 mInvoiceName, 3 mImagePath, 4 mTxtInputNameNumber. Each case casts to the
     * type registered in that slot. An unknown slot returns false and schedules nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMIsCheckTrue((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelMImageName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMInvoiceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMImagePath((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelMTxtInputNameNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) is acted on. It sets bit 0x1 and returns true, so the
     * base class schedules a rebind; any other fieldId is ignored. The handlers below follow the
     * same pattern with bits 0x2, 0x4, 0x8 and 0x10.
     */
    private boolean onChangeViewModelMIsCheckTrue(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMIsCheckTrue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMImageName(androidx.databinding.ObservableField<java.lang.String> ViewModelMImageName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMInvoiceName(androidx.databinding.ObservableField<java.lang.String> ViewModelMInvoiceName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * mImagePath is a MutableLiveData, so it is watched through updateLiveDataRegistration in slot
     * 3 rather than an Observable callback. Its change still sets a bit the same way, here 0x8.
     */
    private boolean onChangeViewModelMImagePath(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMImagePath, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMTxtInputNameNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelMTxtInputNameNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock before any view is touched. A change that
     * lands during the pass therefore sets a fresh bit for another pass instead of being lost. The
     * bits are: 0x1 mIsCheckTrue, 0x2 mImageName, 0x4 mInvoiceName, 0x8 mImagePath, 0x10
     * mTxtInputNameNumber, 0x20 viewModel, 0x40 full refresh.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModelMIsCheckTrueGet
        androidx.databinding.ObservableField<java.lang.Integer> viewModelMIsCheckTrue = null;
        Integer viewModelMIsCheckTrueGet = null;
        // viewModelMImageNameGet
        androidx.databinding.ObservableField<java.lang.String> viewModelMImageName = null;
        java.lang.String viewModelMImageNameGet = null;
        // viewModelMAdapter
        com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter viewModelMAdapter = null;
        // viewModelMInvoiceNameGet
        androidx.databinding.ObservableField<java.lang.String> viewModelMInvoiceName = null;
        java.lang.String viewModelMInvoiceNameGet = null;
        int viewModelMIsCheckTrueViewVISIBLEViewStrGONE = 0;
        // viewModelMImagePathGet
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMImagePath = null;
        java.lang.String viewModelMImagePathGet = null;
        com.landalin.invoice.ui.detail.fragment.InvoiceDetailFMViewModel viewModel = mViewModel;
        // viewModelMTxtInputNameNumberGet
        androidx.databinding.ObservableField<java.lang.String> viewModelMTxtInputNameNumber = null;
        java.lang.String viewModelMTxtInputNameNumberGet = null;

        // 0x7f is the union of all seven bits. All reads happen in this block and all view writes
        // after it, so every view gets values from the same snapshot.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is 0x40 | 0x20 | 0x1. For example, if only mInvoiceName changed, dirtyFlags is
            // 0x4, so this block and the visibility write are both skipped.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mIsCheckTrue
                        viewModelMIsCheckTrue = viewModel.getMIsCheckTrue();
                    }
                    // updateRegistration is called even with null. That drops the watch on a
                    // previous model's field, so a stale holder no longer triggers rebinds.
                    updateRegistration(0, viewModelMIsCheckTrue);


                    // A null holder or a null value leaves viewModelMIsCheckTrueGet null, and
                    // safeUnbox turns that into 0. The Integer is then used directly as the
                    // visibility code: a stored 0 shows imgIsChecked (View.VISIBLE) and 8 hides it
                    // (View.GONE).
                    if (viewModelMIsCheckTrue != null) {
                        // read viewModel.mIsCheckTrue.get()
                        viewModelMIsCheckTrueGet = viewModelMIsCheckTrue.get();
                    }


                    // read safeUnbox(viewModel.mIsCheckTrue.get())
                    viewModelMIsCheckTrueViewVISIBLEViewStrGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMIsCheckTrueGet);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mImageName
                        viewModelMImageName = viewModel.getMImageName();
                    }
                    updateRegistration(1, viewModelMImageName);


                    if (viewModelMImageName != null) {
                        // read viewModel.mImageName.get()
                        viewModelMImageNameGet = viewModelMImageName.get();
                    }
            }
            // The adapter comes from a plain getter with no registration, so swapping it inside
            // the model does not trigger a rebind. Only a new model (0x20) or a full refresh
            // (0x40) pushes it to the RecyclerView.
            if ((dirtyFlags & 0x60L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.getMAdapter()
                        viewModelMAdapter = viewModel.getMAdapter();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mInvoiceName
                        viewModelMInvoiceName = viewModel.getMInvoiceName();
                    }
                    updateRegistration(2, viewModelMInvoiceName);


                    if (viewModelMInvoiceName != null) {
                        // read viewModel.mInvoiceName.get()
                        viewModelMInvoiceNameGet = viewModelMInvoiceName.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mImagePath
                        viewModelMImagePath = viewModel.getMImagePath();
                    }
                    // The value read is whatever getValue holds at this moment. It can be null if
                    // nothing has been set on the LiveData yet.
                    updateLiveDataRegistration(3, viewModelMImagePath);


                    if (viewModelMImagePath != null) {
                        // read viewModel.mImagePath.getValue()
                        viewModelMImagePathGet = viewModelMImagePath.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mTxtInputNameNumber
                        viewModelMTxtInputNameNumber = viewModel.getMTxtInputNameNumber();
                    }
                    updateRegistration(4, viewModelMTxtInputNameNumber);


                    if (viewModelMTxtInputNameNumber != null) {
                        // read viewModel.mTxtInputNameNumber.get()
                        viewModelMTxtInputNameNumberGet = viewModelMTxtInputNameNumber.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {
            // api target 1

            this.imgIsChecked.setVisibility(viewModelMIsCheckTrueViewVISIBLEViewStrGONE);
        }
        // Listeners are attached only on a full refresh. They read mViewModel when they fire, so a
        // new model needs no re-attachment.
        if ((dirtyFlags & 0x40L) != 0) {
            // api target 1

            this.invoiceImage.setOnClickListener(mCallback1);
            // The three explicit hooks are null and only txtInputNameandroidTextAttrChanged is
            // given. Each text change on txtInputName therefore copies the text into mImageName.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtInputName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtInputNameandroidTextAttrChanged);
        }
        // The path, possibly null, is passed unchanged together with fixed 0, 0 and null arguments
        // to the project's setImageUri helper.
        if ((dirtyFlags & 0x68L) != 0) {
            // api target 1

            com.landalin.basecode.binding.view.ViewAdapter.setImageUri(this.invoiceImage, viewModelMImagePathGet, 0, 0, (Boolean) null);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // api target 1

            com.landalin.basecode.binding.recyclerview.ViewAdapter.recyclerAdapter(this.mboundView1, viewModelMAdapter);
        }
        // txtInputName shows mImageName, the same field its inverse listener writes. Typed text
        // and this write therefore form a round trip through the model.
        if ((dirtyFlags & 0x62L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtInputName, viewModelMImageNameGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtInputNum, viewModelMTxtInputNameNumberGet);
        }
        // txtInvoiceName is one-way: nothing copies its text back to the model.
        if ((dirtyFlags & 0x64L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtInvoiceName, viewModelMInvoiceNameGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel.getMImagePath()
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMImagePath = null;
        // viewModel.getMImagePath() != null
        boolean viewModelMImagePathNull = false;
        java.lang.String viewModelMImagePathGetValue = null;
        // viewModel
        com.landalin.invoice.ui.detail.fragment.InvoiceDetailFMViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelNull = false;



        // sourceId is not checked because mCallback1, with id 1, is this binding's only click
        // callback. The model and its mImagePath are read at tap time, and the tap does nothing if
        // either is null. A null path value is still passed on, along with invoiceImage.
        viewModelNull = (viewModel) != (null);
        if (viewModelNull) {


            viewModelMImagePath = viewModel.getMImagePath();

            viewModelMImagePathNull = (viewModelMImagePath) != (null);
            if (viewModelMImagePathNull) {




                viewModelMImagePathGetValue = viewModelMImagePath.getValue();

                com.landalin.basecode.utils.ShowBigImage.show(getRoot().getContext(), viewModelMImagePathGetValue, invoiceImage);
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener txtInputNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // This runs on each text change of txtInputName. It reads the current text first, then
        // writes it into mImageName only when the model and that field exist; otherwise the edit
        // is dropped. The write marks bit 0x2, so the next pass sets the same text back on
        // txtInputName.
        @Override
        public void onChange() {
            // Inverse of viewModel.mImageName.get()
            //         is viewModel.mImageName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtInputName);
            // localize variables for thread safety
            // viewModel.mImageName
            androidx.databinding.ObservableField<java.lang.String> viewModelMImageName = null;
            // viewModel != null
            boolean viewModelNull = false;
            // viewModel.mImageName != null
            boolean viewModelMImageNameNull = false;
            // viewModel
            com.landalin.invoice.ui.detail.fragment.InvoiceDetailFMViewModel viewModel = mViewModel;



            viewModelNull = (viewModel) != (null);
            if (viewModelNull) {


                viewModelMImageName = viewModel.getMImageName();

                viewModelMImageNameNull = (viewModelMImageName) != (null);
                if (viewModelMImageNameNull) {




                    viewModelMImageName.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
}
