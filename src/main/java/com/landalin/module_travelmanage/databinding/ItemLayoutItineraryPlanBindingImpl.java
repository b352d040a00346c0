/*
 * Binds one itinerary-plan row of a RecyclerView list to a TripItemBean, an item callback and the
 * row's ViewHolder. Each setter, and each change to one of the bean's eleven observable fields,
 * ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later takes and clears those
 * bits and refreshes only the views whose bits are set, re-registering on whichever observables
 * the bean currently returns. The two radio buttons write the round-trip choice back into
 * isRoundTripObs, which in turn drives the mode icon, the end-time visibility and the radios
 * themselves. Clicks go through seven numbered listeners into _internalCallbackOnFirstClick, which
 * forwards them to ItemOptCallback with the row's position.
 */
package com.landalin.module_travelmanage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.landalin.module_travelmanage.BR;
import com.landalin.module_travelmanage.R;

/**
 * Implements OnFirstClickListener.Listener so that every click listener built in the constructor
 * can call back into this row, identified only by its source id.
 */
public class ItemLayoutItineraryPlanBindingImpl extends ItemLayoutItineraryPlanBinding implements com.landalin.module_travelmanage.generated.callback.OnFirstClickListener.Listener {

    /**
     * There are no included layouts, so the view lookup in the constructor only has to find plain
     * views of this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids of views that carry no binding expression to their slots in the bindings
        // array. Slots 17 to 25 are filled this way, and the lookup fills slots 0 to 16 from the
        // layout's own binding markers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top, 17);
        sViewsWithIds.put(R.id.start_address_divider, 18);
        sViewsWithIds.put(R.id.end_address_divider, 19);
        sViewsWithIds.put(R.id.time_divider, 20);
        sViewsWithIds.put(R.id.rdogroup_change_round_trip, 21);
        sViewsWithIds.put(R.id.vehicle_divider, 22);
        sViewsWithIds.put(R.id.tv_add_new_itinerary, 23);
        sViewsWithIds.put(R.id.group_add_new_itinerary, 24);
        sViewsWithIds.put(R.id.gone_itinerary_bottom_space, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Frame whose background is painted once, during a full rebind, and never changed by bean
     * values.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    /**
     * Left radio button. It shows checked when isRoundTripObs is false, and its inverse listener
     * stores the negation of its checked state.
     */
    @NonNull
    private final android.widget.RadioButton mboundView10;
    /**
     * Right radio button. Its checked state mirrors isRoundTripObs directly, in both directions.
     */
    @NonNull
    private final android.widget.RadioButton mboundView11;
    /**
     * Group whose visibility follows isNeeShowRoundTripObs, together with tipsBottomSpace.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView16;
    /**
     * Text that fires the remove callback (source id 1). It is shown only while isNeedShowDelObs
     * holds true.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    // click listeners
    @Nullable
    private final com.landalin.basecode.binding.OnFirstClickListener mCallback15;
    /**
     * Each callback field holds a listener tagged with a source id from 1 to 7. The id, not the
     * field name, decides which branch of _internalCallbackOnFirstClick runs; for example,
     * mCallback19 has id 5 and selects the end date.
     */
    @Nullable
    private final com.landalin.basecode.binding.OnFirstClickListener mCallback19;
    @Nullable
    private final com.landalin.basecode.binding.OnFirstClickListener mCallback16;
    @Nullable
    private final com.landalin.basecode.binding.OnFirstClickListener mCallback17;
    @Nullable
    private final com.landalin.basecode.binding.OnFirstClickListener mCallback21;
    @Nullable
    private final com.landalin.basecode.binding.OnFirstClickListener mCallback20;
    @Nullable
    private final com.landalin.basecode.binding.OnFirstClickListener mCallback18;
    // Inverse Binding Event Handlers
    private InverseBindingListener oneWayCheckedListener = new InverseBindingListener() {
        // Runs when the left radio's checked state changes and stores its negation, so checking
        // the left button sets isRoundTripObs to false. When the bean or its observable is null,
        // the change is dropped and nothing is written.
        @Override
        public void onChange() {
            // Inverse of tripItemBean.isRoundTripObs
            //         is tripItemBean.isRoundTripObs = !mboundView10.checked
            boolean tripItemBeanIsRoundTripObsJavaLangObjectNull = false;
            boolean isChecked = mboundView10.isChecked();
            java.lang.Boolean tripItemBeanIsRoundTripObsJavaLangObjectNotNull = null;
            com.landalin.module_travelmanage.bean.ItineraryPlanItemBean.TripItemBean tripItemBean = mTripItemBean;
            if (tripItemBean != null) {
                androidx.databinding.ObservableField<java.lang.Boolean> tripItemBeanIsRoundTripObs = tripItemBean.isRoundTripObs();
                // only update an existing observable field
                tripItemBeanIsRoundTripObsJavaLangObjectNull = (tripItemBeanIsRoundTripObs) != (null);
                if (tripItemBeanIsRoundTripObsJavaLangObjectNull) {
                    tripItemBeanIsRoundTripObsJavaLangObjectNotNull = !(boolean)isChecked;
                    tripItemBeanIsRoundTripObs.set(tripItemBeanIsRoundTripObsJavaLangObjectNotNull);
                }
            }
        }
    };
    private InverseBindingListener roundTripCheckedListener = new InverseBindingListener() {
        // Counterpart of the left button's listener: it stores the right button's state as is, so
        // checking it sets isRoundTripObs to true. That set fires onFieldChange case 7, which
        // marks 0x80 and schedules a pass that updates both radios, the icon and tvEndTime.
        @Override
        public void onChange() {
            // Inverse of tripItemBean.isRoundTripObs
            //         is tripItemBean.isRoundTripObs = mboundView11.checked
            boolean tripItemBeanIsRoundTripObsJavaLangObjectNull = false;
            boolean isChecked = mboundView11.isChecked();
            java.lang.Boolean tripItemBeanIsRoundTripObsJavaLangObjectNotNull = null;
            com.landalin.module_travelmanage.bean.ItineraryPlanItemBean.TripItemBean tripItemBean = mTripItemBean;
            if (tripItemBean != null) {
                androidx.databinding.ObservableField<java.lang.Boolean> tripItemBeanIsRoundTripObs = tripItemBean.isRoundTripObs();
                // only update an existing observable field
                tripItemBeanIsRoundTripObsJavaLangObjectNull = (tripItemBeanIsRoundTripObs) != (null);
                if (tripItemBeanIsRoundTripObsJavaLangObjectNull) {
                    tripItemBeanIsRoundTripObsJavaLangObjectNotNull = isChecked;
                    tripItemBeanIsRoundTripObs.set(tripItemBeanIsRoundTripObsJavaLangObjectNotNull);
                }
            }
        }
    };

    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Collects all 26 view slots (indices 0 to 25) under root first, because the private
     * constructor pulls every view out of that array by index.
     */
    public ItemLayoutItineraryPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ItemLayoutItineraryPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the number of observables this binding can listen to, matching local field ids
        // 0 to 10 in onFieldChange and updateRegistration. The views that follow are passed by
        // slot index to the base class in its declared field order.
        super(bindingComponent, root, 11
            , (android.view.View) bindings[19]
            , (androidx.legacy.widget.Space) bindings[25]
            , (androidx.constraintlayout.widget.Group) bindings[24]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RadioGroup) bindings[21]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[20]
            , (androidx.legacy.widget.Space) bindings[14]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (com.landalin.commonviews.widget.MediumBoldTextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (com.landalin.commonviews.widget.MediumBoldTextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[22]
            );
        // Clears each bound view's tag, which held its binding marker, now that the lookup has
        // found the view.
        this.ivCityChange.setTag(null);
        this.llAddNewItineraryParent.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.RadioButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RadioButton) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView16 = (androidx.constraintlayout.widget.Group) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tipsBottomSpace.setTag(null);
        this.tvEndAddress.setTag(null);
        this.tvEndTime.setTag(null);
        this.tvNum.setTag(null);
        this.tvStartAddress.setTag(null);
        this.tvStartTime.setTag(null);
        this.tvTravelModeTipsEnd.setTag(null);
        this.tvTravelModeTipsStart.setTag(null);
        this.tvVehicle.setTag(null);
        // Links the root view to this binding so the library can later find the binding from the
        // view.
        setRootTag(root);
        // listeners
        mCallback15 = new com.landalin.module_travelmanage.generated.callback.OnFirstClickListener(this, 1);
        // Source ids 1 to 7 are the keys switched on in _internalCallbackOnFirstClick. The
        // listeners are built before invalidateAll so that the first binding pass can attach them
        // to their views.
        mCallback19 = new com.landalin.module_travelmanage.generated.callback.OnFirstClickListener(this, 5);
        mCallback16 = new com.landalin.module_travelmanage.generated.callback.OnFirstClickListener(this, 2);
        mCallback17 = new com.landalin.module_travelmanage.generated.callback.OnFirstClickListener(this, 3);
        mCallback21 = new com.landalin.module_travelmanage.generated.callback.OnFirstClickListener(this, 7);
        mCallback20 = new com.landalin.module_travelmanage.generated.callback.OnFirstClickListener(this, 6);
        mCallback18 = new com.landalin.module_travelmanage.generated.callback.OnFirstClickListener(this, 4);
        // Starts the first full binding. The dirty field's initial -1 is replaced here by 0x4000,
        // the full-rebind bit, which every guard mask in executeBindings contains.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 14 rather than OR-ing it, which discards any pending partial bits.
                // That loses nothing, because every block in executeBindings also runs when bit 14
                // is set.
                mDirtyFlags = 0x4000L;
        }
        // Schedules executeBindings instead of running it now, so several changes in a row
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a pending full rebind, means the views still lag behind the
            // data.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a variable by id to its typed setter. It reports false for an id this layout
        // does not declare, so a caller can tell the variable was not taken. A value of the wrong
        // type fails at the cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.itemOptCallback == variableId) {
            setItemOptCallback((com.landalin.module_travelmanage.ui.expense_apply.version3.ItineraryPlanListItemOptCallback) variable);
        }
        else if (BR.tripItemBean == variableId) {
            setTripItemBean((com.landalin.module_travelmanage.bean.ItineraryPlanItemBean.TripItemBean) variable);
        }
        else if (BR.viewHolder == variableId) {
            setViewHolder((androidx.recyclerview.widget.RecyclerView.ViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemOptCallback(@Nullable com.landalin.module_travelmanage.ui.expense_apply.version3.ItineraryPlanListItemOptCallback ItemOptCallback) {
        // The field is written before its bit is set, so a pass that sees bit 11 also sees the new
        // callback. Click handling reads this field directly, so the new callback takes effect at
        // the next click.
        this.mItemOptCallback = ItemOptCallback;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.itemOptCallback);
        super.requestRebind();
    }
    @Override
    public void setTripItemBean(@Nullable com.landalin.module_travelmanage.bean.ItineraryPlanItemBean.TripItemBean TripItemBean) {
        // Bit 12 (0x1000) is in every 0x50xx mask, so replacing the bean re-reads and re-registers
        // all eleven observables in the next pass. A null bean sets every text to null, makes
        // every flag false and drops every registration.
        this.mTripItemBean = TripItemBean;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.tripItemBean);
        super.requestRebind();
    }
    @Override
    public void setViewHolder(@Nullable androidx.recyclerview.widget.RecyclerView.ViewHolder ViewHolder) {
        // Bit 13 (0x2000) triggers only the 0x6000 blocks, which renumber tvNum. Clicks read the
        // holder field directly when they happen.
        this.mViewHolder = ViewHolder;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.viewHolder);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings gave to updateRegistration, so each case
        // casts the object back to that slot's observable type. The boolean returned tells the
        // base class whether a rebind is needed; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTripItemBeanStartCityObs((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTripItemBeanIsNeedShowDelObs((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeTripItemBeanIsNeeShowRoundTripObs((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeTripItemBeanRoundTripEndInfoObs((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeTripItemBeanRoundTripStartInfoObs((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeTripItemBeanIsShowAddNewTripBtnObs((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeTripItemBeanStartTimeObs((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeTripItemBeanIsRoundTripObs((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeTripItemBeanEndCityObs((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeTripItemBeanEndTimeObs((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeTripItemBeanVehicleObs((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTripItemBeanStartCityObs(androidx.databinding.ObservableField<java.lang.String> TripItemBeanStartCityObs, int fieldId) {
        // Only the whole-value change id counts, which is the id a plain ObservableField.set
        // reports. Any other property id is ignored and returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTripItemBeanIsNeedShowDelObs(androidx.databinding.ObservableField<java.lang.Boolean> TripItemBeanIsNeedShowDelObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTripItemBeanIsNeeShowRoundTripObs(androidx.databinding.ObservableField<java.lang.Boolean> TripItemBeanIsNeeShowRoundTripObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTripItemBeanRoundTripEndInfoObs(androidx.databinding.ObservableField<java.lang.String> TripItemBeanRoundTripEndInfoObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTripItemBeanRoundTripStartInfoObs(androidx.databinding.ObservableField<java.lang.String> TripItemBeanRoundTripStartInfoObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTripItemBeanIsShowAddNewTripBtnObs(androidx.databinding.ObservableField<java.lang.Boolean> TripItemBeanIsShowAddNewTripBtnObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTripItemBeanStartTimeObs(androidx.databinding.ObservableField<java.lang.String> TripItemBeanStartTimeObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTripItemBeanIsRoundTripObs(androidx.databinding.ObservableField<java.lang.Boolean> TripItemBeanIsRoundTripObs, int fieldId) {
        // Bit 7 (0x80) is the one that drives both radios, the mode icon and tvEndTime's
        // visibility in the next pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTripItemBeanEndCityObs(androidx.databinding.ObservableField<java.lang.String> TripItemBeanEndCityObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTripItemBeanEndTimeObs(androidx.databinding.ObservableField<java.lang.String> TripItemBeanEndTimeObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTripItemBeanVehicleObs(androidx.databinding.ObservableField<java.lang.String> TripItemBeanVehicleObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the same lock the setters use. A change that
            // arrives mid-pass therefore sets fresh bits and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null or false. That is exactly what a view receives when the bean,
        // one of its observables or the observable's value is null.
        int viewHolderGetAdapterPositionInt1 = 0;
        java.lang.String tripItemBeanRoundTripEndInfoObsGet = null;
        java.lang.String tripItemBeanRoundTripStartInfoObsGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> tripItemBeanIsNeedShowDelObs = null;
        java.lang.String tripItemBeanEndCityObsGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> tripItemBeanIsNeeShowRoundTripObs = null;
        java.lang.String tripItemBeanVehicleObsGet = null;
        java.lang.String tripItemBeanStartCityObsGet = null;
        java.lang.Boolean tripItemBeanIsNeeShowRoundTripObsGet = null;
        boolean safeUnboxTripItemBeanIsNeeShowRoundTripObsGet = false;
        java.lang.Boolean tripItemBeanIsNeedShowDelObsGet = null;
        boolean safeUnboxTripItemBeanIsNeedShowDelObsGet = false;
        java.lang.String tripItemBeanStartTimeObsGet = null;
        java.lang.String tripItemBeanEndTimeObsGet = null;
        androidx.databinding.ObservableField<java.lang.String> tripItemBeanRoundTripEndInfoObs = null;
        androidx.databinding.ObservableField<java.lang.Boolean> tripItemBeanIsRoundTripObs = null;
        androidx.databinding.ObservableField<java.lang.String> tripItemBeanRoundTripStartInfoObs = null;
        androidx.databinding.ObservableField<java.lang.Boolean> tripItemBeanIsShowAddNewTripBtnObs = null;
        java.lang.Boolean tripItemBeanIsShowAddNewTripBtnObsGet = null;
        boolean safeUnboxTripItemBeanIsShowAddNewTripBtnObsGet = false;
        java.lang.Boolean tripItemBeanIsRoundTripObsGet = null;
        boolean safeUnboxTripItemBeanIsRoundTripObsGet = false;
        boolean safeUnboxNotTripItemBeanIsRoundTripObsGet = false;
        android.graphics.drawable.Drawable tripItemBeanIsRoundTripObsDrawable = null;
        androidx.databinding.ObservableField<java.lang.String> tripItemBeanStartTimeObs = null;
        androidx.databinding.ObservableField<java.lang.String> tripItemBeanEndCityObs = null;
        androidx.databinding.ObservableField<java.lang.String> tripItemBeanEndTimeObs = null;
        androidx.databinding.ObservableField<java.lang.String> tripItemBeanVehicleObs = null;
        androidx.databinding.ObservableField<java.lang.String> tripItemBeanStartCityObs = null;
        java.lang.String viewHolderGetAdapterPositionInt1String = null;

        // Reads the three variables once, so the whole pass works on one set of values even if a
        // setter runs in the meantime.
        com.landalin.module_travelmanage.ui.expense_apply.version3.ItineraryPlanListItemOptCallback ItemOptCallback = mItemOptCallback;
        com.landalin.module_travelmanage.bean.ItineraryPlanItemBean.TripItemBean TripItemBean = mTripItemBean;
        androidx.recyclerview.widget.RecyclerView.ViewHolder ViewHolder = mViewHolder;

        // Mask 0x5001 joins bit 14 (full rebind), bit 12 (bean replaced) and bit 0 (startCityObs
        // changed). For example, setTripItemBean alone leaves dirtyFlags at 0x1000, and 0x1000 &
        // 0x5001 is nonzero, so this block runs.
        if ((dirtyFlags & 0x5001L) != 0) {

                if (TripItemBean != null) {
                    // read tripItemBean.startCityObs
                    tripItemBeanStartCityObs = TripItemBean.getStartCityObs();
                }
                // Registers slot 0 on whatever observable the bean now returns and drops any
                // listener on an earlier one. With null it only unregisters, so a replaced bean
                // stops feeding changes into this row.
                updateRegistration(0, tripItemBeanStartCityObs);


                if (tripItemBeanStartCityObs != null) {
                    // read tripItemBean.startCityObs.get()
                    tripItemBeanStartCityObsGet = tripItemBeanStartCityObs.get();
                }
        }
        if ((dirtyFlags & 0x5002L) != 0) {

                if (TripItemBean != null) {
                    // read tripItemBean.isNeedShowDelObs
                    tripItemBeanIsNeedShowDelObs = TripItemBean.isNeedShowDelObs();
                }
                updateRegistration(1, tripItemBeanIsNeedShowDelObs);


                if (tripItemBeanIsNeedShowDelObs != null) {
                    // read tripItemBean.isNeedShowDelObs.get()
                    tripItemBeanIsNeedShowDelObsGet = tripItemBeanIsNeedShowDelObs.get();
                }
                // safeUnbox turns a null Boolean into false, so a missing value hides the delete
                // text.
                safeUnboxTripItemBeanIsNeedShowDelObsGet = androidx.databinding.ViewDataBinding.safeUnbox(tripItemBeanIsNeedShowDelObsGet);
        }
        if ((dirtyFlags & 0x5004L) != 0) {

                if (TripItemBean != null) {
                    // read tripItemBean.isNeeShowRoundTripObs
                    tripItemBeanIsNeeShowRoundTripObs = TripItemBean.isNeeShowRoundTripObs();
                }
                updateRegistration(2, tripItemBeanIsNeeShowRoundTripObs);


                if (tripItemBeanIsNeeShowRoundTripObs != null) {
                    // read tripItemBean.isNeeShowRoundTripObs.get()
                    tripItemBeanIsNeeShowRoundTripObsGet = tripItemBeanIsNeeShowRoundTripObs.get();
                }
                // A null value unboxes to false, which hides both the round-trip group and the
                // bottom space.
                safeUnboxTripItemBeanIsNeeShowRoundTripObsGet = androidx.databinding.ViewDataBinding.safeUnbox(tripItemBeanIsNeeShowRoundTripObsGet);
        }
        if ((dirtyFlags & 0x5008L) != 0) {

                if (TripItemBean != null) {
                    // read tripItemBean.roundTripEndInfoObs
                    tripItemBeanRoundTripEndInfoObs = TripItemBean.getRoundTripEndInfoObs();
                }
                updateRegistration(3, tripItemBeanRoundTripEndInfoObs);


                if (tripItemBeanRoundTripEndInfoObs != null) {
                    // read tripItemBean.roundTripEndInfoObs.get()
                    tripItemBeanRoundTripEndInfoObsGet = tripItemBeanRoundTripEndInfoObs.get();
                }
        }
        if ((dirtyFlags & 0x5010L) != 0) {

                if (TripItemBean != null) {
                    // read tripItemBean.roundTripStartInfoObs
                    tripItemBeanRoundTripStartInfoObs = TripItemBean.getRoundTripStartInfoObs();
                }
                updateRegistration(4, tripItemBeanRoundTripStartInfoObs);


                if (tripItemBeanRoundTripStartInfoObs != null) {
                    // read tripItemBean.roundTripStartInfoObs.get()
                    tripItemBeanRoundTripStartInfoObsGet = tripItemBeanRoundTripStartInfoObs.get();
                }
        }
        if ((dirtyFlags & 0x5020L) != 0) {

                if (TripItemBean != null) {
                    // read tripItemBean.isShowAddNewTripBtnObs
                    tripItemBeanIsShowAddNewTripBtnObs = TripItemBean.isShowAddNewTripBtnObs();
                }
                // Slot 5 follows the add-new-button flag; the same read-then-register order as
                // slot 0 keeps the listener on the bean's current observable.
                updateRegistration(5, tripItemBeanIsShowAddNewTripBtnObs);


                if (tripItemBeanIsShowAddNewTripBtnObs != null) {
                    // read tripItemBean.isShowAddNewTripBtnObs.get()
                    tripItemBeanIsShowAddNewTripBtnObsGet = tripItemBeanIsShowAddNewTripBtnObs.get();
                }
                // A null value hides the add-itinerary row.
                safeUnboxTripItemBeanIsShowAddNewTripBtnObsGet = androidx.databinding.ViewDataBinding.safeUnbox(tripItemBeanIsShowAddNewTripBtnObsGet);
        }
        if ((dirtyFlags & 0x5040L) != 0) {

                if (TripItemBean != null) {
                    // read tripItemBean.startTimeObs
                    tripItemBeanStartTimeObs = TripItemBean.getStartTimeObs();
                }
                updateRegistration(6, tripItemBeanStartTimeObs);


                if (tripItemBeanStartTimeObs != null) {
                    // read tripItemBean.startTimeObs.get()
                    tripItemBeanStartTimeObsGet = tripItemBeanStartTimeObs.get();
                }
        }
        // This block reads isRoundTripObs once and derives the icon, both radio states and the
        // end-time visibility from that single value.
        if ((dirtyFlags & 0x5080L) != 0) {

                if (TripItemBean != null) {
                    // read tripItemBean.isRoundTripObs
                    tripItemBeanIsRoundTripObs = TripItemBean.isRoundTripObs();
                }
                updateRegistration(7, tripItemBeanIsRoundTripObs);


                if (tripItemBeanIsRoundTripObs != null) {
                    // read tripItemBean.isRoundTripObs.get()
                    tripItemBeanIsRoundTripObsGet = tripItemBeanIsRoundTripObs.get();
                }
                // Example: isRoundTripObs holding null unboxes to false, so the one-way icon is
                // chosen, the left radio is checked, the right radio is unchecked and tvEndTime is
                // hidden.
                safeUnboxTripItemBeanIsRoundTripObsGet = androidx.databinding.ViewDataBinding.safeUnbox(tripItemBeanIsRoundTripObsGet);
            // Sets bit 16 when the value is true and bit 15 when it is false, on the local
            // snapshot only; mDirtyFlags is not touched.
            if ((dirtyFlags & 0x5080L) != 0) {
                if (safeUnboxTripItemBeanIsRoundTripObsGet) {
                    dirtyFlags |= 0x10000L;
                }
                else {
                    dirtyFlags |= 0x8000L;
                }
            }


                // round trip and one-way trips use different travel mode icons
                tripItemBeanIsRoundTripObsDrawable = ((safeUnboxTripItemBeanIsRoundTripObsGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCityChange.getContext(), R.drawable.ic_vector_travel_mode_wf)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCityChange.getContext(), R.drawable.ic_vector_travel_mode_dc)));
                // The left radio receives the negation of the value, so after each pass exactly
                // one of the two radios is checked.
                safeUnboxNotTripItemBeanIsRoundTripObsGet = androidx.databinding.ViewDataBinding.safeUnbox(!safeUnboxTripItemBeanIsRoundTripObsGet);
        }
        if ((dirtyFlags & 0x5100L) != 0) {

                if (TripItemBean != null) {
                    // read tripItemBean.endCityObs
                    tripItemBeanEndCityObs = TripItemBean.getEndCityObs();
                }
                updateRegistration(8, tripItemBeanEndCityObs);


                if (tripItemBeanEndCityObs != null) {
                    // read tripItemBean.endCityObs.get()
                    tripItemBeanEndCityObsGet = tripItemBeanEndCityObs.get();
                }
        }
        if ((dirtyFlags & 0x5200L) != 0) {

                if (TripItemBean != null) {
                    // read tripItemBean.endTimeObs
                    tripItemBeanEndTimeObs = TripItemBean.getEndTimeObs();
                }
                updateRegistration(9, tripItemBeanEndTimeObs);


                if (tripItemBeanEndTimeObs != null) {
                    // read tripItemBean.endTimeObs.get()
                    tripItemBeanEndTimeObsGet = tripItemBeanEndTimeObs.get();
                }
        }
        if ((dirtyFlags & 0x5400L) != 0) {

                if (TripItemBean != null) {
                    // read tripItemBean.vehicleObs
                    tripItemBeanVehicleObs = TripItemBean.getVehicleObs();
                }
                updateRegistration(10, tripItemBeanVehicleObs);


                if (tripItemBeanVehicleObs != null) {
                    // read tripItemBean.vehicleObs.get()
                    tripItemBeanVehicleObsGet = tripItemBeanVehicleObs.get();
                }
        }
        // Mask 0x6000 covers a full rebind and a new ViewHolder. The shown number is one-based:
        // adapter position 0 gives "1" and position 4 gives "5". A null holder counts as 0 and
        // also gives "1", while RecyclerView.NO_POSITION (-1) gives "0".
        if ((dirtyFlags & 0x6000L) != 0) {

            // read ViewHolder.getAdapterPosition() + 1
            viewHolderGetAdapterPositionInt1 = (((ViewHolder != null) ? ViewHolder.getAdapterPosition() : 0) + (1));

            // read ViewHolder.getAdapterPosition() + 1 + ""
            viewHolderGetAdapterPositionInt1String = (viewHolderGetAdapterPositionInt1) + "";
        }

        // Views are written only after every value has been read, each under the same mask as its
        // read block. A view is therefore touched only when one of its sources changed.
        if ((dirtyFlags & 0x5080L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCityChange, tripItemBeanIsRoundTripObsDrawable);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView10, safeUnboxNotTripItemBeanIsRoundTripObsGet);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView11, safeUnboxTripItemBeanIsRoundTripObsGet);
            // tvEndTime is shown only for a round trip, which keeps the end-time click target away
            // in one-way mode.
            com.landalin.basecode.binding.view.ViewAdapter.xmlIsVisible(this.tvEndTime, safeUnboxTripItemBeanIsRoundTripObsGet);
        }
        if ((dirtyFlags & 0x5020L) != 0) {

            // Shows or hides the add-new row as a whole, including its click target.
            com.landalin.basecode.binding.view.ViewAdapter.xmlIsVisible(this.llAddNewItineraryParent, safeUnboxTripItemBeanIsShowAddNewTripBtnObsGet);
        }
        // Bit 14 alone guards listener and background setup. These steps run on the first pass and
        // after invalidateAll, not on ordinary field changes. Each click target gets the listener
        // whose source id maps to its action in _internalCallbackOnFirstClick.
        if ((dirtyFlags & 0x4000L) != 0) {

            // The add-new row and the delete text go through onFirstDelayClick. The address, time
            // and vehicle texts go through onClickCommand.
            com.landalin.basecode.binding.view.ViewAdapter.onFirstDelayClick(this.llAddNewItineraryParent, mCallback21, (java.lang.Integer)null);
            // Both radios get the inverse listener and no plain checked-change listener, so a
            // user's toggle flows only into isRoundTripObs.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView10, (android.widget.CompoundButton.OnCheckedChangeListener)null, oneWayCheckedListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView11, (android.widget.CompoundButton.OnCheckedChangeListener)null, roundTripCheckedListener);
            // Paints mboundView1's background from fixed arguments that no bean value affects, so
            // it is set only on full rebinds.
            tech.linjiang.android.drawable.Drawables.setViewBackground(this.mboundView1, 0, -15304705, 0, 0.0f, 0.0f, 0.0f, 0.0f, 3.0f, 0.0f, 0.0f, 3.0f,
                    (java.lang.Integer)null, (java.lang.Integer)null, (java.lang.Integer)null, 0, 0, (java.lang.Float)null, (java.lang.Float)null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, (java.lang.Integer)null, 0, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                    (java.lang.Integer)null, (java.lang.Integer)null, (java.lang.Integer)null, 0, 0, (java.lang.Float)null, (java.lang.Float)null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, (java.lang.Integer)null, 0, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                    (java.lang.Integer)null, (java.lang.Integer)null, (java.lang.Integer)null, 0, 0, (java.lang.Float)null, (java.lang.Float)null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, (java.lang.Integer)null, 0, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                    (java.lang.Integer)null, (java.lang.Integer)null, (java.lang.Integer)null, 0, 0, (java.lang.Float)null, (java.lang.Float)null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, (java.lang.Integer)null, 0, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                    (java.lang.Integer)null, (java.lang.Integer)null, (java.lang.Integer)null, 0, 0, (java.lang.Float)null, (java.lang.Float)null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, (java.lang.Integer)null, 0, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                    (java.lang.Integer)null, (java.lang.Integer)null, (java.lang.Integer)null, 0, 0, (java.lang.Float)null, (java.lang.Float)null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, (java.lang.Integer)null, 0, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                    (java.lang.Integer)null, (java.lang.Integer)null, (java.lang.Integer)null, 0, 0, (java.lang.Float)null, (java.lang.Float)null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                    (android.graphics.drawable.Drawable)(java.lang.Object)null, (android.graphics.drawable.Drawable)(java.lang.Object)null, (android.graphics.drawable.Drawable)(java.lang.Object)null, (android.graphics.drawable.Drawable)(java.lang.Object)null, (android.graphics.drawable.Drawable)(java.lang.Object)null, (android.graphics.drawable.Drawable)(java.lang.Object)null, (android.graphics.drawable.Drawable)(java.lang.Object)null);
            com.landalin.basecode.binding.view.ViewAdapter.onFirstDelayClick(this.mboundView3, mCallback15, (java.lang.Integer)null);
            com.landalin.basecode.binding.view.ViewAdapter.onClickCommand(this.tvEndAddress, mCallback17);
            com.landalin.basecode.binding.view.ViewAdapter.onClickCommand(this.tvEndTime, mCallback19);
            com.landalin.basecode.binding.view.ViewAdapter.onClickCommand(this.tvStartAddress, mCallback16);
            com.landalin.basecode.binding.view.ViewAdapter.onClickCommand(this.tvStartTime, mCallback18);
            com.landalin.basecode.binding.view.ViewAdapter.onClickCommand(this.tvVehicle, mCallback20);
        }
        if ((dirtyFlags & 0x5004L) != 0) {

            // isNeeShowRoundTripObs shows or hides the group and the bottom space together.
            com.landalin.basecode.binding.view.ViewAdapter.xmlIsVisible(this.mboundView16, safeUnboxTripItemBeanIsNeeShowRoundTripObsGet);
            com.landalin.basecode.binding.view.ViewAdapter.xmlIsVisible(this.tipsBottomSpace, safeUnboxTripItemBeanIsNeeShowRoundTripObsGet);
        }
        if ((dirtyFlags & 0x5002L) != 0) {

            // The delete text follows isNeedShowDelObs; with a null bean it stays hidden.
            com.landalin.basecode.binding.view.ViewAdapter.xmlIsVisible(this.mboundView3, safeUnboxTripItemBeanIsNeedShowDelObsGet);
        }
        if ((dirtyFlags & 0x5100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndAddress, tripItemBeanEndCityObsGet);
        }
        if ((dirtyFlags & 0x5200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndTime, tripItemBeanEndTimeObsGet);
        }
        if ((dirtyFlags & 0x6000L) != 0) {

            // tvNum is refreshed only on a full rebind or a new holder. A row whose adapter
            // position changes therefore keeps its number until setViewHolder or invalidateAll
            // runs.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, viewHolderGetAdapterPositionInt1String);
        }
        if ((dirtyFlags & 0x5001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartAddress, tripItemBeanStartCityObsGet);
        }
        if ((dirtyFlags & 0x5040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTime, tripItemBeanStartTimeObsGet);
        }
        if ((dirtyFlags & 0x5008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTravelModeTipsEnd, tripItemBeanRoundTripEndInfoObsGet);
        }
        if ((dirtyFlags & 0x5010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTravelModeTipsStart, tripItemBeanRoundTripStartInfoObsGet);
        }
        if ((dirtyFlags & 0x5400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVehicle, tripItemBeanVehicleObsGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnFirstClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        androidx.recyclerview.widget.RecyclerView.ViewHolder ViewHolder = mViewHolder;
        // ItemOptCallback != null
        boolean itemOptCallbackJavaLangObjectNull = false;
        // ViewHolder != null
        boolean viewHolderJavaLangObjectNull = false;
        // The callback and the holder are read once here, so the null checks and the call below
        // see the same objects even if a setter runs during the click.
        com.landalin.module_travelmanage.ui.expense_apply.version3.ItineraryPlanListItemOptCallback ItemOptCallback = mItemOptCallback;
        // ItemOptCallback != null && ViewHolder != null
        boolean batiItemOptCallbackJavaLangObjectNullviewHolderJavaLangObjectNull2 = false;



        // sourceId is the id given to each listener in the constructor: 1 removes (mboundView3), 2
        // and 3 pick the start and end city, 4 and 5 pick the start and end date, 6 picks
        // transport, and 7 adds a new plan. Cases 1 to 6 do nothing unless both the callback and
        // the holder are set.
        switch(sourceId) {
            case 1: {
                viewHolderJavaLangObjectNull = (ViewHolder) != (null);
                itemOptCallbackJavaLangObjectNull = (ItemOptCallback) != (null);
                if ((itemOptCallbackJavaLangObjectNull) && (viewHolderJavaLangObjectNull)) {
                    batiItemOptCallbackJavaLangObjectNullviewHolderJavaLangObjectNull2 = true;
                }
                if (batiItemOptCallbackJavaLangObjectNullviewHolderJavaLangObjectNull2) {

                    // Removal and city selection pass the adapter position, which is
                    // RecyclerView.NO_POSITION (-1) when the row is no longer in the adapter's
                    // data, for example after removal.
                    int componentViewHolderGetAdapterPosition3 = ViewHolder.getAdapterPosition();

                    ItemOptCallback.onClickRemoveItineraryPlan(componentViewHolderGetAdapterPosition3);
                }
                break;
            }
            case 2: {
                viewHolderJavaLangObjectNull = (ViewHolder) != (null);
                itemOptCallbackJavaLangObjectNull = (ItemOptCallback) != (null);
                if ((itemOptCallbackJavaLangObjectNull) && (viewHolderJavaLangObjectNull)) {
                    batiItemOptCallbackJavaLangObjectNullviewHolderJavaLangObjectNull2 = true;
                }
                if (batiItemOptCallbackJavaLangObjectNullviewHolderJavaLangObjectNull2) {

                    int componentViewHolderGetAdapterPosition1 = ViewHolder.getAdapterPosition();

                    // true marks the start city, since tvStartAddress carries source id 2. Id 3,
                    // from tvEndAddress, passes false.
                    ItemOptCallback.onClickCitySelect(componentViewHolderGetAdapterPosition1, true);
                }
                break;
            }
            case 3: {
                viewHolderJavaLangObjectNull = (ViewHolder) != (null);
                itemOptCallbackJavaLangObjectNull = (ItemOptCallback) != (null);
                if ((itemOptCallbackJavaLangObjectNull) && (viewHolderJavaLangObjectNull)) {
                    batiItemOptCallbackJavaLangObjectNullviewHolderJavaLangObjectNull2 = true;
                }
                if (batiItemOptCallbackJavaLangObjectNullviewHolderJavaLangObjectNull2) {

                    int componentViewHolderGetAdapterPosition2 = ViewHolder.getAdapterPosition();

                    ItemOptCallback.onClickCitySelect(componentViewHolderGetAdapterPosition2, false);
                }
                break;
            }
            case 4: {
                viewHolderJavaLangObjectNull = (ViewHolder) != (null);
                itemOptCallbackJavaLangObjectNull = (ItemOptCallback) != (null);
                if ((itemOptCallbackJavaLangObjectNull) && (viewHolderJavaLangObjectNull)) {
                    batiItemOptCallbackJavaLangObjectNullviewHolderJavaLangObjectNull2 = true;
                }
                if (batiItemOptCallbackJavaLangObjectNullviewHolderJavaLangObjectNull2) {

                    // Date and transport selection pass the layout position instead. It can differ
                    // from the adapter position while adapter updates are still waiting for a
                    // layout pass.
                    int componentViewHolderGetLayoutPosition3 = ViewHolder.getLayoutPosition();

                    // true for tvStartTime (id 4); id 5, from tvEndTime, passes false.
                    ItemOptCallback.onClickDateSelect(componentViewHolderGetLayoutPosition3, true);
                }
                break;
            }
            case 5: {
                viewHolderJavaLangObjectNull = (ViewHolder) != (null);
                itemOptCallbackJavaLangObjectNull = (ItemOptCallback) != (null);
                if ((itemOptCallbackJavaLangObjectNull) && (viewHolderJavaLangObjectNull)) {
                    batiItemOptCallbackJavaLangObjectNullviewHolderJavaLangObjectNull2 = true;
                }
                if (batiItemOptCallbackJavaLangObjectNullviewHolderJavaLangObjectNull2) {

                    int componentViewHolderGetLayoutPosition5 = ViewHolder.getLayoutPosition();

                    ItemOptCallback.onClickDateSelect(componentViewHolderGetLayoutPosition5, false);
                }
                break;
            }
            case 6: {
                viewHolderJavaLangObjectNull = (ViewHolder) != (null);
                itemOptCallbackJavaLangObjectNull = (ItemOptCallback) != (null);
                if ((itemOptCallbackJavaLangObjectNull) && (viewHolderJavaLangObjectNull)) {
                    batiItemOptCallbackJavaLangObjectNullviewHolderJavaLangObjectNull2 = true;
                }
                if (batiItemOptCallbackJavaLangObjectNullviewHolderJavaLangObjectNull2) {

                    int componentViewHolderGetLayoutPosition4 = ViewHolder.getLayoutPosition();

                    // Transport selection, wired to tvVehicle with id 6, takes only the layout
                    // position.
                    ItemOptCallback.onClickTransportSelect(componentViewHolderGetLayoutPosition4);
                }
                break;
            }
            case 7: {
                // Adding a plan takes no position, so only the callback must be non-null; the
                // holder is not checked.
                itemOptCallbackJavaLangObjectNull = (ItemOptCallback) != (null);
                if (itemOptCallbackJavaLangObjectNull) {

                    ItemOptCallback.onClickAddNewItineraryPlan();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): tripItemBean.startCityObs
        flag 1 (0x2L): tripItemBean.isNeedShowDelObs
        flag 2 (0x4L): tripItemBean.isNeeShowRoundTripObs
        flag 3 (0x8L): tripItemBean.roundTripEndInfoObs
        flag 4 (0x10L): tripItemBean.roundTripStartInfoObs
        flag 5 (0x20L): tripItemBean.isShowAddNewTripBtnObs
        flag 6 (0x40L): tripItemBean.startTimeObs
        flag 7 (0x80L): tripItemBean.isRoundTripObs
        flag 8 (0x100L): tripItemBean.endCityObs
        flag 9 (0x200L): tripItemBean.endTimeObs
        flag 10 (0x400L): tripItemBean.vehicleObs
        flag 11 (0x800L): itemOptCallback
        flag 12 (0x1000L): tripItemBean
        flag 13 (0x2000L): viewHolder
        flag 14 (0x4000L): null
        flag 15 (0x8000L): tripItemBean.isRoundTripObs.get() is false
        flag 16 (0x10000L): tripItemBean.isRoundTripObs.get() is true
    flag mapping end*/
}
