/*
 * Binds one itinerary row in a RecyclerView list by pushing an ItineraryListItemBean, a
 * TravelListOptCallback and the row's ViewHolder into the row's views. Each setter stores its
 * value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the object lock and updates only the views whose inputs changed. The item's
 * edit flag decides whether the delete icon shows and whether the address, time and vehicle fields
 * are enabled. The adapter position feeds the row number and the static TravelListViewAdapters
 * helpers. invalidateAll sets a bit that every update group tests, so calling it forces a complete
 * pass.
 */
package com.landalin.module_travelmanage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landalin.module_travelmanage.BR;
import com.landalin.module_travelmanage.R;

public class ItemLayoutItineraryReceiptViaBindingImpl extends ItemLayoutItineraryReceiptViaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression; mapBindings stores them at slots 8 and 9 of
     * the bindings array so they can still be handed to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_arrow, 8);
        sViewsWithIds.put(R.id.iv_city_change, 9);
    }
    /**
     * The root ConstraintLayout is held here because the superclass constructor takes no parameter
     * for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Maps the inflated root into a 10-slot array and delegates to the private constructor. Slots
     * 0 to 7 come from views with bound expressions, and slots 8 and 9 come from sViewsWithIds.
     */
    public ItemLayoutItineraryReceiptViaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * The order of the arguments must match the superclass constructor's parameters. A mismatched
     * slot would make a cast fail or hand the wrong view to a field.
     */
    private ItemLayoutItineraryReceiptViaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that mapBindings used to find these views during mapping.
        this.ivDelete.setTag(null);
        this.llAddress.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEndAddress.setTag(null);
        this.tvNum.setTag(null);
        this.tvStartAddress.setTag(null);
        this.tvTime.setTag(null);
        this.tvVehicleTag.setTag(null);
        setRootTag(root);
        // Schedules the first full binding. It also replaces the all-ones starting value of
        // mDirtyFlags with just the full-refresh bit.
        invalidateAll();
    }

    /**
     * Assigning 0x8 instead of OR-ing it is enough, because every mask tested in executeBindings
     * (0xf, 0x9, 0xe, 0xc) includes that bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Returns true from the moment a setter or invalidateAll marks a bit until executeBindings
     * clears all bits.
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
     * Dispatches a value by its BR id. The cast throws ClassCastException if the value has the
     * wrong type, and ids this layout does not declare return false without changing any state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.travelListItem == variableId) {
            setTravelListItem((com.landalin.module_travelmanage.bean.ItineraryListItemBean) variable);
        }
        else if (BR.travelListOpt == variableId) {
            setTravelListOpt((com.landalin.module_travelmanage.ui.expense_apply.TravelListOptCallback) variable);
        }
        else if (BR.viewHolder == variableId) {
            setViewHolder((androidx.recyclerview.widget.RecyclerView.ViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * All three setters follow one pattern: store the value, mark their own bit (item 0x1,
     * callback 0x2, holder 0x4), notify property observers, then request a rebind. Null is
     * accepted.
     */
    @Override
    public void setTravelListItem(@Nullable com.landalin.module_travelmanage.bean.ItineraryListItemBean TravelListItem) {
        this.mTravelListItem = TravelListItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.travelListItem);
        super.requestRebind();
    }
    @Override
    public void setTravelListOpt(@Nullable com.landalin.module_travelmanage.ui.expense_apply.TravelListOptCallback TravelListOpt) {
        this.mTravelListOpt = TravelListOpt;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.travelListOpt);
        super.requestRebind();
    }
    @Override
    public void setViewHolder(@Nullable androidx.recyclerview.widget.RecyclerView.ViewHolder ViewHolder) {
        this.mViewHolder = ViewHolder;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewHolder);
        super.requestRebind();
    }

    /**
     * The superclass is given a local field count of 0, so no observable field can trigger a
     * rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setter that runs while binding is in
        // progress marks a new bit and gets its own later pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landalin.module_travelmanage.bean.ItineraryListItemBean travelListItem = mTravelListItem;
        int travelListItemIsCanEdit = 0;
        com.landalin.module_travelmanage.ui.expense_apply.TravelListOptCallback travelListOpt = mTravelListOpt;
        androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder = mViewHolder;
        int viewHolderAdapterPosition = 0;
        java.lang.String viewHolderAdapterPositionText = null;
        boolean travelListItemIsCanEdit1 = false;

        // Any dirty bit reaches this block, so the adapter position below is read again on every
        // pass, even when only the item changed.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0x9L) != 0) {

                // A null item counts as not editable, which gives a GONE delete icon and disabled
                // fields.
                if (travelListItem != null) {
                    // read travelListItem.isCanEdit()
                    travelListItemIsCanEdit1 = travelListItem.isCanEdit();
                }
                // Bits 0x20 and 0x10 record which branch of the edit check was taken.
                if(travelListItemIsCanEdit1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }

                // read travelListItem.isCanEdit() ? View.VISIBLE : View.GONE
                travelListItemIsCanEdit = ((travelListItemIsCanEdit1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

                // Without a ViewHolder the position stays 0. With one, it is the live adapter
                // position, which RecyclerView reports as -1 (NO_POSITION) when the row is not
                // bound.
                if(viewHolder != null) {
                    // read viewHolder.getAdapterPosition()
                    viewHolderAdapterPosition = viewHolder.getAdapterPosition();
                }

                // The row number is 1-based: position 0 shows "1", position 4 shows "5", and -1
                // would show "0".
                if ((dirtyFlags & 0xcL) != 0) {
                    // read String.valueOf(viewHolder.getAdapterPosition() + 1)
                    viewHolderAdapterPositionText = java.lang.String.valueOf(viewHolderAdapterPosition + 1);
                }
        }
        // Runs when the item changed or on a full refresh.
        if ((dirtyFlags & 0x9L) != 0) {

            this.ivDelete.setVisibility(travelListItemIsCanEdit);
            this.tvEndAddress.setEnabled(travelListItemIsCanEdit1);
            this.tvStartAddress.setEnabled(travelListItemIsCanEdit1);
            this.tvTime.setEnabled(travelListItemIsCanEdit1);
            this.tvVehicleTag.setEnabled(travelListItemIsCanEdit1);
        }
        // bindRemove depends only on position and callback, so an item-only change (0x1) skips it.
        // Mask 0xe covers a callback change, a holder change and a full refresh.
        if ((dirtyFlags & 0xeL) != 0) {

            com.landalin.module_travelmanage.bind_adapters.TravelListViewAdapters.bindRemove(this.ivDelete, viewHolderAdapterPosition, travelListOpt);
        }
        // These helpers take the item, position and callback together, so a change to any one of
        // them reruns every helper.
        if ((dirtyFlags & 0xfL) != 0) {

            com.landalin.module_travelmanage.bind_adapters.TravelListViewAdapters.bindCitySwitch(this.llAddress, travelListItem, this.ivArrow, this.tvStartAddress, this.tvEndAddress, viewHolderAdapterPosition, travelListOpt);
            com.landalin.module_travelmanage.bind_adapters.TravelListViewAdapters.bindCityName(this.tvEndAddress, travelListItem, viewHolderAdapterPosition, travelListOpt);
            com.landalin.module_travelmanage.bind_adapters.TravelListViewAdapters.bindCityName(this.tvStartAddress, travelListItem, viewHolderAdapterPosition, travelListOpt);
            com.landalin.module_travelmanage.bind_adapters.TravelListViewAdapters.bindDepartureSelect(this.tvTime, travelListItem, viewHolderAdapterPosition, travelListOpt);
            com.landalin.module_travelmanage.bind_adapters.TravelListViewAdapters.bindTransportSelect(this.tvVehicleTag, travelListItem, this.ivCityChange, this.ivArrow, viewHolderAdapterPosition, travelListOpt);
        }
        // The number text is updated only when the ViewHolder changes (0x4) or on a full refresh.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, viewHolderAdapterPositionText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): travelListItem
        flag 1 (0x2L): travelListOpt
        flag 2 (0x4L): viewHolder
        flag 3 (0x8L): null
        flag 4 (0x10L): travelListItem.canEdit ? View.VISIBLE : View.GONE
        flag 5 (0x20L): travelListItem.canEdit ? View.VISIBLE : View.GONE
    flag mapping end*/
}
