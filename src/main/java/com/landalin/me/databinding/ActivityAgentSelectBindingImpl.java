/*
 * Concrete binding for activity_agent_select that keeps the search box and result panel in step
 * with an AgentSelectViewModel. Setting the view model, or a change in its searchResultVisible
 * LiveData, sets bits in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the lock. It then rewires the focus command and text watcher on etSearchAgent
 * and shows or hides mboundView2. The LiveData is watched as local field 0, and onFieldChange
 * routes its changes back into the flags.
 */
package com.landalin.me.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.landalin.basecode.binding.BindingCommand;
import com.landalin.basecode.binding.view.ViewAdapter;
import com.landalin.basecode.widget.ClearEditText;
import com.landalin.me.BR;
import com.landalin.me.R;
import com.landalin.me.ui.authorize.approve.select.AgentSelectViewModel;

public class ActivityAgentSelectBindingImpl extends ActivityAgentSelectBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with ids get fixed slots 3 to 8 in the bindings array; slots 0 to 2 are the root,
        // the search box and the result container, found through their binding tags, which the
        // constructor clears with setTag(null).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tbAgentSelect, 3);
        sViewsWithIds.put(R.id.tvBackAgentSelect, 4);
        sViewsWithIds.put(R.id.taskTlTab, 5);
        sViewsWithIds.put(R.id.taskVp, 6);
        sViewsWithIds.put(R.id.rcvAgentSearchResult, 7);
        sViewsWithIds.put(R.id.vFiller, 8);
    }

    private final LinearLayout mboundView0;

    private final LinearLayout mboundView2;

    private OnTextChangedImpl mViewModelOnTextChanged;

    /**
     * Bit 0x1 marks a searchResultVisible change, 0x2 a new view model and 0x4 a full
     * invalidation; mask 0x7 therefore means anything changed, and 0x6 means the view model object
     * itself may differ.
     */
    private long mDirtyFlags;

    public ActivityAgentSelectBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 is the size of the bindings array, one slot for each view index from 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityAgentSelectBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // One local field, because only searchResultVisible is observed.
        super(bindingComponent, root, 1
            , (ClearEditText) bindings[1]
            , (RecyclerView) bindings[7]
            , (TabLayout) bindings[5]
            , (ViewPager2) bindings[6]
            , (FrameLayout) bindings[3]
            , (TextView) bindings[4]
            , (View) bindings[8]
            );
        this.mDirtyFlags = -1;

        this.etSearchAgent.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);

        setRootTag(root);
        // invalidateAll replaces the initial -1 with 0x4, which still passes both the 0x6 and 0x7
        // checks, so the first executeBindings applies every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.viewModel == variableId) {
            setViewModel((AgentSelectViewModel) variable);
        }
        else {
            // An unknown id returns false, so callers can tell the variable does not belong to
            // this layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AgentSelectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchResultVisible((MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchResultVisible(MutableLiveData<java.lang.Boolean> ViewModelSearchResultVisible, int fieldId) {
        // LiveData changes arrive with BR._all; any other field id returns false and leaves the
        // flags unchanged.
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
            // Flags are copied and cleared under the same lock the setters use, so a change that
            // lands while bindings run sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelSearchResultVisibleGetValue = null;
        int viewModelSearchResultVisibleViewGONEViewVISIBLE = 0;
        AgentSelectViewModel viewModel = mViewModel;
        OnTextChangedImpl viewModelOnTextChangedImpl = null;
        BindingCommand<java.lang.Boolean> viewModelOnFocusChangeCommand = null;
        MutableLiveData<java.lang.Boolean> viewModelSearchResultVisible = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // The focus command and text watcher depend only on the view model object, so they
                // are read again on bits 0x2 or 0x4, not when only the LiveData value changed.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel::onTextChanged
                    viewModelOnTextChangedImpl = ((mViewModelOnTextChanged == null) ? (mViewModelOnTextChanged = new OnTextChangedImpl()) : mViewModelOnTextChanged).setValue(viewModel);
                    // read viewModel.getOnFocusChangeCommand()
                    viewModelOnFocusChangeCommand = viewModel.getOnFocusChangeCommand();
                }

                if (viewModel != null) {
                    // read viewModel.getSearchResultVisible()
                    viewModelSearchResultVisible = viewModel.getSearchResultVisible();
                }
                // Called on every pass, even when the view model is null, so field 0 follows
                // whatever LiveData the current view model returns.
                updateLiveDataRegistration(0, viewModelSearchResultVisible);

                // read viewModel.getSearchResultVisible().getValue()
                viewModelSearchResultVisibleGetValue = viewModelSearchResultVisible != null ? viewModelSearchResultVisible.getValue() : null;
                boolean viewModelSearchResultVisibleGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelSearchResultVisibleGetValue = ViewDataBinding.safeUnbox(viewModelSearchResultVisibleGetValue);
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelSearchResultVisibleGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelSearchResultVisibleGetValue) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // safeUnbox turns a null value into false: null gives GONE, true gives VISIBLE,
                // false gives GONE.
                viewModelSearchResultVisibleViewGONEViewVISIBLE = ((viewModelSearchResultVisibleGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelSearchResultVisibleGetValue) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // When viewModel is null, both the command and the watcher arrive here as null.
            ViewAdapter.onFocusChangeCommand(this.etSearchAgent, viewModelOnFocusChangeCommand);
            TextViewBindingAdapter.setTextWatcher(this.etSearchAgent
                , (TextViewBindingAdapter.BeforeTextChanged)null
                , viewModelOnTextChangedImpl
                , (TextViewBindingAdapter.AfterTextChanged)null
                , (InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // mboundView2 is the container in slot 2 whose visibility follows searchResultVisible.
            this.mboundView2.setVisibility(viewModelSearchResultVisibleViewGONEViewVISIBLE);
        }
    }
    public static class OnTextChangedImpl implements TextViewBindingAdapter.OnTextChanged{
        private AgentSelectViewModel value;
        public OnTextChangedImpl setValue(AgentSelectViewModel value) {
            this.value = value;
            // Returns null for a null view model so no text listener is installed; otherwise
            // returns itself so the call can be chained.
            return (value == null) ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence text, int start, int before, int count) {
            // Forwards each text change, with its start, before and count offsets, to the view
            // model.
            this.value.onTextChanged(text, start, before, count);
        }
    }
}
