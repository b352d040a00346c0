/*
 * Binds one itinerary person row. The bean drives the name, bmMc text, status icon, info views and
 * the remove icon's visibility, while the holder and callback drive the remove click. Each setter
 * sets its own dirty bit (0x1 bean, 0x2 holder, 0x4 callback), invalidateAll sets 0x8, and each
 * one requests a rebind. executeBindings takes and clears the flags under the lock and updates
 * only the groups whose inputs changed. The adapter position is read from the holder during that
 * pass, so the holder must be set before the pass that needs it.
 */
package com.landalin.module_travelmanage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landalin.module_travelmanage.BR;

public class ItemLayoutItineraryListPersonBindingImpl extends ItemLayoutItineraryListPersonBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views: all seven slots are views with binding expressions, located through
        // their layout tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Stays -1 until invalidateAll sets 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemLayoutItineraryListPersonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size, covering indices 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemLayoutItineraryListPersonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.ivPersonRemove.setTag(null);
        this.ivStatus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvInfo.setTag(null);
        this.tvItineraryStandard.setTag(null);
        this.tvPersonBm.setTag(null);
        this.tvPersonName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls in both the 0x9 and 0xe masks, so a full invalidation refreshes both
                // view groups.
                mDirtyFlags = 0x8L;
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
        // Three variables are accepted; any other id returns false, and a value of the wrong type
        // fails on the cast.
        if (BR.personItemBean == variableId) {
            setPersonItemBean((com.landalin.module_travelmanage.bean.ItineraryPersonItemBean) variable);
        }
        else if (BR.personItemHolder == variableId) {
            setPersonItemHolder((androidx.recyclerview.widget.RecyclerView.ViewHolder) variable);
        }
        else if (BR.travelPersonOpt == variableId) {
            setTravelPersonOpt((com.landalin.module_travelmanage.ui.expense_apply.TravelPersonOptCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPersonItemBean(@Nullable com.landalin.module_travelmanage.bean.ItineraryPersonItemBean PersonItemBean) {
        this.mPersonItemBean = PersonItemBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.personItemBean);
        super.requestRebind();
    }
    @Override
    public void setPersonItemHolder(@Nullable androidx.recyclerview.widget.RecyclerView.ViewHolder PersonItemHolder) {
        this.mPersonItemHolder = PersonItemHolder;
        synchronized(this) {
            // Bit 0x2 falls only in mask 0xe, so a new holder re-reads the position and rewires
            // the remove click but leaves the texts unchanged.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.personItemHolder);
        super.requestRebind();
    }
    @Override
    public void setTravelPersonOpt(@Nullable com.landalin.module_travelmanage.ui.expense_apply.TravelPersonOptCallback TravelPersonOpt) {
        this.mTravelPersonOpt = TravelPersonOpt;
        synchronized(this) {
            // Bit 0x4 also falls only in mask 0xe.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.travelPersonOpt);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so changes inside the bean do not refresh the row until
        // setPersonItemBean or invalidateAll is called.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter racing this pass schedules
            // another one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String personItemBeanBmMc = null;
        int personItemBeanCanDelVISIBLEGONE = 0;
        java.lang.String personItemBeanName = null;
        boolean personItemBeanCanDel = false;
        // Despite its name, this value comes from the holder, not the bean. It stays 0 when the
        // holder is null.
        int personItemBeanPosition = 0;
        com.landalin.module_travelmanage.bean.ItineraryPersonItemBean personItemBean = mPersonItemBean;
        androidx.recyclerview.widget.RecyclerView.ViewHolder personItemHolder = mPersonItemHolder;
        com.landalin.module_travelmanage.ui.expense_apply.TravelPersonOptCallback travelPersonOpt = mTravelPersonOpt;

        // 0xf covers all four input bits.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0x9 is the bean bit or the full-refresh bit. Example: if only the callback changed
            // (0x4), this block and the text writes are skipped.
            if ((dirtyFlags & 0x9L) != 0) {

                    // With a null bean, canDel stays false and the strings stay null, so the
                    // remove icon is GONE and both names are cleared.
                    if (personItemBean != null) {
                        // read personItemBean.bmMc
                        personItemBeanBmMc = personItemBean.getBmMc();
                        // read personItemBean.name
                        personItemBeanName = personItemBean.getName();
                        // read personItemBean.canDel
                        personItemBeanCanDel = personItemBean.isCanDel();
                    }
                // Bits 0x10 and 0x20 record which canDel branch applied, on the local copy only.
                if((dirtyFlags & 0x9L) != 0) {
                    if(personItemBeanCanDel) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read personItemBean.canDel ? View.VISIBLE : View.GONE
                    personItemBeanCanDelVISIBLEGONE = ((personItemBeanCanDel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe is the holder, callback or full-refresh bit, so the position is re-read whenever
            // the remove click is rewired.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (personItemHolder != null) {
                        // read personItemHolder.getAdapterPosition()
                        personItemBeanPosition = personItemHolder.getAdapterPosition();
                    }
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.ivPersonRemove.setVisibility(personItemBeanCanDelVISIBLEGONE);
            // The status adapter receives the bean plus three text views. The plain setText calls
            // for tvPersonBm and tvPersonName run after it, so those views end up showing bmMc and
            // name.
            com.landalin.module_travelmanage.bind_adapters.TravelPersonViewAdapters.bindPersonStatus(this.ivStatus, personItemBean, this.tvPersonName, this.tvPersonBm, this.tvInfo);
            // Both this adapter and the next receive tvItineraryStandard; bindPersonInfoData runs
            // second.
            com.landalin.module_travelmanage.bind_adapters.TravelPersonViewAdapters.bindOptInfoClick(this.tvInfo, personItemBean, this.tvItineraryStandard);
            com.landalin.module_travelmanage.bind_adapters.TravelPersonViewAdapters.bindPersonInfoData(this.tvItineraryStandard, personItemBean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPersonBm, personItemBeanBmMc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPersonName, personItemBeanName);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The position is passed as a plain int taken at bind time, so the click uses that
            // value until the next pass that sets a 0xe bit.
            com.landalin.module_travelmanage.bind_adapters.TravelPersonViewAdapters.bindOptRemoveClick(this.ivPersonRemove, personItemBeanPosition, travelPersonOpt);
        }
    }
}
