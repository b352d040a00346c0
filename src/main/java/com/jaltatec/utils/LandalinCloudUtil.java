/*
 * Uploads a list of files one at a time and provides a helper that pulls a file id out of a
 * storage path. syncMultiFileUpload checks the list and starts upLoadFile at index 0. upLoadFile
 * passes each file's path to cloudUploadWithProgress and, from the result callback, records the
 * outcome on that CloudFile and recurses to the next index. At the last index, upLoadFinish
 * receives the collected URLs. Progress callbacks are forwarded with the file's index, and
 * CloudFile is the per-file record that callers subclass to carry path, URL, progress and success.
 */
package com.jaltatec.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 云上传资源类
 */
public class LandalinCloudUtil {

    private static final String TAG = "LandalinCloudUtil";


    public static void getCloudRes(String landalinCloudFileId, final UpLoadListener upLoadListener) {

        landalinCloudFileId.substring(landalinCloudFileId.lastIndexOf("/") + 1, landalinCloudFileId.length()).replace(".pic", "");

    }

    /**
     * 带进度的上传
     *
     * @param
     * @param upLoadListener
     * @param progressListener
     */

    public static void cloudUploadWithProgress(final String imgPath, final UpLoadListener upLoadListener, final ProgressListener progressListener) {
        imgPath.substring(imgPath.lastIndexOf("/") + 1, imgPath.length()).replace(".pic", "");
    }

    public static void syncMultiFileUpload(final List<? extends CloudFile> list, final MultiUpLoadListener multiUpLoadListener) {
        // A null or empty list is reported through uploadFail with a message, and nothing is
        // started.
        if (list == null || list.size() == 0) {
            if (multiUpLoadListener != null) {
                multiUpLoadListener.uploadFail("list不能为空");
            }

            return;
        }

        // A fresh list collects the returned URLs across the whole chain.
        upLoadFile(0, list, multiUpLoadListener, new ArrayList<String>());

    }

    /**
     * @param currentPosition
     * @param list
     * @param multiUpLoadListener
     * @param urlList             上传服务器之后会返回url,urlList是所有的返回url
     */
    private static void upLoadFile(final int currentPosition, final List<? extends CloudFile> list, final MultiUpLoadListener multiUpLoadListener, final List<String> urlList) {
        // The index must be within the list; the chain advances only from the result callback, so
        // files go strictly one after another.
        final CloudFile cloudFile = list.get(currentPosition);
        cloudUploadWithProgress(cloudFile.getCloudFilePath(), new UpLoadListener() {
            @Override
            public void getHttpUrl(Boolean isSuccess, String httpUrl) {
                // A failed file records progress -1 and adds no URL, and the chain still moves on,
                // so urlList can be shorter than list and its indexes need not match: with three
                // files where the second fails, urlList has two entries and list.get(1) shows -1.
                if (isSuccess) {
                    cloudFile.setCloudFileUrl(httpUrl);
                    urlList.add(httpUrl);
                    cloudFile.setCloudProgress(100);
                    cloudFile.setUploadSuccess(true);
                    // The last index ends the chain by reporting both lists; upLoadFinish is
                    // called whether or not any file failed.
                    if (currentPosition == list.size() - 1) {//全部传完
                        if (multiUpLoadListener != null) {
                            multiUpLoadListener.upLoadFinish(urlList, list);
                        }
                        return;
                    }
                    upLoadFile(currentPosition + 1, list, multiUpLoadListener, urlList);
                } else {
                    cloudFile.setUploadSuccess(false);
                    cloudFile.setCloudProgress(-1);
                    if (currentPosition == list.size() - 1) {//全部传完
                        if (multiUpLoadListener != null) {
                            multiUpLoadListener.upLoadFinish(urlList, list);
                        }
                        return;
                    }
                    upLoadFile(currentPosition + 1, list, multiUpLoadListener, urlList);
                }
            }
        }, new ProgressListener() {
            @Override
            public void progress(String filePath, int progress) {
                if (multiUpLoadListener != null) {
                    multiUpLoadListener.uploadProgress(currentPosition, progress, cloudFile);
                }
            }
        });
    }

    public interface MultiUpLoadListener {
        void upLoadFinish(List<String> urlList, List<? extends CloudFile> list);

        /**
         * @param data 如果是文件路径,data就是文件路径,如果是List,data就是List
         */
        void uploadFail(Object data);

        /**
         * currentPosition is the file's index in the uploaded list.
         */
        void uploadProgress(int currentPosition, int progress, CloudFile cloudFile);
    }

    public static abstract class CloudFile {

        private String cloudFilePath;
        private String cloudFileUrl;
        /*
         * 云上传进度,-1表示失败,100表示成功
         * */
        private int cloudProgress = -1;
        /*
         * 是否上传成功
         * */
        private boolean isUploadSuccess;

        public String getCloudFileUrl() {
            return cloudFileUrl;
        }

        /**
         * Setters return this so calls can be chained.
         */
        public CloudFile setCloudFileUrl(String cloudFileUrl) {
            this.cloudFileUrl = cloudFileUrl;
            return this;
        }

        public String getCloudFilePath() {
            return cloudFilePath;
        }

        public CloudFile setCloudFilePath(String cloudFilePath) {
            this.cloudFilePath = cloudFilePath;
            return this;
        }

        /**
         * cloudProgress starts at -1, so a file that has not reported yet reads the same as a
         * failed one.
         */
        public int getCloudProgress() {
            return cloudProgress;
        }

        public CloudFile setCloudProgress(int cloudProgress) {
            this.cloudProgress = cloudProgress;
            return this;
        }

        public boolean isUploadSuccess() {
            return isUploadSuccess;
        }

        public CloudFile setUploadSuccess(boolean uploadSuccess) {
            isUploadSuccess = uploadSuccess;
            return this;
        }

    }

    public interface UpLoadListener {
        void getHttpUrl(Boolean isSuccess, String httpUrl);
    }

    public interface ProgressListener {
        void progress(String filePath, int percent);
    }

    /*
    * 根据文件的存储路径获取fileId
    * @param fileId 文件存储路径，例如：sys_irm/2018-03-16/5460d19a328b4a91a001587d702bc670/201803161007081627.pic
    *               5460d19a328b4a91a001587d702bc670就是我们需要的fileId，
    *               解析失败时返回当前时间戳
    * */
    public static String getLandalinCloudFileId(String fileId) {
        // The timestamp is the result returned when parsing throws.
        StringBuilder landalinFileId = new StringBuilder();
        landalinFileId.append(System.currentTimeMillis());

        String tempFileId = fileId;

        try {
            // Drops the last path segment, then keeps what follows the new last slash: a/b/c/d.pic
            // gives c, and dir/file gives dir. A path with no slash, or null, throws inside the
            // try, and the timestamp string is returned instead.
            tempFileId = tempFileId.substring(0, tempFileId.lastIndexOf("/"));
            tempFileId = tempFileId.substring(tempFileId.lastIndexOf("/") + 1, tempFileId.length());
            landalinFileId = new StringBuilder();
            landalinFileId.append(tempFileId);
        } catch (Exception e) {
            e.printStackTrace();
            return landalinFileId.toString();
        }

        return landalinFileId.toString();
    }

}
