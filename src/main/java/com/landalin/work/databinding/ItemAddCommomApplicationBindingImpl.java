/*
 * Binds one add-application form item to a CommonApplicationData bean and a click callback. Bean
 * text fields fill the edit and text views, edits flow back into the bean through inverse
 * listeners, and three clickable rows forward to the callback. Setters and change handlers only OR
 * bits into mDirtyFlags and request a rebind; executeBindings later takes and clears those bits
 * and touches only the views whose bits are set. Bit 0x1 tracks the observed STR01_MC field, 0x2
 * the bean, 0x4 the callback, and 0x8 a full rebind that also installs the watchers and click
 * listeners. The constructor ends with invalidateAll, so the first pass wires everything.
 */
package com.landalin.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landalin.work.BR;
import com.landalin.work.R;

public class ItemAddCommomApplicationBindingImpl extends ItemAddCommomApplicationBinding implements com.landalin.work.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, mapped to their slot in the bindings array:
     * slots 10–19 go to them, after the ten bound views in slots 0–9.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 10);
        sViewsWithIds.put(R.id.ll_sqsy, 11);
        sViewsWithIds.put(R.id.linearBudget, 12);
        sViewsWithIds.put(R.id.cl_showYwlxDialog, 13);
        sViewsWithIds.put(R.id.linearYWLX, 14);
        sViewsWithIds.put(R.id.tvEstimatedCost, 15);
        sViewsWithIds.put(R.id.tv_node, 16);
        sViewsWithIds.put(R.id.ll_upload_image, 17);
        sViewsWithIds.put(R.id.tv_add_image, 18);
        sViewsWithIds.put(R.id.imageRecyclerView, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView9;
    /**
     * Each listener carries a source id (1, 2 or 3) and routes clicks back to
     * _internalCallbackOnClick; they are built once in the constructor and attached during the
     * first full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    /**
     * mapBindings walks the inflated tree into an array of 20 slots, enough to cover index 19, the
     * highest slot in sViewsWithIds.
     */
    public ItemAddCommomApplicationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemAddCommomApplicationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for the STR01_MC observable and
        // slot 1 for the bean, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        // Bound views are located through tags in the layout; once they are mapped, their tags are
        // reset to null.
        this.etJe.setTag(null);
        this.etNote.setTag(null);
        this.etSqsy.setTag(null);
        this.llBudgetType.setTag(null);
        this.llUploadImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback21 = new com.landalin.work.generated.callback.OnClickListener(this, 2);
        mCallback20 = new com.landalin.work.generated.callback.OnClickListener(this, 1);
        mCallback22 = new com.landalin.work.generated.callback.OnClickListener(this, 3);
        // Replaces the all-ones starting value of mDirtyFlags with 0x8 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone reaches every group in executeBindings,
                // because the masks 0xb and 0xa both include it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending; executeBindings clears all of them at once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id for callers that set variables generically; any other id returns
        // false and leaves the binding unchanged.
        if (BR.itemClickCallBack == variableId) {
            setItemClickCallBack((com.landalin.work.ui.common.CommonApplicationViewModel.AddCommonApplicationCallBack) variable);
        }
        else if (BR.itemBean == variableId) {
            setItemBean((com.landalin.work.response.common.CommonApplicationData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only marks 0x4. No view reads the callback during binding, because clicks fetch
     * mItemClickCallBack when they happen, so a new callback takes effect on the next click.
     */
    public void setItemClickCallBack(@Nullable com.landalin.work.ui.common.CommonApplicationViewModel.AddCommonApplicationCallBack ItemClickCallBack) {
        this.mItemClickCallBack = ItemClickCallBack;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemClickCallBack);
        super.requestRebind();
    }
    public void setItemBean(@Nullable com.landalin.work.response.common.CommonApplicationData ItemBean) {
        // Moves the slot-1 observer to the new bean, dropping the old one, before storing it, so
        // whole-object change notices from this bean reach onChangeItemBean.
        updateRegistration(1, ItemBean);
        this.mItemBean = ItemBean;
        synchronized(this) {
            // 0x2 makes the next pass reread every bean value and re-register the STR01_MC field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes observer notices by the slot given to updateRegistration; any other slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemBeanSTR01MC((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemBean((com.landalin.work.response.common.CommonApplicationData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemBeanSTR01MC(androidx.databinding.ObservableField<java.lang.String> ItemBeanSTR01MC, int fieldId) {
        // Only BR._all, the id an ObservableField sends on set, marks 0x1; returning true tells
        // the caller a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemBean(com.landalin.work.response.common.CommonApplicationData ItemBean, int fieldId) {
        // Only a whole-object notice (BR._all) marks 0x2. A notice for a single property id
        // returns false and leaves the views as they are until something else marks them dirty.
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
        // The bits are copied and cleared under the lock, so a change that arrives mid-pass sets
        // fresh bits and schedules another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemBeanSTR01MCGet = null;
        com.landalin.work.ui.common.CommonApplicationViewModel.AddCommonApplicationCallBack itemClickCallBack = mItemClickCallBack;
        java.lang.String itemBeanJE = null;
        java.lang.String itemBeanNOTE = null;
        int itemBeanShowTypeJavaLangIntegerItemBeanShowType6ViewVISIBLEViewGONE = 0;
        java.lang.String itemBeanShowTypeJavaLangIntegerItemBeanShowType6PaNBeanCommonApplicationDataGetYWLXMC = null;
        com.landalin.work.response.common.CommonApplicationData itemBean = mItemBean;
        java.lang.String itemBeanSQSY = null;

        // 0xb = 0x1|0x2|0x8: the STR01_MC value must be reread if that field fired, the bean
        // changed, or everything was invalidated.
        if ((dirtyFlags & 0xbL) != 0) {

            // 0xa = 0x2|0x8: the plain bean getters are read only when the bean or everything
            // changed, not for a change to STR01_MC alone.
            if ((dirtyFlags & 0xaL) != 0) {

                    // read itemBean.showType
                    int itemBeanShowType = 0;
                // With a null bean these locals stay null and showType stays 0, so the views get
                // null text and the image is hidden.
                if (itemBean != null) {
                    // read itemBean.JE
                    itemBeanJE = itemBean.getJE();
                    // read itemBean.showType
                    itemBeanShowType = itemBean.getShowType();
                    // read itemBean.YWLXMC
                    itemBeanShowTypeJavaLangIntegerItemBeanShowType6PaNBeanCommonApplicationDataGetYWLXMC = itemBean.getYWLXMC();
                    // read itemBean.NOTE
                    itemBeanNOTE = itemBean.getNOTE();
                    // read itemBean.SQSY
                    itemBeanSQSY = itemBean.getSQSY();
                }


                    // read itemBean.showType == 6
                    boolean itemBeanShowTypeJavaLangIntegerItemBeanShowType6 = itemBeanShowType == 6;
                // Bit 0x20 records the showType == 6 branch and 0x10 the other; both are set only
                // in this local copy of the flags.
                if((dirtyFlags & 0xaL) != 0) {
                    // Example: showType 6 gives VISIBLE for mboundView9; showType 3, or a null
                    // bean (0), gives GONE.
                    if(itemBeanShowTypeJavaLangIntegerItemBeanShowType6) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read itemBean.showType == 6 ? View.VISIBLE : View.GONE
                    itemBeanShowTypeJavaLangIntegerItemBeanShowType6ViewVISIBLEViewGONE = ((itemBeanShowTypeJavaLangIntegerItemBeanShowType6) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


                // read itemBean.STR01MC
                androidx.databinding.ObservableField<java.lang.String> itemBeanSTR01MC = null;
                // Read outside the 0xa block because a change to STR01_MC alone (0x1) still needs
                // the field object.
                if (itemBean != null) {
                    // read itemBean.STR01MC
                    itemBeanSTR01MC = itemBean.getSTR01_MC();
                }
                // Re-registering slot 0 on each such pass keeps the observer on the current bean's
                // field: a new bean moves it, and a null field clears it.
                updateRegistration(0, itemBeanSTR01MC);


                if (itemBeanSTR01MC != null) {
                    // read itemBean.STR01MC.get()
                    itemBeanSTR01MCGet = itemBeanSTR01MC.get();
                }
        }
        // Written under the same 0xa mask the values were read under, so a pass for STR01_MC alone
        // leaves these views untouched.
        if ((dirtyFlags & 0xaL) != 0) {

            // The adapter skips the write when the view already shows the same text, so values
            // echoed back through the inverse listeners do not reset the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etJe, itemBeanJE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNote, itemBeanNOTE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSqsy, itemBeanSQSY);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemBeanShowTypeJavaLangIntegerItemBeanShowType6PaNBeanCommonApplicationDataGetYWLXMC);
            this.mboundView9.setVisibility(itemBeanShowTypeJavaLangIntegerItemBeanShowType6ViewVISIBLEViewGONE);
        }
        // Only a full invalidation installs the text watchers and click listeners. They refer to
        // listener objects created once, so a single install serves every later pass.
        if ((dirtyFlags & 0x8L) != 0) {

            // Only the after-change hook is given, so each edit triggers the matching inverse
            // listener once the text has been updated.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etJe, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etJeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNote, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNoteandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSqsy, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSqsyandroidTextAttrChanged);
            this.llBudgetType.setOnClickListener(mCallback20);
            this.llUploadImage.setOnClickListener(mCallback22);
            // mboundView4 opens the dialog through callback id 2.
            this.mboundView4.setOnClickListener(mCallback21);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
        }
        // mboundView3 shows the current value of STR01_MC. It also updates under 0x1 alone, so
        // setting that observable refreshes just this view.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemBeanSTR01MCGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemClickCallBack != null
        boolean itemClickCallBackJavaLangObjectNull = false;
        // itemClickCallBack
        com.landalin.work.ui.common.CommonApplicationViewModel.AddCommonApplicationCallBack itemClickCallBack = mItemClickCallBack;



        // The callback is read once into a local and null-checked: with no callback set a click
        // does nothing, and an unknown sourceId also falls through.
        itemClickCallBackJavaLangObjectNull = (itemClickCallBack) != (null);
        if (itemClickCallBackJavaLangObjectNull) {
            switch(sourceId) {
                // Case 1 is the only one that passes the clicked view on.
                case 1: {
                    // itemClickCallBack.showBudgetType(view)
                    itemClickCallBack.showBudgetType(callbackArg_0);

                    break;
                }
                case 2: {
                    // itemClickCallBack.showYwlxDialog()
                    itemClickCallBack.showYwlxDialog();

                    break;
                }
                case 3: {
                    // itemClickCallBack.uploadImage()
                    itemClickCallBack.uploadImage();

                    break;
                }
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etJeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the edit text back into itemBean.JE; with no bean bound, the edit is dropped. It
        // sets no dirty bit, so the write does not by itself cause the view to be rebound.
        @Override
        public void onChange() {
            // Inverse of itemBean.JE
            //         is itemBean.setJE((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etJe);
            // localize variables for thread safety
            // itemBean != null
            boolean itemBeanJavaLangObjectNull = false;
            // itemBean
            com.landalin.work.response.common.CommonApplicationData itemBean = mItemBean;



            itemBeanJavaLangObjectNull = (itemBean) != (null);
            if (itemBeanJavaLangObjectNull) {


                itemBean.setJE(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same pattern as for JE: etNote text goes into itemBean.NOTE, or nowhere if the bean is null.
     */
    private androidx.databinding.InverseBindingListener etNoteandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of itemBean.NOTE
            //         is itemBean.setNOTE((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNote);
            // localize variables for thread safety
            // itemBean != null
            boolean itemBeanJavaLangObjectNull = false;
            // itemBean
            com.landalin.work.response.common.CommonApplicationData itemBean = mItemBean;



            itemBeanJavaLangObjectNull = (itemBean) != (null);
            if (itemBeanJavaLangObjectNull) {


                itemBean.setNOTE(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same pattern: etSqsy text goes into itemBean.SQSY, or nowhere if the bean is null.
     */
    private androidx.databinding.InverseBindingListener etSqsyandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of itemBean.SQSY
            //         is itemBean.setSQSY((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSqsy);
            // localize variables for thread safety
            // itemBean != null
            boolean itemBeanJavaLangObjectNull = false;
            // itemBean
            com.landalin.work.response.common.CommonApplicationData itemBean = mItemBean;



            itemBeanJavaLangObjectNull = (itemBean) != (null);
            if (itemBeanJavaLangObjectNull) {


                itemBean.setSQSY(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * mboundView5 is a TextView, yet its text is still pushed into YWLXMC on every change,
     * including text written by executeBindings, which writes the same value back.
     */
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of itemBean.YWLXMC
            //         is itemBean.setYWLXMC((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // itemBean != null
            boolean itemBeanJavaLangObjectNull = false;
            // itemBean
            com.landalin.work.response.common.CommonApplicationData itemBean = mItemBean;



            itemBeanJavaLangObjectNull = (itemBean) != (null);
            if (itemBeanJavaLangObjectNull) {


                itemBean.setYWLXMC(((java.lang.String) callbackArg_0));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
