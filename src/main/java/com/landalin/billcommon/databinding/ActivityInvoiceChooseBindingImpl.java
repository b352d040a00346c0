/*
 * Binds the invoice-selection screen to an InvoiceChooseViewModel. Its observable fields drive the
 * select-all checkbox, the refresh layout's finish state, the empty-tips text visibility and the
 * selected-amount text, while clicks and checkbox changes flow back into the view model. Each
 * field change or view model swap sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * then reads only the members whose bits are set and pushes them to the views. Clicks from the
 * back icon and the checkbox reach _internalCallbackOnClick, keyed by the source id given to each
 * listener, and the constructor must end with invalidateAll so the first pass binds every view and
 * attaches the listeners.
 */
package com.landalin.billcommon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landalin.billcommon.BR;
import com.landalin.billcommon.R;

/**
 * Implements the OnClickListener.Listener callback so the two click listeners built in the
 * constructor can route into _internalCallbackOnClick with their source ids.
 */
public class ActivityInvoiceChooseBindingImpl extends ActivityInvoiceChooseBinding implements com.landalin.billcommon.generated.callback.OnClickListener.Listener {

    /**
     * The layout includes no other layouts, so mapBindings receives null for this table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are located by resource id; the value stored for each
        // is its slot in the bindings array (7 to 11), above the tag-located slots 0 to 6 whose
        // tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relativeTitle, 7);
        sViewsWithIds.put(R.id.tv_app_title_text, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.linearBottom, 10);
        sViewsWithIds.put(R.id.txtHJName, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The refresh layout that receives the refresh and load-more commands and their finish
     * signals; it has no public field, so only this class updates it.
     */
    @NonNull
    private final com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout mboundView3;
    /**
     * The empty-tips text, whose visibility follows viewModel.mEmptyTipsVisible.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback21;
    /**
     * mCallback21 (source id 1) serves the back icon and mCallback22 (source id 2) the select-all
     * checkbox; both are created once in the constructor and attached only on a full rebind.
     */
    private final android.view.View.OnClickListener mCallback22;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener checkAllandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the checkbox's checked state changes, through setListeners in executeBindings,
        // and writes isChecked() back into viewModel.mCheckedAllItem, the reverse of the
        // setChecked binding.
        @Override
        public void onChange() {
            // Inverse of viewModel.mCheckedAllItem.get()
            //         is viewModel.mCheckedAllItem.set((boolean) callbackArg_0)
            boolean callbackArg_0 = checkAll.isChecked();
            // localize variables for thread safety
            // viewModel.mCheckedAllItem != null
            boolean viewModelMCheckedAllItemJavaLangObjectNull = false;
            // viewModel
            com.landalin.billcommon.ui.invoice_choose.InvoiceChooseViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mCheckedAllItem
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelMCheckedAllItem = null;

            // The view model is read at the moment of the change rather than cached, so a
            // swapped-in model receives the state; with no view model or no mCheckedAllItem field
            // the new state is dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMCheckedAllItem = viewModel.getMCheckedAllItem();

                viewModelMCheckedAllItemJavaLangObjectNull = (viewModelMCheckedAllItem) != (null);
                if (viewModelMCheckedAllItemJavaLangObjectNull) {

                    // Setting the field reports BR._all, which marks flag 0x1 and schedules a
                    // rebind; the checkbox already holds that value, so setChecked changes nothing
                    // and the loop stops.
                    viewModelMCheckedAllItem.set((callbackArg_0));
                }
            }
        }
    };

    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.mCheckedAllItem
        flag 1 (0x2L): viewModel.mLoadMoreFinish
        flag 2 (0x4L): viewModel.mRefreshFinish
        flag 3 (0x8L): viewModel.mEmptyTipsVisible
        flag 4 (0x10L): viewModel.mCheckedInvoiceAmount
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/

    public ActivityInvoiceChooseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the root's hierarchy into a 12-slot array (indices 0 to 11), using layout tags for
        // slots 0 to 6 and sViewsWithIds for the rest; the private constructor then casts each
        // slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityInvoiceChooseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable fields this binding registers, one per registration
        // slot 0 to 4 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.checkAll.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.onClickSelected.setTag(null);
        this.txtMoney.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding from that view
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback21 = new com.landalin.billcommon.generated.callback.OnClickListener(this, 1);
        mCallback22 = new com.landalin.billcommon.generated.callback.OnClickListener(this, 2);
        // Must come after the callbacks exist, because the full first pass attaches mCallback21
        // and mCallback22; it replaces the -1L starting value of mDirtyFlags with the single
        // full-rebind flag 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x40 is set, yet every mask tested in executeBindings includes 0x40, so
                // this one bit rereads every member and also reattaches the listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including one set since the last pass, means executeBindings still
            // has work.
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
            setViewModel((com.landalin.billcommon.ui.invoice_choose.InvoiceChooseViewModel) variable);
        }
        else {
            // Any id other than BR.viewModel returns false, so a caller setting variables by id
            // can tell this layout does not declare it.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.landalin.billcommon.ui.invoice_choose.InvoiceChooseViewModel ViewModel) {
        // The field is written before the flag, so executeBindings, which reads mViewModel after
        // taking the flags, sees the new model. Flag 0x20 is in every read mask but not in the
        // 0x40-only listener block, so all values are reread without reattaching listeners.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 mCheckedAllItem, 1
        // mLoadMoreFinish, 2 mRefreshFinish, 3 mEmptyTipsVisible, 4 mCheckedInvoiceAmount.
        // Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMCheckedAllItem((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelMLoadMoreFinish((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelMRefreshFinish((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelMEmptyTipsVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelMCheckedInvoiceAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMCheckedAllItem(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelMCheckedAllItem, int fieldId) {
        // Only a whole-object change (BR._all, which ObservableField.set reports) marks the flag;
        // any other property id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMLoadMoreFinish(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelMLoadMoreFinish, int fieldId) {
        // Bit 0x2 falls only in the 0x66 mask, so only the refresh layout's finish binding is
        // redone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMRefreshFinish(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelMRefreshFinish, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMEmptyTipsVisible(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMEmptyTipsVisible, int fieldId) {
        // Bit 0x8 falls only in the 0x68 mask, so only the empty-tips visibility is recomputed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMCheckedInvoiceAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelMCheckedInvoiceAmount, int fieldId) {
        // Bit 0x10 falls only in the 0x70 mask, so only the amount text is rewritten.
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
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change arriving while views are being
        // updated sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.onSelectedEndClick
        com.landalin.basecode.binding.BindingCommand<android.view.View> viewModelOnSelectedEndClick = null;
        // viewModel.onLoadMoreEvent
        com.landalin.basecode.binding.BindingCommand<android.view.View> viewModelOnLoadMoreEvent = null;
        // viewModel.onRefreshEvent
        com.landalin.basecode.binding.BindingCommand<android.view.View> viewModelOnRefreshEvent = null;
        // viewModel.mEmptyTipsVisible
        androidx.databinding.ObservableField<java.lang.Integer> viewModelMEmptyTipsVisible = null;
        // androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mEmptyTipsVisible.get())
        int androidxDatabindingViewDataBindingSafeUnboxViewModelMEmptyTipsVisibleGet = 0;
        // viewModel.mRefreshFinish
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelMRefreshFinish = null;
        // viewModel.mLoadMoreFinish
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelMLoadMoreFinish = null;
        // viewModel.mCheckedAllItem
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelMCheckedAllItem = null;
        // androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mCheckedAllItem.get())
        boolean viewModelMCheckedAllItemBoolean = false;
        // viewModel.mCheckedInvoiceAmount
        androidx.databinding.ObservableField<java.lang.String> viewModelMCheckedInvoiceAmount = null;
        // viewModel.mCheckedInvoiceAmount.get()
        java.lang.String viewModelMCheckedInvoiceAmountGet = null;
        // viewModel
        com.landalin.billcommon.ui.invoice_choose.InvoiceChooseViewModel viewModel = mViewModel;

        // 0x7f covers all seven flags. Each inner mask is a field's own bit plus 0x20 and 0x40;
        // for example, 0x61 is 0x40 | 0x20 | 0x1. A field is therefore reread when it changed,
        // when the view model was replaced, or on a full rebind.
        if ((dirtyFlags & 0x7fL) != 0) {

                if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mCheckedAllItem
                        viewModelMCheckedAllItem = viewModel.getMCheckedAllItem();
                    }
                    // Moves the slot-0 observer to the field the current view model holds, or
                    // removes it when there is none, so a replaced model's old field stops
                    // triggering rebinds. safeUnbox below turns a missing model, field or value
                    // into false, leaving the checkbox unchecked.
                    updateRegistration(0, viewModelMCheckedAllItem);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mCheckedAllItem.get())
                    viewModelMCheckedAllItemBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMCheckedAllItem != null ? viewModelMCheckedAllItem.get() : null);
                }
                // Either finish bit (0x2 or 0x4) rereads and re-registers both fields, because the
                // adapter at the end takes the two together.
                if ((dirtyFlags & 0x66L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mLoadMoreFinish
                        viewModelMLoadMoreFinish = viewModel.getMLoadMoreFinish();
                        // read viewModel.mRefreshFinish
                        viewModelMRefreshFinish = viewModel.getMRefreshFinish();
                    }
                    updateRegistration(1, viewModelMLoadMoreFinish);
                    updateRegistration(2, viewModelMRefreshFinish);

                    if ((dirtyFlags & 0x62L) != 0 && viewModelMLoadMoreFinish != null) {
                        // read viewModel.mLoadMoreFinish.get()
                        viewModelMLoadMoreFinish.get();
                    }
                    if ((dirtyFlags & 0x64L) != 0 && viewModelMRefreshFinish != null) {
                        // read viewModel.mRefreshFinish.get()
                        viewModelMRefreshFinish.get();
                    }
                }
                // The three commands are plain getters with no observable wrapper, so they are
                // reread only when the view model is replaced or on a full rebind.
                if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onRefreshEvent
                        viewModelOnRefreshEvent = viewModel.getOnRefreshEvent();
                        // read viewModel.onSelectedEndClick
                        viewModelOnSelectedEndClick = viewModel.getOnSelectedEndClick();
                        // read viewModel.onLoadMoreEvent
                        viewModelOnLoadMoreEvent = viewModel.getOnLoadMoreEvent();
                    }
                }
                if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mEmptyTipsVisible
                        viewModelMEmptyTipsVisible = viewModel.getMEmptyTipsVisible();
                    }
                    // When the model, field or value is missing, safeUnbox yields 0, which
                    // setVisibility treats as View.VISIBLE, so the empty tips show until the model
                    // supplies a value.
                    updateRegistration(3, viewModelMEmptyTipsVisible);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mEmptyTipsVisible.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelMEmptyTipsVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMEmptyTipsVisible != null ? viewModelMEmptyTipsVisible.get() : null);
                }
                if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mCheckedInvoiceAmount
                        viewModelMCheckedInvoiceAmount = viewModel.getMCheckedInvoiceAmount();
                    }
                    updateRegistration(4, viewModelMCheckedInvoiceAmount);

                    // With no field, the amount text is set to null.
                    if (viewModelMCheckedInvoiceAmount != null) {
                        // read viewModel.mCheckedInvoiceAmount.get()
                        viewModelMCheckedInvoiceAmountGet = viewModelMCheckedInvoiceAmount.get();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkAll, viewModelMCheckedAllItemBoolean);
        }
        // The listener objects never change, so they are attached only on a full rebind.
        // setListeners pairs a null OnCheckedChangeListener with the inverse listener, which makes
        // the checkbox write back into mCheckedAllItem.
        if ((dirtyFlags & 0x40L) != 0) {

            this.checkAll.setOnClickListener(mCallback22);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkAll, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkAllandroidCheckedAttrChanged);
            this.ivBack.setOnClickListener(mCallback21);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            com.landalin.basecode.binding.refreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.mboundView3, viewModelOnRefreshEvent, viewModelOnLoadMoreEvent);
            com.landalin.basecode.binding.view.ViewAdapter.onClickCommand(this.onClickSelected, viewModelOnSelectedEndClick, false);
        }
        if ((dirtyFlags & 0x66L) != 0) {

            // Passes the observable fields themselves rather than their values.
            com.landalin.basecode.binding.refreshlayout.ViewAdapter.onRefreshAndLoadMoreFinish(this.mboundView3, viewModelMRefreshFinish, viewModelMLoadMoreFinish);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The int comes straight from mEmptyTipsVisible and is used as a View visibility
            // constant.
            this.mboundView4.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelMEmptyTipsVisibleGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The amount string is shown exactly as the view model holds it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMoney, viewModelMCheckedInvoiceAmountGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.landalin.billcommon.ui.invoice_choose.InvoiceChooseViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // sourceId is the id each OnClickListener got in the constructor: 1 for the back icon, 2
        // for the checkbox. The view model is read at click time, and a null model makes the click
        // do nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickBackPress();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // CompoundButton toggles its checked state before dispatching the click, so the
                // inverse listener has already stored the new state in mCheckedAllItem when
                // onCheckedAllChanged runs.
                if (viewModelJavaLangObjectNull) {

                    // viewModel.onCheckedAllChanged()
                    viewModel.onCheckedAllChanged();
                }
                break;
            }
        }
    }
}
