/*
 * Binds one task-bill list row: it holds the row's item bean, a view model and the row's
 * RecyclerView holder, and pushes their values into the row's text, visibility, drawable and
 * operate-panel views. Each setter, and each change of the observed batch-option field, sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under
 * the object lock and refreshes only the view groups whose mask they touch. Bit 0x10, set by
 * invalidateAll, is part of every mask, so a full invalidate refreshes everything, and it is the
 * only bit that attaches the click listeners. Clicks on the row, the checkbox and the two
 * AI-approval views come back through _internalCallbackOnClick, which forwards them to the view
 * model with the current item bean.
 */
package com.landalin.taskdispose.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landalin.taskdispose.BR;
import com.landalin.taskdispose.R;

/**
 * Concrete binding for the task-bill row; it implements the generated click-listener interface so
 * each OnClickListener built in the constructor calls back into _internalCallbackOnClick with its
 * own source id.
 */
public class ItemTaskBillBindingImpl extends ItemTaskBillBinding implements com.landalin.taskdispose.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions; the values are their slots in the
        // 25-entry bindings array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvBillAmountFlag, 23);
        sViewsWithIds.put(R.id.imgInvalid, 24);
    }
    /**
     * Bit set of pending work: 0x1 batch-option field changed, 0x2 view holder, 0x4 view model,
     * 0x8 item bean, 0x10 full refresh. It starts as all ones until the constructor's
     * invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Spacer that is GONE for FSSC-system bills and VISIBLE otherwise, including when there is no
     * bean.
     */
    @NonNull
    private final androidx.legacy.widget.Space mboundView18;
    /**
     * Operate panel whose visibility comes from the bean's TMIS check and whose params come from
     * the view model's TMIS operate params.
     */
    @Nullable
    private final com.landalin.billcommon.widget.TmisOperateView mboundView22;
    /**
     * Listener ids do not follow the field numbers: mCallback4 is id 4 (checkbox), mCallback5 id 1
     * (row), mCallback6 id 2 (AI result text), mCallback7 id 3 (AI detail text).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    /**
     * Public entry: maps the inflated root into 25 view slots, using sViewsWithIds for the id-only
     * views, then hands the array to the private constructor.
     */
    public ItemTaskBillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ItemTaskBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the view model's mDisplayBatchOpt, which executeBindings
        // registers as field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[16]
            , (com.landalin.taskdispose.widget.CustomerRecyclerView) bindings[17]
            , (android.view.View) bindings[3]
            , (android.widget.CheckBox) bindings[9]
            , (com.landalin.billcommon.widget.FlowOperateView) bindings[21]
            , (com.landalin.billcommon.widget.HistoryFlowView) bindings[19]
            , (android.widget.ImageView) bindings[14]
            , (com.landalin.basecode.widget.WatermarkImageView) bindings[24]
            , (com.landalin.taskdispose.widget.CustomerRecyclerView) bindings[15]
            , (com.landalin.billcommon.widget.TrqOperateView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the layout's binding tag from each bound view once it has been looked up.
        this.affix.setTag(null);
        this.affixRecyclerview.setTag(null);
        this.approvalDivide.setTag(null);
        this.checkBoxBatch.setTag(null);
        this.flowOperate.setTag(null);
        this.historyFlowView.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView18 = (androidx.legacy.widget.Space) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView22 = (com.landalin.billcommon.widget.TmisOperateView) bindings[22];
        this.mboundView22.setTag(null);
        this.recyclerview.setTag(null);
        this.trqOperate.setTag(null);
        this.tvArriveTime.setTag(null);
        this.tvBillAmount.setTag(null);
        this.tvBillName.setTag(null);
        this.tvBillNo.setTag(null);
        this.tvBillNote.setTag(null);
        this.tvBillTime.setTag(null);
        this.tvDepartment.setTag(null);
        this.tvUserHeader.setTag(null);
        this.tvUserName.setTag(null);
        this.txtApprovalDetail.setTag(null);
        this.txtApprovalResult.setTag(null);
        // Tags the root with this binding so a later bind() on the same view finds this instance.
        setRootTag(root);
        // listeners
        mCallback4 = new com.landalin.taskdispose.generated.callback.OnClickListener(this, 4);
        // Row click, source id 1; at click time it needs both the view model and the view holder.
        mCallback5 = new com.landalin.taskdispose.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.landalin.taskdispose.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.landalin.taskdispose.generated.callback.OnClickListener(this, 3);
        // Schedules the first binding pass with every view group marked.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the pending bits instead of OR-ing them; 0x10 is in every mask in
                // executeBindings, so the next pass refreshes every view and attaches the
                // listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit, including the observed-field bit 0x1, has not been
            // processed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a BR id to its typed setter; an object of the wrong type for a known id throws
        // ClassCastException from the cast, and an unknown id changes nothing and returns false.
        boolean variableSet = true;
        if (BR.viewHolder == variableId) {
            setViewHolder((androidx.recyclerview.widget.RecyclerView.ViewHolder) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.landalin.taskdispose.ui.basebill.TaskBillViewModel) variable);
        }
        else if (BR.itemBean == variableId) {
            setItemBean((com.landalin.billcommon.http.response.TasklistBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewHolder(@Nullable androidx.recyclerview.widget.RecyclerView.ViewHolder ViewHolder) {
        this.mViewHolder = ViewHolder;
        synchronized(this) {
            // Bit 0x2 is not tested by any mask in executeBindings, so a new holder changes no
            // views; the holder is read only when the row is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewHolder);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.landalin.taskdispose.ui.basebill.TaskBillViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 recomputes every view-model-derived value and re-reads mDisplayBatchOpt, so
            // the observed field follows the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setItemBean(@Nullable com.landalin.billcommon.http.response.TasklistBean ItemBean) {
        this.mItemBean = ItemBean;
        synchronized(this) {
            // Bit 0x8 refreshes the row's item texts, lists and visibilities and also the operate
            // panels and AI views, whose values the view model computes from the bean.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.itemBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed field reports a change; local field 0 is the batch-option
        // ObservableField registered in executeBindings, and returning true makes the framework
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMDisplayBatchOpt((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMDisplayBatchOpt(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelMDisplayBatchOpt, int fieldId) {
        // Only whole-object notifications (BR._all), which ObservableField.set sends, mark bit
        // 0x1; any other property id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives during this pass marks a new
        // pass instead of being lost. All values are computed first, then written to the views
        // group by group.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once, so every view in this pass sees the same objects.
        androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder = mViewHolder;
        com.landalin.taskdispose.ui.basebill.TaskBillViewModel viewModel = mViewModel;
        com.landalin.billcommon.http.response.TasklistBean itemBean = mItemBean;
        boolean itemBeanFsscSystem = false;
        com.landalin.billcommon.http.response.TaskDataBean itemBeanTaskData = null;
        java.lang.String viewModelStatus = null;
        java.lang.String showDataDJBH = null;
        java.lang.String showDataSY = null;
        java.lang.String showDataBillTime = null;
        java.lang.String showDataDWMC = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMDisplayBatchOptGet = false;
        int itemBeanIsFsscSystemViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable checkBoxBatchAndroidDrawableIcCannotCheckCheckBoxBatchAndroidDrawableSelectorCheckboxBg = null;
        java.lang.String itemBeanUserHeader = null;
        int itemBeanImageVisible = 0;
        java.lang.String itemBeanBillType = null;
        java.lang.String showDataGUID = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelMDisplayBatchOpt = null;
        java.lang.Boolean viewModelMDisplayBatchOptGet = null;
        int itemBeanDisplayHistoryApproval = 0;
        java.lang.String itemBeanArriveTime = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelMDisplayBatchOptGetViewVISIBLEViewGONE = 0;
        int itemBeanOperateBtnVisibleTmis = 0;
        int itemBeanOperateBtnVisibleFssc = 0;
        int itemBeanOperateBtnVisibleNgstt = 0;
        boolean isChecked = false;
        com.landalin.billcommon.flow.param.OptParams viewModelOperateParams = null;
        java.lang.String showDataUserCaption = null;
        java.lang.String itemBeanBillStatus = null;
        int affixVisible = 0;
        com.landalin.billcommon.flow.param.OptParams viewModelTmisOperateParams = null;
        boolean itemBeanIsNgsttStstem = false;
        android.graphics.drawable.Drawable viewModelAiResultDrawable = null;
        java.lang.String billAmount = null;
        int displayAiApproval = 0;
        java.lang.String viewModelAiResultText = null;
        java.util.List<com.landalin.billcommon.http.response.AffixImageBean> itemBeanImageData = null;
        java.util.List<com.landalin.billcommon.http.response.AffixImageBean> itemBeanAffixData = null;
        com.landalin.billcommon.http.response.ShowDataBean itemBeanShowData = null;
        com.landalin.billcommon.http.response.TaskDataBean itemBeanTaskData2 = null;

        // Mask 0x1d: batch-option field, view model, item bean or full refresh; every value that
        // depends on batch mode is computed in this block.
        if ((dirtyFlags & 0x1dL) != 0) {

                if (viewModel != null) {
                    // read viewModel.mDisplayBatchOpt
                    viewModelMDisplayBatchOpt = viewModel.getMDisplayBatchOpt();
                }
                // Registers field 0 against the current ObservableField, or null, replacing any
                // earlier registration, so a later set() on it reaches onFieldChange.
                updateRegistration(0, viewModelMDisplayBatchOpt);

                if (viewModelMDisplayBatchOpt != null) {
                    // read viewModel.mDisplayBatchOpt.get()
                    viewModelMDisplayBatchOptGet = viewModelMDisplayBatchOpt.get();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mDisplayBatchOpt.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelMDisplayBatchOptGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMDisplayBatchOptGet);
            if((dirtyFlags & 0x15L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelMDisplayBatchOptGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // Example: a null view model or a null field value unboxes to false, so the batch
            // checkbox becomes GONE.
            if((dirtyFlags & 0x15L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mDisplayBatchOpt.get()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelMDisplayBatchOptGetViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelMDisplayBatchOptGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Each operate panel's visibility is decided by the bean for its system tag, given
            // whether batch mode is on; with a null bean all three stay 0, the value of
            // View.VISIBLE.
            if (itemBean != null) {
                // read itemBean.operateBtnVisible(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mDisplayBatchOpt.get()),"TMIS")
                itemBeanOperateBtnVisibleTmis = itemBean.operateBtnVisible(androidxDatabindingViewDataBindingSafeUnboxViewModelMDisplayBatchOptGet,"TMIS");
                // read itemBean.operateBtnVisible(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mDisplayBatchOpt.get()),"FSSC")
                itemBeanOperateBtnVisibleFssc = itemBean.operateBtnVisible(androidxDatabindingViewDataBindingSafeUnboxViewModelMDisplayBatchOptGet,"FSSC");
                // read itemBean.operateBtnVisible(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mDisplayBatchOpt.get()),"NGSTT")
                itemBeanOperateBtnVisibleNgstt = itemBean.operateBtnVisible(androidxDatabindingViewDataBindingSafeUnboxViewModelMDisplayBatchOptGet,"NGSTT");
            }
            // Mask 0x1c: view model, item bean or full refresh; the view-model helpers below take
            // the bean, so a change to either recomputes them.
            if((dirtyFlags & 0x1cL) != 0) {

                // All five stay null or 0 without a view model; getAiResultDrawable needs a
                // Context, which is taken from the root view.
                if (viewModel != null) {
                    // read viewModel.getTmisOperateParams()
                    viewModelTmisOperateParams = viewModel.getTmisOperateParams();
                    // read viewModel.getAiResultDrawable(context,itemBean)
                    viewModelAiResultDrawable = viewModel.getAiResultDrawable(getRoot().getContext(),itemBean);
                    // read viewModel.getOperateParams(itemBean)
                    viewModelOperateParams = viewModel.getOperateParams(itemBean);
                    // read viewModel.isDisplayAiApproval(itemBean)
                    displayAiApproval = viewModel.isDisplayAiApproval(itemBean);
                    // read viewModel.getAiResultText(itemBean)
                    viewModelAiResultText = viewModel.getAiResultText(itemBean);
                }

                // Task data is read twice into separate locals, one for the TMIS panel and one for
                // the FSSC and NGSTT panels.
                if (itemBean != null) {
                    // read itemBean.getTaskData()
                    itemBeanTaskData = itemBean.getTaskData();
                    // read itemBean.getBillStatus()
                    itemBeanBillStatus = itemBean.getBillStatus();
                    // read itemBean.getTaskData()
                    itemBeanTaskData2 = itemBean.getTaskData();
                }
            }
        }
        // The bill status for the history flow view depends only on the view model.
        if (((dirtyFlags & 0x14L) != 0)) {

            if (viewModel != null) {
                // read viewModel.getMStatus()
                viewModelStatus = viewModel.getMStatus();
            }
        }
        // Mask 0x18: item bean or full refresh; with a null bean every value here keeps its
        // default of false, 0 or null.
        if ((dirtyFlags & 0x18L) != 0) {

                if (itemBean != null) {
                    // read itemBean.isChecked()
                    isChecked = itemBean.isChecked();
                    // read itemBean.imageVisible()
                    itemBeanImageVisible = itemBean.imageVisible();
                    // read itemBean.displayHistoryApproval()
                    itemBeanDisplayHistoryApproval = itemBean.displayHistoryApproval();
                    // read itemBean.isFsscSystem()
                    itemBeanFsscSystem = itemBean.isFsscSystem();
                    // read itemBean.getArriveTime()
                    itemBeanArriveTime = itemBean.getArriveTime();
                    // read itemBean.getUserHeader()
                    itemBeanUserHeader = itemBean.getUserHeader();
                    // read itemBean.getBillType()
                    itemBeanBillType = itemBean.getBillType();
                    // read itemBean.getImageData()
                    itemBeanImageData = itemBean.getImageData();
                    // read itemBean.getAffixData()
                    itemBeanAffixData = itemBean.getAffixData();
                    // read itemBean.getShowData()
                    itemBeanShowData = itemBean.getShowData();
                    // read itemBean.affixVisible()
                    affixVisible = itemBean.affixVisible();
                }
            // Bit 0x80 marks a non-FSSC bill, and it is the only case in which isNgsttStstem is
            // read further down.
            if((dirtyFlags & 0x18L) != 0) {
                if(itemBeanFsscSystem) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
            }

                // Without show data these texts stay null and are written to their views as null.
                if (itemBeanShowData != null) {
                    // read itemBean.getShowData().getBillAmount()
                    billAmount = itemBeanShowData.getBillAmount();
                    // read itemBean.getShowData().getSY()
                    showDataSY = itemBeanShowData.getSY();
                    // read itemBean.getShowData().getGUID()
                    showDataGUID = itemBeanShowData.getGUID();
                    // read itemBean.getShowData().getDWMC()
                    showDataDWMC = itemBeanShowData.getDWMC();
                    // read itemBean.getShowData().getUserCaption()
                    showDataUserCaption = itemBeanShowData.getUserCaption();
                    // read itemBean.getShowData().getDJBH()
                    showDataDJBH = itemBeanShowData.getDJBH();
                    // read itemBean.getShowData().getBillTime(context)
                    showDataBillTime = itemBeanShowData.getBillTime(getRoot().getContext());
                }

                // read itemBean.isFsscSystem() ? View.GONE : View.VISIBLE
                itemBeanIsFsscSystemViewVISIBLEViewGONE = ((itemBeanFsscSystem) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Only non-FSSC bills ask the bean about NGSTT.
        if ((dirtyFlags & 0x80L) != 0) {

            if (itemBean != null) {
                // read itemBean.isNgsttStstem()
                itemBeanIsNgsttStstem = itemBean.isNgsttStstem();
            }
        }
        if((dirtyFlags & 0x18L) != 0) {
            if(itemBeanFsscSystem) {
                    // An FSSC bill counts as checkable without consulting isNgsttStstem, so from
                    // here this local means FSSC or NGSTT.
                    itemBeanIsNgsttStstem = true;
            }
        }
        // Example: an FSSC or NGSTT bill gets selector_checkbox_bg as the checkbox's end drawable;
        // a bill that is neither, or a null bean, gets ic_cannot_check.
        if((dirtyFlags & 0x18L) != 0) {
            if(itemBeanIsNgsttStstem) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }

            // read (itemBean.isFsscSystem() || itemBean.isNgsttStstem()) ? R.drawable.selector_checkbox_bg : R.drawable.ic_cannot_check
            checkBoxBatchAndroidDrawableIcCannotCheckCheckBoxBatchAndroidDrawableSelectorCheckboxBg = ((itemBeanIsNgsttStstem) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(checkBoxBatch.getContext(), R.drawable.selector_checkbox_bg)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(checkBoxBatch.getContext(), R.drawable.ic_cannot_check)));
        }

        // Writes the item-bean values; the affix view and its recycler share affixVisible, and the
        // image view and image recycler share imageVisible.
        if ((dirtyFlags & 0x18L) != 0) {

            this.affix.setVisibility(affixVisible);
            this.affixRecyclerview.setVisibility(affixVisible);
            // The affix and image lists go to project helpers that bind the child recyclers; the
            // lists can be null when the bean is.
            com.landalin.taskdispose.affiximage.ChildRecyclerView.childAffixBinding(this.affixRecyclerview, itemBeanAffixData);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBoxBatch, isChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.checkBoxBatch, checkBoxBatchAndroidDrawableIcCannotCheckCheckBoxBatchAndroidDrawableSelectorCheckboxBg);
            this.historyFlowView.setVisibility(itemBeanDisplayHistoryApproval);
            // The history view receives both the bill GUID and the whole bean.
            com.landalin.billcommon.widget.HistoryFlowViewKt.bindHistoryFlowGuid(this.historyFlowView, showDataGUID, itemBean);
            this.image.setVisibility(itemBeanImageVisible);
            this.mboundView18.setVisibility(itemBeanIsFsscSystemViewVISIBLEViewGONE);
            this.recyclerview.setVisibility(itemBeanImageVisible);
            com.landalin.taskdispose.affiximage.ChildRecyclerView.childImgBinding(this.recyclerview, itemBeanImageData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArriveTime, itemBeanArriveTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBillAmount, billAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBillName, itemBeanBillType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBillNo, showDataDJBH);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBillNote, showDataSY);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBillTime, showDataBillTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDepartment, showDataDWMC);
            // The user header string goes through a project image adapter instead of setText.
            com.landalin.basecode.binding.view.ViewAdapter.setRectangleRoundImage(this.tvUserHeader, itemBeanUserHeader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, showDataUserCaption);
        }
        // The FSSC and NGSTT panels get the bill status, view-model params and task data, while
        // the TMIS panel gets task data and TMIS params only; the three AI views share
        // displayAiApproval.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.approvalDivide.setVisibility(displayAiApproval);
            com.landalin.taskdispose.utils.ViewAdapter.initParams(this.flowOperate, itemBeanBillStatus, viewModelOperateParams, itemBeanTaskData2);
            com.landalin.taskdispose.utils.ViewAdapter.initParams(this.mboundView22, itemBeanTaskData, viewModelTmisOperateParams);
            com.landalin.taskdispose.utils.ViewAdapter.initParams(this.trqOperate, itemBeanBillStatus, viewModelOperateParams, itemBeanTaskData2);
            this.txtApprovalDetail.setVisibility(displayAiApproval);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtApprovalResult, viewModelAiResultText);
            this.txtApprovalResult.setVisibility(displayAiApproval);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.txtApprovalResult, viewModelAiResultDrawable);
        }
        // Listeners are attached only on a full refresh. They are built once and read the
        // variables when clicked, so later setter calls need no reattachment.
        if ((dirtyFlags & 0x10L) != 0) {

            this.checkBoxBatch.setOnClickListener(mCallback4);
            this.mboundView0.setOnClickListener(mCallback5);
            this.txtApprovalDetail.setOnClickListener(mCallback7);
            this.txtApprovalResult.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Computed only under mask 0x15, so a change of item bean alone leaves the checkbox
            // visibility as it was.
            this.checkBoxBatch.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelMDisplayBatchOptGetViewVISIBLEViewGONE);
        }
        // Panel visibilities were computed in the 0x1d block; they follow both batch mode and the
        // bean.
        if ((dirtyFlags & 0x1dL) != 0) {

            this.flowOperate.setVisibility(itemBeanOperateBtnVisibleFssc);
            this.mboundView22.setVisibility(itemBeanOperateBtnVisibleTmis);
            this.trqOperate.setVisibility(itemBeanOperateBtnVisibleNgstt);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Writes the view model's status, or null without a view model, to the history flow
            // view.
            com.landalin.billcommon.widget.HistoryFlowViewKt.bindBillStatus(this.historyFlowView, viewModelStatus);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.landalin.taskdispose.ui.basebill.TaskBillViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.landalin.taskdispose.ui.basebill.TaskBillViewModel viewModel1 = mViewModel;
        // itemBean
        com.landalin.billcommon.http.response.TasklistBean itemBean = mItemBean;
        // viewHolder != null
        boolean viewHolderJavaLangObjectNull = false;
        // viewModel != null && viewHolder != null
        boolean viewModelJavaLangObjectNull1 = false;
        // viewHolder
        androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder = mViewHolder;

        // Dispatches a click by the source id given to its listener. The variables are read at
        // click time, so a click before a view model is set does nothing.
        switch(sourceId) {
            // Row click: the view model and the holder must both be set, and the holder's adapter
            // position at click time is passed along.
            case 1: {
                // viewHolder != null
                viewHolderJavaLangObjectNull = (viewHolder) != (null);
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel1) != (null);
                // viewModel != null && viewHolder != null
                viewModelJavaLangObjectNull1 = ((viewModelJavaLangObjectNull) && (viewHolderJavaLangObjectNull));
                if (viewModelJavaLangObjectNull1) {
                    // viewModel.onClickItemBill(itemBean,viewHolder.getAdapterPosition())
                    viewModel1.onClickItemBill(itemBean, viewHolder.getAdapterPosition());
                }
                break;
            }
            // The AI result text (id 2) and the AI detail text (id 3) trigger the same
            // onAiApproval call.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onAiApproval(itemBean)
                    viewModel1.onAiApproval(itemBean);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onAiApproval(itemBean)
                    viewModel1.onAiApproval(itemBean);
                }
                break;
            }
            // Checkbox click; the bean is passed as it is, null included.
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onClickCheckBoxBill(itemBean)
                    viewModel.onClickCheckBoxBill(itemBean);
                }
                break;
            }
        }
    }
}
