/*
 * Keeps download records through SPUtils, keyed by message id. The key messageID holds one
 * comma-joined line of the id, fileName, size, downloadSize, info.state and downloadUrl. The key
 * messageID + "State" holds a separate state string. getEntity returns the raw line, and
 * getDownloadState returns the separate state, or "" when none is stored.
 */
package com.jaltatec.db;

import android.content.Context;

import com.jaltatec.http.download.DownloadInfo;
import com.jaltatec.utils.SPUtils;

public class FileEntity {

    /**
     * 保存或更新文件(覆盖之前文件)
     */
    public static void saveEntityByAppId(DownloadInfo info, String state, Context context) {

        String messageID = info.messageID;
        String strEntity = (String) SPUtils.get(context, "" + messageID, "");

        StringBuilder sb = new StringBuilder();
        sb.append(info.messageID).append(",");
        sb.append(info.fileName).append(",");
        sb.append(info.size).append(",");
        sb.append(info.downloadSize).append(",");
        sb.append(info.state).append(",");
        // Values are joined without escaping. A fileName containing a comma therefore adds a field
        // for any reader that splits the line on commas.
        sb.append(info.downloadUrl);

        strEntity = sb.toString();

        SPUtils.put(context, "" + messageID, strEntity);
        // The state argument is kept apart from the info.state already written into the line, so
        // the two can differ.
        SPUtils.put(context, messageID + "State", state);

    }

    /**
     * 读取下载状态
     */
    public static String getDownloadState(String messageId, Context context) {
        return (String) SPUtils.get(context, messageId + "State", "");
    }

    /**
     * 删除文件
     */
    public static void deleteEntity(DownloadInfo info, Context context) {
        // Only the record key is removed. The messageID + "State" entry is left in place.
        SPUtils.remove(context, info.messageID);
    }

    /**
     * 更新下载位置
     */
    public static void saveItemPosition(String messageId, int position, Context context) {
        // This writes an int under the same key saveEntityByAppId uses for the record line,
        // replacing that record.
        SPUtils.put(context, messageId, position);
    }

    /**
     * 读取文件
     */
    public static String getEntity(DownloadInfo info, Context context) {

        String strEntity = (String) SPUtils.get(context, "" + info.messageID, "");

        return strEntity;
    }
}
