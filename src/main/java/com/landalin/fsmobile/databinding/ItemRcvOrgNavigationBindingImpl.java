/*
 * Binds one entry of the organisation navigation list: an icon, and a text showing the OrgNav's
 * F_MC value. A click on the text goes to ContactsViewModel.selectNavigation. Setters mark bits
 * 0x1 (position), 0x2 (nav), 0x4 (view model) and 0x8 (size), and invalidateAll marks 0x10 for a
 * full refresh. executeBindings uses position and size to find the first row, whose icon is
 * hidden, and the last row, whose text is disabled, and it updates only the views whose inputs
 * changed.
 */
package com.landalin.fsmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemRcvOrgNavigationBindingImpl extends ItemRcvOrgNavigationBinding implements com.landalin.fsmobile.generated.callback.OnClickListener.Listener {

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
    private final android.widget.LinearLayout boundLayout;
    @NonNull
    private final android.widget.ImageView boundIcon;
    @NonNull
    private final android.widget.TextView boundText;
    /**
     * One listener with source id 1 that sends clicks to _internalCallbackOnClick. It is attached
     * to the text only on a full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    // holds all changed variables as flag, new property is assigned a new flag number
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemRcvOrgNavigationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: slot 0 is the root LinearLayout, slot 1 the ImageView and slot 2 the
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRcvOrgNavigationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.boundLayout = (android.widget.LinearLayout) bindings[0];
        this.boundLayout.setTag(null);
        this.boundIcon = (android.widget.ImageView) bindings[1];
        this.boundIcon.setTag(null);
        this.boundText = (android.widget.TextView) bindings[2];
        this.boundText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.landalin.fsmobile.generated.callback.OnClickListener(this, 1);
        // Makes the first pass set the icon visibility, enabled state, listener and text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 lies in every mask of executeBindings (0x19, 0x11, 0x12 and 0x10), so a full
            // refresh redoes every view.
            mDirtyFlags = 0x10L;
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
        // Unknown ids return false. A known id paired with a value of the wrong type fails the
        // cast.
        boolean variableSet = true;
        if (105 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (82 == variableId) {
            setNav((com.landalin.fsmobile.ui.contacts.model.data.OrgNav) variable);
        }
        else if (129 == variableId) {
            setViewModel((com.landalin.fsmobile.ui.contacts.ContactsViewModel) variable);
        }
        else if (115 == variableId) {
            setSize((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Position feeds both the first-row check and the last-row check (masks 0x11 and
            // 0x19).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    public void setNav(@Nullable com.landalin.fsmobile.ui.contacts.model.data.OrgNav Nav) {
        this.mNav = Nav;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.landalin.fsmobile.ui.contacts.ContactsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The view model is in no mask; it is read only inside the click callback.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    public void setSize(@Nullable java.lang.Integer Size) {
        this.mSize = Size;
        synchronized(this) {
            // Size feeds only the last-row check (mask 0x19), so changing it leaves the icon
            // alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(115);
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
            // Copying and clearing under the lock means a setter that runs during binding sets its
            // bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        java.lang.String navF_MC = null;
        com.landalin.fsmobile.ui.contacts.model.data.OrgNav nav = mNav;
        com.landalin.fsmobile.ui.contacts.ContactsViewModel viewModel = mViewModel;
        java.lang.Integer size = mSize;
        boolean textEnabled = false;
        int iconVisibility = 0;

        if ((dirtyFlags & 0x19L) != 0) {
            // safeUnbox turns a null Integer into 0. A missing position is therefore treated as
            // the first row, and with a missing size, isLastItem holds only for position -1.
            int positionValue = safeUnbox(position);
            int sizeValue = safeUnbox(size);

            // read position.intValue() + 1 == size.intValue()
            boolean isLastItem = positionValue + 1 == sizeValue;
            if((dirtyFlags & 0x19L) != 0) {
                if(isLastItem) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // the last entry is not clickable
            textEnabled = !isLastItem;

            if ((dirtyFlags & 0x11L) != 0) {
                // read position.intValue() == 0
                boolean isFirstItem = positionValue == 0;
                if((dirtyFlags & 0x11L) != 0) {
                    if(isFirstItem) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // the first entry hides its icon
                if (isFirstItem) {
                    iconVisibility = android.view.View.GONE;
                }
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {

                // A null nav leaves navF_MC null, so the text is cleared instead of keeping an
                // earlier entry's value.
                if (nav != null) {
                    // read nav.f_MC
                    navF_MC = nav.getF_MC();
                }
        }

        if ((dirtyFlags & 0x11L) != 0) {
            this.boundIcon.setVisibility(iconVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.boundText.setEnabled(textEnabled);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Only the text carries the listener, so taps on the icon do not reach
            // selectNavigation.
            this.boundText.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundText, navF_MC);
        }
    }

    /**
     * Runs on each click of the text; sourceId and the view are not used. Nav and viewModel are
     * read at click time, so a click sees values set since the last rebind. With no view model the
     * click does nothing, while a null nav is passed to selectNavigation as it is.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // nav
        com.landalin.fsmobile.ui.contacts.model.data.OrgNav nav = mNav;
        // viewModel
        com.landalin.fsmobile.ui.contacts.ContactsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.selectNavigation(nav);
        }
    }
}
