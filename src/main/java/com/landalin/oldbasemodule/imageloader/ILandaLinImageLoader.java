package com.landalin.oldbasemodule.imageloader;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

/**
 * describe: 图片加载框架接口
 *
 */
public interface ILandaLinImageLoader {
    /**
     * Loads the image into the given view
     *
     * @param imageView The {@link ImageView} to set the image on
     * @param imageUrl The source of the image to be loaded
     */
    @Deprecated
    void displayImage(Context context, ImageView imageView, Object imageUrl);

    /**
     * Loads the image into the given view
     *
     * @param imageView The {@link ImageView} to set the image on
     * @param imageUrl The source of the image to be loaded
     */
    @Deprecated
    void displayImage(Context context, ImageView imageView, Object imageUrl, int errorPlaceHolderResId);

    /**
     * Loads the image into the given view
     *
     * @param imageView The {@link ImageView} to set the image on
     * @param imageUrl The source of the image to be loaded
     */
    @Deprecated
    void displayImage(Context context, ImageView imageView, Object imageUrl, int errorPlaceHolderResId, int loadingPlaceHolderResId);

    /**
     * Loads the image into the given view
     *
     * @param imageView The {@link ImageView} to set the image on
     * @param imageUrl The source of the image to be loaded
     */
    void displayImage(Fragment fragment, ImageView imageView, Object imageUrl);

    /**
     * Loads the image into the given view
     *
     * @param imageView The {@link ImageView} to set the image on
     * @param imageUrl The source of the image to be loaded
     */
    void displayImage(Fragment fragment, ImageView imageView, Object imageUrl, int errorPlaceHolderResId);

    /**
     * Loads the image into the given view
     *
     * @param imageView The {@link ImageView} to set the image on
     * @param imageUrl The source of the image to be loaded
     */
    void displayImage(Fragment fragment, ImageView imageView, Object imageUrl, int errorPlaceHolderResId, int loadingPlaceHolderResId);

    /**
     * Loads the image into the given view
     *
     * @param imageView The {@link ImageView} to set the image on
     * @param imageUrl The source of the image to be loaded
     */
    void displayImage(Activity activity, ImageView imageView, Object imageUrl);

    /**
     * Loads the image into the given view
     *
     * @param imageView The {@link ImageView} to set the image on
     * @param imageUrl The source of the image to be loaded
     */
    void displayImage(Activity activity, ImageView imageView, Object imageUrl, int errorPlaceHolderResId);

    /**
     * Loads the image into the given view
     *
     * @param imageView The {@link ImageView} to set the image on
     * @param imageUrl The source of the image to be loaded
     */
    void displayImage(Activity activity, ImageView imageView, Object imageUrl, int errorPlaceHolderResId, int loadingPlaceHolderResId);
}
