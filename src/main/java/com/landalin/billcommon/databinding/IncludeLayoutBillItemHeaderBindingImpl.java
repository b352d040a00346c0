/*
 * Binds a BillHeaderBean onto a bill item header layout: a check box, an avatar, name, department,
 * amount, amount flag, bill number, bill time and a divider line. setHeaderBean (directly or
 * through setVariable) registers the bean for change notification on local slot 0, sets dirty bit
 * 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings later takes and
 * clears the dirty bits under the object lock, reads the bean's getters once and pushes text,
 * visibility and the avatar image to the views. A whole-object change notification from the bean
 * (BR._all) marks it dirty again so the next pass repaints everything.
 */
package com.landalin.billcommon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landalin.billcommon.BR;
import com.landalin.billcommon.R;

public class IncludeLayoutBillItemHeaderBindingImpl extends IncludeLayoutBillItemHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * viewLine has an id but no binding expression, so it is mapped by id to slot 9 of the
     * bindings array; the other views are located through their layout tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.viewLine, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IncludeLayoutBillItemHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a 10-slot array (indices 0–9) that the
        // private constructor then casts into typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private IncludeLayoutBillItemHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves the single observable slot used by
        // updateRegistration(0, ...) for the header bean; each bindings index is cast to the view
        // type expected in that argument position.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[9]
            );
        // The tags were only needed to find the views during mapBindings, so they are cleared,
        // leaving each view's tag unset.
        this.checkBox.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAmount.setTag(null);
        this.tvAmountFlag.setTag(null);
        this.tvBillNo.setTag(null);
        this.tvBillTime.setTag(null);
        this.tvDepartment.setTag(null);
        this.tvUserHeader.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // Marking everything dirty at the end of construction makes the first executeBindings
        // apply defaults even if no bean is ever set, e.g. the check box starts GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: any 0x1 bit is replaced, which is harmless
                // because executeBindings treats 0x1 and 0x2 alike through the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero from a setter or invalidateAll until executeBindings copies and zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ids other than headerBean return false so the caller knows this layout has no such
            // variable.
            if (BR.headerBean == variableId) {
                setHeaderBean((com.landalin.billcommon.bean.BillHeaderBean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setHeaderBean(@Nullable com.landalin.billcommon.bean.BillHeaderBean HeaderBean) {
        // Registering on slot 0 replaces any listener on the previous bean, so only the current
        // bean's notifications reach onFieldChange.
        updateRegistration(0, HeaderBean);
        this.mHeaderBean = HeaderBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.headerBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderBean((com.landalin.billcommon.bean.BillHeaderBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderBean(com.landalin.billcommon.bean.BillHeaderBean HeaderBean, int fieldId) {
        // Only a whole-object notification marks the binding dirty; a notification for one named
        // property returns false, so the views are not rebound for it.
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
        // Copying and zeroing inside the lock means a setter that runs while views are being
        // updated sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headerBeanMoney = null;
        java.lang.String headerBeanBm = null;
        boolean headerBeanVisibility = false;
        java.lang.String headerBeanUserHeader = null;
        java.lang.String headerBeanBillTime = null;
        java.lang.String headerBeanName = null;
        java.lang.String headerBeanBillNo = null;
        int amountFlagIsEmptyHeaderBeanVisibilityFlagV0VISIBLE = 0;
        int billNoIsEmptyHeaderBeanVisibilityFlagV0Gone = 0;
        com.landalin.billcommon.bean.BillHeaderBean headerBean = mHeaderBean;
        int _headerBeanVisibility = 0;
        boolean amountFlagIsEmpty = false;
        boolean billNoIsEmpty = false;

        // 0x3 covers both a new bean (0x1) and a full invalidate (0x2); either one recomputes
        // every value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every local keeps its default: null texts, needSelectIcon false
                // so the check box is GONE, and empty money and bill number so the amount flag,
                // bill number and bill time are GONE.
                if (headerBean != null) {
                    // read headerBean.money
                    headerBeanMoney = headerBean.getMoney();
                    // read headerBean.bm
                    headerBeanBm = headerBean.getBm();
                    // read headerBean.needSelectIcon
                    headerBeanVisibility = headerBean.isNeedSelectIcon();
                    // read headerBean.UserHeader
                    headerBeanUserHeader = headerBean.getUserHeader();
                    // read headerBean.BillTime
                    headerBeanBillTime = headerBean.getBillTime();
                    // read headerBean.name
                    headerBeanName = headerBean.getName();
                    // read headerBean.BillNo
                    headerBeanBillNo = headerBean.getBillNo();
                }


            if ((dirtyFlags & 0x3L) != 0) {
                // Bits 0x4/0x8 here, 0x10/0x20 and 0x100/0x200 below only record in the local copy
                // which branch each conditional took; mDirtyFlags is untouched.
                if(headerBeanVisibility) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(headerBean.money)
                amountFlagIsEmpty = android.text.TextUtils.isEmpty(headerBeanMoney);
                // read headerBean.needSelectIcon ? View.VISIBLE : View.GONE
                _headerBeanVisibility = ((headerBeanVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read TextUtils.isEmpty(headerBean.BillNo)
                billNoIsEmpty = android.text.TextUtils.isEmpty(headerBeanBillNo);
            // TextUtils.isEmpty is true for both null and "": money "" gives amount flag GONE,
            // money "12.50" gives VISIBLE; tvAmount itself still receives the text either way.
            if((dirtyFlags & 0x3L) != 0) {
                if(amountFlagIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // An empty or null bill number hides both the bill number and the bill time, since
            // both take the same computed visibility.
            if((dirtyFlags & 0x3L) != 0) {
                if(billNoIsEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read TextUtils.isEmpty(headerBean.money) ? View.GONE : View.VISIBLE
                amountFlagIsEmptyHeaderBeanVisibilityFlagV0VISIBLE = ((amountFlagIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(headerBean.BillNo) ? View.GONE : View.VISIBLE
                billNoIsEmptyHeaderBeanVisibilityFlagV0Gone = ((billNoIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // All views are written together whenever either dirty bit was set, so no view is updated
        // on its own.
        if ((dirtyFlags & 0x3L) != 0) {

            this.checkBox.setVisibility(_headerBeanVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, headerBeanMoney);
            this.tvAmountFlag.setVisibility(amountFlagIsEmptyHeaderBeanVisibilityFlagV0VISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBillNo, headerBeanBillNo);
            this.tvBillNo.setVisibility(billNoIsEmptyHeaderBeanVisibilityFlagV0Gone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBillTime, headerBeanBillTime);
            // The bill time follows the bill number's visibility, so a bean with a time but an
            // empty bill number shows no time.
            this.tvBillTime.setVisibility(billNoIsEmptyHeaderBeanVisibilityFlagV0Gone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDepartment, headerBeanBm);
            // The avatar string is handed to ViewAdapter.setRectangleRoundImage, which does the
            // loading into the header image view.
            com.landalin.basecode.binding.view.ViewAdapter.setRectangleRoundImage(this.tvUserHeader, headerBeanUserHeader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, headerBeanName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
