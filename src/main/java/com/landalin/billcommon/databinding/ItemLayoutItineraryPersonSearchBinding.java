/*
 * Declares the binding type for R.layout.item_layout_itinerary_person_search, with six view
 * references and three @Bindable variables: a PersonSearchDialog, a RecyclerView.ViewHolder and a
 * SearchPersonItemBean. The setters are abstract and ItemLayoutItineraryPersonSearchBindingImpl
 * implements them, so that class decides what gets refreshed. The getters return the stored fields
 * as they are. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with this layout id, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.landalin.billcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landalin.billcommon.R;
import com.landalin.billcommon.dialog.PersonSearchDialog;
import com.landalin.billcommon.http.response.SearchPersonItemBean;
import com.landalin.commonviews.widget.AvatarView;

public abstract class ItemLayoutItineraryPersonSearchBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox cbxSelect;
    @NonNull
    public final TextView tvBh;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final AvatarView tvNameAvatar;
    @NonNull
    public final TextView tvOrgName;
    @NonNull
    public final TextView tvZzjg;

    /**
     * Stored only by the subclass setter. The row click reads it to report the clicked position.
     */
    @Bindable
    protected PersonSearchDialog mItemOptCallback;
    /**
     * Read when the row is clicked, so that getAdapterPosition reflects where the row currently
     * sits.
     */
    @Bindable
    protected RecyclerView.ViewHolder mViewHolder;
    @Bindable
    protected SearchPersonItemBean mSearchPersonItem;

    /**
     * The subclass constructor calls this once with views taken from its mapped array. Because the
     * fields are final, the view references cannot change after construction.
     */
    protected ItemLayoutItineraryPersonSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckBox cbxSelect, TextView tvBh, TextView tvName, AvatarView tvNameAvatar, TextView tvOrgName,
        TextView tvZzjg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbxSelect = cbxSelect;
        this.tvBh = tvBh;
        this.tvName = tvName;
        this.tvNameAvatar = tvNameAvatar;
        this.tvOrgName = tvOrgName;
        this.tvZzjg = tvZzjg;
    }

    /**
     * The implementation stores the holder and marks it dirty. The value matters only to the click
     * handler, which reads it when the click happens.
     */
    public abstract void setViewHolder(@Nullable RecyclerView.ViewHolder viewHolder);

    @Nullable
    public RecyclerView.ViewHolder getViewHolder() {
        return mViewHolder;
    }

    /**
     * A null callback turns row clicks into no-ops.
     */
    public abstract void setItemOptCallback(@Nullable PersonSearchDialog itemOptCallback);

    @Nullable
    public PersonSearchDialog getItemOptCallback() {
        return mItemOptCallback;
    }

    /**
     * Drives the checkbox state and all five text views whenever it changes.
     */
    public abstract void setSearchPersonItem(@Nullable SearchPersonItemBean searchPersonItem);

    @Nullable
    public SearchPersonItemBean getSearchPersonItem() {
        return mSearchPersonItem;
    }

    @NonNull
    public static ItemLayoutItineraryPersonSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component and keeps LayoutInflater's meaning of root and
        // attachToRoot.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLayoutItineraryPersonSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects which binding class inflateInternal creates, and the type argument
        // casts the result to this type.
        return ViewDataBinding.<ItemLayoutItineraryPersonSearchBinding>inflateInternal(inflater, R.layout.item_layout_itinerary_person_search,
            root, attachToRoot, component);
    }

    @NonNull
    public static ItemLayoutItineraryPersonSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLayoutItineraryPersonSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null root and attachToRoot false, the inflated row has no parent, so it is
        // returned detached.
        return ViewDataBinding.<ItemLayoutItineraryPersonSearchBinding>inflateInternal(inflater, R.layout.item_layout_itinerary_person_search,
            null, false, component);
    }

    public static ItemLayoutItineraryPersonSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLayoutItineraryPersonSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding for a view that was already inflated from this layout instead of
        // inflating a new one.
        return (ItemLayoutItineraryPersonSearchBinding)bind(component, view, R.layout.item_layout_itinerary_person_search);
    }
}
