// Stand-in for the file downloader library's manager (library not served): named tasks that download a URL
// over HTTP into FileHelper's folder, one thread each, resuming a partial file with a Range request when
// breakpoints are on, and reporting to the task's listener.
package com.zhuiji7.filedownloader.download;

import com.zhuiji7.filedownloader.download.dbcontrol.FileHelper;
import com.zhuiji7.filedownloader.download.dbcontrol.bean.SQLDownLoadInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DownLoadManager {
    private final Map<String, Task> tasks = new ConcurrentHashMap<>();
    private String userId = "";
    private boolean supportBreakpoint;
    private String currentTask;

    private class Task {
        SQLDownLoadInfo info = new SQLDownLoadInfo();
        DownLoadListener listener;
        volatile boolean stopped;
        Thread thread;
    }

    public void changeUser(String userId) {
        this.userId = userId;
    }

    public void setSupportBreakpoint(boolean supportBreakpoint) {
        this.supportBreakpoint = supportBreakpoint;
    }

    /** @return -1 when the file is already downloaded, 1 when the task was added */
    public int addTask(String taskId, String url, String fileName) {
        if (new File(targetPath(taskId, fileName)).exists()) {
            return -1;
        }
        Task task = new Task();
        task.info.setTaskID(taskId);
        task.info.setUrl(url);
        task.info.setFileName(fileName);
        task.info.setUserID(userId);
        tasks.put(taskId, task);
        currentTask = taskId;
        return 1;
    }

    public void deleteTask(String taskId) {
        Task task = tasks.remove(taskId);
        if (task != null) {
            task.stopped = true;
            new File(tempPath(task.info)).delete();
        }
    }

    public String getCurrentTask() {
        return currentTask;
    }

    public void setSingleTaskListener(String taskId, DownLoadListener listener) {
        Task task = tasks.get(taskId);
        if (task != null) {
            task.listener = listener;
        }
    }

    public void startTask(String taskId) {
        final Task task = tasks.get(taskId);
        if (task == null || (task.thread != null && task.thread.isAlive())) {
            return;
        }
        currentTask = taskId;
        task.stopped = false;
        task.thread = new Thread(new Runnable() {
            @Override
            public void run() {
                download(task);
            }
        });
        task.thread.start();
    }

    public void stopTask(String taskId) {
        Task task = tasks.get(taskId);
        if (task != null) {
            task.stopped = true;
        }
    }

    void stopAllTask() {
        for (Task task : tasks.values()) {
            task.stopped = true;
        }
    }

    private static String targetPath(String taskId, String fileName) {
        return FileHelper.getFileDefaultPath() + "/(" + FileHelper.filterIDChars(taskId) + ")" + fileName;
    }

    private static String tempPath(SQLDownLoadInfo info) {
        return FileHelper.getTempDirPath() + "/(" + FileHelper.filterIDChars(info.getTaskID()) + ")" + info.getFileName();
    }

    private void download(Task task) {
        SQLDownLoadInfo info = task.info;
        File temp = new File(tempPath(info));
        temp.getParentFile().mkdirs();
        long start = supportBreakpoint && temp.exists() ? temp.length() : 0;
        if (task.listener != null) {
            task.listener.onStart(info);
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(info.getUrl()).openConnection();
            if (start > 0) {
                connection.setRequestProperty("Range", "bytes=" + start + "-");
            }
            int code = connection.getResponseCode();
            boolean resumed = code == HttpURLConnection.HTTP_PARTIAL;
            if (code != HttpURLConnection.HTTP_OK && !resumed) {
                throw new java.io.IOException("HTTP " + code);
            }
            if (!resumed) {
                start = 0;
            }
            info.setFileSize(start + connection.getContentLengthLong());
            info.setDownloadSize(start);
            byte[] buffer = new byte[8192];
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(temp, resumed)) {
                int n;
                while ((n = in.read(buffer)) > 0) {
                    if (task.stopped) {
                        if (task.listener != null) {
                            task.listener.onStop(info, supportBreakpoint);
                        }
                        return;
                    }
                    out.write(buffer, 0, n);
                    info.setDownloadSize(info.getDownloadSize() + n);
                    if (task.listener != null) {
                        task.listener.onProgress(info, supportBreakpoint);
                    }
                }
            }
            File target = new File(targetPath(info.getTaskID(), info.getFileName()));
            target.getParentFile().mkdirs();
            if (!temp.renameTo(target)) {
                throw new java.io.IOException("cannot move " + temp + " to " + target);
            }
            tasks.remove(info.getTaskID());
            if (task.listener != null) {
                task.listener.onSuccess(info);
            }
        } catch (Exception e) {
            if (!supportBreakpoint) {
                temp.delete();
            }
            if (task.listener != null) {
                task.listener.onError(info);
            }
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
