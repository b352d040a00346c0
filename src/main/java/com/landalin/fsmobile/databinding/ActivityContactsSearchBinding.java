/*
 * Typed holder for the activity_contacts_search layout: a search EditText, a results list inside a
 * TwinklingRefreshLayout, a Toolbar header and a cancel text view, plus the
 * ContactsSearchViewModel that drives them. The static factories inflate the layout or attach to
 * an existing view through ViewDataBinding using R.layout.activity_contacts_search. A subclass
 * implements setViewModel to store the model and push its listeners into the views.
 */
package com.landalin.fsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.landalin.fsmobile.R;
import com.landalin.fsmobile.ui.contacts.search.ContactsSearchViewModel;

public abstract class ActivityContactsSearchBinding extends ViewDataBinding {
    @NonNull
    public final EditText contactsSearchEt;
    @NonNull
    public final RecyclerView contactsSearchRcvResult;
    @NonNull
    public final Toolbar contactsSearchTbHeader;
    @NonNull
    public final TextView contactsSearchTvCancel;
    @NonNull
    public final TwinklingRefreshLayout rflContactsSearch;
    /**
     * Nullable model reference shared with the subclass, which writes it in setViewModel and reads
     * it when binding.
     */
    @Bindable
    protected ContactsSearchViewModel mViewModel;

    /**
     * Each view argument is kept in a public final field, so callers reach the views directly
     * without looking them up by id.
     */
    protected ActivityContactsSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            EditText contactsSearchEt, RecyclerView contactsSearchRcvResult,
                                            Toolbar contactsSearchTbHeader, TextView contactsSearchTvCancel,
                                            TwinklingRefreshLayout rflContactsSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contactsSearchEt = contactsSearchEt;
        this.contactsSearchRcvResult = contactsSearchRcvResult;
        this.contactsSearchTbHeader = contactsSearchTbHeader;
        this.contactsSearchTvCancel = contactsSearchTvCancel;
        this.rflContactsSearch = rflContactsSearch;
    }

    public abstract void setViewModel(@Nullable ContactsSearchViewModel viewModel);

    @Nullable
    public ContactsSearchViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityContactsSearchBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root,
                                                        boolean attachToRoot) {
        // Shortcut that supplies DataBindingUtil's default component to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityContactsSearchBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root,
                                                        boolean attachToRoot,
                                                        @Nullable Object component) {
        // Inflation and binding happen in one step; root may be null, in which case attachToRoot
        // has no effect.
        return ViewDataBinding.<ActivityContactsSearchBinding>inflateInternal(inflater, R.layout.activity_contacts_search, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityContactsSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, for callers that place the root view themselves, such as by
        // passing it to setContentView.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityContactsSearchBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        // root is null and attachToRoot is false here, so the returned binding's root has no
        // parent.
        return ViewDataBinding.<ActivityContactsSearchBinding>inflateInternal(inflater, R.layout.activity_contacts_search, null, false, component);
    }

    @NonNull
    public static ActivityContactsSearchBinding bind(@NonNull View view) {
        // Use this form when the layout has already been inflated and only a binding object is
        // needed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityContactsSearchBinding bind(@NonNull View view,
                                                     @Nullable Object component) {
        // The component argument is forwarded unchanged; the cast assumes the view came from
        // activity_contacts_search.
        return (ActivityContactsSearchBinding)bind(component, view, R.layout.activity_contacts_search);
    }
}
