/*
 * Loads images into ImageViews through Glide and backs the ILandaLinImageLoader overloads; the
 * shorter displayImage overloads inherited from AbstractImageLoader fill missing placeholder ids
 * with 0 and land in the five-argument methods here. Each public entry point checks its host, gets
 * a RequestManager from Glide.with, and hands off to the RequestManager form of showImageByGlide,
 * which builds the RequestOptions and starts the load. getInstance hands out one shared instance,
 * and the class keeps no other state.
 */
package com.landalin.oldbasemodule.imageloader;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * describe: glide 图片加载实现类
 *
 */
public class GlideImageLoader extends AbstractImageLoader {
    /**
     * Lazily created shared instance returned by getInstance; null until the first call.
     */
    private static GlideImageLoader glideImageLoader;

    /**
     * Checks for null once without the lock and again inside it, so concurrent first calls do not
     * each create an instance.
     */
    public static GlideImageLoader getInstance(){
        if (glideImageLoader==null){
            synchronized (GlideImageLoader.class){
                if (glideImageLoader==null){
                    glideImageLoader = new GlideImageLoader();
                }
            }
        }
        return glideImageLoader;
    }

    /**
     * Each of the three five-argument overloads passes a corner radius of 0, which
     * showImageByGlide treats as no transform; a null host makes the call do nothing.
     */
    @Override
    @Deprecated
    public void displayImage(Context context, ImageView imageView, Object imageUrl, int errorPlaceHolderResId,int loadingPlaceHolderResId) {
        if (context!=null){
            showImageByGlide(Glide.with(context),imageView,imageUrl,errorPlaceHolderResId,loadingPlaceHolderResId,0);
        }
    }

    @Override
    public void displayImage(Fragment fragment, ImageView imageView, Object imageUrl, int errorPlaceHolderResId,int loadingPlaceHolderResId) {
        if (fragment!=null){
            showImageByGlide(Glide.with(fragment),imageView,imageUrl,errorPlaceHolderResId,loadingPlaceHolderResId,0);
        }
    }

    @Override
    public void displayImage(Activity activity, ImageView imageView, Object imageUrl, int errorPlaceHolderResId,int loadingPlaceHolderResId) {
        // A finishing or destroyed Activity is skipped because Glide.with rejects a destroyed
        // Activity with an exception.
        if (activity!=null && !activity.isFinishing() && !activity.isDestroyed()){
            showImageByGlide(Glide.with(activity),imageView,imageUrl,errorPlaceHolderResId,loadingPlaceHolderResId,0);
        }
    }

    /**
     * description 通过 glide 加载图片
     * @deprecated 不再支持 context 参数
     */
    @Deprecated
    protected void showImageByGlide(Context context, ImageView imageView, Object imageUrl, int errorPlaceHolderResId, int loadingPlaceHolderResId, int cornerRadius){
        if (context!=null){
            showImageByGlide(Glide.with(context),imageView,imageUrl,errorPlaceHolderResId,loadingPlaceHolderResId,cornerRadius);
        }
    }

    /**
     * description 通过 glide 加载图片
     * cornerRadius 为 100 时裁剪为圆形
     */
    protected void showImageByGlide(RequestManager requestManager, ImageView imageView, Object imageUrl, int errorPlaceHolderResId, int loadingPlaceHolderResId, int cornerRadius) {
        // A fresh RequestOptions per call, so options from one load never carry over to another; a
        // resource id of 0 means no drawable and leaves that option unset.
        RequestOptions requestOptions = new RequestOptions();
        if (loadingPlaceHolderResId != 0) {
            requestOptions.placeholder(loadingPlaceHolderResId);
        }
        if (errorPlaceHolderResId != 0) {
            requestOptions.error(errorPlaceHolderResId);
        }
        // The error id also becomes the fallback, which Glide shows when the model (imageUrl) is
        // null, so a null url and a failed load display the same drawable.
        if (errorPlaceHolderResId != 0) {
            requestOptions.fallback(errorPlaceHolderResId);
        }
        // Worked cases: 12 gives RoundedCorners(12) in pixels; exactly 100 gives a circle crop
        // instead of a 100-pixel radius; 0 or any negative value leaves the image untransformed.
        if (cornerRadius > 0 && cornerRadius != 100) {
            requestOptions.transform(new RoundedCorners(cornerRadius));
        } else if (cornerRadius == 100) {
            requestOptions.circleCrop();
        }
        // ALL caches both the original data and the transformed result, so a later load with the
        // same transform can be served from disk.
        requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
        // Starts the load asynchronously; the request follows the lifecycle of the host that the
        // RequestManager came from.
        requestManager.load(imageUrl).apply(requestOptions).into(imageView);
    }

    /**
     * Loads the image into the given view with rounded corners
     *
     * @param context  上下文
     * @param iv 目标图片
     * @param path 图片地址
     * @param errorId    可能会发生错误的时候显示的图片
     * @param errorImg   加载中显示的图片
     * @param roundSize  圆角大小，100 为圆形
     */
    @Deprecated
    public void displayRoundCornerImage(Context context, ImageView iv, Object path, int errorId, int errorImg, int roundSize) {
        // The fifth argument is passed through as the loading placeholder and roundSize as
        // cornerRadius, with the same 0 and 100 rules as showImageByGlide.
        if (context!=null){
            showImageByGlide(Glide.with(context),iv,path,errorId,errorImg,roundSize);
        }
    }

    public void displayRoundCornerImage(Fragment fragment, ImageView iv, Object path, int errorId, int errorImg, int roundSize) {
        if (fragment!=null){
            showImageByGlide(Glide.with(fragment),iv,path,errorId,errorImg,roundSize);
        }
    }

    public void displayRoundCornerImage(Activity activity, ImageView iv, Object path, int errorId, int errorImg, int roundSize) {
        if (activity!=null && !activity.isFinishing() && !activity.isDestroyed()){
            showImageByGlide(Glide.with(activity),iv,path,errorId,errorImg,roundSize);
        }
    }
}
