/*
 * Binds the head picture update layout. Slot 0 is the root LinearLayout, slot 1 is the included
 * toolbar binding and slot 2 is an ImageView. Two observables are watched: local field 0 is the
 * title binding and local field 1 is the view model's url ObservableField. The dirty bits are 0x1
 * for the title, 0x2 for the url, 0x4 for the view model and 0x8 for full invalidation.
 * executeBindings loads the url string into the ImageView through ViewAdapter.setRoundImageUri,
 * hands the view model to the toolbar binding, and then runs the toolbar's own pending bindings in
 * the same pass.
 */
package com.landalin.me.databinding;
import com.landalin.me.R;
import com.landalin.me.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class ActivityHeadPicUpdateBindingImpl extends ActivityHeadPicUpdateBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 3 to match the bindings array. setIncludes(0, ...) records that the root at index
        // 0 holds an include tagged toolbar_head_pic_update, whose binding goes into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_head_pic_update"},
            new int[] {1},
            new int[] {com.landalin.me.R.layout.toolbar_head_pic_update});
        // No view is looked up by ID. Slots 0 and 2 come from binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityHeadPicUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, included toolbar and ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityHeadPicUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 for includeTitle and 1 for viewModel.url. These match the ids
        // handled in onFieldChange.
        super(bindingComponent, root, 2
            , (com.landalin.me.databinding.ToolbarHeadPicUpdateBinding) bindings[1]
            );
        // Registers the toolbar as a child of this binding, so its rebind requests are handled
        // through this parent.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, but the masks 0xe and 0xc in executeBindings both contain it. A
                // full invalidation therefore re-reads the url and sends the view model to the
                // toolbar again.
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, so that executeBindingsOn at the end of the next pass
        // refreshes the toolbar's own views.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work waiting in the included toolbar also counts as pending here.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.landalin.me.ui.headpicchange.HeadPicUpdateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.landalin.me.ui.headpicchange.HeadPicUpdateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is the view model bit. Together with 0x8 it makes up the 0xc mask that decides
            // whether the toolbar gets the new view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The toolbar gets the same lifecycle owner, so anything it observes follows the same
        // lifecycle as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 1 matches the updateRegistration(1, ...) call in executeBindings, and 0 belongs to
        // the contained title binding. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.landalin.me.databinding.ToolbarHeadPicUpdateBinding) object, fieldId);
            case 1 :
                return onChangeViewModelUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.landalin.me.databinding.ToolbarHeadPicUpdateBinding IncludeTitle, int fieldId) {
        // Only a whole-object change (BR._all) counts. It sets 0x1, which neither 0xe nor 0xc
        // tests, so the pass it triggers does real work only in executeBindingsOn(includeTitle).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelUrl, int fieldId) {
        // ObservableField reports its changes as BR._all. This sets 0x2, which passes the 0xe
        // mask, so the url is read again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so every step in this pass uses the same instance even if
        // setViewModel runs on another thread meanwhile.
        com.landalin.me.ui.headpicchange.HeadPicUpdateViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelUrl = null;
        java.lang.String viewModelUrlGet = null;

        // 0xe covers url, view model and full invalidation. For example, a url change alone gives
        // 0x2 & 0xe = 0x2, so the field is read again.
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.url
                    viewModelUrl = viewModel.getUrl();
                }
                // Moves the local field 1 listener onto the current url field, or drops it when
                // that field is null. A replaced view model's field then stops triggering rebinds.
                updateRegistration(1, viewModelUrl);
                // With no view model or no field, viewModelUrlGet stays null, and null is what
                // setRoundImageUri receives.
                if (viewModelUrl != null) {
                    // read viewModel.url.get()
                    viewModelUrlGet = viewModelUrl.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // 0xc leaves out the url bit. For example, 0x2 & 0xc = 0, so a url change alone does
            // not send the view model to the toolbar again.
            this.includeTitle.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Uses the same 0xe mask as the read above, so the ImageView is only updated when the
            // string was actually read again in this pass.
            com.landalin.basecode.binding.view.ViewAdapter.setRoundImageUri(this.mboundView2, viewModelUrlGet);
        }
        // Runs after the toolbar has received the view model, so the toolbar binds its views with
        // the new value in this same pass.
        executeBindingsOn(includeTitle);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): viewModel.url
        flag 2 (0x3L): viewModel
        flag 3 (0x4L): null
    flag mapping end*/
    //end
}
