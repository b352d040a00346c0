/*
 * Binds one row of an imprest list, held in a swipe layout, to an ImprestResponse bean and an
 * ImprestViewModel that handles its clicks. Each setter stores its value, sets a dirty bit under
 * the object lock and requests a rebind. executeBindings takes and clears those bits, reads the
 * bean's name, dates and STATUS, and writes the texts, status label, status colour and validity
 * state to the views. Click listeners are attached only on the first pass after invalidateAll.
 * They route through source ids 1 to 3 to the view model, reading the current callback and bean at
 * click time.
 */
package com.landalin.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.landalin.me.BR;
import com.landalin.me.R;

/**
 * Implements the click-listener callback interface so that each OnClickListener built with a
 * source id calls back into _internalCallbackOnClick.
 */
public class ItemLayoutImprestBindingImpl extends ItemLayoutImprestBinding implements com.landalin.me.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.landalin.basecode.widget.SwipeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback18;

    public ItemLayoutImprestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the seven tagged views of the layout into an array indexed by slot,
        // which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemLayoutImprestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, used by setItemBean through updateRegistration(0,
        // ...); slots 3 and 5 become the inherited tvImprestName and tvImprestTime fields.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (com.landalin.basecode.widget.SwipeLayout) bindings[0];
        // Clears the layout tag that was used to locate this view, so it is not matched again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvImprestName.setTag(null);
        this.tvImprestTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new com.landalin.me.generated.callback.OnClickListener(this, 2);
        mCallback20 = new com.landalin.me.generated.callback.OnClickListener(this, 3);
        mCallback18 = new com.landalin.me.generated.callback.OnClickListener(this, 1);
        // Runs last, once every view and listener field is assigned, because the rebind it
        // requests reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags with the initial-pass bit 0x4. That bit also
                // falls inside the 0x5 mask, so one pass both fills the bean-driven views and
                // attaches the click listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial 0x4, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.itemClickCallBack == variableId) {
            setItemClickCallBack((com.landalin.me.ui.imprest.ImprestViewModel) variable);
        }
        else if (BR.itemBean == variableId) {
            setItemBean((com.landalin.me.bean.ImprestResponse) variable);
        }
        else {
            // An unknown id returns false, so callers can tell the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemClickCallBack(@Nullable com.landalin.me.ui.imprest.ImprestViewModel ItemClickCallBack) {
        this.mItemClickCallBack = ItemClickCallBack;
        synchronized(this) {
            // Bit 0x2 is not tested in executeBindings, so a new callback changes no view; clicks
            // pick it up later because _internalCallbackOnClick reads the field directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemClickCallBack);
        super.requestRebind();
    }
    public void setItemBean(@Nullable com.landalin.me.bean.ImprestResponse ItemBean) {
        // Registers the bean in observable slot 0, so its change notifications come back through
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ItemBean);
        this.mItemBean = ItemBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable; notifications for any other slot are
                // ignored.
                return onChangeItemBean((com.landalin.me.bean.ImprestResponse) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemBean(com.landalin.me.bean.ImprestResponse ItemBean, int fieldId) {
        // Only a whole-object notification (BR._all) marks the bean dirty. A notification for one
        // named field returns false and triggers no rebind.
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
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setter called during this pass sets
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landalin.me.ui.imprest.ImprestViewModel itemClickCallBack = mItemClickCallBack;
        com.landalin.me.bean.ImprestResponse itemBean = mItemBean;

        int colorResId = 0;
        int colorValue = 0;
        java.lang.String itemBeanSTATUS = null;
        java.lang.String itemBeanBDATE = null;
        java.lang.String itemBeanEDATE = null;
        boolean statusIsOne = false;
        java.lang.String statusIsOneJavaLangStringTextRecoverAuthorizeItemBeanSTATUS = null;
        boolean statusIsZero = false;
        java.lang.String tvNameText = null;
        java.lang.String itemBeanCalendarTimeItemBeanBDATEItemBeanEDATE = null;
        boolean statusIsNotZero = false;

        // 0x5 is the bean bit 0x1 plus the initial bit 0x4. With a null bean every string stays
        // null and both status tests are false.
        if ((dirtyFlags & 0x5L) != 0) {
                if (itemBean != null) {
                    // read itemBean.BDATE
                    itemBeanBDATE = itemBean.getBDATE();
                    // read itemBean.BSQR_MC
                    tvNameText = itemBean.getBSQR_MC();
                    // read itemBean.STATUS
                    itemBeanSTATUS = itemBean.getSTATUS();
                    // read itemBean.EDATE
                    itemBeanEDATE = itemBean.getEDATE();
                }


                // read "1".equals(itemBean.STATUS)
                statusIsOne = "1".equals(itemBeanSTATUS);
                // read "0".equals(itemBean.STATUS)
                statusIsZero = "0".equals(itemBeanSTATUS);
            if((dirtyFlags & 0x5L) != 0) {
                if(statusIsOne) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
                if (itemBean != null) {
                    // read itemBean.getCalendarTime(itemBean.BDATE, itemBean.EDATE)
                    itemBeanCalendarTimeItemBeanBDATEItemBeanEDATE = itemBean.getCalendarTime(itemBeanBDATE, itemBeanEDATE);
                }


                // read !"0".equals(itemBean.STATUS)
                statusIsNotZero = !statusIsZero;
                // read "1".equals(itemBean.STATUS) ? @string/text_pause_authorize : @string/text_recover_authorize
                statusIsOneJavaLangStringTextRecoverAuthorizeItemBeanSTATUS = ((statusIsOne) ? (mboundView1.getResources().getString(R.string.text_pause_authorize)) : (mboundView1.getResources().getString(R.string.text_recover_authorize)));
                // read "1".equals(itemBean.STATUS) ? @color/update_state_pause : @color/update_state_active
                colorResId = ((statusIsOne) ? (R.color.update_state_pause) : (R.color.update_state_active));


                // resolve the color resource against mboundView1
                colorValue = getColorFromResource(mboundView1, colorResId);
        }

        // For STATUS "0": recover label, active colour, and statusIsNotZero false is passed to
        // bindValidState. For a null STATUS the label and colour match, but statusIsNotZero is
        // true.
        if ((dirtyFlags & 0x5L) != 0) {
                // The resolved colour int is wrapped as a drawable so it can be set as the
                // background.
                ViewBindingAdapter.setBackground(this.mboundView1, Converters.convertColorToDrawable(colorValue));
            TextViewBindingAdapter.setText(this.mboundView1, (java.lang.CharSequence) statusIsOneJavaLangStringTextRecoverAuthorizeItemBeanSTATUS);
            com.landalin.me.ui.authorize.bind.TextViewAdapters.bindValidState(this.mboundView6, itemBeanBDATE, itemBeanEDATE, statusIsNotZero);
            TextViewBindingAdapter.setText(this.tvImprestName, tvNameText);
            TextViewBindingAdapter.setText(this.tvImprestTime, itemBeanCalendarTimeItemBeanBDATEItemBeanEDATE);
        }
        // Only the initial bit attaches listeners, so they are set once and never replaced by
        // later bean or callback changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback18);
            this.mboundView2.setOnClickListener(mCallback19);
            this.mboundView4.setOnClickListener(mCallback20);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.landalin.me.ui.imprest.ImprestViewModel itemClickCallBack = mItemClickCallBack;
        // itemClickCallBack != null
        boolean itemClickCallBackJavaLangObjectNull = false;
        com.landalin.me.bean.ImprestResponse itemBean = mItemBean;



        // With no callback set, every click is dropped; the bean is passed on as is, even when
        // null.
        itemClickCallBackJavaLangObjectNull = (itemClickCallBack) != (null);
        if (itemClickCallBackJavaLangObjectNull) {




            switch(sourceId) {
                case 2: {
                    itemClickCallBack.onItemDeleteClick(itemBean);
                    break;
                }
                case 3: {
                    itemClickCallBack.onItemEditClick(itemBean);
                    break;
                }
                case 1: {
                    // Source id 1 comes from the status label mboundView1, whose text shows the
                    // pause or recover action.
                    itemClickCallBack.updateAuthorizeState(itemBean);
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemBean
        flag 1 (0x2L): itemClickCallBack
        flag 2 (0x4L): null
        flag 3 (0x8L): "1".equals(itemBean.STATUS) is false
        flag 4 (0x10L): "1".equals(itemBean.STATUS) is true
        flag 5 (0x20L): "1".equals(itemBean.STATUS) is false
        flag 6 (0x40L): "1".equals(itemBean.STATUS) is true
    flag mapping end*/
}
