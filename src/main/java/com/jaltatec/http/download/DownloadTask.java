/*
 * Runs one resumable HTTP download on a ThreadPoolUtils worker and keeps its DownloadInfo, the
 * database entity and the observers in step. It queries the file size from the cloud service,
 * requests the remaining byte range, and appends that range to the destination file until the
 * shared state becomes DOWNLOAD_STOP. State changes made through setState notify observers and
 * persist the entity, and completion, error and stop each save a status and notify the download
 * listener. The call is registered in DownloadManager.downCalls so that cancel can abort it, and
 * whether the URL is still registered decides between error and stop when the request fails.
 */
package com.jaltatec.http.download;

import android.content.Context;

import com.jaltatec.chat.AppContext;
import com.jaltatec.db.FileEntity;
import com.jaltatec.utils.ThreadPoolUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * 网络下载cloudgem文件任务
 * <p>
 */

public class DownloadTask extends ThreadPoolUtils.Task {
    private int index = 0;
    /**
     * Holds the time of the last listener notification; it starts at 0, so the first chunk always
     * notifies.
     */
    private long currentTimeMillis; //用于延时通知数据库和activity,防止频繁通知
    private String url;
    private long contentLength;
    private DownloadInfo downloadInfo;
    private OkHttpClient okHttpClient;
    /**
     * Together with sizeQuerySuffix, forms cloudBaseUrl + "v2/files/dir/" + fileID + "/query" for the size
     * lookup.
     */
    private String sizeQueryPrefix = "v2/files/dir/";
    private String sizeQuerySuffix = "/query";
    private final String cloudBaseUrl;
    private String fileName;

    private String desFilePath ;
    private Context mContext = AppContext.getInstance();

    public DownloadTask(String messageID, String url, String fileName, String desFilePath,String cloudBaseUrl) {
        // The task id is the message ID, which is what DownloadManager.deleteQueueTask uses to
        // remove a waiting task.
        this.id = messageID;
        this.url = url;
        this.fileName = fileName;
        this.desFilePath =desFilePath;
        //获取下载文件的信息
        downloadInfo = DownloadManager.DOWNLOAD_INFO_HASHMAP.get(messageID);
        okHttpClient = new OkHttpClient();
        this.cloudBaseUrl = cloudBaseUrl;
    }

    @Override
    protected void work() {


        downloadFile();
    }


    /**
     * 下载文件
     */
    private void downloadFile() {
        Call call;
        Response response;
        FileOutputStream os = null;
        InputStream is = null;
        try {
            //获取文件大小
          contentLength = getContentLength(downloadInfo.fileID);
            // For example, with 1000 bytes already stored and a queried size of 5000, the header
            // becomes "bytes=1000-5000".
            long downloadSize = downloadInfo.downloadSize;
            //通过RANGE头从已下载的位置继续下载
            Request request = new Request.Builder()
                    .addHeader("RANGE", "bytes=" + downloadSize + "-" + contentLength)
                    .get()
                    .url(url)
                    .build();
            // The call is registered on the next line before execute blocks, so that cancel can
            // find it and abort it.
            call = okHttpClient.newCall(request);
            //存入调用记录,保证下载重试的唯一性
            DownloadManager.downCalls.put(url, call);
            //同步请求Respond
            response = call.execute();
            //返回下载结果
            if (response.isSuccessful()) {
                //得到下载内容的大小
                long contentLength = this.contentLength;
                //获得下载状态信息
                downloadInfo.size = contentLength;

                is = response.body().byteStream();
                File file = new File(desFilePath);

                // Opened in append mode, so bytes from an earlier stopped run stay on disk and the
                // new range continues after them.
                os = new FileOutputStream(file, true);
                byte[] buff = new byte[1024 * 256];
                int len;
                //设置正在下载
                setState(State.DOWNLOADING);
                //追加写文件
                while ((downloadInfo.state) != State.DOWNLOAD_STOP) {
                    len = is.read(buff);
                    os.write(buff, 0, len);
                    downloadInfo.downloadSize += len;
                    // The percentage uses the queried size: for example, 2500 of 5000 bytes gives
                    // 50.
                    downloadInfo.progress = (int) (downloadInfo.downloadSize * 100 / contentLength);
                    //每次跟新进度都通知
                    DownloadManager.getInstance().notifyObserves(downloadInfo.fileID);
                    //间隔超过800毫秒才通知进度
                    if (System.currentTimeMillis() - currentTimeMillis > 800) {//毫秒级
                        //通知数据库进行进度更新
                        DownloadManager.getInstance().notifyObservesDownload(downloadInfo.messageID);
                        // Resetting the timestamp limits listener calls to about one every 800 ms;
                        // a chunk that reaches 100 percent inside that window still notifies
                        // through the else branch.
                        currentTimeMillis = System.currentTimeMillis();
                    }else if(downloadInfo.progress == 100){
                        DownloadManager.getInstance().notifyObservesDownload(downloadInfo.messageID);
                    }
                    //只要这一部分完成了就算完成了
                    if (downloadInfo.downloadSize == downloadInfo.size) {
                        //设置已经下载完成
                        setState(State.DOWNLOAD_COMPLETED);
                        //将底下载成功时保存到表里的状态值更新
                        FileEntity.saveEntityByAppId(downloadInfo, "done",mContext);
                        // The entity is saved as done and then deleted, so no record is left for a
                        // finished file.
                        FileEntity.deleteEntity(downloadInfo, mContext);
                        //一次性通知所有要通知的对象取拿取最新的下载状态
                        DownloadManager.getInstance().notifyObservesDownload(downloadInfo.messageID);
                        break;
                    } else if (downloadInfo.downloadSize > contentLength) {
                        // 删除缓存文件
                        setState(State.DOWNLOAD_ERROR);
                        // Receiving more bytes than the queried size removes the partial file, its
                        // entity and its table entry.
                        new File(desFilePath).delete();
                        FileEntity.deleteEntity(downloadInfo, mContext);
                        //一次性通知所有要通知的对象取拿取最新的下载状态
                        DownloadManager.getInstance().notifyObservesDownload(downloadInfo.messageID);
                        DownloadManager.DOWNLOAD_INFO_HASHMAP.remove(downloadInfo.messageID);
                    }

                }
                //跳出循环代表下载由两种情况,一是下载完成,二是下载被停止
                if (downloadInfo.state == State.DOWNLOAD_STOP) {
                    //下载被停止
                    DownloadManager.getInstance().notifyObserves(downloadInfo.fileID);
                    // After a stop the entity is saved as stop, so a later run resumes from
                    // downloadSize.
                    DownloadManager.getInstance().notifyObservesDownload(downloadInfo.messageID);
                    //将暂停项目的状态信息固话到表ChatTable里
                    FileEntity.saveEntityByAppId(downloadInfo, "stop",mContext);
                }

            } else {
                // 1.有可能存在下载失败、手机断网情况、下载的项目被服务器删除等情况
                // 2.如果断网，调用可能已经不存在，不进行下载状态更改
                if (!DownloadManager.downCalls.containsKey(url)) {
                    // A non-success reply after cancel has removed the URL counts as a stop;
                    // otherwise it counts as an error.
                    setState(State.DOWNLOAD_STOP);
                } else {
                    setState(State.DOWNLOAD_ERROR);
                }
                //保存状态
                FileEntity.saveEntityByAppId(downloadInfo, "error",mContext);
            }
        } catch (Exception e) {
            // Exceptions follow the same rule as a failed reply: cancel removes the URL before the
            // call fails, so that case is recorded as a stop and the partial data is kept, while
            // an exception on a still-registered call is an error.
            e.printStackTrace();
            //调用不在集合里代表断网或手动停止，保留切块以便继续下载
            if (DownloadManager.downCalls.containsKey(url)) {
                setState(State.DOWNLOAD_ERROR);
                //保存状态
                FileEntity.saveEntityByAppId(downloadInfo, "error",mContext);
                //一次性通知所有要通知的对象取拿取最新的下载状态
                DownloadManager.getInstance().notifyObservesDownload(downloadInfo.messageID);
            } else {

                setState(State.DOWNLOAD_STOP);
                //保存状态
                FileEntity.saveEntityByAppId(downloadInfo, "stop",mContext);
                //一次性通知所有要通知的对象取拿取最新的下载状态
                DownloadManager.getInstance().notifyObservesDownload(downloadInfo.messageID);
            }
        } finally {
            // Any exception from closing is printed and ignored.
            try {
                os.close();
                is.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    public long getContentLength(String fileID) {
        // No slash is inserted, so cloudBaseUrl must end with one; a base B and fileID f1 give
        // Bv2/files/dir/f1/query.
        String url = cloudBaseUrl + sizeQueryPrefix + fileID + sizeQuerySuffix;
        Request request = new Request.Builder().url(url).get().build();
        try {
            Response response = new OkHttpClient().newCall(request).execute();
            String result = response.body().string();
            JSONObject jObj = new JSONObject(result);
            // Any failure, from a network error to a missing or non-numeric fileSize, falls
            // through to the 0 return.
            return Long.parseLong(jObj.get("fileSize").toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }


    /**
     * 设置状态，通知数据库中数据变化状态，保存状态变化时的下载量
     *
     * @param state STATE
     */
    public void setState(int state) {
        downloadInfo.state = state;
        // Every state change made here notifies observers and saves the entity with the cancel
        // tag, so the database follows each of these transitions.
        DownloadManager.getInstance().notifyObserves(downloadInfo.messageID);
        FileEntity.saveEntityByAppId(downloadInfo, "cancel", mContext);
    }

    /**
     * 暂停某一项目的下载
     *
     * @param url url
     */
    public void cancel(String url) {
        // Removing the URL from downCalls before the worker reacts is what makes its failure path
        // record a stop rather than an error.
        Call call = DownloadManager.downCalls.get(url);
        if (call != null) {
            call.cancel();
        }
        DownloadManager.downCalls.remove(url);

        // Sets the state directly rather than through setState, so observers are not notified
        // here.
        downloadInfo.state = State.DOWNLOAD_STOP;
        FileEntity.saveEntityByAppId(downloadInfo, "cancel", mContext);
    }



}
