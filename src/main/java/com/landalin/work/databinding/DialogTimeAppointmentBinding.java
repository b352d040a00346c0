/*
 * Declares the typed binding for the time appointment dialog layout: a close ImageView, a header
 * LinearLayout and two RecyclerViews, with no view model variable. The static inflate and bind
 * factories all resolve to ViewDataBinding.inflateInternal or bind with dialog_time_appointment.
 * The overloads without a component argument supply DataBindingUtil's default component.
 */
package com.landalin.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landalin.work.R;

public abstract class DialogTimeAppointmentBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final LinearLayout llHead;
    @NonNull
    public final RecyclerView rcDate;
    @NonNull
    public final RecyclerView rcHour;

    /**
     * Stores the four views passed by the implementing class from its bindings array;
     * _localFieldCount goes to the base class unchanged.
     */
    protected DialogTimeAppointmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivClose, LinearLayout llHead, RecyclerView rcDate, RecyclerView rcHour) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.llHead = llHead;
        this.rcDate = rcDate;
        this.rcHour = rcHour;
    }

    @NonNull
    public static DialogTimeAppointmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogTimeAppointmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the dialog view to root; false uses root only for layout
        // parameters.
        return ViewDataBinding.<DialogTimeAppointmentBinding>inflateInternal(inflater, R.layout.dialog_time_appointment, root, attachToRoot, component);
    }

    @NonNull
    public static DialogTimeAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogTimeAppointmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent or attaching, so the caller must install the returned root,
        // for example as dialog content.
        return ViewDataBinding.<DialogTimeAppointmentBinding>inflateInternal(inflater, R.layout.dialog_time_appointment, null, false, component);
    }

    @NonNull
    public static DialogTimeAppointmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogTimeAppointmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only holds for a view inflated from dialog_time_appointment.
        return (DialogTimeAppointmentBinding)bind(component, view, R.layout.dialog_time_appointment);
    }
}
