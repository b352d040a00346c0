/*
 * Keeps a form's views in step with an EntertainApply record (mEntertain) and an
 * EntertainApplyViewModel (mViewModel). Setting either one, or a change reported by the record or
 * by the view model's orgDesc LiveData, ORs a bit into mDirtyFlags under synchronized(this) and
 * requests a rebind. executeBindings then takes a snapshot of the bits, clears them and runs only
 * the blocks whose masks those bits hit. Edits flow back through inverse text listeners and
 * checked-change callbacks that call setters on mEntertain. Click, first-click and focus callbacks
 * call the view model or the record, and each of these write-backs null-checks a local copy first.
 */
package com.landalin.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landalin.work.BR;
import com.landalin.work.R;

/**
 * Implements the four callback Listener interfaces so that all eight UI callbacks built in the
 * constructor report back to this one object, each tagged with the integer id it was created with.
 */
public class ActivityEntertainApplyBindingImpl extends ActivityEntertainApplyBinding implements com.landalin.work.generated.callback.OnCheckedChangeListener.Listener, com.landalin.work.generated.callback.OnClickListener.Listener, com.landalin.work.generated.callback.OnFirstClickListener.Listener, com.landalin.work.generated.callback.OnFocusChangeListener.Listener {

    /**
     * Passed to mapBindings; it is null here, so no included layouts are mapped and no child
     * bindings exist.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings-array slots 38 to 48 for views found by id rather than by tag;
     * filled once in the static block before any instance is built.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Each mboundViewN field holds the view from slot N of the bindings array; all are final, set
     * once in the constructor and then read by executeBindings to push values or attach callbacks.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows the current value of the view model's orgDesc LiveData; refreshed whenever bit 0x1,
     * 0x4 or 0x8 is set.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Checked when entertain.external is true; its checked-change callback mCallback2 writes the
     * new state back through setExternal.
     */
    @NonNull
    private final android.widget.RadioButton mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    /**
     * Two-way bound to entertain.hotelName through mboundView12androidTextAttrChanged.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView12;
    /**
     * Two-way bound to entertain.entertainNumStr; the getEntertainNum value, not this string,
     * decides whether mboundView14 and mboundView17 are enabled.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView13;
    /**
     * Enabled only while entertain.getEntertainNum() returns non-null.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Text comes from viewModel.transformText applied to the text_max_accompany_num string
     * formatted with accompanyNumAllow; visible only when that allowance is non-null.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * Visible when entertain.accompanyNumExceeding() is true.
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * Two-way bound to entertain.accompanyNumStr and, like mboundView14, enabled only when
     * entertainNum is non-null.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView17;
    /**
     * Shows entertain.coinKind; a click runs callback 3, which calls the view model's
     * getCoinKindList.
     */
    @NonNull
    private final android.widget.TextView mboundView18;
    /**
     * Checked when entertain.drinks equals "1"; its callback 4 writes "1" or "0" back.
     */
    @NonNull
    private final android.widget.RadioButton mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Checked when entertain.drinks is anything other than "1", including null; no listener is
     * attached to it.
     */
    @NonNull
    private final android.widget.RadioButton mboundView20;
    /**
     * Shown only when drinks equals "1", the same test that checks mboundView19.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    /**
     * Visibility follows entertain.isShowNonZero().
     */
    @NonNull
    private final android.widget.TextView mboundView24;
    /**
     * Visibility follows entertain.isShowExceedStandard().
     */
    @NonNull
    private final android.widget.TextView mboundView25;
    /**
     * mboundView26, mboundView29 and tvCoinSymbol all show entertain.coinSymbol.
     */
    @NonNull
    private final android.widget.TextView mboundView26;
    /**
     * Shows standardForeignAmount formatted by MoneyUtils, or the literal "0.00" when it is null.
     */
    @NonNull
    private final android.widget.TextView mboundView27;
    @NonNull
    private final android.widget.TextView mboundView28;
    /**
     * Visibility follows entertain.estimatedCostExceeding().
     */
    @NonNull
    private final android.widget.TextView mboundView29;
    /**
     * Visible only when entertain.isRmb() is false.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView31;
    /**
     * Shows the exchange rate as "" plus a double, so a rate of 7 reads "7.0"; a first click runs
     * callback 6, viewModel.inputRate().
     */
    @NonNull
    private final android.widget.TextView mboundView32;
    /**
     * Shows viewModel.formatMoney(entertain.rmb); refreshed on bit 0x2, 0x4 or 0x8.
     */
    @NonNull
    private final android.widget.TextView mboundView33;
    /**
     * Two-way bound to entertain.attachmentPagesStr.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView34;
    /**
     * A click runs callback 7, viewModel.save(false).
     */
    @NonNull
    private final android.widget.Button mboundView36;
    /**
     * A click runs callback 8, viewModel.save(true).
     */
    @NonNull
    private final android.widget.Button mboundView37;
    /**
     * Shows the reason's length as text, or "0" when reason is null.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Shows the target's length as text, or "0" when target is null.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Shows entertain.style; a click runs callback 1, viewModel.getEntertainStyleList().
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Checked when entertain.external is false. Unlike mboundView10 it has no listener, so only
     * mboundView10's checked changes reach setExternal.
     */
    @NonNull
    private final android.widget.RadioButton mboundView9;
    /**
     * The callbacks are built once in the constructor and attached during the first
     * executeBindings pass; the digit in each name is the sourceId it hands back to the matching
     * _internalCallback method.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    /**
     * A first-click listener from the basecode binding package; it is passed to
     * ViewAdapter.onClickCommand rather than set directly on the view.
     */
    @Nullable
    private final com.landalin.basecode.binding.OnFirstClickListener mCallback6;
    /**
     * Focus listener for etDrinksAmount; it reports the focus state to
     * entertain.setDrinksLoseFocus.
     */
    @Nullable
    private final android.view.View.OnFocusChangeListener mCallback5;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etDrinksAmountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Attached to etDrinksAmount by setTextWatcher in the 0x8 block, so it runs on every text
        // change. It reads the text with TextViewBindingAdapter.getTextString and stores it only
        // when a record is bound.
        @Override
        public void onChange() {
            // Inverse of entertain.drinksForeignAmountStr
            //         is entertain.setDrinksForeignAmountStr(((String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etDrinksAmount);
            // localize variables for thread safety
            // entertain != null
            boolean entertainJavaLangObjectNull = false;
            // entertain
            com.landalin.work.ui.entertain.model.data.EntertainApply entertain = mEntertain;


            // The null test is made on the local copy, so the check and the setter act on the same
            // object; with no entertain bound, the typed text lives only in the view.
            entertainJavaLangObjectNull = (entertain) != (null);
            if (entertainJavaLangObjectNull) {




                // If EntertainApply reports this as a whole-object change, onChangeEntertain sets
                // bit 0x2 and a rebind writes the text back. TextViewBindingAdapter.setText leaves
                // the view untouched when the content is unchanged, which stops that round trip
                // from looping.
                entertain.setDrinksForeignAmountStr(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener etEntertainReasonandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each edit of etEntertainReason. Once a rebind runs, mboundView4 shows the new
        // length: for example "abc" gives "3".
        @Override
        public void onChange() {
            // Inverse of entertain.reason
            //         is entertain.setReason(((String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEntertainReason);
            // localize variables for thread safety
            // entertain != null
            boolean entertainJavaLangObjectNull = false;
            // entertain
            com.landalin.work.ui.entertain.model.data.EntertainApply entertain = mEntertain;


            entertainJavaLangObjectNull = (entertain) != (null);
            if (entertainJavaLangObjectNull) {




                // This is the same null-guarded write-back as the other inverse listeners; the
                // string is stored as typed, with no trimming or length check here.
                entertain.setReason(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener etEntertainRemarkandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each edit of etEntertainRemark and feeds entertain.note, which no other view in
        // this binding displays.
        @Override
        public void onChange() {
            // Inverse of entertain.note
            //         is entertain.setNote(((String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEntertainRemark);
            // localize variables for thread safety
            // entertain != null
            boolean entertainJavaLangObjectNull = false;
            // entertain
            com.landalin.work.ui.entertain.model.data.EntertainApply entertain = mEntertain;


            entertainJavaLangObjectNull = (entertain) != (null);
            if (entertainJavaLangObjectNull) {




                entertain.setNote(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener etEntertainTargetandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each edit of etEntertainTarget. The target's length is shown by mboundView6
        // after the next rebind, "0" if the setter leaves target null.
        @Override
        public void onChange() {
            // Inverse of entertain.target
            //         is entertain.setTarget(((String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEntertainTarget);
            // localize variables for thread safety
            // entertain != null
            boolean entertainJavaLangObjectNull = false;
            // entertain
            com.landalin.work.ui.entertain.model.data.EntertainApply entertain = mEntertain;


            entertainJavaLangObjectNull = (entertain) != (null);
            if (entertainJavaLangObjectNull) {




                entertain.setTarget(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener etReckonAmountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each edit of etReckonAmount; the raw string is stored and no number parsing
        // happens here.
        @Override
        public void onChange() {
            // Inverse of entertain.estimatedCostStr
            //         is entertain.setEstimatedCostStr(((String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etReckonAmount);
            // localize variables for thread safety
            // entertain != null
            boolean entertainJavaLangObjectNull = false;
            // entertain
            com.landalin.work.ui.entertain.model.data.EntertainApply entertain = mEntertain;


            entertainJavaLangObjectNull = (entertain) != (null);
            if (entertainJavaLangObjectNull) {




                entertain.setEstimatedCostStr(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView12androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each edit of mboundView12 and stores the text as the hotel name when a record is
        // bound.
        @Override
        public void onChange() {
            // Inverse of entertain.hotelName
            //         is entertain.setHotelName(((String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView12);
            // localize variables for thread safety
            // entertain != null
            boolean entertainJavaLangObjectNull = false;
            // entertain
            com.landalin.work.ui.entertain.model.data.EntertainApply entertain = mEntertain;


            entertainJavaLangObjectNull = (entertain) != (null);
            if (entertainJavaLangObjectNull) {




                entertain.setHotelName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView13androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each edit of mboundView13. The string is stored as typed, and whether
        // mboundView14 and mboundView17 are enabled depends on getEntertainNum() at the next
        // rebind.
        @Override
        public void onChange() {
            // Inverse of entertain.entertainNumStr
            //         is entertain.setEntertainNumStr(((String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView13);
            // localize variables for thread safety
            // entertain != null
            boolean entertainJavaLangObjectNull = false;
            // entertain
            com.landalin.work.ui.entertain.model.data.EntertainApply entertain = mEntertain;


            entertainJavaLangObjectNull = (entertain) != (null);
            if (entertainJavaLangObjectNull) {




                entertain.setEntertainNumStr(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView17androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each edit of mboundView17, which is only editable while entertainNum is
        // non-null.
        @Override
        public void onChange() {
            // Inverse of entertain.accompanyNumStr
            //         is entertain.setAccompanyNumStr(((String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView17);
            // localize variables for thread safety
            // entertain != null
            boolean entertainJavaLangObjectNull = false;
            // entertain
            com.landalin.work.ui.entertain.model.data.EntertainApply entertain = mEntertain;


            entertainJavaLangObjectNull = (entertain) != (null);
            if (entertainJavaLangObjectNull) {




                entertain.setAccompanyNumStr(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView34androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each edit of mboundView34 and stores the page count as a string.
        @Override
        public void onChange() {
            // Inverse of entertain.attachmentPagesStr
            //         is entertain.setAttachmentPagesStr(((String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView34);
            // localize variables for thread safety
            // entertain != null
            boolean entertainJavaLangObjectNull = false;
            // entertain
            com.landalin.work.ui.entertain.model.data.EntertainApply entertain = mEntertain;


            entertainJavaLangObjectNull = (entertain) != (null);
            if (entertainJavaLangObjectNull) {




                entertain.setAttachmentPagesStr(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    static {
        // There are no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        
        // Views with ids but no bound values get slots 38 to 48; mapBindings locates them by id,
        // and the constructor only hands them to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tbEntertainApply, 38);
        sViewsWithIds.put(R.id.iv_back, 39);
        sViewsWithIds.put(R.id.tvCopyBill, 40);
        sViewsWithIds.put(R.id.tvHistory, 41);
        sViewsWithIds.put(R.id.tvEntertainReasonTitle, 42);
        sViewsWithIds.put(R.id.tvEntertainTargetTitle, 43);
        sViewsWithIds.put(R.id.tvDrinksTitle, 44);
        sViewsWithIds.put(R.id.tvEntertainRate, 45);
        sViewsWithIds.put(R.id.tvEntertainConvert, 46);
        sViewsWithIds.put(R.id.flEntertainApplyImage, 47);
        sViewsWithIds.put(R.id.tvEntertainRemarkTitle, 48);
    }

    /**
     * Public entry point. mapBindings walks the root and fills a 49-slot array, indices 0 to 48,
     * so every slot in sViewsWithIds must stay below 49.
     */
    public ActivityEntertainApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array; each cast must match the view type at its slot, or construction
     * fails with ClassCastException.
     */
    private ActivityEntertainApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local field ids this binding observes: 0 for the orgDesc LiveData
        // and 1 for entertain, the same ids onFieldChange switches on.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatEditText) bindings[23]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[35]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[30]
            , (android.widget.FrameLayout) bindings[47]
            , (android.widget.ImageView) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[41]
            );
        // Views located by tag have that tag cleared once they are looked up; views found through
        // sViewsWithIds are not touched here.
        this.etDrinksAmount.setTag(null);
        this.etEntertainReason.setTag(null);
        this.etEntertainRemark.setTag(null);
        this.etEntertainTarget.setTag(null);
        this.etReckonAmount.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.RadioButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatEditText) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.AppCompatEditText) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (androidx.appcompat.widget.AppCompatEditText) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.RadioButton) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.RadioButton) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView31 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (androidx.appcompat.widget.AppCompatEditText) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView36 = (android.widget.Button) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (android.widget.Button) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RadioButton) bindings[9];
        this.mboundView9.setTag(null);
        this.tvCoinSymbol.setTag(null);
        this.tvEntertainType.setTag(null);
        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.landalin.work.generated.callback.OnCheckedChangeListener(this, 2);
        // Each callback wrapper gets this object and a fixed id. The _internalCallback methods
        // switch on that id, so changing a number here requires changing the matching case too.
        mCallback1 = new com.landalin.work.generated.callback.OnClickListener(this, 1);
        mCallback8 = new com.landalin.work.generated.callback.OnClickListener(this, 8);
        mCallback7 = new com.landalin.work.generated.callback.OnClickListener(this, 7);
        mCallback6 = new com.landalin.work.generated.callback.OnFirstClickListener(this, 6);
        mCallback5 = new com.landalin.work.generated.callback.OnFocusChangeListener(this, 5);
        mCallback4 = new com.landalin.work.generated.callback.OnCheckedChangeListener(this, 4);
        mCallback3 = new com.landalin.work.generated.callback.OnClickListener(this, 3);
        // Replaces the all-ones starting value of mDirtyFlags with 0x8 and requests the first
        // pass. Because 0x8 hits every mask, that pass runs every block, including listener
        // wiring.
        invalidateAll();
    }

    /**
     * Sets mDirtyFlags to 0x8 by assignment rather than OR. Since 0x8 falls inside every mask
     * built from bits 0x1 to 0x8, any bits it drops would have been covered anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is pending, reading mDirtyFlags under the same lock the setters
     * use. With no included layouts there are no child bindings to ask.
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
     * Dispatches by variable id; an unknown id returns false and changes nothing. A value of the
     * wrong type throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.landalin.work.ui.entertain.viewmodel.EntertainApplyViewModel) variable);
        }
        else if (BR.entertain == variableId) {
            setEntertain((com.landalin.work.ui.entertain.model.data.EntertainApply) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model and sets 0x4. The view model object itself is not observed; only its
     * orgDesc LiveData is, and executeBindings registers it.
     */
    @Override
    public void setViewModel(@Nullable com.landalin.work.ui.entertain.viewmodel.EntertainApplyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that the viewModel property changed, then schedules a
        // rebind that sees the 0x4 bit.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * Swaps the observed object before setting 0x2: updateRegistration under id 1 stops listening
     * to the previous record and listens to the new one, or to nothing if it is null.
     */
    @Override
    public void setEntertain(@Nullable com.landalin.work.ui.entertain.model.data.EntertainApply Entertain) {
        updateRegistration(1, Entertain);
        this.mEntertain = Entertain;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.entertain);
        super.requestRebind();
    }

    /**
     * Routes change reports by local field id; a true result makes the binding schedule a rebind.
     * Unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Id 0 is registered by updateLiveDataRegistration in executeBindings.
                return onChangeViewModelOrgDesc((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                // Id 1 is registered by setEntertain.
                return onChangeEntertain((com.landalin.work.ui.entertain.model.data.EntertainApply) object, fieldId);
        }

    return false;
    }
    /**
     * Only a whole-object change (BR._all) marks bit 0x1; any other field id returns false and
     * triggers nothing.
     */
    private boolean onChangeViewModelOrgDesc(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOrgDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The same rule applies to entertain: only BR._all marks 0x2, so notifications from
     * EntertainApply that carry a specific field id do not refresh the form.
     */
    private boolean onChangeEntertain(com.landalin.work.ui.entertain.model.data.EntertainApply Entertain, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits in use: 0x1 means orgDesc changed, 0x2 means entertain was set or changed, 0x4 means
     * viewModel was set, and 0x8 means everything. Masks combine them: 0xc is viewModel or all,
     * 0xd adds orgDesc, 0xe is entertain, viewModel or all, and 0xa is entertain or all. After
     * only setEntertain the snapshot is 0x2, so the 0xe and 0xa blocks run, while the 0xc, 0xd and
     * listener blocks are skipped.
     */
    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step; any bit set while the views are being
        // written lands in a fresh mDirtyFlags and is handled by a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both variables once, so the whole pass uses one consistent pair even if a setter
        // runs meanwhile.
        com.landalin.work.ui.entertain.viewmodel.EntertainApplyViewModel viewModel = mViewModel;
        com.landalin.work.ui.entertain.model.data.EntertainApply entertain = mEntertain;
        com.landalin.basecode.binding.BindingCommand<android.view.View.OnClickListener> viewModelChangeOrgCommandJavaLangObjectAndroidViewView = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOrgDesc = null;
        java.lang.String viewModelOrgDescGetValue = null;
        java.lang.Double entertainRmb = null;
        java.lang.Integer entertainAccompanyNumAllow = null;
        java.lang.String viewModelFormatMoneyEntertainRmb = null;
        java.lang.String mboundView15MaxAccompanyNum = null;
        android.text.SpannableStringBuilder viewModelTransformTextMaxAccompanyNum = null;
        boolean entertainAccompanyNumAllowJavaLangObjectNull = false;
        java.lang.String entertainDrinks = null;
        java.lang.String entertainNote = null;
        java.lang.String entertainEstimatedCostStr = null;
        boolean entertainExternal = false;
        java.lang.String entertainDrinksForeignAmountStr = null;
        java.lang.String entertainEntertainNumStr = null;
        java.lang.String entertainHotelName = null;
        boolean entertainShowCoinSymbol = false;
        boolean entertainIsShowNonZero = false;
        java.lang.String entertainAttachmentPagesStr = null;
        boolean entertainAccompanyNumExceeding = false;
        java.lang.String entertainType = null;
        java.lang.String entertainAccompanyNumStr = null;
        java.lang.String entertainReason = null;
        boolean entertainIsRmb = false;
        boolean entertainEstimatedCostExceeding = false;
        java.lang.String entertainCoinKind = null;
        boolean entertainIsShowExceedStandard = false;
        java.lang.Integer entertainEntertainNum = null;
        double entertainRate = 0.0;
        java.lang.String entertainCoinSymbol = null;
        java.lang.Double entertainStandardForeignAmount = null;
        java.lang.String entertainTarget = null;
        java.lang.String entertainStyle = null;
        boolean entertainDrinksJavaLangObjectEqualstrue = false;
        boolean entertainDrinksJavaLangObjectEqualsfalse = false;
        boolean entertainExternalBooleanFalse = false;
        boolean entertainIsRmbJavaLangObjectEqualsfalse = false;
        boolean entertainEntertainNumJavaLangObjectNull = false;
        boolean entertainStandardForeignAmountJavaLangObjectNull = false;
        java.lang.String drinksRuleLimit = null;
        java.lang.String stringValueOfEntertainRate = null;
        java.lang.String stringValueOfEntertainReasonLength = null;
        java.lang.String stringValueOfEntertainTargetLength = null;
        java.lang.String moneyUtilsFormatMoneyEntertainStandardForeignAmount = null;
        java.lang.String entertainStandardForeignAmountJavaLangObjectNullFormatMoney = null;

        // Outer gate for the view-model reads; any of the four bits opens it.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xc means viewModel replaced or a full pass; a snapshot of 0x1 skips this
                // because 0x1 & 0xc is 0.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.changeOrgCommand
                            viewModelChangeOrgCommandJavaLangObjectAndroidViewView = viewModel.getChangeOrgCommand();
                        }
                }
                // 0xd means the orgDesc LiveData fired, the viewModel was replaced, or a full
                // pass.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.orgDesc
                            viewModelOrgDesc = viewModel.getOrgDesc();
                        }
                        // Runs even when viewModelOrgDesc is null, which drops any earlier
                        // LiveData registration under id 0. Later value changes then arrive
                        // through onFieldChange case 0.
                        updateLiveDataRegistration(0, viewModelOrgDesc);


                        // Reads the LiveData's current value; it stays null when there is no view
                        // model or no LiveData.
                        if (viewModelOrgDesc != null) {
                            // read viewModel.orgDesc.getValue()
                            viewModelOrgDescGetValue = viewModelOrgDesc.getValue();
                        }
                }
        }
        // 0xe means entertain or viewModel changed, or a full pass; values here need both objects,
        // since formatMoney comes from the view model and rmb from the record.
        if ((dirtyFlags & 0xeL) != 0) {


                    if (entertain != null) {
                        // read entertain.rmb
                        entertainRmb = entertain.getRmb();
                        // read entertain.accompanyNumAllow
                        entertainAccompanyNumAllow = entertain.getAccompanyNumAllow();
                    }
                    // formatMoney receives null for rmb when no entertain is bound.
                    if (viewModel != null) {
                        // read viewModel.formatMoney(entertain.rmb)
                        viewModelFormatMoneyEntertainRmb = viewModel.formatMoney(entertainRmb);
                    }
                    // read mboundView15.getResources().getString(R.string.text_max_accompany_num, entertain.accompanyNumAllow)
                    mboundView15MaxAccompanyNum = mboundView15.getResources().getString(R.string.text_max_accompany_num, entertainAccompanyNumAllow);
                    // transformText gets the resource string built just above, with
                    // accompanyNumAllow as its argument; that string is built even when the value
                    // is null.
                    if (viewModel != null) {
                        // read viewModel.transformText(...)
                        viewModelTransformTextMaxAccompanyNum = viewModel.transformText(mboundView15MaxAccompanyNum);
                    }

                // 0xa means entertain changed or a full pass; a snapshot of 0x4 alone skips all
                // the record reads below.
                if ((dirtyFlags & 0xaL) != 0) {

                    // read entertain.accompanyNumAllow != null
                    entertainAccompanyNumAllowJavaLangObjectNull = (entertainAccompanyNumAllow) != (null);

                    // With no entertain bound, every value keeps its default: null strings, false
                    // booleans and a rate of 0.0. The rate text then reads "0.0", and mboundView9
                    // and mboundView20 end up checked because they take negations.
                    if (entertain != null) {
                        entertainDrinks = entertain.getDrinks();
                        entertainNote = entertain.getNote();
                        entertainEstimatedCostStr = entertain.getEstimatedCostStr();
                        entertainExternal = entertain.isExternal();
                        entertainDrinksForeignAmountStr = entertain.getDrinksForeignAmountStr();
                        entertainEntertainNumStr = entertain.getEntertainNumStr();
                        entertainHotelName = entertain.getHotelName();
                        entertainShowCoinSymbol = entertain.showCoinSymbol();
                        entertainIsShowNonZero = entertain.isShowNonZero();
                        entertainAttachmentPagesStr = entertain.getAttachmentPagesStr();
                        entertainAccompanyNumExceeding = entertain.accompanyNumExceeding();
                        entertainType = entertain.getType();
                        entertainAccompanyNumStr = entertain.getAccompanyNumStr();
                        entertainReason = entertain.getReason();
                        entertainIsRmb = entertain.isRmb();
                        entertainEstimatedCostExceeding = entertain.estimatedCostExceeding();
                        entertainCoinKind = entertain.getCoinKind();
                        entertainIsShowExceedStandard = entertain.isShowExceedStandard();
                        entertainEntertainNum = entertain.getEntertainNum();
                        entertainRate = entertain.getRate();
                        entertainCoinSymbol = entertain.getCoinSymbol();
                        entertainStandardForeignAmount = entertain.getStandardForeignAmount();
                        entertainTarget = entertain.getTarget();
                        entertainStyle = entertain.getStyle();
                    }
                    // Records which showCoinSymbol branch was taken in the local dirtyFlags copy
                    // only; mDirtyFlags is not touched.
                    if (entertainShowCoinSymbol) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }

                    // read "1".equals(entertain.drinks)
                    entertainDrinksJavaLangObjectEqualstrue = "1".equals(entertainDrinks);
                    // read !entertain.external
                    entertainExternalBooleanFalse = !entertainExternal;
                    // read entertain.showCoinSymbol() ? "" : etDrinksAmount.getResources().getString(R.string.text_drinks_amount_tips)
                    drinksRuleLimit = (entertainShowCoinSymbol) ? ("") : (etDrinksAmount.getResources().getString(R.string.text_drinks_amount_tips));
                    // read !entertain.isRmb()
                    entertainIsRmbJavaLangObjectEqualsfalse = !entertainIsRmb;
                    // read entertain.entertainNum != null
                    entertainEntertainNumJavaLangObjectNull = (entertainEntertainNum) != (null);
                    // read "" + entertain.rate
                    stringValueOfEntertainRate = "" + entertainRate;
                    // read entertain.standardForeignAmount == null
                    entertainStandardForeignAmountJavaLangObjectNull = (entertainStandardForeignAmount) == (null);
                    // 0x40 marks a non-null standardForeignAmount so that MoneyUtils.formatMoney
                    // runs only for a real value. For example, 12.5 takes the 0x40 branch, while
                    // null takes 0x80 and is later shown as "0.00".
                    if (entertainStandardForeignAmountJavaLangObjectNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                    // read !"1".equals(entertain.drinks)
                    entertainDrinksJavaLangObjectEqualsfalse = !entertainDrinksJavaLangObjectEqualstrue;
                    // read "" + entertain.reason.length()
                    stringValueOfEntertainReasonLength = "" + ((entertainReason != null) ? entertainReason.length() : 0);
                    // read "" + entertain.target.length()
                    stringValueOfEntertainTargetLength = "" + ((entertainTarget != null) ? entertainTarget.length() : 0);
                }
        }
        // Reached only when the block above set 0x40 in this pass, that is, only for a non-null
        // standardForeignAmount.
        if ((dirtyFlags & 0x40L) != 0) {

                // read MoneyUtils.formatMoney(entertain.standardForeignAmount)
                moneyUtilsFormatMoneyEntertainStandardForeignAmount = com.landalin.basecode.utils.MoneyUtils.formatMoney(entertainStandardForeignAmount);
        }
        // Chooses the display text: the literal "0.00" when the amount is null, otherwise the
        // formatted value from the 0x40 block.
        if ((dirtyFlags & 0xaL) != 0) {

                // read entertain.standardForeignAmount == null ? "0.00" : MoneyUtils.formatMoney(entertain.standardForeignAmount)
                entertainStandardForeignAmountJavaLangObjectNullFormatMoney = (entertainStandardForeignAmountJavaLangObjectNull) ? ("0.00") : (moneyUtilsFormatMoneyEntertainStandardForeignAmount);
        }
        // Writes every value derived from the record. This block and the reads above share the 0xa
        // mask, so each value used here was computed in this same pass.
        if ((dirtyFlags & 0xaL) != 0) {

            // The hint is empty when showCoinSymbol() is true, otherwise it is the
            // text_drinks_amount_tips string.
            this.etDrinksAmount.setHint(drinksRuleLimit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDrinksAmount, entertainDrinksForeignAmountStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEntertainReason, entertainReason);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEntertainRemark, entertainNote);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEntertainTarget, entertainTarget);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etReckonAmount, entertainEstimatedCostStr);
            // mboundView10 takes external and mboundView9 its negation, so exactly one of the pair
            // is checked after each pass.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView10, entertainExternal);
            // mboundView11's visibility follows external through ViewAdapter.xmlIsVisible.
            com.landalin.basecode.binding.view.ViewAdapter.xmlIsVisible(this.mboundView11, entertainExternal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, entertainHotelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, entertainEntertainNumStr);
            // mboundView14 and mboundView17 are enabled by the same test, entertainNum != null.
            this.mboundView14.setEnabled(entertainEntertainNumJavaLangObjectNull);
            com.landalin.basecode.binding.view.ViewAdapter.xmlIsVisible(this.mboundView15, entertainAccompanyNumAllowJavaLangObjectNull);
            com.landalin.basecode.binding.view.ViewAdapter.xmlIsVisible(this.mboundView16, entertainAccompanyNumExceeding);
            this.mboundView17.setEnabled(entertainEntertainNumJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, entertainAccompanyNumStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, entertainCoinKind);
            // mboundView19 and mboundView20 split on whether drinks equals "1": "1" checks 19, and
            // any other value or null checks 20.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView19, entertainDrinksJavaLangObjectEqualstrue);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView20, entertainDrinksJavaLangObjectEqualsfalse);
            com.landalin.basecode.binding.view.ViewAdapter.xmlIsVisible(this.mboundView21, entertainDrinksJavaLangObjectEqualstrue);
            com.landalin.basecode.binding.view.ViewAdapter.xmlIsVisible(this.mboundView24, entertainIsShowNonZero);
            com.landalin.basecode.binding.view.ViewAdapter.xmlIsVisible(this.mboundView25, entertainIsShowExceedStandard);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, entertainCoinSymbol);
            // Shows either "0.00" or the formatted standard amount chosen above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView27, entertainStandardForeignAmountJavaLangObjectNullFormatMoney);
            com.landalin.basecode.binding.view.ViewAdapter.xmlIsVisible(this.mboundView28, entertainEstimatedCostExceeding);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView29, entertainCoinSymbol);
            // Shown only for non-RMB records, alongside the rate text in mboundView32.
            com.landalin.basecode.binding.view.ViewAdapter.xmlIsVisible(this.mboundView31, entertainIsRmbJavaLangObjectEqualsfalse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView32, stringValueOfEntertainRate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView34, entertainAttachmentPagesStr);
            // The lengths count UTF-16 chars, as String.length() does; null gives "0".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringValueOfEntertainReasonLength);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, stringValueOfEntertainTargetLength);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, entertainStyle);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView9, entertainExternalBooleanFalse);
            // tvCoinSymbol both shows the symbol and is shown or hidden by showCoinSymbol(), the
            // same flag that empties the etDrinksAmount hint.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoinSymbol, entertainCoinSymbol);
            com.landalin.basecode.binding.view.ViewAdapter.xmlIsVisible(this.tvCoinSymbol, entertainShowCoinSymbol);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEntertainType, entertainType);
        }
        // Of the methods here, only invalidateAll sets 0x8, so listeners and text watchers are
        // attached on the first pass and again only after another full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            // Focus changes on etDrinksAmount go to callback 5.
            this.etDrinksAmount.setOnFocusChangeListener(mCallback5);
            // Each setTextWatcher call passes only the inverse listener, so text edits reach the
            // record but no before, on or after text hooks run.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDrinksAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDrinksAmountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEntertainReason, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEntertainReasonandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEntertainRemark, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEntertainRemarkandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEntertainTarget, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEntertainTargetandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etReckonAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etReckonAmountandroidTextAttrChanged);
            // Checked changes of mboundView10 go to callback 2; no inverse listener is set, so the
            // checked state reaches the record only through that callback.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView10, mCallback2, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView12, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView12androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView13, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView13androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView17, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView17androidTextAttrChanged);
            this.mboundView18.setOnClickListener(mCallback3);
            // Callback 4 on mboundView19 covers drinks; mboundView20 has no listener of its own.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView19, mCallback4, (androidx.databinding.InverseBindingListener)null);
            // Rate entry on mboundView32 goes through the first-click wrapper, callback 6.
            com.landalin.basecode.binding.view.ViewAdapter.onClickCommand(this.mboundView32, mCallback6);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView34, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView34androidTextAttrChanged);
            // The two save buttons pass false (callback 7) and true (callback 8) to
            // viewModel.save.
            this.mboundView36.setOnClickListener(mCallback7);
            this.mboundView37.setOnClickListener(mCallback8);
            // Clicking the style text runs callback 1.
            this.mboundView8.setOnClickListener(mCallback1);
        }
        // 0xd writes the orgDesc value read above, which is null when there is no view model.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelOrgDescGetValue);
        }
        // 0xe writes the two values formatted by the view model.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelTransformTextMaxAccompanyNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView33, viewModelFormatMoneyEntertainRmb);
        }
        // 0xc hands changeOrgCommand to ViewAdapter.onClickCommand with false as its third
        // argument; the command is null when no view model is bound.
        if ((dirtyFlags & 0xcL) != 0) {

            com.landalin.basecode.binding.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelChangeOrgCommandJavaLangObjectAndroidViewView, false);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // entertain
        com.landalin.work.ui.entertain.model.data.EntertainApply entertain = mEntertain;
        // entertain != null
        boolean entertainJavaLangObjectNull = false;


        // sourceId picks the target field: 2 is mboundView10 and external, 4 is mboundView19 and
        // drinks; other ids do nothing.
        switch(sourceId) {
            case 2: {
                entertainJavaLangObjectNull = (entertain) != (null);
                if (entertainJavaLangObjectNull) {
                    // Writes the new checked state directly, so checking mboundView10 sets
                    // external to true and unchecking it sets false.
                    entertain.setExternal(callbackArg_1);
                }
                break;
            }
            case 4: {
                entertainJavaLangObjectNull = (entertain) != (null);
                if (entertainJavaLangObjectNull) {
                                    // Maps the boolean to the strings executeBindings compares
                                    // against: true becomes "1" and false becomes "0".
                                    entertain.setDrinks(callbackArg_1?"1":"0");
                }
                break;
            }
        }
    }
    /**
     * Click ids 1, 3, 7 and 8 each call one view model method; any other id has no effect, and the
     * clicked view is not used.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel
                com.landalin.work.ui.entertain.viewmodel.EntertainApplyViewModel viewModel1 = mViewModel;


                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {


                    // Any value returned by getEntertainStyleList is discarded here.
                    viewModel1.getEntertainStyleList();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull2 = false;
                // viewModel
                com.landalin.work.ui.entertain.viewmodel.EntertainApplyViewModel viewModel2 = mViewModel;


                viewModelJavaLangObjectNull2 = (viewModel2) != (null);
                if (viewModelJavaLangObjectNull2) {


                    // Any value returned by getCoinKindList is discarded here.
                    viewModel2.getCoinKindList();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel
                com.landalin.work.ui.entertain.viewmodel.EntertainApplyViewModel viewModel3 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull3 = false;


                viewModelJavaLangObjectNull3 = (viewModel3) != (null);
                if (viewModelJavaLangObjectNull3) {


                    // Saves with false; mboundView37 makes the same call with true.
                    viewModel3.save(false);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull4 = false;
                // viewModel
                com.landalin.work.ui.entertain.viewmodel.EntertainApplyViewModel viewModel4 = mViewModel;


                viewModelJavaLangObjectNull4 = (viewModel4) != (null);
                if (viewModelJavaLangObjectNull4) {


                    viewModel4.save(true);
                }
                break;
            }
        }
    }
    /**
     * Ignores sourceId: callback 6 on mboundView32 is the only first-click listener built here.
     */
    @Override
    public final void _internalCallbackOnFirstClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.landalin.work.ui.entertain.viewmodel.EntertainApplyViewModel viewModel = mViewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // Runs viewModel.inputRate() only when a view model is bound.
            viewModel.inputRate();
        }
    }
    /**
     * Only etDrinksAmount has this callback, so sourceId is not checked.
     */
    @Override
    public final void _internalCallbackOnFocusChange(int sourceId , android.view.View callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // entertain != null
        boolean entertainJavaLangObjectNull = false;
        // entertain
        com.landalin.work.ui.entertain.model.data.EntertainApply entertain = mEntertain;


        entertainJavaLangObjectNull = (entertain) != (null);
        if (entertainJavaLangObjectNull) {




            // hasFocus is inverted: gaining focus passes false and losing it passes true.
            entertain.setDrinksLoseFocus(!callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
