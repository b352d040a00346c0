package com.landalin.oldbasemodule.imageloader;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

/**
 *
 * describe: 图片加载抽象类 基础图片加载方法实现
 *
 */
public abstract class AbstractImageLoader implements ILandaLinImageLoader {
    /**
     * Loads the image into the given view without placeholders
     *
     * @param imageView The {@link ImageView} to set the image on
     * @param imageUrl The source of the image to be loaded
     */
    @Override
    @Deprecated
    public void displayImage(Context context, ImageView imageView, Object imageUrl) {
        // 0 is the "no placeholder" value; the Glide loader only sets error and fallback images
        // for non-zero ids.
        displayImage(context, imageView, imageUrl,0);
    }

    /**
     * Loads the image into the given view without a loading placeholder
     *
     * @param imageView The {@link ImageView} to set the image on
     * @param imageUrl The source of the image to be loaded
     */
    @Override
    @Deprecated
    public void displayImage(Context context, ImageView imageView, Object imageUrl, int errorPlaceHolderResId) {
        // A loading placeholder of 0 is skipped, so the view keeps its current drawable while the
        // request runs.
        displayImage(context, imageView, imageUrl,errorPlaceHolderResId,0);
    }

    /**
     * Activity, Fragment and Context overloads stay separate so that each binds the request to its
     * own lifecycle in the subclass.
     */
    @Override
    public void displayImage(Activity activity, ImageView imageView, Object imageUrl) {
        displayImage(activity, imageView, imageUrl,0);
    }

    @Override
    public void displayImage(Activity activity, ImageView imageView, Object imageUrl, int errorPlaceHolderResId) {
        displayImage(activity, imageView, imageUrl,errorPlaceHolderResId,0);
    }

    @Override
    public void displayImage(Fragment fragment, ImageView imageView, Object imageUrl) {
        displayImage(fragment,imageView,imageUrl,0);
    }

    @Override
    public void displayImage(Fragment fragment, ImageView imageView, Object imageUrl, int errorPlaceHolderResId) {
        displayImage(fragment,imageView, imageUrl, errorPlaceHolderResId,0);
    }
}
