/*
 * Supplies the shorter displayImage overloads of the loader interface. Each one fills the missing
 * error image and placeholder with 0 and forwards to the five-argument form for the same owner
 * type, so a subclass only implements the Context, Activity and Fragment versions that take both
 * ids. In GlideImageLoader a 0 id means that option is left unset.
 */
package com.landalin.invoiceocrlib.utils.imageloader;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

public abstract class AbstractImageLoader implements ILandaLinImageLoader {
    @Deprecated
    @Override
    public void displayImage(Context context, ImageView targetView, Object imagePath) {
        // Chains through the four-argument overload, which then adds a 0 placeholder.
        displayImage(context, targetView, imagePath, 0);
    }

    @Deprecated
    @Override
    public void displayImage(Context context, ImageView targetView, Object imagePath, int errorResId) {
        displayImage(context, targetView, imagePath, errorResId, 0);
    }

    @Override
    public void displayImage(Activity activity, ImageView targetView, Object imagePath) {
        displayImage(activity, targetView, imagePath, 0);
    }

    @Override
    public void displayImage(Activity activity, ImageView targetView, Object imagePath, int errorResId) {
        displayImage(activity, targetView, imagePath, errorResId, 0);
    }

    @Override
    public void displayImage(Fragment fragment, ImageView targetView, Object imagePath) {
        displayImage(fragment, targetView, imagePath, 0);
    }

    @Override
    public void displayImage(Fragment fragment, ImageView targetView, Object imagePath, int errorResId) {
        displayImage(fragment, targetView, imagePath, errorResId, 0);
    }
}
