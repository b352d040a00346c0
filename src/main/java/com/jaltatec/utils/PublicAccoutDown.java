/*
 * Downloads one file from a URL through the DownLoadService's manager and reports progress,
 * stalls, errors and completion to a PublicAccoutDownInterface, and can then copy and unzip the
 * result on a worker thread. start records the URL and callback, derives the file name, starts the
 * service and posts to downHandler. downHandler fetches the manager, queues the task, attaches a
 * listener and starts a Timer that watches for stalled progress. Progress and stall notices pass
 * from the callback and Timer threads through Handlers created with this object. stopTask and
 * startTaskID pause and resume the same task by file name.
 */
package com.jaltatec.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.jaltatec.chat.AppContext;
import com.zhuiji7.filedownloader.download.DownLoadListener;
import com.zhuiji7.filedownloader.download.DownLoadManager;
import com.zhuiji7.filedownloader.download.DownLoadService;
import com.zhuiji7.filedownloader.download.dbcontrol.FileHelper;
import com.zhuiji7.filedownloader.download.dbcontrol.bean.SQLDownLoadInfo;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

public class PublicAccoutDown {
    private String publicAccoutDownUrl;
    /**
     * Static, like the other static fields here, so the value is shared by every instance;
     * stopTask sets it, startTaskID clears it, and while it is true the stall check stays quiet.
     */
    private static boolean isPaused;
    private String TAG = "PublicAccoutDown";
    private Context mContext;
    private DownLoadManager manager;
    private PublicAccoutDownInterface publicAccoutDownInterface;
    private static float lastScale;
    /**
     * Holds the progress fraction seen at the previous timer tick, while lastScale holds the
     * latest value from onProgress.
     */
    private static float nowScale;
    private static String fileName;

    public PublicAccoutDown(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Built with the no-argument Handler constructor, so it runs on the Looper of the thread that
     * creates this object, which must have one.
     */
    private Handler downHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            manager = DownLoadService.getDownLoadManager();
            manager.changeUser("PublicAccount");
            manager.setSupportBreakpoint(true);
            //判断sd卡下是否有文件，有删除
            File oldFile = new File(FileHelper.getFileDefaultPath() + "/(" + FileHelper.filterIDChars(fileName) + ")" + fileName);
            if (oldFile.exists()) {
                oldFile.delete();
            }
            // The return value picks the branch at the end: -1 is reported as already present at
            // once, and any other value starts the download.
            int flag = manager.addTask(fileName, publicAccoutDownUrl, fileName);
            //定时检查进度，进度不变时提示网络不稳定
            final Timer timerFresh = new Timer();
            lastScale = 0;
            // Every 10 s, after a 1 s delay, the current progress is compared with the value saved
            // on the last check. lastScale is set by the progress callback, and the timer cancels
            // once that value truncates to 100.
            timerFresh.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Example: one tick stores 0.4; if the next tick still sees 0.4 and the task
                    // is not paused, the network warning is raised.
                    if (lastScale == nowScale && !isPaused) {
                        //两次检查进度一致，提示网络不稳定
                        if (nowScale != 0) {
                            // The Timer has its own thread, so the Toast is shown through
                            // downErrorHandler on the handler's thread.
                            downErrorHandler.sendEmptyMessage(0);
                        }
                    }
                    nowScale = lastScale;
                    if ((int) (lastScale * 100) == 100) {
                        timerFresh.cancel();
                    }
                }
            }, 1000, 10000);

            final DownLoadListener listener = new DownLoadListener() {
                @Override
                public void onStart(SQLDownLoadInfo downLoadInfo) {
                }

                @Override
                public void onProgress(SQLDownLoadInfo downLoadInfo, boolean support) {
                    // E.g. 512 of 2048 bytes gives 0.25 and arg1 25; float division by a zero file
                    // size yields NaN or Infinity rather than throwing.
                    float scale = (float) downLoadInfo.getDownloadSize() / (float) downLoadInfo.getFileSize();
                    lastScale = scale;
                    Message message = new Message();
                    message.arg1 = (int) (scale * 100);

                    // Passing the percentage through downProgressHandler makes updateProgress run
                    // on that handler's thread.
                    downProgressHandler.sendMessage(message);
                }

                @Override
                public void onStop(SQLDownLoadInfo downLoadInfo, boolean support) {
                    publicAccoutDownInterface.stop();
                }

                @Override
                public void onError(SQLDownLoadInfo downLoadInfo) {
                    publicAccoutDownInterface.error();
                    //每次下载失败删除，重新开始下载
                    manager.deleteTask(fileName);
                    manager.addTask(fileName, publicAccoutDownUrl, fileName);
                    manager.setSingleTaskListener(fileName, this);
                    manager.startTask(manager.getCurrentTask());
                }

                @Override
                public void onSuccess(SQLDownLoadInfo downLoadInfo) {

                    mContext.stopService(new Intent(mContext, DownLoadService.class));
                    String path = FileHelper.getFileDefaultPath() + "/(" + FileHelper.filterIDChars(downLoadInfo.getFileName()) + ")" + downLoadInfo.getFileName();
                    publicAccoutDownInterface.downloadOver(path);
                }

                public void onNetError(SQLDownLoadInfo downLoadInfo) {
                    try {
                        // Waits 3 s on the thread delivering the callback, then restarts the
                        // manager's current task; any exception is swallowed.
                        Thread.sleep(3000);
                        manager.startTask(manager.getCurrentTask());
                    } catch (Exception e) {

                    }
                }
            };
            manager.setSingleTaskListener(fileName, listener);
            //判断是否成功，处理方法不同
            if (flag == -1) {
                //已经存在
                String path = FileHelper.getFileDefaultPath() + "/(" + FileHelper.filterIDChars(fileName) + ")" + fileName;
                publicAccoutDownInterface.downloadOver(path);
            } else {
                manager.startTask(fileName);
            }
        }
    };

    public void start(String publicAccoutDownUrl, PublicAccoutDownInterface publicAccoutDownInterface) {
        this.publicAccoutDownUrl = publicAccoutDownUrl;
        this.publicAccoutDownInterface = publicAccoutDownInterface;
        // Takes the text after the last slash, e.g. a/b/pkg.zip gives pkg.zip; with no slash,
        // lastIndexOf is -1 and the whole string is kept. This name is the task key for all later
        // manager calls.
        fileName = publicAccoutDownUrl.substring(publicAccoutDownUrl.lastIndexOf("/") + 1);
        mContext.startService(new Intent(mContext, DownLoadService.class));
        // Setup continues in downHandler after 50 ms; until then manager stays null.
        downHandler.sendEmptyMessageDelayed(1, 50);
    }

    public void stopTask() {
        // manager is still null if downHandler has not run, and then only the flag and the service
        // are changed.
        if (manager != null)
            manager.stopTask(fileName);
        isPaused = true;
        AppContext.getInstance().stopService(new Intent(AppContext.getInstance(), DownLoadService.class));
    }

    public void startTaskID() {
        // Needs downHandler to have run first, because manager is used without a null check.
        manager.startTask(fileName);
        isPaused = false;
    }

    private Handler downErrorHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Toast.makeText(mContext, "网络不稳定。", Toast.LENGTH_LONG).show();
        }
    };

    private Handler downProgressHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            publicAccoutDownInterface.updateProgress(msg.arg1);
        }
    };

    public void unzipAndEncryptFile(final String filePath, final String taskfilePath) {

        /**
         * 启动一个线程解压下载下来的文件
         */
        //解压缩，耗时操作，放线程内部操作
        new Thread(new Runnable() {
            @Override
            public void run() {
                //解压缩到任务文件夹下
                FileHelper.copyFile(filePath, taskfilePath);
                ZipUtil zip = new ZipUtil();
                // Keeps the path up to and including the last slash, e.g. /x/task/pkg.zip unzips
                // into /x/task/.
                String unzipPath = taskfilePath.substring(0, taskfilePath.lastIndexOf("/") + 1);
                File unzipDir = new File(unzipPath);
                if (!unzipDir.exists()) {
                    try {
                        // mkdir creates only the last directory, so its parent must already exist.
                        unzipDir.mkdir();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                // On success an empty file named 0.0.1 is created, both zip copies are deleted and
                // unZIPOVER is called on this worker thread; on failure nothing is reported and
                // both copies remain.
                if (zip.unZip(taskfilePath, unzipPath)) {
                    //解压成功后，添加版本号
                    File versionFile = new File(unzipPath + "0.0.1");
                    //创建版本号文件
                    if (!versionFile.exists()) {
                        try {
                            versionFile.createNewFile();
                        } catch (Exception e) {

                        }
                    }

                    //删除压缩包文件
                    deleteFile(filePath);
                    //删除复制到任务路径的压缩包
                    deleteFile(taskfilePath);
                    publicAccoutDownInterface.unZIPOVER();
                }
            }
        }).start();
    }

    private void deleteFile(String taskfilePath) {
        File file = new File(taskfilePath);
        if (file.exists())
            file.delete();
    }
}
