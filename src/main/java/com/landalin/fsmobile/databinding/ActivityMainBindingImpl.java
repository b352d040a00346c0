/*
 * Binds the main screen. The bottom navigation bar gets its menu data from the view model's
 * repository configuration and reports item selection to the view model's navigation command.
 * setViewModel stores the model, sets dirty bit 0 and requests a rebind, while invalidateAll sets
 * bit 1. When either bit is set, executeBindings swaps the flags out under the lock, follows
 * viewModel to mMainRepository to mainConfig, and hands the results to two adapters on the
 * navigation view.
 */
package com.landalin.fsmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landalin.fsmobile.BR;
import com.landalin.fsmobile.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottomNavigationView, 1);
        // Slots 1 and 2 match the parent constructor's argument order. Slot 0 is the root, which
        // gives a count of 3.
        sViewsWithIds.put(R.id.fragmentView, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;
    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a full rebind, so the first pass runs even before any view model is set,
        // with null data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 129 reaches setViewModel. The false return for other ids tells the caller
            // the variable was not consumed.
            if (129 == variableId) {
                setViewModel((com.landalin.fsmobile.ui.main.MainViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable com.landalin.fsmobile.ui.main.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 marks the view model as changed. requestRebind then schedules executeBindings.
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
            // Taking a snapshot and clearing it under the lock means a concurrent setViewModel
            // sets a bit that a later pass will see.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.landalin.baselibs.base.MainConfigResponse> viewModelMMainRepositoryMainConfig = null;
        com.landalin.basecode.binding.BindingCommand<android.view.MenuItem> viewModelOnNavigationItemCommand = null;
        com.landalin.fsmobile.ui.main.MainRepository viewModelMMainRepository = null;
        com.landalin.fsmobile.ui.main.MainViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {

                // Each step of the chain is null-checked. A missing view model or repository
                // leaves the config list and the command null instead of throwing.
                if (viewModel != null) {
                    // read viewModel.mMainRepository
                    viewModelMMainRepository = viewModel.getMMainRepository();
                    // read viewModel.onNavigationItemCommand
                    viewModelOnNavigationItemCommand = viewModel.getOnNavigationItemCommand();
                }


                // The config is read fresh on each pass. This binding does not observe the
                // repository, so later changes to it appear only after another rebind.
                if (viewModelMMainRepository != null) {
                    // read viewModel.mMainRepository.mainConfig
                    viewModelMMainRepositoryMainConfig = viewModelMMainRepository.getMainConfig();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.landalin.fsmobile.ui.main.BottomNavigationAdapter.navigationData(this.bottomNavigationView, viewModelMMainRepositoryMainConfig);
            // The navigation data is applied before the selection command. Both are applied on
            // every pass where either dirty bit is set.
            com.landalin.basecode.binding.view.ViewAdapter.onNavigationItemSelectedCommand(this.bottomNavigationView, viewModelOnNavigationItemCommand);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
