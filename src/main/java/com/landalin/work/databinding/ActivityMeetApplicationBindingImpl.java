/*
 * Connects a MeetViewModel to the meeting application layout. The constructor maps three views,
 * clears their tags and marks everything dirty. setViewModel raises the view-model bit, notifies
 * listeners and requests a rebind. executeBindings then reads the refresh and load commands from
 * the view model and passes both to the refresh layout adapter. The dirty flags are read and
 * written under this object's lock, because setters write them and executeBindings reads and
 * clears them.
 */
package com.landalin.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landalin.work.BR;
import com.landalin.work.R;

public class ActivityMeetApplicationBindingImpl extends ActivityMeetApplicationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the recycler has an id-based slot (2); the root (0) and the refresh layout (1) are
        // found by their layout tags, which the constructor clears.
        sViewsWithIds.put(R.id.commonApplicationRecycler, 2);
    }

    public ActivityMeetApplicationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 3 slots to cover indices 0 to 2, which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMeetApplicationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[1]
            );
        // Clears the tags used to find these views during mapping.
        this.llParent.setTag(null);
        this.twinklingRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the bit with no variable behind it, so the first pass still reaches the
            // adapter. For example, dirty 0x2 & 0x3 is non-zero, so the adapter is called with two
            // null commands when no view model is set yet.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.landalin.work.ui.meeting.MeetViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.landalin.work.ui.meeting.MeetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps any bit that is already pending, so a full invalidation still in queue is
            // not narrowed to a view-model update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            dirtyFlags = mDirtyFlags;
            // Copies and clears the flags in one locked step, so a change made during this pass
            // raises new bits for the next pass and is not lost.
            mDirtyFlags = 0;
        }
        com.landalin.work.ui.meeting.MeetViewModel viewModel = mViewModel;
        com.landalin.basecode.binding.BindingCommand<android.view.View> viewModelOnRefreshCommand = null;
        com.landalin.basecode.binding.BindingCommand<android.view.View> viewModelOnLoadCommand = null;

        // 0x3 covers both the view-model bit and the initial bit; with a null view model both
        // commands stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.onRefreshCommand
                    viewModelOnRefreshCommand = viewModel.getOnRefreshCommand();
                    // read viewModel.onLoadCommand
                    viewModelOnLoadCommand = viewModel.getOnLoadCommand();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs after invalidateAll (0x2) or setViewModel (0x1), and hands over whatever
            // commands were read, null included.
            com.landalin.basecode.binding.refreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.twinklingRefreshLayout, viewModelOnRefreshCommand, viewModelOnLoadCommand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
