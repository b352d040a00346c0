/*
 * Keeps the views of an entertainment bill details screen in step with an
 * EntertainBillDetailsViewModel. Setting the view model sets a bit in mDirtyFlags and asks for a
 * rebind, and so does any change reported by the view model's state LiveData, its entertain
 * LiveData or the EntertainApply value inside it. executeBindings then takes and clears those bits
 * and refreshes only the views that depend on them. Texts, visibility, the history node view and
 * the bottom flow panel are filled from EntertainApply fields, with amounts and currency formatted
 * through the view model. Three buttons share this object as their click listener, and
 * _internalCallbackOnFirstClick sends each click, by its source id, to edit, clickInvalid or
 * clickCommit on the current view model.
 */
package com.landalin.work.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.landalin.basecode.binding.view.ViewAdapter;
import com.landalin.billcommon.binding.OptBillFlowBindAdapter;
import com.landalin.billcommon.http.response.TasklistBean;
import com.landalin.billcommon.widget.FlowNodeViewKt;
import com.landalin.work.BR;
import com.landalin.work.R;
import com.landalin.work.ui.entertain.model.data.EntertainApply;
import com.landalin.work.ui.entertain.view.EntertainBillStateAdapter;
import com.landalin.work.ui.entertain.viewmodel.EntertainBillDetailsViewModel;

/**
 * Besides binding views, this class is the listener behind the three button callbacks, so each
 * click comes back here with the source id that callback was built with.
 */
public class ActivityEntertainBillDetailsBindingImpl extends ActivityEntertainBillDetailsBinding implements com.landalin.work.generated.callback.OnFirstClickListener.Listener {

    /**
     * There are no included sub-layouts, so mapBindings has nothing extra to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have an id but no binding expression. Their slots 33 and 34 in the bindings
        // array are handed to the superclass constructor along with bindings[29].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flEntertainDetailsImage, 33);
        sViewsWithIds.put(R.id.llEntertainMenu, 34);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final android.widget.TextView mboundView27;
    /**
     * Receives the bill's F_GUID through bindHistoryFlowGuid in executeBindings.
     */
    @NonNull
    private final com.landalin.billcommon.widget.FlowNodeView mboundView28;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * mboundView30, 31 and 32 are wired to source ids 1, 2 and 3. Their commands are attached only
     * when the full-refresh bit 0x10 is set.
     */
    @NonNull
    private final android.widget.Button mboundView30;
    @NonNull
    private final android.widget.Button mboundView31;
    @NonNull
    private final android.widget.Button mboundView32;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final com.landalin.basecode.binding.OnFirstClickListener mCallback11;
    /**
     * Each callback carries the source id it reports on click: mCallback9 is 1, mCallback10 is 2
     * and mCallback11 is 3.
     */
    private final com.landalin.basecode.binding.OnFirstClickListener mCallback9;
    private final com.landalin.basecode.binding.OnFirstClickListener mCallback10;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Collects the 35 view slots of the inflated layout, bindings[0] to bindings[34], into an
     * array and passes it on.
     */
    public ActivityEntertainBillDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityEntertainBillDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching slots 0 to 2 in onFieldChange.
        // bindings[29] becomes the superclass's flowOperate.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[33]
            , (com.landalin.billcommon.widget.FlowOperateView) bindings[29]
            , (android.widget.LinearLayout) bindings[34]
            );
        // Clears the tag each view carried in the inflated layout, which mapBindings used to
        // locate it.
        this.flowOperate.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (com.landalin.billcommon.widget.FlowNodeView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.Button) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.Button) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.Button) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback11 = new com.landalin.work.generated.callback.OnFirstClickListener(this, 3);
        mCallback9 = new com.landalin.work.generated.callback.OnFirstClickListener(this, 1);
        mCallback10 = new com.landalin.work.generated.callback.OnFirstClickListener(this, 2);
        // Schedules the first binding pass with every group of views marked stale.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. The masks 0x1f, 0x19, 0x1e and 0x18 in
                // executeBindings all include it, so the next pass rewrites every view and also
                // attaches the button commands, which happens only under this bit.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some view is stale; this includes the initial -1 seen before the
            // constructor's invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. Any other id leaves the binding unchanged and returns
        // false, so the caller learns the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.landalin.work.ui.entertain.viewmodel.EntertainBillDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.landalin.work.ui.entertain.viewmodel.EntertainBillDetailsViewModel ViewModel) {
        // Bit 0x8 falls inside masks 0x19, 0x1e and 0x18. The next pass therefore re-reads both
        // LiveData, re-registers their observers and rebinds every view except the button
        // commands.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Lets observers of this binding's own viewModel property hear about the swap before the
        // rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used when registering: 0 for the state LiveData, 1 for the
        // entertain LiveData and 2 for the EntertainApply value. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStateLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEntertain((androidx.lifecycle.MutableLiveData<com.landalin.work.ui.entertain.model.data.EntertainApply>) object, fieldId);
            case 2 :
                return onChangeViewModelEntertainGetValue((com.landalin.work.ui.entertain.model.data.EntertainApply) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStateLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStateLiveData, int fieldId) {
        // Only a whole-object change (BR._all) marks the state views dirty. Any other field id
        // returns false and sets no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntertain(androidx.lifecycle.MutableLiveData<com.landalin.work.ui.entertain.model.data.EntertainApply> ViewModelEntertain, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 falls only in mask 0x1e, so a new entertain value rebinds the bill
                    // fields but not the state label or the flow panel.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntertainGetValue(com.landalin.work.ui.entertain.model.data.EntertainApply ViewModelEntertainGetValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Like 0x2, bit 0x4 falls only in mask 0x1e.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a change arriving while views are being
        // set adds fresh bits and gets its own pass. Example: if only the EntertainApply value
        // changed, dirtyFlags is 0x4. Then 0x1f and 0x1e match but 0x19 and 0x18 do not, so the
        // state label and bottom flow panel are left alone.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EntertainBillDetailsViewModel viewModel = mViewModel;
        java.lang.String viewModelStateLiveDataGetValue = null;
        java.lang.String entertainGetValueGetF_ZDRMC = null;
        java.lang.String entertainGetValueGetAccompanyNumStr = null;
        java.lang.String entertainGetValueGetEntertainNumStr = null;
        java.lang.String entertainGetValueGetNote = null;
        java.lang.String entertainGetValueGetReason = null;
        java.lang.String entertainGetValueGetTarget = null;
        java.lang.String entertainGetValueGetAttachmentPagesStr = null;
        java.lang.String entertainGetValueGetStyle = null;
        java.lang.String entertainGetValueGetF_GUID = null;
        java.lang.String entertainGetValueGetType = null;
        java.lang.String entertainGetValueGetCoinKind = null;
        java.lang.String entertainGetValueGetHotelName = null;
        java.lang.String entertainGetValueGetF_YWBMMC = null;
        java.lang.String entertainGetValueGetCoinKindCode = null;
        java.lang.String entertainGetValueGetDrinks = null;
        java.lang.Double entertainGetValueGetRmb = null;
        java.lang.Double entertainGetValueGetDrinksForeignAmount = null;
        java.lang.Double entertainGetValueGetEstimatedCost = null;
        java.lang.Double entertainGetValueGetStandardForeignAmount = null;
        double entertainGetValueGetRate = 0.0;
        boolean entertainGetValueExternal = false;
        boolean entertainGetValueEstimatedCostExceeding = false;
        boolean entertainGetValueAccompanyNumExceeding = false;
        boolean entertainGetValueAccompanyNumStrNull = false;
        boolean entertainGetValueEntertainNumStrNull = false;
        boolean entertainGetValueDrinksEquals1 = false;
        boolean textUtilsIsEmptyEntertainGetValueF_ZDRMC = false;
        int entertainGetValueEstimatedCostExceedingViewVISIBLEViewGONE = 0;
        int entertainGetValueAccompanyNumExceedingViewVISIBLEViewGONE = 0;
        java.lang.String viewModelCoinSymbolFormatCoinKindCode = null;
        java.lang.String viewModelFormatMoneyRmb = null;
        java.lang.String viewModelFormatMoneyDrinksForeignAmount = null;
        java.lang.String viewModelFormatMoneyEstimatedCost = null;
        java.lang.String viewModelFormatMoneyStandardForeignAmount = null;
        java.lang.String viewModelFormatMoneyRate = null;
        java.lang.String entertainGetValueExternalText = null;
        java.lang.String entertainGetValueDrinksEquals1Text = null;
        java.lang.String requestFormByText = null;
        java.lang.String entertainNumText = null;
        java.lang.String accompanyNumText = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // The state LiveData is read on a full refresh, a view model change or a state
            // emission (bits 0x10, 0x8 or 0x1).
            if ((dirtyFlags & 0x19L) != 0) {
                    MutableLiveData<java.lang.String> viewModelStateLiveData = null;
                    if (viewModel != null) {
                        // read viewModel.stateLiveData
                        viewModelStateLiveData = viewModel.getStateLiveData();
                    }
                    // Registering in slot 0 makes emissions of this LiveData return through
                    // onFieldChange as bit 0x1. Passing null clears whatever this slot observed
                    // before.
                    updateLiveDataRegistration(0, viewModelStateLiveData);

                    if (viewModelStateLiveData != null) {
                        // read viewModel.stateLiveData.getValue()
                        viewModelStateLiveDataGetValue = viewModelStateLiveData.getValue();
                    }
            }
            // Entertain data is re-read on a full refresh, a view model change or either entertain
            // bit (0x2 or 0x4).
            if ((dirtyFlags & 0x1eL) != 0) {
                    MutableLiveData<EntertainApply> viewModelEntertain = null;
                    EntertainApply viewModelEntertainGetValue = null;

                    if (viewModel != null) {
                        // read viewModel.entertain
                        viewModelEntertain = viewModel.getEntertain();
                    }
                    updateLiveDataRegistration(1, viewModelEntertain);

                    if (viewModelEntertain != null) {
                        // read viewModel.entertain.getValue()
                        viewModelEntertainGetValue = viewModelEntertain.getValue();
                    }
                    // Observing the EntertainApply value itself in slot 2 turns notifications from
                    // that object into bit 0x4, with no new LiveData value needed.
                    updateRegistration(2, viewModelEntertainGetValue);

                    // With no value, every field keeps its default: strings and boxed amounts
                    // null, flags false and the rate 0.0. So the external label falls back to
                    // text_inner, the drinks label to text_travel_no, and both warning views to
                    // GONE.
                    if (viewModelEntertainGetValue != null) {
                        entertainGetValueExternal = viewModelEntertainGetValue.isExternal();
                        entertainGetValueGetCoinKindCode = viewModelEntertainGetValue.getCoinKindCode();
                        entertainGetValueGetF_YWBMMC = viewModelEntertainGetValue.getF_YWBMMC();
                        entertainGetValueGetCoinKind = viewModelEntertainGetValue.getCoinKind();
                        entertainGetValueGetReason = viewModelEntertainGetValue.getReason();
                        entertainGetValueGetRmb = viewModelEntertainGetValue.getRmb();
                        entertainGetValueGetDrinksForeignAmount = viewModelEntertainGetValue.getDrinksForeignAmount();
                        entertainGetValueGetHotelName = viewModelEntertainGetValue.getHotelName();
                        entertainGetValueGetTarget = viewModelEntertainGetValue.getTarget();
                        entertainGetValueGetAttachmentPagesStr = viewModelEntertainGetValue.getAttachmentPagesStr();
                        entertainGetValueGetAccompanyNumStr = viewModelEntertainGetValue.getAccompanyNumStr();
                        entertainGetValueGetDrinks = viewModelEntertainGetValue.getDrinks();
                        entertainGetValueEstimatedCostExceeding = viewModelEntertainGetValue.estimatedCostExceeding();
                        entertainGetValueGetStyle = viewModelEntertainGetValue.getStyle();
                        entertainGetValueGetEntertainNumStr = viewModelEntertainGetValue.getEntertainNumStr();
                        entertainGetValueGetF_GUID = viewModelEntertainGetValue.getF_GUID();
                        entertainGetValueGetEstimatedCost = viewModelEntertainGetValue.getEstimatedCost();
                        entertainGetValueAccompanyNumExceeding = viewModelEntertainGetValue.accompanyNumExceeding();
                        entertainGetValueGetType = viewModelEntertainGetValue.getType();
                        entertainGetValueGetF_ZDRMC = viewModelEntertainGetValue.getF_ZDRMC();
                        entertainGetValueGetStandardForeignAmount = viewModelEntertainGetValue.getStandardForeignAmount();
                        entertainGetValueGetRate = viewModelEntertainGetValue.getRate();
                        entertainGetValueGetNote = viewModelEntertainGetValue.getNote();
                    }
                    if((dirtyFlags & 0x1eL) != 0) {
                        if(entertainGetValueExternal) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    if((dirtyFlags & 0x1eL) != 0) {
                        if(entertainGetValueEstimatedCostExceeding) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                    if((dirtyFlags & 0x1eL) != 0) {
                        if(entertainGetValueAccompanyNumExceeding) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }

                        // read entertainGetValue.external ? @string/text_external : @string/text_inner
                        entertainGetValueExternalText = ((entertainGetValueExternal) ? (mboundView10.getResources().getString(R.string.text_external)) : (mboundView10.getResources().getString(R.string.text_inner)));
                        entertainGetValueAccompanyNumStrNull = entertainGetValueGetAccompanyNumStr == null;
                        // read "1".equals(viewModel.entertain.getValue().drinks)
                        entertainGetValueDrinksEquals1 = "1".equals(entertainGetValueGetDrinks);
                        entertainGetValueEstimatedCostExceedingViewVISIBLEViewGONE = ((entertainGetValueEstimatedCostExceeding) ? (View.VISIBLE) : (View.GONE));
                        entertainGetValueEntertainNumStrNull = entertainGetValueGetEntertainNumStr == null;
                        entertainGetValueAccompanyNumExceedingViewVISIBLEViewGONE = ((entertainGetValueAccompanyNumExceeding) ? (View.VISIBLE) : (View.GONE));
                        textUtilsIsEmptyEntertainGetValueF_ZDRMC = TextUtils.isEmpty(entertainGetValueGetF_ZDRMC);
                    // Bit 0x200 (accompanying count present) and bit 0x800 (entertain count
                    // present) gate the formatting further down. A count string is built only when
                    // there is a count to put in it.
                    if((dirtyFlags & 0x1eL) != 0) {
                        if(entertainGetValueAccompanyNumStrNull) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    if((dirtyFlags & 0x1eL) != 0) {
                        if(entertainGetValueDrinksEquals1) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                    if((dirtyFlags & 0x1eL) != 0) {
                        if(entertainGetValueEntertainNumStrNull) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                    if((dirtyFlags & 0x1eL) != 0) {
                        if(textUtilsIsEmptyEntertainGetValueF_ZDRMC) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                    // Currency and money texts are formatted only through the view model; with no
                    // view model they stay null.
                    if (viewModel != null) {
                        // read viewModel.coinSymbolFormat(entertainGetValue.coinKindCode)
                        viewModelCoinSymbolFormatCoinKindCode = viewModel.coinSymbolFormat(entertainGetValueGetCoinKindCode);
                        viewModelFormatMoneyRmb = viewModel.formatMoney(entertainGetValueGetRmb);
                        viewModelFormatMoneyDrinksForeignAmount = viewModel.formatMoney(entertainGetValueGetDrinksForeignAmount);
                        viewModelFormatMoneyEstimatedCost = viewModel.formatMoney(entertainGetValueGetEstimatedCost);
                        viewModelFormatMoneyStandardForeignAmount = viewModel.formatMoney(entertainGetValueGetStandardForeignAmount);
                        viewModelFormatMoneyRate = viewModel.formatMoney(entertainGetValueGetRate);
                    }

                        // read "1".equals(entertainGetValue.drinks) ? @string/text_travel_yes : @string/text_travel_no
                        entertainGetValueDrinksEquals1Text = ((entertainGetValueDrinksEquals1) ? (mboundView17.getResources().getString(R.string.text_travel_yes)) : (mboundView17.getResources().getString(R.string.text_travel_no)));
            }
        }

        // TextUtils.isEmpty counts both null and "" as empty, so a null requester name never
        // reaches the format string.
        if ((dirtyFlags & 0x1eL) != 0) {

                // read @string/text_request_entertain_form_by, an empty ZDRMC shown as ""
                requestFormByText = mboundView1.getResources().getString(R.string.text_request_entertain_form_by, ((textUtilsIsEmptyEntertainGetValueF_ZDRMC) ? ("") : (entertainGetValueGetF_ZDRMC)));
        }
        // Example: entertainNumStr "5" sets 0x800 above, so text_number_of_people is formatted
        // with "5". A null entertainNumStr sets 0x1000 instead; the format is skipped and the step
        // below turns entertainNumText into "".
        if ((dirtyFlags & 0x800L) != 0) {

                // read @string/text_number_of_people with entertainNumStr
                entertainNumText = mboundView13.getResources().getString(R.string.text_number_of_people, entertainGetValueGetEntertainNumStr);
        }
        // The same rule applies to the accompanying count, keyed on 0x200.
        if ((dirtyFlags & 0x200L) != 0) {

                // read @string/text_number_of_people with accompanyNumStr
                accompanyNumText = mboundView14.getResources().getString(R.string.text_number_of_people, entertainGetValueGetAccompanyNumStr);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

                // a missing number of people is shown as ""
                accompanyNumText = ((entertainGetValueAccompanyNumStrNull) ? ("") : (accompanyNumText));
                entertainNumText = ((entertainGetValueEntertainNumStrNull) ? ("") : (entertainNumText));
        }
        // The bottom flow panel depends only on the view model, so it is rebound only on a full
        // refresh or a new view model (0x10 or 0x8).
        if ((dirtyFlags & 0x18L) != 0) {

            OptBillFlowBindAdapter.bindOptBottomFlow(this.flowOperate, viewModel);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, requestFormByText);
            TextViewBindingAdapter.setText(this.mboundView10, entertainGetValueExternalText);
            // The external flag that picks the label text for mboundView10 also drives the
            // visibility of mboundView11.
            ViewAdapter.xmlIsVisible(this.mboundView11, entertainGetValueExternal);
            TextViewBindingAdapter.setText(this.mboundView12, entertainGetValueGetHotelName);
            TextViewBindingAdapter.setText(this.mboundView13, entertainNumText);
            TextViewBindingAdapter.setText(this.mboundView14, accompanyNumText);
            // The warning view is VISIBLE only while accompanyNumExceeding is true; otherwise it
            // is GONE and takes no space. mboundView25 follows estimatedCostExceeding in the same
            // way.
            this.mboundView15.setVisibility(entertainGetValueAccompanyNumExceedingViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView16, entertainGetValueGetCoinKind);
            TextViewBindingAdapter.setText(this.mboundView17, entertainGetValueDrinksEquals1Text);
            ViewAdapter.xmlIsVisible(this.mboundView18, entertainGetValueDrinksEquals1);
            // The same currency symbol string is set before each of the three amount fields:
            // mboundView19, 21 and 23.
            TextViewBindingAdapter.setText(this.mboundView19, viewModelCoinSymbolFormatCoinKindCode);
            TextViewBindingAdapter.setText(this.mboundView2, entertainGetValueGetF_YWBMMC);
            TextViewBindingAdapter.setText(this.mboundView20, viewModelFormatMoneyDrinksForeignAmount);
            TextViewBindingAdapter.setText(this.mboundView21, viewModelCoinSymbolFormatCoinKindCode);
            TextViewBindingAdapter.setText(this.mboundView22, viewModelFormatMoneyStandardForeignAmount);
            TextViewBindingAdapter.setText(this.mboundView23, viewModelCoinSymbolFormatCoinKindCode);
            TextViewBindingAdapter.setText(this.mboundView24, viewModelFormatMoneyEstimatedCost);
            this.mboundView25.setVisibility(entertainGetValueEstimatedCostExceedingViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView26, viewModelFormatMoneyRate);
            TextViewBindingAdapter.setText(this.mboundView27, viewModelFormatMoneyRmb);
            // No task list is passed, so the node view gets only the bill's F_GUID.
            FlowNodeViewKt.bindHistoryFlowGuid(this.mboundView28, entertainGetValueGetF_GUID, (TasklistBean) null);
            TextViewBindingAdapter.setText(this.mboundView4, entertainGetValueGetReason);
            TextViewBindingAdapter.setText(this.mboundView5, entertainGetValueGetTarget);
            TextViewBindingAdapter.setText(this.mboundView6, entertainGetValueGetAttachmentPagesStr);
            TextViewBindingAdapter.setText(this.mboundView7, entertainGetValueGetNote);
            TextViewBindingAdapter.setText(this.mboundView8, entertainGetValueGetType);
            TextViewBindingAdapter.setText(this.mboundView9, entertainGetValueGetStyle);
        }
        // The state label updates on a state emission even when the entertain data has not
        // changed.
        if ((dirtyFlags & 0x19L) != 0) {

            EntertainBillStateAdapter.bindState(this.mboundView3, viewModelStateLiveDataGetValue);
        }
        // Commands are attached once per full refresh. The callbacks read mViewModel at click
        // time, so a later view model swap needs no rebinding here.
        if ((dirtyFlags & 0x10L) != 0) {

            ViewAdapter.onClickCommand(this.mboundView30, mCallback9);
            ViewAdapter.onClickCommand(this.mboundView31, mCallback10);
            ViewAdapter.onClickCommand(this.mboundView32, mCallback11);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnFirstClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.landalin.work.ui.entertain.viewmodel.EntertainBillDetailsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.entertain.getValue() != null
        boolean viewModelEntertainGetValueJavaLangObjectNull = false;
        // viewModel.entertain != null
        boolean viewModelEntertainJavaLangObjectNull = false;
        // viewModel.entertain
        androidx.lifecycle.MutableLiveData<com.landalin.work.ui.entertain.model.data.EntertainApply> viewModelEntertain = null;
        // viewModel.entertain.getValue()
        com.landalin.work.ui.entertain.model.data.EntertainApply viewModelEntertainGetValue2 = null;
        // viewModel.entertain.getValue().F_GUID
        java.lang.String viewModelEntertainGetValueF_GUID = null;



        // Source 2 needs only a view model. Sources 1 and 3 also need the entertain LiveData and a
        // non-null value in it; if any link is missing, the click does nothing.
        switch(sourceId) {
            case 2: {
                // viewModel.edit()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // edit takes no bill id, so it runs whether or not an entertain value is
                    // loaded.
                    viewModel.edit();
                }
                break;
            }
            case 1: {

                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.entertain
                    viewModelEntertain = viewModel.getEntertain();

                    // viewModel.entertain != null
                    viewModelEntertainJavaLangObjectNull = (viewModelEntertain) != (null);
                    if (viewModelEntertainJavaLangObjectNull) {


                        // viewModel.entertain.getValue()
                        viewModelEntertainGetValue2 = viewModelEntertain.getValue();

                        // viewModel.entertain.getValue() != null
                        viewModelEntertainGetValueJavaLangObjectNull = (viewModelEntertainGetValue2) != (null);
                        if (viewModelEntertainGetValueJavaLangObjectNull) {


                            // viewModel.entertain.getValue().F_GUID
                            viewModelEntertainGetValueF_GUID = viewModelEntertainGetValue2.getF_GUID();


                            // viewModel.clickInvalid(viewModel.entertain.getValue().F_GUID, true)
                            viewModel.clickInvalid(viewModelEntertainGetValueF_GUID, true);
                        }
                    }
                }
                break;
            }
            case 3: {

                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.entertain
                    viewModelEntertain = viewModel.getEntertain();

                    // viewModel.entertain != null
                    viewModelEntertainJavaLangObjectNull = (viewModelEntertain) != (null);
                    if (viewModelEntertainJavaLangObjectNull) {


                        // viewModel.entertain.getValue()
                        viewModelEntertainGetValue2 = viewModelEntertain.getValue();

                        // viewModel.entertain.getValue() != null
                        viewModelEntertainGetValueJavaLangObjectNull = (viewModelEntertainGetValue2) != (null);
                        if (viewModelEntertainGetValueJavaLangObjectNull) {


                            // viewModel.entertain.getValue().F_GUID
                            viewModelEntertainGetValueF_GUID = viewModelEntertainGetValue2.getF_GUID();


                            // viewModel.clickCommit(viewModel.entertain.getValue().F_GUID, true)
                            viewModel.clickCommit(viewModelEntertainGetValueF_GUID, true);
                        }
                    }
                }
                break;
            }
        }
    }
}
