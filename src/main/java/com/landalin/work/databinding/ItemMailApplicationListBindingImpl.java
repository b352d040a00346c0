/*
 * Fills the list row's four text views from a MailListTestData item. setItemBean stores the item,
 * ORs in dirty bit 0x1 and requests a rebind. executeBindings later takes the bits, reads DJBH,
 * DJRQ, SMJS and KDDH from the item, and writes them into mboundView1 to mboundView4.
 * invalidateAll sets bit 0x2, so the first pass writes all four views even before any item has
 * been set.
 */
package com.landalin.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landalin.work.BR;
import com.landalin.work.R;
import com.landalin.work.response.mail.MailListTestData;

public class ItemMailApplicationListBindingImpl extends ItemMailApplicationListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ivDetail is placed at slot 5 by its id; slots 0 to 4, the root LinearLayout and the four
        // text views, are found through their tags.
        sViewsWithIds.put(R.id.iv_detail, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemMailApplicationListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots in total, matching indices 0 to 5 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMailApplicationListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the scheduled pass finds all views in
        // place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Mask 0x3 in executeBindings covers both this bit and the itemBean bit, so either
                // bit triggers the full write of all four texts.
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
        // Any other id leaves the binding untouched and returns false.
        if (BR.itemBean == variableId) {
            setItemBean((com.landalin.work.response.mail.MailListTestData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemBean(@Nullable MailListTestData ItemBean) {
        this.mItemBean = ItemBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes made inside a MailListTestData after it is set are
        // not shown until setItemBean is called again.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so a setItemBean that arrives during
            // this pass queues a new pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landalin.work.response.mail.MailListTestData itemBean = mItemBean;
        java.lang.String itemBeanKDDH = null;
        java.lang.String itemBeanDJRQ = null;
        java.lang.String itemBeanDJBH = null;
        java.lang.String itemBeanSMJS = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // For a null item all four strings stay null, and each text view is set to null.
                if (itemBean != null) {
                    // read itemBean.KDDH
                    itemBeanKDDH = itemBean.getKDDH();
                    // read itemBean.DJRQ
                    itemBeanDJRQ = itemBean.getDJRQ();
                    // read itemBean.DJBH
                    itemBeanDJBH = itemBean.getDJBH();
                    // read itemBean.SMJS
                    itemBeanSMJS = itemBean.getSMJS();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Mapping: mboundView1 gets DJBH, mboundView2 DJRQ, mboundView3 SMJS and mboundView4
            // KDDH.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemBeanDJBH);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemBeanDJRQ);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemBeanSMJS);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemBeanKDDH);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemBean
        flag 1 (0x2L): null
    flag mapping end*/
}
