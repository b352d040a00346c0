/*
 * Loads images into ImageViews with Glide through one shared instance. Each public entry point
 * picks a Glide RequestManager bound to the given Context, Fragment or Activity. It skips the call
 * when that owner is null, or when an Activity is finishing or destroyed. Otherwise it hands off
 * to the RequestManager form of showImageByGlide, which builds the request options and starts the
 * load. The displayImage overloads always pass radius 0, so only displayRoundCornerImage produces
 * rounded or circular images.
 */
package com.landalin.invoiceocrlib.utils.imageloader;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class GlideImageLoader extends AbstractImageLoader {
    private static GlideImageLoader sGlideImageLoader;

    /**
     * Lazily creates the instance; the second null check inside the lock stops two threads that
     * both saw null from each creating one.
     */
    public static GlideImageLoader getInstance() {
        if (sGlideImageLoader == null) {
            synchronized (GlideImageLoader.class) {
                if (sGlideImageLoader == null) {
                    sGlideImageLoader = new GlideImageLoader();
                }
            }
        }
        return sGlideImageLoader;
    }
    @Deprecated
    @Override
    public void displayImage(Context context, ImageView targetView, Object imagePath, int errorResId, int placeholder) {
        if (context != null) {
            showImageByGlide(Glide.with(context), targetView, imagePath, errorResId, placeholder, 0);
        }
    }

    @Override
    public void displayImage(Fragment fragment, ImageView targetView, Object imagePath, int errorResId, int placeholder) {
        if (fragment != null) {
            showImageByGlide(Glide.with(fragment), targetView, imagePath, errorResId, placeholder, 0);
        }
    }

    @Override
    public void displayImage(Activity activity, ImageView targetView, Object imagePath, int errorResId, int placeholder) {
        // An Activity that is finishing or destroyed gets no load, so no request is tied to a
        // lifecycle that has ended.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            showImageByGlide(Glide.with(activity), targetView, imagePath, errorResId, placeholder, 0);
        }
    }

    @Deprecated
    protected void showImageByGlide(Context context, ImageView targetView, Object imagePath, int errorResId, int placeholder, int radius) {
        if (context != null) {
            RequestManager glide = Glide.with(context);
            showImageByGlide(glide, targetView, imagePath, errorResId, placeholder, radius);
        }
    }

    /**
     * Zero ids mean no placeholder, error or fallback image. radius selects the shape: 100 gives a
     * circle crop. Any other positive value rounds the corners by that many pixels, so 8 gives 8
     * px corners and 150 gives 150 px corners. A radius of 0 or less leaves the image unshaped.
     */
    protected void showImageByGlide(RequestManager glide, ImageView targetView, Object imagePath, int errorResId, int placeholder, int radius) {
        RequestOptions options = new RequestOptions();
        if (placeholder!=0)
        options.placeholder(placeholder);//占位图
        if(errorResId!=0)
            options.error(errorResId);//错误显示
        // The error image also serves as the fallback, which Glide shows when the loaded model is
        // null rather than when the load fails.
        if(errorResId!=0)
            options.fallback(errorResId);
        if (radius > 0 && radius != 100) {
            options.transform(new RoundedCorners(radius));//圆角
        } else if (radius == 100) {
            options.circleCrop();//圆形
        }
        options.diskCacheStrategy(DiskCacheStrategy.ALL);//磁盘缓存原图和变换后的图
        glide.load(imagePath).apply(options).into(targetView);
    }

    @Deprecated
    public void displayRoundCornerImage(Context context, ImageView targetView, Object imagePath, int errorResId, int placeholder, int radius) {
        if (context != null) {
            RequestManager glide = Glide.with(context);
            showImageByGlide(glide, targetView, imagePath, errorResId, placeholder, radius);
        }
    }

    public void displayRoundCornerImage(Fragment fragment, ImageView targetView, Object imagePath, int errorResId, int placeholder, int radius) {
        if (fragment != null) {
            RequestManager glide = Glide.with(fragment);
            showImageByGlide(glide, targetView, imagePath, errorResId, placeholder, radius);
        }
    }

    public void displayRoundCornerImage(Activity activity, ImageView targetView, Object imagePath, int errorResId, int placeholder, int radius) {
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            RequestManager glide = Glide.with(activity);
            showImageByGlide(glide, targetView, imagePath, errorResId, placeholder, radius);
        }
    }
}
