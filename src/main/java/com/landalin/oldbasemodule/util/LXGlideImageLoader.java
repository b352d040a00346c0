/*
 * Loads user and group avatars into image views through the GlideImageLoader base methods,
 * choosing a built-in drawable for each avatar kind. String URLs are first rewritten by
 * URLModifyDynamic, while File sources go through unchanged. Round variants resolve their source
 * with getImageUrl, which falls back to a drawable id when the source is null or empty, then pass
 * a radius to showImageByGlide. Fragment and Activity round variants load only while their host is
 * usable, and Context variants carry no such check. A shared instance comes from getInstance,
 * though the public constructor also allows separate ones.
 */
package com.landalin.oldbasemodule.util;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.landalin.oldbasemodule.R;
import com.landalin.oldbasemodule.imageloader.GlideImageLoader;

import java.io.File;

public class LXGlideImageLoader extends GlideImageLoader {

    /**
     * Radius values offered to callers of the round-avatar methods.
     */
    public static final int DEFATLT_AVATAR_RADIUS_10 = 10;
    public static final int DEFATLT_AVATAR_RADIUS_12 = 12;

    private static LXGlideImageLoader lxGlideImageLoader;

    public LXGlideImageLoader() {
        super();
    }

    /**
     * Double-checked creation: the outer null test skips locking once the instance exists, and the
     * inner test under the class lock stops two threads that both saw null from each building one.
     */
    public static LXGlideImageLoader getInstance() {
        if (lxGlideImageLoader == null) {
            synchronized (LXGlideImageLoader.class) {
                if (lxGlideImageLoader == null) {
                    lxGlideImageLoader = new LXGlideImageLoader();
                }
            }
        }
        return lxGlideImageLoader;
    }

    @Deprecated
    public void showUserAvatar(Context context, ImageView imageView, String imageUrl) {
        // The rewritten URL is passed with default_useravatar for both drawable arguments.
        this.displayImage(context, imageView, URLModifyDynamic.getInstance().replace(imageUrl), R.drawable.default_useravatar, R.drawable.default_useravatar);
    }

    public void showUserAvatar(Fragment fragment, ImageView imageView, String imageUrl) {
        this.displayImage(fragment, imageView, URLModifyDynamic.getInstance().replace(imageUrl), R.drawable.default_useravatar, R.drawable.default_useravatar);
    }

    public void showUserAvatar(Activity activity, ImageView imageView, String imageUrl) {
        this.displayImage(activity, imageView, URLModifyDynamic.getInstance().replace(imageUrl), R.drawable.default_useravatar, R.drawable.default_useravatar);
    }

    @Deprecated
    public void showRoundUserAvatar(Context context, ImageView imageView, Object imageUrl, int radius) {
        // The empty-source fallback here is default_user_avatar, a different resource name from
        // the default_useravatar passed for the two drawable arguments.
        this.showImageByGlide(context, imageView, this.getImageUrl(imageUrl, R.drawable.default_user_avatar), R.drawable.default_useravatar, R.drawable.default_useravatar, radius);
    }

    public void showRoundUserAvatar(Fragment fragment, ImageView imageView, Object imageUrl, int radius) {
        Object imageObj = this.getImageUrl(imageUrl, R.drawable.default_user_avatar);
        // With a null fragment nothing is loaded and the view keeps whatever it showed.
        if (fragment != null) {
            this.showImageByGlide(Glide.with(fragment), imageView, imageObj, R.drawable.default_useravatar, R.drawable.default_useravatar, radius);
        }
    }

    public void showRoundUserAvatar(Activity activity, ImageView imageView, Object imageUrl, int radius) {
        Object imageObj = this.getImageUrl(imageUrl, R.drawable.default_user_avatar);
        // Glide.with rejects a destroyed activity, so the load is skipped once the activity is
        // finishing or destroyed.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            this.showImageByGlide(Glide.with(activity), imageView, imageObj, R.drawable.default_useravatar, R.drawable.default_useravatar, radius);
        }

    }

    /**
     * Strings are rewritten by URLModifyDynamic, and any other object, such as a File or resource
     * id, passes through untouched. A null source, or a string that is empty once rewritten,
     * becomes the boxed defaultImage id, so showRoundUserAvatar with a null source loads
     * R.drawable.default_user_avatar.
     */
    private Object getImageUrl(Object imageUrl, int defaultImage) {
        if (imageUrl != null && imageUrl instanceof String) {
            imageUrl = URLModifyDynamic.getInstance().replace((String) imageUrl);
        }
        return "".equals(imageUrl) || imageUrl == null ? defaultImage : imageUrl;
    }

    @Deprecated
    public void showRoundGrouAvatar(Context context, ImageView imageView, Object imageUrl, int radius) {
        // Group variants use default_groupavatar both as the empty-source fallback and for the two
        // drawable arguments.
        this.showImageByGlide(context, imageView, this.getImageUrl(imageUrl, R.drawable.default_groupavatar), R.drawable.default_groupavatar, R.drawable.default_groupavatar, radius);
    }

    public void showRoundGrouAvatar(Fragment fragment, ImageView imageView, Object imageUrl, int radius) {
        Object imageObj = this.getImageUrl(imageUrl, R.drawable.default_groupavatar);
        if (fragment != null) {
            this.showImageByGlide(Glide.with(fragment), imageView, imageObj, R.drawable.default_groupavatar, R.drawable.default_groupavatar, radius);
        }
    }

    public void showRoundGrouAvatar(Activity activity, ImageView imageView, Object imageUrl, int radius) {
        Object imageObj = this.getImageUrl(imageUrl, R.drawable.default_groupavatar);
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            this.showImageByGlide(Glide.with(activity), imageView, imageObj, R.drawable.default_groupavatar, R.drawable.default_groupavatar, radius);
        }
    }

    @Deprecated
    public void showUserAvatar(Context context, ImageView imageView, File imageFile) {
        // File sources skip URL rewriting and get no empty-value fallback here.
        this.displayImage(context, imageView, imageFile, R.drawable.default_useravatar, R.drawable.default_useravatar);
    }

    public void showUserAvatar(Fragment fragment, ImageView imageView, File imageFile) {
        this.displayImage(fragment, imageView, imageFile, R.drawable.default_useravatar, R.drawable.default_useravatar);
    }

    public void showUserAvatar(Activity activity, ImageView imageView, File imageFile) {
        this.displayImage(activity, imageView, imageFile, R.drawable.default_useravatar, R.drawable.default_useravatar);
    }

    @Deprecated
    public void showGroupAvatar(Context context, ImageView imageView, String imageUrl) {
        this.displayImage(context, imageView, URLModifyDynamic.getInstance().replace(imageUrl), R.drawable.default_groupavatar, R.drawable.default_groupavatar);
    }

    public void showGroupAvatar(Fragment fragment, ImageView imageView, String imageUrl) {
        this.displayImage(fragment, imageView, URLModifyDynamic.getInstance().replace(imageUrl), R.drawable.default_groupavatar, R.drawable.default_groupavatar);
    }

    public void showGroupAvatar(Activity activity, ImageView imageView, String imageUrl) {
        this.displayImage(activity, imageView, URLModifyDynamic.getInstance().replace(imageUrl), R.drawable.default_groupavatar, R.drawable.default_groupavatar);
    }

    @Deprecated
    public void showGroupAvatar(Context context, ImageView imageView, File imageFile) {
        this.displayImage(context, imageView, imageFile, R.drawable.default_groupavatar, R.drawable.default_groupavatar);
    }

    public void showGroupAvatar(Fragment fragment, ImageView imageView, File imageFile) {
        this.displayImage(fragment, imageView, imageFile, R.drawable.default_groupavatar, R.drawable.default_groupavatar);
    }

    public void showGroupAvatar(Activity activity, ImageView imageView, File imageFile) {
        this.displayImage(activity, imageView, imageFile, R.drawable.default_groupavatar, R.drawable.default_groupavatar);
    }
}
