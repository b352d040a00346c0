/*
 * Shows the flashlight toggle. The Boolean in an ObservableField chooses both the image in ivClose
 * and the text in tvLightLabel. setLight registers a listener on the field in local slot 0, so
 * later changes to its value reach onChangeLight, which ORs dirty bit 0x1. invalidateAll sets 0x2.
 * executeBindings consumes the flags under a lock and, when either bit is set, reads the value and
 * writes both views.
 */
package com.landalin.fsmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemLayoutScanFlashLightBindingImpl extends ItemLayoutScanFlashLightBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no lookups by id. All three views are found through binding
        // tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root layout is held only so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * tvLightLabel is held privately. It receives the label text that the light value selects.
     */
    @NonNull
    private final android.widget.TextView tvLightLabel;

    /**
     * The bindings array has 3 slots: root, image and label.
     */
    public ItemLayoutScanFlashLightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLayoutScanFlashLightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable-field slot, which setLight uses as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            );
        this.ivClose.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvLightLabel = (android.widget.TextView) bindings[2];
        this.tvLightLabel.setTag(null);
        // Stores this binding on the root so bind can find it later. invalidateAll then forces the
        // first fill.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so invalidateAll causes a full re-read of the
                // light value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (71 == variableId) {
            setLight((androidx.databinding.ObservableField<java.lang.Boolean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLight(@Nullable androidx.databinding.ObservableField<java.lang.Boolean> Light) {
        // Swaps the change listener to the new field, or removes it for null, so changes made
        // later through light.set trigger onFieldChange.
        updateRegistration(0, Light);
        this.mLight = Light;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLight((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLight(androidx.databinding.ObservableField<java.lang.Boolean> Light, int fieldId) {
        // Only fieldId 0 marks the binding dirty. Returning true asks the base class to schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> light = mLight;
        java.lang.Boolean lightGet = null;
        android.graphics.drawable.Drawable androidxAppcompatContentResResourcesGetDrawableIvCloseContextLightGetBooleanTrueDrawableScanOpenLightDrawableScanCloseLight = null;
        boolean lightGetBoolean = false;
        int lightGetBooleanTrueTvLightLabelResourcesGetStringRStringScanClose = 0;
        java.lang.String tvLightLabelResourcesGetStringLightGetBooleanTrueStringScanClosestringScanOpenlight = null;

        // 0x3 is 0x1 (light changed) ORed with 0x2 (invalidateAll).
        if ((dirtyFlags & 0x3L) != 0) {



                // A null field or a null value unboxes to false through safeUnbox.
                if (light != null) {
                    // read light.get()
                    lightGet = light.get();
                }


                // read safeUnbox(light.get())
                lightGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(lightGet);
            if((dirtyFlags & 0x3L) != 0) {
                if(lightGetBoolean) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read safeUnbox(light.get()) ? @string/scan_closelight : @string/scan_openlight
                lightGetBooleanTrueTvLightLabelResourcesGetStringRStringScanClose = ((lightGetBoolean) ? (com.landalin.fsmobile.R.string.scan_closelight) : (com.landalin.fsmobile.R.string.scan_openlight));

                    // read safeUnbox(light.get()) ? @drawable/scan_open_light : @drawable/scan_close_light
                    androidxAppcompatContentResResourcesGetDrawableIvCloseContextLightGetBooleanTrueDrawableScanOpenLightDrawableScanCloseLight = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivClose.getContext(), lightGetBoolean ? com.landalin.fsmobile.R.drawable.scan_open_light : com.landalin.fsmobile.R.drawable.scan_close_light);
                    // For example, true selects the scan_closelight text and the scan_open_light
                    // drawable, while false or null selects scan_openlight and scan_close_light.
                    // The text is resolved from tvLightLabel's resources.
                    tvLightLabelResourcesGetStringLightGetBooleanTrueStringScanClosestringScanOpenlight = tvLightLabel.getResources().getString(lightGetBooleanTrueTvLightLabelResourcesGetStringRStringScanClose);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The drawable is loaded with AppCompatResources using ivClose's context, then both
            // views are updated together.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivClose, androidxAppcompatContentResResourcesGetDrawableIvCloseContextLightGetBooleanTrueDrawableScanOpenLightDrawableScanCloseLight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLightLabel, tvLightLabelResourcesGetStringLightGetBooleanTrueStringScanClosestringScanOpenlight);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
