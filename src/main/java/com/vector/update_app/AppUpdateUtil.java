/*
 * Asks a server whether a newer app version exists and, if so, shows the update dialog.
 * checkNeedUpdateApp builds an UpdateAppManager with the given URL and UpdateAppHttpUtil.
 * checkNewApp then hands the server's JSON to parseJson, which fills an UpdateAppBean through
 * convertToUpdateBean. That step compares the server's version name with the installed one segment
 * by segment. The before, after and no-update callbacks are left empty.
 */
package com.vector.update_app;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Handler;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.vector.update_app.listener.ExceptionHandler;

/**
 * describe: App Update Util
 */
public class AppUpdateUtil {


    public static void checkNeedUpdateApp(String url, Context context, Handler handler) {
        // context must be an Activity, because the cast below throws ClassCastException otherwise.
        UpdateAppManager updateAppManager = new UpdateAppManager.Builder()
                //当前Activity
                .setActivity((Activity) context)
                //更新地址
                .setUpdateUrl(url)
                .handleException(new ExceptionHandler() {
                    @Override
                    public void onException(Exception e) {
                        e.printStackTrace();
                    }
                })
                //实现httpManager接口的对象
                .setHttpManager(new UpdateAppHttpUtil())
                .build();
        updateAppManager.checkNewApp(new UpdateCallback() {
            /**
             *  自定义解析json方法
             */
            @Override
            protected UpdateAppBean parseJson(String json) {
                UpdateAppBean updateAppBean = new UpdateAppBean();
                try {
                    JSONObject jsonObject = JSON.parseObject(json);
                    convertToUpdateBean(context, updateAppBean, jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The bean is returned even when parsing fails, and it then carries none of the
                // server fields.
                return updateAppBean;
            }

            /**
             *  有新版本
             * @param updateApp 新版本信息
             * @param updateAppManager app更新管理器
             */
            @Override
            protected void hasNewApp(UpdateAppBean updateApp, final UpdateAppManager updateAppManager) {
                // The caller's handler is forwarded to the dialog; updateApp itself is not read
                // here.
                updateAppManager.showDialogFragment(context, handler);
            }

            /**
             *  网络请求之前
             */
            @Override
            public void onBefore() {

            }

            /**
             *  网路请求之后
             */
            @Override
            public void onAfter() {

            }

            /**
             *  没有新版本
             */
            @Override
            public void noNewApp(String error) {
            }
        });
    }

    private static void convertToUpdateBean(Context context, UpdateAppBean updateApp,
                                            JSONObject jsonObject) {
        // Update is "Yes" only when the server's version name is newer than the installed one. An
        // equal or older name gives "No".
        String update = checkUpdateApp(context, jsonObject.getString("version"))
                ? "Yes" : "No";
        // A forced update needs a non-blank constraint value that Boolean.parseBoolean reads as
        // true, meaning "true" in any letter case. Anything else, including "1", gives false.
        boolean isConstraint = (jsonObject.getString("constraint") != null
                && !"".equals(jsonObject.getString("constraint").trim()))
                && Boolean.parseBoolean(jsonObject.getString("constraint"));
        updateApp
                //（必须）是否更新Yes,No
                .setUpdate(update)
                //（必须）新版本号，
                .setNewVersion(jsonObject.getString("version"))
                //（必须）下载地址
                .setApkFileUrl(jsonObject.getString("path"))
                //内容
                .setUpdateLog(jsonObject.getString("des"))
                //文件大小
                .setTargetSize(jsonObject.getString("size"))
                //是否强制更新
                .setConstraint(isConstraint);
    }

    /**
     * 是否需要更新
     * @param context
     * @param newApkVersionCode
     * @return true为需要更新
     */
    public static boolean checkUpdateApp(Context context, int newApkVersionCode) {
        // A failed lookup makes getVersionCode return 1, so any server code above 1 then counts as
        // newer.
        int oldVersionNum = getVersionCode(context);  //本地版本号
        if (newApkVersionCode == oldVersionNum) {  //版本号相同，不需要更新
            return false;
        } else if (newApkVersionCode > oldVersionNum) {   //服务端版本号大于本地版本号，需要更新
            return true;
        }
        // A server code lower than the installed one also means no update.
        return false;
    }

    /**
     * 是否需要更新
     * @param context
     * @param newApkVersionName
     * @return true为需要更新
     */
    public static boolean checkUpdateApp(Context context, String newApkVersionName) {
        String nowVersion = getVersionName(context);
        // newApkVersionName must not be null. Equal strings mean no update, without any parsing.
        if(newApkVersionName.equals(nowVersion)) {  //版本号相同，不需要更新
            return false;
        } else {
            return checkNeedUpdateApp(newApkVersionName, nowVersion);
        }
    }

    public static synchronized String getVersionName(Context context) {
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return pi.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static int getVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
            return 1;
        }
    }

    /**
     * Compares dotted versions left to right as integers. For example, new "1.2.3" against old
     * "1.2" pads old to "1.2.0"; 1 and 2 match, then 3 > 0 gives true. Segments compare
     * numerically, so "1.10" beats "1.9".
     */
    private static boolean checkNeedUpdateApp(String newVersion, String oldVersionNum) {
        // Pad the local version with ".0" parts so both have at least the same number of segments
        String oldVersionNumNew = oldVersionNum;
        String[] oldParts = oldVersionNum.split("\\.");
        String[] newParts = newVersion.split("\\.");
        if(oldParts.length < newParts.length){
            int diff = newParts.length - oldParts.length;
            StringBuilder stringBuilder = new StringBuilder(oldVersionNum);
            for(int i=0; i<diff; i++){
                stringBuilder.append(".0");
            }
            oldVersionNumNew = stringBuilder.toString();
            oldParts = oldVersionNumNew.split("\\.");
        }

        int[] oldVersionArr = new int[oldParts.length];
        int[] newVersionArr = new int[newParts.length];
        try{
            // The loop runs only over the new version's segments, and the padding guarantees the
            // old array is at least that long. When new is shorter, as with "1.2" against "1.2.1",
            // every compared segment matches and the result is false.
            for(int i = 0; i < newVersionArr.length; i++){
                oldVersionArr[i] = Integer.parseInt(oldParts[i]);
                newVersionArr[i] = Integer.parseInt(newParts[i]);
                if(newVersionArr[i] > oldVersionArr[i]){
                    return true;
                }else if(oldVersionArr[i] > newVersionArr[i]){
                    return false;
                }
            }
        }catch (Exception e){
            // A non-numeric segment such as "3-beta" ends the comparison with false, unless an
            // earlier segment already decided it.
            e.printStackTrace();
        }

        return false;
    }
}
