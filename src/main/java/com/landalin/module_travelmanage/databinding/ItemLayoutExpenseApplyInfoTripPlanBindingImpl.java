/*
 * Binds an item row made of a person flexbox, a list and four text views, and routes one click
 * back to a callback. The constructor looks up the root and six id-tagged views, hands the six to
 * the superclass fields, creates one click callback and calls invalidateAll so that the first
 * executeBindings pass attaches it to tvShowAllPerson. Each setter stores its variable, sets its
 * bit in mDirtyFlags under the lock and requests a rebind; executeBindings takes and clears those
 * bits. A click lands in _internalCallbackOnClick, which reads optCallback and viewHolder at that
 * moment and forwards the clicked view with the adapter position.
 */
package com.landalin.module_travelmanage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landalin.module_travelmanage.BR;
import com.landalin.module_travelmanage.R;
import com.landalin.module_travelmanage.ui.expense_apply.version3.ExpenseApplyInfoActivity;

public class ItemLayoutExpenseApplyInfoTripPlanBindingImpl extends ItemLayoutExpenseApplyInfoTripPlanBinding implements com.landalin.module_travelmanage.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so slots 1 to 6
        // line up with the six casts passed to the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_person, 1);
        sViewsWithIds.put(R.id.rv_travel, 2);
        sViewsWithIds.put(R.id.tv_budget_adjustment_name, 3);
        sViewsWithIds.put(R.id.tv_show_all_person, 4);
        sViewsWithIds.put(R.id.tv_transport_num, 5);
        sViewsWithIds.put(R.id.tv_travel_name, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public ItemLayoutExpenseApplyInfoTripPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the slot count, one for the root plus one per id above, and must grow with any
        // id added to sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemLayoutExpenseApplyInfoTripPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.landalin.billcommon.widget.FlexboxLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.landalin.commonviews.widget.MediumBoldTextView) bindings[6]
            );
        // Slot 0 is the root LinearLayout; setRootTag then tags the root with this binding so it
        // can be found again from the view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.landalin.module_travelmanage.generated.callback.OnClickListener(this, 1);
        // Sets the init bit 0x8; the listener is attached only when that bit is set, so without
        // this call tvShowAllPerson would never get it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so any pending variable bits are replaced by 0x8
                // alone, which still drives the only step executeBindings performs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, and again after any setter until the
            // next pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for the three known ids; a value of the wrong type makes the cast
        // throw ClassCastException.
        if (BR.test == variableId) {
            setTest((java.lang.String) variable);
        }
        else if (BR.viewHolder == variableId) {
            setViewHolder((androidx.recyclerview.widget.RecyclerView.ViewHolder) variable);
        }
        else if (BR.optCallback == variableId) {
            setOptCallback((ExpenseApplyInfoActivity.TipPlanOptCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTest(@Nullable java.lang.String Test) {
        this.mTest = Test;
        synchronized(this) {
            // The field is written before the bit is set, so a pass that sees the bit always reads
            // the new value; notifyPropertyChanged then informs observers of BR.test.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.test);
        super.requestRebind();
    }

    public void setViewHolder(@Nullable androidx.recyclerview.widget.RecyclerView.ViewHolder ViewHolder) {
        this.mViewHolder = ViewHolder;
        synchronized(this) {
            // optCallback and viewHolder are read when a click happens, so replacing either takes
            // effect on the next click without any view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewHolder);
        super.requestRebind();
    }

    public void setOptCallback(@Nullable ExpenseApplyInfoActivity.TipPlanOptCallback OptCallback) {
        this.mOptCallback = OptCallback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.optCallback);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags inside the lock, so a setter called during the pass sets
            // a fresh bit and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.tvShowAllPerson.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // optCallback
        com.landalin.module_travelmanage.ui.expense_apply.version3.ExpenseApplyInfoActivity.TipPlanOptCallback optCallback = mOptCallback;
        // viewHolder
        androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder = mViewHolder;

        // A click arriving before both are set is dropped; getAdapterPosition returns
        // RecyclerView.NO_POSITION (-1) while the item is being removed or before layout, and that
        // value is passed on unchanged.
        if ((optCallback) != (null) && (viewHolder) != (null)) {

            // read viewHolder.getAdapterPosition()
            optCallback.onClickAllPerson(callbackArg_0, viewHolder.getAdapterPosition());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): test
        flag 1 (0x2L): viewHolder
        flag 2 (0x4L): optCallback
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
