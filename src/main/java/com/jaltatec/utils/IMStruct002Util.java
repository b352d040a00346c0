/*
 * Rebuilds a file message into a new IMStruct002 whose message is a JSON object of file fields
 * plus extra download-state fields, copying only the sender, the receiver and the progress extra
 * from the original. The file id is read from the original message text. A download task keyed by
 * message id is created and registered with DownloadManager when none exists. That task's state,
 * progress, name and size then feed the new JSON, and other fields of the original message are
 * dropped.
 */
package com.jaltatec.utils;

import com.jaltatec.http.download.DownloadInfo;
import com.jaltatec.http.download.DownloadManager;
import com.jaltatec.struct.IMStruct002;

import java.util.LinkedHashMap;
import java.util.Map;

import net.sf.json.JSONObject;

/**
 * 根据消息Message字段解析后重新生成 ImStruct002,
 * 新消息只保留 fromUserId、toUserId 和 progress 扩展字段
 * <p>
 * 文件类型的消息如果还没有下载任务,会添加一个下载任务
 */
public class IMStruct002Util {
    /**
     * 通过一切可能需要的参数进行获取 ImStruct002
     * 处理消息 FileId 等问题
     * @param imStruct002
     * @return
     */
    public static IMStruct002 getImStruct002( IMStruct002 imStruct002,int  subGroup ){
        IMStruct002 newIMStruct = new IMStruct002();
        // Stays empty unless the raw message text contains Fileid or FileId, checked in that order
        // as plain substrings; an empty id makes the URL below end in files//download.
        String fileId = "";
        //解析后获取的所有的字段的map
        Map<String, String> map = new LinkedHashMap<>();
        // The message id is the lookup key into DownloadManager.DOWNLOAD_INFO_HASHMAP for this
        // message's task.
        String messageId = imStruct002.getMessageID();
        //原来的字段
        if (imStruct002.getMessage().contains("Fileid")) {
            fileId = JSONUtil.parseJson(imStruct002.getMessage()).get("Fileid").getAsString();
        } else if (imStruct002.getMessage().contains("FileId")) {
            fileId = JSONUtil.parseJson(imStruct002.getMessage()).get("FileId").getAsString();
        }
        // For a fileId of abc this gives CLOUD_BASE_URL followed by files/abc/download.
        String downloadUrl = CloudUtil.CLOUD_BASE_URL + "files/" + fileId + "/download";
        DownloadInfo downloadInfo;
        //如果没有下载任务
        if (DownloadManager.DOWNLOAD_INFO_HASHMAP.get(messageId) == null) {
            downloadInfo = new DownloadInfo();
            downloadInfo.state = 1;
            downloadInfo.messageID = messageId;
            downloadInfo.fileID = fileId;
            downloadInfo.downloadSize = 0;
            downloadInfo.progress = 0;
            downloadInfo.downloadUrl = downloadUrl;
            downloadInfo.fileName = getFileName(imStruct002);
            downloadInfo.fileSize = getFileSize(imStruct002);
            downloadInfo.downloadOnGPRS = false;
            //添加下载任务
            DownloadManager.getInstance().addDownloadInfo(messageId, downloadInfo);
        } else {
            downloadInfo = DownloadManager.DOWNLOAD_INFO_HASHMAP.get(messageId);
        }

        //新加的默认字段
        map.put("extraState", downloadInfo.state + "");
        map.put("extraMessageID", downloadInfo.messageID);
        // The file id and URL come from the current message, not from the stored task.
        map.put("extraFileID", fileId);
        map.put("extraDownloadSize", downloadInfo.downloadSize + "");
        map.put("extraProgress", downloadInfo.progress + "");
        map.put("extraDownloadUrl", downloadUrl);
        map.put("extraFileName", downloadInfo.fileName);
        map.put("extraFileSize", downloadInfo.fileSize);
        map.put("extraDownloadOnGPRS", downloadInfo.downloadOnGPRS+"");
        //原来的字段
        map.put("FileId", fileId);
        // FileLocalPath is copied from the original message when its text contains that key;
        // otherwise it is set empty.
        if (imStruct002.getMessage().contains("FileLocalPath")) {
            map.put("FileLocalPath", JSONUtil.parseJson(imStruct002.getMessage()).get("FileLocalPath").getAsString());
        } else {
            map.put("FileLocalPath", "");
        }
        map.put("FileSize", downloadInfo.fileSize);
        map.put("FileName", downloadInfo.fileName);
        // The extension is whatever follows the last dot: report.v2.pdf gives pdf, a name ending
        // in a dot gives an empty string, and a null or dotless name also gives empty.
        String fileType = downloadInfo.fileName;
        if(fileType!=null&&fileType.contains(".")){
            fileType =fileType.substring(fileType.lastIndexOf(".") + 1, fileType.length());
        }else {
            fileType="";
        }
        map.put("FileType",fileType);

        // The LinkedHashMap keeps its keys in insertion order before json-lib turns it into a JSON
        // object string.
        String result = JSONObject.fromObject(map).toString();
        newIMStruct.setMessage(result);
        newIMStruct.setFromUserId(imStruct002.getFromUserId());
        newIMStruct.setToUserId(imStruct002.getToUserId());
        // Only this extra is carried over; the original's other extras are not copied.
        newIMStruct.putExtra("progress", imStruct002.getExtra("progress"));
        return newIMStruct;

    }

    /**
     * 获取文件名称
     *
     * @param imStruct002
     * @return
     */
    private static String getFileName(IMStruct002 imStruct002) {
        // Parses the message again with json-lib and casts the FileName value to String, so a
        // non-string value there would fail the cast.
        return (String) JSONObject.fromObject(imStruct002.getMessage()).get("FileName");
    }


    /**
     * 获取文件的大小,为了防止为null
     *
     * @param imStruct002
     * @return
     */
    private static String getFileSize(IMStruct002 imStruct002) {
        // A null result becomes the text null through string concatenation and is replaced by
        // 0.00B; any other value keeps its string form, e.g. 1.5MB stays 1.5MB.
        String fileSizeValue = "" + JSONObject.fromObject(imStruct002.getMessage()).get("FileSize");
        if (fileSizeValue.equals("null")) {
            fileSizeValue = "0.00B";
        }
        return fileSizeValue;
    }

    /**
     * 判断是否是系统消息
     */
    public static boolean isSystemMessage(IMStruct002 imStruct002) {
        // Reports every message as non-system; the argument is not read.
        return false;
    }
}
