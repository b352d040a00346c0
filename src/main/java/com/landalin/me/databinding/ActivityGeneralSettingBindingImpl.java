/*
 * Keeps six views of the general settings layout in step with a GeneralSettingViewModel. Changes
 * are recorded as dirty bits under the object lock: 0x1 when the observed cacheSize reports a
 * change, 0x2 when a view model is set, and 0x4 on invalidateAll. executeBindings takes and clears
 * those bits and then refreshes only what they cover. The click commands and the default page text
 * are refreshed for 0x2 or 0x4, and the cache size text for any bit.
 */
package com.landalin.me.databinding;
import com.landalin.me.R;
import com.landalin.me.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class ActivityGeneralSettingBindingImpl extends ActivityGeneralSettingBinding  {

    /**
     * With no included layouts and no id-only views, mapBindings finds just the six views the
     * layout marks for binding.
     */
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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityGeneralSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the number of view slots, filling bindings[0] to bindings[5].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityGeneralSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, which cacheSize uses as slot 0 in executeBindings.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once a view has been located, its tag is cleared so nothing from the lookup is left on
        // it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value; 0x4 falls inside
                // both masks of executeBindings, so every view is rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no nested bindings, so pending means only that some dirty bit is set.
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
            setViewModel((com.landalin.me.ui.setting.general.GeneralSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.landalin.me.ui.setting.general.GeneralSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is covered by both the command-and-text block and the cache size block, so a
            // new model rebinds every view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCacheSize((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCacheSize(androidx.databinding.ObservableField<java.lang.String> ViewModelCacheSize, int fieldId) {
        // ObservableField reports its changes with this id, so each set() marks bit 0x1; any other
        // id is ignored.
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
            // Taking and clearing the bits in one locked step means a change that arrives during
            // this pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landalin.me.ui.setting.general.GeneralSettingViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelCacheSize = null;
        java.lang.String viewModelCacheSizeGet = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // Example: when only cacheSize changed the bits are 0x1; 0x1 & 0x7 is set but 0x1 &
            // 0x6 is not, so only mboundView4 is updated.
            if ((dirtyFlags & 0x6L) != 0) {
                // With a null view model, these views keep whatever they showed before.
                if (viewModel != null) {
                    com.landalin.basecode.binding.view.ViewAdapter.onClickCommand(this.mboundView1, viewModel.getMultilingualCommand(), false);
                    // defaultPageStr is read once per pass and is not registered, so its later
                    // changes show only after a pass with bit 0x2 or 0x4.
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModel.getDefaultPageStr().getValue());
                    com.landalin.basecode.binding.view.ViewAdapter.onClickCommand(this.mboundView3, viewModel.getDefaultPageCommand(), false);
                    com.landalin.basecode.binding.view.ViewAdapter.onClickCommand(this.mboundView5, viewModel.getCleanCacheCommand(), false);
                }
            }

                if (viewModel != null) {
                    // read viewModel.cacheSize
                    viewModelCacheSize = viewModel.getCacheSize();
                }
                // Moves the slot 0 listener onto the current cacheSize field and drops the one on
                // a replaced model; with null it only unregisters.
                updateRegistration(0, viewModelCacheSize);


                if (viewModelCacheSize != null) {
                    // read viewModel.cacheSize.get()
                    viewModelCacheSizeGet = viewModelCacheSize.get();
                }
            // Runs on every pass, so with no view model the cache size text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelCacheSizeGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1): viewModel.cacheSize
        flag 1 (0x2): viewModel
        flag 2 (0x4): null
    flag mapping end*/
    //end
}
