/*
 * Binds one BTInvoiceBean and an isTraffic Boolean onto a travel order confirmation row, switching
 * the row between a trip mode and a hotel-stay mode. Each setter stores its value, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object lock, reads from the bean only what the set bits need, and writes text, drawables and
 * visibility group by group. The bean drives the plain texts, isTraffic drives labels and
 * visibility, and values that depend on both are redone when either changes. The constructor ends
 * with invalidateAll, so the first pass fills every view before any variable is set.
 */
package com.landalin.module_travelmanage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landalin.module_travelmanage.BR;
import com.landalin.module_travelmanage.R;

/**
 * View fields such as editAmount and txtDays, and the variables mItemData and mIsTraffic, are
 * inherited from ItemBusinessTravelOrderConfirmBinding; this class adds the root view and the
 * dirty-flag logic.
 */
public class ItemBusinessTravelOrderConfirmBindingImpl extends ItemBusinessTravelOrderConfirmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no expression get fixed slots 22 through 29 in the array
        // mapBindings fills; slots 0 through 21 hold the root and the views written in
        // executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_divider, 22);
        sViewsWithIds.put(R.id.linearTrainInfo, 23);
        sViewsWithIds.put(R.id.linearAmount, 24);
        sViewsWithIds.put(R.id.viewLine1, 25);
        sViewsWithIds.put(R.id.personRecyclerView, 26);
        sViewsWithIds.put(R.id.viewLine2, 27);
        sViewsWithIds.put(R.id.linearTime, 28);
        sViewsWithIds.put(R.id.txtDaysT, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemBusinessTravelOrderConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the array length, one slot per mapped view at indices 0 through 29; the private
        // constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ItemBusinessTravelOrderConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false; the casts follow the superclass parameter order, so each index must match the
        // slot mapBindings gave that view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[13]
            );
        // Clearing the tags drops the markers mapBindings used to find each bound view.
        this.editAmount.setTag(null);
        this.imgTypeFlag.setTag(null);
        this.linearAddress.setTag(null);
        this.linearCityB.setTag(null);
        this.linearZS.setTag(null);
        // The root LinearLayout is kept only here, since the superclass has no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtAddress.setTag(null);
        this.txtCity.setTag(null);
        this.txtDays.setTag(null);
        this.txtETime.setTag(null);
        this.txtEndPoint.setTag(null);
        this.txtEndTime.setTag(null);
        this.txtInvoiceType.setTag(null);
        this.txtNote.setTag(null);
        this.txtSTime.setTag(null);
        this.txtStartPoint.setTag(null);
        this.txtStartTime.setTag(null);
        this.txtTrainNum.setTag(null);
        this.viewLine0.setTag(null);
        this.viewLine3.setTag(null);
        this.viewLine4.setTag(null);
        this.viewLine5.setTag(null);
        // setRootTag stores this binding on the root, which is how an existing binding is found
        // again for that view.
        setRootTag(root);
        // Replaces the all-ones initial flags with the single full-refresh bit and schedules the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; it overlaps every mask executeBindings tests (0x5,
                // 0x6, 0x7), so all groups run, and plain assignment can drop earlier bits because
                // this one covers them.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits count, as the layout has no included child bindings
            // (sIncludes is null).
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than itemData and isTraffic, so a caller setting
        // variables by id can tell this layout lacks it; a value of the wrong type fails at the
        // cast with ClassCastException.
        boolean variableSet = true;
        if (BR.itemData == variableId) {
            setItemData((com.landalin.module_travelmanage.bean.BusinessTravel.BTInvoiceBean) variable);
        }
        else if (BR.isTraffic == variableId) {
            setIsTraffic((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemData(@Nullable com.landalin.module_travelmanage.bean.BusinessTravel.BTInvoiceBean ItemData) {
        // The field is written before the bit so the rebind reads the new bean; setting the same
        // bean again still marks it dirty and rebinds.
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }
    @Override
    public void setIsTraffic(@Nullable java.lang.Boolean IsTraffic) {
        // A null isTraffic is later unboxed by safeUnbox to false, so null shows the hotel mode.
        this.mIsTraffic = IsTraffic;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isTraffic);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so only the setters and invalidateAll cause a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter running during this pass sets its bit
        // again for the next pass rather than having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep the whole pass on one bean and one Boolean even if a setter replaces
        // them meanwhile.
        com.landalin.module_travelmanage.bean.BusinessTravel.BTInvoiceBean itemData = mItemData;
        java.lang.Boolean isTraffic = mIsTraffic;
        boolean isTrafficGetValue = false;
        java.lang.String itemDataFF_HBH = null;
        java.lang.String itemDataFF_JDCITY = null;
        java.lang.String itemDataFF_RZTSItemDataFF_RZTS = null;
        java.lang.String itemDataFF_JDMCItemDataFF_JDDZ = null;
        java.lang.String itemDataFF_QSD_MC = null;
        java.lang.String itemDataFF_MDD_MC = null;
        java.lang.String itemDataFF_NOTE = null;
        java.lang.String itemDataAmount = null;
        java.lang.String isTrafficSTimeText = null;
        java.lang.String isTrafficETimeText = null;
        int isTrafficViewVISIBLEViewGONE = 0;
        int isTrafficViewGONEViewVISIBLE = 0;
        java.lang.String itemDataFormatDDRQ = null;
        java.lang.String itemDataFormatCFRQ = null;
        java.lang.String itemDataFormatYJRZRQ = null;
        java.lang.String itemDataFormatYJLDRQ = null;
        android.graphics.drawable.Drawable itemDataGetIconGetRootGetContext = null;
        java.lang.String itemDataGetTravelToolsGetRootGetContext = null;
        android.graphics.drawable.Drawable isTrafficTypeIcon = null;
        java.lang.String isTrafficInvoiceType = null;
        java.lang.String isTrafficStartTime = null;
        java.lang.String isTrafficEndTime = null;

        // Mask 0x5 is the itemData bit plus the full-refresh bit, so these plain texts are skipped
        // when only isTraffic changed.
        if ((dirtyFlags & 0x5L) != 0) {
            int itemDataFF_RZTS = 0;
            java.lang.String itemDataFF_JDDZ = null;
            java.lang.String itemDataFF_JDMC = null;

            // With a null bean the strings stay null and the count stays 0, so txtDays gets "0天".
            if (itemData != null) {
                itemDataFF_HBH = itemData.getF_HBH();
                itemDataFF_RZTS = itemData.getF_RZTS();
                itemDataFF_JDCITY = itemData.getF_JDCITY();
                itemDataFF_JDDZ = itemData.getF_JDDZ();
                itemDataFF_JDMC = itemData.getF_JDMC();
                itemDataFF_QSD_MC = itemData.getF_QSD_MC();
                itemDataFF_MDD_MC = itemData.getF_MDD_MC();
                itemDataFF_NOTE = itemData.getF_NOTE();
                itemDataAmount = itemData.getAmount();
            }
            // read (itemData.getF_RZTS()) + ("天")
            itemDataFF_RZTSItemDataFF_RZTS = (itemDataFF_RZTS) + ("天");
            // read (((itemData.getF_JDMC()) + ("(")) + (itemData.getF_JDDZ())) + (")")
            itemDataFF_JDMCItemDataFF_JDDZ = (itemDataFF_JDMC) + ("(");
            // String concatenation turns null parts into "null": with a null bean, or null name
            // and address, the text is "null(null)"; if getF_JDMC returns "A" and getF_JDDZ
            // returns "B" it is "A(B)".
            itemDataFF_JDMCItemDataFF_JDDZ = (itemDataFF_JDMCItemDataFF_JDDZ) + (itemDataFF_JDDZ);
            itemDataFF_JDMCItemDataFF_JDDZ = (itemDataFF_JDMCItemDataFF_JDDZ) + (")");
        }
        // Mask 0x7 matches any of the three bits, because values that mix the bean with isTraffic
        // must be redone when either one changes.
        if ((dirtyFlags & 0x7L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(isTraffic)
                isTrafficGetValue = androidx.databinding.ViewDataBinding.safeUnbox(isTraffic);
            // Bits from 0x8 up are never stored in mDirtyFlags; they live only in this local copy
            // to record which branch each later ternary takes.
            if((dirtyFlags & 0x6L) != 0) {
                if(isTrafficGetValue) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }
            // These bits pick the bean reads: true sets 0x40 (formatDDRQ), 0x100 (getTravelTools),
            // 0x10000 (getIcon) and 0x40000 (formatCFRQ); false sets 0x20 (formatYJLDRQ) and
            // 0x20000 (formatYJRZRQ). For example, isTraffic true runs only the four trip reads
            // below and leaves the hotel dates null.
            if((dirtyFlags & 0x7L) != 0) {
                if(isTrafficGetValue) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
            }
            // Labels and visibility depend only on isTraffic, so mask 0x6 skips them on a
            // bean-only change.
            if ((dirtyFlags & 0x6L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(isTraffic) ? View.VISIBLE : View.GONE
                isTrafficViewVISIBLEViewGONE = ((isTrafficGetValue) ? (View.VISIBLE) : (View.GONE));
                // The label strings come from the TextViews' own Resources, so they follow the
                // current configuration.
                isTrafficSTimeText = ((isTrafficGetValue) ?
                        (txtSTime.getResources().getString(R.string.text_travel_departure_date)) :
                        (txtSTime.getResources().getString(R.string.text_travel_live_hotel)));
                isTrafficETimeText = ((isTrafficGetValue) ?
                        (txtETime.getResources().getString(R.string.text_travel_arrival_date)) :
                        (txtETime.getResources().getString(R.string.text_travel_leave_hotel)));
                // read androidx.databinding.ViewDataBinding.safeUnbox(isTraffic) ? View.GONE : View.VISIBLE
                isTrafficViewGONEViewVISIBLE = ((isTrafficGetValue) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // Each read runs only when its branch bit was set above, and a null bean leaves the value
        // null so the TextView is cleared.
        if ((dirtyFlags & 0x40L) != 0) {
            if (itemData != null) {
                itemDataFormatDDRQ = itemData.formatDDRQ();
            }
        }
        if ((dirtyFlags & 0x40000L) != 0) {
            if (itemData != null) {
                itemDataFormatCFRQ = itemData.formatCFRQ();
            }
        }
        if ((dirtyFlags & 0x20000L) != 0) {
            if (itemData != null) {
                itemDataFormatYJRZRQ = itemData.formatYJRZRQ();
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            if (itemData != null) {
                itemDataFormatYJLDRQ = itemData.formatYJLDRQ();
            }
        }
        if ((dirtyFlags & 0x10000L) != 0) {
            if (itemData != null) {
                // read itemData.getIcon(getRoot().getContext())
                itemDataGetIconGetRootGetContext = itemData.getIcon(getRoot().getContext());
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {
            if (itemData != null) {
                // read itemData.getTravelTools(getRoot().getContext())
                itemDataGetTravelToolsGetRootGetContext = itemData.getTravelTools(getRoot().getContext());
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // traffic items show the trip dates and tool, hotel items the stay dates and a hotel icon
            isTrafficEndTime = ((isTrafficGetValue) ? (itemDataFormatDDRQ) : (itemDataFormatYJLDRQ));
            // In hotel mode the invoice type is a fixed string resource and ignores the bean.
            isTrafficInvoiceType = ((isTrafficGetValue) ?
                    (itemDataGetTravelToolsGetRootGetContext) :
                    (txtInvoiceType.getResources().getString(R.string.text_travel_zsf)));
            // AppCompatResources loads the hotel vector drawable on older platform versions too.
            isTrafficTypeIcon = ((isTrafficGetValue) ?
                    (itemDataGetIconGetRootGetContext) :
                    (androidx.appcompat.content.res.AppCompatResources.getDrawable(imgTypeFlag.getContext(), R.drawable.ic_vector_hotel)));
            isTrafficStartTime = ((isTrafficGetValue) ? (itemDataFormatCFRQ) : (itemDataFormatYJRZRQ));
        }
        // The write groups use the same masks as the reads, so each view is set exactly when its
        // inputs may have changed.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editAmount, itemDataAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAddress, itemDataFF_JDMCItemDataFF_JDDZ);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCity, itemDataFF_JDCITY);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDays, itemDataFF_RZTSItemDataFF_RZTS);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtEndPoint, itemDataFF_MDD_MC);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtNote, itemDataFF_NOTE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtStartPoint, itemDataFF_QSD_MC);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTrainNum, itemDataFF_HBH);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgTypeFlag, isTrafficTypeIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtEndTime, isTrafficEndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtInvoiceType, isTrafficInvoiceType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtStartTime, isTrafficStartTime);
        }
        // In trip mode linearCityB and viewLine0 show while linearAddress, linearZS and viewLine3
        // to viewLine5 are gone; hotel mode is the reverse.
        if ((dirtyFlags & 0x6L) != 0) {
            this.linearAddress.setVisibility(isTrafficViewGONEViewVISIBLE);
            this.linearCityB.setVisibility(isTrafficViewVISIBLEViewGONE);
            this.linearZS.setVisibility(isTrafficViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtETime, isTrafficETimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSTime, isTrafficSTimeText);
            this.viewLine0.setVisibility(isTrafficViewVISIBLEViewGONE);
            this.viewLine3.setVisibility(isTrafficViewGONEViewVISIBLE);
            this.viewLine4.setVisibility(isTrafficViewGONEViewVISIBLE);
            this.viewLine5.setVisibility(isTrafficViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): isTraffic
        flag 2 (0x4L): null
        flags 3 and up (0x8L to 0x40000L): branches chosen by androidx.databinding.ViewDataBinding.safeUnbox(isTraffic)
    flag mapping end*/
}
