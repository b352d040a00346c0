/*
 * Binds a MenuSettingItem to a menu row made of a title text, a switch, two date texts, two
 * description texts and a container whose visibility follows a flag. Replacing the item, or a
 * change in any of its six observed LiveData fields, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes a snapshot of the mask and clears it. It then re-reads only
 * the fields whose bits are set, re-registers their LiveData observers under local ids 0–5, and
 * writes the values to the views. Every group mask includes 0x40 and 0x80, so replacing the item
 * or invalidating everything refreshes every view.
 */
package com.landalin.me.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.landalin.me.BR;
import com.landalin.me.R;
import com.landalin.me.ui.messagenotification.model.data.MenuSettingItem;

public class LayoutMenuMessageNotificationBindingImpl extends LayoutMenuMessageNotificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.switchLayout, 8);
        sViewsWithIds.put(R.id.item_view, 9);
        sViewsWithIds.put(R.id.message_data, 10);
        sViewsWithIds.put(R.id.date_mouth, 11);
        sViewsWithIds.put(R.id.down_mouth, 12);
        sViewsWithIds.put(R.id.data_view, 13);
        sViewsWithIds.put(R.id.date_weekend, 14);
        sViewsWithIds.put(R.id.down_weekend, 15);
        sViewsWithIds.put(R.id.view, 16);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Title text at slot 1. Like the root at slot 0, it is held here because the superclass
     * constructor takes no field for either.
     */
    @NonNull
    private final TextView mboundView1;
    // bits 0x1-0x20: itemBean live data fields, 0x40: itemBean, 0x80: invalidateAll
    private long mDirtyFlags = -1L;

    public LayoutMenuMessageNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count 0–16: slots 0–7 are views with bindings, located by tag, and slots
        // 8–16 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LayoutMenuMessageNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable local fields and matches ids 0–5 handled in onFieldChange;
        // the array slots are cast in the order of the superclass parameters.
        super(bindingComponent, root, 6
            , (View) bindings[13]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[11]
            , (TextView) bindings[14]
            , (ImageView) bindings[12]
            , (ImageView) bindings[15]
            , (View) bindings[9]
            , (RelativeLayout) bindings[10]
            , (TextView) bindings[6]
            , (RelativeLayout) bindings[8]
            , (SwitchCompat) bindings[2]
            , (View) bindings[16]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[7]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.date.setTag(null);
        this.dateDay.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mouthMessage.setTag(null);
        this.switchSlideRinging.setTag(null);
        this.visibleLayout.setTag(null);
        this.weekendMessage.setTag(null);
        // Links the root view to this binding; invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces any pending bits with 0x80 alone, which is
                // enough because every group mask in executeBindings contains 0x80.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until the next executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the itemBean id is recognised; any other id returns false, so the caller knows the
        // variable was not accepted.
        if (BR.itemBean == variableId) {
            setItemBean((MenuSettingItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemBean(@Nullable MenuSettingItem ItemBean) {
        // Bit 0x40 forces the title and all six LiveData groups to be re-read, because each group
        // mask includes 0x40.
        this.mItemBean = ItemBean;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.itemBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 dayOfWeekDes (0x1), 1
        // dayOfMonthDes (0x2), 2 dayOfMonth (0x4), 3 check (0x8), 4 dayOfWeek (0x10), 5 showText
        // (0x20). Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeItemBeanDayOfWeekDes((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeItemBeanDayOfMonthDes((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeItemBeanDayOfMonth((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeItemBeanCheck((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeItemBeanDayOfWeek((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeItemBeanShowText((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemBeanDayOfWeekDes(MutableLiveData<String> ItemBeanDayOfWeekDes, int fieldId) {
        // A LiveData value change arrives with field id BR._all; any other field id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemBeanDayOfMonthDes(MutableLiveData<String> ItemBeanDayOfMonthDes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemBeanDayOfMonth(MutableLiveData<String> ItemBeanDayOfMonth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemBeanCheck(MutableLiveData<Boolean> ItemBeanCheck, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemBeanDayOfWeek(MutableLiveData<String> ItemBeanDayOfWeek, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemBeanShowText(MutableLiveData<Boolean> ItemBeanShowText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock, so a change that arrives during
            // binding sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // itemBean.dayOfWeekDes
        MutableLiveData<String> itemBeanDayOfWeekDes = null;
        // itemBean.dayOfWeekDes.getValue()
        String itemBeanDayOfWeekDesGetValue = null;
        // itemBean.dayOfMonthDes
        MutableLiveData<String> itemBeanDayOfMonthDes = null;
        // itemBean.dayOfMonthDes.getValue()
        String itemBeanDayOfMonthDesGetValue = null;
        // itemBean.dayOfMonth
        MutableLiveData<String> itemBeanDayOfMonth = null;
        // itemBean.dayOfMonth.getValue()
        String itemBeanDayOfMonthGetValue = null;
        // itemBean.check
        MutableLiveData<Boolean> itemBeanCheck = null;
        // safeUnbox(itemBean.check.getValue())
        boolean itemBeanCheckSafeUnbox = false;
        // itemBean.title
        String itemBeanTitle = null;
        // itemBean.dayOfWeek
        MutableLiveData<String> itemBeanDayOfWeek = null;
        // itemBean.dayOfWeek.getValue()
        String itemBeanDayOfWeekGetValue = null;
        // TextUtils.isEmpty(itemBean.dayOfWeek) ? View.GONE : View.VISIBLE
        int dateVisibility = 0;
        // itemBean.showText
        MutableLiveData<Boolean> itemBeanShowText = null;
        // itemBean.showText ? View.VISIBLE : View.GONE
        int visibleLayoutVisibility = 0;
        // itemBean
        MenuSettingItem itemBean = mItemBean;

        // 0xff covers all eight defined bits; if none is set, every read is skipped.
        if ((dirtyFlags & 0xffL) != 0) {

            // Example: a dayOfWeekDes change sets 0x1; 0x1 & 0xc1 is nonzero, so this block runs,
            // while 0x1 & 0xc2 is 0, so the dayOfMonthDes block skips.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (itemBean != null) {
                        // read itemBean.dayOfWeekDes
                        itemBeanDayOfWeekDes = itemBean.getDayOfWeekDes();
                    }
                // Runs even when itemBean or its getter yields null; registering null stops slot 0
                // from observing the previous item's LiveData.
                updateLiveDataRegistration(0, itemBeanDayOfWeekDes);


                if (itemBeanDayOfWeekDes != null) {
                    // read itemBean.dayOfWeekDes.getValue()
                    itemBeanDayOfWeekDesGetValue = itemBeanDayOfWeekDes.getValue();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (itemBean != null) {
                        // read itemBean.dayOfMonthDes
                        itemBeanDayOfMonthDes = itemBean.getDayOfMonthDes();
                    }
                updateLiveDataRegistration(1, itemBeanDayOfMonthDes);


                if (itemBeanDayOfMonthDes != null) {
                    // read itemBean.dayOfMonthDes.getValue()
                    itemBeanDayOfMonthDesGetValue = itemBeanDayOfMonthDes.getValue();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (itemBean != null) {
                        // read itemBean.dayOfMonth
                        itemBeanDayOfMonth = itemBean.getDayOfMonth();
                    }
                updateLiveDataRegistration(2, itemBeanDayOfMonth);


                if (itemBeanDayOfMonth != null) {
                    // read itemBean.dayOfMonth.getValue()
                    itemBeanDayOfMonthGetValue = itemBeanDayOfMonth.getValue();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (itemBean != null) {
                        // read itemBean.check
                        itemBeanCheck = itemBean.getCheck();
                    }
                updateLiveDataRegistration(3, itemBeanCheck);


                    // read safeUnbox(itemBean.check.getValue())
                    itemBeanCheckSafeUnbox = ViewDataBinding.safeUnbox(itemBeanCheck != null ? itemBeanCheck.getValue() : null);
            }
            // The title is a plain String with no observer, so it refreshes only on 0x40 or 0x80.
            if ((dirtyFlags & 0xc0L) != 0) {

                if (itemBean != null) {
                    // read itemBean.title
                    itemBeanTitle = itemBean.getTitle();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (itemBean != null) {
                        // read itemBean.dayOfWeek
                        itemBeanDayOfWeek = itemBean.getDayOfWeek();
                    }
                updateLiveDataRegistration(4, itemBeanDayOfWeek);


                if (itemBeanDayOfWeek != null) {
                    // read itemBean.dayOfWeek.getValue()
                    itemBeanDayOfWeekGetValue = itemBeanDayOfWeek.getValue();
                }

                    // read TextUtils.isEmpty(itemBean.dayOfWeek.getValue())
                    boolean itemBeanDayOfWeekEmpty = TextUtils.isEmpty(itemBeanDayOfWeekGetValue);
                // Bits 0x200 (empty) and 0x100 (not empty) record the branch taken; they are set
                // only on the local copy, never on mDirtyFlags.
                if((dirtyFlags & 0xd0L) != 0) {
                    if(itemBeanDayOfWeekEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // Example: a dayOfWeek value of null or "" gives GONE, and "Tue" gives
                    // VISIBLE.
                    dateVisibility = itemBeanDayOfWeekEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (itemBean != null) {
                        // read itemBean.showText
                        itemBeanShowText = itemBean.getShowText();
                    }
                updateLiveDataRegistration(5, itemBeanShowText);


                    // read safeUnbox(itemBean.showText.getValue())
                    boolean itemBeanShowTextSafeUnbox = ViewDataBinding.safeUnbox(itemBeanShowText != null ? itemBeanShowText.getValue() : null);
                if((dirtyFlags & 0xe0L) != 0) {
                    if(itemBeanShowTextSafeUnbox) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // A null item, null LiveData or false value gives GONE; only true gives
                    // VISIBLE.
                    visibleLayoutVisibility = itemBeanShowTextSafeUnbox ? View.VISIBLE : View.GONE;
            }
        }

        // View writes come after all reads. The date view takes both its visibility and its text
        // from the dayOfWeek group.
        if ((dirtyFlags & 0xd0L) != 0) {

            this.date.setVisibility(dateVisibility);
            TextViewBindingAdapter.setText(this.date, itemBeanDayOfWeekGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBindingAdapter.setText(this.dateDay, itemBeanDayOfMonthGetValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, itemBeanTitle);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            TextViewBindingAdapter.setText(this.mouthMessage, itemBeanDayOfMonthDesGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // One-way only: this class sets the switch state but installs no listener that writes
            // user toggles back to check.
            CompoundButtonBindingAdapter.setChecked(this.switchSlideRinging, itemBeanCheckSafeUnbox);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.visibleLayout.setVisibility(visibleLayoutVisibility);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.weekendMessage, itemBeanDayOfWeekDesGetValue);
        }
    }
}
