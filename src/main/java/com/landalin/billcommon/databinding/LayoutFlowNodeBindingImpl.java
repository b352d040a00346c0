/*
 * Concrete binding for the flow-node layout that copies fields of a HistoryTaskData bean onto the
 * row's views. setItemBean, called directly or through setVariable with BR.itemBean, stores the
 * bean, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings snapshots and clears the flags under the lock. If either bit is set, it reads
 * every value from the bean and writes text, color, visibility and image. A null bean yields null
 * texts, color 0 and visibility 0 (View.VISIBLE).
 */
package com.landalin.billcommon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landalin.billcommon.BR;
import com.landalin.billcommon.R;
import com.landalin.billcommon.http.response.HistoryTaskData;

public class LayoutFlowNodeBindingImpl extends LayoutFlowNodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two views carry no binding tag, so they are located by id into slots 7 and 8
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraint, 7);
        sViewsWithIds.put(R.id.mCompleteProcess, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * 9 slots: indices 0 to 6 come from binding tags, and 7 and 8 come from the id table above.
     */
    public LayoutFlowNodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutFlowNodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: 7 constraint, 8 mCompleteProcess, 3 agreement text, 1 circle image, 2 node
        // name, 5 time and 6 tag name; 0 (root LinearLayout) and 4 (note text) stay private.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Only tag-located views have their tags cleared; constraint and mCompleteProcess, found
        // by id, keep theirs.
        this.tvCheckStatusAgreement.setTag(null);
        this.tvCheckStatusCircleName.setTag(null);
        this.tvCheckStatusName.setTag(null);
        this.tvCheckStatusTime.setTag(null);
        this.txtTagName.setTag(null);
        setRootTag(root);
        // Forces a first pass so the views get bean values, or the null-bean defaults, even if
        // setItemBean is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which is harmless because executeBindings tests mask
                // 0x3, so 0x2 alone already triggers a full update.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A variable of the wrong type throws ClassCastException in the cast below.
        if (BR.itemBean == variableId) {
            setItemBean((HistoryTaskData) variable);
        }
        else {
            // False tells the caller this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemBean(@Nullable HistoryTaskData ItemBean) {
        // The field is written outside the lock; only the dirty bit is guarded, and
        // executeBindings reads mItemBean after taking its flag snapshot.
        this.mItemBean = ItemBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners registered on this binding that itemBean changed.
        notifyPropertyChanged(BR.itemBean);
        // Schedules executeBindings for later rather than running it here, so several setters in a
        // row cost one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The bean itself is not observed, so changing its fields after setting it updates nothing
        // until setItemBean or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a setter that runs during this pass
        // sets them again and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String proNote = null;
        java.lang.String appointorTakeTaskNote = null;
        java.lang.String tvCheckStatusTimeFormatTime = null;
        java.lang.String nodeName = null;
        // A null bean leaves color 0, which setTextColor treats as fully transparent.
        int mItemBeanTagNameColor = 0;
        com.landalin.billcommon.http.response.HistoryTaskData itemBean = mItemBean;
        // Visibility defaults to 0, View.VISIBLE, so with a null bean every view stays shown with
        // null content.
        int proNoteVisibility = 0;
        int txtTagNameVisibilityAndroidStringEmptyOperateConstantGONEVISIBLE = 0;
        int mboundView4VisibilityMItemBeanDisplayXSGONEVISIBLE = 0;
        java.lang.String txtTagNameOperate = null;
        java.lang.String tvCheckStatusCircleNameFormatPicture = null;

        // Bit 0x1 (new bean) or 0x2 (invalidateAll) both mean every value is read again; nothing
        // is updated selectively.
        if ((dirtyFlags & 0x3L) != 0) {



                // Every value comes from this single null check; with a null bean all the defaults
                // above reach the views.
                if (itemBean != null) {
                    // read itemBean.proNote
                    proNote = itemBean.getProNote();
                    // read itemBean.APPOINTOR_TAKE_TASK_NOTE
                    appointorTakeTaskNote = itemBean.getAPPOINTOR_TAKE_TASK_NOTE();
                    // read itemBean.proNoteVisible
                    proNoteVisibility = itemBean.getProNoteVisible();
                    // read itemBean.operate
                    txtTagNameOperate = itemBean.getOperate();
                    // read itemBean.tagNameColor
                    mItemBeanTagNameColor = itemBean.getTagNameColor();
                    // read itemBean.formatTime()
                    tvCheckStatusTimeFormatTime = itemBean.formatTime();
                    // read itemBean.formatPicture()
                    tvCheckStatusCircleNameFormatPicture = itemBean.formatPicture();
                    // read itemBean.nodeName
                    nodeName = itemBean.getNodeName();
                    // read itemBean.displayXS()
                    mboundView4VisibilityMItemBeanDisplayXSGONEVISIBLE = itemBean.displayXS();
                    // read itemBean.displayOperate()
                    txtTagNameVisibilityAndroidStringEmptyOperateConstantGONEVISIBLE = itemBean.displayOperate();
                }
        }
        // Uses the same mask as the read step, so all views are written together in one step.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, appointorTakeTaskNote);
            // The bean's int results are used directly as visibility, so they must be
            // View.VISIBLE, INVISIBLE or GONE.
            this.mboundView4.setVisibility(mboundView4VisibilityMItemBeanDisplayXSGONEVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCheckStatusAgreement, proNote);
            this.tvCheckStatusAgreement.setVisibility(proNoteVisibility);
            // Image loading is delegated to the project's ViewAdapter with the string from
            // formatPicture, or null when there is no bean.
            com.landalin.basecode.binding.view.ViewAdapter.setRectangleRoundImage(this.tvCheckStatusCircleName, tvCheckStatusCircleNameFormatPicture);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCheckStatusName, nodeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCheckStatusTime, tvCheckStatusTimeFormatTime);
            // TextViewBindingAdapter.setText skips the update when the text is unchanged, so
            // repeated passes do not re-layout unchanged rows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTagName, txtTagNameOperate);
            // setTextColor takes an ARGB int, so getTagNameColor must return a resolved color, not
            // a resource id.
            this.txtTagName.setTextColor(mItemBeanTagNameColor);
            this.txtTagName.setVisibility(txtTagNameVisibilityAndroidStringEmptyOperateConstantGONEVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemBean
        flag 1 (0x2L): null
    flag mapping end*/
}
