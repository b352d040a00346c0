/*
 * Declares the image loading contract: each owner type (Context, Activity, Fragment) has three
 * displayImage forms, adding first an error image id and then a placeholder id. The Context forms
 * are deprecated in favour of the Activity and Fragment ones, and AbstractImageLoader reduces the
 * shorter forms to the five-argument one.
 */
package com.landalin.invoiceocrlib.utils.imageloader;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

public interface ILandaLinImageLoader {
    @Deprecated
    void displayImage(Context context, ImageView imageView, Object path);
    @Deprecated
    void displayImage(Context context, ImageView imageView, Object path, int errorResId);
    @Deprecated
    void displayImage(Context context, ImageView imageView, Object path, int errorResId, int placeholder);

    void displayImage(Activity activity, ImageView imageView, Object path);

    void displayImage(Activity activity, ImageView imageView, Object path, int errorResId);

    void displayImage(Activity activity, ImageView imageView, Object path, int errorResId, int placeholder);

    void displayImage(Fragment fragment, ImageView imageView, Object path);

    void displayImage(Fragment fragment, ImageView imageView, Object path, int errorResId);

    void displayImage(Fragment fragment, ImageView imageView, Object path, int errorResId, int placeholder);
}
