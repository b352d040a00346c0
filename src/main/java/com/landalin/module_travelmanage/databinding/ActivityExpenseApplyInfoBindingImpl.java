/*
 * Connects the ActivityExpenseApplyInfo layout to its binding superclass and binds one variable,
 * textData, a list of strings shown in the abilBillBase view. mapBindings fills a 42-slot array
 * from the id table, with slot 0 holding the root, and the private constructor passes slots 1 to
 * 41 to the superclass by position. setTextData or setVariable store the list and raise dirty flag
 * 0, while invalidateAll raises flag 1. executeBindings then takes and clears the flags under the
 * lock and, when either flag is set, calls AlignBillInfoListViewKt.bindBillInfo with the current
 * list.
 */
package com.landalin.module_travelmanage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landalin.module_travelmanage.BR;
import com.landalin.module_travelmanage.R;

public class ActivityExpenseApplyInfoBindingImpl extends ActivityExpenseApplyInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must agree with the cast order in the private constructor; slot 1 goes to
        // the AlignBillInfoListView that receives textData.
        sViewsWithIds.put(R.id.abil_bill_base, 1);
        sViewsWithIds.put(R.id.circleIndicator, 2);
        sViewsWithIds.put(R.id.cv_base_info_parent, 3);
        sViewsWithIds.put(R.id.cv_fee_info_parent, 4);
        sViewsWithIds.put(R.id.cv_image_info_parent, 5);
        sViewsWithIds.put(R.id.cv_person_parent, 6);
        sViewsWithIds.put(R.id.cv_process_info_parent, 7);
        sViewsWithIds.put(R.id.cv_travel_info_parent, 8);
        sViewsWithIds.put(R.id.fee_info_divider, 9);
        sViewsWithIds.put(R.id.fl_title_parent, 10);
        sViewsWithIds.put(R.id.iv_back, 11);
        sViewsWithIds.put(R.id.iv_borrow_reserve_go, 12);
        sViewsWithIds.put(R.id.iv_person_avatar, 13);
        sViewsWithIds.put(R.id.iv_show_or_hide_all_image, 14);
        sViewsWithIds.put(R.id.iv_total_budget_go, 15);
        sViewsWithIds.put(R.id.ll_borrow_reserve_parent, 16);
        sViewsWithIds.put(R.id.ll_bottom_parent, 17);
        sViewsWithIds.put(R.id.ll_fee_info_parent, 18);
        sViewsWithIds.put(R.id.ll_show_or_hide_all_image, 19);
        sViewsWithIds.put(R.id.rv_image_info, 20);
        sViewsWithIds.put(R.id.sl_bottom_parent, 21);
        sViewsWithIds.put(R.id.sl_submit, 22);
        sViewsWithIds.put(R.id.toolbar, 23);
        sViewsWithIds.put(R.id.travel_divider_bottom, 24);
        sViewsWithIds.put(R.id.tv_base_tag, 25);
        sViewsWithIds.put(R.id.tv_borrow_reserve, 26);
        sViewsWithIds.put(R.id.tv_borrow_reserve_sign, 27);
        sViewsWithIds.put(R.id.tv_borrow_reserve_tag, 28);
        sViewsWithIds.put(R.id.tv_edit, 29);
        sViewsWithIds.put(R.id.tv_fee_info_tag, 30);
        sViewsWithIds.put(R.id.tv_image_info_tag, 31);
        sViewsWithIds.put(R.id.tv_open_emergency_access, 32);
        sViewsWithIds.put(R.id.tv_person_name, 33);
        sViewsWithIds.put(R.id.tv_process_info_tag, 34);
        sViewsWithIds.put(R.id.tv_show_or_hide_all_image, 35);
        sViewsWithIds.put(R.id.tv_title, 36);
        sViewsWithIds.put(R.id.tv_total_budget, 37);
        sViewsWithIds.put(R.id.tv_total_budget_tag, 38);
        sViewsWithIds.put(R.id.tv_travel_info_tag, 39);
        sViewsWithIds.put(R.id.tv_zf, 40);
        sViewsWithIds.put(R.id.vp_tip_plan, 41);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityExpenseApplyInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 slots: the root plus the 41 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private ActivityExpenseApplyInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.landalin.billcommon.widget.AlignBillInfoListView) bindings[1]
            , (com.landalin.module_travelmanage.widget.CircleIndicator3AtImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.lihang.ShadowLayout) bindings[21]
            , (com.lihang.ShadowLayout) bindings[22]
            , (androidx.appcompat.widget.Toolbar) bindings[23]
            , (android.view.View) bindings[24]
            , (com.landalin.commonviews.widget.MediumBoldTextView) bindings[25]
            , (com.landalin.commonviews.widget.MediumBoldTextView) bindings[26]
            , (com.landalin.commonviews.widget.MediumBoldTextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (com.landalin.commonviews.widget.MediumBoldTextView) bindings[29]
            , (com.landalin.commonviews.widget.MediumBoldTextView) bindings[30]
            , (com.landalin.commonviews.widget.MediumBoldTextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (com.landalin.commonviews.widget.MediumBoldTextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (com.landalin.commonviews.widget.MediumBoldTextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (com.landalin.commonviews.widget.MediumBoldTextView) bindings[39]
            , (com.landalin.commonviews.widget.MediumBoldTextView) bindings[40]
            , (androidx.viewpager2.widget.ViewPager2) bindings[41]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2L) has no variable behind it. Because the 0x3L mask covers it, it
                // forces the next executeBindings to call bindBillInfo even if textData was never
                // set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.textData is handled. A value that is not a List throws ClassCastException at the
        // cast, and the element type is not checked.
        if (BR.textData == variableId) {
            setTextData((java.util.List<String>) variable);
        }
        else {
            // Any other id leaves the state unchanged and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setTextData(@Nullable java.util.List<String> TextData) {
        // The field is written before the flag is raised, so a rebind that sees flag 0 reads this
        // list; null is allowed and is passed on to bindBillInfo.
        this.mTextData = TextData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged reports the textData change to observers of this binding;
        // requestRebind schedules executeBindings instead of running it now.
        notifyPropertyChanged(BR.textData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are copied and zeroed under the lock, a setTextData call after
            // this point raises flag 0 again and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<java.lang.String> textData = mTextData;

        // 0x3L means flag 0 or flag 1. Example: dirtyFlags 0x2L after invalidateAll alone still
        // calls bindBillInfo with whatever mTextData holds, possibly null, and both Integer
        // arguments null.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.landalin.billcommon.widget.AlignBillInfoListViewKt.bindBillInfo(this.abilBillBase, textData, (java.lang.Integer)null, (java.lang.Integer)null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): textData
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
