/*
 * Declares the typed view handles and static factories for the navigation_fragment layout. Each
 * public final field holds one view found when the layout is inflated or bound, and the protected
 * constructor only stores what a subclass passes in. The inflate and bind overloads all end in
 * ViewDataBinding: the shorter forms pass DataBindingUtil's default component, and the deprecated
 * forms take one explicitly. Setting the NavigationViewModel is left abstract; a subclass stores
 * it in mViewModel, which getViewModel returns.
 */
package com.landalin.fsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.landalin.fsmobile.R;
import com.landalin.fsmobile.ui.main.navigationfragment.NavigationViewModel;

public abstract class NavigationFragmentBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clSlideCleanCache;
    @NonNull
    public final ImageView ivSlideAbout;
    @NonNull
    public final ImageView ivSlideCleanCache;
    @NonNull
    public final ImageView ivSlideDefaultOrganization;
    @NonNull
    public final ImageView ivSlideDnd;
    /**
     * Head image. NavigationFragmentBindingImpl feeds it the view model's url and routes its
     * clicks to goHeadPicUpdate.
     */
    @NonNull
    public final ImageView ivSlideHead;
    @NonNull
    public final ImageView ivSlideRinging;
    @NonNull
    public final ImageView ivSlideSex;
    @NonNull
    public final ImageView ivSlideShake;
    @NonNull
    public final ImageView ivSlideShowOrganization;
    @NonNull
    public final ImageView ivSlideUpdateVersion;
    /**
     * NavigationFragmentBindingImpl binds this row to the view model's loginOutCommand.
     */
    @NonNull
    public final LinearLayout llNavigationBottom;
    @NonNull
    public final LinearLayout llSlideCompany;
    @NonNull
    public final LinearLayout llSlideIdcard;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView oranizationRecycler;
    /**
     * All three switches receive a switch command from the model, but only the ringing and shake
     * switches also get their checked state from LiveData.
     */
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchSlideDnd;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchSlideRinging;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchSlideShake;
    @NonNull
    public final TextView tvSlideAbout;
    /**
     * Two-way field: its text comes from userName, and edits are written back through setUserName
     * by an inverse listener in NavigationFragmentBindingImpl.
     */
    @NonNull
    public final TextView tvSlideAccountName;
    @NonNull
    public final TextView tvSlideCacheSize;
    @NonNull
    public final TextView tvSlideCleanCache;
    @NonNull
    public final TextView tvSlideCompany;
    @NonNull
    public final TextView tvSlideDefaultOrganization;
    @NonNull
    public final TextView tvSlideDnd;
    /**
     * Two-way like tvSlideAccountName, but bound to userId and setUserId.
     */
    @NonNull
    public final TextView tvSlideIdcard;
    @NonNull
    public final TextView tvSlideIdcardLabel;
    @NonNull
    public final TextView tvSlideRinging;
    @NonNull
    public final TextView tvSlideShake;
    @NonNull
    public final TextView tvSlideUpdateVersion;
    @Bindable
    protected NavigationViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks;
     * NavigationFragmentBindingImpl passes 4. The view arguments are stored as given and are
     * declared non-null.
     */
    protected NavigationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clSlideCleanCache
        , ImageView ivSlideAbout
        , ImageView ivSlideCleanCache
        , ImageView ivSlideDefaultOrganization
        , ImageView ivSlideDnd
        , ImageView ivSlideHead
        , ImageView ivSlideRinging
        , ImageView ivSlideSex
        , ImageView ivSlideShake
        , ImageView ivSlideShowOrganization
        , ImageView ivSlideUpdateVersion
        , LinearLayout llNavigationBottom
        , LinearLayout llSlideCompany
        , LinearLayout llSlideIdcard
        , androidx.recyclerview.widget.RecyclerView oranizationRecycler
        , androidx.appcompat.widget.SwitchCompat switchSlideDnd
        , androidx.appcompat.widget.SwitchCompat switchSlideRinging
        , androidx.appcompat.widget.SwitchCompat switchSlideShake
        , TextView tvSlideAbout
        , TextView tvSlideAccountName
        , TextView tvSlideCacheSize
        , TextView tvSlideCleanCache
        , TextView tvSlideCompany
        , TextView tvSlideDefaultOrganization
        , TextView tvSlideDnd
        , TextView tvSlideIdcard
        , TextView tvSlideIdcardLabel
        , TextView tvSlideRinging
        , TextView tvSlideShake
        , TextView tvSlideUpdateVersion
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clSlideCleanCache = clSlideCleanCache;
        this.ivSlideAbout = ivSlideAbout;
        this.ivSlideCleanCache = ivSlideCleanCache;
        this.ivSlideDefaultOrganization = ivSlideDefaultOrganization;
        this.ivSlideDnd = ivSlideDnd;
        this.ivSlideHead = ivSlideHead;
        this.ivSlideRinging = ivSlideRinging;
        this.ivSlideSex = ivSlideSex;
        this.ivSlideShake = ivSlideShake;
        this.ivSlideShowOrganization = ivSlideShowOrganization;
        this.ivSlideUpdateVersion = ivSlideUpdateVersion;
        this.llNavigationBottom = llNavigationBottom;
        this.llSlideCompany = llSlideCompany;
        this.llSlideIdcard = llSlideIdcard;
        this.oranizationRecycler = oranizationRecycler;
        this.switchSlideDnd = switchSlideDnd;
        this.switchSlideRinging = switchSlideRinging;
        this.switchSlideShake = switchSlideShake;
        this.tvSlideAbout = tvSlideAbout;
        this.tvSlideAccountName = tvSlideAccountName;
        this.tvSlideCacheSize = tvSlideCacheSize;
        this.tvSlideCleanCache = tvSlideCleanCache;
        this.tvSlideCompany = tvSlideCompany;
        this.tvSlideDefaultOrganization = tvSlideDefaultOrganization;
        this.tvSlideDnd = tvSlideDnd;
        this.tvSlideIdcard = tvSlideIdcard;
        this.tvSlideIdcardLabel = tvSlideIdcardLabel;
        this.tvSlideRinging = tvSlideRinging;
        this.tvSlideShake = tvSlideShake;
        this.tvSlideUpdateVersion = tvSlideUpdateVersion;
    }

    /**
     * In NavigationFragmentBindingImpl this stores the model, flags it dirty and requests a
     * rebind. A null model makes the bound texts and commands null.
     */
    public abstract void setViewModel(@Nullable NavigationViewModel viewModel);

    @Nullable
    public NavigationViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static NavigationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's app-wide default component, which is null unless one has been
        // set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NavigationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.navigation_fragment under root, attaches it only when
        // attachToRoot is true, and returns the binding for the new view.
        return ViewDataBinding.<NavigationFragmentBinding>inflateInternal(inflater, R.layout.navigation_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static NavigationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NavigationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view is created detached and no parent layout
        // parameters are applied.
        return ViewDataBinding.<NavigationFragmentBinding>inflateInternal(inflater, R.layout.navigation_fragment, null, false, component);
    }
    public static NavigationFragmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NavigationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view of this layout that is already inflated instead of creating a new one. The
        // cast holds because R.layout.navigation_fragment selects this binding type.
        return (NavigationFragmentBinding)bind(component, view, R.layout.navigation_fragment);
    }
}
