/*
 * Builds the per-user, per-app-account directory layout under EFConstants.APP_ROOT and stores the
 * current app account id and name through EnvironmentVariable. Every path starts from the stored
 * chatUserId, so that property must be set before any path is asked for. The no-argument variants
 * also read the saved app_account_id. Paths nest as the Apps root, then the account root, then
 * image, form, json, mdm and app_frame.xml, with icon under image. deleteAppAccountRoot walks the
 * account root recursively to remove it.
 */
package com.jaltatec.utils;

import com.jaltatec.chat.EnvironmentVariable;
import com.jaltatec.form.application.ApplicationContainer;
import com.jaltatec.v8.ConcurrentV8;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 获取EF框架下app相关目录
 *
 */
public class EFAppAccountUtils {

    public static ConcurrentV8 V8;

    public static Map<String, ApplicationContainer> applicationContainerMap = new HashMap<>();

    /**
     * 存储应用账号ID
     *
     * @param appAccountID
     */
    public static void saveAppAccountID(int appAccountID) {
        // The id is stored as a string, and getAppAccountID parses it back to an int.
        EnvironmentVariable.setProperty("app_account_id", appAccountID + "");
    }

    /**
     * 存储应用账号名称
     *
     * @param appAccountName
     */
    public static void saveAppAccountName(String appAccountName) {
        EnvironmentVariable.setProperty("app_account_name", appAccountName);
    }

    /**
     * 获取应用账号名称
     *
     * @return
     */
    public static String getAppAccountName() {
        return EnvironmentVariable.getProperty("app_account_name", "");
    }

    /**
     * 获取应用账号ID
     *
     * @return
     */
    public static int getAppAccountID() {
        // Falls back to "0" when no id has been saved, so an unset account resolves to account 0
        // and its directories.
        return Integer.parseInt(EnvironmentVariable.getProperty("app_account_id", "0"));
    }

    public static String getAppAccountUniqueTag(int appAccountId) {
        // Combines the current chat user and the given account, e.g. chatUserId "42" and id 7 give
        // "res_42_7".
        return "res_" + EnvironmentVariable.getProperty("chatUserId") + "_" + appAccountId;
    }

    /**
     * 获取当前用户昵称
     *
     * @return 昵称，未设置时为"未知"
     */
    public static String getNickName() {
        return EnvironmentVariable.getProperty("NickName", "未知");
    }


    /**
     * 获取当前用户的应用目录路径
     * APP_ROOT/当前用户ID/Apps
     *
     * @return EF目录下当前用户的应用目录路径
     */
    public static String getAppAccountAppsPath() {
        // For chatUserId "42" this yields APP_ROOT/42/Apps.
        return EFConstants.APP_ROOT + "/" + EnvironmentVariable.getProperty("chatUserId") + "/Apps";
    }


    /**
     * 获取当前应用账号主目录路径
     *
     * @return EF目录下应用账号主目录路径
     */
    public static String getAppAccountRootPath() {
        // Uses the stored account id, so saveAppAccountID must run first or account 0 is used.
        return getAppAccountRootPath(getAppAccountID());
    }

    /**
     * 获取指定应用账号主目录路径
     *
     * @return EF目录下应用账号主目录路径
     */
    public static String getAppAccountRootPath(int appAccountID) {
        // Continuing the example, account 7 resolves to APP_ROOT/42/Apps/7, and every sub-path
        // below is appended to this.
        return getAppAccountAppsPath() + "/" + appAccountID;
    }

    /**
     * 获取当前应用账号image目录路径
     *
     * @return
     */
    public static String getAppAccountImagePath() {
        return getAppAccountRootPath() + "/image";
    }

    /**
     * 获取指定应用账号image目录路径
     *
     * @return
     */
    public static String getAppAccountImagePath(int appAccountID) {
        return getAppAccountRootPath(appAccountID) + "/image";
    }

    /**
     * 获取当前应用账号form目录路径
     *
     * @return
     */
    public static String getAppAccountFormPath() {
        return getAppAccountRootPath() + "/form";
    }

    /**
     * 获取指定应用账号form目录路径
     *
     * @return
     */
    public static String getAppAccountFormPath(int appAccountID) {
        return getAppAccountRootPath(appAccountID) + "/form";
    }

    /**
     * 获取当前应用账号json目录路径
     *
     * @return
     */
    public static String getAppAccountJsonPath() {
        return getAppAccountRootPath() + "/json";
    }

    /**
     * 获取指定应用账号json目录路径
     *
     * @return
     */
    public static String getAppAccountJsonPath(int appAccountID) {
        return getAppAccountRootPath(appAccountID) + "/json";
    }

    /**
     * 获取当前应用账号mdm目录路径
     *
     * @return
     */
    public static String getAppAccountMDMPath() {
        return getAppAccountRootPath() + "/mdm";
    }

    /**
     * 获取指定应用账号mdm目录路径
     *
     * @return
     */
    public static String getAppAccountMDMPath(int appAccountID) {
        return getAppAccountRootPath(appAccountID) + "/mdm";
    }

    /**
     * 获取当前应用账号app_frame.xml
     *
     * @return
     */
    public static String getAppAccountAppFramePath() {
        return getAppAccountRootPath() + "/app_frame.xml";
    }

    /**
     * 获取指定应用账号app_frame.xml
     *
     * @return
     */
    public static String getAppAccountAppFramePath(int appAccountID) {
        return getAppAccountRootPath(appAccountID) + "/app_frame.xml";
    }


    /**
     * 获取当前应用账号icon路径
     *
     * @return
     */
    public static String getAppAccountIconPath() {
        return getAppAccountImagePath() + "/icon";
    }

    /**
     * 获取指定应用账号icon路径
     *
     * @return
     */
    public static String getAppAccountIconPath(int appAccountID) {
        // For account 7 this gives APP_ROOT/42/Apps/7/image/icon.
        return getAppAccountImagePath(appAccountID) + "/icon";
    }

    /**
     * 删除指定应用账号主目录及其下所有文件
     *
     * @param appAccountID 应用账号ID
     */
    public static void deleteAppAccountRoot(int appAccountID) {
        String rootPath = getAppAccountRootPath(appAccountID);
        // Removes the account root together with its image, form, json and mdm folders and
        // app_frame.xml.
        deleteAllFilesOfDir(new File(rootPath));
    }

    /**
     * 删除文件及下面所有文件
     */
    public static void deleteAllFilesOfDir(File path) {
        // A missing path is a no-op, so deleting an account that is already gone does nothing.
        if (!path.exists())
            return;
        if (path.isFile()) {
            path.delete();
            return;
        }
        File[] files = path.listFiles();
        for (int i = 0; i < files.length; i++) {
            // Children are removed first because File.delete cannot remove a non-empty directory;
            // the recursion handles nested folders depth first.
            deleteAllFilesOfDir(files[i]);
        }
        // Runs after the loop so the directory is empty when it is deleted.
        path.delete();
    }

}
