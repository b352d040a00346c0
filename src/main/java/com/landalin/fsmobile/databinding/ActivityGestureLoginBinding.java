/*
 * Abstract binding for the gesture-login layout. It exposes two GestureLockLayout views, a
 * LinearLayout, three text views and a plain View as final fields. The view model sits in the
 * @Bindable field mViewmodel, and setting it is left to a subclass. The static inflate and bind
 * methods build an instance for R.layout.activity_gesture_login. The short overloads pass
 * DataBindingUtil's default component to the deprecated overloads, which call ViewDataBinding.
 */
package com.landalin.fsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.fsmobile.R;
import com.landalin.fsmobile.ui.gesturelogin.GestureLoginViewModel;
import com.landalin.me.widget.gesture.GestureLockLayout;

public abstract class ActivityGestureLoginBinding extends ViewDataBinding {
    @NonNull
    public final GestureLockLayout gestureLockLayout;
    @NonNull
    public final GestureLockLayout gllShow;
    @NonNull
    public final LinearLayout llGestureContent;
    @NonNull
    public final TextView tvGestureContent;
    @NonNull
    public final TextView tvGestureDesc;
    @NonNull
    public final TextView tvGestureMore;
    @NonNull
    public final View vLine;
    /**
     * The property is named viewmodel in lower case, so its accessors are setViewmodel and
     * getViewmodel rather than setViewModel. Any call by variable name must use this spelling.
     */
    @Bindable
    protected GestureLoginViewModel mViewmodel;

    /**
     * Only stores views that are already found and cast; _localFieldCount goes to ViewDataBinding,
     * which sizes its observable slots from it.
     */
    protected ActivityGestureLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , GestureLockLayout gestureLockLayout, GestureLockLayout gllShow, LinearLayout llGestureContent,
        TextView tvGestureContent, TextView tvGestureDesc, TextView tvGestureMore, View vLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gestureLockLayout = gestureLockLayout;
        this.gllShow = gllShow;
        this.llGestureContent = llGestureContent;
        this.tvGestureContent = tvGestureContent;
        this.tvGestureDesc = tvGestureDesc;
        this.tvGestureMore = tvGestureMore;
        this.vLine = vLine;
    }
    /**
     * Abstract, so the subclass decides whether a new model marks anything dirty or requests a
     * rebind.
     */
    public abstract void setViewmodel(@Nullable GestureLoginViewModel viewmodel);
    @Nullable
    public GestureLoginViewModel getViewmodel() {
        return mViewmodel;
    }
    @NonNull
    public static ActivityGestureLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGestureLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_gesture_login; attachToRoot decides whether the new view is added to
        // root.
        return ViewDataBinding.<ActivityGestureLoginBinding>inflateInternal(inflater, R.layout.activity_gesture_login, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityGestureLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGestureLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned view is not attached anywhere.
        return ViewDataBinding.<ActivityGestureLoginBinding>inflateInternal(inflater, R.layout.activity_gesture_login, null, false, component);
    }
    @NonNull
    public static ActivityGestureLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGestureLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an inflated view; the cast holds only for a view from activity_gesture_login.
        return (ActivityGestureLoginBinding)bind(component, view, R.layout.activity_gesture_login);
    }
}
