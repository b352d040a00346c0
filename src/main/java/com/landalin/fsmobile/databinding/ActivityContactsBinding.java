/*
 * Exposes the four named views of activity_contacts (an org navigation list, a search text view,
 * the contacts list and its refresh layout) together with the ContactsViewModel held for binding.
 * Instances come from the static inflate and bind factories, which pass R.layout.activity_contacts
 * to ViewDataBinding. A subclass supplies setViewModel and the logic that pushes model values into
 * the views.
 */
package com.landalin.fsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landalin.fsmobile.R;
import com.landalin.fsmobile.ui.contacts.ContactsViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityContactsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView contactsRcvOrgNavigation;
    @NonNull
    public final TextView contactsTvSearch;
    @NonNull
    public final RecyclerView rcvContactsList;
    @NonNull
    public final SmartRefreshLayout rflContacts;
    /**
     * Set through the subclass's setViewModel and read back by getViewModel; null is allowed.
     */
    @Bindable
    protected ContactsViewModel mViewModel;

    /**
     * Argument order must agree with the casts the subclass makes from its bindings array, since
     * each view is stored unchanged in a final field.
     */
    protected ActivityContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      RecyclerView contactsRcvOrgNavigation, TextView contactsTvSearch,
                                      RecyclerView rcvContactsList, SmartRefreshLayout rflContacts) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contactsRcvOrgNavigation = contactsRcvOrgNavigation;
        this.contactsTvSearch = contactsTvSearch;
        this.rcvContactsList = rcvContactsList;
        this.rflContacts = rflContacts;
    }

    public abstract void setViewModel(@Nullable ContactsViewModel viewModel);

    @Nullable
    public ContactsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root,
                                                  boolean attachToRoot) {
        // Delegates with the default DataBindingComponent; the deprecated overload below performs
        // the actual inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root,
                                                  boolean attachToRoot,
                                                  @Nullable Object component) {
        // Inflates activity_contacts and, when attachToRoot is true, adds it to root before
        // returning the binding.
        return ViewDataBinding.<ActivityContactsBinding>inflateInternal(inflater, R.layout.activity_contacts, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        // Performs the same inflation with no parent, so the result is detached and its root
        // layout params are not resolved against a container.
        return ViewDataBinding.<ActivityContactsBinding>inflateInternal(inflater, R.layout.activity_contacts, null, false, component);
    }

    @NonNull
    public static ActivityContactsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityContactsBinding bind(@NonNull View view,
                                               @Nullable Object component) {
        // Binds to an existing view that was inflated from activity_contacts rather than creating
        // a new hierarchy.
        return (ActivityContactsBinding)bind(component, view, R.layout.activity_contacts);
    }
}
