/*
 * Keeps the views of one training-application item in step with a TrainingApplicationData bean,
 * and sends taps to an AddTrainingApplicationCallBack. Setters and change handlers OR bits into
 * mDirtyFlags and request a rebind. executeBindings later reads and clears those bits in one
 * locked step and refreshes only the views whose bits are set. Five EditTexts are two-way: the
 * text watchers attached on a full pass write each edit straight back into the bean through its
 * setter. Six clickable views share _internalCallbackOnClick, which picks the callback method by a
 * numeric source id.
 */
package com.landalin.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landalin.work.BR;
import com.landalin.work.R;

/**
 * Implements the Listener interface so that each click listener built in the constructor can call
 * back into _internalCallbackOnClick with its own id.
 */
public class ItemAddTrainingApplicationBindingImpl extends ItemAddTrainingApplicationBinding implements com.landalin.work.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts are mapped, so this stays null and is passed as null to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 18 to 34 of the bindings array. Slots 0 to 17 hold the views
        // whose tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 18);
        sViewsWithIds.put(R.id.ll_sqsy, 19);
        sViewsWithIds.put(R.id.linearBudget, 20);
        sViewsWithIds.put(R.id.linearTrainingForm, 21);
        sViewsWithIds.put(R.id.linearInstitution, 22);
        sViewsWithIds.put(R.id.ll_jgmc, 23);
        sViewsWithIds.put(R.id.ll_rs, 24);
        sViewsWithIds.put(R.id.ll_gz_rs, 25);
        sViewsWithIds.put(R.id.linearTime, 26);
        sViewsWithIds.put(R.id.linearHYDD, 27);
        sViewsWithIds.put(R.id.ll_pxnr, 28);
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
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    /**
     * This view is made VISIBLE only when the bean's showType is 6. It is GONE otherwise,
     * including when no bean is set.
     */
    @NonNull
    private final android.widget.ImageView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Each click listener carries a fixed source id, from 1 for mCallback14 up to 6 for
     * mCallback19, and _internalCallbackOnClick uses that id to choose the callback method.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    /**
     * mapBindings walks the inflated root and fills a 35-slot array, indexes 0 to 34, which the
     * private constructor then unpacks into typed views.
     */
    public ItemAddTrainingApplicationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ItemAddTrainingApplicationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields this binding can listen to. Id 0 is the
        // bean's STR01_MC field and id 1 is the bean itself, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[33]
            );
        // Clears the binding tags that mapBindings read to locate these views.
        this.etGzRs.setTag(null);
        this.etHynr.setTag(null);
        this.etJgmc.setTag(null);
        this.etRs.setTag(null);
        this.etSqsy.setTag(null);
        this.llBudgetType.setTag(null);
        this.llHydd.setTag(null);
        this.llHyjb.setTag(null);
        this.llHylx.setTag(null);
        this.llHysj.setTag(null);
        // Views that expressions touch but that are not handed to the base class are kept here as
        // private fields.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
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
        // Stores this binding on the root view so that a later lookup from that view can find it.
        setRootTag(root);
        // listeners
        mCallback15 = new com.landalin.work.generated.callback.OnClickListener(this, 2);
        mCallback19 = new com.landalin.work.generated.callback.OnClickListener(this, 6);
        mCallback16 = new com.landalin.work.generated.callback.OnClickListener(this, 3);
        mCallback17 = new com.landalin.work.generated.callback.OnClickListener(this, 4);
        mCallback14 = new com.landalin.work.generated.callback.OnClickListener(this, 1);
        mCallback18 = new com.landalin.work.generated.callback.OnClickListener(this, 5);
        // Forces a full first pass. Bit 0x10 enters every block in executeBindings, including the
        // one-time wiring of text watchers and click listeners.
        invalidateAll();
    }

    /**
     * This assigns the flags rather than ORing them. 0x10 alone already selects every block in
     * executeBindings, so any bits pending before the call are covered.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Returns true for any set bit, including 0x4 from a callback change.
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
     * Lets generic code set layout variables by BR id. A false result means this layout has no
     * variable with that id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.itemClickCallBack == variableId) {
            setItemClickCallBack((com.landalin.work.ui.training.TrainingApplicationViewModel.AddTrainingApplicationCallBack) variable);
        }
        else if (BR.itemBean == variableId) {
            setItemBean((com.landalin.work.response.training.TrainingApplicationData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemClickCallBack(@Nullable com.landalin.work.ui.training.TrainingApplicationViewModel.AddTrainingApplicationCallBack ItemClickCallBack) {
        this.mItemClickCallBack = ItemClickCallBack;
        synchronized(this) {
            // Bit 0x4 is in none of executeBindings' masks, so a new callback updates no view.
            // Instead, the click handler reads mItemClickCallBack at tap time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemClickCallBack);
        super.requestRebind();
    }
    @Override
    public void setItemBean(@Nullable com.landalin.work.response.training.TrainingApplicationData ItemBean) {
        // Moves the change listener from the previous bean to this one, or drops it when the
        // argument is null, so onChangeItemBean hears only the current bean.
        updateRegistration(1, ItemBean);
        this.mItemBean = ItemBean;
        synchronized(this) {
            // Bit 0x2 selects every bean-derived block: the plain fields, formatTime and the
            // STR01_MC field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemBean);
        super.requestRebind();
    }

    /**
     * Dispatches change notices by the local field id given to updateRegistration. A true result
     * marks the binding dirty so that a rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is registered in executeBindings for the bean's STR01_MC field.
            case 0 :
                return onChangeItemBeanSTR01MC((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            // Local field 1 is registered by setItemBean.
            case 1 :
                return onChangeItemBean((com.landalin.work.response.training.TrainingApplicationData) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value notice (BR._all, which ObservableField.set sends) counts. It sets bit
     * 0x1, which refreshes just mboundView3.
     */
    private boolean onChangeItemBeanSTR01MC(androidx.databinding.ObservableField<java.lang.String> ItemBeanSTR01MC, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * BR._all re-reads every bean value through bit 0x2. BR.formatTime sets 0x8, which refreshes
     * only mboundView12. Notices for any other property return false and update no view; for
     * example, a change to f_RS reaches etRs only if the bean reports it as BR._all.
     */
    private boolean onChangeItemBean(com.landalin.work.response.training.TrainingApplicationData ItemBean, int fieldId) {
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

    /**
     * Copies and clears mDirtyFlags under the lock, so bits set while views are being updated land
     * in the next pass. It then reads bean values only for blocks whose mask overlaps the copied
     * bits. With no bean, the strings stay null and showType stays 0, so the text views get null
     * text and the image is GONE.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemBeanF_PXXSMC = null;
        java.lang.String itemBeanSqsy = null;
        java.lang.String itemBeanSTR01MCGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemBeanSTR01MC = null;
        com.landalin.work.ui.training.TrainingApplicationViewModel.AddTrainingApplicationCallBack itemClickCallBack = mItemClickCallBack;
        com.landalin.work.response.training.TrainingApplicationData itemBean = mItemBean;
        java.lang.String itemBeanF_PXJGF_PXJG = null;
        int itemBeanShowTypeMboundView17AndroidViewVisibilityViewGONEAndroidViewVisibilityVISIBLE = 0;
        boolean androidViewVisibilityItemBeanShowType6Int6 = false;
        java.lang.String itemBeanF_PXJGXZMC = null;
        java.lang.String itemBeanF_GZRS = null;
        java.lang.String itemBeanF_HYDDMC = null;
        java.lang.String itemBeanF_RS = null;
        int itemBeanShowType = 0;
        java.lang.String itemBeanFormatTime = null;
        java.lang.String itemBeanF_HYNR = null;

        // 0x1b combines 0x1, 0x2, 0x8 and 0x10, the bits that need any bean read. A pass with only
        // 0x4 set skips every read.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x12 (a bean swap or a full pass) re-reads the plain bean fields and showType. For
            // example, showType 6 gives View.VISIBLE, while showType 0 or a null bean gives
            // View.GONE.
            if ((dirtyFlags & 0x12L) != 0) {

                    if (itemBean != null) {
                        // read itemBean.showType
                        itemBeanShowType = itemBean.getShowType();
                        // read itemBean.f_PXJGXZMC
                        itemBeanF_PXJGXZMC = itemBean.getF_PXJGXZ_MC();
                        // read itemBean.f_PXXS.MC
                        itemBeanF_PXXSMC = itemBean.getF_PXXS_MC();
                        // read itemBean.f_HYDD.MC
                        itemBeanF_HYDDMC = itemBean.getF_HYDD_MC();
                        // read itemBean.sqsy
                        itemBeanSqsy = itemBean.getSQSY();
                        // read itemBean.f_PXJG
                        itemBeanF_PXJGF_PXJG = itemBean.getF_PXJG();
                        // read itemBean.f_RS
                        itemBeanF_RS = itemBean.getF_RS();
                        // read itemBean.f_HYNR
                        itemBeanF_HYNR = itemBean.getF_HYNR();
                        // read itemBean.f_GZRS
                        itemBeanF_GZRS = itemBean.getF_GZ_RS();
                    }


                    // read (itemBean.showType) == (6)
                    androidViewVisibilityItemBeanShowType6Int6 = ((itemBeanShowType) == (6));
                if((dirtyFlags & 0x12L) != 0) {
                    if(androidViewVisibilityItemBeanShowType6Int6) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // read (itemBean.showType) == (6) ? View.VISIBLE : View.GONE
                itemBeanShowTypeMboundView17AndroidViewVisibilityViewGONEAndroidViewVisibilityVISIBLE = ((androidViewVisibilityItemBeanShowType6Int6) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1a adds bit 0x8, so a formatTime notice re-reads just that value and leaves the
            // other fields alone.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (itemBean != null) {
                        // read itemBean.formatTime
                        itemBeanFormatTime = itemBean.getFormatTime();
                    }
            }
            // 0x13 adds bit 0x1, so a change inside the STR01_MC field re-reads only its text.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (itemBean != null) {
                        // read itemBean.STR01_MC
                        itemBeanSTR01MC = itemBean.getSTR01_MC();
                    }
                    // Registers local field 0 on every pass that reaches here. After a bean swap,
                    // the listener follows the new bean's STR01_MC field, and a null field
                    // unregisters it.
                    updateRegistration(0, itemBeanSTR01MC);


                    if (itemBeanSTR01MC != null) {
                        // read itemBean.STR01_MC.get()
                        itemBeanSTR01MCGet = itemBeanSTR01MC.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x12L) != 0) {

            // The library's setText skips a view whose text already matches. This keeps a two-way
            // edit from being written back over itself in a loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etGzRs, itemBeanF_GZRS);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etHynr, itemBeanF_HYNR);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etJgmc, itemBeanF_PXJGF_PXJG);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRs, itemBeanF_RS);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSqsy, itemBeanSqsy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, itemBeanF_HYDDMC);
            this.mboundView17.setVisibility(itemBeanShowTypeMboundView17AndroidViewVisibilityViewGONEAndroidViewVisibilityVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemBeanF_PXXSMC);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemBeanF_PXJGXZMC);
        }
        // Only invalidateAll sets 0x10, so this wiring runs on the first pass and on any later
        // full invalidation, never on an ordinary bean or field change.
        if ((dirtyFlags & 0x10L) != 0) {

            // Only the after-change slot gets a listener. Each inverse listener copies the edited
            // text into the matching bean setter.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etGzRs, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etGzRsandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etHynr, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etHynrandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etJgmc, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etJgmcandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRs, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etRsandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSqsy, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSqsyandroidTextAttrChanged);
            // llBudgetType gets id 1 (showBudgetType), llHylx id 2, llHyjb id 3, llHysj id 4,
            // llHydd id 5, and mboundView16 id 6 (uploadImage).
            this.llBudgetType.setOnClickListener(mCallback14);
            this.llHydd.setOnClickListener(mCallback18);
            this.llHyjb.setOnClickListener(mCallback16);
            this.llHylx.setOnClickListener(mCallback15);
            this.llHysj.setOnClickListener(mCallback17);
            this.mboundView16.setOnClickListener(mCallback19);
        }
        // mboundView12 is refreshed on a full pass, a bean swap, or a formatTime notice.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, itemBeanFormatTime);
        }
        // mboundView3 shows the current text of the bean's STR01_MC field, or null text when the
        // bean or that field is null.
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemBeanSTR01MCGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemClickCallBack
        com.landalin.work.ui.training.TrainingApplicationViewModel.AddTrainingApplicationCallBack itemClickCallBack = mItemClickCallBack;
        // itemClickCallBack != null
        boolean itemClickCallBackJavaLangObjectNull = false;



        // Ids 1 to 6 call showBudgetType, clickPxxs, clickJjxz, clickPxsj, clickPxdd and
        // uploadImage in that order. The callback is read once into a local, so a concurrent
        // setItemClickCallBack cannot null it between the check and the call. When no callback is
        // set, a tap does nothing.
        switch(sourceId) {
            case 1: {
                // itemClickCallBack != null
                itemClickCallBackJavaLangObjectNull = (itemClickCallBack) != (null);
                if (itemClickCallBackJavaLangObjectNull) {

                    itemClickCallBack.showBudgetType();
                }
                break;
            }
            case 2: {
                // itemClickCallBack != null
                itemClickCallBackJavaLangObjectNull = (itemClickCallBack) != (null);
                if (itemClickCallBackJavaLangObjectNull) {

                    itemClickCallBack.clickPxxs();
                }
                break;
            }
            case 3: {
                // itemClickCallBack != null
                itemClickCallBackJavaLangObjectNull = (itemClickCallBack) != (null);
                if (itemClickCallBackJavaLangObjectNull) {

                    itemClickCallBack.clickJjxz();
                }
                break;
            }
            case 4: {
                // itemClickCallBack != null
                itemClickCallBackJavaLangObjectNull = (itemClickCallBack) != (null);
                if (itemClickCallBackJavaLangObjectNull) {

                    itemClickCallBack.clickPxsj();
                }
                break;
            }
            case 5: {
                // itemClickCallBack != null
                itemClickCallBackJavaLangObjectNull = (itemClickCallBack) != (null);
                if (itemClickCallBackJavaLangObjectNull) {

                    itemClickCallBack.clickPxdd();
                }
                break;
            }
            case 6: {
                // itemClickCallBack != null
                itemClickCallBackJavaLangObjectNull = (itemClickCallBack) != (null);
                if (itemClickCallBackJavaLangObjectNull) {

                    itemClickCallBack.uploadImage();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etGzRsandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each edit of etGzRs. It reads the text as a String and stores it with
        // setF_GZ_RS; when no bean is set, the edit stays only in the view.
        @Override
        public void onChange() {
            // Inverse of itemBean.f_GZRS
            //         is itemBean.setF_GZ_RS((java.lang.String) callbackArg_0)
            // localize variables for thread safety
            // itemBean
            com.landalin.work.response.training.TrainingApplicationData itemBean = mItemBean;
            // itemBean.f_GZRS
            java.lang.String itemBeanF_GZRS = null;
            // etGzRs.getText()
            java.lang.String etGzRsGetText = null;
            // itemBean != null
            boolean itemBeanJavaLangObjectNull = false;
            // read etGzRs.getText()
            etGzRsGetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etGzRs);
            // itemBean.f_GZRS = callbackArg_0
            itemBeanF_GZRS = etGzRsGetText;
            // is itemBean.setF_GZ_RS((java.lang.String) callbackArg_0)
            itemBeanJavaLangObjectNull = (itemBean) != (null);
            // itemBean != null
            if (itemBeanJavaLangObjectNull) {




                itemBean.setF_GZ_RS(((java.lang.String) (itemBeanF_GZRS)));
            }
        }
    };
    /**
     * Applies the same write-back to etHynr, storing into setF_HYNR, and does nothing when no bean
     * is set.
     */
    private androidx.databinding.InverseBindingListener etHynrandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of itemBean.f_HYNR
            //         is itemBean.setF_HYNR((java.lang.String) callbackArg_0)
            // localize variables for thread safety
            // itemBean.f_HYNR
            java.lang.String itemBeanF_HYNR = null;
            // etHynr.getText()
            java.lang.String etHynrGetText = null;
            // itemBean
            com.landalin.work.response.training.TrainingApplicationData itemBean = mItemBean;
            // itemBean != null
            boolean itemBeanJavaLangObjectNull = false;
            // read etHynr.getText()
            etHynrGetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etHynr);
            // itemBean.f_HYNR = callbackArg_0
            itemBeanF_HYNR = etHynrGetText;
            // is itemBean.setF_HYNR((java.lang.String) callbackArg_0)
            itemBeanJavaLangObjectNull = (itemBean) != (null);
            // itemBean != null
            if (itemBeanJavaLangObjectNull) {




                itemBean.setF_HYNR(((java.lang.String) (itemBeanF_HYNR)));
            }
        }
    };
    /**
     * Applies the same write-back to etJgmc, storing its text with setF_PXJG, and does nothing
     * when no bean is set.
     */
    private androidx.databinding.InverseBindingListener etJgmcandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of itemBean.f_PXJG
            //         is itemBean.setF_PXJG((java.lang.String) callbackArg_0)
            // localize variables for thread safety
            // itemBean.f_PXJG
            java.lang.String itemBeanF_PXJG = null;
            // etJgmc.getText()
            java.lang.String etJgmcGetText = null;
            // itemBean != null
            boolean itemBeanJavaLangObjectNull = false;
            // itemBean
            com.landalin.work.response.training.TrainingApplicationData itemBean = mItemBean;
            // read etJgmc.getText()
            etJgmcGetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etJgmc);
            // itemBean.f_PXJG = callbackArg_0
            itemBeanF_PXJG = etJgmcGetText;
            // is itemBean.setF_PXJG((java.lang.String) callbackArg_0)
            itemBeanJavaLangObjectNull = (itemBean) != (null);
            // itemBean != null
            if (itemBeanJavaLangObjectNull) {




                itemBean.setF_PXJG(((java.lang.String) (itemBeanF_PXJG)));
            }
        }
    };
    /**
     * Applies the same write-back to etRs, storing into setF_RS, and does nothing when no bean is
     * set.
     */
    private androidx.databinding.InverseBindingListener etRsandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of itemBean.f_RS
            //         is itemBean.setF_RS((java.lang.String) callbackArg_0)
            // localize variables for thread safety
            // itemBean
            com.landalin.work.response.training.TrainingApplicationData itemBean = mItemBean;
            // itemBean != null
            boolean itemBeanJavaLangObjectNull = false;
            // etRs.getText()
            java.lang.String etRsGetText = null;
            // itemBean.f_RS
            java.lang.String itemBeanF_RS = null;
            // read etRs.getText()
            etRsGetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etRs);
            // itemBean.f_RS = callbackArg_0
            itemBeanF_RS = etRsGetText;
            // is itemBean.setF_RS((java.lang.String) callbackArg_0)
            itemBeanJavaLangObjectNull = (itemBean) != (null);
            // itemBean != null
            if (itemBeanJavaLangObjectNull) {




                itemBean.setF_RS(((java.lang.String) (itemBeanF_RS)));
            }
        }
    };
    /**
     * Applies the same write-back to etSqsy, storing into setSQSY, and does nothing when no bean
     * is set.
     */
    private androidx.databinding.InverseBindingListener etSqsyandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of itemBean.SQSY
            //         is itemBean.setSQSY((java.lang.String) callbackArg_0)
            // localize variables for thread safety
            // itemBean.SQSY
            java.lang.String itemBeanSQSY = null;
            // etSqsy.getText()
            java.lang.String etSqsyGetText = null;
            // itemBean != null
            boolean itemBeanJavaLangObjectNull = false;
            // itemBean
            com.landalin.work.response.training.TrainingApplicationData itemBean = mItemBean;
            // read etSqsy.getText()
            etSqsyGetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSqsy);
            // itemBean.SQSY = callbackArg_0
            itemBeanSQSY = etSqsyGetText;
            // is itemBean.setSQSY((java.lang.String) callbackArg_0)
            itemBeanJavaLangObjectNull = (itemBean) != (null);
            // itemBean != null
            if (itemBeanJavaLangObjectNull) {




                itemBean.setSQSY(((java.lang.String) (itemBeanSQSY)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemBean.STR01_MC
        flag 1 (0x2L): itemBean
        flag 2 (0x4L): itemClickCallBack
        flag 3 (0x8L): itemBean.formatTime
        flag 4 (0x10L): null
        flag 5 (0x20L): (itemBean.showType) == (6) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): (itemBean.showType) == (6) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
