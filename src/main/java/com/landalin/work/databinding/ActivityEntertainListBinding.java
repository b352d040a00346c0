/*
 * Declares the views and the view model slot of the entertainment list layout, plus static ways to
 * inflate that layout or wrap an already inflated one. The concrete setViewModel and the actual
 * view wiring come from a subclass, and every factory here resolves to
 * R.layout.activity_entertain_list.
 */
package com.landalin.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.landalin.work.R;
import com.landalin.work.ui.entertain.viewmodel.EntertainListViewModel;

public abstract class ActivityEntertainListBinding extends ViewDataBinding {

    /**
     * Set once in the constructor from the inflated layout, together with the refresh layout
     * below.
     */
    @NonNull
    public final RecyclerView rcvEntertainHis;

    @NonNull
    public final TwinklingRefreshLayout rflEntertain;

    /**
     * Written by the subclass's setViewModel and read back by getViewModel; it stays null until
     * set.
     */
    @Bindable
    protected EntertainListViewModel mViewModel;

    protected ActivityEntertainListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView rcvEntertainHis
            , TwinklingRefreshLayout rflEntertain
    ) {
        // _localFieldCount tells the base class how many observed fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.rcvEntertainHis = rcvEntertainHis;
        this.rflEntertain = rflEntertain;
    }

    public abstract void setViewModel(@Nullable EntertainListViewModel viewModel);

    @Nullable
    public EntertainListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityEntertainListBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEntertainListBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityEntertainListBinding)inflateInternal(inflater, R.layout.activity_entertain_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityEntertainListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEntertainListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the root gets no layout params from a container and is left
        // unattached.
        return (ActivityEntertainListBinding)inflateInternal(inflater, R.layout.activity_entertain_list, null, false, component);
    }

    /**
     * For a view already inflated from activity_entertain_list, using the default component.
     */
    public static ActivityEntertainListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEntertainListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityEntertainListBinding)bind(component, view, R.layout.activity_entertain_list);
    }
}
