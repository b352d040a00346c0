/*
 * Binds a MailApplicationViewModel to the views of its layout. The constructor finds 40 views,
 * clears their binding tags and creates two click callbacks. After that, every change is recorded
 * as a bit in mDirtyFlags and is applied later in executeBindings. The view model's
 * IntelligentCabinetDetail, two LiveData<Boolean> objects both taken from isScan(), and its
 * MailShowParam report through onFieldChange as bits 0x1, 0x2, 0x4 and 0x8. setViewModel adds 0x10
 * and invalidateAll sets 0x20. executeBindings takes the bits and clears them under the object
 * lock, reads only what the set bits need, and then writes text, visibility and click handlers.
 * Clicks on two layouts come back through _internalCallbackOnClick and call the view model's
 * dialog method.
 */
package com.landalin.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landalin.work.BR;
import com.landalin.work.R;

/**
 * Implementing the callback Listener lets both OnClickListener instances created in the
 * constructor send clicks back to _internalCallbackOnClick, each tagged with its own source id.
 */
public class ActivityMailApplicationBindingImpl extends ActivityMailApplicationBinding implements com.landalin.work.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts for mapBindings to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Covers views that have an id but no binding expression, placing them at fixed slots 18
        // to 39 of the bindings array. Slots 0 to 17 are filled from the binding tags of the views
        // that do have expressions, and the constructor clears those tags again.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 18);
        sViewsWithIds.put(R.id.ll_top, 19);
        sViewsWithIds.put(R.id.linearBudget, 20);
        sViewsWithIds.put(R.id.cl_showYwlxDialog, 21);
        sViewsWithIds.put(R.id.linearYWLX, 22);
        sViewsWithIds.put(R.id.tvEstimatedCost, 23);
        sViewsWithIds.put(R.id.tv_express_list, 24);
        sViewsWithIds.put(R.id.tv_piece, 25);
        sViewsWithIds.put(R.id.tv_alread_scan_label, 26);
        sViewsWithIds.put(R.id.view_divide2, 27);
        sViewsWithIds.put(R.id.tv_need_scan_label, 28);
        sViewsWithIds.put(R.id.tv_alread_mail_label, 29);
        sViewsWithIds.put(R.id.view_divide, 30);
        sViewsWithIds.put(R.id.tv_need_mail_label, 31);
        sViewsWithIds.put(R.id.tv_already_supplementary_scanning_label, 32);
        sViewsWithIds.put(R.id.view_divide3, 33);
        sViewsWithIds.put(R.id.tv_need_supplementary_scanning_label, 34);
        sViewsWithIds.put(R.id.rc_mail, 35);
        sViewsWithIds.put(R.id.ll_add, 36);
        sViewsWithIds.put(R.id.view_space, 37);
        sViewsWithIds.put(R.id.cl_bottom, 38);
        sViewsWithIds.put(R.id.fl_content, 39);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows MailShowParam.getDalxmc(). Its partner mboundView4 shows getSdjgmc(). Both are written
     * only when bit 0x38 is set.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Its visibility follows the LiveData observed in slot 2, exactly as llExpressList does.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    // variables
    private final android.view.View.OnClickListener mCallback32;
    /**
     * Source id 1 is installed on llBudgetType. mCallback32, with source id 2, is installed on
     * llSdjg.
     */
    private final android.view.View.OnClickListener mCallback31;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the flags to 0x20.
     */
    private long mDirtyFlags = -1L;

    public ActivityMailApplicationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 40 slots. It uses
        // sViewsWithIds for views found by id and binding tags for the others.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ActivityMailApplicationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, which matches cases 0 to 3 in
        // onFieldChange. The casts that follow must keep the parameter order of the parent
        // constructor, or a view would be assigned to the wrong field.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatButton) bindings[17]
            , (android.widget.LinearLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[39]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[37]
            );
        // Clears the tag that mapBindings used to find each bound view, so the tag is free again
        // once binding is set up.
        this.btnExpressOrder.setTag(null);
        this.btnMailConfirm.setTag(null);
        this.btnScanComplete.setTag(null);
        this.etJe.setTag(null);
        this.llBudgetType.setTag(null);
        this.llExpressList.setTag(null);
        this.llSdjg.setTag(null);
        // These four views have binding expressions but no id, so they are held only as private
        // fields here, not as public fields of the parent.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.tvAlreadScan.setTag(null);
        this.tvAlreadySupplementaryScanning.setTag(null);
        this.tvAlreayMail.setTag(null);
        this.tvExpressListCount.setTag(null);
        this.tvNeedMail.setTag(null);
        this.tvNeedScan.setTag(null);
        this.tvNeedSupplementaryScanning.setTag(null);
        // Stores this binding on the root view so that the binding can later be found from that
        // view.
        setRootTag(root);
        // listeners
        mCallback32 = new com.landalin.work.generated.callback.OnClickListener(this, 2);
        // The callbacks are created before invalidateAll because the first binding pass installs
        // them on the layouts.
        mCallback31 = new com.landalin.work.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass. Nothing is written to the views until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 alone is enough for a full refresh because every mask tested in
                // executeBindings contains it. For example, 0x20 & 0x31 = 0x20 and 0x20 & 0x34 =
                // 0x20, so every block runs.
                mDirtyFlags = 0x20L;
        }
        // Only asks for a pass. It does not run executeBindings at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left over, including one set after the last pass took its snapshot, means
            // work is still waiting.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.viewModel, so the caller can tell that the
        // variable was not accepted.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.landalin.work.ui.post.MailApplicationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.landalin.work.ui.post.MailApplicationViewModel ViewModel) {
        // The field is assigned before the flag is set, so the pass this call triggers sees the
        // new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of masks 0x31, 0x32, 0x34, 0x38 and 0x30. A new view model
            // therefore rereads every value taken from it and rebinds the three button commands,
            // but not the two layout listeners, which need 0x20.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding's bindable viewModel property that it changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings. Returning true makes the base class schedule a pass; any other slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIntelligentCabinetDetail((com.landalin.work.response.mail.IntelligentCabinetDetail) object, fieldId);
            case 1 :
                return onChangeViewModelScan((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsScan((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelMShowData((com.landalin.work.response.mail.MailShowParam) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIntelligentCabinetDetail(com.landalin.work.response.mail.IntelligentCabinetDetail ViewModelIntelligentCabinetDetail, int fieldId) {
        // Only a BR._all notification marks the detail as dirty. A notification carrying a single
        // property id returns false and leaves the views unchanged, so the detail object must
        // report whole-object changes for the counts to refresh.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScan(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelScan, int fieldId) {
        // Sets bit 0x2. Of the visible results, only btnScanComplete's visibility depends on it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsScan(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsScan, int fieldId) {
        // Sets bit 0x4, which drives the visibility of llExpressList and mboundView5.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMShowData(com.landalin.work.response.mail.MailShowParam ViewModelMShowData, int fieldId) {
        // Sets bit 0x8, which drives the two MailShowParam texts.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A change that arrives while views
        // are being written sets fresh bits and schedules another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model or one of its parts is
        // null: null strings, counts of 0 and a scan value of false.
        java.lang.String viewModelIntelligentCabinetDetailGetNodeId = null;
        java.lang.String viewModelMShowDataDalxmc = null;
        java.lang.String viewModelMShowDataSdjgmc = null;
        java.lang.String viewModelIntelligentCabinetDetailBSJViewModelIntelligentCabinetDetailGetNodeIdJavaLangO = null;
        com.landalin.work.response.mail.IntelligentCabinetDetail viewModelIntelligentCabinetDetail = null;
        int viewModelIntelligentCabinetDetailCount = 0;
        int viewModelIsScanViewVISIBLEViewModelIsScanViewGONE = 0;
        boolean viewModelScanValue = false;
        int viewModelIntelligentCabinetDetailDSM = 0;
        java.lang.String viewModelIntelligentCabinetDetailDSMViewModelIntelligentCabinetDetailGetNodeIdJavaLangO = null;
        java.lang.String viewModelIntelligentCabinetDetailDYJViewModelIntelligentCabinetDetailGetNodeIdJavaLangO = null;
        java.lang.String viewModelIntelligentCabinetDetailYYJViewModelIntelligentCabinetDetailGetNodeIdJavaLangO = null;
        int viewModelIntelligentCabinetDetailDYJ = 0;
        int viewModelIntelligentCabinetDetailYSJ = 0;
        int viewModelIntelligentCabinetDetailBSJ = 0;
        int viewModelIntelligentCabinetDetailYYJ = 0;
        com.landalin.basecode.binding.BindingCommand viewModelMailConfirm = null;
        int viewModelScanValueViewVISIBLEViewModelScanValueViewGONE = 0;
        com.landalin.basecode.binding.BindingCommand viewModelScanComplete = null;
        int viewModelIntelligentCabinetDetailYSM = 0;
        int viewModelIntelligentCabinetDetailYSM1 = 0;
        com.landalin.basecode.binding.BindingCommand viewModelExpressOrder = null;
        java.lang.String viewModelIntelligentCabinetDetailYSJViewModelIntelligentCabinetDetailGetNodeIdJavaLangO = null;
        // mViewModel is read once, so the whole pass works from one view model even if
        // setViewModel runs at the same time.
        com.landalin.work.ui.post.MailApplicationViewModel viewModel = mViewModel;
        java.lang.String viewModelIntelligentCabinetDetailCountViewModelIntelligentCabinetDetailGetNodeIdJavaLangO = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelScan = null;
        java.lang.String viewModelIntelligentCabinetDetailYSMViewModelIntelligentCabinetDetailGetNodeIdJavaLangO = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsScan = null;
        com.landalin.work.response.mail.MailShowParam viewModelMShowData = null;

        // 0x3f is the union of all six bits. If none is set, no value is read, and the write
        // blocks below test the same bits.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Runs for bits 0x1, 0x10 or 0x20, meaning the detail changed, the view model was
            // replaced, or everything was invalidated.
            if ((dirtyFlags & 0x31L) != 0) {
                    // read viewModel != null
                    boolean viewModelIsNotNull = viewModel != null;
                if ((dirtyFlags & 0x31L) != 0) {
                    if(viewModelIsNotNull) {
                            // read viewModel.getIntelligentCabinetDetail()
                            viewModelIntelligentCabinetDetail = viewModel.getIntelligentCabinetDetail();
                    }
                }
                // Points the slot-0 listener at the current detail object, or drops it when the
                // detail is null. Changes in a detail that has been replaced then stop setting bit
                // 0x1.
                updateRegistration(0, viewModelIntelligentCabinetDetail);
                    // read viewModel.getIntelligentCabinetDetail() != null
                    boolean viewModelIntelligentCabinetDetailIsNotNull = (viewModelIntelligentCabinetDetail) != null;
                if ((dirtyFlags & 0x31L) != 0) {
                    // When the detail is null, none of these getters runs. The seven counts stay 0
                    // and the node id stays null.
                    if(viewModelIntelligentCabinetDetailIsNotNull) {
                            // read viewModel.getIntelligentCabinetDetail().getNodeId()
                            viewModelIntelligentCabinetDetailGetNodeId = viewModelIntelligentCabinetDetail.getNodeId();
                            // read viewModel.getIntelligentCabinetDetail().BSJ
                            viewModelIntelligentCabinetDetailBSJ = viewModelIntelligentCabinetDetail.getBSJ();
                            // read viewModel.getIntelligentCabinetDetail().DYJ
                            viewModelIntelligentCabinetDetailDYJ = viewModelIntelligentCabinetDetail.getDYJ();
                            // read viewModel.getIntelligentCabinetDetail().YSJ
                            viewModelIntelligentCabinetDetailYSJ = viewModelIntelligentCabinetDetail.getYSJ();
                            // read viewModel.getIntelligentCabinetDetail().DSM
                            viewModelIntelligentCabinetDetailDSM = viewModelIntelligentCabinetDetail.getDSM();
                            // read viewModel.getIntelligentCabinetDetail().getCount()
                            viewModelIntelligentCabinetDetailCount = viewModelIntelligentCabinetDetail.getCount();
                            // read viewModel.getIntelligentCabinetDetail().YSM
                            viewModelIntelligentCabinetDetailYSM = viewModelIntelligentCabinetDetail.getYSM();
                            // read viewModel.getIntelligentCabinetDetail().YYJ
                            viewModelIntelligentCabinetDetailYYJ = viewModelIntelligentCabinetDetail.getYYJ();
                    }
                }


                    // read String.valueOf(viewModel.getIntelligentCabinetDetail().BSJ)
                    viewModelIntelligentCabinetDetailBSJViewModelIntelligentCabinetDetailGetNodeIdJavaLangO = java.lang.String.valueOf(viewModelIntelligentCabinetDetailBSJ);
                    // read String.valueOf(viewModel.getIntelligentCabinetDetail().DYJ)
                    viewModelIntelligentCabinetDetailDYJViewModelIntelligentCabinetDetailGetNodeIdJavaLangO = java.lang.String.valueOf(viewModelIntelligentCabinetDetailDYJ);
                    // read String.valueOf(viewModel.getIntelligentCabinetDetail().YSJ)
                    viewModelIntelligentCabinetDetailYSJViewModelIntelligentCabinetDetailGetNodeIdJavaLangO = java.lang.String.valueOf(viewModelIntelligentCabinetDetailYSJ);
                    // read String.valueOf(viewModel.getIntelligentCabinetDetail().DSM)
                    viewModelIntelligentCabinetDetailDSMViewModelIntelligentCabinetDetailGetNodeIdJavaLangO = java.lang.String.valueOf(viewModelIntelligentCabinetDetailDSM);
                    // read String.valueOf(viewModel.getIntelligentCabinetDetail().getCount())
                    viewModelIntelligentCabinetDetailCountViewModelIntelligentCabinetDetailGetNodeIdJavaLangO = java.lang.String.valueOf(viewModelIntelligentCabinetDetailCount);
                    // read String.valueOf(viewModel.getIntelligentCabinetDetail().YSM)
                    viewModelIntelligentCabinetDetailYSM1 = viewModelIntelligentCabinetDetailYSM;
                    // Each count becomes its decimal text through String.valueOf. For example, a
                    // YSM of 12 puts "12" in tvAlreayMail, and a null detail shows "0" in all
                    // seven count views while etJe receives null.
                    viewModelIntelligentCabinetDetailYSMViewModelIntelligentCabinetDetailGetNodeIdJavaLangO = java.lang.String.valueOf(viewModelIntelligentCabinetDetailYSM1);
                    // read String.valueOf(viewModel.getIntelligentCabinetDetail().YYJ)
                    viewModelIntelligentCabinetDetailYYJViewModelIntelligentCabinetDetailGetNodeIdJavaLangO = java.lang.String.valueOf(viewModelIntelligentCabinetDetailYYJ);
            }
            // Runs for bits 0x2, 0x10 or 0x20.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isScan()
                        viewModelScan = viewModel.isScan();
                    }
                    // Observes the LiveData from isScan() in slot 1. LiveData changes reach the
                    // binding only when a lifecycle owner has been set on it.
                    updateLiveDataRegistration(1, viewModelScan);
                    // read viewModel.isScan().getValue()
                    java.lang.Boolean viewModelScanGetValue = viewModelScan != null ? viewModelScan.getValue() : null;

                    // read viewModel.isScan().getValue() == true

                    viewModelScanValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelScanGetValue);
                    // read viewModel.scan ? View.VISIBLE : View.GONE
                    viewModelScanValueViewVISIBLEViewModelScanValueViewGONE = ((viewModelScanValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelScanValue) {

                        dirtyFlags |= 0x200L;
                    }
                    else {

                        dirtyFlags |= 0x100L;
                    }
                }
            }
            // Reads isScan() a second time, for slot 2. Both slots watch the value that isScan()
            // returns, but each feeds different views. A null LiveData or a null value unboxes to
            // false, which gives View.GONE.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isScan()
                        viewModelIsScan = viewModel.isScan();
                    }
                    // Registers slot 2 so that a change to this LiveData sets bit 0x4.
                    updateLiveDataRegistration(2, viewModelIsScan);
                    // read viewModel.isScan().getValue()
                    java.lang.Boolean viewModelIsScanGetValue = viewModelIsScan != null ? viewModelIsScan.getValue() : null;

                    // read viewModel.isScan().getValue() == true
                    boolean viewModelIsScanValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsScanGetValue);
                    // read viewModel.isScan ? View.VISIBLE : View.GONE
                    viewModelIsScanViewVISIBLEViewModelIsScanViewGONE = ((viewModelIsScanValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelIsScanValue) {

                        dirtyFlags |= 0x80L;
                    }
                    else {

                        dirtyFlags |= 0x40L;
                    }
                }
            }
            // Runs for bits 0x8, 0x10 or 0x20.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getMShowData()
                        viewModelMShowData = viewModel.getMShowData();
                    }
                    // Observes MailShowParam in slot 3. If it is null, both texts stay null.
                    updateRegistration(3, viewModelMShowData);
                if (viewModelMShowData != null) {
                        // read viewModel.getMShowData().getSdjgmc()
                        viewModelMShowDataSdjgmc = viewModelMShowData.getSdjgmc();
                        // read viewModel.getMShowData().getDalxmc()
                        viewModelMShowDataDalxmc = viewModelMShowData.getDalxmc();
                }
            }
            // The three commands are not observed. Replacing a command inside the same view model
            // has no effect until setViewModel or invalidateAll runs again.
            if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getMailConfirm()
                    viewModelMailConfirm = viewModel.getMailConfirm();
                    // read viewModel.getScanComplete()
                    viewModelScanComplete = viewModel.getScanComplete();
                    // read viewModel.getExpressOrder()
                    viewModelExpressOrder = viewModel.getExpressOrder();
                }
            }
        }
        // Writes the node id to etJe. The counts go out as follows: YYJ to tvAlreadScan, BSJ to
        // tvAlreadySupplementaryScanning, YSM to tvAlreayMail, getCount() to tvExpressListCount,
        // DSM to tvNeedMail, DYJ to tvNeedScan and YSJ to tvNeedSupplementaryScanning.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etJe, viewModelIntelligentCabinetDetailGetNodeId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAlreadScan, viewModelIntelligentCabinetDetailYYJViewModelIntelligentCabinetDetailGetNodeIdJavaLangO);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAlreadySupplementaryScanning, viewModelIntelligentCabinetDetailBSJViewModelIntelligentCabinetDetailGetNodeIdJavaLangO);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAlreayMail, viewModelIntelligentCabinetDetailYSMViewModelIntelligentCabinetDetailGetNodeIdJavaLangO);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpressListCount, viewModelIntelligentCabinetDetailCountViewModelIntelligentCabinetDetailGetNodeIdJavaLangO);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNeedMail, viewModelIntelligentCabinetDetailDSMViewModelIntelligentCabinetDetailGetNodeIdJavaLangO);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNeedScan, viewModelIntelligentCabinetDetailDYJViewModelIntelligentCabinetDetailGetNodeIdJavaLangO);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNeedSupplementaryScanning, viewModelIntelligentCabinetDetailYSJViewModelIntelligentCabinetDetailGetNodeIdJavaLangO);
        }
        // Passes each button its command through ViewAdapter.onClickCommand. A command is null
        // when the view model is null.
        if ((dirtyFlags & 0x30L) != 0) {

            com.landalin.basecode.binding.view.ViewAdapter.onClickCommand(this.btnExpressOrder, viewModelExpressOrder, false);
            com.landalin.basecode.binding.view.ViewAdapter.onClickCommand(this.btnMailConfirm, viewModelMailConfirm, false);
            com.landalin.basecode.binding.view.ViewAdapter.onClickCommand(this.btnScanComplete, viewModelScanComplete, false);
        }
        // The layout listeners are set only on a full invalidation. They read mViewModel when
        // clicked, so a new view model needs no re-install.
        if ((dirtyFlags & 0x20L) != 0) {

            this.llBudgetType.setOnClickListener(mCallback31);
            this.llSdjg.setOnClickListener(mCallback32);
        }
        // Both views share one visibility value. For example, a LiveData value of true gives
        // View.VISIBLE to both, and false or null gives View.GONE to both.
        if ((dirtyFlags & 0x34L) != 0) {

            this.llExpressList.setVisibility(viewModelIsScanViewVISIBLEViewModelIsScanViewGONE);
            this.mboundView5.setVisibility(viewModelIsScanViewVISIBLEViewModelIsScanViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMShowDataDalxmc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelMShowDataSdjgmc);
        }
        // Example: when only the slot-1 LiveData changes, the flags are 0x2. 0x2 & 0x31 and 0x2 &
        // 0x34 are both 0, so only this block writes to a view.
        if ((dirtyFlags & 0x32L) != 0) {

            this.btnScanComplete.setVisibility(viewModelScanValueViewVISIBLEViewModelScanValueViewGONE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor: 1 for llBudgetType
        // and 2 for llSdjg. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.landalin.work.ui.post.MailApplicationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelIsNotNull = viewModel != null;
                // A click that happens while no view model is set is ignored.
                if (viewModelIsNotNull) {



                    // Passes 0. The llSdjg click passes 1 to the same method, so the argument
                    // tells the view model which layout was clicked.
                    viewModel.showAcquiringInstitutionDailog(0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.landalin.work.ui.post.MailApplicationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelIsNotNull = viewModel != null;
                if (viewModelIsNotNull) {



                    // Passes 1, for the llSdjg click.
                    viewModel.showAcquiringInstitutionDailog(1);
                }
                break;
            }
        }
    }
}
