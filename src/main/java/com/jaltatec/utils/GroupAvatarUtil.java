/*
 * Classifies group avatar strings as server URLs or local files and turns them into loadable URIs.
 */
package com.jaltatec.utils;

import com.jaltatec.R;

import java.io.File;

/**
 * 群头像工具类
 *
 */
public class GroupAvatarUtil {


    private static final String TAG = "GroupAvatarUtil";

    /**
     * 获取群头像
     *
     * @param avatar 群头像
     * @return
     */
    public static String getAvatar(String avatar) {
        // Null and empty input both yield an empty string.
        if(avatar==null){
            return "";
        }

        String result = "";

        if ("".equals(avatar)) {
            int defaultAvatar = R.drawable.default_groupavatar;
        } else if (avatar.contains("http")) {
            result = avatar;
        } else {
            File file = new File(avatar);
            if (file.exists())
                result = "file://" + avatar;

            else
                result = "";
        }
        return result;
    }

    /**
     * 判断群头像是否是网络地址
     *
     * @param avatar 头像地址
     * @return
     */
    public static boolean isServerAvatar(String avatar) {
        if(avatar==null){
            return false;
        }
        // Matches "http" anywhere in the string, so https URLs count too.
        if (avatar.contains("http")) {
            return true;
        }
        return false;
    }

}
