/*
 * Opens or shares a tree node's file and first downloads it into app storage when no local copy
 * exists. The local name is the node title plus the extension taken from its remote path. If that
 * file is already present, the handler gets its path straight away. Otherwise DownLoadUtils
 * fetches it while a LoadingPopWindow shows progress. The download callbacks only post to
 * HolderHandler, which updates the window and then opens or shares the file according to the
 * message code passed in.
 */
package com.brividor.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.brividor.R;
import com.brividor.http.download.DownLoadUtils;
import com.brividor.http.download.DownloadListener;
import com.brividor.widget.popwindow.LoadingPopWindow;
import com.brividor.widget.recyclerviewtree.ExtendedNode;

import java.io.File;
import java.lang.ref.WeakReference;

public class FileItemClick {
    /**
     * These codes are reused as Message.what; 0 is taken by progress updates, so they must stay
     * non-zero.
     */
    public static final int CLICK_DOWNLOAD_TAG = 1;
    public static final int CLICK_SHARE_TAG = 2;

    private LoadingPopWindow loadingView;
    private HolderHandler mHandler;
    private Context mContext;

    public FileItemClick(Context context) {
        mContext = context;
        // A no-argument Handler binds to the constructing thread's looper, so the download
        // callbacks end up running there.
        mHandler = new HolderHandler(this);
        loadingView = new LoadingPopWindow(context);
    }

    public void itemClick(View itemView, ExtendedNode node, int msgWhat) {
        try {
            String openFileName = "";
            // The extension is everything after the last dot in the path. Example: title "Plan"
            // with a path ending in "report.DOC" gives "Plan.doc". A path with no dot, or with its
            // only dot at index 0, leaves the name empty, which shows the error toast.
            int i = node.getFilePath().lastIndexOf(".");
            if (i > 0) {
                String type = node.getFilePath().substring(i).toLowerCase();
                openFileName = node.getTitle() + type;
            }
            if (TextUtils.isEmpty(openFileName)) {
                Toast.makeText(mContext, itemView.getContext().getString(R.string.text_mobile_download_path_error), Toast.LENGTH_SHORT).show();
                return;
            }
            // Looks up a cached copy under the derived name in the files directory, which is where
            // downloads are also written.
            final String filePath = FileManagerUtils.filePath(mContext, openFileName);
            if (FileManagerUtils.exsits(filePath)) {
                Message message = new Message();
                message.what = msgWhat;
                message.obj = filePath;
                // Sending instead of calling directly runs open or share through the handler in
                // both branches.
                mHandler.sendMessage(message);
            } else {
                loadingView.show(itemView);
                DownLoadUtils.get().download(node.getFilePath(), FileManagerUtils.downloadPath(mContext), openFileName, new DownloadListener() {
                    @Override
                    public  void onDownloadSuccess(File file) {//下载成功的回调
                        Message message = new Message();
                        message.what = msgWhat;
                        message.obj = file.getAbsolutePath();
                        mHandler.sendMessage(message);
                    }

                    @Override
                    public  void onDownloading(int progress) {//正在下载的回调方法，发送下载进度
                        Message message = new Message();
                        // what 0 marks a progress update, and arg1 carries the value.
                        message.what = 0;
                        message.arg1 = progress;
                        mHandler.sendMessage(message);
                    }

                    @Override
                    public  void onDownloadFailed(Exception e) {//下载失败的回调
                        Log.d("demoapp","下载出错："+e.getMessage());
                        // Posted so that the window and the toast are touched on the handler's
                        // thread.
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                loadingView.dismiss();
                                Toast.makeText(mContext, R.string.text_mobile_network_error, Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                });
            }
        }catch (Exception e) {
            // Any exception during setup, such as one from a null path, is logged and the click
            // ends there.
            Log.d("demoapp","出现错误:"+e.getMessage());
        }
    }

    /**
     * Static, with a weak reference, so that queued messages do not keep the FileItemClick
     * reachable.
     */
    private static class HolderHandler extends Handler {
        private WeakReference<FileItemClick> mReference;

        HolderHandler(FileItemClick itemClick) {
            mReference = new WeakReference<>(itemClick);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    //更新进度条
                    mReference.get().loadingView.setProgress(msg.arg1);
                    break;
                case CLICK_DOWNLOAD_TAG:
                    //下载完成后点击打开文件
                    mReference.get().loadingView.dismiss();
                    FileOpenUtils.openFile(mReference.get().mContext,(String) msg.obj);
                    break;
                case CLICK_SHARE_TAG:
                    //下载完成后分享文件
                    mReference.get().loadingView.dismiss();
                    FileOpenUtils.shareFile(mReference.get().mContext,(String) msg.obj);
                    break;
            }
        }
    }
}
