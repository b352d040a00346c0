/*
 * Coordinates file downloads for chat messages through process-wide static tables: the
 * DownloadInfo for each message ID, the active OkHttp calls for each URL, and the observer list.
 * handleClick reads an entry's state and then either flags a running download to stop, starts a
 * download after a network and Wi-Fi check, or removes a queued task. Downloads run as
 * DownloadTask objects on ThreadPoolUtils. Progress and state changes come back through
 * notifyObserves and notifyObservesDownload, which post to the handler so that observers and the
 * single download listener run on the handler's thread.
 */
package com.jaltatec.http.download;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.widget.Toast;

import com.jaltatec.R;
import com.jaltatec.chat.AppContext;
import com.jaltatec.db.FileEntity;
import com.jaltatec.http.OKHttpUtils;
import com.jaltatec.http.utils.NetUtil;
import com.jaltatec.utils.DialogUtil;
import com.jaltatec.utils.ResStringUtil;
import com.jaltatec.utils.ThreadPoolUtils;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;

public class DownloadManager {
    /**
     * Keyed by download URL; DownloadTask puts its call here and cancel removes it, and the task
     * uses presence in this map to tell an error from a stop.
     */
    public static HashMap<String, Call> downCalls = new HashMap<>();//用来存放各个下载的请求
    public static ArrayList<DownloadTaskObserve> OBSERVES = new ArrayList<>();//将所有的观察者都存在里面
    public static HashMap<String, DownloadInfo> DOWNLOAD_INFO_HASHMAP = new HashMap<>();//messageID eg:id40707710
    /**
     * Created during class initialisation, so the no-argument Handler below is bound to the looper
     * of the thread that first uses this class.
     */
    private static DownloadManager instance = new DownloadManager();
    /**
     * Set by handleClick and read by download and its dialog callbacks, so download works on the
     * entry from the most recent handleClick.
     */
    private DownloadInfo downloadInfo;
    private DownloadTask task;
    public Handler handler = new Handler();
    /**
     * Only one download listener is held; a second addDownloadListener replaces the first.
     */
    private OKHttpUtils.DownLoadCallBack listener;
    public static DownloadManager getInstance() {
        return instance;
    }


    /**
     * 从观察者列表里删除
     * @param observe
     */
    public void removeObserve(DownloadTaskObserve observe) {
        OBSERVES.remove(observe);
    }
    /**
     * 把观察者加入到观察者列表中
     * @param observe
     */
    public void addObserve(DownloadTaskObserve observe) {
        OBSERVES.add(observe);
    }
    /** 监听下载消息
     */
    public void addDownloadListener(OKHttpUtils.DownLoadCallBack download) {
        this.listener = download;
    }

    public void removeDownLoadListener(){
        this.listener = null;
        if(handler != null) {
            // Drops every notification still queued on the handler, including observer updates,
            // since both notify methods post to this same handler.
            handler.removeCallbacksAndMessages(null);
        }
    }

    public void addDownloadInfo(String messageID, DownloadInfo msg){
        DOWNLOAD_INFO_HASHMAP.put(messageID, msg);
    }
    /**
     * 通知所有的观察者，同时传递 appId 过去
     *  @param appId 正在下载的项目的appId
     */
    public void notifyObserves(final String appId) {
        // Posted so that observers run on the handler's thread rather than on the download thread
        // that calls this method.
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (DownloadTaskObserve observe : OBSERVES) {
                    observe.update(appId);
                }
            }
        });
    }

    public void notifyObservesDownload(final String messageID) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null){
                    listener.downLoadCallBack(messageID);
                }
            }
        });
    }



    /**
     * 下载文件
     *
     * @param url          下载请求的网址
     * @param cloudBaseUrl
     */
    public void download(final Context context, final String messageID, final String url, final String fileName, final String desFilePath,final String cloudBaseUrl) {

        // Checks the network first; with no network a toast is shown and nothing is started.
        if (!NetUtil.isNetAvailable(AppContext.getInstance())) {
            Toast.makeText(AppContext.getInstance(),
                    context.getResources().getString(R.string.common_text_please_check_your_network), Toast.LENGTH_SHORT).show();
            return;
        }
        // Starts at once on Wi-Fi or when mobile data was already accepted for this entry;
        // otherwise a dialog decides, and the user's choice is recorded in downloadOnGPRS.
        if (downloadInfo.downloadOnGPRS || NetUtil.isWIFIActivate(AppContext.getInstance())) {
            downloadAfterJudge(messageID, url, fileName, desFilePath,cloudBaseUrl);
        } else {
            String title = ResStringUtil.getString(R.string.mobilecomps_dataman);
            String message = ResStringUtil.getString(R.string.mobilecomps_dataman1);
            String positiveText = ResStringUtil.getString(R.string.common_text_continue);
            String negativeText = ResStringUtil.getString(R.string.common_text_cancel);
            DialogUtil.showDialog(context, title, message, positiveText, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            downloadInfo.downloadOnGPRS = true;
                            downloadAfterJudge(messageID, url, fileName, desFilePath,cloudBaseUrl);
                        }
                    },
                    negativeText, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            downloadInfo.downloadOnGPRS = false;
                        }
                    });
        }
    }

    private void downloadAfterJudge(String messageID, String url, String fileName, String desFilePath,String cloudBaseUrl) {
        task = new DownloadTask(messageID, url, fileName, desFilePath,cloudBaseUrl);
        // When the pool does not accept the task at once, it is marked DOWNLOAD_WAIT, which
        // handleClick later treats as removable from the queue.
        boolean success = ThreadPoolUtils.execute(task);
        if (!success) {
            task.setState(State.DOWNLOAD_WAIT);
        }
    }


    /**
     * 从等待队列中删除任务
     */
    public void deleteQueueTask(String messageID) {

        DownloadInfo message = DOWNLOAD_INFO_HASHMAP.get(messageID);
        String taskID = messageID;
        // The task ID equals the message ID because DownloadTask's constructor sets its id to
        // messageID; the stored file entity is deleted whether or not the cancel succeeded.
        boolean success = ThreadPoolUtils.cancelWaitTask(taskID);
        if (success) {
            message.state = State.DOWNLOAD_NOT;
            notifyObservesDownload(messageID);
        }
        FileEntity.deleteEntity(message, AppContext.getInstance());

    }

    /**
     * 待等下载和正在下载的显示为 暂停下载
     */
    public void setState(String messageID, int state) {
        DOWNLOAD_INFO_HASHMAP.get(messageID).state = state;
    }

    /**
     * 根据下载状态去处理点击逻辑(暂停下载,开始下载,删除队列)
     *
     * @param messageID 消息ID,全局唯一
     */
    public void handleClick(String messageID, final Context context, final String url, String fileName, final String desFilePath,
                            final String cloudBaseUrl) {
        downloadInfo = DOWNLOAD_INFO_HASHMAP.get(messageID);
        // A message ID with no DownloadInfo entry is ignored.
        if (downloadInfo == null) return;
        switch (downloadInfo.state) {
            case State.DOWNLOADING:
                // Only flips the state; the running task sees DOWNLOAD_STOP at its next loop check
                // and winds down by itself.
                getInstance().setState(downloadInfo.messageID, State.DOWNLOAD_STOP);
                break;
            case State.DOWNLOAD_NOT:
            case State.DOWNLOAD_ERROR:
            case State.DOWNLOAD_STOP:
                //点击之前需要判断网络以及运营商，然后再决定是否继续下载
                getInstance().download(context, downloadInfo.messageID, url, fileName, desFilePath,cloudBaseUrl);
                break;
            case State.DOWNLOAD_WAIT:
                getInstance().deleteQueueTask(downloadInfo.messageID);
                break;
            // Clicks on completed downloads do nothing.
            case State.DOWNLOAD_COMPLETED:
                break;
        }
    }
}
