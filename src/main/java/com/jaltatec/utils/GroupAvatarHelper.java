/*
 * Builds a group's composite avatar from up to nine member pictures and saves it as a PNG whose
 * path is written back to the group record. createNewGroupAvatar marks the group as in progress in
 * HttpRequestStatusUtils and loads the group with its users. It skips the work when the avatar is
 * a server URL, or when a local file already exists for a group of ten or more. Otherwise it hands
 * the member picture URLs to getAvatar, which runs MyRunnnable on the shared thread pool. There a
 * NineGridImageView is filled image by image; once the expected pictures have loaded, the grid is
 * either given to a listener or rendered, saved and stored through WeChatDBManager. The
 * in-progress marker is removed on the early exits, on completion and when an image load throws.
 */
package com.jaltatec.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.jaltatec.R;
import com.jaltatec.adapter.NineGridImageViewAdapter;
import com.jaltatec.chat.User;
import com.jaltatec.db.WeChatDBManager;
import com.jaltatec.model.Group;
import com.jaltatec.view.NineGridImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 生成群头像
 *
 */
public class GroupAvatarHelper {

    private final String TAG = "GroupAvatarHelper";
    private WeChatDBManager weChatDBManager;
    private Context context;

    public GroupAvatarHelper(Context context) {
        this.context = context;
        weChatDBManager = new WeChatDBManager(context);
    }

    /**
     * 生成群头像
     *
     * @param groupId groupId
     */
    public void createNewGroupAvatar(int groupId) {

        // Duplicate guard: a second call for the same group while one is running returns here; the
        // key is "createAvatar" plus the group id.
        if (HttpRequestStatusUtils.isRequest("" + groupId, HttpRequestStatusUtils.AVATAR_TYPE)) {
            return;
        }
        // Set before any lookup so that concurrent calls see it; each later early return removes
        // it again.
        HttpRequestStatusUtils.add("" + groupId, HttpRequestStatusUtils.AVATAR_TYPE);

        com.jaltatec.chat.LogUtils.i(TAG, "---createNewGroupAvatar生成新的群组头像----");
        Group group = weChatDBManager.getGroupWithUsers(groupId);
        if (group == null) {
            HttpRequestStatusUtils.remove("" + groupId, HttpRequestStatusUtils.AVATAR_TYPE);
            return;
        }
        //判断是否有网络头像
        if (GroupAvatarUtil.isServerAvatar(group.getAvatar())) {
            com.jaltatec.chat.LogUtils.i(TAG, "---createNewGroupAvatar网络头像，停止生成----");
            HttpRequestStatusUtils.remove("" + groupId, HttpRequestStatusUtils.AVATAR_TYPE);
            return;
        }
        //成员不足10人或本地头像文件不存在时重新生成
        if (group.getUsers() == null || group.getUsers().size() < 10 || group.getAvatar() == null || !new File(group.getAvatar()).exists()) {
            List<String> urlList = new ArrayList<>();
            if (group.getUsers() != null) {
                for (User user : group.getUsers()) {
                    urlList.add(user.getAvatar());
                }
                com.jaltatec.chat.LogUtils.i(TAG, "xyz当前群组中的人数:" + urlList.size());
                // Passing a null listener makes the runnable save the image and update the
                // database itself.
                getAvatar(group, urlList, null);
            } else
                HttpRequestStatusUtils.remove("" + groupId, HttpRequestStatusUtils.AVATAR_TYPE);
        } else {
            com.jaltatec.chat.LogUtils.i(TAG, "---头像已存在，停止生成----");
            HttpRequestStatusUtils.remove("" + groupId, HttpRequestStatusUtils.AVATAR_TYPE);
        }
    }

    public void getAvatar(final Group group, List<String> userPicList, final LoadImageListener loadImageListener) {
        // One picture or none is not enough for a composite, so the listener gets null and the
        // marker is cleared.
        if (userPicList.size() <= 1) {
            if (loadImageListener != null) {
                loadImageListener.loadImageComplete(null);
            }
            HttpRequestStatusUtils.remove("" + group.getGroupId(), HttpRequestStatusUtils.AVATAR_TYPE);
            return;
        }
        CommonThreadPoolUtils.execute(new MyRunnnable(userPicList, group, loadImageListener));
    }


    /**
     * Builds the composite off the calling thread; loadedCount counts finished image loads and is
     * compared with the number of cells expected.
     */
    public class MyRunnnable implements Runnable {
        private List<String> urlList;
        private Group group;
        private LoadImageListener loadImageListener;
        int loadedCount = 0;

        public MyRunnnable(List<String> urlList, Group group, LoadImageListener loadImageListener) {
            this.urlList = urlList;
            this.group = group;
            this.loadImageListener = loadImageListener;
        }

        @Override
        public void run() {
            // Locking on Group.class makes all instances build one composite at a time.
            synchronized (Group.class) {
                com.jaltatec.chat.LogUtils.i("-----", "线程：" + Thread.currentThread() + "，生成群头像-----开始");
                // At most nine cells are awaited: for 12 members finalSize is 9, for 4 members it
                // is 4.
                int size = urlList.size() < 9 ? urlList.size() : 9;
                final NineGridImageView imageLayoutView = new NineGridImageView(context);
                final int finalSize = size;
                imageLayoutView.setAdapter(new NineGridImageViewAdapter<String>() {
                    @Override
                    public void onDisplayImage(Context context, ImageView imageView, String s) {
                        com.jaltatec.chat.LogUtils.i("-----", "线程：" + Thread.currentThread() + "，生成群头像-----onDisplayImage");
                        // A null or empty avatar URL loads the default user avatar drawable
                        // instead.
                        Object model = s == null || "".equals(s) ? Integer.valueOf(R.drawable.default_useravatar) : s;
                        Drawable drawable = null;
                        try {
                            // Blocks this thread until Glide delivers a 150 by 150 drawable, which
                            // is why this work runs on the thread pool.
                            drawable = Glide.with(context).load(model).submit(150, 150).get();
                            imageView.setImageDrawable(drawable);
                            loadedCount++;
                            // Only the load that brings the count to finalSize triggers the
                            // finishing step, so that step runs once per runnable.
                            if (loadedCount == finalSize) {
                                if (loadImageListener != null) {
                                    loadImageListener.loadImageComplete(imageLayoutView);
                                } else {
                                    // Renders the filled grid to a bitmap, writes it to disk and
                                    // stores the resulting path in the group record.
                                    String groupAvatarPath = getAvatarPath(imageLayoutView);
                                    group.setAvatar(groupAvatarPath);
                                    weChatDBManager.insertOrUpdateGroup(group);
                                }
                                HttpRequestStatusUtils.remove("" + group.getGroupId(), HttpRequestStatusUtils.AVATAR_TYPE);
                            }
                        } catch (Exception e) {
                            // A failed load clears the marker so a later call can retry.
                            HttpRequestStatusUtils.remove("" + group.getGroupId(), HttpRequestStatusUtils.AVATAR_TYPE);
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public ImageView generateImageView(Context context) {
                        return super.generateImageView(context);
                    }
                });
                imageLayoutView.setImagesData(urlList);
                Bitmap bitmap = getBmFromView(imageLayoutView);

            }
        }
    }

    public String getAvatarPath(NineGridImageView imageLayoutView) {
        Bitmap bitmap = getBmFromView(imageLayoutView);
        String path = viewSaveToImage(bitmap);
        com.jaltatec.chat.LogUtils.i(TAG, "线程：" + Thread.currentThread() + "，生成的头像路径" + path);
        return path;
    }

    /**
     * Measures with unspecified specs and lays the view out at its measured size so it can draw
     * without being attached to a window; the bitmap size comes from getParentWidth and
     * getParentHeight. A null view yields null.
     */
    public Bitmap getBmFromView(NineGridImageView nineGridImageView) {
        if (nineGridImageView == null) {
            return null;
        }
        nineGridImageView.setDrawingCacheEnabled(true);
        nineGridImageView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        nineGridImageView.layout(0, 0, nineGridImageView.getMeasuredWidth(), nineGridImageView.getMeasuredHeight());
        nineGridImageView.buildDrawingCache();
        int cachedWidth = nineGridImageView.getParentWidth();
        int cachedHeight = nineGridImageView.getParentHeight();
        Bitmap bitmap = Bitmap.createBitmap(cachedWidth, cachedHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        nineGridImageView.draw(canvas);
        nineGridImageView.destroyDrawingCache();
        return bitmap;
    }

    public String viewSaveToImage(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        File file = null;
        try {
            // Writes only when external storage is mounted; otherwise the thrown exception is
            // caught and logged, and null is returned.
            if (Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED)) {
                File sdCardDir = new File(ImageUtil.chatpath);
                if (!sdCardDir.exists()) {
                    sdCardDir.mkdirs();
                }
                // The file is named by the timestamp from getNowTime, with no extension, inside
                // ImageUtil.chatpath.
                file = new File(sdCardDir, getNowTime());

                System.out.printf(file.getName());
                FileOutputStream fos = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.PNG, 10, fos);
                fos.flush();
                fos.close();
            } else {
                throw new Exception("创建文件失败!");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // The path is returned only if the file exists afterwards.
        if (file != null && file.exists()) {
            return file.getPath();
        }
        return null;
    }

    /**
     * 用时间戳当图片名字
     *
     * @return
     */
    private String getNowTime() {
        Date curDate = new Date(System.currentTimeMillis());
        // 作为文件名
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyMMddHHmmssSS");
        return dateFormat.format(curDate);
    }

    /**
     * Called with null when there are too few pictures, or with the fully loaded grid; in the
     * second case the helper leaves saving to the callback.
     */
    public interface LoadImageListener {
        public void loadImageComplete(NineGridImageView imageLayoutView);
    }
}
