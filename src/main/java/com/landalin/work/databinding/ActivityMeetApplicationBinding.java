/*
 * Declares the typed binding for the meeting application layout: a RecyclerView, the parent
 * LinearLayout and a TwinklingRefreshLayout, plus a bindable MeetViewModel whose setter a subclass
 * must supply. Every static inflate and bind factory ends in ViewDataBinding.inflateInternal or
 * bind with activity_meet_application. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.landalin.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.landalin.work.R;
import com.landalin.work.ui.meeting.MeetViewModel;

public abstract class ActivityMeetApplicationBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView commonApplicationRecycler;
    @NonNull
    public final LinearLayout llParent;
    @NonNull
    public final TwinklingRefreshLayout twinklingRefreshLayout;

    @Bindable
    protected MeetViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable values the subclass will register; the view
     * arguments come from that subclass's mapped bindings array.
     */
    protected ActivityMeetApplicationBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView commonApplicationRecycler,
        LinearLayout llParent, TwinklingRefreshLayout twinklingRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonApplicationRecycler = commonApplicationRecycler;
        this.llParent = llParent;
        this.twinklingRefreshLayout = twinklingRefreshLayout;
    }

    public abstract void setViewModel(@Nullable MeetViewModel viewModel);

    @Nullable
    public MeetViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityMeetApplicationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMeetApplicationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters, as with LayoutInflater.
        return ViewDataBinding.<ActivityMeetApplicationBinding>inflateInternal(inflater, R.layout.activity_meet_application, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMeetApplicationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMeetApplicationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<ActivityMeetApplicationBinding>inflateInternal(inflater, R.layout.activity_meet_application, null, false, component);
    }

    @NonNull
    public static ActivityMeetApplicationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMeetApplicationBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds only when the view was inflated from activity_meet_application.
        return (ActivityMeetApplicationBinding)bind(component, view, R.layout.activity_meet_application);
    }
}
