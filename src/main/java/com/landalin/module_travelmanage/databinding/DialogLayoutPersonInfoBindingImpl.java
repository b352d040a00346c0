/*
 * Keeps the person-info views in step with one ItineraryPersonItemBean. setPersonItemBean, called
 * directly or through setVariable with BR.personItemBean, stores the bean, sets dirty bit 0x1 and
 * requests a rebind. invalidateAll sets bit 0x2 instead. executeBindings later takes and clears
 * the flags under the lock and reads the bean's avatar URL, info list, name and bh once. It then
 * pushes those values into the image, the AlignBillInfoListView and two text views. A null bean
 * pushes null into all four.
 */
package com.landalin.module_travelmanage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landalin.module_travelmanage.BR;
import com.landalin.module_travelmanage.R;

public class DialogLayoutPersonInfoBindingImpl extends DialogLayoutPersonInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_hr_tag is the only view found by id because it carries no expression; the views in
        // slots 1 to 4 are found through their binding tags.
        sViewsWithIds.put(R.id.tv_hr_tag, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.landalin.billcommon.widget.AlignBillInfoListView mboundView4;

    public DialogLayoutPersonInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root ConstraintLayout, 1 to 4 are the bound views, and 5 is
        // tv_hr_tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogLayoutPersonInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in constructor order: slot 1 ivAv, slot 2 textView2, slot 3 tvHr,
        // slot 5 tvHrTag; slot 4 stays private here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clears binding tags only on views that had them, so tvHrTag is not touched.
        this.ivAv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.landalin.billcommon.widget.AlignBillInfoListView) bindings[4];
        this.mboundView4.setTag(null);
        this.textView2.setTag(null);
        this.tvHr.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first executeBindings passes the 0x3 mask even if no bean was ever
        // set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means "refresh everything" and is kept apart from the bean bit 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller this layout has no such variable.
        if (BR.personItemBean == variableId) {
            // The cast throws ClassCastException if the object is not an ItineraryPersonItemBean.
            setPersonItemBean((com.landalin.module_travelmanage.bean.ItineraryPersonItemBean) variable);
        }
        else {
            variableSet = false;
        }
          return variableSet;
    }

    public void setPersonItemBean(@Nullable com.landalin.module_travelmanage.bean.ItineraryPersonItemBean PersonItemBean) {
        // The field is stored before the flag is raised, so the pass that follows the flag sees
        // the new bean.
        this.mPersonItemBean = PersonItemBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners on this binding that personItemBean changed.
        notifyPropertyChanged(BR.personItemBean);
        // Rebind requests are merged, so several sets before the next frame lead to a single
        // executeBindings.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the same lock means a set that races with this pass
            // raises a fresh bit and triggers another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landalin.module_travelmanage.bean.ItineraryPersonItemBean personItemBean = mPersonItemBean;
        java.lang.String personItemBeanUserAvatarUrl = null;
        java.util.List<java.lang.String> personItemBeanPersonInfoList = null;
        java.lang.String personItemBeanName = null;
        java.lang.String personItemBeanBh = null;

        // The mask 0x3 covers both bits. For example, after only setPersonItemBean the flags are
        // 0x1, and 0x1 & 0x3 = 1, so the bean is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // When the bean is null, all four locals stay null and the views are cleared to
                // null values.
                if (personItemBean != null) {
                    // read personItemBean.userAvatarUrl
                    personItemBeanUserAvatarUrl = personItemBean.getUserAvatarUrl();
                    // read personItemBean.personInfoList
                    personItemBeanPersonInfoList = personItemBean.getPersonInfoList();
                    // read personItemBean.name
                    personItemBeanName = personItemBean.getName();
                    // read personItemBean.bh
                    personItemBeanBh = personItemBean.getBh();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.landalin.basecode.binding.view.ViewAdapter.setRectangleRoundImage(this.ivAv, personItemBeanUserAvatarUrl);
            // The two null Integer arguments fill the adapter's remaining parameters.
            com.landalin.billcommon.widget.AlignBillInfoListViewKt.bindBillInfo(this.mboundView4, personItemBeanPersonInfoList, (java.lang.Integer)null, (java.lang.Integer)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, personItemBeanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHr, personItemBeanBh);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): personItemBean
        flag 1 (0x2L): null
    flag mapping end*/
}
