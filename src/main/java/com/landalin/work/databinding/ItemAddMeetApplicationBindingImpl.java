/*
 * Binds the meeting-application list item layout to a MeetApplicationData bean and an
 * AddMeetApplicationCallBack, and sends edits and clicks back to them. Setters and field-change
 * callbacks OR bits into mDirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits, and refreshes only the views whose mask bits are set. Five inverse text listeners
 * copy EditText contents into the bean as the user types. Six click listeners carry ids 1 to 6,
 * and _internalCallbackOnClick maps each id to one callback method.
 */
package com.landalin.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.landalin.work.BR;
import com.landalin.work.R;
import com.landalin.work.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so the generated click wrappers created in the constructor
 * can call back into _internalCallbackOnClick with their id.
 */
public class ItemAddMeetApplicationBindingImpl extends ItemAddMeetApplicationBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that have no binding expression to fixed slots 18 to 34 in the bindings array;
     * slots 0 to 17 are the views located through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_top, 18);
        sViewsWithIds.put(R.id.ll_sqsy, 19);
        sViewsWithIds.put(R.id.linearBuget, 20);
        sViewsWithIds.put(R.id.linearConference, 21);
        sViewsWithIds.put(R.id.linearConferenceLevel, 22);
        sViewsWithIds.put(R.id.linearRepresentatives, 23);
        sViewsWithIds.put(R.id.linearEmployees, 24);
        sViewsWithIds.put(R.id.linearConferenceTime, 25);
        sViewsWithIds.put(R.id.linearConferenceCity, 26);
        sViewsWithIds.put(R.id.ll_jtdz, 27);
        sViewsWithIds.put(R.id.ll_hynr, 28);
        sViewsWithIds.put(R.id.ll_add_charges, 29);
        sViewsWithIds.put(R.id.ll_add_estimated_costs, 30);
        sViewsWithIds.put(R.id.addChargesRecycler, 31);
        sViewsWithIds.put(R.id.ll_upload_image, 32);
        sViewsWithIds.put(R.id.tv_add_image, 33);
        sViewsWithIds.put(R.id.imageRecyclerView, 34);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.ImageView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    private final View.OnClickListener mCallback47;
    private final View.OnClickListener mCallback50;
    private final View.OnClickListener mCallback48;
    private final View.OnClickListener mCallback49;
    private final View.OnClickListener mCallback45;
    private final View.OnClickListener mCallback46;
    // Inverse Binding Event Handlers

    private InverseBindingListener etGzRsandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after the etGzRs text changes: it reads the current text and writes it into the
        // bean, so the bean follows the field without a rebind.
        @Override
        public void onChange() {
            // Inverse of mItemBean.f_GZ_RS
            //         is mItemBean.setF_GZ_RS((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etGzRs);
            // localize variables for thread safety
            // mItemBean
            com.landalin.work.response.meet.MeetApplicationData mItemBean = ItemAddMeetApplicationBindingImpl.this.mItemBean;
            // mItemBean != null
            boolean mItemBeanJavaLangObjectNull = false;

            // With no bean set, the typed text is dropped and nothing else happens; the same null
            // guard is in each of the five inverse listeners.
            mItemBeanJavaLangObjectNull = (mItemBean) != (null);
            if (mItemBeanJavaLangObjectNull) {

                mItemBean.setF_GZ_RS(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener etHynrandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mItemBean.f_HYNR
            //         is mItemBean.setF_HYNR((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etHynr);
            // localize variables for thread safety
            // mItemBean != null
            boolean mItemBeanJavaLangObjectNull = false;
            // mItemBean
            com.landalin.work.response.meet.MeetApplicationData mItemBean = ItemAddMeetApplicationBindingImpl.this.mItemBean;

            mItemBeanJavaLangObjectNull = (mItemBean) != (null);
            if (mItemBeanJavaLangObjectNull) {

                mItemBean.setF_HYNR(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener etJtdzandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mItemBean.f_JTDZ
            //         is mItemBean.setF_JTDZ((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etJtdz);
            // localize variables for thread safety
            // mItemBean
            com.landalin.work.response.meet.MeetApplicationData mItemBean = ItemAddMeetApplicationBindingImpl.this.mItemBean;
            // mItemBean != null
            boolean mItemBeanJavaLangObjectNull = false;

            mItemBeanJavaLangObjectNull = (mItemBean) != (null);
            if (mItemBeanJavaLangObjectNull) {

                mItemBean.setF_JTDZ(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener etRsandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mItemBean.f_RS
            //         is mItemBean.setF_RS((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etRs);
            // localize variables for thread safety
            // mItemBean
            com.landalin.work.response.meet.MeetApplicationData mItemBean = ItemAddMeetApplicationBindingImpl.this.mItemBean;
            // mItemBean != null
            boolean mItemBeanJavaLangObjectNull = false;

            mItemBeanJavaLangObjectNull = (mItemBean) != (null);
            if (mItemBeanJavaLangObjectNull) {

                mItemBean.setF_RS(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener etSqsyandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mItemBean.SQSY
            //         is mItemBean.setSQSY((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSqsy);
            // localize variables for thread safety
            // mItemBean
            com.landalin.work.response.meet.MeetApplicationData mItemBean = ItemAddMeetApplicationBindingImpl.this.mItemBean;
            // mItemBean != null
            boolean mItemBeanJavaLangObjectNull = false;

            mItemBeanJavaLangObjectNull = (mItemBean) != (null);
            if (mItemBeanJavaLangObjectNull) {

                mItemBean.setSQSY(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Bit set of pending work: 0x1 for the STR01_MC observable field, 0x2 for the bean, 0x4 for
     * the callback, 0x8 for the bean's formatTime property, 0x10 for a full bind. It starts at -1
     * so every bit is set until invalidateAll runs in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ItemAddMeetApplicationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for a 35-slot array, one slot per view that this class or the base
        // binding references, and hands it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ItemAddMeetApplicationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 watches the bean's STR01_MC field and
        // slot 1 watches the bean itself; the remaining arguments give the base class its view
        // fields in declared order.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[33]
            );
        // Clears the tag that mapBindings used to find each bound view, so the tag is free for
        // other uses once binding is set up.
        this.etGzRs.setTag(null);
        this.etHynr.setTag(null);
        this.etJtdz.setTag(null);
        this.etRs.setTag(null);
        this.etSqsy.setTag(null);
        this.llBudgetType.setTag(null);
        this.llHydd.setTag(null);
        this.llHyjb.setTag(null);
        this.llHylx.setTag(null);
        this.llHysj.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Tags the root view with this binding, so a later bind call on the same view can get this
        // instance back.
        setRootTag(root);
        // listeners
        mCallback47 = new OnClickListener(this, 3);
        // The integer given to each wrapper is the case number in _internalCallbackOnClick: 1
        // budget type, 2 llHylx, 3 llHyjb, 4 llHysj, 5 llHydd, 6 mboundView16.
        mCallback50 = new OnClickListener(this, 6);
        mCallback48 = new OnClickListener(this, 4);
        mCallback49 = new OnClickListener(this, 5);
        mCallback45 = new OnClickListener(this, 1);
        mCallback46 = new OnClickListener(this, 2);
        // Requests the first full bind, which is the only pass that attaches the text watchers and
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x10, which every update mask below includes, so all views are
                // refreshed and the listeners are attached once.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has views to refresh.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any variable id other than itemClickCallBack or itemBean, so the
        // caller can tell the layout does not declare that variable.
        if (BR.itemClickCallBack == variableId) {
            setItemClickCallBack((com.landalin.work.ui.meeting.MeetViewModel.AddMeetApplicationCallBack) variable);
        }
        else if (BR.itemBean == variableId) {
            setItemBean((com.landalin.work.response.meet.MeetApplicationData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemClickCallBack(@Nullable com.landalin.work.ui.meeting.MeetViewModel.AddMeetApplicationCallBack ItemClickCallBack) {
        // Bit 0x4 is in none of the update masks; a click reads mItemClickCallBack when it
        // happens, so a new callback takes effect with no view change.
        this.mItemClickCallBack = ItemClickCallBack;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemClickCallBack);
        super.requestRebind();
    }

    @Override
    public void setItemBean(@Nullable com.landalin.work.response.meet.MeetApplicationData ItemBean) {
        // Moves observable slot 1 from any earlier bean to this one, so property changes on the
        // new bean reach onChangeItemBean; a null bean leaves the slot unregistered.
        updateRegistration(1, ItemBean);
        this.mItemBean = ItemBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match those given to updateRegistration. Returning true tells the base
        // class a rebind is needed; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemBeanSTR01MC((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemBean((com.landalin.work.response.meet.MeetApplicationData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemBeanSTR01MC(androidx.databinding.ObservableField<java.lang.String> ItemBeanSTR01MC, int fieldId) {
        // Only a whole-field change of STR01_MC is acted on, setting bit 0x1 so that mboundView3
        // is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemBean(com.landalin.work.response.meet.MeetApplicationData ItemBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.formatTime) {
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
        synchronized(this) {
            // Taking the bits and clearing them in one locked step means a change that arrives
            // during this pass sets new bits and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemBeanFRS = null;
        androidx.databinding.ObservableField<java.lang.String> itemBeanSTR01MC = null;
        com.landalin.work.response.meet.MeetApplicationData itemBean = mItemBean;
        java.lang.String itemBeanFHYJBMC = null;
        int itemBeanShowType = 0;
        java.lang.String itemBeanFGZRS = null;
        java.lang.String itemBeanFHYDDMC = null;
        java.lang.String str01Mc = null;
        java.lang.String itemBeanFormatTime = null;
        java.lang.String itemBeanSQSY = null;
        com.landalin.work.ui.meeting.MeetViewModel.AddMeetApplicationCallBack itemClickCallBack = mItemClickCallBack;
        boolean showTypeIsSix = false;
        java.lang.String itemBeanFHYNR = null;
        java.lang.String itemBeanFJTDZ = null;
        java.lang.String itemBeanFHYLXMC = null;
        int viewitemBeanShowType6Visibility = 0;

        // 0x1b is the union of every bit that needs a value read from the bean (0x1, 0x2, 0x8,
        // 0x10); when only 0x4 is set, all reads and view updates are skipped.
        if ((dirtyFlags & 0x1bL) != 0) {


            // Example: setItemBean leaves 0x2, and 0x2 & 0x13 is nonzero, so STR01_MC is read
            // again from the new bean.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (itemBean != null) {
                        // read itemBean.STR01_MC
                        itemBeanSTR01MC = itemBean.getSTR01_MC();
                    }
                    // Re-registers slot 0 on the field now held by the bean, replacing the earlier
                    // field; with a null bean or a null field, the slot is cleared and str01Mc
                    // stays null.
                    updateRegistration(0, itemBeanSTR01MC);


                    if (itemBeanSTR01MC != null) {
                        // read itemBean.STR01_MC.get()
                        str01Mc = itemBeanSTR01MC.get();
                    }
            }
            // With a null bean, every string stays null and showType stays 0, so the icon below
            // becomes GONE and each bound text is set from null.
            if ((dirtyFlags & 0x12L) != 0) {

                    if (itemBean != null) {
                        // read itemBean.showType
                        itemBeanShowType = itemBean.getShowType();
                        // read itemBean.f_HYJB_MC
                        itemBeanFHYJBMC = itemBean.getF_HYJB_MC();
                        // read itemBean.f_HYDD_MC
                        itemBeanFHYDDMC = itemBean.getF_HYDD_MC();
                        // read itemBean.SQSY
                        itemBeanSQSY = itemBean.getSQSY();
                        // read itemBean.f_RS
                        itemBeanFRS = itemBean.getF_RS();
                        // read itemBean.f_JTDZ
                        itemBeanFJTDZ = itemBean.getF_JTDZ();
                        // read itemBean.f_HYLX_MC
                        itemBeanFHYLXMC = itemBean.getF_HYLX_MC();
                        // read itemBean.f_HYNR
                        itemBeanFHYNR = itemBean.getF_HYNR();
                        // read itemBean.f_GZ_RS
                        itemBeanFGZRS = itemBean.getF_GZ_RS();
                    }


                    // read itemBean.showType == 6
                    showTypeIsSix = (itemBeanShowType) == (6);
                if((dirtyFlags & 0x12L) != 0) {
                    if(showTypeIsSix) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read itemBean.showType == 6 ? View.VISIBLE : View.GONE
                    viewitemBeanShowType6Visibility = ((showTypeIsSix) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // formatTime is read for a new bean (0x2), a formatTime change (0x8) or a full bind
            // (0x10).
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (itemBean != null) {
                        // read itemBean.formatTime
                        itemBeanFormatTime = itemBean.getFormatTime();
                    }
            }
        }
        // Writing the bean values into the EditTexts can fire their text watchers. Those write the
        // same value back to the bean through the inverse listeners.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etGzRs, itemBeanFGZRS);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etHynr, itemBeanFHYNR);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etJtdz, itemBeanFJTDZ);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRs, itemBeanFRS);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSqsy, itemBeanSQSY);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, itemBeanFHYDDMC);
            // mboundView17 is VISIBLE only when showType is 6 and GONE otherwise; GONE also frees
            // its layout space.
            this.mboundView17.setVisibility(viewitemBeanShowType6Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemBeanFHYLXMC);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemBeanFHYJBMC);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, itemBeanFormatTime);
        }
        // Only a full bind sets 0x10, so the watchers and click listeners are attached once and
        // are not added again on each bean change.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etGzRs, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etGzRsandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etHynr, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etHynrandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etJtdz, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etJtdzandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRs, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etRsandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSqsy, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSqsyandroidTextAttrChanged);
            // The budget-type wrapper passes the clicked view on to showBudgetType; the other five
            // call no-argument methods.
            this.llBudgetType.setOnClickListener(mCallback45);
            this.llHydd.setOnClickListener(mCallback49);
            this.llHyjb.setOnClickListener(mCallback47);
            this.llHylx.setOnClickListener(mCallback46);
            this.llHysj.setOnClickListener(mCallback48);
            this.mboundView16.setOnClickListener(mCallback50);
        }
        // Updates mboundView3 when the STR01_MC field changed (0x1), the bean changed (0x2) or a
        // full bind ran (0x10).
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, str01Mc);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        boolean listenersNonNull = false;
        // sourceId is the number given to the OnClickListener wrapper in the constructor; an id
        // outside 1 to 6 does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // itemClickCallBack
                com.landalin.work.ui.meeting.MeetViewModel.AddMeetApplicationCallBack itemClickCallBack = mItemClickCallBack;

                // itemClickCallBack != null
                listenersNonNull = (itemClickCallBack) != (null);
                // A click made while no callback is set is ignored; the same check guards each
                // case.
                if (listenersNonNull) {

                    itemClickCallBack.showBudgetType(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // itemClickCallBack
                com.landalin.work.ui.meeting.MeetViewModel.AddMeetApplicationCallBack itemClickCallBack = mItemClickCallBack;

                // itemClickCallBack != null
                listenersNonNull = (itemClickCallBack) != (null);
                if (listenersNonNull) {

                    itemClickCallBack.clickHylx();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // itemClickCallBack
                com.landalin.work.ui.meeting.MeetViewModel.AddMeetApplicationCallBack itemClickCallBack = mItemClickCallBack;

                // itemClickCallBack != null
                listenersNonNull = (itemClickCallBack) != (null);
                if (listenersNonNull) {

                    itemClickCallBack.clickHyjb();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // itemClickCallBack
                com.landalin.work.ui.meeting.MeetViewModel.AddMeetApplicationCallBack itemClickCallBack = mItemClickCallBack;

                // itemClickCallBack != null
                listenersNonNull = (itemClickCallBack) != (null);
                if (listenersNonNull) {

                    itemClickCallBack.clickHysj();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // itemClickCallBack
                com.landalin.work.ui.meeting.MeetViewModel.AddMeetApplicationCallBack itemClickCallBack = mItemClickCallBack;

                // itemClickCallBack != null
                listenersNonNull = (itemClickCallBack) != (null);
                if (listenersNonNull) {

                    itemClickCallBack.clickHydd();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // itemClickCallBack
                com.landalin.work.ui.meeting.MeetViewModel.AddMeetApplicationCallBack itemClickCallBack = mItemClickCallBack;

                // itemClickCallBack != null
                listenersNonNull = (itemClickCallBack) != (null);
                if (listenersNonNull) {

                    itemClickCallBack.uploadImage();
                }
                break;
            }
        }
    }
}
