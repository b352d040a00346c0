/*
 * Implements the default-show row over a ConstraintLayout root, a SwitchCompat and the TextView
 * that has an id. On each rebind it checks the switch when the view model's DefaultShowPage equals
 * the row bean's androidshow. It then passes the view model's onSwitchCommand and the bean to
 * ViewAdapter.onSwitchTouchCommand. The setters mark 0x1 for the view model and 0x2 for the root
 * bean, and 0x4 marks a full invalidation. Neither variable is observed, so changes inside them
 * show up only after a setter or invalidateAll runs.
 */
package com.landalin.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landalin.me.BR;
import com.landalin.me.R;

public class ItemLayoutDefaultShowBindingImpl extends ItemLayoutDefaultShowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The id'd TextView takes slot 2; slots 0 and 1 are the root and the switch, which are
        // found without ids.
        sViewsWithIds.put(R.id.tv_default_show_page_name, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView1;

    public ItemLayoutDefaultShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, switch and the id'd TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLayoutDefaultShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0, because no variable is observed for field changes.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.SwitchCompat) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone is enough, because executeBindings tests 0x7, which includes it.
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
            setViewModel((com.landalin.me.ui.defaultshow.DefaultShowViewModel) variable);
        }
        else if (BR.rootBean == variableId) {
            setRootBean((com.landalin.me.bean.MainConfigResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.landalin.me.ui.defaultshow.DefaultShowViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setRootBean(@Nullable com.landalin.me.bean.MainConfigResponse RootBean) {
        this.mRootBean = RootBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.rootBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no fields are observed, so field events never cause a
        // rebind.
        switch (localFieldId) {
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
        java.lang.String viewModelDefaultShowPage = null;
        java.lang.String rootBeanAndroidshow = null;
        com.landalin.me.ui.defaultshow.DefaultShowViewModel viewModel = mViewModel;
        com.landalin.me.bean.MainConfigResponse rootBean = mRootBean;
        com.landalin.basecode.binding.BindingCommand viewModelOnSwitchCommand = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelDefaultShowPageRootBeanAndroidshow = false;

        // Any of the three bits redoes both outputs together. Example: setRootBean leaves 0x2; 0x2
        // & 0x7 is 0x2, so the checked state and the command are both refreshed even though the
        // view model did not change.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.DefaultShowPage
                    viewModelDefaultShowPage = viewModel.getDefaultShowPage();
                    // read viewModel.onSwitchCommand
                    viewModelOnSwitchCommand = viewModel.getOnSwitchCommand();
                }
                if (rootBean != null) {
                    // read rootBean.androidshow
                    rootBeanAndroidshow = rootBean.getAndroidshow();
                }


                // A null page leaves the switch unchecked, even when androidshow is also null.
                // Example: page "A" with androidshow "A" gives checked; page "A" with a null bean
                // compares against null and gives unchecked.
                if (viewModelDefaultShowPage != null) {
                    // read viewModel.DefaultShowPage.equals(rootBean.androidshow)
                    androidxDatabindingViewDataBindingSafeUnboxViewModelDefaultShowPageRootBeanAndroidshow = viewModelDefaultShowPage.equals(rootBeanAndroidshow);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxViewModelDefaultShowPageRootBeanAndroidshow);
            // When the view model or bean is null, a null command or bean is passed on as is.
            com.landalin.me.databinding.mine.ViewAdapter.onSwitchTouchCommand(this.mboundView1, viewModelOnSwitchCommand, rootBean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
