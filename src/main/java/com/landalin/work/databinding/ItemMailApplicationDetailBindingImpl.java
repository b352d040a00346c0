/*
 * Maps the detail row's views and fills them from show and itemBean. Each setter stores its value,
 * ORs in a dirty bit and requests a rebind. executeBindings later takes and clears the bits under
 * the lock and writes only the views whose inputs changed. show drives the checkbox visibility,
 * while itemBean supplies a date, two texts and the visibility of the unnamed image. invalidateAll
 * sets a bit shared by both groups, so the first pass fills every view.
 */
package com.landalin.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landalin.basecode.utils.TimeUtils;
import com.landalin.work.BR;
import com.landalin.work.R;
import com.landalin.work.response.mail.MailDetailList;

public class ItemMailApplicationDetailBindingImpl extends ItemMailApplicationDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only iv_detail is placed here, at slot 6; the views with bound expressions fill slots 0
        // to 5 from their tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_detail, 6);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;

    public ItemMailApplicationDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root ConstraintLayout, 1 the checkbox, 2 and 3 the two named text
        // views, 4 and 5 the unnamed text and image, and 6 ivDetail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMailApplicationDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.ckDelete.setTag(null);
        this.clBg.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvDetailDj.setTag(null);
        this.tvDetailUsername.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 belongs to neither variable, but both masks 0x5 and 0x6 include it, so
                // after this call both blocks in executeBindings run and every bound view is
                // written.
                mDirtyFlags = 0x4L;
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
        // Returns false for an id this layout doesn't declare, so the caller can tell the variable
        // wasn't applied.
        if (BR.show == variableId) {
            setShow((Boolean) variable);
        }
        else if (BR.itemBean == variableId) {
            setItemBean((com.landalin.work.response.mail.MailDetailList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShow(@Nullable Boolean Show) {
        this.mShow = Show;
        synchronized(this) {
            // ORed in rather than assigned, so a pending itemBean change (0x2) stays queued
            // alongside it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.show);
        super.requestRebind();
    }
    @Override
    public void setItemBean(@Nullable MailDetailList ItemBean) {
        this.mItemBean = ItemBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the base constructor is 0 and nothing is observed, so
        // this always returns false and only the setters cause a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setter that runs during this pass
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean show = mShow;
        com.landalin.work.response.mail.MailDetailList itemBean = mItemBean;
        java.lang.String applicationDate = null;
        int show1VISVISIBLING = 0;
        boolean itemBeanIsBS = false;
        java.lang.String itemBeanBH = null;
        java.lang.String itemBeanZDR = null;
        int show1VISBSGONEVISIBLE = 0;

        // Mask 0x5 is the show bit 0x1 plus the invalidate bit 0x4. Example: after setShow(null),
        // safeUnbox gives false, so the checkbox becomes GONE.
        if ((dirtyFlags & 0x5L) != 0) {



                // read show
                boolean show1 = androidx.databinding.ViewDataBinding.safeUnbox(show);
            if((dirtyFlags & 0x5L) != 0) {
                if(show1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read show ? VISIBLE : GONE
                show1VISVISIBLING = ((show1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null itemBean the locals keep their defaults: the date and both texts
                // stay null, and isBS stays false, so the image is GONE.
                if (itemBean != null) {
                    // read itemBean.date
                    applicationDate = itemBean.getDate();
                    // read itemBean.isBS
                    itemBeanIsBS = itemBean.isBS();
                    // read itemBean.BH
                    itemBeanBH = itemBean.getBH();
                    // read itemBean.ZDR
                    itemBeanZDR = itemBean.getZDR();
                }


            if((dirtyFlags & 0x6L) != 0) {
                if(itemBeanIsBS) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read itemBean.isBS() ? VISIBLE : GONE
                show1VISBSGONEVISIBLE = ((itemBeanIsBS) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Everything in this block depends only on itemBean, so a change to show alone leaves
        // these four views untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            // The raw date from itemBean goes through TimeUtils.formatTime with the two pattern
            // strings before being shown in mboundView4.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, TimeUtils.formatTime(applicationDate, "yyyyMMdd", "yyyy-MM-dd"));
            this.mboundView5.setVisibility(show1VISBSGONEVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailDj, itemBeanBH);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailUsername, itemBeanZDR);
        }
        // Independent of the block above, so the order of the two writes has no effect on the
        // result.
        if ((dirtyFlags & 0x5L) != 0) {

            this.ckDelete.setVisibility(show1VISVISIBLING);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): show
        flag 1 (0x2L): itemBean
        flag 2 (0x4L): null
        flag 3 (0x8L): itemBean.isBS() ? VISIBLE : GONE
        flag 4 (0x10L): itemBean.isBS() ? VISIBLE : GONE
        flag 5 (0x20L): show ? VISIBLE : GONE
        flag 6 (0x40L): show ? VISIBLE : GONE
    flag mapping end*/
}
