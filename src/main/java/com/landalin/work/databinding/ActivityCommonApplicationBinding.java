/*
 * Declares the abstract binding type for activity_common_application: it exposes the recycler and
 * the refresh layout and holds a bindable CommonApplicationViewModel. The static inflate and bind
 * methods all end in ViewDataBinding.inflateInternal or bind with this layout id, and the
 * non-deprecated overloads supply the default binding component. A concrete subclass receives the
 * mapped views through the constructor, implements setViewModel and performs the binding pass.
 */
package com.landalin.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.landalin.work.R;
import com.landalin.work.ui.common.CommonApplicationViewModel;

/**
 * Base binding for the common application list layout. It holds the recycler and the refresh layout,
 * plus the bindable view model that subclasses apply.
 */
public abstract class ActivityCommonApplicationBinding extends ViewDataBinding {

    /**
     * Holds the list view; it is non-null because the subclass casts it from the mapped slots.
     */
    @NonNull
    public final RecyclerView commonApplicationRecycler;
    @NonNull
    public final TwinklingRefreshLayout twinklingRefreshLayout;

    /**
     * Stored here so getViewModel works for any subclass. The subclass's setViewModel marks it
     * dirty and requests a rebind.
     */
    @Bindable
    protected CommonApplicationViewModel mViewModel;

    /**
     * The views arrive already found and cast, so the constructor only stores them;
     * _localFieldCount tells the base class how many observable fields the subclass watches.
     */
    protected ActivityCommonApplicationBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView commonApplicationRecycler,
        TwinklingRefreshLayout twinklingRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonApplicationRecycler = commonApplicationRecycler;
        this.twinklingRefreshLayout = twinklingRefreshLayout;
    }

    /**
     * Implementations must store the value in mViewModel so that getViewModel returns it.
     */
    public abstract void setViewModel(@Nullable CommonApplicationViewModel viewModel);

    @Nullable
    public CommonApplicationViewModel getViewModel() {
        // Returns null until setViewModel has been called.
        return mViewModel;
    }

    @NonNull
    public static ActivityCommonApplicationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent. The deprecated overloads accept an
        // explicit component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCommonApplicationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_common_application and returns the binding typed as this class.
        return ViewDataBinding.<ActivityCommonApplicationBinding>inflateInternal(inflater, R.layout.activity_common_application, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCommonApplicationBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCommonApplicationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the view is not attached and gets no container layout params.
        return ViewDataBinding.<ActivityCommonApplicationBinding>inflateInternal(inflater, R.layout.activity_common_application, null, false, component);
    }

    @NonNull
    public static ActivityCommonApplicationBinding bind(@NonNull View view) {
        // Binds an already inflated view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCommonApplicationBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view must be the root of activity_common_application for the cast to hold.
        return (ActivityCommonApplicationBinding)bind(component, view, R.layout.activity_common_application);
    }
}
