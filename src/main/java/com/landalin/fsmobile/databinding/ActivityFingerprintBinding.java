/*
 * Abstract binding for the fingerprint layout. It exposes the layout's image view and two text
 * views as final fields and holds a FingerprintViewModel in a @Bindable field that a subclass
 * sets. The static inflate and bind methods create an instance for R.layout.activity_fingerprint.
 * The short overloads pass DataBindingUtil's default component to the deprecated overloads, which
 * delegate to ViewDataBinding.
 */
package com.landalin.fsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.fsmobile.R;
import com.landalin.fsmobile.ui.fingerprint.FingerprintViewModel;

public abstract class ActivityFingerprintBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivFingerprint;
    @NonNull
    public final TextView tvFingerprint;
    @NonNull
    public final TextView tvSuccess;
    @Bindable
    protected FingerprintViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass will register; it is passed
     * straight to ViewDataBinding. The views arrive already found and cast.
     */
    protected ActivityFingerprintBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivFingerprint, TextView tvFingerprint, TextView tvSuccess
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFingerprint = ivFingerprint;
        this.tvFingerprint = tvFingerprint;
        this.tvSuccess = tvSuccess;
    }
    public abstract void setViewModel(@Nullable FingerprintViewModel viewModel);
    @Nullable
    public FingerprintViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityFingerprintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFingerprintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding registered for that layout
        // id. attachToRoot decides whether the new view is added to root.
        return ViewDataBinding.<ActivityFingerprintBinding>inflateInternal(inflater, R.layout.activity_fingerprint, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityFingerprintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFingerprintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the new view is returned unattached.
        return ViewDataBinding.<ActivityFingerprintBinding>inflateInternal(inflater, R.layout.activity_fingerprint, null, false, component);
    }
    @NonNull
    public static ActivityFingerprintBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFingerprintBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated. The cast succeeds only if the view was inflated
        // from activity_fingerprint.
        return (ActivityFingerprintBinding)bind(component, view, R.layout.activity_fingerprint);
    }
}
